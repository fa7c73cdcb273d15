/*
 * Tests the push client's PushManager calls against a service package that is installed before
 * each test, with PushCore's initializer reset. await turns a callback into a returned value by
 * idling the main looper, and it fails if a callback runs anywhere else. The tests cover token
 * storage and reuse, the push switch and items, which initializer is kept, how failures become a
 * code and message, and how a task's delivered error and result decide its completion.
 */
package push.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.hihonor.push.sdk.h_2;
import data.BooleanResult;
import data.TokenResult;
import data.VoidResult;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest {
    Application app;

    @Before
    public void installService() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the shared initializer lets each test's first initialize install its own, since
        // a later initialize keeps the first one.
        PushCore.INSTANCE.initializer = null;
        PackageInfo service = new PackageInfo();
        service.packageName = ApiClient.SERVICE_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(service);
    }

    /** Runs one PushManager call; returns the result, or "code message" on failure. */
    static <T> Object await(Consumer<Callback<T>> request) throws InterruptedException {
        AtomicReference<Object[]> outcome = new AtomicReference<>();
        request.accept(new Callback<T>() {
            public void onSuccess(T result) {
                // Both callbacks assert they run on the main looper; a delivery on a worker thread
                // fails the test from inside idle.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                outcome.set(new Object[] {result});
            }

            public void onFailure(int code, String message) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                outcome.set(new Object[] {code + " " + message});
            }
        });
        // The loop waits up to 1000 rounds of 10 ms; if no callback has come by then, outcome is
        // still null and the return line throws.
        for (int i = 0; outcome.get() == null && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On success the result itself is stored, so a null result comes back as null; on failure
        // a "code message" string is stored.
        return outcome.get()[0];
    }

    String storedToken() {
        return TokenCleaner.prefs(app).getString(TokenCleaner.KEY_TOKEN, null);
    }

    @Test
    public void tokenStatusSwitchItemsAndUnregisterGoThroughTheService() throws Exception {
        PushManager push = PushManager.getInstance();
        push.initialize(app, false);
        String token = (String) await(push::getToken);
        // The issued token has 32 characters, is saved to preferences, and the next getToken
        // returns the same one rather than a new one.
        assertEquals(32, token.length());
        assertEquals(token, storedToken());
        assertEquals(token, await(push::getToken));

        assertEquals(true, await(push::isPushEnabled));
        assertNull(await(push::turnOffPush));
        assertEquals(false, await(push::isPushEnabled));
        // After turnOffPush the first item's state is 0; after turnOnPush it is 1.
        PushItem item = ((List<PushItem>) await(push::getPushItems)).get(0);
        assertEquals(token, item.getToken());
        assertEquals(0, item.getState());
        assertNull(await(push::turnOnPush));
        assertEquals(1, ((List<PushItem>) await(push::getPushItems)).get(0).getState());

        assertNull(await(push::unregisterToken));
        assertNull(storedToken());
        // With the stored token gone, getToken obtains a new one.
        assertNotEquals(token, await(push::getToken));
    }

    @Test
    public void initializeRequestsATokenWhenAskedAndInstallsOnlyTheFirstInitializer() throws Exception {
        PushManager.getInstance().initialize(app, true);
        for (int i = 0; storedToken() == null && i < 1000; i++) Thread.sleep(10);
        assertTrue(storedToken() != null);
        PushInitializer first = PushCore.INSTANCE.initializer;
        PushManager.getInstance().initialize(app, false);
        // A second initialize leaves the first initializer in place.
        assertSame(first, PushCore.INSTANCE.initializer);
    }

    @Test
    public void failuresReachTheCallbackAsCodeAndMessage() throws Exception {
        PushManager push = PushManager.getInstance();
        push.initialize(app, false);
        // Deleting the service package makes isSupported false and getToken fail with code 3.
        shadowOf(app.getPackageManager()).deletePackage(ApiClient.SERVICE_PACKAGE);
        assertFalse(push.isSupported(app));
        assertEquals("3 push service not available", await(push::getToken));

        ExecutorHolder holder = PushCore.INSTANCE.executors;
        // A task run by the executors passes the code and message of the exception it throws, here
        // 7 and refused, to the callback.
        assertEquals("7 refused", await(cb -> holder.executor.execute(new TaskRunnable(holder, () -> {
            throw new h_2(7, "refused");
        }, cb))));
        // Any other exception becomes code 2, with the exception's string as the message.
        assertEquals("2 java.lang.IllegalStateException: broken", await(cb -> holder.executor.execute(new TaskRunnable(holder, () -> {
            throw new IllegalStateException("broken");
        }, cb))));
    }

    @Test
    public void taskResultRules() {
        TokenResult tokenResult = new TokenResult("t");
        // success code with the right type completes with it; the first completion wins
        GetPushTokenTask token = MethodCall.INSTANCE.build(new GetPushTokenTask("up_msg_request_push_token", null));
        token.deliverResult(ResultCode.SUCCESS.toPushError(), tokenResult);
        token.deliverResult(new h_2(5, "late"), null);
        assertSame(tokenResult, token.taskCompletion.task.result);
        assertNull(token.taskCompletion.task.exception);
        // no error at all counts as unknown; a wrong or missing result as internal; other codes pass through
        assertEquals(ResultCode.ERROR_UNKNOWN.code, failureCode(new GetPushTokenTask("u", null), null, tokenResult));
        assertEquals(ResultCode.ERROR_INTERNAL_ERROR.code, failureCode(new GetPushTokenTask("u", null), ResultCode.SUCCESS.toPushError(), new BooleanResult(true)));
        assertEquals(ResultCode.ERROR_INTERNAL_ERROR.code, failureCode(new BooleanTask("u", null), ResultCode.SUCCESS.toPushError(), null));
        assertEquals(5, failureCode(new BooleanTask("u", null), new h_2(5, "no"), new BooleanResult(true)));
        assertEquals(5, failureCode(new VoidTask("u", null), new h_2(5, "no"), new VoidResult()));
        // a void task succeeds with null whatever it is given
        VoidTask off = MethodCall.INSTANCE.build(new VoidTask("up_msg_turn_off_push", null));
        off.deliverResult(ResultCode.SUCCESS.toPushError(), tokenResult);
        assertTrue(off.taskCompletion.task.isComplete);
        assertNull(off.taskCompletion.task.result);
        // an answer to a call that was never built is dropped
        new VoidTask("u", null).deliverResult(ResultCode.SUCCESS.toPushError(), null);
        // the basic push requests share one key
        assertEquals(TaskKey.of("up_msg_turn_on_push"), TaskKey.of("up_msg_unregister_push_token"));
        assertNotEquals(TaskKey.of("up_msg_turn_on_push"), TaskKey.of("other"));
    }

    static int failureCode(TaskApiCall<?> call, h_2 error, Object result) {
        // failureCode builds the call, delivers the error and result, checks that no result was
        // set, and returns the code of the exception the task completed with.
        MethodCall.INSTANCE.build(call).deliverResult(error, result);
        assertNull(call.taskCompletion.task.result);
        return ((h_2) call.taskCompletion.task.exception).a;
    }
}
