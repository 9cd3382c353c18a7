/*
 * Forwards each content request (splash screen, home, sections, banners, navigation, FAQs,
 * notices, events and reservations) to the ContentApi given at construction and returns the
 * LiveData that call produces, unchanged. Nothing is transformed, cached or combined here, and the
 * class holds no state but that api reference, so timing, threading and error reporting for every
 * call come from the api.
 */
package com.zentania.app.lib.network.api;

import android.arch.lifecycle.LiveData;

import com.zentania.app.lib.network.ApiResponse;
import com.zentania.app.lib.api.ContentApi;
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

import java.util.List;

public final class ContentRepository {
    /**
     * Set once in the constructor and never replaced; a null api is not checked here and would
     * only fail, with a NullPointerException, on the first fetch.
     */
    private final ContentApi api;

    public ContentRepository(ContentApi api) {
        this.api = api;
    }

    public LiveData<ApiResponse<SplashScreenResponse>> fetchSplashScreen() {
        return api.fetchSplashScreen();
    }

    public LiveData<ApiResponse<HomeResponse>> fetchHome() {
        return api.fetchHome();
    }

    public LiveData<ApiResponse<List<Section>>> fetchSections() {
        return api.fetchSections();
    }

    public LiveData<ApiResponse<List<Banner>>> fetchBLBanner() {
        return api.fetchBLBanner();
    }

    public LiveData<ApiResponse<List<Section>>> fetchBLSections() {
        return api.fetchBLSections();
    }

    /**
     * Delegates to api.navigation(); repository and api method names differ here and in the FAQ,
     * notice, event and reservation methods below, so search both names when tracing a call.
     */
    public LiveData<ApiResponse<NavigationResponse>> fetchNavigation() {
        return api.navigation();
    }

    /**
     * The id is passed through as given, so zero or negative values reach the api unvalidated.
     */
    public LiveData<ApiResponse<FAQListResponse>> fetchFAQsById(long id) {
        return api.faqsById(id);
    }

    public LiveData<ApiResponse<FAQ>> fetchFaqDetail(long id) {
        return api.faqDetailById(id);
    }

    public LiveData<ApiResponse<NoticeResponse>> fetchNoticesById(long id) {
        return api.noticesById(id);
    }

    public LiveData<ApiResponse<Notice>> fetchNoticeDetail(long id) {
        return api.noticesDetailById(id);
    }

    public LiveData<ApiResponse<List<Event>>> fetchEventList() {
        return api.eventList();
    }

    public LiveData<ApiResponse<List<Reservation>>> fetchReservationList() {
        return api.reservationList();
    }
}
