/*
 * Runs the app end to end under Robolectric and prints each window's texts, writing a PNG per
 * window. `Launch` starts `MainActivity`, plays the calls Dart would make on the two attribution
 * channels, then runs `assistant`. That flow hands over a session snapshot, starts the service,
 * and first refuses consent and then grants it. It captures an image shown by another activity,
 * then drives the overlay through refine, new topic, style and generate, waiting after each step
 * until the replies settle. It ends with a screenshot dispatch, opening the style list, and the
 * notification's second action.
 */
package com.cyralio.assistant.app;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import app.overlay2.OverlayRootView;
import backend.ChatBackend;
import com.cyralio.assistant.app.views.floating.components.FloatingView;
import android.os.Looper;
import android.view.View;
import com.qq.gdt.action.GDTAction;
import convertevents.EventReporter;
import convertsdk.ConvertSdk;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import overlay.CreationState;
import overlay.VibeAgentOverlayState;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric outside surefire (JUnitCore runs {@link Launch} in
 * Robolectric's sandbox). Prints what each window shows and writes its PNG to target/screenshots/.
 */
public final class AppMain {
    /** Options: {@code --image PATH}, the picture that another app shows when the floating button is tapped. */
    public static void main(String[] args) {
        // The path is passed as a system property, which `picture` reads inside the test. A
        // trailing "--image" without a value is ignored by the `i + 1` bound.
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--image")) System.setProperty("app.image", args[i + 1]);
        // JUnitCore runs `Launch` in Robolectric's sandbox; the exit code is 0 only when it
        // passed.
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    static void idle(long millis) {
        // Advances in 100 ms steps and rounds up: 500 gives five steps, 250 gives three.
        for (long t = 0; t < millis; t += 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Runs whatever is due at the final time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(String name, View root) {
        // Prints the window's texts and then the path of the screenshot written for it.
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
        // Each channel is sent "initialize" and then "logAction", with the same arguments map.
        String[][] calls = {{"tencent_attribution_channel", "initialize"}, {"tencent_attribution_channel", "logAction"},
                {"ocean_engine_attribution_channel", "initialize"}, {"ocean_engine_attribution_channel", "logAction"}};
        for (String[] c : calls) {
            // The map is shared and mutated. The first two calls send "PURCHASE"; the two calls on
            // the second channel send "purchase".
            if (c[0].startsWith("ocean")) args.put("actionName", "purchase");
            dart.callFromDart(c[0], c[1], args, new MethodChannel.Result() {
                @Override public void success(Object r) { System.out.println("[dart] " + c[0] + " " + c[1] + " -> " + r); }
                @Override public void error(String code, String m, Object d) { System.out.println("[dart] " + c[1] + " -> " + code); }
                @Override public void notImplemented() { System.out.println("[dart] " + c[1] + " -> notImplemented"); }
            });
        }
        // Prints the calls the attribution classes recorded.
        System.out.println("[gdt] " + GDTAction.calls);
        System.out.println("[convert] " + ConvertSdk.getInstance().getCalls() + " " + EventReporter.calls);
    }

    static Object call(DartExecutor dart, String method, Object arguments) {
        // Read right after `callFromDart`, so it holds the reply only if that reply arrives within
        // the call; otherwise null is printed and returned.
        Object[] out = new Object[1];
        dart.callFromDart(MainActivity.CHANNEL, method, arguments, new MethodChannel.Result() {
            @Override public void success(Object r) { out[0] = r; }
            @Override public void error(String code, String m, Object d) { out[0] = code; }
            @Override public void notImplemented() { out[0] = "notImplemented"; }
        });
        System.out.println("[dart] " + method + " -> " + out[0]);
        return out[0];
    }

    /** Lets the app run until the overlay's run has ended (replies shown, nothing loading), then prints it. */
    static void overlay(Phone phone, String name, String what) {
        // The first 300 ms lets the just-requested action begin before its end condition is
        // tested.
        phone.run(300);
        phone.runUntil(() -> {
            VibeAgentOverlayState s = Phone.window(OverlayRootView.class).getOverlayState();
            // Waits up to 20000 ms for a successful state with no action loading and at least one
            // reply.
            return s.status instanceof CreationState.Success && !s.isActionLoading && !s.replies.isEmpty();
        }, 20000);
        // A further second lets the overlay finish drawing before the screenshot.
        phone.run(1000);
        OverlayRootView root = Phone.window(OverlayRootView.class);
        VibeAgentOverlayState state = root.getOverlayState();
        System.out.println("[overlay] after " + what + ": replies " + state.replies + ", style "
                + state.styleOptions + "[" + state.selectedStyleIndex + "], topics " + state.topics);
        show(name, root);
    }

    /**
     * The floating assistant as a user runs it, with the backend stand-in: Dart hands over the session
     * and starts the assistant; another app shows the image; a tap captures it; replies show in the overlay.
     */
    static void assistant(ActivityController<MainActivity> main) throws Exception {
        // Started before the `try`, so the `finally` always stops it.
        ChatBackend backend = ChatBackend.start(0);
        Phone phone = new Phone();
        DartExecutor dart = main.get().getFlutterEngine().getDartExecutor();
        try {
            // Opens the event channel's listener; its replies are not needed.
            dart.callFromDart(MainActivity.EVENT_CHANNEL, "listen", null, new MethodChannel.Result() {
                @Override public void success(Object r) {}
                @Override public void error(String code, String m, Object d) {}
                @Override public void notImplemented() {}
            });
            call(dart, "saveOverlaySnapshot", Collections.singletonMap("snapshot", backend.sessionMap("scenario-session")));
            phone.consent = false; // consent is asked at once; the user first says no
            call(dart, "startService", null);
            // Waits for exactly one consent request and for the floating button window to exist.
            phone.runUntil(() -> phone.consentsAsked == 1 && Phone.window(FloatingView.class) != null, 5000);
            Notification n = shadowOf(phone.service.get()).getLastForegroundNotification();
            System.out.println("[notification] " + n.extras.getString(Notification.EXTRA_TITLE) + ": "
                    + n.extras.getString(Notification.EXTRA_TEXT) + " [" + n.actions[0].title + "] [" + n.actions[1].title + "]");
            FloatingView button = Phone.window(FloatingView.class);
            show("floating-button", button);
            // The first tap comes while `MainActivity` is still in front, and the toast it raises
            // is printed.
            button.performClick();
            phone.run(300);
            System.out.println("[toast] tap while the app is in front: " + WindowText.texts(ShadowToast.getLatestToast().getView()));

            // Pausing and stopping the main activity lets the other activity come to the front
            // with the image.
            main.pause().stop();
            Activity other = Robolectric.buildActivity(Activity.class).setup().visible().get();
            ImageView image = new ImageView(other);
            image.setImageBitmap(picture());
            other.setContentView(image);
            phone.run(200);
            show("other-app", other.getWindow().getDecorView());
            // Consent is granted before the second tap, so the capture can lead to the overlay.
            phone.consent = true;
            button.performClick();
            phone.runUntil(() -> Phone.window(OverlayRootView.class) != null, 10000);
            overlay(phone, "overlay-replies", "capture");
            OverlayRootView root = Phone.window(OverlayRootView.class);
            root.onPromptTextChangeRequested.invoke("周末去哪");
            root.onRefineRequested.invoke();
            overlay(phone, "overlay-refined", "refine with \"周末去哪\"");
            // `click` returns false when no node shows the text; the callback is then invoked
            // directly, so the step still runs.
            if (!WindowText.click(root, "找新话题")) root.onFindNewTopicRequested.invoke();
            overlay(phone, "overlay-new-topic", "找新话题 (new topic)");
            // Index 1 selects the second style.
            root.onSelectStyleRequested.invoke(1);
            overlay(phone, "overlay-style", "style 2 selected");
            if (!WindowText.click(root, "换一批")) root.onGenerateRequested.invoke();
            overlay(phone, "overlay-generate", "换一批 (generate again)");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality 100 has no effect.
            picture().compress(Bitmap.CompressFormat.PNG, 100, png);
            call(dart, "dispatchScreenshot", Collections.singletonMap("bytes", png.toByteArray()));
            overlay(phone, "overlay-dispatched", "dispatchScreenshot of the image");
            System.out.println("[dart] received " + dart.toDart);
            System.out.println("[backend] saw " + backend.requests);
            root.onOpenStyleListRequested.invoke();
            phone.run(300);
            System.out.println("[app] opened " + phone.opened + ", overlay open: " + (Phone.window(OverlayRootView.class) != null));
            // The second notification action; the line after it prints whether the floating button
            // remains.
            n.actions[1].actionIntent.send();
            phone.run(300);
            System.out.println("[app] notification Close: floating button shown: " + (Phone.window(FloatingView.class) != null));
        } finally {
            // Stopped even if any step above throws.
            backend.stop();
        }
    }

    /** The image given with --image, else a plain picture drawn here. */
    static Bitmap picture() throws IOException {
        String path = System.getProperty("app.image");
        if (path != null) {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            // Yields null when the file's bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // A 320x400 fallback drawn as two message bubbles, each with a line of text.
        Bitmap bitmap = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xED, 0xED, 0xED));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(16, 40, 250, 90, 12, 12, paint);
        paint.setColor(Color.rgb(0x95, 0xEC, 0x69));
        canvas.drawRoundRect(90, 120, 304, 170, 12, 12, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(18);
        canvas.drawText("周末一起去爬山吗？", 28, 72, paint);
        canvas.drawText("好呀，去哪座山？", 102, 152, paint);
        return bitmap;
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ScreenDevice.class, ScreenDevice.Reader.class})
    public static class Launch {
        @Test
        public void run() throws Exception {
            // `visible()` attaches the window, so its texts and screenshot are available after the
            // idle.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
            Activity main = controller.get();
            idle(500);
            // Prints whether `MainActivity` reports itself as resumed.
            System.out.println("[app] MainActivity started, resumed=" + MainActivity.Companion.isActivityResumed());
            show("main-activity", main.getWindow().getDecorView());
            // The cast reaches `getFlutterEngine` for the Dart executor used by `attribution`.
            attribution(((MainActivity) main).getFlutterEngine().getDartExecutor());
            // The same controller is passed on, so `assistant` can pause and stop the main
            // activity later.
            assistant(controller);
        }
    }
}
