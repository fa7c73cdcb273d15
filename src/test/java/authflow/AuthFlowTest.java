/*
 * Tests the one-click-login helpers. `AuthCoordinator` keeps at most one pending operation. Each
 * operation answers once, by `tryDeliver`, `failWith`, the coordinator's `fail` or its timeout,
 * and later answers are refused. Timeouts go through `MainHandlerSchedule`, so the tests advance
 * Robolectric's main looper clock to fire them. The remaining tests cover how `PreLoginCallback`
 * parses failure JSON into `PrefetchFailure`, `AuthResult.toMap`'s keys, and which clicks
 * `CustomViewClickListener` logs.
 */
package authflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import auth.AuthResult;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The one-click-login helpers: single flight, delivery once, the timeout on the main Handler. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * A new coordinator per test instance, with its timers posted to the main looper.
     */
    private final AuthCoordinator coordinator = new AuthCoordinator(new MainHandlerSchedule());
    private final List<String> got = new ArrayList<>();

    /**
     * Errors reach the shared `got` list as "name error code". A null return means another
     * operation is still pending.
     */
    private AuthCoordinator.Operation start(String name) {
        return coordinator.start(name, code -> {
            got.add(name + " error " + code);
            return Unit.INSTANCE;
        });
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void oneOperationAtATimeDeliveredOnce() {
        AuthCoordinator.Operation first = start("preLogin");
        assertNull(start("login"));
        assertTrue(first.tryDeliver(() -> { got.add("preLogin ok"); return Unit.INSTANCE; }));
        assertFalse(first.tryDeliver(() -> { got.add("preLogin twice"); return Unit.INSTANCE; }));
        // After delivery, a late failure returns false and never reaches the error listener, so no
        // "LATE" entry appears.
        assertFalse(first.failWith("LATE"));

        // Delivering the first operation freed the slot, so this start succeeds.
        AuthCoordinator.Operation second = start("login");
        assertNotNull(second);
        coordinator.fail("CANCELLED");
        // The repeated `fail` finds nothing pending, so the error listener runs only once.
        coordinator.fail("CANCELLED");
        assertNull(coordinator.getPending());
        assertEquals(Arrays.asList("preLogin ok", "login error CANCELLED"), got);
    }

    @Test
    public void timeoutFailsOnceAndOnlyTheLatestScheduleCounts() {
        AuthCoordinator.Operation op = start("preLogin");
        op.scheduleTimeout(1000);
        advance(600);
        // At 600 ms a new 1000 ms timer is set, due at 1600. Reaching 1200 with no error shows the
        // first timer, due at 1000, no longer fires.
        op.scheduleTimeout(1000); // replaces the first timer
        advance(600);
        assertTrue(got.isEmpty());
        // At 1700 the second timer has fired exactly once.
        advance(500);
        assertEquals(Collections.singletonList("preLogin error SDK_CALLBACK_TIMEOUT"), got);
        assertFalse(op.tryDeliver(() -> { got.add("late success"); return Unit.INSTANCE; }));

        AuthCoordinator.Operation next = start("login");
        next.scheduleTimeout(1000);
        // Delivered before its timer. Advancing 2000 ms past it adds no timeout error.
        assertTrue(next.tryDeliver(() -> { got.add("login ok"); return Unit.INSTANCE; }));
        advance(2000);
        assertEquals(Arrays.asList("preLogin error SDK_CALLBACK_TIMEOUT", "login ok"), got);
    }

    @Test
    public void preLoginCallbackParsesTheFailureJson() {
        List<PrefetchFailure> failures = new ArrayList<>();
        // The first lambda handles success; the second receives each parsed failure.
        PreLoginCallback callback = new PreLoginCallback(() -> { got.add("success"); return Unit.INSTANCE; },
                failure -> { failures.add(failure); return Unit.INSTANCE; });
        callback.onTokenSuccess("CMCC");
        // The carrier data is a nested object. Its "code" becomes the carrier code, not
        // "resultCode".
        callback.onTokenFailed("CUCC", "{\"code\":\"600011\",\"carrierFailedResultData\":{\"resultCode\":\"1001a\",\"code\":\"103101\"}}");
        // The same data given as a JSON string is parsed too. When "errorCode" is present, it is
        // taken over "code" (80200, not 123456789).
        callback.onTokenFailed("CTCC", "{\"code\":\"600011\",\"carrierFailedResultData\":\"{\\\"resultCode\\\":\\\"-8\\\",\\\"code\\\":\\\"123456789\\\",\\\"errorCode\\\":\\\"80200\\\"}\"}");
        // Once the carrier part fails to parse, the whole failure becomes ("UNKNOWN", null), even
        // though the outer code is readable.
        callback.onTokenFailed("CMCC", "{\"code\":\"60001\",\"carrierFailedResultData\":\"not json\"}");
        callback.onTokenFailed("CMCC", "not json");
        assertEquals(Collections.singletonList("success"), got);
        assertEquals(Arrays.asList(new PrefetchFailure("600011", "103101"), new PrefetchFailure("600011", "80200"),
                new PrefetchFailure("UNKNOWN", null), new PrefetchFailure("UNKNOWN", null)), failures);
    }

    @Test
    public void authResultMapAlwaysHasBothKeys() {
        Map<String, Object> expected = new HashMap<>();
        expected.put("isSuccess", false);
        expected.put("errorMessage", null);
        // `HashMap.equals` compares entries, so the map must hold "errorMessage" mapped to null,
        // not just lack the key.
        assertEquals(expected, new AuthResult(false, null).toMap());
    }

    @Test
    public void customViewClickLogsOnlyButtons() {
        // Cleared first, so only this test's lines are compared.
        ShadowLog.clear();
        // A non-string actionId (7) is logged as "custom_view_" plus the view name. A string
        // actionId is logged as given.
        new CustomViewClickListener("button", Collections.singletonMap("actionId", 7), "agree")
                .onClick(RuntimeEnvironment.getApplication());
        new CustomViewClickListener("button", Collections.singletonMap("actionId", "switch_account"), "other")
                .onClick(RuntimeEnvironment.getApplication());
        // Views of type "text" log nothing.
        new CustomViewClickListener("text", Collections.emptyMap(), "title").onClick(RuntimeEnvironment.getApplication());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AliOneClickAuth")) logged.add(item.msg);
        assertEquals(Arrays.asList("\ud83d\udd18 Custom view clicked: agree, actionId: custom_view_agree",
                "\ud83d\udd18 Custom view clicked: other, actionId: switch_account"), logged);
    }
}
