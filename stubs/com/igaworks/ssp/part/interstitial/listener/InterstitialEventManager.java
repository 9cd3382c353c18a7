// Stand-in for the IGAWorks SSP interstitial event hub (the SDK maker's code is not available): hands the interstitial screen's close to the adapter.
package com.igaworks.ssp.part.interstitial.listener;

public class InterstitialEventManager {
    private static final InterstitialEventManager INSTANCE = new InterstitialEventManager();

    private InterstitialCloseListener closeListener;

    public static InterstitialEventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCloseListener(InterstitialCloseListener listener) {
        closeListener = listener;
    }

    public synchronized void notifyClosed(boolean isClicked) {
        if (closeListener != null) closeListener.onCloseEvent(isClicked);
    }

    public interface InterstitialCloseListener {
        void onCloseEvent(boolean isClicked);
    }
}
