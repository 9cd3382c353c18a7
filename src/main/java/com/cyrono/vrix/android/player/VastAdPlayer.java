/*
 * Plays a break of VAST linear video ads inside a caller-supplied container. tryPlayBreak either
 * builds one AdMediaPlayer for each usable linear creative from already parsed VAST data, or
 * fetches and parses an ad tag URI and comes back through PlayerHandler. Players are queued in
 * cachedViews and all prepare asynchronously; playNext takes them one at a time, and completion,
 * error and click-through callbacks advance the queue until it is empty, when the listener gets
 * onSuccess, or onFail if nothing could be played. The one AdVideoView surface is handed to
 * whichever player is current, and surfaceGone records whether that surface exists.
 */
package com.cyrono.vrix.android.player;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrono.vrix.android.VrixListener;
import com.cyrono.vrix.android.request.CookieSyncCallback;
import com.cyrono.vrix.android.request.Requests;
import com.cyrono.vrix.android.vast.model.Ad;
import com.cyrono.vrix.android.vast.model.Creative;
import com.cyrono.vrix.android.vast.model.Icon;
import com.cyrono.vrix.android.vast.model.Impression;
import com.cyrono.vrix.android.vast.model.Linear;
import com.cyrono.vrix.android.vast.model.MediaFile;
import com.cyrono.vrix.android.vast.model.Tracking;
import com.cyrono.vrix.android.vast.model.VastResponse;
import com.cyrono.vrix.android.vast.parser.VastParser;
import com.cyrono.vrix.android.vmap.model.AdBreak;
import com.cyrono.vrix.android.vmap.model.VastAdData;
import com.cyrono.vrix.android.view.AdVideoView;
import com.cyrono.vrix.android.view.IconLayout;
import com.cyrono.vrix.android.util.Logger;
import com.cyrono.vrix.android.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// 바스트 자동 재생

public class VastAdPlayer implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {

    private static final String TAG = "Player:VastAdPlayer";
    /**
     * Starts true so nothing calls setDisplay or setKeepScreenOn on the holder until
     * surfaceCreated has run; surfaceDestroyed sets it back.
     */
    private boolean surfaceGone = true;
    /**
     * True from loadAdBreak until onBreakLoaded finishes, so isActive reports busy while an ad tag
     * fetch is in flight and no player exists yet.
     */
    private boolean loading = false;

    private Context context;
    private ViewGroup container;

    private VrixListener listener;

    /**
     * Created in the constructor, so the Handler binds to that thread's Looper; parse results from
     * AdResponseCallback reach onBreakLoaded on that thread, where views may be touched.
     */
    private PlayerHandler handler;

    /**
     * Both message kinds go to onBreakLoaded and the outcome travels inside the AdBreak: a loaded
     * break carries vastAdData, while a failed one already has enabled set, so tryPlayBreak
     * rejects it and onFail is reported.
     */
    static class PlayerHandler extends Handler {
        VastAdPlayer player;

        public final static int MSG_LOADED = 0;
        public final static int MSG_FAILED = 1;

        public PlayerHandler(VastAdPlayer player) {
            this.player = player;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_LOADED:
                case MSG_FAILED:
                    AdBreak adBreak = (AdBreak) message.obj;
                    player.onBreakLoaded(adBreak);
                    break;
                default:
                    break;
            }
        }
    }

    private AdVideoView videoView;
    /**
     * The player whose video is on the surface; null between ads, after an error or completion,
     * and once players are released.
     */
    private AdMediaPlayer currentPlayer;

    // 광고 재생중 Resume 위치
    private int resumePosition = 0;
    /**
     * Queue of players already preparing, in ad order; playNext removes from the front, and
     * tryPlayBreak replaces the whole list for each break it plays.
     */
    private ArrayList<AdMediaPlayer> cachedViews;

    /**
     * MediaPlayer that registers itself for its own prepared and completion callbacks so it can
     * set its flags and build tracking points before forwarding to the listeners kept by its
     * overridden setters. start, pause, stop and release are overridden to check prepared, run the
     * tick timer and show or remove the icon overlay.
     */
    static class AdMediaPlayer extends MediaPlayer
            implements MediaPlayer.OnCompletionListener,
            MediaPlayer.OnPreparedListener,
            PeriodicTimer.TickListener {

        private static final String TAG = "Player:VastAdPlayer";

        /**
         * 1-based position in the queue at creation, used in log lines and passed to each
         * TrackingPoint.
         */
        private int playerId;

        private IconLayout iconLayout;
        private Context context;
        private ViewGroup container;

        /**
         * These hold the outer listeners, because the real MediaPlayer listener slots are taken by
         * this object in the constructor.
         */
        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;

        // 바스트 정보
        private Linear linear;
        private Impression impression;

        /**
         * A skip event has no playback offset, so it is kept here instead of becoming a timed
         * point.
         */
        private Tracking skipTracking;
        /**
         * Holds both event points (with a URL) and icon points (with a view); checkTrackings walks
         * every one on each tick.
         */
        private ArrayList<TrackingHandle> trackingHandles;

        private PeriodicTimer timer;
        private PlaybackState state;

        /**
         * Makes sendImpression one-shot per player, although start, onError and the released path
         * of playNext all call it.
         */
        private boolean impressionSent = false;
        private boolean skipped = false;
        private boolean completed = false;
        /**
         * Set by onPrepared and cleared by stop and release; calls into the superclass that need a
         * prepared MediaPlayer check it first.
         */
        private boolean prepared = false;

        /**
         * Lets playNext skip a player that was already released, for example after a setDataSource
         * failure or an error callback.
         */
        private boolean released = false;

        public AdMediaPlayer(Context context, ViewGroup container, Linear linear) {
            super();

            this.context = context;
            this.container = container;
            this.linear = linear;

            state = new PlaybackState();
            // The declared VAST duration is only a first value; onPrepared replaces it with the
            // media's real length.
            state.duration = linear.duration;
            state.visible = true;
            state.fullscreen = false;
            state.skippable = false;
            state.paused = false;

            trackingHandles = new ArrayList<TrackingHandle>();

            // Each timer tick calls onTick on this player.
            timer = new PeriodicTimer(this);

            // Media Player Listener 설정
            super.setOnPreparedListener(this);
            // Both listener slots go through super because the overridden setters below only store
            // the outer listener; calling them plainly here would store this object as its own
            // forward target.
            super.setOnCompletionListener(this);
        }

        /**
         * ViewCount Tracking
         */
        private void sendImpression() {
            // A player without an impression (later creatives of an ad) only logs, but is still
            // marked as sent.
            if (!impressionSent) {
                if (impression != null) {
                    Logger.log(TAG, "[" + playerId + "] send impression : "
                            + state.label);
                    Requests.fetchQuietly(impression.url);
                } else {
                    Logger.log(TAG, "[" + playerId + "] send impression (null) : "
                            + state.label);
                }
                impressionSent = true;
            }
        }

        private void startPlayTimer() {
            Logger.log(TAG, "[" + playerId + "] startPlayTimer : "
                    + state.label);
            timer.start();
        }

        private void stopPlayTimer() {
            Logger.log(TAG, "[" + playerId + "] stopPlayTimer : "
                    + state.label);
            timer.stop();
        }

        private void resetState() { }

        @Override
        public void onTick() {
            // Ticks that arrive after stop or release cleared prepared do nothing.
            if (!prepared) return;
            checkTrackings(getCurrentPosition());
        }

        private void notifyCompletion() {
            if (completionListener != null) completionListener.onCompletion(this);
        }

        /**
         * Builds the icon overlay once per player, called from start. Each icon becomes an
         * ImageView or WebView tagged with its Icon, added hidden, and registered as a
         * TrackingPoint from offset to offset plus duration so the tick loop can fire its start
         * and end.
         */
        private void initIcons(Context context) {

            if (linear.icons == null) return;
            if (iconLayout != null) return;

            Logger.log(TAG, "[" + playerId + "] initIcons - count : "
                    + linear.icons.size());

            // Recomputes every icon child's layout params from the overlay's own measured size
            // each time it is measured.
            iconLayout = new IconLayout(context) {
                private void layoutIcons(int containerWidth, int containerHeight) {
                    // Waits for a positive video size, since iconLayoutParams divides by it.
                    if (videoWidth <= 0 || videoHeight <= 0) return;

                    // 비디오 크기
                    int w = videoWidth;
                    int h = videoHeight;

                    int childCount = getChildCount();
                    for (int index = 0; index < childCount; ++index) {

                        View child = getChildAt(index);
                        Object tag = child.getTag();

                        // Only children tagged with an Icon, and only ImageView or WebView
                        // children, are repositioned.
                        if (tag != null && tag instanceof Icon) {
                            Icon icon = null;
                            if (child instanceof ImageView) {
                                icon = (Icon) tag;
                            } else if (child instanceof WebView) {
                                icon = (Icon) tag;
                            }
                            if (icon != null) {
                                FrameLayout.LayoutParams layoutParams =
                                        iconLayoutParams(icon, w, h, containerWidth,
                                                containerHeight);
                                child.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }

                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The first measure gives the overlay its own size, the icons get params from
                    // it, and the second measure re-measures the children with those new params.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    layoutIcons(getMeasuredWidth(), getMeasuredHeight());
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };

            // Stays hidden until start makes it visible.
            iconLayout.setVisibility(View.GONE);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            container.addView(iconLayout, layoutParams);

            // 비디오 크기 지정
            MediaFile mf = linear.mediaFiles.get(0);
            // Icon positions and sizes are scaled against the first media file's declared size,
            // the same file createPlayer plays.
            int w = mf.width;
            int h = mf.height;

            iconLayout.setVideoSize(w, h);

            for (final Icon icon : linear.icons) {

                // An ImageView is created for every icon but only added when the icon has no HTML
                // resource.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // Load errors are swallowed, leaving the icon as its transparent placeholder.
                if (icon.staticResource != null) {
                    String url = icon.staticResource.url;
                    try {
                        if (!StringUtil.isEmpty(url)) {
                            Glide.with(context)
                                    .load(url)
                                    .placeholder(android.R.color.transparent)
                                    .dontAnimate()
                                    .into(imageView);
                        }
                    } catch (Exception ignored) { }
                }

                if (icon.htmlResource != null) {
                    WebView webView = new WebView(context);
                    webView.setTag(icon);

                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadData(icon.htmlResource.content, "text/html; charset=UTF-8", null);

                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setVerticalScrollBarEnabled(false);

                    // Returns false so the WebView still handles the touch itself; only ACTION_UP
                    // sends click tracking and opens the click-through.
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    Object tag = v.getTag();
                                    if (tag != null) {
                                        Icon icon = (Icon) tag;
                                        if (icon.iconClicks != null) {
                                            if (icon.iconClicks.clickTracking != null) {
                                                // Elapsed whole seconds by integer division: at
                                                // 12,345 ms the request gets &et=12 appended.
                                                long et = getCurrentPosition() / 1000;
                                                String url = new StringBuilder(icon.iconClicks.clickTracking.url)
                                                        .append("&et=").append(et).toString();
                                                Requests.fetchQuietly(url);
                                            }
                                            if (icon.iconClicks.clickThrough != null &&
                                                    !StringUtil.isEmpty(icon.iconClicks.clickThrough.url)) {
                                                openUrl(context, icon.iconClicks.clickThrough.url);
                                                // With clickType "skip", opening the click-through
                                                // also ends this ad, and the completion listener
                                                // moves the break to the next player.
                                                if ("skip".equals(linear.clickType)) {
                                                    AdMediaPlayer.this.skipped = true;
                                                    notifyCompletion();
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                            return false;
                        }
                    });

                    // An end of 0 means the icon has no end time, because checkTrackings only
                    // fires an end when endTime is above 0. Offset 5000 with duration 3000 gives a
                    // span of 5000 to 8000 ms of playback position.
                    int st = icon.offset;
                    int et = 0;
                    if (icon.duration > 0) {
                        et = icon.offset + icon.duration;
                    }

                    TrackingHandle trackingHandle =
                            new TrackingPoint(st, et, null, webView, icon.program, playerId);
                    trackingHandles.add(trackingHandle);

                    webView.setVisibility(View.GONE);
                    iconLayout.addView(webView);

                } else {

                    imageView.setTag(icon);
                    // Sends click tracking and opens the click-through like the HTML icon; with
                    // clickType "skip" it then reports completion and stops, otherwise an icon
                    // whose program is "skip" works as a skip button.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Logger.log(TAG, "icon click!!");
                            Object tag = view.getTag();
                            if (tag != null) {
                                Icon icon = (Icon) tag;
                                if (icon.iconClicks != null) {
                                    if (icon.iconClicks.clickTracking != null) {
                                        Logger.log(TAG, "send IconClickTracking");
                                        long et = getCurrentPosition() / 1000;
                                        String url = new StringBuilder(icon.iconClicks.clickTracking.url)
                                                .append("&et=").append(et).toString();
                                        Requests.fetchQuietly(url);
                                    }
                                    if (icon.iconClicks.clickThrough != null &&
                                            !StringUtil.isEmpty(icon.iconClicks.clickThrough.url)) {
                                        Logger.log(TAG, "open iconClickThrough : " + icon.iconClicks.clickThrough.url);
                                        openUrl(context, icon.iconClicks.clickThrough.url);
                                        if ("skip".equals(linear.clickType)) {
                                            notifyCompletion();
                                            return;
                                        }
                                    }
                                }
                                // The program is compared ignoring case, so "Skip" and "SKIP" also
                                // skip.
                                if ("skip".equalsIgnoreCase(icon.program)) {
                                    Logger.log(TAG, "clickSkip");
                                    AdMediaPlayer.this.skipped = true;
                                    notifyCompletion();
                                }
                            }
                        }
                    });

                    int st = icon.offset;
                    int et = 0;
                    if (icon.duration > 0) {
                        et = icon.offset + icon.duration;
                    }

                    TrackingHandle trackingHandle =
                            new TrackingPoint(st, et, null, imageView, icon.program, playerId);
                    trackingHandles.add(trackingHandle);

                    imageView.setVisibility(View.GONE);
                    iconLayout.addView(imageView);
                }
            }
        }

        /**
         * Turns tracking events into playback offsets in milliseconds from the real duration: for
         * 30000 ms, START is 0, first quartile 7500, midpoint 15000, third quartile 22500 and
         * COMPLETE 30000. PROGRESS uses its own offset; other events keep -1 and get no point.
         */
        private void initTrackings(List<Tracking> trackings, int duration) {

            if (trackings == null) return;

            Logger.log(TAG, "[" + playerId + "] initTrackings : Tracking count : "
                    + trackings.size());
            for (Tracking tracking : trackings) {
                if (tracking.event == null)
                    continue;

                int offset = -1;
                switch (tracking.event) {
                    case START:
                        offset = 0;
                        break;
                    case FIRST_QUARTILE:
                        offset = (int) (duration * 0.25);
                        break;
                    case MIDPOINT:
                        offset = (int) (duration * 0.5);
                        break;
                    case THIRD_QUARTILE:
                        offset = (int) (duration * 0.75);
                        break;
                    case COMPLETE:
                        offset = duration;
                        break;
                    case PROGRESS:
                        offset = tracking.offset;
                        break;
                    case SKIP:
                        skipTracking = tracking;
                        break;
                }

                // Event points get an end time of 0, so only their start ever fires.
                if (offset >= 0) {
                    TrackingHandle tp = new TrackingPoint(offset, 0, tracking.url, null,
                            tracking.event, playerId);
                    trackingHandles.add(tp);
                }
            }
        }

        // 현재 재생위치가 tracking 위치에 있는지를 체크한다.
        // 수행 시점 : onCompletion, onTick
        private void checkTrackings(int currentPos) {

            // Both callers can arrive after stop or release, when the position is no longer
            // meaningful.
            if (!prepared) return;

            for (TrackingHandle handle : trackingHandles) {
                // Every handle whose time has passed is fired on every call, with the end check
                // running before the start check.
                if (handle.endTime > 0 && currentPos >= handle.endTime) {
                    handle.fireEnd();
                }
                if (currentPos >= handle.startTime) {
                    handle.fireStart();
                }
            }
        }

        public void setPlayerId(int playerId) { this.playerId = playerId; }

        void setImpression(Impression impression) {
            this.impression = impression;
        }

        void setLabel(String label) {
            this.state.label = label;
        }

        /**
         * Returns the same first media file that createPlayer was given, so retryCurrent can
         * rebuild the player.
         */
        MediaFile getMediaFile() {
            return linear.mediaFiles.get(0);
        }

        // 비디오 클릭이 발생하면 관리자 함수를 이용하여 Trigger 발생
        // 클릭 tracking이벤트를 전송하도록 한다.
        public void handleVideoClick() {
            // With a click-through present the browser is opened, playback paused, and completion
            // reported, so the break moves to the next ad instead of resuming this one.
            if (linear.videoClicks == null) return;

            if (linear.videoClicks.clickTracking != null) {
                Logger.log(TAG, "[" + playerId + "] send videoClick tracking");
                Requests.fetchQuietly(linear.videoClicks.clickTracking.url);
            }

            if (linear.videoClicks.clickThrough != null) {
                Logger.log(TAG, "[" + playerId + "] open video ClickThrough : "
                        + linear.videoClicks.clickThrough.url);
                openUrl(context, linear.videoClicks.clickThrough.url);
                pause();
                notifyCompletion();
            }
        }

        @Override
        public int getCurrentPosition() {
            // Returns 0 before preparation or after stop, which the icon clicks, onTick and the
            // outer getPosition and pause rely on.
            if (!prepared) return 0;
            return super.getCurrentPosition();
        }

        //
        // MediaPlayer Callbacks
        //

        @Override
        public void onCompletion(MediaPlayer player) {
            completed = true;
            Logger.log(TAG, "onCompletion checkPosition");
            // Checking at the full duration fires COMPLETE, whose offset equals the duration, even
            // if the last tick came slightly earlier.
            checkTrackings(state.duration);
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        }

        @Override
        public void onPrepared(MediaPlayer player) {
            Logger.log(TAG, "[" + playerId + "] onPrepared : " + state.label);

            prepared = true;
            completed = false;

            // Quartile offsets below are built from the real media length, not the declared VAST
            // duration.
            state.duration = player.getDuration();

            // Tracking 초기화
            initTrackings(linear.trackings, state.duration);

            if (preparedListener != null) {
                preparedListener.onPrepared(player);
            }
        }

        @Override
        public void pause() {
            Logger.log(TAG, "[" + playerId + "] pause : " + state.label);

            // The timer stops first so no tracking ticks run while paused.
            stopPlayTimer();
            if (prepared) super.pause();
        }

        @Override
        public void release() {
            Logger.log(TAG, "[" + playerId + "] release : " + state.label);

            stopPlayTimer();
            prepared = false;
            released = true;
            super.release();

            // The overlay is removed from the shared container so a finished ad's icons do not
            // stay above the next ad.
            if (iconLayout != null) container.removeView(iconLayout);
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void start() {

            Logger.log(TAG, "[" + playerId + "] start : " + state.label);

            // playNext can reach here before preparation ends: icons are shown and the impression
            // sent, super.start is skipped, and the real onPrepared later calls start again to
            // begin playback.
            initIcons(this.context);

            sendImpression();

            if (skipped) {
                skipped = false;
            }

            if (iconLayout != null)
                iconLayout.setVisibility(View.VISIBLE);

            if (prepared) {
                super.start();
                startPlayTimer();
            }
        }

        @Override
        public void stop() {

            Logger.log(TAG, "[" + playerId + "] stop : " + state.label);

            stopPlayTimer();
            if (prepared) super.stop();
            // Cleared even when already unprepared, so later pause and getCurrentPosition calls
            // skip the superclass.
            prepared = false;

            if (iconLayout != null) container.removeView(iconLayout);
        }
    }

    /**
     * Builds a player for one creative and starts asynchronous preparation; the outer onPrepared
     * only acts once the player is current. If setDataSource fails the player is released, and
     * playNext later skips it as released.
     */
    private AdMediaPlayer createPlayer(int playerId, String label, Impression impression,
                                       Linear linear, MediaFile mf) {
        AdMediaPlayer player = new AdMediaPlayer(context, container, linear);
        player.setPlayerId(playerId);
        player.setImpression(impression);
        player.setLabel(label);

        try {
            player.setDataSource(mf.url);
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }

        // The prepared and completion listeners go into AdMediaPlayer's forward fields; the error
        // listener is not overridden and goes straight to MediaPlayer.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);

        try {
            player.prepareAsync();
        } catch (Exception e) {
            // A failed prepareAsync call is passed to onPrepared, which only does something if
            // this player is already current.
            onPrepared(player);
        }

        return player;
    }

    /*
            ClickThrough 주소를 호출
        */
    private static void openUrl(Context context, String url) {
        // NEW_TASK is added because the context given to the player need not be an Activity.
        if (StringUtil.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // VastAdPlayer 생성자
    public VastAdPlayer(Context context, ViewGroup container,
                        VrixListener listener) {

        this.context = context;
        this.container = container;
        this.listener = listener;

        // The handler is built before any fetch can start, so every AdResponseCallback can post to
        // it.
        this.handler = new PlayerHandler(this);

        this.videoView = new AdVideoView(context);
        videoView.getHolder().addCallback(this);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClick();
            }
        });

        FrameLayout.LayoutParams lp;
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        // The video view is added at construction; icon overlays added later by players are
        // stacked above it.
        container.addView(videoView, lp);
    }

    // 비디오 클릭 처리
    public void onVideoClick() {
        // Clicks are ignored between ads, when there is no current player.
        if (currentPlayer != null) {
            currentPlayer.handleVideoClick();
        }
    }

    /**
     * Returns true when playback or a fetch has started. enabled marks a break as used: it is set
     * before building players so the same break never plays twice, and onFinished sets it so a
     * failed fetch is rejected on re-entry. A break with only an ad tag URI triggers a fetch,
     * returns true, and keeps enabled false until parsed data comes back.
     */
    boolean tryPlayBreak(AdBreak adBreak) {

        if (adBreak == null) return false;
        if (adBreak.adSource == null) return false;
        if (adBreak.enabled) return false;

        if (adBreak.adSource.vastAdData != null &&
                adBreak.adSource.vastAdData.vast != null) {

            // 이미 사용한 혹은 사용중인 경우는 재 연결하지 않기 위해서 여기서 가드
            adBreak.enabled = true;

            VastResponse res = adBreak.adSource.vastAdData.vast;
            // A response with no ads sends its error URL, if any, and fails the break.
            if (res.ads == null) {
                if (!StringUtil.isEmpty(res.error)) {
                    Requests.fetchQuietly(res.error); // 순수 에러 전송
                }
                return false;
            }

            cachedViews = new ArrayList<AdMediaPlayer>();
            for (Ad ad : res.ads) {
                if (ad.inLine == null || ad.inLine.creatives == null)
                    continue;

                Impression impression = ad.inLine.impression;
                for (int index = 0; index < ad.inLine.creatives.size(); ++index) {
                    Creative creative = ad.inLine.creatives.get(index);
                    if (creative.linear == null) continue;

                    MediaFile mf = null;
                    if (creative.linear.mediaFiles != null &&
                            creative.linear.mediaFiles.size() > 0) {
                        mf = creative.linear.mediaFiles.get(0);
                    }

                    if (mf == null || StringUtil.isEmpty(mf.url)) continue;

                    // Only the creative at index 0 keeps the ad's impression; from index 1 on it
                    // is null, even when index 0 was skipped.
                    if (index > 0) {
                        impression = null; // impression은 한번만 호출하면 됨.
                    }

                    // Ids count up from 1 in creation order, and every player starts preparing at
                    // once here.
                    AdMediaPlayer player = createPlayer(cachedViews.size()+1, ad.inLine.adTitle,
                            impression, creative.linear, mf);
                    cachedViews.add(player);
                }
            }

            // Fails when no creative had a linear part with a media URL.
            if (cachedViews.size() == 0) return false;

            playNext();
            videoView.setVisibility(View.VISIBLE);
            return true;

        } else if (adBreak.adSource.adTagUri != null &&
                !StringUtil.isEmpty(adBreak.adSource.adTagUri.uri)){

            loadAdBreak(adBreak.adSource.adTagUri.uri, adBreak);
            return true;
        }

        return false;
    }

    /**
     * A fetch that throws at once is reported straight away as a failed break through
     * onBreakLoaded with null.
     */
    private void loadAdBreak(String url, AdBreak adBreak) {
        loading = true;
        try {
            Requests.fetch(url, new AdResponseCallback(handler, adBreak));
        } catch (Exception e) {
            e.printStackTrace();
            onBreakLoaded(null);
        }
    }

    /**
     * Re-runs tryPlayBreak on the break the fetch filled in; null input or any rejection releases
     * players, hides the video and reports onFail. loading is cleared in both cases.
     */
    private void onBreakLoaded(AdBreak adBreak) {
        if (!tryPlayBreak(adBreak)) {
            releasePlayers();
            videoView.setVisibility(View.GONE);
            if (listener != null) listener.onFail();
        }
        loading = false;
    }

    /**
     * Parses the response with VastParser; onParsed stores the VAST data on the break and posts
     * MSG_LOADED, and a null result is handled as a failure through onFinished.
     */
    static class AdResponseCallback extends CookieSyncCallback<VastParser> {
        Handler handler;
        AdBreak adBreak;

        public AdResponseCallback(Handler handler, AdBreak adBreak) {
            super(new VastParser());
            this.handler = handler;
            this.adBreak = adBreak;
        }

        @Override
        protected void onParsed(VastParser parser) {
            VastResponse res = parser.currentText();
            if (res == null) {
                onFinished();
                return;
            }

            adBreak.adSource.vastAdData = new VastAdData();
            adBreak.adSource.vastAdData.vast = res;

            Message message = new Message();
            message.what = PlayerHandler.MSG_LOADED;
            message.obj = adBreak;
            handler.sendMessage(message);
        }

        @Override
        protected void onFinished() {
            // Marked used so tryPlayBreak rejects the break when the message is handled.
            adBreak.enabled = true; // try play 시도

            Message message = new Message();
            message.what = PlayerHandler.MSG_FAILED;
            message.obj = adBreak;
            handler.sendMessage(message);
        }
    }

    /**
     * Players that were already released are skipped by recursion, each still sending its
     * impression: with a queue of a released A then B, A's impression is sent and B becomes
     * current. An empty queue ends the break.
     */
    private void playNext() {
        if (cachedViews.size() > 0) {
            currentPlayer = cachedViews.remove(0);

            if (currentPlayer.released) {
                currentPlayer.sendImpression();
                playNext();
                return;
            }

            // An unprepared player goes through onPrepared now so its icons and impression appear;
            // playback itself waits for the real prepared callback.
            if (currentPlayer.prepared) resizeAndPlay();
            else {
                // prepared called in onPrepared
                onPrepared(currentPlayer);
            }

            // The display is attached only if the surface exists; otherwise surfaceCreated
            // attaches it later.
            if (!surfaceGone)
                currentPlayer.setDisplay(videoView.getHolder());
        } else {
            finishAds();
        }
    }

    private void resizeAndPlay() {

        // Before preparation these sizes are 0, which the second pass through resizeAndPlay
        // corrects.
        int vw = currentPlayer.getVideoWidth();
        int vh = currentPlayer.getVideoHeight();
        videoView.setVideoSize(vw, vh);

        start();
    }

    /**
     * Called only when the queue is empty, so every player is released before success is reported.
     */
    private void finishAds() {
        releasePlayers();
        videoView.setVisibility(View.GONE);
        if (listener != null) listener.onSuccess();
    }

    public int getPosition() {
        if (currentPlayer == null) return 0;
        return currentPlayer.getCurrentPosition();
    }

    /**
     * Also true while a fetch is pending and no player exists yet.
     */
    public boolean isActive() {
        return currentPlayer != null || loading;
    }

    public void start() {
        setScreenOn(true);

        if (this.currentPlayer != null) {
            this.currentPlayer.start();
            // The position saved by pause is sought once after starting and then cleared, so a
            // later start plays on from where it is.
            if (resumePosition > 0) {
                this.currentPlayer.seekTo(resumePosition);
                resumePosition = 0;
            }
        }
    }

    void pause() {

        Logger.log(TAG, "[pause]");

        setScreenOn(false);

        if (this.currentPlayer != null) {
            this.currentPlayer.pause();
            // Read after pausing so the saved resume position matches where playback stopped.
            resumePosition = this.currentPlayer.getCurrentPosition();
        }
    }

    void stop() {

        Logger.log(TAG, "[stop]");

        setScreenOn(false);

        // 광고 중지
        if (cachedViews != null && cachedViews.size() > 0) {
            // Queued and current players are stopped and released, but the list and currentPlayer
            // keep their references; releasePlayers is the path that clears them.
            for (MediaPlayer player : cachedViews) {
                player.stop();
                player.release();
            }
        }

        if (this.currentPlayer != null) {
            this.currentPlayer.resetState();
            this.currentPlayer.stop();
            this.currentPlayer.release(); // 현재 광고 중지
        }

        videoView.setVisibility(View.GONE);
    }

    /**
     * A prepared current player simply resumes. Otherwise it is rebuilt with the same id, label,
     * impression, linear and media file; the new player is current, so its prepared callback plays
     * it.
     */
    void retryCurrent() {
        if (this.currentPlayer != null) {
            if (this.currentPlayer.prepared) start();
            else {
                this.currentPlayer.release();
                this.currentPlayer = createPlayer(this.currentPlayer.playerId,
                        this.currentPlayer.state.label, this.currentPlayer.impression,
                        this.currentPlayer.linear, this.currentPlayer.getMediaFile());
                videoView.setVisibility(View.VISIBLE);
            }
        }
    }

    void releasePlayers() {
        setScreenOn(false);

        // Queued players are released without stop, while the current one is stopped first and
        // then released and cleared.
        if (cachedViews != null) {
            for (MediaPlayer player : cachedViews) {
                player.release();
            }
            cachedViews.clear();
        }
        if (currentPlayer != null) {
            currentPlayer.stop();
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    /**
     *  화면이 켜진 상태에서만 재생되도록 설정한다.
     *  Ad 실행 중 화면이 자동으로 off 되지 않도록 하기 위해서 처리한다.
     *
     * */

    private void setScreenOn(boolean value) {
        // The holder is touched only while the surface exists; the container's flag is always set.
        SurfaceHolder holder = videoView.getHolder();
        if (!surfaceGone) {
            holder.setKeepScreenOn(value);
        }
        container.setKeepScreenOn(value);
    }

    //
    // MediaPlayer Callback
    //

    @Override
    public void onCompletion(MediaPlayer player) {
        // Reached from the MediaPlayer's completion and from click-through or skip paths, so the
        // current player is stopped, released and cleared before the next one starts.
        if (this.currentPlayer != null) {
            Logger.log(TAG, "["+ this.currentPlayer.playerId + "] onCompletion : "
                    + this.currentPlayer.state.label);
            this.currentPlayer.stop();
            this.currentPlayer.release();
            this.currentPlayer = null;
            resumePosition = 0;
        }
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // The cast holds because this listener is registered only in createPlayer. Returning true
        // tells MediaPlayer the error is handled, so no completion callback follows.
        AdMediaPlayer p = (AdMediaPlayer) player;

        Logger.log(TAG, "[" + p.playerId + "] onError what : " + what +
                " , extra : " + extra + " : " + p.state.label );
        player.release();
        // A failing player that is not current stays in the queue released, and playNext later
        // skips it after sending its impression.
        if (this.currentPlayer == player) {
            this.currentPlayer.sendImpression();
            resumePosition = 0;
            playNext();
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Players still waiting in the queue are ignored here; playNext checks their prepared flag
        // when their turn comes.
        if (this.currentPlayer == player) {
            Logger.log(TAG, "[" + this.currentPlayer.playerId + "] onPrepared : " + this.currentPlayer.state.label);
            resizeAndPlay();
        }
    }

    //
    // SurfaceHolder Callback
    //

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) { }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceGone = false;
        // Attaches the new surface to a player that became current while no surface existed.
        if (this.currentPlayer != null)
            this.currentPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { surfaceGone = true; }

    /**
     * Fits the video into the container keeping its aspect ratio, then scales icon size and
     * numeric positions by that fitted width over the video width. Container 1080x1920 with video
     * 1280x720: 1080/1280 is below 1920/720, so the fitted height is 607 and the scale 0.84375; an
     * icon 100 wide becomes 84, x "200" gives a left margin of 168, and y "50" a top margin of 42.
     */
    static FrameLayout.LayoutParams iconLayoutParams(Icon icon,
                                                     int videoWidth, int videoHeight,
                                                     int baseWidth, int baseHeight) {
        int w = FrameLayout.LayoutParams.WRAP_CONTENT;
        int h = FrameLayout.LayoutParams.WRAP_CONTENT;

        // PlayerView의 크기
        float dw = baseWidth;
        float dh = baseHeight;

        // 비디오 크기
        float vw = videoWidth;
        float vh = videoHeight;

        float videoRatio = vw / vh;
        float videoRatio2 = vh / vw;

        // 비디오 비율에 맞게 표시 영역 보정
        if (dw / vw < dh / vh) {
            baseHeight = (int) (dw * videoRatio2);
        } else {
            baseWidth = (int) (dh * videoRatio);
        }

        // IconSize 보정: 원본 비디오 대비 비율
        float scale = baseWidth / vw;

        // Named positions set START or END and TOP or BOTTOM, ORed together; numeric positions
        // leave that axis's gravity unset and use a margin.
        int gravity = 0;

        if (icon.width > 0) {
            w = (int)((float)icon.width * scale);
        }

        if (icon.height > 0) {
            h = (int)((float)icon.height * scale);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);

        if (!StringUtil.isEmpty(icon.xPosition)) {
            if (icon.xPosition.equalsIgnoreCase("left")) {
                gravity = Gravity.START;
            } else if (icon.xPosition.equalsIgnoreCase("right")) {
                gravity = Gravity.END;
            } else {
                // A value toInt cannot read falls back to the 0 passed in, and 0 or less leaves
                // the margin at 0.
                int xPos = StringUtil.toInt(icon.xPosition, 0);
                if (xPos > 0) {
                    layoutParams.leftMargin = baseWidth * xPos / videoWidth;
                    if (layoutParams.leftMargin < 0) layoutParams.leftMargin = 0;
                }
            }
        }

        if (!StringUtil.isEmpty(icon.yPosition)) {
            if (icon.yPosition.equalsIgnoreCase("top")) {
                gravity |= Gravity.TOP;
            } else if (icon.yPosition.equalsIgnoreCase("bottom")) {
                gravity |= Gravity.BOTTOM;
            } else {
                int yPos = StringUtil.toInt(icon.yPosition, 0);
                if (yPos > 0) {
                    layoutParams.topMargin = baseHeight * yPos / videoHeight;
                }

                // Keeps the top margin from going negative, as for the left margin above.
                if (layoutParams.topMargin < 0) layoutParams.topMargin = 0;
            }
        }

        layoutParams.gravity = gravity;

        return layoutParams;
    }
}
