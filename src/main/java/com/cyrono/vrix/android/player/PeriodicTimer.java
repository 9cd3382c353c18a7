/*
 * Calls a listener about once a second on the thread that constructed it. A java.util.Timer
 * background task posts message 0 to a Handler, and the Handler calls onTick. start restarts the
 * schedule and cancels any earlier timer; stop cancels the timer and drops ticks still queued.
 */
package com.cyrono.vrix.android.player;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 1초마다 TickListener.onTick 이벤트를 발생한다.
 */
public class PeriodicTimer {
    private Timer timer;
    private Handler handler;

    public interface TickListener {
        void onTick();
    }

    public PeriodicTimer(TickListener listener) {
        this.handler = new MessageRelay(listener);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer= null;
        }
        timer = new Timer();
        // The first tick is posted at once (delay 0), then one every 1000 ms.
        timer.schedule(new TickTask(), 0, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // A tick queued just before cancel could otherwise still reach onTick after stop.
        handler.removeMessages(0);
    }

    class TickTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    static class MessageRelay extends Handler {
        TickListener listener;

        MessageRelay(TickListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 0 && listener != null) {
                listener.onTick();
            }
        }
    }

}
