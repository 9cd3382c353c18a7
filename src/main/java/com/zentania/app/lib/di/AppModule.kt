/*
 * Dagger module that builds the app's shared objects from the App instance. Its Context feeds the
 * device utility, the private SharedPreferences file, the Room database and the ad manager. Most
 * providers are @Singleton, so one instance serves the whole component. The four @Named preference
 * providers are not, so each injection gets a new wrapper over the same SharedPreferences.
 * Higher-level objects such as the user session and the billing manager take the lower-level ones
 * as parameters, and Dagger builds those parameters first.
 */
package com.zentania.app.lib.di

import android.arch.persistence.room.Room
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zentania.app.App
import com.zentania.app.lib.DeviceInfo
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.lib.persistence.db.BattleComicsDB
import com.zentania.app.lib.persistence.db.Migration5To6
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao
import com.zentania.app.lib.persistence.dao.FilterOrderDao
import com.zentania.app.lib.persistence.dao.IntroNoticeDao
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao
import com.zentania.app.lib.persistence.dao.SearchHistoryDao
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.persistence.preferences.IntPreference
import com.zentania.app.lib.persistence.preferences.LongPreference
import com.zentania.app.lib.persistence.preferences.StringPreference
import com.zentania.app.util.DeviceInfo as DeviceUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Every input arrives as a provider parameter. App is the only one that no method here provides.
 */
@Module
class AppModule {

    /**
     * Binds the App itself as Context, so every Context injected through this module is the
     * application, never an Activity.
     */
    @Provides @Singleton internal fun provideContext(application: App): Context = application


    /* DEVICE UTILITY */

    @Provides @Singleton internal fun provideDeviceUtil(context: Context): DeviceUtil = DeviceUtil(context)


    /* GSON */

    @Provides @Singleton internal fun provideGson(): Gson =
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()

    /* USER */

    @Provides @Singleton internal fun provideCurrentUser(@Named(App.KEY_CURRENT_USER) encodedUser: StringPreference,
                                                         gson: Gson
    ): UserSession = UserSession(encodedUser, gson)

    /**
     * The fully qualified return type keeps this apart from the util DeviceInfo imported as
     * DeviceUtil. The result takes its app version and udid from that utility's appCode and
     * uniqueId.
     */
    @Provides @Singleton internal fun provideCurrentDevice(deviceUtil: DeviceUtil
    ): com.zentania.app.lib.DeviceInfo {
        val device = com.zentania.app.lib.DeviceInfo()
        device.app_ver = deviceUtil.appCode
        device.os_ver = null
        device.udid = deviceUtil.uniqueId
        return device
    }


    /* IN-APP BILLING */

    @Provides @Singleton internal fun provideBillingManager(context: Context,
                                                            currentUser: UserSession,
                                                            paymentClient: PurchaseRepository,
                                                            filterOrderDAO: FilterOrderDao
    ): PlayBillingManager = PlayBillingManager(context, currentUser, paymentClient, filterOrderDAO)


    /* DYNAMIC PREFERENCES */

    @Provides @Singleton internal fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("com.zentania.app", Context.MODE_PRIVATE)

    @Provides @Named(App.KEY_FRESH_INSTALL)
    internal fun provideBooleanDynamicPreference(sharedPreferences: SharedPreferences): BooleanPreference =
            BooleanPreference(sharedPreferences, false)

    /**
     * Defaults to null. This qualified preference is the one handed to UserSession above, together
     * with the Gson instance.
     */
    @Provides @Named(App.KEY_CURRENT_USER)
    internal fun provideStringDynamicPreference(sharedPreferences: SharedPreferences): StringPreference =
            StringPreference(sharedPreferences, null)

    /**
     * Defaults to 0 under the start-count qualifier.
     */
    @Provides @Named(App.KEY_START_COUNT)
    internal fun provideIntDynamicPreference(sharedPreferences: SharedPreferences): IntPreference =
            IntPreference(sharedPreferences, 0)

    /**
     * Defaults to 0 as a Long under the install-date qualifier.
     */
    @Provides @Named(App.KEY_APP_INSTALL_DATE)
    internal fun provideLongDynamicPreference(sharedPreferences: SharedPreferences): LongPreference =
            LongPreference(sharedPreferences, 0)


    /* DATABASE */

    @Provides @Singleton
    internal fun provideBattleComicsDB(context: Context): BattleComicsDB =
            Room.databaseBuilder(context, BattleComicsDB::class.java, "battlecomics.db")
                    .addMigrations(Migration5To6())
                    .fallbackToDestructiveMigration().build()

    /**
     * Every DAO comes from the one singleton database. That database applies Migration5To6 for
     * version 5 to 6 upgrades and falls back to destructive migration on any other path without a
     * migration, which drops stored rows.
     */
    @Provides @Singleton internal fun provideRecentChallengeEpisodeDAO(db: BattleComicsDB): RecentChallengeEpisodeDao =
            db.recentChallengeEpisodeDAO()

    @Provides @Singleton internal fun provideEpisodeOrderDAO(db: BattleComicsDB): EpisodeOrderDao =
            db.episodeOrderDAO()

    @Provides @Singleton internal fun provideIntroNoticeDAO(db: BattleComicsDB):
            IntroNoticeDao = db.introNoticeDAO()

    @Provides @Singleton internal fun provideSearchHistoryDAO(db: BattleComicsDB):
            SearchHistoryDao = db.searchHistoryDAO()

    /**
     * This DAO is also a parameter of the billing manager provider.
     */
    @Provides @Singleton internal fun provideFilterOrderDAO(db: BattleComicsDB):
            FilterOrderDao = db.filterOrderDAO()


    /* ADS MANAGER */

    @Provides @Singleton internal fun provideFullScreenAdManager(context: Context): FullScreenAdManager =
            FullScreenAdManager(context)

}
