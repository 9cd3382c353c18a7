// Host stand-in for Android's EGLContext (ahead of android-all on the test class path): the host has no GPU, so getEGL() hands out an EGL with no display and no configs.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    /**
     * Every EGL10 call on this proxy answers by return type: false for boolean, 0 for int, and
     * null for anything else. Setup calls therefore report failure, and lookups return null.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
