/*
 * Builds a PlayBillingManager from four dependencies: a Context, the UserSession, a
 * PurchaseRepository and a FilterOrderDao. The factory holds one provider per dependency plus the
 * AppModule, and get() resolves all four before delegating to the module's provide method.
 * create() is equivalent to the constructor. The static proxy skips the providers and takes
 * already resolved values.
 */
package com.zentania.app.lib.di;

import android.content.Context;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.persistence.dao.FilterOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingManagerFactory implements Factory<PlayBillingManager> {
    /**
     * Providers are stored instead of instances, so each dependency is looked up only when get()
     * runs, not when the factory is constructed.
     */
    private final Provider<PurchaseRepository> apiClientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UserSession> currentUserProvider;
    private final Provider<FilterOrderDao> filterOrderDaoProvider;
    private final AppModule module;

    /**
     * Parameters arrive in a different order from the field declarations. create() and any caller
     * must pass context, user, purchase repository, then filter order DAO.
     */
    public BillingManagerFactory(AppModule appModule, Provider<Context> contextProvider, Provider<UserSession> currentUserProvider, Provider<PurchaseRepository> apiClientProvider, Provider<FilterOrderDao> filterOrderDaoProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.currentUserProvider = currentUserProvider;
        this.apiClientProvider = apiClientProvider;
        this.filterOrderDaoProvider = filterOrderDaoProvider;
    }

    @Override
    public PlayBillingManager get() {
        // Providers are called left to right (context, user, purchase repository, DAO) before the
        // module method runs. A null return throws NullPointerException with the message.
        return Preconditions.checkNotNull(this.module.provideBillingManager$app_externalRelease(this.contextProvider.get(), this.currentUserProvider.get(), this.apiClientProvider.get(), this.filterOrderDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BillingManagerFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<UserSession> currentUserProvider, Provider<PurchaseRepository> apiClientProvider, Provider<FilterOrderDao> filterOrderDaoProvider) {
        return new BillingManagerFactory(appModule, contextProvider, currentUserProvider, apiClientProvider, filterOrderDaoProvider);
    }

    public static PlayBillingManager proxyProvideBillingManager$app_externalRelease(AppModule appModule, Context context, UserSession userSession, PurchaseRepository purchaseRepository, FilterOrderDao filterOrderDao) {
        return Preconditions.checkNotNull(appModule.provideBillingManager$app_externalRelease(context, userSession, purchaseRepository, filterOrderDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
