/*
 * Fires a tracking URL or shows an icon view as the playback position passes its start, and hides
 * the view once the end passes. The started and ended flags make each side act only once, however
 * often the player checks.
 */
package com.cyrono.vrix.android.player;

import android.view.View;

import com.cyrono.vrix.android.request.Requests;
import com.cyrono.vrix.android.util.Logger;
import com.cyrono.vrix.android.vast.model.Tracking;

/**
 * Either a tracking event, whose URL is requested once when playback reaches it, or an icon, shown
 * from its start to its end.
 */
class TrackingPoint extends TrackingHandle {
    private static final String TAG = "Player:TrackingPoint";

    private final String url;
    private final View view;
    private final String label;
    private final int playerId;
    /**
     * Guards that turn the repeated calls from the player into one action each.
     */
    private boolean started;
    private boolean ended;

    TrackingPoint(int startTime, int endTime, String url, View view,
                  Tracking.TrackingEvent event, int playerId) {
        // The label is the event's enum name, or null when there is no event.
        this(startTime, endTime, url, view, event == null ? null : event.name(), playerId);
    }

    TrackingPoint(int startTime, int endTime, String url, View view, String program,
                  int playerId) {
        super(startTime, endTime);
        this.url = url;
        this.view = view;
        this.label = program;
        this.playerId = playerId;
    }

    @Override
    void fireStart() {
        // Once the end has fired, a start arriving later is ignored, so an icon isn't shown again
        // and a URL isn't requested after its span.
        if (started || ended) return;
        started = true;
        Logger.log(TAG, "[" + playerId + "] start " + label + " at " + startTime);
        // The URL request doesn't wait for a reply; the label and time go to the log only.
        if (url != null) Requests.fetchQuietly(url);
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    @Override
    void fireEnd() {
        // The end can fire even if the start never did: it hides the view and blocks any later
        // start.
        if (ended) return;
        ended = true;
        Logger.log(TAG, "[" + playerId + "] end " + label + " at " + endTime);
        if (view != null) view.setVisibility(View.GONE);
    }
}
