/*
 * Immutable value object for the outcome of creating a chat: the chat id, a new-topic flag stored
 * as an int, a non-null list of topic strings and an optional parent chat id. The constructor and
 * copy reject a null topics list. Both mask-driven helpers fill unset values from a bit mask:
 * copy$default takes them from an existing instance, while the marker constructor uses fixed
 * defaults. equals, hashCode and toString all cover the same four fields.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;
import j20.m_2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ChatCreateResult {
    public static final int STABLE_FIELD_COUNT = 8;
    public final long chatId;
    public final int hasNewTopic;
    @l_2
    public final List<String> topics;
    @m_2
    public final Long parentChatId;

    /**
     * Each mask bit takes one field from result instead of the argument: 1 chatId, 2 hasNewTopic,
     * 4 topics, 8 parentChatId. For example, mask 5 keeps result's chatId and topics but uses the
     * given hasNewTopic and parentChatId; marker is ignored.
     */
    public static ChatCreateResult copy$default(ChatCreateResult result, long chatId, int hasNewTopic, List list, Long parentChatId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chatId = result.chatId;
        }
        if ((mask & 2) != 0) {
            hasNewTopic = result.hasNewTopic;
        }
        if ((mask & 4) != 0) {
            list = result.topics;
        }
        if ((mask & 8) != 0) {
            parentChatId = result.parentChatId;
        }
        return result.copy(chatId, hasNewTopic, list, parentChatId);
    }

    public final long getChatId() {
        return this.chatId;
    }

    public final int getHasNewTopic() {
        return this.hasNewTopic;
    }

    @l_2
    public final List<String> getTopics() {
        return this.topics;
    }

    @m_2
    public final Long getParentChatId() {
        return this.parentChatId;
    }

    /**
     * The topics reference is stored as given; parentChatId may be null.
     */
    public ChatCreateResult(long chatId, int hasNewTopic, @l_2 List<String> topics, @m_2 Long parentChatId) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.chatId = chatId;
        this.hasNewTopic = hasNewTopic;
        this.topics = topics;
        this.parentChatId = parentChatId;
    }

    // Applies defaults for the parameters flagged in the mask.
    public ChatCreateResult(long chatId, int hasNewTopic, List list, Long parentChatId, int mask, DefaultConstructorMarker marker) {
        // chatId has no default, so bit 1 is ignored. For example, mask 12 keeps the passed
        // hasNewTopic but sets an empty topics list and a null parent.
        this(chatId, (mask & 2) != 0 ? 0 : hasNewTopic, (mask & 4) != 0 ? CollectionsKt.emptyList() : list, (mask & 8) != 0 ? null : parentChatId);
    }

    /**
     * These Value getters return the same fields as the plain getters above, so either set can be
     * used.
     */
    public final long getChatIdValue() {
        return this.chatId;
    }

    public final int getHasNewTopicValue() {
        return this.hasNewTopic;
    }

    @l_2
    public final List<String> getTopicsValue() {
        return this.topics;
    }

    @m_2
    public final Long getParentChatIdValue() {
        return this.parentChatId;
    }

    @l_2
    public final ChatCreateResult copy(long chatId, int hasNewTopic, @l_2 List<String> topics, @m_2 Long parentChatId) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        return new ChatCreateResult(chatId, hasNewTopic, topics, parentChatId);
    }

    /**
     * Fields are compared in declaration order; topics uses list equality and parentChatId is
     * compared null-safely.
     */
    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCreateResult)) {
            return false;
        }
        ChatCreateResult chatCreateResult = (ChatCreateResult) other;
        if (this.chatId != chatCreateResult.chatId) {
            return false;
        }
        if (this.hasNewTopic != chatCreateResult.hasNewTopic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topics, chatCreateResult.topics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentChatId, chatCreateResult.parentChatId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null parent adds 0. For example, chatId 1,
        // hasNewTopic 0, an empty list (hash 1) and a null parent give ((1*31+0)*31+1)*31 = 29822.
        int result = ((Long.hashCode(this.chatId) * 31 + Integer.hashCode(this.hasNewTopic)) * 31 + this.topics.hashCode()) * 31;
        Long parentChatId = this.parentChatId;
        return result + (parentChatId == null ? 0 : parentChatId.hashCode());
    }

    @Override
    @l_2
    public String toString() {
        long chatId = this.chatId;
        int hasNewTopic = this.hasNewTopic;
        List<String> topics = this.topics;
        Long parentChatId = this.parentChatId;
        // A null parentChatId prints as "null".
        return "ChatCreateResult(chatId=" + chatId + ", hasNewTopic=" + hasNewTopic + ", topics=" + topics + ", parentChatId=" + parentChatId + ")";
    }
}
