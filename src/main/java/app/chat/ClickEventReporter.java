/*
 * Builds a JSON event for a UI interaction and posts it as UTF-8 JSON to a fixed event-log path
 * through NewNativeApi. The OverlaySnapshot serves both as the on/off switch and as the first
 * argument to postJson. reportClick is reportEvent with the event type fixed to "click", and the
 * $default variants substitute an empty extParams map when their mask bit is set. When reporting
 * is disabled the call returns before any work; send errors are swallowed, but errors while
 * building the JSON reach the caller unchecked.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cyralio.assistant.app.network.api.NewNativeApi;

import j20.l_2;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.overlay.OverlaySnapshot;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@StabilityInferred(parameters = 1)
public final class ClickEventReporter {
    public static final int STABLE_ARG_COUNT = 0;
    /**
     * The class has no instance fields, so all callers can share this single instance.
     */
    @l_2
    public static final ClickEventReporter INSTANCE = new ClickEventReporter();

    /**
     * Bit 32 marks the sixth parameter, extParams, as omitted; the other arguments are always used
     * as passed.
     */
    public static void reportClick$default(ClickEventReporter clickEventReporter, OverlaySnapshot snapshot, String pageId, String pagePath, String elementId, String description, Map extParams, int mask, Object marker) {
        if ((mask & 32) != 0) {
            extParams = MapsKt.emptyMap();
        }
        clickEventReporter.reportClick(snapshot, pageId, pagePath, elementId, description, extParams);
    }

    /**
     * Here bit 64 marks extParams, the seventh parameter, as omitted.
     */
    public static void reportEvent$default(ClickEventReporter clickEventReporter, OverlaySnapshot snapshot, String pageId, String pagePath, String eventType, String elementId, String description, Map extParams, int mask, Object marker) {
        if ((mask & 64) != 0) {
            extParams = MapsKt.emptyMap();
        }
        clickEventReporter.reportEvent(snapshot, pageId, pagePath, eventType, elementId, description, extParams);
    }

    /**
     * Validates its arguments and delegates, so a click event gets the same enable check, fields
     * and error handling as any other event.
     */
    public final void reportClick(@l_2 OverlaySnapshot snapshot, @l_2 String pageId, @l_2 String pagePath, @l_2 String elementId, @l_2 String description, @l_2 Map<String, ? extends Object> extParams) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(pagePath, "pagePath");
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(extParams, "extParams");
        reportEvent(snapshot, pageId, pagePath, "click", elementId, description, extParams);
    }

    public final void reportEvent(@l_2 OverlaySnapshot snapshot, @l_2 String pageId, @l_2 String pagePath, @l_2 String eventType, @l_2 String elementId, @l_2 String description, @l_2 Map<String, ? extends Object> extParams) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(pagePath, "pagePath");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(extParams, "extParams");
        // The check runs before the JSON is built, so a disabled snapshot causes no timestamp, no
        // UUID and no network call.
        if (!snapshot.isEventReportEnabled()) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("page_id", pageId);
            event.put("page_path", pagePath);
            event.put("event_type", eventType);
            event.put("element_id", elementId);
            event.put("event_description", description);
            // Milliseconds since the epoch, taken when the event is built rather than when it is
            // sent.
            event.put("timestamp", System.currentTimeMillis());
            // A new random UUID is made on every call, so calling again for the same interaction
            // produces a different key.
            event.put("idempotency_key", UUID.randomUUID().toString());
            // An empty map leaves ext_params out entirely instead of sending an empty object.
            if (!extParams.isEmpty()) {
                event.put("ext_params", new JSONObject(extParams));
            }
        } catch (JSONException e) {
            // sneakyThrow itself throws the JSONException unchecked; the surrounding throw only
            // lets this catch block end in a throw for the language's flow rules.
            throw sneakyThrow(e);
        }
        // Any send failure is caught and dropped here, never thrown to the caller.
        try {
            NewNativeApi newNativeApi = NewNativeApi.INSTANCE;
            String json = event.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Request body is the JSON text encoded with Charsets.UTF_8.
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            newNativeApi.postJson(snapshot, "/newapi/v5/app/logs/event", bytes, "application/json", 5000);
        } catch (Throwable th) {
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
