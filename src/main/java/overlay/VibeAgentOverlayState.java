/*
 * Holds one immutable snapshot of the overlay's state: creation status, phase, preview image,
 * prompt text, style choices, topics, replies, credits, subscription status and several flags. The
 * full constructor rejects null for ten reference fields and stores every value as given. The mask
 * constructor and copy$default first fill in arguments, from defaults or from an existing state,
 * and then reach that constructor. Every field is final, so a new state is made by copying rather
 * than by changing one. equals, hashCode and toString all cover the 22 fields in constructor
 * order.
 */
package overlay;

import app.compose.data.v2_2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@v2_2
public final class VibeAgentOverlayState {

    public static final int $stable = 0;

    /**
     * Must not be null; a state built without it starts as Uploading with progress 0.01f.
     */
    @j20.l_2
    public final CreationState status;

    /**
     * Compared by identity in equals rather than with equals, and defaults to Skeleton.
     */
    @j20.l_2
    public final OverlayPhase phase;

    /**
     * Defaults to the NoImage singleton, so a state with no picture still holds a non-null
     * preview.
     */
    @j20.l_2
    public final OverlayImage preview;

    /**
     * Never null: the default is the empty string, so a check for absence must test for empty
     * rather than null.
     */
    @j20.l_2
    public final String promptText;

    /**
     * Defaults to the Idle singleton and must not be null.
     */
    @j20.l_2
    public final PostState viewState;

    /**
     * One of five nullable fields, along with actionLoadingKind, situation, chatId and
     * errorMessage. These skip the null checks, default to null and hash as 0 when null.
     */
    @j20.m_2
    public final String mockTarget;

    /**
     * Stored apart from actionLoadingKind, and nothing here links the two, so callers set both
     * together when they change. Defaults to false.
     */
    public final boolean isActionLoading;

    @j20.m_2
    public final ActionLoadingKind actionLoadingKind;

    /**
     * The caller's list instance is stored without copying it. Later changes to that list show up
     * in this state's equals, hashCode and toString.
     */
    @j20.l_2
    public final List<String> styleOptions;

    /**
     * Kept beside styleOptions, and both default to an empty list. The class does not check that
     * the two lists have the same length.
     */
    @j20.l_2
    public final List<String> styleKeys;

    /**
     * Not checked against the size of styleOptions or styleKeys, so readers must bound it
     * themselves. The defaults give 0 with both lists empty.
     */
    public final int selectedStyleIndex;

    /**
     * Defaults to false and is compared by value in equals.
     */
    public final boolean hasNewTopic;

    /**
     * Defaults to an empty list, never null, and is stored as the caller's instance.
     */
    @j20.l_2
    public final List<String> topics;

    /**
     * Nullable and defaults to null; it takes part in equals and hashCode like the other fields.
     */
    @j20.m_2
    public final String situation;

    /**
     * A boxed Long so that absence can be null. equals goes through Intrinsics.areEqual, which
     * compares values and not box identity.
     */
    @j20.m_2
    public final Long chatId;

    /**
     * Defaults to an empty list and must not be null. Its element equality decides whether two
     * states with the same replies are equal.
     */
    @j20.l_2
    public final List<OverlayReply> replies;

    /**
     * Part of equals and hashCode, so a new value yields a state unequal to the last one even when
     * nothing else changed. Defaults to 0L.
     */
    public final long scrollToRepliesToken;

    /**
     * Null means there is no message; the defaults leave it null.
     */
    @j20.m_2
    public final String errorMessage;

    /**
     * Plain long with no sign or range check; it defaults to 0L, as creditsPerGeneration does.
     */
    public final long creditsAvailable;

    public final long creditsPerGeneration;

    /**
     * Must not be null and defaults to the empty string.
     */
    @j20.l_2
    public final String subscriptionStatus;

    /**
     * Defaults to false and is the last field folded into hashCode.
     */
    public final boolean closeAfterCopy;

    public VibeAgentOverlayState(
        @j20.l_2 CreationState status,
        @j20.l_2 OverlayPhase phase,
        @j20.l_2 OverlayImage preview,
        @j20.l_2 String promptText,
        @j20.l_2 PostState viewState,
        @j20.m_2 String mockTarget,
        boolean isActionLoading,
        @j20.m_2 ActionLoadingKind actionLoadingKind,
        @j20.l_2 List<String> styleOptions,
        @j20.l_2 List<String> styleKeys,
        int selectedStyleIndex,
        boolean hasNewTopic,
        @j20.l_2 List<String> topics,
        @j20.m_2 String situation,
        @j20.m_2 Long chatId,
        @j20.l_2 List<OverlayReply> replies,
        long scrollToRepliesToken,
        @j20.m_2 String errorMessage,
        long creditsAvailable,
        long creditsPerGeneration,
        @j20.l_2 String subscriptionStatus,
        boolean closeAfterCopy
    ) {
        // These checks run before any field is set, so a null in any of these ten parameters
        // throws and no object is built. The five nullable fields are left unchecked.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(promptText, "promptText");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(styleOptions, "styleOptions");
        Intrinsics.checkNotNullParameter(styleKeys, "styleKeys");
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(replies, "replies");
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        // Values are stored as given, with no copying, trimming or range checks.
        this.status = status;
        this.phase = phase;
        this.preview = preview;
        this.promptText = promptText;
        this.viewState = viewState;
        this.mockTarget = mockTarget;
        this.isActionLoading = isActionLoading;
        this.actionLoadingKind = actionLoadingKind;
        this.styleOptions = styleOptions;
        this.styleKeys = styleKeys;
        this.selectedStyleIndex = selectedStyleIndex;
        this.hasNewTopic = hasNewTopic;
        this.topics = topics;
        this.situation = situation;
        this.chatId = chatId;
        this.replies = replies;
        this.scrollToRepliesToken = scrollToRepliesToken;
        this.errorMessage = errorMessage;
        this.creditsAvailable = creditsAvailable;
        this.creditsPerGeneration = creditsPerGeneration;
        this.subscriptionStatus = subscriptionStatus;
        this.closeAfterCopy = closeAfterCopy;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public VibeAgentOverlayState(
        CreationState status,
        OverlayPhase phase,
        OverlayImage preview,
        String promptText,
        PostState viewState,
        String mockTarget,
        boolean isActionLoading,
        ActionLoadingKind actionLoadingKind,
        List styleOptions,
        List styleKeys,
        int selectedStyleIndex,
        boolean hasNewTopic,
        List topics,
        String situation,
        Long chatId,
        List replies,
        long scrollToRepliesToken,
        String errorMessage,
        long creditsAvailable,
        long creditsPerGeneration,
        String subscriptionStatus,
        boolean closeAfterCopy,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // The bit with value 2 to the power n stands for the parameter at position n, counting
        // from zero, in the full constructor's order. For example, mask 9 (1 plus 8) replaces
        // status with Uploading(0.01f) and promptText with the empty string and keeps every other
        // argument. The defaults that are filled in are non-null, so they pass the full
        // constructor's checks. The marker is never read.
        this(
            (defaultsMask & 1) != 0 ? new CreationState.Uploading(Float.valueOf(0.01f)) : status,
            (defaultsMask & 2) != 0 ? OverlayPhase.Skeleton : phase,
            (defaultsMask & 4) != 0 ? OverlayImage.NoImage.INSTANCE : preview,
            (defaultsMask & 8) != 0 ? "" : promptText,
            (defaultsMask & 16) != 0 ? PostState.Idle.INSTANCE : viewState,
            (defaultsMask & 32) != 0 ? null : mockTarget,
            (defaultsMask & 64) != 0 ? false : isActionLoading,
            (defaultsMask & 128) != 0 ? null : actionLoadingKind,
            (defaultsMask & 256) != 0 ? CollectionsKt.emptyList() : styleOptions,
            (defaultsMask & 512) != 0 ? CollectionsKt.emptyList() : styleKeys,
            (defaultsMask & 1024) != 0 ? 0 : selectedStyleIndex,
            (defaultsMask & 2048) != 0 ? false : hasNewTopic,
            (defaultsMask & 4096) != 0 ? CollectionsKt.emptyList() : topics,
            (defaultsMask & 8192) != 0 ? null : situation,
            (defaultsMask & 16384) != 0 ? null : chatId,
            (defaultsMask & 32768) != 0 ? CollectionsKt.emptyList() : replies,
            (defaultsMask & 65536) != 0 ? 0L : scrollToRepliesToken,
            (defaultsMask & 131072) != 0 ? null : errorMessage,
            (defaultsMask & 262144) != 0 ? 0L : creditsAvailable,
            (defaultsMask & 524288) != 0 ? 0L : creditsPerGeneration,
            (defaultsMask & 1048576) != 0 ? "" : subscriptionStatus,
            (defaultsMask & 2097152) != 0 ? false : closeAfterCopy
        );
    }

    /**
     * componentN numbers follow constructor parameter positions, not the order in which the
     * methods appear here. component10 is the tenth parameter, styleKeys, and component2 is phase.
     */
    @j20.l_2
    public final CreationState component1() {
        return this.status;
    }

    @j20.l_2
    public final List<String> component10() {
        return this.styleKeys;
    }

    public final int component11() {
        return this.selectedStyleIndex;
    }

    public final boolean component12() {
        return this.hasNewTopic;
    }

    @j20.l_2
    public final List<String> component13() {
        return this.topics;
    }

    @j20.m_2
    public final String component14() {
        return this.situation;
    }

    @j20.m_2
    public final Long component15() {
        return this.chatId;
    }

    @j20.l_2
    public final List<OverlayReply> component16() {
        return this.replies;
    }

    public final long component17() {
        return this.scrollToRepliesToken;
    }

    @j20.m_2
    public final String component18() {
        return this.errorMessage;
    }

    public final long component19() {
        return this.creditsAvailable;
    }

    @j20.l_2
    public final OverlayPhase component2() {
        return this.phase;
    }

    public final long component20() {
        return this.creditsPerGeneration;
    }

    @j20.l_2
    public final String component21() {
        return this.subscriptionStatus;
    }

    public final boolean component22() {
        return this.closeAfterCopy;
    }

    @j20.l_2
    public final OverlayImage component3() {
        return this.preview;
    }

    @j20.l_2
    public final String component4() {
        return this.promptText;
    }

    @j20.l_2
    public final PostState component5() {
        return this.viewState;
    }

    @j20.m_2
    public final String component6() {
        return this.mockTarget;
    }

    public final boolean component7() {
        return this.isActionLoading;
    }

    @j20.m_2
    public final ActionLoadingKind component8() {
        return this.actionLoadingKind;
    }

    @j20.l_2
    public final List<String> component9() {
        return this.styleOptions;
    }

    /**
     * Builds a new state from all 22 arguments and leaves this one unread and unchanged. The same
     * ten null checks run here, so null for a non-null field throws just as it does in the
     * constructor.
     */
    @j20.l_2
    public final VibeAgentOverlayState copy(
        @j20.l_2 CreationState status,
        @j20.l_2 OverlayPhase phase,
        @j20.l_2 OverlayImage preview,
        @j20.l_2 String promptText,
        @j20.l_2 PostState viewState,
        @j20.m_2 String mockTarget,
        boolean isActionLoading,
        @j20.m_2 ActionLoadingKind actionLoadingKind,
        @j20.l_2 List<String> styleOptions,
        @j20.l_2 List<String> styleKeys,
        int selectedStyleIndex,
        boolean hasNewTopic,
        @j20.l_2 List<String> topics,
        @j20.m_2 String situation,
        @j20.m_2 Long chatId,
        @j20.l_2 List<OverlayReply> replies,
        long scrollToRepliesToken,
        @j20.m_2 String errorMessage,
        long creditsAvailable,
        long creditsPerGeneration,
        @j20.l_2 String subscriptionStatus,
        boolean closeAfterCopy
    ) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(promptText, "promptText");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(styleOptions, "styleOptions");
        Intrinsics.checkNotNullParameter(styleKeys, "styleKeys");
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(replies, "replies");
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        // The checks above run again inside the constructor, so each non-null argument is checked
        // twice.
        return new VibeAgentOverlayState(status, phase, preview, promptText, viewState, mockTarget, isActionLoading, actionLoadingKind, styleOptions, styleKeys, selectedStyleIndex, hasNewTopic, topics, situation, chatId, replies, scrollToRepliesToken, errorMessage, creditsAvailable, creditsPerGeneration, subscriptionStatus, closeAfterCopy);
    }

    // Each set bit in defaultsMask keeps the current value of state for the matching argument.
    public static VibeAgentOverlayState copy$default(
        VibeAgentOverlayState state,
        CreationState status,
        OverlayPhase phase,
        OverlayImage preview,
        String promptText,
        PostState viewState,
        String mockTarget,
        boolean isActionLoading,
        ActionLoadingKind actionLoadingKind,
        List styleOptions,
        List styleKeys,
        int selectedStyleIndex,
        boolean hasNewTopic,
        List topics,
        String situation,
        Long chatId,
        List replies,
        long scrollToRepliesToken,
        String errorMessage,
        long creditsAvailable,
        long creditsPerGeneration,
        String subscriptionStatus,
        boolean closeAfterCopy,
        int defaultsMask,
        Object unused
    ) {
        // To change only promptText, clear bit 8 and set all the others: 4194303 minus 8 gives
        // 4194295, so every other field comes from state. An argument whose bit is set is ignored,
        // so callers may pass null or zero there. The last parameter is never read.
        return state.copy(
            (defaultsMask & 1) != 0 ? state.status : status,
            (defaultsMask & 2) != 0 ? state.phase : phase,
            (defaultsMask & 4) != 0 ? state.preview : preview,
            (defaultsMask & 8) != 0 ? state.promptText : promptText,
            (defaultsMask & 16) != 0 ? state.viewState : viewState,
            (defaultsMask & 32) != 0 ? state.mockTarget : mockTarget,
            (defaultsMask & 64) != 0 ? state.isActionLoading : isActionLoading,
            (defaultsMask & 128) != 0 ? state.actionLoadingKind : actionLoadingKind,
            (defaultsMask & 256) != 0 ? state.styleOptions : styleOptions,
            (defaultsMask & 512) != 0 ? state.styleKeys : styleKeys,
            (defaultsMask & 1024) != 0 ? state.selectedStyleIndex : selectedStyleIndex,
            (defaultsMask & 2048) != 0 ? state.hasNewTopic : hasNewTopic,
            (defaultsMask & 4096) != 0 ? state.topics : topics,
            (defaultsMask & 8192) != 0 ? state.situation : situation,
            (defaultsMask & 16384) != 0 ? state.chatId : chatId,
            (defaultsMask & 32768) != 0 ? state.replies : replies,
            (defaultsMask & 65536) != 0 ? state.scrollToRepliesToken : scrollToRepliesToken,
            (defaultsMask & 131072) != 0 ? state.errorMessage : errorMessage,
            (defaultsMask & 262144) != 0 ? state.creditsAvailable : creditsAvailable,
            (defaultsMask & 524288) != 0 ? state.creditsPerGeneration : creditsPerGeneration,
            (defaultsMask & 1048576) != 0 ? state.subscriptionStatus : subscriptionStatus,
            (defaultsMask & 2097152) != 0 ? state.closeAfterCopy : closeAfterCopy
        );
    }

    @Override
    public boolean equals(@j20.m_2 Object obj) {
        // The same reference is equal at once, which skips all 22 field comparisons.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for a null operand.
        if (!(obj instanceof VibeAgentOverlayState)) {
            return false;
        }
        VibeAgentOverlayState vibeAgentOverlayState = (VibeAgentOverlayState)obj;
        // phase and actionLoadingKind are compared with ==, by identity. Two distinct instances
        // that are otherwise equal make the states unequal. Every other reference field goes
        // through Intrinsics.areEqual, and primitives are compared by value.
        return Intrinsics.areEqual(this.status, vibeAgentOverlayState.status) && this.phase == vibeAgentOverlayState.phase && Intrinsics.areEqual(this.preview, vibeAgentOverlayState.preview) && Intrinsics.areEqual(this.promptText, vibeAgentOverlayState.promptText) && Intrinsics.areEqual(this.viewState, vibeAgentOverlayState.viewState) && Intrinsics.areEqual(this.mockTarget, vibeAgentOverlayState.mockTarget) && this.isActionLoading == vibeAgentOverlayState.isActionLoading && this.actionLoadingKind == vibeAgentOverlayState.actionLoadingKind && Intrinsics.areEqual(this.styleOptions, vibeAgentOverlayState.styleOptions) && Intrinsics.areEqual(this.styleKeys, vibeAgentOverlayState.styleKeys) && this.selectedStyleIndex == vibeAgentOverlayState.selectedStyleIndex && this.hasNewTopic == vibeAgentOverlayState.hasNewTopic && Intrinsics.areEqual(this.topics, vibeAgentOverlayState.topics) && Intrinsics.areEqual(this.situation, vibeAgentOverlayState.situation) && Intrinsics.areEqual(this.chatId, vibeAgentOverlayState.chatId) && Intrinsics.areEqual(this.replies, vibeAgentOverlayState.replies) && this.scrollToRepliesToken == vibeAgentOverlayState.scrollToRepliesToken && Intrinsics.areEqual(this.errorMessage, vibeAgentOverlayState.errorMessage) && this.creditsAvailable == vibeAgentOverlayState.creditsAvailable && this.creditsPerGeneration == vibeAgentOverlayState.creditsPerGeneration && Intrinsics.areEqual(this.subscriptionStatus, vibeAgentOverlayState.subscriptionStatus) && this.closeAfterCopy == vibeAgentOverlayState.closeAfterCopy;
    }

    public final boolean getCloseAfterCopy() {
        return this.closeAfterCopy;
    }

    public final long getCreditsAvailable() {
        return this.creditsAvailable;
    }

    public final long getCreditsPerGeneration() {
        return this.creditsPerGeneration;
    }

    @j20.m_2
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getHasNewTopic() {
        return this.hasNewTopic;
    }

    @j20.m_2
    public final String getMockTarget() {
        return this.mockTarget;
    }

    @j20.l_2
    public final OverlayPhase getPhase() {
        return this.phase;
    }

    @j20.l_2
    public final OverlayImage getPreview() {
        return this.preview;
    }

    @j20.l_2
    public final String getPromptText() {
        return this.promptText;
    }

    @j20.l_2
    public final List<OverlayReply> getReplies() {
        return this.replies;
    }

    public final long getScrollToRepliesToken() {
        return this.scrollToRepliesToken;
    }

    public final int getSelectedStyleIndex() {
        return this.selectedStyleIndex;
    }

    @j20.m_2
    public final String getSituation() {
        return this.situation;
    }

    @j20.l_2
    public final CreationState getStatus() {
        return this.status;
    }

    @j20.l_2
    public final List<String> getStyleKeys() {
        return this.styleKeys;
    }

    @j20.l_2
    public final List<String> getStyleOptions() {
        return this.styleOptions;
    }

    @j20.l_2
    public final String getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    @j20.l_2
    public final List<String> getTopics() {
        return this.topics;
    }

    @j20.l_2
    public final PostState getViewState() {
        return this.viewState;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of status, then folds in each field in constructor order as result
        // times 31 plus its hash, with silent int overflow. phase and actionLoadingKind are hashed
        // with hashCode even though equals compares them by identity, and identical objects always
        // share a hash, so equal states still hash alike.
        int result = this.status.hashCode();
        result = result * 31 + this.phase.hashCode();
        result = result * 31 + this.preview.hashCode();
        result = result * 31 + this.promptText.hashCode();
        result = result * 31 + this.viewState.hashCode();
        // A null field adds 0, which agrees with areEqual treating two nulls as equal.
        result = result * 31 + (this.mockTarget == null ? 0 : this.mockTarget.hashCode());
        result = result * 31 + Boolean.hashCode(this.isActionLoading);
        result = result * 31 + (this.actionLoadingKind == null ? 0 : this.actionLoadingKind.hashCode());
        result = result * 31 + this.styleOptions.hashCode();
        result = result * 31 + this.styleKeys.hashCode();
        result = result * 31 + Integer.hashCode(this.selectedStyleIndex);
        result = result * 31 + Boolean.hashCode(this.hasNewTopic);
        result = result * 31 + this.topics.hashCode();
        result = result * 31 + (this.situation == null ? 0 : this.situation.hashCode());
        result = result * 31 + (this.chatId == null ? 0 : this.chatId.hashCode());
        result = result * 31 + this.replies.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so any value from 0 to Integer.MAX_VALUE
        // hashes to itself, for example 1L to 1.
        result = result * 31 + Long.hashCode(this.scrollToRepliesToken);
        result = result * 31 + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.creditsAvailable);
        result = result * 31 + Long.hashCode(this.creditsPerGeneration);
        result = result * 31 + this.subscriptionStatus.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two states that differ only
        // in closeAfterCopy have hashes 6 apart.
        return result * 31 + Boolean.hashCode(this.closeAfterCopy);
    }

    public final boolean isActionLoading() {
        return this.isActionLoading;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and null fields print as the text null. Every
        // field is included, among them errorMessage and chatId.
        return "VibeAgentOverlayState(status=" + this.status + ", phase=" + this.phase + ", preview=" + this.preview + ", promptText=" + this.promptText + ", viewState=" + this.viewState + ", mockTarget=" + this.mockTarget + ", isActionLoading=" + this.isActionLoading + ", actionLoadingKind=" + this.actionLoadingKind + ", styleOptions=" + this.styleOptions + ", styleKeys=" + this.styleKeys + ", selectedStyleIndex=" + this.selectedStyleIndex + ", hasNewTopic=" + this.hasNewTopic + ", topics=" + this.topics + ", situation=" + this.situation + ", chatId=" + this.chatId + ", replies=" + this.replies + ", scrollToRepliesToken=" + this.scrollToRepliesToken + ", errorMessage=" + this.errorMessage + ", creditsAvailable=" + this.creditsAvailable + ", creditsPerGeneration=" + this.creditsPerGeneration + ", subscriptionStatus=" + this.subscriptionStatus + ", closeAfterCopy=" + this.closeAfterCopy + ")";
    }

    /**
     * Returns the same field as component8; no getActionLoadingKind is declared in this class.
     */
    @j20.m_2
    public final ActionLoadingKind actionLoadingKind() {
        return this.actionLoadingKind;
    }

    /**
     * Returns the same field as component15; no getChatId is declared in this class.
     */
    @j20.m_2
    public final Long chatId() {
        return this.chatId;
    }

    /**
     * Builds a state in which every field holds its default.
     */
    public VibeAgentOverlayState() {
        // 4194303 is 2 to the 22nd minus 1, so all 22 bits are set. Each null, 0 and false passed
        // here is replaced before the null checks run, so this call cannot throw.
        this(null, null, null, null, null, null, false, null, null, null, 0, false, null, null, null, null, 0L, null, 0L, 0L, null, false, 4194303, null);
    }
}
