// Stand-in for the Adpopcorn offerwall dialog (the SDK maker's code is not available): no offer list is to be had, so it opens nothing and reports the offerwall closed.
package com.igaworks.adpopcorn.activity.view;

import android.app.Activity;
import android.app.Dialog;

import com.igaworks.adpopcorn.cores.AdPopcornCore;
import com.igaworks.adpopcorn.cores.common.CommonResources;

public class OfferWallDialog extends Dialog {

    public OfferWallDialog(Activity activity, int theme, boolean isLandscape, CommonResources resources,
                           double screenWidth, double screenHeight, boolean isFullScreen, String userId) {
        super(activity, theme);
    }

    @Override
    public void show() {
        AdPopcornCore.getInstance(getContext()).notifyOfferWallClosed();
    }
}
