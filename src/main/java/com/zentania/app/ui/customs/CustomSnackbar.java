/*
 * Shows a bottom bar that previews an episode, with a thumbnail, a name and a progress bar that
 * slides across while it is visible. The static factory inflates the layout and attaches a shared
 * callback that sets the visibility flag and reports show and hide events to an optional listener.
 * The stored episode is passed to both listener methods, so it should be set before the bar is
 * shown. An explicit dismiss marks the instance so that the listener hears no hide for it.
 */
package com.zentania.app.ui.customs;

import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentania.app.R;
import com.zentania.app.purchase.EpisodeInfo;

/**
 * Custom snackbar built on BaseTransientBottomBar that previews the next episode.
 */
public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    /**
     * Set true in onShown and false by dismiss and onDismissed, so it follows the framework's
     * visibility callbacks.
     */
    public boolean isShow = false;
    /**
     * Set only by dismiss and never cleared, so once it is set, this instance never reports a hide
     * again.
     */
    boolean dismissed = false;
    private SnackbarListener delegate = null;
    private EpisodeInfo nextEpisode = null;

    private CustomSnackbar(ViewGroup parent, View content, BaseTransientBottomBar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    /**
     * Builds the bar with a callback whose animation hooks do nothing, sets a purple background
     * with no padding, and moves the progress bar left by its own width so it starts off to the
     * left.
     */
    public static CustomSnackbar make(ViewGroup parent, int duration) {
        final View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_snackbar, parent, false);
        final BaseTransientBottomBar.ContentViewCallback viewCallback = new SnackbarContentCallback(content);
        final CustomSnackbar snackbar = new CustomSnackbar(parent, content, viewCallback);
        SnackbarCallback callback = new SnackbarCallback();

        snackbar.setDuration(duration);
        snackbar.addCallback(callback);

        View v = snackbar.getView();
        v.setBackgroundColor(ContextCompat.getColor(content.getContext(), R.color.bcPurple));
        v.setPadding(0, 0, 0, 0);
        v.findViewById(R.id.snackbar_progress_bar).setTranslationX(-v.findViewById(R.id.snackbar_progress_bar).getWidth());

        snackbar.isShow = false;
        snackbar.dismissed = false;
        snackbar.delegate = null;

        return snackbar;
    }

    /**
     * The episode must be non-null, because its thumbnail and name are read straight away to fill
     * the views.
     */
    public void setNextEpisode(EpisodeInfo episodeInfo) {
        nextEpisode = episodeInfo;
        ((SimpleDraweeView) getView().findViewById(R.id.snackbar_thumbnail)).setImageURI(nextEpisode.getThumbnail());
        ((TextView) getView().findViewById(R.id.snackbar_name)).setText(nextEpisode.getName());
    }

    public void setDelegate(SnackbarListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets the flag before calling super, so onDismissed sees it and skips onSnackBarHide.
     */
    @Override
    public void dismiss() {
        isShow = false;
        dismissed = true;
        super.dismiss();
    }

    private static class SnackbarContentCallback implements BaseTransientBottomBar.ContentViewCallback {
        private View view;

        public SnackbarContentCallback(View view) {
            this.view = view;
        }

        @Override
        public void animateContentIn(int delay, int duration) { }

        @Override
        public void animateContentOut(int delay, int duration) { }
    }

    private static class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<CustomSnackbar> {

        @Override
        public void onDismissed(CustomSnackbar transientBottomBar, int event) {
            transientBottomBar.isShow = false;

            // Only report a hide when the snackbar was not dismissed explicitly
            if (transientBottomBar.delegate != null && !transientBottomBar.dismissed) {
                transientBottomBar.delegate.onSnackBarHide(transientBottomBar.nextEpisode);
            }
        }

        @Override
        public void onShown(CustomSnackbar transientBottomBar) {
            transientBottomBar.isShow = true;
            View v = transientBottomBar.getView().findViewById(R.id.snackbar_progress_bar);
            // Slides the progress bar right by the whole bar's width over 2000 ms, from the
            // position set in make.
            ViewCompat.animate(v).translationX(transientBottomBar.getView().getWidth()).setDuration(2000L).setStartDelay(0L);

            if (transientBottomBar.delegate != null) {
                transientBottomBar.delegate.onSnackBarShow(transientBottomBar.nextEpisode);
            }
        }
    }

    /**
     * Receives the stored episode, which may be null if setNextEpisode was never called.
     */
    public interface SnackbarListener {
        void onSnackBarShow(EpisodeInfo nextEpisode);
        void onSnackBarHide(EpisodeInfo nextEpisode);
    }
}
