/*
 * Builds and sends a chat-creation request, replaying a stored result when one exists. `sendChat`
 * checks the snapshot's token and builds a JSON payload from the object ids, style, optional input
 * and optional topic flag. It then opens a recovery operation keyed on that payload and adds the
 * operation key as `idempotency_key`. It posts only when the operation record has no saved
 * response. After checking the reply and chat ids, it writes the response back to the operation
 * record. `sendChat$default` fills in omitted trailing arguments before delegating.
 */
package com.cyralio.assistant.app.network.api;

import androidx.compose.runtime.internal.StabilityInferred;

import app.chat.ChatCreateResult;

import com.cyralio.assistant.app.network.core.ApiException;

import j20.l_2;
import j20.m_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.overlay.OverlaySnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nChatApiAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatApiAndroid.kt\ncom/cyralio/assistant/app/network/api/ChatApiAndroid\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,44:1\n1#2:45\n*E\n")
@StabilityInferred(parameters = 1)
public final class ChatApiAndroid {
    public static final int stability = 0;

    @l_2
    public static final ChatApiAndroid INSTANCE = new ChatApiAndroid();

    /**
     * Each set bit in `i7` replaces one argument with its default: 4 gives input null, 8 gives
     * style "", 16 gives useNewTopic null, and 32 gives `RecoveryScope.Default`. For example, mask
     * 12 sends no input and a blank style, which `sendChat` then turns into "atmosphere".
     */
    public static ChatCreateResult sendChat$default(ChatApiAndroid instance, OverlaySnapshot overlaySnapshot, List list, String str, String str2, Boolean bool, RecoveryScope recoveryScope, int i7, Object obj) {
        if ((i7 & 4) != 0) {
            str = null;
        }
        if ((i7 & 8) != 0) {
            str2 = "";
        }
        if ((i7 & 16) != 0) {
            bool = null;
        }
        if ((i7 & 32) != 0) {
            recoveryScope = RecoveryScope.Default.INSTANCE;
        }
        return instance.sendChat(overlaySnapshot, list, str, str2, bool, recoveryScope);
    }

    @l_2
    public final ChatCreateResult sendChat(
        @l_2 OverlaySnapshot snapshot,
        @l_2 List<String> objectIds,
        @m_2 String input,
        @l_2 String style,
        @m_2 Boolean useNewTopic,
        @l_2 RecoveryScope recoveryScope
    ) {
        try {
            List<String> objectIds2;
            String style2;
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Intrinsics.checkNotNullParameter(objectIds, "objectIds");
            objectIds2 = objectIds;
            Intrinsics.checkNotNullParameter(style2 = style, "style");
            Intrinsics.checkNotNullParameter(recoveryScope, "recoveryScope");
            // Fails before any payload is built or any recovery operation is opened.
            if (!snapshot.hasValidToken()) {
                throw ApiException.Unauthorized.INSTANCE;
            }
            JSONObject payload = new JSONObject();
            payload.put("object_ids", new JSONArray(objectIds2));
            // A blank style, including the "" default, is sent as "atmosphere".
            payload.put("style", StringsKt.isBlank(style) ? "atmosphere" : style2);

            // Null or blank input leaves the `input` key out entirely; otherwise the input is sent
            // trimmed.
            if (input != null && !StringsKt.isBlank(input)) {
                payload.put("input", StringsKt.trim(input).toString());
            }
            if (useNewTopic != null) {
                payload.put("use_new_topic", useNewTopic.booleanValue());
            }

            // This serialisation happens before `idempotency_key` is added, so the body handed to
            // `openOperation` never contains the key that the operation produces.
            byte[] requestBody = NativeRecoveryStore.instance.toJsonValue(payload).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(requestBody, "getBytes(...)");

            NativeRecoveryStore.Operation operation = NativeRecoveryStore.instance.openOperation(
                snapshot,
                "chat",
                requestBody,
                recoveryScope
            );
            payload.put("idempotency_key", operation.getOperationKey());
            // Serialises the payload again, now with the key, and this is the body that gets
            // posted.
            byte[] replyId2 = NativeRecoveryStore.instance.toJsonValue(payload).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(replyId2, "getBytes(...)");

            // A response already saved on this operation is reused, and then no request is sent.
            JSONObject response = operation.getOperationRecord().optJSONObject("response");
            if (response == null) {
                NewNativeApi newNativeApi = NewNativeApi.INSTANCE;
                // The last two arguments are postJson's defaults.
                response = newNativeApi.postJson(
                    snapshot,
                    "/newapi/v5/chats/new",
                    replyId2,
                    "application/json",
                    60_000
                );
            }
            // A missing key reads as 0, so a response must carry both a positive `chat_reply_id`
            // and a positive `chat_id`; otherwise it is rejected.
            long j = response.optLong("chat_reply_id", 0L);
            long chatId = response.optLong("chat_id", 0L);
            if (j <= 0 || chatId <= 0) {
                throw ApiException.InvalidResponse.INSTANCE;
            }

            // The saved record includes `response`, which is exactly what the lookup above reads
            // back on a later call for the same operation.
            NativeRecoveryStore.instance.writeRecord(
                snapshot,
                operation.getOperationId(),
                new JSONObject().put("response", response).put("reply_id", j)
                    .put("object_ids", new JSONArray(objectIds2))
            );

            return new ChatCreateResult(
                j,
                0,
                null,
                Long.valueOf(chatId),
                6,
                null
            );
        } catch (Throwable thrown) {
            // Every throwable, including `ApiException` and `JSONException`, is rethrown as is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
