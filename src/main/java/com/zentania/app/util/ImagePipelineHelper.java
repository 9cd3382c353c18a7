/*
 * Sets up Fresco once, choosing downsampling from the GPU's limits. init probes EGL for the
 * largest pbuffer width across all configs and enables downsampling only when that width is 3000
 * or less. A failed probe counts as 0, which also enables it. getController builds a Drawee
 * controller for a request and hands it the view's current controller so that controller can be
 * reused.
 */
package com.zentania.app.util;

import android.content.Context;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ImagePipelineHelper {

  public static void init(Context context) {
    // The default of 0 means a probe failure falls through to downsampling enabled.
    int maxTextureSize = 0;
    try {
      maxTextureSize = getMaxTextureSize();
    } catch (Exception e) {
      // getMaxTextureSize() failed.
      e.printStackTrace();
    }

    // Based on whether MaxTexture size is > 3000, to disable downsampling where possible.
    ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context).setDownsampleEnabled(maxTextureSize <= 3000).build();

    // Fresco must be initialized before any Drawee view is inflated or used.
    Fresco.initialize(context, config);
  }

  private static int getMaxTextureSize() throws Exception {
    EGL10 egl = (EGL10) EGLContext.getEGL();
    EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

    int[] version = new int[2];
    egl.eglInitialize(display, version);

    int[] totalConfigurations = new int[1];
    // Passing a null list with size 0 fills in only the config count; the second call then fills
    // an array of exactly that size.
    egl.eglGetConfigs(display, null, 0, totalConfigurations);

    EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
    egl.eglGetConfigs(display,
        configurationsList,
        totalConfigurations[0],
        totalConfigurations
    );

    int[] textureSize = new int[1];
    int maximumTextureSize = 0;

    // Keeps the largest EGL_MAX_PBUFFER_WIDTH seen. For example, widths 2048 and 4096 give 4096,
    // so init disables downsampling.
    for (int i = 0; i < totalConfigurations[0]; i++) {
      egl.eglGetConfigAttrib(display,
          configurationsList[i],
          EGL10.EGL_MAX_PBUFFER_WIDTH,
          textureSize
      );

      if (maximumTextureSize < textureSize[0]) {
        maximumTextureSize = textureSize[0];
      }
      timber.log.Timber.d("GLHelper", Integer.toString(textureSize[0]));
    }

    // Terminates the display once probing is done, so the EGL connection is not left open.
    egl.eglTerminate(display);

    Log.i("GLHelper", "Maximum GL texture size: " + Integer.toString(maximumTextureSize));

    return maximumTextureSize;
  }

  public static DraweeController getController(ImageRequest request, com.facebook.drawee.view.DraweeView<?> draweeView) {
    return Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(draweeView.getController())
        .build();
  }
}
