/*
 * Drives the TENCENT and OCEAN method channels of a real MainActivity under Robolectric. Each test
 * checks what its calls reach through the recorder lists on GDTAction, EventReporter and
 * ConvertSdk. Every test starts from cleared recorders and a fresh activity. call sends one
 * message as Dart would and returns the reply as text.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.bytedance.ads.convert.BDBridgeActivity;
import com.cyralio.assistant.app.MainActivity;
import com.qq.gdt.action.GDTAction;
import convertevents.EventReporter;
import convertsdk.ConvertSdk;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Both plugins called as Dart calls them, through the engine MainActivity sets up. */
@RunWith(RobolectricTestRunner.class)
public class AttributionPluginsTest {
    private static final String TENCENT = "tencent_attribution_channel";
    private static final String OCEAN = "ocean_engine_attribution_channel";
    private ActivityController<MainActivity> controller;
    private DartExecutor dart;

    @Before
    public void setUp() {
        // Static state survives between tests, so each recorder and the started flag are reset
        // before the activity is built.
        TencentAttributionPlugin.started = false;
        GDTAction.calls.clear();
        EventReporter.calls.clear();
        ConvertSdk.getInstance().getCalls().clear();
        // setup runs create, start and resume; the channels are then reached through the engine
        // the activity holds.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        dart = controller.get().getFlutterEngine().getDartExecutor();
    }

    private String call(String channel, String method, Object args) {
        // Stays "no reply" unless the handler answers before callFromDart returns, since the reply
        // is read right after.
        String[] reply = {"no reply"};
        dart.callFromDart(channel, method, args, new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = "success " + result; }
            @Override public void error(String code, String message, Object details) { reply[0] = "error " + code; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    /**
     * Takes alternating keys and values; an odd count throws on the missing value, and a
     * non-String key fails the cast.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void tencentInitializeStartAndUserId() {
        assertEquals("error INVALID_ARGUMENT", call(TENCENT, "initialize", map("actionSetId", "1100", "secretKey", " ")));
        assertEquals("error error", call(TENCENT, "initialize", map("actionSetId", 1100, "secretKey", "k"))); // the handler throws
        // Neither rejected initialize reaches the SDK.
        assertTrue(GDTAction.calls.isEmpty());
        // A padded channelId is trimmed and passed as CHANNEL_TENCENT 7, while an all-blank one
        // leaves init without a channel; both first switch the two enable flags off.
        assertEquals("success true", call(TENCENT, "initialize", map("actionSetId", "1100", "secretKey", "k", "channelId", " 7 ")));
        assertEquals("success true", call(TENCENT, "initialize", map("actionSetId", "1100", "secretKey", "k", "channelId", "  ")));
        assertEquals(Arrays.asList("setAnidEnable false", "setAutoStartEnable false", "init 1100 k CHANNEL_TENCENT 7",
                "setAnidEnable false", "setAutoStartEnable false", "init 1100 k"), GDTAction.calls);
        // initialize alone does not mark the plugin started; only the start call does.
        assertEquals(false, TencentAttributionPlugin.started);

        assertEquals("success true", call(TENCENT, "start", null));
        assertTrue(TencentAttributionPlugin.started);
        assertEquals("success true", call(TENCENT, "setUserUniqueId", map("userUniqueId", "u1")));
        assertEquals("error INVALID_ARGUMENT", call(TENCENT, "setUserUniqueId", map("userUniqueId", "")));
        assertEquals("notImplemented", call(TENCENT, "logout", null));
        // Entries 6 and 7 follow the six init entries: the rejected empty user id and the
        // unimplemented logout add nothing.
        assertEquals(Arrays.asList("start", "setUserUniqueId u1"), GDTAction.calls.subList(6, 8));
    }

    @Test
    public void tencentLogActionStartsLazilyAndMapsPurchase() {
        Map<String, Object> purchase = map("contentType", "vip", "type", 5, "name", "Month", "contentNumber", 2.9,
                "paymentType", "wechat", "pay_amount", 1999, "amount", 7);
        // No start was called, so the first logAction starts the SDK itself and the later ones do
        // not repeat it.
        assertEquals("success true", call(TENCENT, "logAction", map("actionName", "PURCHASE", "params", purchase)));
        assertEquals("success true", call(TENCENT, "logAction", map("actionName", "REGISTER", "params", map("method", "phone"))));
        assertEquals("success true", call(TENCENT, "logAction", map("actionName", "LOGIN")));
        assertEquals("error INVALID_ARGUMENT", call(TENCENT, "logAction", map("params", purchase)));
        // The purchase keeps contentNumber 2.9 as 2, uses pay_amount 1999 rather than amount 7,
        // leaves an empty field after Month and adds CNY. REGISTER params are written as JSON, and
        // LOGIN, which has none, as the bare name.
        assertEquals(Arrays.asList("start", "onPurchase vip Month  2 wechat CNY 1999 true",
                "logAction REGISTER {\"method\":\"phone\"}", "logAction LOGIN"), GDTAction.calls);
    }

    @Test
    public void oceanInitializeAndLogAction() {
        // initialize accepts null arguments and reports the activity to ConvertSdk.
        assertEquals("success true", call(OCEAN, "initialize", null));
        assertTrue(ConvertSdk.getInstance().getCalls().get(0).endsWith("activity=MainActivity"));

        assertEquals("success true", call(OCEAN, "logAction", map("actionName", "login", "params", map("loginMethod", "sms"))));
        assertEquals("success true", call(OCEAN, "logAction",
                map("actionName", "active_register", "params", map("registerMethod", "wx", "success", false))));
        assertEquals("success true", call(OCEAN, "logAction", map("actionName", "purchase_success",
                "params", map("contentType", "vip", "contentNumber", 3, "currencyAmount", 5, "pay_amount", 1999))));
        assertEquals("success true", call(OCEAN, "logAction", map("actionName", "purchase", "params", map("amount", 250))));
        assertEquals("success true", call(OCEAN, "logAction", map("actionName", "in_app_cart", "params", map("sku", "a"))));
        // A blank name is rejected, and start has no handler on this channel.
        assertEquals("error INVALID_ARGUMENT", call(OCEAN, "logAction", map("actionName", " ")));
        assertEquals("notImplemented", call(OCEAN, "start", null));
        // Each known action maps to its own call, with the success flag taken from params and
        // defaulting to true. purchase_success shows pay_amount 1999 as 20 and drops
        // currencyAmount 5. A bare purchase fills default types, count 1 and amount 250 as 3.
        // Unknown in_app_cart goes out as onEvent with its params in JSON.
        assertEquals(Arrays.asList("onLogin sms true", "onRegister wx false",
                "onPurchase vip   3 default CNY true 20", "onPurchase default   1 default CNY true 3",
                "onEvent in_app_cart {\"sku\":\"a\"}"), EventReporter.calls);
    }

    @Test
    public void oceanHandleDeepLinkStartsTheBridgeWithParsedExtras() {
        // An empty argument map, with no url, is rejected.
        assertEquals("error INVALID_ARGUMENT", call(OCEAN, "handleDeepLink", new HashMap<>()));
        String url = "vibeaiai://open?click_id=c2&clickid=c1&click_id_nature=n&track_id=t9";
        // The url is trimmed of its spaces before use, as open_url shows.
        assertEquals("success true", call(OCEAN, "handleDeepLink", map("url", " " + url + " ")));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BDBridgeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("open_url"));
        // Both click_id and clickid are present and clickid's c1 wins; track_id is passed on as
        // hume_channel_id.
        assertEquals("c1", started.getStringExtra("click_id"));
        assertEquals("n", started.getStringExtra("click_id_nature"));
        assertEquals("t9", started.getStringExtra("hume_channel_id"));
    }

    @Test
    public void appStartIsLoggedWithItsLinkOnceTheSdkHasStarted() {
        assertTrue(GDTAction.calls.isEmpty()); // setUp's start came before the SDK's
        // Setting started before building a second activity with a VIEW intent makes that
        // activity's start log START_APP with the link as open_url.
        TencentAttributionPlugin.started = true;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vibeaiai://membership?source=ad"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals(Collections.singletonList("logAction START_APP {\"open_url\":\"vibeaiai:\\/\\/membership?source=ad\"}"),
                GDTAction.calls);
    }

    @Test
    public void destroyingTheActivityDisposesBothChannels() {
        // Pausing, stopping and destroying detaches both channels: afterwards calls get
        // notImplemented and start records nothing.
        controller.pause().stop().destroy();
        assertEquals("notImplemented", call(TENCENT, "start", null));
        assertEquals("notImplemented", call(OCEAN, "initialize", null));
        List<String> none = Collections.emptyList();
        assertEquals(none, GDTAction.calls);
    }
}
