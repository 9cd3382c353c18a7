/*
 * Tests IgaworksAdapter's banner and interstitial paths with hand-built AdResponse objects. No
 * network is used: the banner image is placed in ImageLoader's memory cache first. setUp attaches
 * listeners that log each callback with its index, and each test compares that log with the exact
 * sequence it expects. Time is moved with the main looper's clock so that delayed callbacks, such
 * as a banner timeout, either fire or are shown not to.
 */
package com.igaworks.ssp.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.common.image.ImageLoader;
import com.igaworks.ssp.common.model.AdResponse;
import com.igaworks.ssp.common.model.Campaign;
import com.igaworks.ssp.part.banner.IgawBannerAd;
import com.igaworks.ssp.part.banner.listener.BannerAdapterListener;
import com.igaworks.ssp.part.interstitial.activity.IGAWInterstitialActivity;
import com.igaworks.ssp.part.interstitial.listener.InterstitialAdapterListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IgaworksAdapterTest {
    private static final String IMAGE = "http://img.test/banner.png";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain list is enough, because every callback here runs on the main looper in the test
     * thread.
     */
    private final List<String> events = new ArrayList<String>();
    private final IgaworksAdapter adapter = new IgaworksAdapter();

    @Before
    public void setUp() {
        adapter.setBannerMediationAdapterEventListener(new BannerAdapterListener() {
            public void onLoaded(int i) { events.add("loaded " + i); }
            public void onFailed(int i) { events.add("failed " + i); }
        });
        adapter.setInterstitialMediationAdapterEventListener(new InterstitialAdapterListener() {
            public void onLoadSuccess(int i) { events.add("loadSuccess " + i); }
            public void onLoadFailed(int i) { events.add("loadFailed " + i); }
            public void onShown(int i) { events.add("shown " + i); }
            public void onShowFailed(int i) { events.add("showFailed " + i); }
            public void onClosed(int code) { events.add("closed " + code); }
        });
    }

    private static AdResponse response(boolean success, Campaign... campaigns) {
        AdResponse response = new AdResponse();
        response.setSuccess(success);
        // Wrapped in an ArrayList, so the adapter gets a growable list rather than Arrays.asList's
        // fixed-size view.
        response.setCampaigns(new ArrayList<Campaign>(Arrays.asList(campaigns)));
        return response;
    }

    @Test
    public void bannerShowsCampaignImageAndTimeoutStaysSilent() {
        Campaign campaign = new Campaign();
        campaign.setImageUrl(IMAGE);
        // A 4x4 bitmap cached under the campaign's URL lets the image load without any fetch.
        ImageLoader.memoryCache.put(IMAGE, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        IgawBannerAd container = new IgawBannerAd(app);

        adapter.startBannerAd(app, AdSize.BANNER_320x50, container, response(true, campaign), 2);
        // Six seconds of looper clock gives any pending timeout time to fire, so a lone "loaded 2"
        // shows it stayed silent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(Arrays.asList("loaded 2"), events);
        // The campaign image was added to the container as its single child.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerWithoutCampaignsFailsOnce() {
        adapter.startBannerAd(app, AdSize.BANNER_320x50, new IgawBannerAd(app), response(true), 1);
        // Moving the clock on past a possible timeout proves the failure is reported once, not a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("failed 1"), events);
    }

    @Test
    public void interstitialOpensScreenAndReportsItsClose() {
        Campaign campaign = new Campaign();
        campaign.setClickUrl("http://click.test/c");
        adapter.loadInterstitial(app, response(true, campaign), 3);
        // load must report success first; show then starts the interstitial screen for the same
        // response and index.
        adapter.showInterstitial(app, response(true, campaign), 3);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IGAWInterstitialActivity.class.getName(), started.getComponent().getClassName());

        // Rebuilding the screen from the started intent lets its own lifecycle run: setup, then
        // finish, then pause, stop and destroy.
        ActivityController<IGAWInterstitialActivity> screen = Robolectric.buildActivity(IGAWInterstitialActivity.class, started).setup();
        screen.get().finish();
        screen.pause().stop().destroy();

        // Loading, showing and closing report index 3, while the close reports code 1.
        assertEquals(Arrays.asList("loadSuccess 3", "shown 3", "closed 1"), events);
    }

    @Test
    public void failedResponseIsNeitherLoadedNorShown() {
        // A response with success false fails both load and show, even though it holds a campaign.
        adapter.loadInterstitial(app, response(false, new Campaign()), 0);
        adapter.showInterstitial(app, response(false, new Campaign()), 0);
        assertEquals(Arrays.asList("loadFailed 0", "showFailed 0"), events);
    }
}
