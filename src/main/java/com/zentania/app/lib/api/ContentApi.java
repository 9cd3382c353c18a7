/*
 * Declares the Retrofit GET endpoints for read-only content: home layout, sections, banners,
 * splash screen, navigation, events, notices, FAQs and reservations. Every method sends a
 * versioned Accept header and returns LiveData wrapping ApiResponse. The Retrofit instance that
 * builds this interface therefore needs a call adapter producing that type, and callers read
 * success or failure by observing the returned LiveData.
 */
package com.zentania.app.lib.api;

import android.arch.lifecycle.LiveData;

import com.zentania.app.models.event.Event;
import com.zentania.app.models.event.Reservation;
import com.zentania.app.models.faq.FAQ;
import com.zentania.app.models.home.Banner;
import com.zentania.app.models.home.Section;
import com.zentania.app.models.notice.Notice;
import com.zentania.app.remote.model.faq.FAQListResponse;
import com.zentania.app.remote.model.home.HomeResponse;
import com.zentania.app.remote.model.home.NavigationResponse;
import com.zentania.app.remote.model.intro.SplashScreenResponse;
import com.zentania.app.remote.model.notice.NoticeResponse;

import com.zentania.app.lib.network.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ContentApi {

    /**
     * 배너와 섹션 등등을 가져오는 api들
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("android/home")
    LiveData<ApiResponse<HomeResponse>> fetchHome();

    /**
     * This is the only call in this interface that requests v3 of the media type; every other call
     * requests v2, so the Section model must stay in step with whichever version is sent here.
     */
    @Headers("Accept: application/vnd.btc.v3+json")
    @GET("sections/home")
    LiveData<ApiResponse<List<Section>>> fetchSections();

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("sections/bl-home")
    LiveData<ApiResponse<List<Section>>> fetchBLSections();

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("android/splash-screen")
    LiveData<ApiResponse<SplashScreenResponse>> fetchSplashScreen();

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("android/navigation")
    LiveData<ApiResponse<NavigationResponse>> navigation();

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("banners/bl-home")
    LiveData<ApiResponse<List<Banner>>> fetchBLBanner();



    /**
     * 이벤트 리스트
     *
     * */

    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("events")
    LiveData<ApiResponse<List<Event>>> eventList();



    /**
     * 공지사항과 자세먼 보기 API
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("system/notices")
    LiveData<ApiResponse<NoticeResponse>> noticesById(
            @Query("page") long page
    );

    /**
     * The id fills the {page} path segment, so 42 gives system/notices/42. In noticesById the same
     * name travels as a query instead: system/notices?page=42.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("system/notices/{page}")
    LiveData<ApiResponse<Notice>> noticesDetailById(
            @Path("page") long page
    );



    /**
     * FAQ에 대한 내용
     *
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("system/faqs")
    LiveData<ApiResponse<FAQListResponse>> faqsById(
            @Query("page") long page
    );

    /**
     * Like the notice detail, the value becomes a path segment, for example system/faqs/7, not a
     * query parameter.
     */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("system/faqs/{page}")
    LiveData<ApiResponse<FAQ>> faqDetailById(
            @Path("page") long page
    );


    /**
     *  예약내역
     * */
    @Headers("Accept: application/vnd.btc.v2+json")
    @GET("reservations")
    LiveData<ApiResponse<List<Reservation>>> reservationList();

}
