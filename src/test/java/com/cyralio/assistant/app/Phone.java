package com.cyralio.assistant.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import app.vision.contour.OverlayTouch;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays the Android system and the user around the app under Robolectric: lets time pass, starts
 * the service and the activities that the app asks for, and answers the screen-capture consent
 * dialog with {@link #consent} (granted through the {@link ScreenDevice} stand-in).
 */
final class Phone {
    ServiceController<FloatingWindowService> service;
    /** Activities the app opened that are not its own (deep links). */
    final List<Intent> opened = new ArrayList<>();
    boolean consent = true;
    /** What a granted consent hands back; a result without a projection gives an empty capture. */
    Intent consentData;
    int consentsAsked;
    private int startId;

    Phone() {
        OverlayTouch.endInfiniteAnimations();
    }

    /** Runs the main looper in step with real time until {@code done} holds or {@code millis} pass. */
    boolean runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            deliver();
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** Hands each started service and activity on, until the app starts nothing more. */
    private void deliver() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (boolean more = true; more; ) {
            more = false;
            for (Intent i; (i = app.getNextStartedService()) != null; more = true) {
                if (service == null) service = Robolectric.buildService(FloatingWindowService.class, i).create();
                service.withIntent(i).startCommand(0, ++startId);
            }
            for (Intent i; (i = app.getNextStartedActivity()) != null; more = true) {
                String target = i.getComponent() == null ? "" : i.getComponent().getClassName();
                if (target.equals(ScreenCapturePermissionActivity.class.getName())) answerConsent(i);
                else if (!target.contains("MediaProjectionPermission")) opened.add(i);
            }
        }
    }

    private void answerConsent(Intent intent) {
        consentsAsked++;
        Activity activity = Robolectric.buildActivity(ScreenCapturePermissionActivity.class, intent).setup().get();
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(dialog, consent ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                consent ? (consentData != null ? consentData : ScreenDevice.consentResult()) : null);
    }

    /** The window of the given kind that the app has added, or null. */
    static <T extends View> T window(Class<T> kind) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (kind.isInstance(root)) return kind.cast(root);
        }
        return null;
    }
}
