/*
 * Fetches an ad document from a URL and keeps it only when it has at least one ad break, then
 * plays those breaks one after another, each through a fresh VastAdPlayer. load and play are
 * separate steps: play fails at once unless an earlier load succeeded. Playback advances by
 * chaining, because each break's success callback starts the next index. The stopped flag, set by
 * stop and cleared by play, is read both by the posted load reports and by the chain. pause,
 * resume and stop reach only the break held in vastPlayer.
 */
package com.cyrono.vrix.android.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.cyrono.vrix.android.VrixListener;
import com.cyrono.vrix.android.request.CookieSyncCallback;
import com.cyrono.vrix.android.request.Requests;
import com.cyrono.vrix.android.util.Logger;
import com.cyrono.vrix.android.vmap.model.AdBreak;
import com.cyrono.vrix.android.vmap.model.VmapDocument;
import com.cyrono.vrix.android.vmap.parser.VmapParser;

/**
 * Loads the VMAP (or bare VAST) document of an ad unit URL, then plays its ad breaks in document
 * order with a VastAdPlayer. load reports onSuccess once a document with ad breaks is parsed and
 * onFail otherwise; play reports onSuccess when every break has played and onFail when a break has
 * nothing to play. Listeners are called on the main thread.
 */
public class AdPlayer {
    private static final String TAG = "Player:AdPlayer";

    private final Context context;
    /**
     * report posts through this handler, so the listener runs on the main thread whichever thread
     * the request callback used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by a load that parsed at least one ad break; play depends on it.
     */
    private VmapDocument document;
    private VastAdPlayer vastPlayer;
    private boolean stopped;

    public AdPlayer(Context context) {
        this.context = context;
    }

    public void load(String url, final VrixListener listener) {
        Logger.log(TAG, "load " + url);
        // A null return from fetch is taken as failure and reported at once.
        if (Requests.fetch(url, new CookieSyncCallback<VmapParser>(new VmapParser()) {
            @Override
            protected void onParsed(VmapParser parser) {
                VmapDocument doc = parser.getDocument();
                // A document with no ad breaks, or no document at all, fails and leaves any
                // document from an earlier successful load in place.
                boolean ok = doc != null && doc.adBreaks != null && !doc.adBreaks.isEmpty();
                if (ok) document = doc;
                report(listener, ok);
            }

            @Override
            protected void onFinished() {
                report(listener, false);
            }
        }) == null) report(listener, false);
    }

    private void report(final VrixListener listener, final boolean success) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // stopped is read when the post runs, so a stop between the post and the run drops
                // the report.
                if (listener == null || stopped) return;
                if (success) listener.onSuccess();
                else listener.onFail();
            }
        });
    }

    public void play(ViewGroup container, VrixListener listener) {
        // Without a loaded document, play fails synchronously, not through the handler.
        if (document == null) {
            if (listener != null) listener.onFail();
            return;
        }
        // Clearing the flag lets play run again after stop, starting from the first break.
        stopped = false;
        playBreak(container, 0, listener);
    }

    private void playBreak(final ViewGroup container, final int index, final VrixListener listener) {
        if (stopped) return;
        // The chain ends here. With two breaks, the calls go through index 0, then 1, then 2,
        // which equals the size, so onSuccess fires once.
        if (index >= document.adBreaks.size()) {
            if (listener != null) listener.onSuccess();
            return;
        }
        final AdBreak adBreak = document.adBreaks.get(index);
        // A new player per break replaces the field, so pause, resume and stop act on the break
        // now playing.
        vastPlayer = new VastAdPlayer(context, container, new VrixListener() {
            @Override
            public void onSuccess() {
                playBreak(container, index + 1, listener);
            }

            @Override
            public void onFail() {
                if (listener != null) listener.onFail();
            }
        });
        // If a break cannot start, its players are released and the whole play fails; later breaks
        // are not tried.
        if (!vastPlayer.tryPlayBreak(adBreak)) {
            vastPlayer.releasePlayers();
            if (listener != null) listener.onFail();
        }
    }

    public void stop() {
        // The flag is set before the current player stops, so a success callback that follows
        // doesn't start the next break.
        stopped = true;
        if (vastPlayer != null) vastPlayer.stop();
    }

    public void pause() {
        if (vastPlayer != null) vastPlayer.pause();
    }

    public void resume() {
        if (vastPlayer != null) vastPlayer.start();
    }
}
