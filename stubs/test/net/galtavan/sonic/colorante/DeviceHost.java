// Stand-in for the device under Robolectric: a GL20 that answers success, the GL thread's part
// (surface created and sized 1080x1920, then one frame per call with real time passing), media info
// for any sound, and the user's touches and keys sent to the game view.
package net.galtavan.sonic.colorante;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class DeviceHost {
    private static final long DEADLINE_MS = 60000;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    public final ColorGame game;
    private final AndroidGraphics graphics;
    private final GL10 gl;
    private int lastId;

    private DeviceHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        gl = (GL10) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
                (proxy, method, args) -> answer(method, args));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.setGL20((GL20) gl);
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 1080, 1920);
        game = (ColorGame) launcher.getApplicationListener();
    }

    /** Creates the launcher and gives it a surface; ColorGame.create has run on return. */
    public static DeviceHost start() {
        return new DeviceHost();
    }

    /** Starts the launcher and draws frames until the loading screen has handed over to the menu. */
    public static DeviceHost startAtMenu() {
        DeviceHost device = new DeviceHost();
        device.until(() -> device.game.getScreen() == device.game.menuScreen);
        return device;
    }

    /** How many lines the ads stand-in has logged that start with the prefix. */
    public static long adLogs(String prefix) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(prefix)).count();
    }

    private Object answer(Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (name.equals("glGetString")) {
            // A fixed string, where a real driver reports its own version.
            return "OpenGL ES 2.0";
        }
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            int query = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, query == GL20.GL_COMPILE_STATUS || query == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        if (type == int.class) {
            return name.startsWith("glGen") || name.startsWith("glCreate") || name.endsWith("Location") ? ++lastId : 0;
        }
        if (type == boolean.class) {
            // Every boolean query answers false, whereas a real driver reports actual state.
            return false;
        }
        return type == float.class ? 0f : null;
    }

    /** Runs what the UI thread has queued, then draws one frame. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        graphics.onDrawFrame(gl);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws frames until the condition holds; fails after a generous deadline. */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + DEADLINE_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within " + DEADLINE_MS + " ms");
            }
            frame();
        }
    }

    /** A tap at a point of the 1080x1920 world (y up). */
    public void tap(float x, float y) {
        View view = graphics.getView();
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 1920 - y, 0));
        frame();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 1920 - y, 0));
        frame();
    }

    public void key(int keyCode) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frame();
    }

    /** Closes the activity; pausing waits for the GL thread, so frames go on on another thread. */
    public void close() throws InterruptedException {
        Thread glThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                graphics.onDrawFrame(gl);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        glThread.start();
        controller.pause().stop().destroy();
        glThread.interrupt();
        glThread.join();
    }
}
