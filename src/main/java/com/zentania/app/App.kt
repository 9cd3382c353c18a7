/*
 * Sets up the process before any activity runs. onCreate first builds the Dagger component and
 * fills the lateinit fields. It then starts crash reporting, logging, the image pipeline and
 * third-party SDKs, registers the device, and runs one-time migrations guarded by boolean
 * preference flags. Each flag is set to true only inside a success callback, so a failed or
 * skipped step runs again on the next launch. The user migration chains two requests: me()
 * refreshes the session user, then observeUserProfile refreshes the profile and sets the flag.
 */
package com.zentania.app

import android.app.Activity
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.kakao.auth.KakaoSDK
import com.mobvista.msdk.out.MobVistaSDKFactory
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.billing.PlayBillingManager
import com.zentania.app.lib.injection.AppComponentImpl
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.persistence.preferences.injection.CommonComponent
import com.zentania.app.lib.persistence.preferences.injection.SettingComponent
import com.zentania.app.util.ImagePipelineHelper
import com.zentania.app.util.KakaoSDKAdapter
import com.zentania.app.util.NoOpLogTree
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import timber.log.Timber

class App : MultiDexApplication() , HasActivityInjector {

    /**
     * Returned by activityInjector, so each activity is injected from the component built in
     * onCreate.
     */
    @Inject lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var currentUser: UserSession
    @Inject lateinit var billingManager: PlayBillingManager
    @Inject lateinit var booleanDynamicPreference: BooleanPreference
    @Inject lateinit var userClient: UserRepository
    @Inject lateinit var deviceClient: DeviceApi

    override fun onCreate() {
        MultiDex.install(this)
        // Must run before any use of the @Inject fields, because reading a lateinit field earlier
        // throws UninitializedPropertyAccessException.
        AppComponentImpl.builder().application(this).build().inject(this)
        initCrashlytics()
        plantLogger()
        ImagePipelineHelper.init(this)
        initStetho()
        initKakao()
        initADBrix()
        initMobvista()
        deviceClient.registerDevice()
        initServices()
        initFirebaseRemoteConfig()
        initPreference()
        super.onCreate()
    }

    private fun initServices() {
        // One-time migration: subscribe to the device's topics and refresh the signed-in user
        if (!booleanDynamicPreference["4_0_migration"]) {
            // Topic names arrive asynchronously, and each name in a successful body becomes a
            // Firebase Cloud Messaging topic subscription.
            deviceClient.registerTopics {
                if (it is ApiResponse.Success) {
                    it.body?.forEach {
                        FirebaseMessaging.getInstance().subscribeToTopic(it)
                    }
                    // Set on any success, including a null body, so only failed responses leave
                    // this migration to repeat on the next start.
                    booleanDynamicPreference["4_0_migration"] = true
                }
            }
        }
        if (!booleanDynamicPreference["4_0_user_migration"]) {
            // Signed-out users skip the request, so the flag stays false and the check runs again
            // on a later launch.
            if (currentUser.isSignedIn) {
                // observeForever has no lifecycle owner, so the block runs for every value the
                // LiveData emits, and non-success responses are ignored.
                userClient.me().observeForever {
                    when (it) {
                        is ApiResponse.Success -> {
                            it.body?.let {
                                // The profile request starts only after a successful user
                                // response, which keeps the two refreshes in this order.
                                currentUser.userRefresh(it)
                                observeUserProfile()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        initGMS()
        // fetch(600L) takes a cache expiration in seconds, so values fetched within the last 10
        // minutes are reused instead of asking the server again.
        FirebaseRemoteConfig.getInstance().run {
            fetch(600L)
                    .addOnCompleteListener(CreateFetchListener(this))
        }
        initPreference()
    }

    private fun observeUserProfile() {
        // Follows the same pattern as the me() call: only a successful, non-null body acts, and
        // other responses are dropped.
        userClient.userProfile().observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    it.body?.let {
                        currentUser.profileRefresh(it)
                        // The user migration counts as done only after both the user and the
                        // profile have been refreshed.
                        booleanDynamicPreference["4_0_user_migration"] = true
                    }
                }
                else -> {}
            }
        }
    }

    override fun onTerminate() {
        // Releases the billing manager before the framework's own teardown.
        billingManager.destroy()
        super.onTerminate()
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    private fun initFirebaseRemoteConfig() {
        FirebaseRemoteConfig.getInstance().run {
            fetch(600L)
                    .addOnCompleteListener(InitFetchListener(this))
        }
    }

    private fun initGMS() {
        FirebaseApp.initializeApp(this)
    }

    private fun initKakao() {
        KakaoSDK.init(KakaoSDKAdapter(this))
    }

    private fun initADBrix() {
        com.igaworks.adbrix.IgawAdbrix.install(this)
    }

    private fun initMobvista() {
        val mvSdk = MobVistaSDKFactory.getMobVistaSDK()
        val metaDataMap = mvSdk.getMVConfigurationMap(
                "YOUR_MOBVISTA_APP_ID",
                "YOUR_MOBVISTA_APP_KEY"
        )
        mvSdk.init(metaDataMap, this)
    }

    private fun initCrashlytics() {
        // disabled(false) keeps crash reporting on, and Fabric.with registers the kit for the
        // whole process.
        Fabric.with(this, Crashlytics.Builder()
                .core(
                        CrashlyticsCore.Builder()
                                .disabled(false)
                                .build()
                )
                .build())
    }

    private fun initStetho() {
        // Enables inspecting the app through Chrome DevTools with Stetho's default plugins.
        Stetho.initializeWithDefaults(this)
    }

    private fun plantLogger() {
        buildLooper()
    }


    private fun initPreference() {
        // Initializes the preference components and SyncMarket with the application context.
        SettingComponent.init(this)
        CommonComponent.init(this)
        com.skydoves.syncmarket.SyncMarket.init(this)
        com.skydoves.syncmarket.SyncMarket.setPackageName("com.zentania.app")
    }


    private inline fun buildLooper() {
        Timber.plant(NoOpLogTree())
    }

    companion object {
        // Qualifiers of the preferences that AppModule provides.
        const val KEY_CURRENT_USER = "current_user"
        const val KEY_FRESH_INSTALL = "fresh_install"
        const val KEY_START_COUNT = "start_count"
        const val KEY_APP_INSTALL_DATE = "app_install_date"
    }
}
