// Stand-in for the IGAWorks SSP interstitial screen (the SDK maker's code is not available): shows the campaign image full screen; a tap opens the click URL; closing tells InterstitialEventManager.
package com.igaworks.ssp.part.interstitial.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.igaworks.ssp.common.image.ImageLoader;
import com.igaworks.ssp.part.interstitial.listener.InterstitialEventManager;
import com.igaworks.ssp.part.interstitial.model.InterstitialModel;

public class IGAWInterstitialActivity extends Activity {
    private boolean clicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final InterstitialModel model = (InterstitialModel) getIntent().getSerializableExtra("interstitial_intent_model_data");
        if (model == null) {
            finish();
            return;
        }
        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getClickUrl() == null || model.getClickUrl().length() == 0) return;
                clicked = true;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getClickUrl())));
                finish();
            }
        });
        if (model.getShownImageUrl() != null) {
            int w = getResources().getDisplayMetrics().widthPixels, h = getResources().getDisplayMetrics().heightPixels;
            ImageLoader.loadInterstitialImage(model.getShownImageUrl(), imageView, w, h, new ImageLoader.BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bmp) {
                    imageView.setImageBitmap(bmp);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) InterstitialEventManager.getInstance().notifyClosed(clicked);
    }
}
