/*
 * Drives the floating assistant end to end under Robolectric: each test starts MainActivity, makes
 * method calls on its Flutter channel as Dart would, and lets a Phone pump the main looper, start
 * the service and answer the screen-capture consent. Assertions read the windows the app added
 * (the floating button and the overlay root), the service's foreground notification, toasts, the
 * links the app opened and the messages sent back to Dart. The OverlayRight shadow can refuse
 * overlay windows. stop() resets it, stops any chat backend and destroys the service so that
 * nothing carries into the next test.
 */
package com.cyralio.assistant.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerImpl;
import android.widget.ImageView;
import app.overlay2.OverlayRootView;
import app.vision.contour.OverlayTouch;
import backend.ChatBackend;
import com.cyralio.assistant.app.views.floating.components.FloatingView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;
import overlay.CreationState;
import overlay.OverlayImage;
import overlay.OverlayReply;
import overlay.RestrictionKind;
import overlay.VibeAgentOverlayModelsKt;
import overlay.VibeAgentOverlayState;
import snapshot.OverlaySnapshotStore;

/** The floating assistant through the real service, started by Dart's calls on MainActivity's channel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ScreenDevice.class, ScreenDevice.Reader.class, FloatingWindowServiceTest.OverlayRight.class})
public class FloatingWindowServiceTest {
    /** The system refuses overlay windows until the user lets the app draw over other apps. */
    @Implements(WindowManagerImpl.class)
    public static class OverlayRight extends ShadowWindowManagerImpl {
        /**
         * Static so that the shadow instance Robolectric creates sees what a test sets; static
         * state outlives a test, so stop() puts it back to true.
         */
        static boolean granted = true;

        @Implementation
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            int type = ((WindowManager.LayoutParams) params).type;
            // Only overlay-type windows are refused, so activity windows still attach while the
            // right is withheld.
            if (!granted && type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                // Android throws this same exception for an overlay window added without the
                // permission, so the app's handling of it is what gets exercised.
                throw new WindowManager.BadTokenException("permission denied for window type " + type);
            }
            super.addView(view, params);
        }
    }

    // One Phone per test: it holds the service controller, the consent answers and the opened
    // links that the assertions read.
    private final Phone phone = new Phone();
    private ActivityController<MainActivity> main;
    private DartExecutor dart;
    private ChatBackend backend;

    @Before
    public void startApp() {
        // setup() runs create through resume, so MainActivity starts each test resumed; the
        // tap-in-own-app case depends on that.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Calls from Dart and the messages sent to Dart both go through this executor.
        dart = main.get().getFlutterEngine().getDartExecutor();
    }

    @After
    public void stop() {
        OverlayRight.granted = true;
        if (backend != null) backend.stop();
        if (phone.service != null) phone.service.destroy(); // its windows would outlive the test
        // Running the looper after destroy lets posted removals and callbacks finish before the
        // next test starts.
        phone.run(100);
    }

    private Object dart(String method, Object arguments) {
        return dartOn(MainActivity.CHANNEL, method, arguments);
    }

    // Collects whichever callback the handler makes: a success gives its result, an error its
    // code, and an unimplemented method the string notImplemented, so a test can compare any
    // outcome as one value.
    private Object dartOn(String channel, String method, Object arguments) {
        List<Object> out = new ArrayList<>();
        dart.callFromDart(channel, method, arguments, new MethodChannel.Result() {
            @Override public void success(Object result) { out.add(result); }
            @Override public void error(String code, String message, Object details) { out.add(code); }
            @Override public void notImplemented() { out.add("notImplemented"); }
        });
        // out.get(0) needs the handler to answer inside callFromDart; a reply posted for later
        // would leave out empty here.
        return out.get(0);
    }

    /** Dart starts the assistant; the first consent is refused; then MainActivity leaves for another app. */
    private FloatingView startAssistant() {
        // The first consent is refused so the test can check that the button still appears without
        // capture consent.
        phone.consent = false;
        dart("startService", null);
        // consentsAsked == 1 shows that starting the service asked for consent exactly once before
        // the button came up.
        assertTrue(phone.runUntil(() -> phone.consentsAsked == 1 && Phone.window(FloatingView.class) != null, 5000));
        // Any later capture is granted.
        phone.consent = true;
        return Phone.window(FloatingView.class);
    }

    private static String toastText() {
        return WindowText.texts(ShadowToast.getLatestToast().getView()).toString();
    }

    @Test
    public void startShowsNotificationAndButton_stateFromDart_tapInOwnApp_close() throws Exception {
        FloatingView button = startAssistant();
        // Open is the first action and Close the second; the later tests send actions[0] and
        // actions[1] by that order.
        Notification n = shadowOf(phone.service.get()).getLastForegroundNotification();
        assertEquals("Open", n.actions[0].title.toString());
        assertEquals("Close", n.actions[1].title.toString());
        assertEquals("[截图]", WindowText.texts(button).toString());

        dart("updateState", Collections.singletonMap("state", "screenshot"));
        assertEquals("[截图中]", WindowText.texts(button).toString());
        assertEquals("screenshot", dart("getState", null));
        // An unknown state name falls back to idle instead of keeping the previous screenshot
        // state.
        dart("updateState", Collections.singletonMap("state", "nonsense"));
        assertEquals("idle", dart("getState", null));

        button.performClick(); // MainActivity is resumed
        phone.run(200);
        // A tap while MainActivity is resumed only shows a toast and asks for no new consent, so
        // the count stays at 1.
        assertEquals("[请在其他app截图]", toastText());
        assertEquals(1, phone.consentsAsked);

        n.actions[1].actionIntent.send(); // Close
        // Sending the action does not act at once, so the test waits up to 3 s for the button
        // window to go.
        assertTrue(phone.runUntil(() -> Phone.window(FloatingView.class) == null, 3000));
    }

    /** Started before the user allows drawing over other apps, the button shows at the next start. */
    @Test
    public void buttonRefusedWithoutOverlayRight_showsOnNextStart() {
        // With the right withheld, adding the button throws; the start must still reach its
        // consent request and leave no button behind.
        OverlayRight.granted = false;
        phone.consent = false;
        dart("startService", null);
        assertTrue(phone.runUntil(() -> phone.consentsAsked == 1, 5000));
        assertNull(Phone.window(FloatingView.class));
        OverlayRight.granted = true;
        // A second start, with the right granted, adds the button without restarting the app.
        dart("startService", null);
        assertTrue(phone.runUntil(() -> Phone.window(FloatingView.class) != null, 5000));
    }

    @Test
    public void tapInAnotherApp_capturesScreen_serverRepliesInOverlay_controls() throws Exception {
        backend = ChatBackend.start(0);
        // The overlay reads its session from the saved snapshot, so token-1's session map must be
        // saved before the tap.
        dart("saveOverlaySnapshot", Collections.singletonMap("snapshot", backend.sessionMap("token-1")));
        // Listening on the event channel lets events such as config_updated reach dart.toDart,
        // where they are checked later.
        dartOn(MainActivity.EVENT_CHANNEL, "listen", null);
        FloatingView button = startAssistant();
        // With MainActivity stopped and a plain activity visible, the tap counts as one in another
        // app and starts a capture.
        main.pause().stop();
        Activity other = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ImageView image = new ImageView(other);
        // A single red pixel stretched with FIT_XY fills the other activity's window, so the
        // captured preview is red wherever that window shows.
        image.setImageBitmap(Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        other.setContentView(image);

        button.performClick();
        assertTrue(phone.runUntil(FloatingWindowServiceTest::done, 20000));
        // Two consents: the one refused at start and the one granted for this capture.
        assertEquals(2, phone.consentsAsked);
        // 0 is View.VISIBLE: the button is shown again once the capture is done.
        assertEquals(0, button.getVisibility());
        Bitmap preview = ((OverlayImage.BitmapImage) state().preview).getValue();
        // Sampled at half width and three quarters height, e.g. (360, 1200) on a 720×1600 preview,
        // a point inside the red window.
        assertEquals(Color.RED, preview.getPixel(preview.getWidth() / 2, preview.getHeight() * 3 / 4));
        String first = state().replies.get(0).getText();
        assertTrue(first, first.contains("·1 回复1（图 "));
        phone.run(500); // the replies scroll into view
        OverlayTouch.INSTANCE.press(first, 50); // a tap copies the reply and logs the copy
        assertTrue(phone.runUntil(() -> backend.loggedEvents.stream()
                .anyMatch(e -> e.optString("element_id").equals("create.reply.copy")), 5000));

        OverlayRootView root = Phone.window(OverlayRootView.class);
        OverlayTouch.INSTANCE.press("找新话题", 50); // the reply offers topics: two calls to action
        // done() turning true again after the press means a second run finished, and its first
        // topic must carry the topic prefix.
        assertTrue(phone.runUntil(() -> done() && state().topics.get(0).startsWith("新话题"), 15000));
        // The prompt is changed through the root's callback before refining, and the refined
        // replies must contain it.
        root.onPromptTextChangeRequested.invoke("周末去哪");
        root.onRefineRequested.invoke();
        assertTrue(phone.runUntil(() -> done() && replyTexts().contains("周末去哪"), 15000));

        // Selecting index 1 stores chat_style_id 2 in the saved snapshot and reports the change to
        // Dart on both the method channel and the event channel.
        root.onSelectStyleRequested.invoke(1);
        phone.run(300);
        assertEquals(2L, ((Number) OverlaySnapshotStore.INSTANCE.getSnapshotMap(main.get()).get("chat_style_id")).longValue());
        assertTrue(dart.toDart.toString(), dart.toDart.contains(MainActivity.CHANNEL + " onChatStyleChanged {chat_style_id=2}")
                && dart.toDart.contains(MainActivity.EVENT_CHANNEL + " event config_updated"));

        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        dart("dispatchScreenshot", Collections.singletonMap("bytes", gif)); // refused with its own text
        assertTrue(phone.runUntil(() -> WindowText.texts(root).contains("图片无法处理，请选择其他图片"), 5000));
        // A 64×64 blue PNG replaces the preview; the wait also needs a finished run, so the test
        // goes on only once the replies match the new image.
        byte[] png = pngOf(Color.BLUE);
        dart("dispatchScreenshot", Collections.singletonMap("bytes", png));
        assertTrue(phone.runUntil(() -> state().preview instanceof OverlayImage.BitmapImage
                && ((OverlayImage.BitmapImage) state().preview).getValue().getPixel(0, 0) == Color.BLUE
                && done(), 15000));

        // After the backend fails token-1's session with code 3001, the next generate must end on
        // the InsufficientCredits restriction.
        backend.failSession("token-1", 3001);
        root.onGenerateRequested.invoke();
        // A non-null chatId shows that the chat was started before the restriction came.
        assertTrue(phone.runUntil(() -> state().chatId != null && VibeAgentOverlayModelsKt.restrictionKindOf(state().viewState)
                == RestrictionKind.InsufficientCredits, 15000));
        // A second generate on the restricted overlay closes it and opens the membership link,
        // which Phone records because it targets no activity of the app.
        root.onGenerateRequested.invoke();
        phone.run(200);
        assertNull(Phone.window(OverlayRootView.class));
        assertEquals("vibeaiai://membership?source=overlay", phone.opened.get(phone.opened.size() - 1).getDataString());
    }

    /**
     * The covers on a 411×891 dp screen: an expired session's login prompt, then a spent session's
     * membership prompt, each whole above the bottom area (tapped at its centre) and opening its link.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void coversShowTheirPromptWholeAndOpenItsLink() throws Exception {
        backend = ChatBackend.start(0);
        Map<String, Object> session = backend.sessionMap("token-1");
        // An expiry one minute in the past, in epoch seconds, makes the saved session expired,
        // which brings up the login cover.
        session.put("new_expires_at", System.currentTimeMillis() / 1000 - 60);
        dart("saveOverlaySnapshot", Collections.singletonMap("snapshot", session));
        FloatingView button = startAssistant();
        main.pause().stop();
        Robolectric.buildActivity(Activity.class).setup().visible();
        tapCoverPrompt(button, RestrictionKind.NotLoggedIn, "vibeaiai://login");

        // A fresh session is saved again before failing it, so the second cover comes from spent
        // credits and not from expiry.
        dart("saveOverlaySnapshot", Collections.singletonMap("snapshot", backend.sessionMap("token-1")));
        backend.failSession("token-1", 3001);
        tapCoverPrompt(button, RestrictionKind.InsufficientCredits, "vibeaiai://membership?source=overlay");
    }

    private void tapCoverPrompt(FloatingView button, RestrictionKind kind, String link) throws Exception {
        button.performClick();
        assertTrue(phone.runUntil(() -> VibeAgentOverlayModelsKt.restrictionKindOf(state().viewState) == kind, 10000));
        // The 500 ms let the cover lay out and settle before its prompt is measured.
        phone.run(500);
        OverlayRootView root = Phone.window(OverlayRootView.class);
        // Saves an image named after the kind, e.g. overlay-cover-NotLoggedIn.
        WindowText.screenshot(root, "overlay-cover-" + kind);
        String shown = WindowText.texts(root).toString();
        // The upload progress text must be gone while a cover is shown.
        assertFalse(shown, shown.contains("正在上传截图"));
        String prompt = VibeAgentOverlayModelsKt.promptFor(kind).getOverlayText();
        // The prompt has to be fully on screen before it is pressed, so a cover cut off by the
        // bottom area fails here.
        assertTrue(OverlayTouch.INSTANCE.shownWhole(prompt));
        OverlayTouch.INSTANCE.press(prompt, 50);
        assertTrue(phone.runUntil(() -> Phone.window(OverlayRootView.class) == null, 1000));
        assertEquals(link, phone.opened.get(phone.opened.size() - 1).getDataString());
    }

    @Test
    public void emptyCaptureToasts_generateWithoutRepliesCapturesAgain_stopOverlay_openFromNotification_styleList() throws Exception {
        FloatingView button = startAssistant();
        main.pause().stop();
        phone.consentData = new Intent(); // the system hands back no projection
        button.performClick();
        assertTrue(phone.runUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        // The empty capture ends in a toast and opens no overlay.
        assertEquals("[截图失败，请重试]", toastText());
        assertNull(Phone.window(OverlayRootView.class));

        // With null, Phone answers the consent with ScreenDevice.consentResult() again, so
        // captures succeed.
        phone.consentData = null;
        button.performClick();
        assertTrue(phone.runUntil(() -> Phone.window(OverlayRootView.class) != null, 5000));
        Phone.window(OverlayRootView.class).onGenerateRequested.invoke(); // no replies: a new capture
        // Four consents: the refused start, the empty capture, this tap's capture and the capture
        // that a generate without replies starts.
        assertTrue(phone.runUntil(() -> phone.consentsAsked == 4 && Phone.window(OverlayRootView.class) != null, 5000));
        // stopOverlay removes only the overlay; the service stays up, so its notification's Open
        // action can bring the overlay back.
        dart("stopOverlay", null);
        assertTrue(phone.runUntil(() -> Phone.window(OverlayRootView.class) == null, 1000));

        shadowOf(phone.service.get()).getLastForegroundNotification().actions[0].actionIntent.send(); // Open
        assertTrue(phone.runUntil(() -> Phone.window(OverlayRootView.class) != null, 5000));
        // Asking for the style list closes the overlay and opens the style-list link.
        Phone.window(OverlayRootView.class).onOpenStyleListRequested.invoke();
        assertTrue(phone.runUntil(() -> Phone.window(OverlayRootView.class) == null, 1000));
        assertEquals("vibeaiai://chat-style-list", phone.opened.get(phone.opened.size() - 1).getDataString());
    }

    private static VibeAgentOverlayState state() {
        OverlayRootView root = Phone.window(OverlayRootView.class);
        // With no overlay window a new default state is returned, so the waits can poll before the
        // overlay exists.
        return root == null ? new VibeAgentOverlayState() : root.getOverlayState();
    }

    /** A run has ended with replies. */
    private static boolean done() {
        // A finished run needs all three: Success status, no action still loading and at least one
        // reply.
        return state().status instanceof CreationState.Success && !state().isActionLoading && !state().replies.isEmpty();
    }

    private static String replyTexts() {
        StringBuilder out = new StringBuilder();
        // Joining every reply lets one contains check find text in any of them.
        for (OverlayReply r : state().replies) out.append(r.getText());
        return out.toString();
    }

    static byte[] pngOf(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect and the pixels keep the
        // exact color.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
