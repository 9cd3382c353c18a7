// Host stand-in for Android's EGLContextImpl (ahead of android-all on the test class path): the host has no GPU, so a context holds no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    /**
     * Keeps the handle exactly as given; nothing in this class reads it.
     */
    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        // Always null, since no GL exists behind this context.
        return null;
    }
}
