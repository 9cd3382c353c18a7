/*
 * Builds the app's Retrofit stack through NetworkModule's provider methods and runs the
 * repositories made from it against TestServer. join rebuilds the Retrofit stack and a fresh
 * UserSession before every test, so the session whose token the request interceptor was built with
 * is the one the tests sign in and out. signUp uses the static counter so that every account it
 * makes in a run has its own e-mail. Replies come back either as LiveData or through a callback.
 * await and purchase store each reply in an AtomicReference, and idleUntil pumps the main looper
 * until that reference is set.
 */
package com.zentania.app.lib.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.NetworkModule;
import com.zentania.app.lib.network.ApiResponse;
import com.zentania.app.lib.network.ErrorCode;
import com.zentania.app.lib.network.HttpStatus;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.models.payload.Coupon;
import com.zentania.app.models.user.Login;
import com.zentania.app.models.user.User;
import com.zentania.app.models.user.UserSignUp;
import com.zentania.app.models.webtoon.PurchasesEpisode;
import com.zentania.app.models.webtoon.Webtoon;
import com.zentania.app.remote.model.SimpleMessage;
import com.zentania.app.remote.model.auth.SignInResponse;
import com.zentania.app.util.DeviceInfo;
import com.zentania.app.TestServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's repositories, joined as NetworkModule joins them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRepositoriesTest {
    /**
     * Static because JUnit makes a new instance for each test; an instance field would start at
     * zero every time, and a second sign-up would reuse an earlier e-mail.
     */
    private static int accounts;
    /**
     * The same object is handed to the request interceptor in join, so its signIn and signOut
     * decide which token the requests that follow carry.
     */
    private UserSession session;
    private Retrofit retrofit;
    private final NetworkModule module = new NetworkModule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any test in the class builds its Retrofit.
        TestServer.pointAppAtIt();
    }

    @Before
    public void join() {
        Application app = RuntimeEnvironment.getApplication();
        // IDENTITY keeps the Java field names as the JSON keys, so fields such as access_token map
        // without renaming.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        session = new UserSession(new StringPreference(
                app.getSharedPreferences("com.zentania.app", Context.MODE_PRIVATE), null), gson);
        // The interceptor is built from this test's session before the client, so the client
        // always reads this session and never one left over from an earlier test.
        retrofit = module.provideRetrofit$app_externalRelease(module.provideApiEndpoint$app_externalRelease(), gson,
                module.provideOkHttpClient$app_externalRelease(
                        module.provideApiRequestInterceptor$app_externalRelease(new DeviceInfo(app), session),
                        module.provideHttpLoggingInterceptor$app_externalRelease()));
    }

    private UserRepository users() {
        return module.provideUserClient$app_externalRelease(retrofit, module.provideEmailEndpoint$app_externalRelease());
    }

    /** Signs up a new e-mail account and keeps its token in the session. */
    private String signUp() throws Exception {
        // Pre-increment makes the first account reader1, and the nickname on the next line reuses
        // the same number.
        String email = "reader" + (++accounts) + "@example.com";
        SignInResponse reply = success(users().signUp(new UserSignUp("EMAIL", "reader" + accounts, email, "secret1", null, null, null, null)));
        // Later calls such as me and wallet are sent with this token.
        session.signIn(reply.getAccess_token());
        return email;
    }

    @Test
    public void signUpSignInAndMe() throws Exception {
        String email = signUp();
        // Drops the sign-up token, so the signin call below has to return a token of its own.
        session.signOut();

        SignInResponse signIn = success(users().signin(new Login(email, "secret1")));
        session.signIn(signIn.getAccess_token());

        User me = success(users().me());
        assertEquals(email, me.getEmail());
        // The login type is the one sent in signUp.
        assertEquals("EMAIL", me.getLogin_type());
    }

    @Test
    public void webtoonsOfOneWeekday() throws Exception {
        // The weekday key is sent as written, and the test expects it to select only webtoon 1.
        List<Webtoon> monday = success(module.provideWebtoonClient$app_externalRelease(retrofit).serialWebtoons("월"));

        List<Long> ids = new ArrayList<>();
        for (Webtoon w : monday) ids.add(w.getId());
        assertEquals(Collections.singletonList(1L), ids);
        assertEquals("달빛 검객", monday.get(0).getName());
    }

    @Test
    public void buyingAnEpisodeNeedsEnoughCoins() throws Exception {
        signUp();
        WebtoonRepository webtoons = module.provideWebtoonClient$app_externalRelease(retrofit);
        // The same purchase body is sent twice: once before the wallet has any coins and once
        // after the coupon.
        PurchasesEpisode episode102 = new PurchasesEpisode(3, 0, 0, Collections.singletonList(102L));

        // A freshly signed-up account holds no coins, so the server must refuse with NotEnoughCoin
        // rather than a generic failure.
        ApiResponse<SimpleMessage> broke = purchase(webtoons, episode102);
        assertTrue(broke instanceof ApiResponse.Failure);
        assertEquals(ErrorCode.NotEnoughCoin, ((ApiResponse.Failure<SimpleMessage>) broke).getErrorCode());

        success(module.providePaymentClient$app_externalRelease(retrofit).fetchCoupon(new Coupon("WELCOME100")));
        assertTrue(purchase(webtoons, episode102) instanceof ApiResponse.Success);
        // 97 is the coupon's 100 coins less 3, which is the first value in the purchase body.
        assertEquals(97, success(users().wallet()).getTotal_coin());
    }

    @Test
    public void unknownTokenAsksForANewSignIn() throws Exception {
        // A token the server never issued; the test expects a 401 with NeedReLogin rather than an
        // empty success.
        session.signIn("expired-token");

        ApiResponse<User> reply = await(users().me());

        assertTrue(reply instanceof ApiResponse.Failure);
        assertEquals(ErrorCode.NeedReLogin, ((ApiResponse.Failure<User>) reply).getErrorCode());
        assertEquals(HttpStatus.Unauthorized, ((ApiResponse.Failure<User>) reply).getCode());
    }

    private static ApiResponse<SimpleMessage> purchase(WebtoonRepository webtoons, PurchasesEpisode body) throws Exception {
        AtomicReference<ApiResponse<SimpleMessage>> value = new AtomicReference<>();
        // The callback is a Kotlin function type that returns Unit, so the lambda has to return
        // Unit.INSTANCE.
        webtoons.purchasesEpisode(body, reply -> {
            value.set(reply);
            return Unit.INSTANCE;
        });
        return idleUntil(value);
    }

    private static <T> T success(LiveData<ApiResponse<T>> data) throws Exception {
        ApiResponse<T> reply = await(data);
        // Using the reply's text as the message shows the Failure's contents when the assertion
        // fails.
        assertTrue(String.valueOf(reply), reply instanceof ApiResponse.Success);
        return ((ApiResponse.Success<T>) reply).getBody();
    }

    private static <T> T await(LiveData<T> data) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        // The observer is added with no lifecycle owner, so it runs as soon as the value is posted
        // on the main looper.
        data.observeForever(value::set);
        return idleUntil(value);
    }

    private static <T> T idleUntil(AtomicReference<T> value) throws Exception {
        // At most 500 rounds of 10 ms, about 5 s. Each round idles the main looper so posted
        // LiveData values and callbacks can run; a null value counts as not yet arrived.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching the limit without a value fails the test here instead of returning null to the
        // caller.
        assertNotNull(value.get());
        return value.get();
    }
}
