/*
 * Runs one Robolectric test from main, exits with the JUnit outcome, and prints each step's
 * result. The test shows isSupported before and after installing the ApiClient.SERVICE_PACKAGE
 * package through the shadow package manager, then initializes PushManager with a token request.
 * It makes each PushManager call through call, which blocks by idling the main looper until the
 * callback has fired. It then parses a message intent, dispatches the message to a printing
 * listener and reports a click. It ends by initializing AppComponents and applying a ValueMapper
 * to two values.
 */
package push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.core.AppComponents;
import app.geometry.MapperConfig;
import app.geometry.ValueMapper;
import app.source.Source;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import model.PushMessage;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.client.ApiClient;
import push.client.Callback;
import push.client.PushItem;
import push.client.PushManager;
import push.client.TokenCleaner;
import report.PushReporter;

/**
 * README example: the Honor push client against the stand-in push service, a Meizu pass-through
 * message delivered and its click reported, and AppComponents.init with its getters.
 */
public final class PushExample {
    public static void main(String[] args) {
        // JUnitCore runs the nested Run class in-process, so Robolectric supplies the Android
        // environment for a plain main.
        Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Makes one PushManager call and idles the main looper until its callback has run there. */
    static <T> void call(String name, Consumer<Callback<T>> request) throws InterruptedException {
        // The callback only records its outcome, together with the thread it ran on, so the
        // printed line shows which thread delivered it.
        AtomicReference<String> outcome = new AtomicReference<>();
        request.accept(new Callback<T>() {
            public void onSuccess(T result) {
                outcome.set("onSuccess(" + describe(result) + ") on " + Thread.currentThread().getName());
            }

            public void onFailure(int code, String message) {
                outcome.set("onFailure(" + code + ", " + message + ") on " + Thread.currentThread().getName());
            }
        });
        // Work posted to the main looper runs only when the looper is idled, so the loop idles it
        // every 10 ms until the callback has set an outcome.
        while (outcome.get() == null) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("[honor] " + name + " -> " + outcome.get());
    }

    static String describe(Object result) {
        // A result that is not a list prints as its string value; a list is cast entry by entry to
        // PushItem and printed with its token, state and priority.
        if (!(result instanceof List)) return String.valueOf(result);
        StringBuilder items = new StringBuilder();
        for (Object o : (List<?>) result) {
            PushItem item = (PushItem) o;
            items.append("[token=").append(item.getToken()).append(" state=").append(item.getState())
                    .append(" priority=").append(item.getPriority()).append("]");
        }
        return items.toString();
    }

    static String storedToken(Application app) {
        // Reads the token the push client saved in its shared preferences; null means none is
        // stored.
        return TokenCleaner.prefs(app).getString(TokenCleaner.KEY_TOKEN, null);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            PushManager push = PushManager.getInstance();
            // isSupported is printed before and after the service package is installed, so both
            // answers appear.
            System.out.println("[honor] isSupported (no service installed): " + push.isSupported(app));
            PackageInfo service = new PackageInfo();
            service.packageName = ApiClient.SERVICE_PACKAGE;
            shadowOf(app.getPackageManager()).installPackage(service);
            System.out.println("[honor] isSupported (service installed): " + push.isSupported(app));
            // Passing true makes initialize request a token in the background, so the next line
            // waits until a stored token appears.
            push.initialize(app, true);
            while (storedToken(app) == null) Thread.sleep(10);
            System.out.println("[honor] initialize(app, true) stored token " + storedToken(app));
            call("getToken", push::getToken);
            call("isPushEnabled", push::isPushEnabled);
            call("turnOffPush", push::turnOffPush);
            // isPushEnabled is called again after turnOffPush so the switched state is printed.
            call("isPushEnabled", push::isPushEnabled);
            call("getPushItems", push::getPushItems);
            call("turnOnPush", push::turnOnPush);
            call("unregisterToken", push::unregisterToken);
            // unregisterToken clears the stored token, so the following getToken obtains a
            // different one.
            System.out.println("[honor] stored token after unregisterToken: " + storedToken(app));
            call("getToken (a new one)", push::getToken);
            // Once the service package is removed, getToken reports through onFailure.
            shadowOf(app.getPackageManager()).deletePackage(ApiClient.SERVICE_PACKAGE);
            call("getToken (service removed)", push::getToken);

            PushMessageHandler handler = new PushMessageHandler();
            // The extras use the keys parseIntent reads: task id, sequence id, message content and
            // a timestamp.
            Intent intent = new Intent()
                    .putExtra("extra_app_push_task_Id", "task-42")
                    .putExtra("extra_app_push_seq_Id", "seq-7")
                    .putExtra("message", "{\"text\":\"hello\"}")
                    .putExtra("extra_app_push_task_timestamp", "1765900000000");
            // parseIntent takes the type and subtype from the task and sequence ids, and the app
            // package from the context.
            PushMessage message = handler.parseIntent(app, intent);
            handler.dispatchMessage(app, message, (context, content, meta) ->
                    System.out.println("[meizu] listener got content " + content + " meta " + meta));
            // handleClick appends a report to the static PushReporter.reports, which is printed
            // next.
            handler.handleClick(app, message);
            System.out.println("[meizu] click reported: " + PushReporter.reports);

            AppComponents components = AppComponents.getInstance();
            // init receives the application before any getter is read.
            components.init(app);
            System.out.println("[components] context " + components.getAppContext() + ", provider " + components.getProvider()
                    + ", client " + components.getClient() + ", store " + components.getStore() + ", helper "
                    + components.getHelper() + ", cache " + components.getCache() + ", repository " + components.getRepository());
            ValueMapper mapper = new ValueMapper(new Source() {}, new MapperConfig(0f, 100f), true, 2f, 5f,
                    (source, value) -> System.out.println("[mapper] listener told " + value));
            // Two values from the same mapper are printed side by side, and the listener prints
            // whatever value it is told.
            System.out.println("[mapper] 30 -> " + mapper.apply(new Source.Item(30f)) + ", 60 -> " + mapper.apply(new Source.Item(60f)));
        }
    }
}
