/*
 * Supplies dependencies to the app's activities and fragments through Dagger's Android support,
 * with one builder-and-subcomponent pair per screen. A caller must call seedInstance with the
 * screen object and then build; build returns a subcomponent whose inject writes that screen's
 * fields through the matching _MembersInjector static methods. The values come from providers held
 * by the enclosing component, such as viewModelFactory and trackerGA, so every screen reads from
 * the same provider fields. The main activity's subcomponent also maps fragment classes to builder
 * providers and wraps that map in a DispatchingAndroidInjector, which lets its fragments look up
 * their own injectors by class.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationModule;
import com.zentania.app.lib.injection.module.CouponActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.GoodsDeliveryActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.injection.module.HomeListFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.OwnedDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.module.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SettingActivityModule;
import com.zentania.app.lib.di.SettingNotificationActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.persistence.preferences.LongDynamicPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.base.BrowserActivity_MembersInjector;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.coupon.CouponActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.gift.GoodsDeliveryActivity;
import com.zentania.app.ui.views.gift.GoodsDeliveryActivity_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeListFragment;
import com.zentania.app.ui.views.home.fragment.HomeListFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.purchase.PurchaseActivity;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.settings.setting.SettingActivity;
import com.zentania.app.ui.views.settings.setting.SettingActivity_MembersInjector;
import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity;
import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.WebtoonChallengeFragment;
import com.zentania.app.ui.views.webtoon.challenge.WebtoonChallengeFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.WebtoonRankingFragment;
import com.zentania.app.ui.views.webtoon.serial.WebtoonSerialFragment;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Root component implementation: the screen subcomponents below are non-static inner classes, so
 * each one reads the provider fields declared here directly instead of receiving them through its
 * builder or constructor.
 */
public final class AppComponentImpl implements AppComponent {

    private AppModule appModule;

    /**
     * Each get() on these providers yields a builder for an activity-level subcomponent, following
     * the seedInstance-then-build sequence shown by the builders in this class.
     */
    private javax.inject.Provider<BLActivityModule.Subcomponent.Builder> blActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<CompanyInformationModule.Subcomponent.Builder> companyInformationSubcomponentBuilderProvider;

    private javax.inject.Provider<d.b.a_2> loggingInterceptorProvider;
    private javax.inject.Provider<d.y> httpClientProvider;

    /**
     * Shared by every injector method in this class: each one calls get() at injection time and
     * casts the result to ViewModelProvider.Factory before handing it to a _MembersInjector, so
     * the value is fetched per injection, not cached in the subcomponent.
     */
    private javax.inject.Provider<ViewModelFactory> viewModelFactory;

    private javax.inject.Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivitySubcomponentBuilderProvider;

    /**
     * Tracker provider read by the home, setting and notification injectors; the browser and
     * owned-detail injectors take their tracker from provideTracker() instead.
     */
    private javax.inject.Provider<GATracker> trackerGA;

    private javax.inject.Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivitySubcomponentBuilderProvider;

    /**
     * Injects the coupon activity, which only needs a ViewModel factory.
     */
    private final class CouponActivitySubcomponentImpl implements CouponActivityModule.Subcomponent {

        /**
         * The builder argument is accepted but nothing is read from it, so the seeded activity is
         * not stored; the instance to fill arrives later through inject.
         */
        private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {

        }

        /**
         * Entry point called with the activity to fill; the injected instance returned by the
         * helper is discarded because the caller already holds it.
         */
        @Override
        public void inject(CouponActivity activity) {
            injectCouponActivity(activity);
        }

        /**
         * Sets only the ViewModel factory; a new field on CouponActivity that needs a value must
         * get its own _MembersInjector call here or it stays at its default.
         */
        private CouponActivity injectCouponActivity(CouponActivity instance) {
            CouponActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the purchase activity; its nested classes are builder-and-subcomponent
     * pairs for fragments, and as inner classes they still reach viewModelFactory and trackerGA on
     * the root component.
     */
    private final class PurchaseActivitySubcomponentImpl implements PurchaseActivityModule.Subcomponent {

        /**
         * Providers of fragment subcomponent builders scoped to this activity subcomponent.
         */
        private javax.inject.Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

        /**
         * Injects a purchase fragment with a ViewModel factory and the current user.
         */
        private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {

            /**
             * The builder is ignored, the same as for every other subcomponent constructor in this
             * class except the main activity's.
             */
            private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * Writes two fields in sequence: the ViewModel factory first, then the CurrentUser
             * obtained from currentUserProvider and cast to CurrentUser.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
                PurchaseFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                PurchaseFragment_MembersInjector.injectCurrentUser(instance,
                        (CurrentUser) currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the sign-up step fragment subcomponent; it holds the single seeded fragment
         * until build is called.
         */
        private final class SignUpStepFragmentSubcomponentBuilder extends SignUpStepFragmentModule.Subcomponent.Builder {

            /**
             * Stays null until seedInstance is called; build uses that null to detect a missing
             * seed.
             */
            private SignUpStepFragment seedInstance;

            @Override
            public SignUpStepFragmentModule.Subcomponent build() {
                // seedInstance rejects null through checkNotNull, so a null here means
                // seedInstance was never called; for example, build() called directly on a new
                // builder throws with the fragment's canonical class name followed by " must be
                // set".
                if (seedInstance == null) {
                    throw new IllegalStateException(SignUpStepFragment.class.getCanonicalName() + " must be set");
                }
                // Passes the builder itself to the new subcomponent; a second build() call creates
                // another subcomponent from the same seed.
                return new SignUpStepFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpStepFragment fragment) {
                // Preconditions.checkNotNull throws a NullPointerException for a null fragment, so
                // a null can never be stored and a later build cannot succeed with one.
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the challenge webtoon fragment with only a ViewModel factory.
         */
        private final class WebtoonChallengeFragmentSubcomponentImpl implements WebtoonChallengeFragmentModule.Subcomponent {

            private WebtoonChallengeFragmentSubcomponentImpl(WebtoonChallengeFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(WebtoonChallengeFragment fragment) {
                injectWebtoonChallengeFragment(fragment);
            }

            /**
             * Fetches a ViewModel factory from viewModelFactory on each call, so each injected
             * fragment gets whatever that provider returns at that moment.
             */
            private WebtoonChallengeFragment injectWebtoonChallengeFragment(WebtoonChallengeFragment instance) {
                WebtoonChallengeFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the challenge fragment subcomponent, using the same seed check as the other
         * builders.
         */
        private final class WebtoonChallengeFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {

            private WebtoonChallengeFragment seedInstance;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                // Guards against build() being called before seedInstance.
                if (seedInstance == null) {
                    throw new IllegalStateException(WebtoonChallengeFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonChallengeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebtoonChallengeFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the payload fragment with a ViewModel factory.
         */
        private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {

            private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(PayloadFragment fragment) {
                injectPayloadFragment(fragment);
            }

            /**
             * Only the ViewModel factory is set here; PayloadFragment gets no tracker or user from
             * this path.
             */
            private PayloadFragment injectPayloadFragment(PayloadFragment instance) {
                PayloadFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the payload fragment subcomponent.
         */
        private final class PayloadFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {

            private PayloadFragment seedInstance;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                // Fails fast with IllegalStateException when no fragment was seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the home list fragment with a ViewModel factory and the shared tracker.
         */
        private final class HomeListFragmentSubcomponentImpl implements HomeListFragmentModule.Subcomponent {

            private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(HomeListFragment fragment) {
                injectHomeListFragment(fragment);
            }

            /**
             * Sets the ViewModel factory and then the tracker from trackerGA; each value comes
             * from its own provider, so the order of these two calls does not change either
             * result.
             */
            private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
                HomeListFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                HomeListFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the home list fragment subcomponent.
         */
        private final class HomeListFragmentSubcomponentBuilder extends HomeListFragmentModule.Subcomponent.Builder {

            private HomeListFragment seedInstance;

            @Override
            public HomeListFragmentModule.Subcomponent build() {
                // Refuses to build without a seeded fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeListFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeListFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the home fragment, with the same two dependencies as the home list and home tab
         * fragments.
         */
        private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {

            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * ViewModel factory and tracker, both read from the root component's providers at the
             * moment of injection.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                HomeFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                HomeFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the home fragment subcomponent.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {

            private HomeFragment seedInstance;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                // An unseeded builder throws here instead of yielding a subcomponent.
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects the home tab fragment with a ViewModel factory and the tracker.
         */
        private final class HomeTabFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {

            private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(HomeTabFragment fragment) {
                injectHomeTabFragment(fragment);
            }

            /**
             * Same two injections as the home fragment: the factory cast to
             * ViewModelProvider.Factory, then the trackerGA value.
             */
            private HomeTabFragment injectHomeTabFragment(HomeTabFragment instance) {
                HomeTabFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) viewModelFactory.get());
                HomeTabFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the home tab fragment subcomponent.
         */
        private final class HomeTabFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {

            private HomeTabFragment seedInstance;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                // build() before seedInstance ends in IllegalStateException.
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeTabFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTabFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the purchase activity subcomponent; the activity must be seeded before build.
     */
    private final class PurchaseActivitySubcomponentBuilder extends PurchaseActivityModule.Subcomponent.Builder {

        private PurchaseActivity seedInstance;

        @Override
        public PurchaseActivityModule.Subcomponent build() {
            // Null only when seedInstance was skipped, because seedInstance itself refuses null.
            if (seedInstance == null) {
                throw new IllegalStateException(PurchaseActivity.class.getCanonicalName() + " must be set");
            }
            // Each successful build returns a fresh PurchaseActivitySubcomponentImpl with its own
            // set of fragment builder provider fields.
            return new PurchaseActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PurchaseActivity activity) {
            // Throws a NullPointerException for a null activity, so the field is either unset or
            // non-null.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the in-app browser activity with a ViewModel factory and a tracker.
     */
    private final class BrowserActivitySubcomponentImpl implements BrowserActivityModule.Subcomponent {

        private BrowserActivitySubcomponentImpl(BrowserActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(BrowserActivity activity) {
            injectBrowserActivity(activity);
        }

        /**
         * The tracker is set through injectMTrackerGA with the result of provideTracker() on the
         * root component rather than with trackerGA.get().
         */
        private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
            BrowserActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            BrowserActivity_MembersInjector.injectMTrackerGA(instance, provideTracker());
            return instance;
        }
    }

    /**
     * Builder for the browser activity subcomponent.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.Subcomponent.Builder {

        private BrowserActivity seedInstance;

        @Override
        public BrowserActivityModule.Subcomponent build() {
            // Build is refused until a browser activity has been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the notification settings activity, which takes the most dependencies among the
     * activity injectors here.
     */
    private final class SettingNotificationActivitySubcomponentImpl implements SettingNotificationActivityModule.Subcomponent {

        private SettingNotificationActivitySubcomponentImpl(SettingNotificationActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(SettingNotificationActivity activity) {
            injectSettingNotificationActivity(activity);
        }

        /**
         * Four fields are written in this order: ViewModel factory, LongDynamicPreference from
         * longDynamicPreferenceProvider, CurrentUser from currentUserProvider, then the tracker
         * from trackerGA; both casts must match the field types the _MembersInjector methods
         * expect.
         */
        private SettingNotificationActivity injectSettingNotificationActivity(SettingNotificationActivity instance) {
            SettingNotificationActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            SettingNotificationActivity_MembersInjector.injectLongDynamicPreference(instance,
                    (LongDynamicPreference) longDynamicPreferenceProvider.get());
            SettingNotificationActivity_MembersInjector.injectCurrentUser(instance,
                    (CurrentUser) currentUserProvider.get());
            SettingNotificationActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the notification settings subcomponent.
     */
    private final class SettingNotificationActivitySubcomponentBuilder extends SettingNotificationActivityModule.Subcomponent.Builder {

        private SettingNotificationActivity seedInstance;

        @Override
        public SettingNotificationActivityModule.Subcomponent build() {
            // A missing seed raises IllegalStateException with the activity's canonical name.
            if (seedInstance == null) {
                throw new IllegalStateException(SettingNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingNotificationActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the settings activity with a ViewModel factory and the tracker.
     */
    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.Subcomponent {

        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        /**
         * Uses injectMTrackerGA with trackerGA.get(), the same source as the notification settings
         * activity.
         */
        private SettingActivity injectSettingActivity(SettingActivity instance) {
            SettingActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            SettingActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the settings activity subcomponent.
     */
    private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.Subcomponent.Builder {

        private SettingActivity seedInstance;

        @Override
        public SettingActivityModule.Subcomponent build() {
            // Prevents a subcomponent from being built without its activity.
            if (seedInstance == null) {
                throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the goods delivery activity with only a ViewModel factory.
     */
    private final class GoodsDeliveryActivitySubcomponentImpl implements GoodsDeliveryActivityModule.Subcomponent {

        private GoodsDeliveryActivitySubcomponentImpl(GoodsDeliveryActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(GoodsDeliveryActivity activity) {
            injectGoodsDeliveryActivity(activity);
        }

        /**
         * A single injection; GoodsDeliveryActivity receives nothing else from this subcomponent.
         */
        private GoodsDeliveryActivity injectGoodsDeliveryActivity(GoodsDeliveryActivity instance) {
            GoodsDeliveryActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the goods delivery activity subcomponent.
     */
    private final class GoodsDeliveryActivitySubcomponentBuilder extends GoodsDeliveryActivityModule.Subcomponent.Builder {

        private GoodsDeliveryActivity seedInstance;

        @Override
        public GoodsDeliveryActivityModule.Subcomponent build() {
            // Without a prior seedInstance call, build throws instead of returning.
            if (seedInstance == null) {
                throw new IllegalStateException(GoodsDeliveryActivity.class.getCanonicalName() + " must be set");
            }
            return new GoodsDeliveryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GoodsDeliveryActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects the owned-item detail activity with four dependencies.
     */
    private final class OwnedDetailActivitySubcomponentImpl implements OwnedDetailActivityModule.Subcomponent {

        private OwnedDetailActivitySubcomponentImpl(OwnedDetailActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(OwnedDetailActivity activity) {
            injectOwnedDetailActivity(activity);
        }

        /**
         * Sets the ViewModel factory, the CurrentUser from currentUserProvider, SharedPreferences
         * from sharedPreferencesProvider, and finally a tracker from provideTracker(), the same
         * tracker source the browser activity uses.
         */
        private OwnedDetailActivity injectOwnedDetailActivity(OwnedDetailActivity instance) {
            OwnedDetailActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            OwnedDetailActivity_MembersInjector.injectCurrentUser(instance,
                    (CurrentUser) currentUserProvider.get());
            OwnedDetailActivity_MembersInjector.injectPreferences(instance,
                    (SharedPreferences) sharedPreferencesProvider.get());
            OwnedDetailActivity_MembersInjector.injectTrackerGA(instance, provideTracker());
            return instance;
        }
    }

    /**
     * Builder for the owned-item detail activity subcomponent.
     */
    private final class OwnedDetailActivitySubcomponentBuilder extends OwnedDetailActivityModule.Subcomponent.Builder {

        private OwnedDetailActivity seedInstance;

        @Override
        public OwnedDetailActivityModule.Subcomponent build() {
            // Rejects build() while no activity has been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(OwnedDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OwnedDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OwnedDetailActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for the main activity; it holds 26 fragment builder providers and turns them
     * into the injector its fragments use.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityModule.Subcomponent {

        /**
         * Each of these 26 providers yields a fragment subcomponent builder, and each is
         * registered under its fragment class in getFragmentInjectorFactories.
         */
        private javax.inject.Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<HomeListFragmentModule.Subcomponent.Builder> homeListFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> webtoonChallengeFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentSubcomponentBuilderProvider;
        private javax.inject.Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;

        /**
         * Unlike the other subcomponents, this constructor hands the builder to initialize, and it
         * runs before the instance is returned, so no other method can read the provider fields
         * earlier.
         */
        private MainActivitySubcomponentImpl(AppComponentImpl.MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment hosted by this activity to the builder of its injector.
        private Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            // newMapBuilder(26) sizes the map for the 26 entries put below. The raw
            // (javax.inject.Provider) casts are needed because Java generics are invariant: a
            // Provider of a specific module Builder type is not a
            // Provider<AndroidInjector.Factory<? extends Fragment>>, so each entry is converted
            // unchecked. A new map is built on every call; adding a fragment means adding a
            // provider field, assigning it, and adding a put here.
            return MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(HomeTabFragment.class, (javax.inject.Provider) homeTabFragmentSubcomponentBuilderProvider)
                    .put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(HomeListFragment.class, (javax.inject.Provider) homeListFragmentSubcomponentBuilderProvider)
                    .put(PayloadFragment.class, (javax.inject.Provider) payloadFragmentSubcomponentBuilderProvider)
                    .put(PayloadItemFragment.class, (javax.inject.Provider) payloadItemFragmentSubcomponentBuilderProvider)
                    .put(WebtoonSerialFragment.class, (javax.inject.Provider) webtoonSerialFragmentSubcomponentBuilderProvider)
                    .put(WebtoonFragment.class, (javax.inject.Provider) webtoonFragmentSubcomponentBuilderProvider)
                    .put(WebtoonChallengeFragment.class, (javax.inject.Provider) webtoonChallengeFragmentSubcomponentBuilderProvider)
                    .put(WebtoonRankingFragment.class, (javax.inject.Provider) webtoonRankingFragmentSubcomponentBuilderProvider)
                    .put(RecentFragment.class, (javax.inject.Provider) recentFragmentSubcomponentBuilderProvider)
                    .put(InterestFragment.class, (javax.inject.Provider) interestFragmentSubcomponentBuilderProvider)
                    .put(ViewerFragment.class, (javax.inject.Provider) viewerFragmentSubcomponentBuilderProvider)
                    .put(ViewerPageFragment.class, (javax.inject.Provider) viewerPageFragmentSubcomponentBuilderProvider)
                    .put(InterestDetailFragment.class, (javax.inject.Provider) interestDetailFragmentSubcomponentBuilderProvider)
                    .put(SearchFragment.class, (javax.inject.Provider) searchFragmentSubcomponentBuilderProvider)
                    .put(EventFragment.class, (javax.inject.Provider) eventFragmentSubcomponentBuilderProvider)
                    .put(EventDetailFragment.class, (javax.inject.Provider) eventDetailFragmentSubcomponentBuilderProvider)
                    .put(SignUpCodeFragment.class, (javax.inject.Provider) signUpCodeFragmentSubcomponentBuilderProvider)
                    .put(SignUpConfirmFragment.class, (javax.inject.Provider) signUpConfirmFragmentSubcomponentBuilderProvider)
                    .put(SignUpStepFragment.class, (javax.inject.Provider) signUpStepFragmentSubcomponentBuilderProvider)
                    .put(SignUpFragment.class, (javax.inject.Provider) signUpFragmentSubcomponentBuilderProvider)
                    .put(SignUpEmailFragment.class, (javax.inject.Provider) signUpEmailFragmentSubcomponentBuilderProvider)
                    .put(SignUpTermsFragment.class, (javax.inject.Provider) signUpTermsFragmentSubcomponentBuilderProvider)
                    .put(PurchaseDetailFragment.class, (javax.inject.Provider) purchaseDetailFragmentSubcomponentBuilderProvider)
                    .put(PurchaseFragment.class, (javax.inject.Provider) purchaseFragmentSubcomponentBuilderProvider)
                    .put(PurchaseHistoryFragment.class, (javax.inject.Provider) purchaseHistoryFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Wraps a freshly built factory map in a new DispatchingAndroidInjector on each call;
         * Dagger's dispatching injector looks up a fragment's class among the map keys and uses
         * that provider's builder to create the fragment's injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }
    }
}
