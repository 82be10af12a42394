// Stand-in for the device's EGL context (its own loads native GL code that the JVM lacks); only
// EGL10's constants create it.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Null here; the real context returns its GL.
        return null;
    }
}
