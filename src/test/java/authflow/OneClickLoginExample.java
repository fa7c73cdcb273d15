/*
 * A runnable walk-through of the one-click login helpers under Robolectric. `preLogin` starts a
 * coordinator operation with a 5 s timeout and shows that a second start is refused while it is
 * pending. It then returns a `PreLoginCallback` whose success goes through `tryDeliver` and whose
 * failure goes through `failWith`. `run` calls these callbacks in turn for a success, a failure
 * and a timeout, and finally logs a custom-view click. Each run is ended before the next starts,
 * which frees the coordinator's single slot.
 */
package authflow;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import auth.AuthResult;
import java.time.Duration;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * README example: the coordinator on the main Handler with the pre-login and custom-view callbacks,
 * the SDK stand-in's part (calling them back) played here. Run under Robolectric outside surefire.
 */
public final class OneClickLoginExample {
    /**
     * JUnitCore runs `Run` in Robolectric's sandbox; the exit code is 0 only when it passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private final AuthCoordinator coordinator = new AuthCoordinator(new MainHandlerSchedule());

        /** Starts a pre-login with a timeout; its listener answers Dart with AuthResult.toMap(). */
        private PreLoginCallback preLogin(String name) {
            // The error listener runs for `failWith` and for the timeout, printing the failure map
            // sent for Dart.
            AuthCoordinator.Operation op = coordinator.start(name, code -> {
                System.out.println("[" + name + "] to Dart: " + new AuthResult(false, code).toMap());
                return Unit.INSTANCE;
            });
            System.out.println("[" + name + "] started: " + (op != null));
            // The throwaway second start must be refused while `op` is pending; if accepted it
            // would take the slot.
            System.out.println("[" + name + "] second start while pending: "
                    + (coordinator.start("again", c -> Unit.INSTANCE) == null ? "refused" : "accepted"));
            // Posted on the main looper, so it fires only when that clock is advanced.
            op.scheduleTimeout(5000);
            return new PreLoginCallback(
                    () -> {
                        // Returns false once the operation has already failed or timed out, so a
                        // late success is reported as dropped.
                        boolean delivered = op.tryDeliver(() -> {
                            System.out.println("[" + name + "] to Dart: " + new AuthResult(true, null).toMap());
                            return Unit.INSTANCE;
                        });
                        if (!delivered) System.out.println("[" + name + "] late success dropped");
                        return Unit.INSTANCE;
                    },
                    failure -> {
                        System.out.println("[" + name + "] failure parsed: " + failure);
                        op.failWith(failure.getSdkCode() + "/" + failure.getCarrierCode());
                        return Unit.INSTANCE;
                    });
        }

        @Test
        public void run() {
            // The success delivers and frees the slot, which is why the next `preLogin` can start.
            preLogin("success").onTokenSuccess("CMCC");
            preLogin("failure").onTokenFailed("CUCC",
                    "{\"code\":\"600011\",\"carrierFailedResultData\":{\"resultCode\":\"103101\"}}");
            PreLoginCallback slow = preLogin("timeout");
            // Six seconds passes the 5000 ms timer, so the timeout error prints before the late
            // success below is dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            slow.onTokenSuccess("CTCC");

            // Routes Robolectric's log to stdout, so the listener's log line is printed.
            ShadowLog.stream = System.out;
            new CustomViewClickListener("button", Collections.singletonMap("actionId", "switch_account"), "other")
                    .onClick(RuntimeEnvironment.getApplication());
        }
    }
}
