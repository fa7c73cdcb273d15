/*
 * Checks MainActivity's companion: isActivityResumed follows resume and pause, and invokeMethod
 * posts its call to the main looper, which delivers it on MainActivity.CHANNEL only while an
 * activity's engine is attached. The second test shows that destroying a later MainActivity leaves
 * the first one's Dart reachable.
 */
package com.cyralio.assistant.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void resumedFlagFollowsLifecycleAndInvokeMethodReachesDartOnceAttached() {
        // Made before any activity exists, this call is never delivered; the later checks count
        // only onCreditsConsumed.
        MainActivity.Companion.invokeMethod("beforeEngine", null);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        assertFalse(MainActivity.Companion.isActivityResumed());
        c.resume();
        assertTrue(MainActivity.Companion.isActivityResumed());

        DartExecutor dart = c.get().getFlutterEngine().getDartExecutor();
        MainActivity.Companion.invokeMethod("onCreditsConsumed", Collections.singletonMap("cost", 2L));
        assertTrue(dart.toDart.isEmpty()); // posted to the main thread
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(MainActivity.CHANNEL + " onCreditsConsumed {cost=2}"), dart.toDart);

        c.pause();
        assertFalse(MainActivity.Companion.isActivityResumed());
        c.stop().destroy();
        // Sent after destroy, this call is dropped, so toDart keeps its single entry.
        MainActivity.Companion.invokeMethod("afterEngine", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dart.toDart.size());
    }

    /** A second MainActivity (say, opened by a vibeaiai:// link) that is destroyed leaves the first one's Dart reachable. */
    @Test
    public void aSecondActivityLeavingKeepsTheFirstOnesDart() {
        DartExecutor first = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        // The second activity runs its whole lifecycle through destroy while the first stays
        // alive.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        MainActivity.Companion.invokeMethod("onCreditsConsumed", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(MainActivity.CHANNEL + " onCreditsConsumed null"), first.toDart);
    }
}
