package com.cyralio.assistant.app;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.qq.gdt.action.GDTAction;
import convertevents.EventReporter;
import convertsdk.ConvertSdk;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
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

    /** Plays Dart's calls on the two attribution channels and prints what the SDK stand-ins got. */
    static void attribution(DartExecutor dart) {
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("pay_amount", 1999);
        purchase.put("contentType", "vip");
        Map<String, Object> args = new HashMap<>();
        args.put("actionSetId", "1100");
        args.put("secretKey", "key");
        args.put("actionName", "PURCHASE");
        args.put("params", purchase);
        String[][] calls = {{"tencent_attribution_channel", "initialize"}, {"tencent_attribution_channel", "logAction"},
                {"ocean_engine_attribution_channel", "initialize"}, {"ocean_engine_attribution_channel", "logAction"}};
        for (String[] c : calls) {
            if (c[0].startsWith("ocean")) args.put("actionName", "purchase");
            dart.callFromDart(c[0], c[1], args, new MethodChannel.Result() {
                @Override public void success(Object r) { System.out.println("[dart] " + c[0] + " " + c[1] + " -> " + r); }
                @Override public void error(String code, String m, Object d) { System.out.println("[dart] " + c[1] + " -> " + code); }
                @Override public void notImplemented() { System.out.println("[dart] " + c[1] + " -> notImplemented"); }
            });
        }
        System.out.println("[gdt] " + GDTAction.calls);
        System.out.println("[convert] " + ConvertSdk.getInstance().getCalls() + " " + EventReporter.calls);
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
            attribution(((MainActivity) main).getFlutterEngine().getDartExecutor());
        }
    }
}
