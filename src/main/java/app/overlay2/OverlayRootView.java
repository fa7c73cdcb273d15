/*
 * Hosts the overlay's Compose UI inside a FrameLayout: the constructor adds a full-size
 * ComposeView whose content reads the current VibeAgentOverlayState and hands it, with eight event
 * lambdas, to OverlayContentKt.VibeAgentOverlayApp. Each lambda forwards to the matching nullable
 * on...Requested field, read when the event fires, so owners may set listeners before or after
 * composition. The state lives in a k4_2 holder, and setOverlayState replaces it whole. applyState
 * turns a loosely typed map into style names, ids, a selected index, credit values and a
 * subscription status, written into a copy of the current state.
 */
package app.overlay2;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.internal.StabilityInferred;

import androidx.compose.ui.platform.ComposeView;

import app.compose.data.h0_2;
import app.compose.data.k4_2;
import app.compose.data.p7_2;
import app.compose.data.t0_2;

import j20.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import overlay.VibeAgentOverlayState;

import u2.a0_2;

/* compiled from: VibeAgentOverlayRootView.kt */
@SourceDebugExtension({"SMAP\nVibeAgentOverlayRootView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VibeAgentOverlayRootView.kt\ncom/cyralio/assistant/app/views/overlay/VibeAgentOverlayRootView\n+ 2 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,97:1\n85#2:98\n117#2,2:99\n1617#3,9:101\n1869#3:110\n1870#3:113\n1626#3:114\n1563#3:115\n1634#3,3:116\n1563#3:119\n1634#3,3:120\n360#3,7:123\n1#4:111\n1#4:112\n1128#5,6:130\n1128#5,6:136\n1128#5,6:142\n1128#5,6:148\n1128#5,6:154\n1128#5,6:160\n1128#5,6:166\n1128#5,6:172\n*S KotlinDebug\n*F\n+ 1 VibeAgentOverlayRootView.kt\ncom/cyralio/assistant/app/views/overlay/VibeAgentOverlayRootView\n*L\n22#1:98\n22#1:99,2\n28#1:101,9\n28#1:110\n28#1:113\n28#1:114\n43#1:115\n43#1:116,3\n44#1:119\n44#1:120,3\n55#1:123,7\n28#1:112\n80#1:130,6\n81#1:136,6\n82#1:142,6\n83#1:148,6\n84#1:154,6\n85#1:160,6\n86#1:166,6\n87#1:172,6\n*E\n"})
@StabilityInferred(parameters = 0)
public final class OverlayRootView extends FrameLayout {
    public static final int stability = 8;
    // Listener fields may stay null; a null listener makes its UI event do nothing, because the
    // notify helpers check before calling.
    @m_2
    public Function0<Unit> onCloseRequested;
    @m_2
    public Function0<Unit> onEnableReplyReleaseRequested;
    @m_2
    public Function0<Unit> onFindNewTopicRequested;
    @m_2
    public Function0<Unit> onGenerateRequested;
    @m_2
    public Function0<Unit> onOpenStyleListRequested;
    @m_2
    public Function1<? super String, Unit> onPromptTextChangeRequested;
    @m_2
    public Function0<Unit> onRefineRequested;
    @m_2
    public Function1<? super Integer, Unit> onSelectStyleRequested;
    // The initial state uses every default: the mask 4194303 has its low 22 bits set, one per
    // constructor argument, so none of the literal values passed here are used.
    @j20.l_2
    private final k4_2 overlayState = p7_2.l(new VibeAgentOverlayState(null, null, null, null, null, null, false, null, null, null, 0, false, null, null, null, null, 0L, null, 0L, 0L, null, false, 4194303, null), null, 2, null);

    public OverlayRootView(@j20.l_2 Context context) {
        super(context);
        // The attribute set and style take their defaults.
        ComposeView composeView = new ComposeView(context);
        // The lambda is wrapped by a0_2.c under key 1321944632, the same key content passes to
        // t0_2.R.
        composeView.setContent((Function2) a0_2.c(1321944632, true,
                (Function2<h0_2, Integer, Unit>) (composer, changed) -> content(this, composer, changed)));
        // -1 by -1 is MATCH_PARENT in both directions, so the ComposeView fills this frame.
        addView(composeView, new FrameLayout.LayoutParams(-1, -1));
    }

    // Composable body run on each composition; it returns Unit.INSTANCE whether it draws or skips.
    public static Unit content(OverlayRootView overlayRootView, h0_2 composer, int changed) {
        // (changed & 3) != 2 and the low bit go to composer.I; when it returns false, q0 in the
        // else branch skips the body and the earlier output stays.
        if (composer.I((changed & 3) != 2, changed & 1)) {
            // The t0_2.R and t0_2.Q calls bracket the body only when t0_2.H() is true, so both
            // checks must stay paired.
            if (t0_2.H()) {
                t0_2.R(1321944632, changed, -1, "com.cyralio.assistant.app.views.overlay.VibeAgentOverlayRootView.<anonymous>.<anonymous> (VibeAgentOverlayRootView.kt:77)");
            }
            // The state is read from the holder on every run and passed unchanged to the app.
            VibeAgentOverlayState overlayState = overlayRootView.getOverlayState();
            // Each callback is remembered by the composer and recreated only when this view changes.
            boolean invalid = composer.d0(overlayRootView);
            Object onClose = composer.b0();
            // b0 yields the slot's stored value; h0_2.a.a() marks an empty slot on first
            // composition, and Q stores the new lambda so later runs reuse it. The same pattern
            // repeats for all eight callbacks in a fixed order that must not change between runs.
            if (invalid || onClose == h0_2.a.a()) {
                onClose = (Function0<Unit>) () -> content$notifyClose(overlayRootView);
                composer.Q(onClose);
            }
            invalid = composer.d0(overlayRootView);
            Object onGenerate = composer.b0();
            if (invalid || onGenerate == h0_2.a.a()) {
                onGenerate = (Function0<Unit>) () -> content$notifyGenerate(overlayRootView);
                composer.Q(onGenerate);
            }
            invalid = composer.d0(overlayRootView);
            Object onFindNewTopic = composer.b0();
            if (invalid || onFindNewTopic == h0_2.a.a()) {
                onFindNewTopic = (Function0<Unit>) () -> content$notifyFindNewTopic(overlayRootView);
                composer.Q(onFindNewTopic);
            }
            invalid = composer.d0(overlayRootView);
            Object onRefine = composer.b0();
            if (invalid || onRefine == h0_2.a.a()) {
                onRefine = (Function0<Unit>) () -> content$notifyRefine(overlayRootView);
                composer.Q(onRefine);
            }
            invalid = composer.d0(overlayRootView);
            Object onPromptTextChange = composer.b0();
            if (invalid || onPromptTextChange == h0_2.a.a()) {
                onPromptTextChange = (Function1<String, Unit>) text -> content$notifyPromptTextChange(overlayRootView, text);
                composer.Q(onPromptTextChange);
            }
            invalid = composer.d0(overlayRootView);
            Object onSelectStyle = composer.b0();
            if (invalid || onSelectStyle == h0_2.a.a()) {
                onSelectStyle = (Function1<Integer, Unit>) styleId -> content$notifySelectStyle(overlayRootView, styleId);
                composer.Q(onSelectStyle);
            }
            invalid = composer.d0(overlayRootView);
            Object onOpenStyleList = composer.b0();
            if (invalid || onOpenStyleList == h0_2.a.a()) {
                onOpenStyleList = (Function0<Unit>) () -> content$notifyOpenStyleList(overlayRootView);
                composer.Q(onOpenStyleList);
            }
            invalid = composer.d0(overlayRootView);
            Object onEnableReplyRelease = composer.b0();
            if (invalid || onEnableReplyRelease == h0_2.a.a()) {
                onEnableReplyRelease = (Function0<Unit>) () -> content$notifyEnableReplyRelease(overlayRootView);
                composer.Q(onEnableReplyRelease);
            }
            // Arguments are positional: state, close, generate, find topic, refine, prompt text,
            // select style, open style list, enable reply release, then the composer and 0 as its
            // changed flags.
            OverlayContentKt.VibeAgentOverlayApp(overlayState, (Function0) onClose, (Function0) onGenerate, (Function0) onFindNewTopic, (Function0) onRefine, (Function1) onPromptTextChange, (Function1) onSelectStyle, (Function0) onOpenStyleList, (Function0) onEnableReplyRelease, composer, 0);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.q0();
        }
        return Unit.INSTANCE;
    }

    // The field is read when the event fires, not when the lambda was remembered, so a later
    // setter call takes effect without recomposition; the other notify helpers follow the same
    // null-checked pattern.
    public static Unit content$notifyClose(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onCloseRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyEnableReplyRelease(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onEnableReplyReleaseRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyFindNewTopic(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onFindNewTopicRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyGenerate(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onGenerateRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyOpenStyleList(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onOpenStyleListRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyPromptTextChange(OverlayRootView overlayRootView, String text) {
        // The text goes through Intrinsics.checkNotNullParameter before the listener sees it; with
        // no listener the text is dropped.
        Intrinsics.checkNotNullParameter(text, "text");
        Function1<? super String, Unit> callback = overlayRootView.onPromptTextChangeRequested;
        if (callback != null) {
            callback.invoke(text);
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifyRefine(OverlayRootView overlayRootView) {
        Function0<Unit> callback = overlayRootView.onRefineRequested;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Unit content$notifySelectStyle(OverlayRootView overlayRootView, int styleId) {
        Function1<? super Integer, Unit> callback = overlayRootView.onSelectStyleRequested;
        if (callback != null) {
            // The int from the UI is boxed with Integer.valueOf to fit the Integer-typed listener.
            callback.invoke(Integer.valueOf(styleId));
        }
        return Unit.INSTANCE;
    }

    @m_2
    public final Function0<Unit> getOnCloseRequested() {
        return this.onCloseRequested;
    }

    @m_2
    public final Function0<Unit> getOnEnableReplyReleaseRequested() {
        return this.onEnableReplyReleaseRequested;
    }

    @m_2
    public final Function0<Unit> getOnFindNewTopicRequested() {
        return this.onFindNewTopicRequested;
    }

    @m_2
    public final Function0<Unit> getOnGenerateRequested() {
        return this.onGenerateRequested;
    }

    @m_2
    public final Function0<Unit> getOnOpenStyleListRequested() {
        return this.onOpenStyleListRequested;
    }

    // The unchecked cast only narrows the stored wildcard type; the same listener object is
    // returned.
    @m_2
    public final Function1<String, Unit> getOnPromptTextChangeRequested() {
        return (Function1<String, Unit>) this.onPromptTextChangeRequested;
    }

    @m_2
    public final Function0<Unit> getOnRefineRequested() {
        return this.onRefineRequested;
    }

    @m_2
    public final Function1<Integer, Unit> getOnSelectStyleRequested() {
        return (Function1<Integer, Unit>) this.onSelectStyleRequested;
    }

    @j20.l_2
    public final VibeAgentOverlayState getOverlayState() {
        return (VibeAgentOverlayState) this.overlayState.getValue();
    }

    public final void setOnCloseRequested(@m_2 Function0<Unit> callback) {
        this.onCloseRequested = callback;
    }

    public final void setOnEnableReplyReleaseRequested(@m_2 Function0<Unit> callback) {
        this.onEnableReplyReleaseRequested = callback;
    }

    public final void setOnFindNewTopicRequested(@m_2 Function0<Unit> callback) {
        this.onFindNewTopicRequested = callback;
    }

    public final void setOnGenerateRequested(@m_2 Function0<Unit> callback) {
        this.onGenerateRequested = callback;
    }

    public final void setOnOpenStyleListRequested(@m_2 Function0<Unit> callback) {
        this.onOpenStyleListRequested = callback;
    }

    public final void setOnPromptTextChangeRequested(@m_2 Function1<? super String, Unit> callback) {
        this.onPromptTextChangeRequested = callback;
    }

    public final void setOnRefineRequested(@m_2 Function0<Unit> callback) {
        this.onRefineRequested = callback;
    }

    public final void setOnSelectStyleRequested(@m_2 Function1<? super Integer, Unit> callback) {
        this.onSelectStyleRequested = callback;
    }

    // The holder's value is replaced by the given object; content picks it up through
    // getOverlayState on its next run.
    public final void setOverlayState(@j20.l_2 VibeAgentOverlayState vibeAgentOverlayState) {
        Intrinsics.checkNotNullParameter(vibeAgentOverlayState, "<set-?>");
        this.overlayState.setValue(vibeAgentOverlayState);
    }

    // A null map returns without touching the state. Otherwise every key is optional, and missing
    // or wrongly typed values fall back to defaults instead of being cast blindly.
    public final void applyState(@m_2 Map<String, ? extends Object> map) {
        if (map != null) {
            Object obj = map.get("style_list");
            List list = obj instanceof List ? (List) obj : null;
            List<Pair> styleOptions = null;
            if (list != null) {
                List<Pair> parsedOptions = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    Pair option = null;
                    // Elements that are not maps yield no option and are skipped.
                    Map styleMap = element instanceof Map ? (Map) element : null;
                    if (styleMap != null) {
                        Object idRaw = styleMap.get("id");
                        long id;
                        // Integer, Long and Double ids are accepted, a Double truncated toward zero
                        // (4.7 gives 4); a String goes through toLongOrNull, with null giving 0;
                        // any other type gives 0.
                        if (idRaw instanceof Integer) {
                            id = ((Number) idRaw).intValue();
                        } else if (idRaw instanceof Long) {
                            id = ((Number) idRaw).longValue();
                        } else if (idRaw instanceof Double) {
                            id = (long) ((Number) idRaw).doubleValue();
                        } else if (idRaw instanceof String) {
                            Long parsedId = StringsKt.toLongOrNull((String) idRaw);
                            id = parsedId != null ? parsedId : 0L;
                        } else {
                            id = 0L;
                        }
                        // Only positive ids make an option, so 0, negatives and unparsable ids
                        // drop the element.
                        if (id > 0) {
                            Object nameRaw = styleMap.get("name");
                            String name = nameRaw instanceof String ? (String) nameRaw : null;
                            if (name == null) {
                                name = "";
                            }
                            // The name is trimmed; when the result is blank,
                            // it is replaced by the fixed prefix followed by the id, e.g. id 7
                            // gives the prefix then 7.
                            String name2 = StringsKt.trim(name).toString();
                            if (StringsKt.isBlank(name2)) {
                                name2 = "风格" + id;
                            }
                            // TuplesKt.to pairs the id with the name; below, getFirst() is read as
                            // the id and getSecond() as the name.
                            option = TuplesKt.to(Long.valueOf(id), name2);
                        }
                    }
                    if (option != null) {
                        parsedOptions.add(option);
                    }
                }
                styleOptions = parsedOptions;
            }
            List<Pair> styles = styleOptions;
            if (styles == null) {
                // Reached only when style_list was missing or not a List; a list whose elements
                // were all rejected is kept as parsed.
                styles = CollectionsKt.emptyList();
            }
            // Names and ids are built as parallel lists in the same order, so position i in both
            // refers to the same style; collectionSizeOrDefault(styles, 10) supplies the initial
            // capacity.
            ArrayList<String> styleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
            Iterator<Pair> nameIterator = styles.iterator();
            while (nameIterator.hasNext()) {
                styleNames.add((String) nameIterator.next().getSecond());
            }
            ArrayList<String> styleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
            Iterator<Pair> idIterator = styles.iterator();
            while (idIterator.hasNext()) {
                // Ids become decimal strings, e.g. 12L gives "12".
                styleIds.add(String.valueOf(((Number) idIterator.next().getFirst()).longValue()));
            }
            Object value = map.get("chat_style_id");
            int chatStyleId = 0;
            // chat_style_id is parsed like a style id but into an int: Long and Double values are
            // narrowed by the cast, and a String goes through toIntOrNull with null giving 0.
            if (value instanceof Integer) {
                chatStyleId = ((Number) value).intValue();
            } else if (value instanceof Long) {
                chatStyleId = (int) ((Number) value).longValue();
            } else if (value instanceof Double) {
                chatStyleId = (int) ((Number) value).doubleValue();
            } else if (value instanceof String) {
                Integer num = StringsKt.toIntOrNull((String) value);
                chatStyleId = num != null ? num.intValue() : 0;
            }
            // Falls back to the first style when the chat style is not in the list.
            int selectedStyleIndex = 0;
            // Runs only with at least one style and chatStyleId > 0; each id is cast to int and
            // compared, e.g. ids [4, 9] with chatStyleId 9 give index 1, while 5 finds nothing and
            // leaves 0.
            if (!styleNames.isEmpty() && chatStyleId > 0) {
                Iterator<Pair> iterator = styles.iterator();
                int index = 0;
                int foundIndex = -1;
                while (iterator.hasNext()) {
                    if (((int) ((Number) iterator.next().getFirst()).longValue()) == chatStyleId) {
                        foundIndex = index;
                        break;
                    }
                    index++;
                }
                if (foundIndex >= 0) {
                    selectedStyleIndex = foundIndex;
                }
            }
            Object creditsRaw = map.get("credits_available");
            Number number = creditsRaw instanceof Number ? (Number) creditsRaw : null;
            // Any Number type is read through longValue, so 2.9 gives 2; a missing or non-numeric
            // value gives 0, and negatives are kept as they are.
            long creditsAvailable = number != null ? number.longValue() : 0;
            Object perGenerationRaw = map.get("credits_per_generation");
            Number number2 = perGenerationRaw instanceof Number ? (Number) perGenerationRaw : null;
            // 5 is kept when credits_per_generation is missing, not a Number, or not positive;
            // e.g. 0 or -2 leave 5, while 3 gives 3.
            long creditsPerGeneration = 5;
            if (number2 != null) {
                Long perGeneration = Long.valueOf(number2.longValue());
                if (perGeneration.longValue() <= 0) {
                    perGeneration = null;
                }
                if (perGeneration != null) {
                    creditsPerGeneration = perGeneration.longValue();
                }
            }
            Object value2 = map.get("subscription_status");
            String status = value2 instanceof String ? (String) value2 : null;
            String subscriptionStatus = "";
            // Only a String is used, trimmed; anything else leaves the
            // status empty.
            if (status != null) {
                String trimmed = StringsKt.trim(status).toString();
                if (trimmed != null) {
                    subscriptionStatus = trimmed;
                }
            }
            // The copy mask 2357503 marks every argument as defaulted except positions 8 to 10 and
            // 18 to 20, so only names, ids, selected index, both credit values and status change,
            // and all other fields come from the current state.
            setOverlayState(VibeAgentOverlayState.copy$default(getOverlayState(), null, null, null, null, null, null, false, null, styleNames, styleIds, selectedStyleIndex,
                    false, null, null, null, null, 0L, null, creditsAvailable, creditsPerGeneration, subscriptionStatus, false, 2357503, null));
        }
    }
}
