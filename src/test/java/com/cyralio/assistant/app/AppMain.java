package com.cyralio.assistant.app;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric outside surefire (JUnitCore runs {@link Launch} in
 * Robolectric's sandbox). Prints what each window shows and writes its PNG to target/screenshots/.
 */
public final class AppMain {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(String name, View root) {
        System.out.println("[" + name + "] shows: " + WindowText.texts(root));
        System.out.println("[" + name + "] screenshot " + WindowText.screenshot(root, name).getAbsolutePath());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void run() {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            idle(500);
            System.out.println("[app] MainActivity started, resumed=" + MainActivity.Companion.isActivityResumed());
            show("main-activity", main.getWindow().getDecorView());
        }
    }
}
