/*
 * Base of the timed items the player compares against the playback position. Start and end times
 * are fixed at construction, and since both fire methods are called on every check, each subclass
 * must guard against repeats itself.
 */
package com.cyrono.vrix.android.player;

/**
 * A span of the playback, in milliseconds, with what happens when playback reaches its start and
 * its end. An endTime of 0 means the span has no end.
 */
abstract class TrackingHandle {
    final int startTime;
    final int endTime;

    TrackingHandle(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** Called on every check once the position is past startTime. */
    abstract void fireStart();

    /** Called on every check once the position is past endTime. */
    abstract void fireEnd();
}
