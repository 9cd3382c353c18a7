/*
 * Declares the Retrofit endpoints for account work: sign-in, sign-up, sign-out, account and name
 * checks, profile, avatar, password and email changes, wallet, purchased and favorite webtoons,
 * recent views, notification topics, friend recommendation and payment history. Each method
 * returns LiveData wrapping ApiResponse with a v2 Accept header, so a LiveData-producing call
 * adapter is required. Calls returning ApiResponse<Void> carry only success or failure.
 * confirmUserEmail has no path of its own; the caller passes the target through @Url.
 */
package com.zentania.app.lib.api;

import android.arch.lifecycle.LiveData;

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

import com.zentania.app.lib.network.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface UserApi {

    /**
     * Login is serialized by the configured converter. signup and signinSns return the same
     * SignInResponse type, so all three sign-in flows can share response handling.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("signin")
    LiveData<ApiResponse<SignInResponse>> signin(
            @Body Login body
    );

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("signup")
    LiveData<ApiResponse<SignInResponse>> signup(
            @Body UserSignUp body
    );

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("signin/sns")
    LiveData<ApiResponse<SignInResponse>> signinSns(
            @Body UserSignInSNS body
    );

    /**
     * Sends no body; the result carries only whether the request succeeded.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("signout")
    LiveData<ApiResponse<Void>> signout();




    /**
     * 회원가입 관련
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("signup_check/email")
    LiveData<ApiResponse<SimpleMessage>> checkEmail(
            @Body ValueCheck body
    );

    /**
     * Takes the same ValueCheck body as checkEmail; only the path tells the server which field to
     * check.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("signup_check/name")
    LiveData<ApiResponse<SimpleMessage>> checkName(
            @Body ValueCheck body
    );



    /**
     * 유저 관련 정보
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("users/me")
    LiveData<ApiResponse<User>> me();


    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("users/me/profile")
    LiveData<ApiResponse<Profile>> userProfile();

    /**
     * Replaces the avatar with a PUT carrying AvatarImage. Removal uses a DELETE on the same path
     * and sends no body.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("users/me/avatar-image")
    LiveData<ApiResponse<SimpleMessage>> setUserAvatarImage(
            @Body AvatarImage image
    );

    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("users/me/avatar-image")
    LiveData<ApiResponse<SimpleMessage>> deleteUserAvatarImage();


    /**
     * Sends NewPassword to users/me/password. setPassword sends ConfirmPassword to
     * users/me/new-password, so the paths and bodies must not be swapped.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("users/me/password")
    LiveData<ApiResponse<Void>> changePassword(
            @Body NewPassword body
    );


    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("users/me/wallet")
    LiveData<ApiResponse<Wallet>> myWallet();

    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("users/me/new-password")
    LiveData<ApiResponse<Void>> setPassword(
            @Body ConfirmPassword body
    );


    /**
     * Uses PUT with UserEmailWithPass. registEmail uses POST with UserEmail on the same path, so
     * the HTTP method is what separates the two operations.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("users/me/email")
    LiveData<ApiResponse<Void>> changeEmail(
            @Body UserEmailWithPass body
    );


    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("users/me/name")
    LiveData<ApiResponse<SimpleMessage>> registUsername(
            @Body Username body
    );


    /**
     * 구매한 웹툰 보기
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("purchase-webtoons")
    LiveData<ApiResponse<Void>> hideOwnedWebtoons(
            @Body List<HideOwnedWebtoon> body
    );

    /**
     * Shares the purchase-webtoons path with hideOwnedWebtoons: GET lists the purchased webtoons,
     * and PUT with a list of HideOwnedWebtoon hides them.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("purchase-webtoons")
    LiveData<ApiResponse<List<OwnedWebtoon>>> userOwnedWebtoons();


    /**
     * 알림 on / off
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("/device/notification/status")
    LiveData<ApiResponse<NotificationSetting>> userNotificationSettings();


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths elsewhere. The topic is URL-encoded into the
     * segment, so "event" gives /device/notification/event/off.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("/device/notification/{topic}/off")
    LiveData<ApiResponse<NotificationRegister>> userNotificationOff(
            @Path("topic") String topic
    );

    /**
     * Mirrors userNotificationOff, with on as the last segment; both return NotificationRegister.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("/device/notification/{topic}/on")
    LiveData<ApiResponse<NotificationRegister>> userNotificationOn(
            @Path("topic") String topic
    );



    /**
     * 이메일 인증 하기
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST
    LiveData<ApiResponse<UserEmailResponse>> confirmUserEmail(
            @Url String url,
            @Body UserEmailConfirm body
    );


    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("users/me/email-auth-status")
    LiveData<ApiResponse<EmailStatus>> emailAuthStatus();



    /**
     * 내가 최근 본 웹툰들 관련
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("recent-views/webtoons")
    LiveData<ApiResponse<UserWebtoonLogResponse>> userWebtoonLog(
            @Query("page") Long page,
            @Query("size") int count
    );

    /**
     * page is a boxed Long, so null makes Retrofit leave the page parameter out, while size is a
     * primitive and is always sent. A null page with a count of 20 gives
     * recent-views/gametoons?size=20.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("recent-views/gametoons")
    LiveData<ApiResponse<UserWebtoonLogResponse>> userGameWebtoonLog(
            @Query("page") Long page,
            @Query("size") int count
    );

    /**
     * Retrofit repeats a List query once per element, so [3, 7] becomes recent-views?ids=3&ids=7.
     * An empty list adds no ids parameter at all.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("recent-views")
    LiveData<ApiResponse<Void>> deleteUserRecentLog(
            @Query("ids") List<Long> ids
    );


    /**
     *  내 관심작품 웹툰들 관련
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("favorites/webtoons")
    LiveData<ApiResponse<UserInterestWebtoonLogResponse>> userInterestWebtoons(
            @Query("page") Long page,
            @Query("size") int count
    );

    /**
     * Same paging rules as the recent-view lists: a null page is omitted and size is always
     * present.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("favorites/gametoons")
    LiveData<ApiResponse<UserInterestWebtoonLogResponse>> userInterestGameWebtoons(
            @Query("page") Long page,
            @Query("size") int count
    );

    /**
     * Takes the same repeated ids encoding as deleteUserRecentLog, applied to favorite webtoons.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("favorites/webtoons")
    LiveData<ApiResponse<Void>> deleteUserInterestWebtoons(
            @Query("ids") List<Long> ids
    );


    /**
     *  내 관심작품 챌린지 관련
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("favorites/challenge-webtoons")
    LiveData<ApiResponse<UserInterestChallengeLogResponse>> userInterestChallengeWebtoons(
            @Query("page") Long page,
            @Query("size") int count
    );

    /**
     * Deletes favorite challenge webtoons using the repeated ids query, for example ?ids=5&ids=9.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @DELETE("favorites/challenge-webtoons")
    LiveData<ApiResponse<Void>> deleteUserInterestChallenge(
            @Query("ids") List<Long> ids
    );


    /**
     *  추천인 기능
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("friend-recommendation")
    LiveData<ApiResponse<UserRecommendationToken>> recommend(
            @Body UserRecommendName body
    );

    /**
     * Returns the same UserRecommendationToken type as recommend but uses PUT with a verification
     * body. recommendComplete instead returns a SimpleMessage.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("friend-recommendation/verification-code")
    LiveData<ApiResponse<UserRecommendationToken>> recommendVerify(
            @Body UserRecommendVerify body
    );

    /**
     * Returns a SimpleMessage, unlike the two earlier recommendation calls, which both return
     * UserRecommendationToken.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @PUT("friend-recommendation/complete")
    LiveData<ApiResponse<SimpleMessage>> recommendComplete(
            @Body UserRecommendComplete body
    );


    /**
     *  개인 정보
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("users/me/profile")
    LiveData<ApiResponse<Void>> setPersonalInformation(
            @Body Personal body
    );


    /**
     *  PAYMENT
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("payletter/payments")
    LiveData<ApiResponse<PayloadResponse>> accumulatedPayload(
            @Query("page") long page,
            @Query("size") long size,
            @Query("coin_flag") String flag
    );

    /**
     * Takes the same page, size and coin_flag queries as accumulatedPayload and differs only in
     * the purchases path. If flag is null, Retrofit omits coin_flag.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("payletter/purchases")
    LiveData<ApiResponse<PayloadResponse>> consumedPayload(
            @Query("page") long page,
            @Query("size") long size,
            @Query("coin_flag") String flag
    );


    /**
     *  register email
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @POST("users/me/email")
    LiveData<ApiResponse<SimpleMessage>> registEmail(
            @Body UserEmail body
    );
}
