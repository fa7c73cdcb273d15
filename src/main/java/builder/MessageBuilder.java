package builder;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.PushReportKeys;

/**
 * Serializes a message's ids for its listener as JSON under the push report keys: type is the task
 * id and subType the seq id, as PushMessageHandler fills them.
 */
public class MessageBuilder {
    public String type;
    public String subType;
    public String timestamp;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }

    public MessageBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public MessageBuilder setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    public MessageBuilder setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public MessageBuilder build() {
        return this;
    }

    public String serialize() {
        try {
            return new JSONObject().put(PushReportKeys.taskId, type).put(PushReportKeys.seqId, subType)
                    .put(PushReportKeys.pushTimestamp, timestamp).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
