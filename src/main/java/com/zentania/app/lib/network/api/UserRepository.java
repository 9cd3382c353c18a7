/*
 * Forwards user account requests to a UserApi and returns the LiveData each api call produces,
 * without transforming, caching or combining results. The calls cover sign-in and sign-up, name
 * and email checks, recommendation steps, profile, password and avatar changes, payload and wallet
 * queries, paged reading and interest logs, and notification toggles. Besides the api, the only
 * shared state is a ConfirmationEnvironment, which only confirmUserEmail reads, to supply a URL.
 */
package com.zentania.app.lib.network.api;

import android.arch.lifecycle.LiveData;

import com.zentania.app.lib.network.ApiResponse;
import com.zentania.app.lib.network.ConfirmationEnvironment;
import com.zentania.app.lib.api.UserApi;
import com.zentania.app.models.payload.Wallet;
import com.zentania.app.models.user.AvatarImage;
import com.zentania.app.models.user.ConfirmPassword;
import com.zentania.app.models.user.EmailStatus;
import com.zentania.app.models.user.HideOwnedWebtoon;
import com.zentania.app.models.user.Login;
import com.zentania.app.models.user.NewPassword;
import com.zentania.app.models.user.OwnedWebtoon;
import com.zentania.app.models.user.Personal;
import com.zentania.app.models.user.Profile;
import com.zentania.app.models.user.User;
import com.zentania.app.models.user.UserEmail;
import com.zentania.app.models.user.UserEmailConfirm;
import com.zentania.app.models.user.UserEmailWithPass;
import com.zentania.app.models.user.UserRecommendComplete;
import com.zentania.app.models.user.UserRecommendName;
import com.zentania.app.models.user.UserRecommendVerify;
import com.zentania.app.models.user.UserSignInSNS;
import com.zentania.app.models.user.UserSignUp;
import com.zentania.app.models.user.Username;
import com.zentania.app.models.user.ValueCheck;
import com.zentania.app.remote.model.SimpleMessage;
import com.zentania.app.remote.model.auth.SignInResponse;
import com.zentania.app.remote.model.payload.PayloadResponse;
import com.zentania.app.remote.model.user.NotificationRegister;
import com.zentania.app.remote.model.user.NotificationSetting;
import com.zentania.app.remote.model.user.UserEmailResponse;
import com.zentania.app.remote.model.user.UserInterestChallengeLogResponse;
import com.zentania.app.remote.model.user.UserInterestWebtoonLogResponse;
import com.zentania.app.remote.model.user.UserRecommendationToken;
import com.zentania.app.remote.model.user.UserWebtoonLogResponse;

import timber.log.Timber;

import java.util.List;

public final class UserRepository {
    /**
     * Target of every request method; set once in the constructor and never replaced.
     */
    private final UserApi api;
    /**
     * Only confirmUserEmail reads this, so a null config fails there alone, with a
     * NullPointerException, while every other call still works.
     */
    private final ConfirmationEnvironment config;

    /**
     * Each of these three holds a string equal to its own identifier, for example FACEBOOK is
     * "FACEBOOK".
     */
    public static final String EMAIL = "EMAIL";
    public static final String FACEBOOK = "FACEBOOK";
    public static final String KAKAO_TALK = "KAKAO_TALK";

    /**
     * The lowercase identifier status holds "status", but the three EMAIL_ constants below hold
     * lowercase values that differ from their identifiers, for example EMAIL_NOT_CONFIRMED is
     * "not_confirmed", so compare against the constant rather than its name.
     */
    public static final String status = "status";
    public static final String EMAIL_PENDING = "pending";
    public static final String EMAIL_CONFIRMED = "confirmed";
    public static final String EMAIL_NOT_CONFIRMED = "not_confirmed";

    /**
     * Each constant in this group holds a string identical to its identifier, for example
     * roulette_ticket is "roulette_ticket"; the extra spaces only align the values.
     */
    public static final String marketing           = "marketing";
    public static final String marketing_snooze    = "marketing_snooze";
    public static final String webtoon_upload      = "webtoon_upload";
    public static final String challenge_webtoon_upload = "challenge_webtoon_upload";
    public static final String best_comment        = "best_comment";
    public static final String add_comment         = "add_comment";
    public static final String challenge_webtoon_like = "challenge_webtoon_like";
    public static final String roulette_ticket     = "roulette_ticket";

    public UserRepository(UserApi api, ConfirmationEnvironment config) {
        this.api = api;
        this.config = config;
    }

    /**
     * Only some methods make the Timber.d call. It runs before the request is issued, regardless of
     * the outcome.
     */
    public LiveData<ApiResponse<SignInResponse>> signin(Login login) {
        Timber.d("msg: call signIn");
        return api.signin(login);
    }

    public LiveData<ApiResponse<SignInResponse>> signinSns(UserSignInSNS sns) {
        Timber.d("msg: call signinSns");
        return api.signinSns(sns);
    }

    public LiveData<ApiResponse<SignInResponse>> signUp(UserSignUp signUp) {
        Timber.d("msg: call signUp");
        return api.signup(signUp);
    }

    public LiveData<ApiResponse<SimpleMessage>> checkEmail(ValueCheck valueCheck) {
        // Logs "valueCheck" rather than checkEmail, so a log search for this call must use that
        // text.
        Timber.d("msg: call valueCheck");
        return api.checkEmail(valueCheck);
    }

    public LiveData<ApiResponse<SimpleMessage>> checkName(ValueCheck valueCheck) {
        Timber.d("msg: call checkName");
        return api.checkName(valueCheck);
    }

    /**
     * No log line is written here; after this point only recommend, recommendVerify,
     * recommendComplete, signout and me log.
     */
    public LiveData<ApiResponse<SimpleMessage>> registEmail(UserEmail email) {
        return api.registEmail(email);
    }

    public LiveData<ApiResponse<SimpleMessage>> registUserName(Username userName) {
        return api.registUsername(userName);
    }

    /**
     * The URL from config goes to the api as the first argument, ahead of the confirmation body;
     * getUrl() is called on every invocation, so if config later returns a different URL, the next
     * confirmation uses it.
     */
    public LiveData<ApiResponse<UserEmailResponse>> confirmUserEmail(UserEmailConfirm confirm) {
        return api.confirmUserEmail(config.getUrl(), confirm);
    }

    /**
     * recommend and recommendVerify both yield a UserRecommendationToken, while recommendComplete
     * yields only a SimpleMessage; the repository stores no token between these calls, so any
     * token must be kept by the caller.
     */
    public LiveData<ApiResponse<UserRecommendationToken>> recommend(UserRecommendName userRecommendName) {
        Timber.d("msg: call recommend");
        return api.recommend(userRecommendName);
    }

    public LiveData<ApiResponse<UserRecommendationToken>> recommendVerify(UserRecommendVerify userRecommendVerify) {
        Timber.d("msg: call recommendVerify");
        return api.recommendVerify(userRecommendVerify);
    }

    public LiveData<ApiResponse<SimpleMessage>> recommendComplete(UserRecommendComplete userRecommendComplete) {
        Timber.d("msg: call recommendComplete");
        return api.recommendComplete(userRecommendComplete);
    }

    public LiveData<ApiResponse<Void>> signout() {
        Timber.d("msg: call signOut");
        return api.signout();
    }

    public LiveData<ApiResponse<User>> me() {
        Timber.d("msg: call me");
        return api.me();
    }

    /**
     * id, payload and page_info go to the api in the same order, here and in consumedPayload;
     * nothing is validated, so a zero or negative id or a null page_info reaches the api
     * unchanged.
     */
    public LiveData<ApiResponse<PayloadResponse>> accumulatedPayload(long id, long payload, String page_info) {
        return api.accumulatedPayload(id, payload, page_info);
    }

    public LiveData<ApiResponse<PayloadResponse>> consumedPayload(long id, long payload, String page_info) {
        return api.consumedPayload(id, payload, page_info);
    }

    public LiveData<ApiResponse<Wallet>> wallet() {
        return api.myWallet();
    }

    public LiveData<ApiResponse<Void>> changeEmail(UserEmailWithPass userEmailWithPass) {
        return api.changeEmail(userEmailWithPass);
    }

    public LiveData<ApiResponse<Void>> setPassword(ConfirmPassword confirmPassword) {
        return api.setPassword(confirmPassword);
    }

    public LiveData<ApiResponse<Void>> changePassword(NewPassword newPassword) {
        return api.changePassword(newPassword);
    }

    /**
     * Spelled setUserAvatorImage here but delegates to setUserAvatarImage on the api, so a search
     * for one spelling finds only one side.
     */
    public LiveData<ApiResponse<SimpleMessage>> setUserAvatorImage(AvatarImage avatarImage) {
        return api.setUserAvatarImage(avatarImage);
    }

    public LiveData<ApiResponse<SimpleMessage>> deleteAvatarImage() {
        return api.deleteUserAvatarImage();
    }

    public LiveData<ApiResponse<Void>> setPersonalInformation(Personal personal) {
        return api.setPersonalInformation(personal);
    }

    public LiveData<ApiResponse<Profile>> userProfile() {
        return api.userProfile();
    }

    public LiveData<ApiResponse<EmailStatus>> emailAuthStatus() {
        return api.emailAuthStatus();
    }

    /**
     * page is a boxed Long, so null is accepted and passed on as is, while page_size is a
     * primitive int and cannot be null; the same holds for the other paged log and interest
     * methods below.
     */
    public LiveData<ApiResponse<UserWebtoonLogResponse>> userWebtoonLogs(Long page, int page_size) {
        return api.userWebtoonLog(page, page_size);
    }

    public LiveData<ApiResponse<UserWebtoonLogResponse>> userGameWebtoonLogs(Long page, int page_size) {
        return api.userGameWebtoonLog(page, page_size);
    }

    /**
     * The id list is passed to the api untouched: an empty list, duplicate ids or null are not
     * filtered here, and the same applies to the hide and interest delete methods below.
     */
    public LiveData<ApiResponse<Void>> deleteUserRecentLog(List<Long> body) {
        return api.deleteUserRecentLog(body);
    }

    public LiveData<ApiResponse<List<OwnedWebtoon>>> userOwnedWebtoons() {
        return api.userOwnedWebtoons();
    }

    public LiveData<ApiResponse<Void>> hideOwnedWebtoons(List<HideOwnedWebtoon> body) {
        return api.hideOwnedWebtoons(body);
    }

    public LiveData<ApiResponse<UserInterestWebtoonLogResponse>> userInterestWebtoon(Long page, int page_size) {
        return api.userInterestWebtoons(page, page_size);
    }

    public LiveData<ApiResponse<UserInterestWebtoonLogResponse>> userInterestGameWebtoon(Long page, int page_size) {
        return api.userInterestGameWebtoons(page, page_size);
    }

    public LiveData<ApiResponse<UserInterestChallengeLogResponse>> userInterestChallengeWebtoon(Long page, int page_size) {
        return api.userInterestChallengeWebtoons(page, page_size);
    }

    public LiveData<ApiResponse<Void>> deleteUserInterestWebtoons(List<Long> body) {
        return api.deleteUserInterestWebtoons(body);
    }

    public LiveData<ApiResponse<Void>> deleteUserInterestChallenge(List<Long> body) {
        return api.deleteUserInterestChallenge(body);
    }

    public LiveData<ApiResponse<NotificationSetting>> userNotificationSettings() {
        return api.userNotificationSettings();
    }

    /**
     * body is a raw String passed straight to the api, as in userNotificationOff; the repository
     * does not check it against the notification constants above.
     */
    public LiveData<ApiResponse<NotificationRegister>> userNotificationOn(String body) {
        return api.userNotificationOn(body);
    }

    public LiveData<ApiResponse<NotificationRegister>> userNotificationOff(String body) {
        return api.userNotificationOff(body);
    }
}
