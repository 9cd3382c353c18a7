/*
 * Per-creative flags and values the player reads and updates; the defaults are zero, false and
 * null.
 */
package com.cyrono.vrix.android.player;

/**
 * State of one ad creative while it plays. duration is in milliseconds; label names the ad.
 */
class PlaybackState {
    int duration;
    boolean visible;
    boolean fullscreen;
    boolean skippable;
    boolean paused;
    String label;
}
