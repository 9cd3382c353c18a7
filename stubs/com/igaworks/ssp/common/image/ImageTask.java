// Stand-in for the IGAWorks SSP image download task (the SDK maker's code is not available): fetches the image into the disk cache ImageLoader reads and shows it.
package com.igaworks.ssp.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

class ImageTask extends Thread {
    final String key;
    private final WeakReference<ImageView> target;
    private final int reqWidth, reqHeight;
    private final ImageLoader.BitmapCallback callback;
    private final boolean sampled;
    private final boolean interstitial;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private ImageLoader.TaskDrawable taskDrawable;

    ImageTask(String url, ImageView target, int reqWidth, int reqHeight, ImageLoader.BitmapCallback callback,
              boolean sampled, boolean interstitial) {
        this.key = url;
        this.target = new WeakReference<ImageView>(target);
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.callback = callback;
        this.sampled = sampled;
        this.interstitial = interstitial;
    }

    void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    void setTaskDrawable(ImageLoader.TaskDrawable drawable) {
        this.taskDrawable = drawable;
        ImageView view = target.get();
        if (view != null) view.setImageDrawable(drawable);
    }

    @Override
    public void run() {
        try {
            String cacheKey = interstitial ? key + ImageLoader.interstitialSuffix : key;
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/igaw/cache");
            dir.mkdirs();
            File file = new File(dir, ImageLoader.md5Hex(cacheKey));
            try (InputStream in = new URL(key).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0 && !cancelled; ) out.write(buf, 0, n);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (sampled && reqWidth > 0 && reqHeight > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = ImageLoader.computeSampleSize(options, reqWidth, reqHeight);
            }
            final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null || cancelled) return;
            ImageLoader.memoryCache.put(cacheKey, bitmap);
            main.post(new Runnable() {
                @Override
                public void run() {
                    ImageView view = target.get();
                    if (cancelled) return;
                    if (view != null && view.getDrawable() == taskDrawable) view.setImageBitmap(bitmap);
                    if (callback != null) callback.onBitmapLoaded(bitmap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
