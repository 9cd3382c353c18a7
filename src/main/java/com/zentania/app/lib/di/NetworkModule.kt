/*
 * Builds the app's networking objects by hand: each provide method turns its arguments into one
 * object, so callers must wire them in dependency order. On the shared path,
 * provideApiRequestInterceptor feeds provideOkHttpClient, and that client, together with
 * provideApiEndpoint and a Gson, feeds provideRetrofit. That one Retrofit is passed to each
 * repository or API provider, which creates its service interface and wraps it. The log and intro
 * clients build their own OkHttpClient and Retrofit instead, so they do not get the header
 * interceptor. Endpoints come from enum constants looked up by name.
 */
package com.zentania.app.lib.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zentania.app.lib.DeviceInfo as DeviceSession
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.network.ApiCallAdapterFactory
import com.zentania.app.lib.network.ApiEnvironment
import com.zentania.app.lib.network.AppUrls
import com.zentania.app.lib.network.ConfirmationEnvironment
import com.zentania.app.lib.network.EtlEnvironment
import com.zentania.app.lib.network.HeaderInterceptor
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.lib.network.api.ChallengeApi
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.network.api.DeviceApi
import com.zentania.app.lib.network.api.GiftApi
import com.zentania.app.lib.network.api.IntroApi
import com.zentania.app.lib.network.api.LogSender
import com.zentania.app.lib.network.api.PurchaseRepository
import com.zentania.app.lib.network.api.RouletteRepository
import com.zentania.app.lib.network.api.SearchRepository
import com.zentania.app.lib.network.api.SponsorshipRepository
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.lib.network.api.WebtoonRepository
import com.zentania.app.lib.api.ContentApi as ApiService
import com.zentania.app.lib.api.ChallengeApi as ChallengeWebtoonService
import com.zentania.app.lib.api.CommentApi as CommentService
import com.zentania.app.lib.api.DeviceApi as DeviceApiService
import com.zentania.app.lib.api.GiftApi as GiftApiService
import com.zentania.app.lib.api.IntroApi as IntroNoticeApiService
import com.zentania.app.lib.api.LogApi as LogApiService
import com.zentania.app.lib.api.PurchaseApi as PaymentService
import com.zentania.app.lib.api.RouletteApi as RouletteService
import com.zentania.app.lib.api.SearchApi as SearchApiService
import com.zentania.app.lib.api.SponsorshipApi as SponsorshipService
import com.zentania.app.lib.api.UserApi
import com.zentania.app.lib.api.WebtoonApi as WebtoonService
import com.zentania.app.util.DeviceInfo
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NetworkModule {

    /**
     * valueOf resolves the enum constant by its name and throws IllegalArgumentException if
     * ApiEnvironment has none called PRODUCTION; the two providers below work the same way for
     * their enums.
     */
    internal fun provideApiEndpoint(): ApiEnvironment {
        return ApiEnvironment.valueOf("PRODUCTION")
    }

    internal fun provideEmailEndpoint(): ConfirmationEnvironment {
        return ConfirmationEnvironment.valueOf("PRODUCTION")
    }

    internal fun provideLogApiEndpoint(): EtlEnvironment {
        return EtlEnvironment.valueOf("PRODUCTION")
    }

    /**
     * Every call made through this Retrofit shares httpClient, so it carries the header
     * interceptor's headers and timeouts; the base URL is the environment's url, and bodies are
     * converted with the given Gson.
     */
    internal fun provideRetrofit(
            apiEndpoint: ApiEnvironment,
            gson: Gson,
            httpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
                .client(httpClient)
                .baseUrl(apiEndpoint.url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory())
                .run {
                    build()
                }
    }

    /**
     * Retrofit builds the service implementation from the interface's annotations, and
     * provideApiClient then wraps it, so these two must be called in that order.
     */
    internal fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    internal fun provideApiClient(apiService: ApiService): ContentRepository {
        return ContentRepository(apiService)
    }

    /**
     * The device and user clients take one extra argument that is passed straight to their
     * wrapper: the DeviceInfo here, or the confirmation environment below.
     */
    internal fun provideDeviceClient(retrofit: Retrofit, device: DeviceInfo): DeviceApi {
        val service = retrofit.create(DeviceApiService::class.java)
        return DeviceApi(service, device)
    }

    internal fun provideUserClient(retrofit: Retrofit, emailEndpoint: ConfirmationEnvironment): UserRepository {
        return UserRepository(retrofit.create(UserApi::class.java), emailEndpoint)
    }

    internal fun provideWebtoonClient(retrofit: Retrofit): WebtoonRepository {
        val service = retrofit.create(WebtoonService::class.java)
        return WebtoonRepository(service)
    }

    internal fun provideChallengeWebtoonClient(retrofit: Retrofit): ChallengeApi {
        val service = retrofit.create(ChallengeWebtoonService::class.java)
        return ChallengeApi(service)
    }

    internal fun provideCommentClient(retrofit: Retrofit): CommentApi {
        val service = retrofit.create(CommentService::class.java)
        return CommentApi(service)
    }

    internal fun provideSearchApiClient(retrofit: Retrofit): SearchRepository {
        val service = retrofit.create(SearchApiService::class.java)
        return SearchRepository(service)
    }

    internal fun provideSponsorshipClient(retrofit: Retrofit): SponsorshipRepository {
        val service = retrofit.create(SponsorshipService::class.java)
        return SponsorshipRepository(service)
    }

    internal fun provideGiftApiClient(retrofit: Retrofit): GiftApi {
        val service = retrofit.create(GiftApiService::class.java)
        return GiftApi(service)
    }

    internal fun provideRouletteClient(retrofit: Retrofit): RouletteRepository {
        val service = retrofit.create(RouletteService::class.java)
        return RouletteRepository(service)
    }

    internal fun providePaymentClient(retrofit: Retrofit): PurchaseRepository {
        val service = retrofit.create(PaymentService::class.java)
        return PurchaseRepository(service)
    }

    /**
     * getInstance returns the shared instance for the default Firebase app.
     */
    internal fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * Builds a separate client for log uploads against the ETL endpoint. It does not use the
     * shared OkHttpClient, so requests get only the Authorization header added below and none of
     * HeaderInterceptor's headers.
     */
    internal fun provideLogApiClient(
            apiEndpoint: EtlEnvironment,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            remoteConfig: FirebaseRemoteConfig,
            currentUser: UserSession,
            device: DeviceSession
    ): LogSender {
        val builder = OkHttpClient.Builder()
        // Redirects are not followed here or in the shared client, so a 3xx response reaches the
        // caller as it is.
        builder.followRedirects(false)
        // The timeouts are 15 s to connect and 30 s for each read and write; every client in this
        // class uses the same values.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        // Authorizes every log request with the key held in remote config.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The key is read on every request, so a new key fetched and activated in remote
                // config takes effect without rebuilding the client.
                var key = remoteConfig.getString("log_server_api_key")
                val request = chain.request().newBuilder()
                        .addHeader("Authorization","Basic $key")
                        .build()
                return chain.proceed(request)
            }
        })
        // Log bodies use their own Gson: IDENTITY keeps field names as declared, and
        // serializeNulls writes null fields as JSON null instead of omitting them.
        return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(apiEndpoint.url)
                .baseUrl(apiEndpoint.url)
                .addConverterFactory(
                        GsonConverterFactory.create(
                                GsonBuilder()
                                        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                                        .serializeNulls()
                                        .create()
                        )
                )
                .addCallAdapterFactory(ApiCallAdapterFactory())
                .run {
                    build()
                }
                .create(LogApiService::class.java)
                .run {
                    // The resulting service is wrapped together with the user session and device
                    // info that LogSender receives.
                    LogSender(
                            this,
                            currentUser,
                            device
                    )
                }
    }

    /**
     * There is no followRedirects call here, so OkHttp's default of following redirects applies.
     * No interceptor is added either, so intro requests carry no app headers. The base URL comes
     * from AppUrls.local.
     */
    internal fun provideIntroNoticeClient(gson: Gson, httpLoggingInterceptor: HttpLoggingInterceptor): IntroApi {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(AppUrls.local("/intro/", "https://intro-api.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory())
                .run {
                    build()
                }
                .create(IntroNoticeApiService::class.java)
                .run {
                    IntroApi(this)
                }
    }

    /**
     * run makes the builder the receiver, so each call inside configures it and build() is the
     * returned value; the header interceptor is the only interceptor added.
     */
    internal fun provideOkHttpClient(
            apiRequestInterceptor: HeaderInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
                .run {
                    followRedirects(false)
                    connectTimeout(15, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                    addInterceptor(apiRequestInterceptor)
                    build()
                }
    }

    internal fun provideApiRequestInterceptor(
            deviceUtil: DeviceInfo,
            currentUser: UserSession
    ): HeaderInterceptor {
        // appCode is converted to a string before it is passed, and the user session is handed
        // over as it is.
        return HeaderInterceptor(
                deviceUtil.appCode.toString(),
                deviceUtil.uniqueId,
                currentUser
        )
    }

    /**
     * At HEADERS level the interceptor logs request and response lines with their headers but not
     * bodies, and it sends each line to Timber at debug level.
     */
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { msg ->
            Timber.d("msg: %s", msg)
        })
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        return interceptor
    }
}
