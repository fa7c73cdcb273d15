/*
 * Tests how PushMessageHandler turns an intent's extras into a PushMessage, hands its content and
 * a JSON meta string to a listener, and reports clicks through PushReporter.reports. The first
 * test follows one message from intent to reported click. The second checks that missing extras,
 * empty or null content and a null message reach no listener.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import model.PushMessage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import report.PushReporter;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final PushMessageHandler handler = new PushMessageHandler();

    @Test
    public void messageIntentReachesTheListenerAndItsClickIsReported() throws Exception {
        // The timestamp is passed as a string, and it reappears unchanged as push_timestamp in
        // both the meta and the report.
        Intent intent = new Intent().putExtra("extra_app_push_task_Id", "task-1").putExtra("extra_app_push_seq_Id", "seq-2")
                .putExtra("message", "hello").putExtra("extra_app_push_task_timestamp", "1700");
        PushMessage message = handler.parseIntent(app, intent);
        assertEquals("task-1", message.getType());
        assertEquals("seq-2", message.getSubType());
        assertEquals(app.getPackageName(), message.getAppPackage());

        List<String> got = new ArrayList<>();
        handler.dispatchMessage(app, message, (context, content, meta) -> got.add(content + " " + meta));
        assertEquals(1, got.size());
        // The listener records the content, a space and the meta; stripping the "hello " prefix
        // leaves the meta JSON, whose keys rename the task, sequence and timestamp extras.
        JSONObject meta = new JSONObject(got.get(0).substring("hello ".length()));
        assertEquals("task-1", meta.getString("task_id"));
        assertEquals("seq-2", meta.getString("seq_id"));
        assertEquals("1700", meta.getString("push_timestamp"));

        // reports is shared static state, so it is cleared before counting.
        PushReporter.reports.clear();
        handler.handleClick(app, message);
        // A null message adds no report, so exactly one entry remains.
        handler.handleClick(app, null);
        assertEquals("[{upload_data_package_name=" + app.getPackageName() + ", task_id=task-1, seq_id=seq-2, push_timestamp=1700}]",
                String.valueOf(PushReporter.reports));
    }

    @Test
    public void missingExtrasAndEmptyContent() {
        PushMessage message = handler.parseIntent(app, new Intent());
        assertNull(message.getType());
        assertNull(message.getContent());
        // A null intent gives a null message rather than an empty one.
        assertNull(handler.parseIntent(app, null));

        List<String> got = new ArrayList<>();
        handler.dispatchMessage(app, message, (context, content, meta) -> got.add(content));
        message.setContent("");
        // Empty content is skipped like null content, and so is a null message on the next line.
        handler.dispatchMessage(app, message, (context, content, meta) -> got.add(content));
        handler.dispatchMessage(app, null, (context, content, meta) -> got.add(content));
        assertTrue(got.isEmpty());
    }
}
