// Stand-in for the IGAWorks SSP banner view (the SDK maker's code is not available): shows the campaign's image and opens its click URL when tapped.
package com.igaworks.ssp.part.banner.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.common.image.ImageLoader;
import com.igaworks.ssp.common.model.Campaign;
import com.igaworks.ssp.common.util.CollectionUtils;
import com.igaworks.ssp.common.util.StringUtils;

public class BannerAdView extends FrameLayout {
    private final ImageView imageView;
    private final int widthPx, heightPx;
    private Context appContext;
    private AdViewListener listener;

    public BannerAdView(Context context, AdSize adSize, boolean autoBgColor) {
        super(context);
        appContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        boolean large = adSize == AdSize.BANNER_300x250;
        widthPx = (int) ((large ? 300 : 320) * density);
        heightPx = (int) ((large ? 250 : 50) * density);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(widthPx, heightPx));
    }

    public void refreshContext(Context context) {
        appContext = context;
    }

    public void setInnerIgaworksBannerListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Fails at once when the campaign has no image; a download that never arrives leaves the caller's timeout to report. */
    public void load(Context context, final Campaign campaign) {
        appContext = context;
        String url = campaign.getImageUrl();
        if (!StringUtils.isNotEmpty(url) && CollectionUtils.isNotEmpty(campaign.getImages())) {
            url = campaign.getImages().get(0).getUrl();
        }
        if (!StringUtils.isNotEmpty(url)) {
            if (listener != null) listener.onFail();
            return;
        }
        if (imageView.getParent() == null) addView(imageView, new LayoutParams(widthPx, heightPx));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isNotEmpty(campaign.getClickUrl())) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(campaign.getClickUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        });
        ImageLoader.loadImage(url, imageView, widthPx, heightPx, new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bmp) {
                imageView.setImageBitmap(bmp);
                if (listener != null) listener.onSuccess();
            }
        });
    }

    public void destroy() {
        listener = null;
        imageView.setOnClickListener(null);
    }

    public interface AdViewListener {
        void onSuccess();

        void onFail();
    }
}
