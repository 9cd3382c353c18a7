// Stand-in for the Adpopcorn video ad screen (the SDK maker's code is not available): no video is played; the screen closes at once and the show listener hears the close.
package com.igaworks.adpopcorn.activity;

import android.app.Activity;
import android.os.Bundle;

import com.igaworks.adpopcorn.cores.AdPopcornCore;

public class ApVideoAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        AdPopcornCore.getInstance(this).notifyVideoAdClosed();
    }
}
