/*
 * Builds small Compose pieces for one screen: an error panel with a platform error icon, a fixed
 * title and the given message; a pill that takes a click handler only when one is given; a titled
 * row with a line on each side; a 56 dp card whose gradient band moves with an endless animation;
 * an information card with an icon header above body text; and a column of three of those animated
 * cards. Every composable follows one scheme: it opens a restart group, turns the caller's change
 * flags into a dirty mask, skips or emits its layout node, and closes the group. It then registers
 * a lambda that calls its restart companion so the runtime can re-run only that function. The
 * functions share no state; the only remembered values are the interaction source in the pill and
 * the transition in each animated card.
 */
package app.vision.contour;

import kotlin.jvm.functions.Function0;

import b1.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import b1.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import b1.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import b1.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import c2.IconKt;
import c2.TextKt;

import e3.Alignment;
import e3.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import g4.ComposeUiNode;

import g5.Dp;
import g5.TextUnitKt;

import app.compose.data.Composable;
import app.compose.data.ComposableTarget;
import app.compose.data.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.compose.data.Updater;

import androidx.compose.ui.draw.ClipKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import l1.RoundedCornerShape;
import l1.RoundedCornerShapeKt;

import l3.Brush;
import l3.Color;
import l3.ColorKt;

import m4.PainterResources_androidKt;

import p0.AnimationSpecKt;
import p0.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;

import r3.Painter;

import s0.BackgroundKt;
import s0.BorderKt;
import s0.ClickableKt;

import v4.FontWeight;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Stateless holder of static composables; each public composable has a restart companion taking
 * the same arguments plus the runtime's composer and flags.
 */
@SourceDebugExtension({"SMAP\nSupportViews.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportViews.kt\ncom/cyralio/assistant/app/views/overlay/components/SupportViewsKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,217:1\n1128#2,6:218\n122#3:224\n122#3:225\n122#3:258\n127#3:287\n127#3:288\n122#3:293\n122#3:329\n122#3:330\n122#3:331\n122#3:368\n127#3:369\n122#3:370\n122#3:371\n122#3:403\n122#3:437\n122#3:446\n122#3:447\n122#3:448\n122#3:449\n122#3:478\n99#4,6:226\n106#4:257\n99#4,6:259\n106#4:292\n99#4:404\n95#4,10:405\n106#4:441\n81#5,6:232\n88#5,6:247\n96#5:256\n81#5,6:265\n88#5,6:280\n96#5:291\n81#5,6:303\n88#5,6:318\n96#5:327\n81#5,6:342\n88#5,6:357\n96#5:366\n81#5,6:381\n88#5,6:396\n81#5,6:415\n88#5,6:430\n96#5:440\n96#5:444\n81#5,6:456\n88#5,6:471\n96#5:481\n391#6,9:238\n400#6,3:253\n391#6,9:271\n400#6:286\n401#6,2:289\n391#6,9:309\n400#6,3:324\n391#6,9:348\n400#6,3:363\n391#6,9:387\n400#6:402\n391#6,9:421\n400#6:436\n401#6,2:438\n401#6,2:442\n391#6,9:462\n400#6:477\n401#6,2:479\n87#7:294\n85#7,8:295\n94#7:328\n87#7:332\n84#7,9:333\n94#7:367\n87#7:372\n85#7,8:373\n94#7:445\n87#7,6:450\n94#7:482\n*S KotlinDebug\n*F\n+ 1 SupportViews.kt\ncom/cyralio/assistant/app/views/overlay/components/SupportViewsKt\n*L\n40#1:218,6\n44#1:224\n57#1:225\n79#1:258\n84#1:287\n95#1:288\n105#1:293\n121#1:329\n126#1:330\n129#1:331\n149#1:368\n155#1:369\n156#1:370\n157#1:371\n159#1:403\n164#1:437\n187#1:446\n193#1:447\n194#1:448\n196#1:449\n213#1:478\n41#1:226,6\n41#1:257\n76#1:259,6\n76#1:292\n159#1:404\n159#1:405,10\n159#1:441\n41#1:232,6\n41#1:247,6\n41#1:256\n76#1:265,6\n76#1:280,6\n76#1:291\n105#1:303,6\n105#1:318,6\n105#1:327\n123#1:342,6\n123#1:357,6\n123#1:366\n150#1:381,6\n150#1:396,6\n159#1:415,6\n159#1:430,6\n159#1:440\n150#1:444\n188#1:456,6\n188#1:471,6\n188#1:481\n41#1:238,9\n41#1:253,3\n76#1:271,9\n76#1:286\n76#1:289,2\n105#1:309,9\n105#1:324,3\n123#1:348,9\n123#1:363,3\n150#1:387,9\n150#1:402\n159#1:421,9\n159#1:436\n159#1:438,2\n150#1:442,2\n188#1:462,9\n188#1:477\n188#1:479,2\n105#1:294\n105#1:295,8\n105#1:328\n123#1:332\n123#1:333,9\n123#1:367\n150#1:372\n150#1:373,8\n150#1:445\n188#1:450,6\n188#1:482\n*E\n"})
public final class SupportViewsKt {

    // Error panel: the message is required, and bit 2 of $default marks the modifier as omitted.
    // Bits 1–2 of $changed describe the message and bits 4–5 the modifier; these are folded into
    // dirty so the body can be skipped when nothing changed.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void errorView(@NotNull String message, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        // The null check runs before startRestartGroup, so a null message throws without leaving a
        // group open in the composer.
        Intrinsics.checkNotNullParameter(message, "message");
        // The fixed key pairs with endRestartGroup further down, which runs on both the execute
        // and skip paths so groups stay balanced.
        Composer composer = $composer.startRestartGroup(835279342);
        int dirty;
        // Zero bits mean the caller knows nothing about the message, so it is compared with the
        // stored value: 4 marks it changed, 2 unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The modifier is the second parameter, so its default bit is 2 and its slot in the change
        // mask is 0x30.
        int modifierDefaulted = $default & 2;
        Modifier currentModifier;
        // An omitted modifier is marked settled with 0x30 and never compared; Modifier.Companion
        // is only substituted inside the execute branch.
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Worked case: message unchanged (2) plus modifier unchanged (16) gives 18, and 18 & 0x13
        // equals 18, so the body is skipped unless the force bit 1 is set.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The substitution is made here, so a skipped pass keeps the raw argument; the restart
            // lambda also passes $default, so the next run substitutes again.
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            // Tracing is only started while a trace is active, and it is ended under the same
            // check after the node is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835279342, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ErrorView (SupportViews.kt:185)");
            }
            // The 12 is used twice: for the corner shape and for the column arrangement, so
            // changing it moves both.
            float baseSize = 12;
            RoundedCornerShape shape = RoundedCornerShapeKt.h(Dp.j(baseSize));
            // The caller's modifier comes first in the chain, then fillMaxWidth, then clip with
            // the shared shape.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null), shape);
            Color.Companion colors = Color.Companion;
            // Both colours come from colors.q() with 0.15 and 0.3, and BorderKt.i gets a 1 dp
            // value and the same shape object used by clip, so the outline follows the clipped
            // corners.
            Modifier bordered = BorderKt.i(BackgroundKt.d(clipped, Color.w(colors.q(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    Dp.j(1), Color.w(colors.q(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), shape);
            // outerPadding feeds two places: the column's PaddingKt.t call and the message's own
            // PaddingKt.t call, in different argument slots.
            float outerPadding = 20;
            Modifier padded = PaddingKt.t(bordered, 0.0F, Dp.j(outerPadding), 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.m();
            // 54 is the change mask for the two constant arguments; the arrangement is built from
            // the same 12 dp as the corners.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.G(Dp.j(baseSize)), horizontalAlignment, composer, 54);
            // Emit the column layout node
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            // The current composition locals are captured here and stored on the node, so the node
            // resolves them from this point in the tree.
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed elements in the chain against this
            // composer before the node receives it.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // invalidApplier is called when no applier is attached, so nodes are never emitted
            // into nothing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node opened here is closed by the endNode call below, and the icon and both
            // texts emitted in between become its children.
            composer.startReusableNode();
            // On first composition the node is built by the factory; on later passes the existing
            // node is reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each Updater call pairs one value with the matching setter from
            // ComposeUiNode.Companion, in a fixed order of measure policy, locals, key hash and
            // then modifier.
            Composer updater = Updater.d(composer);
            Updater.o(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.o(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.j(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.l(updater, node.a());
            Updater.o(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The platform error drawable is loaded with painterResource and tinted with
            // colors.q(); the trailing 4 is the default mask for the omitted arguments.
            IconKt.o(PainterResources_androidKt.painterResource(android.R.drawable.stat_notify_error, composer, 6), null, null, colors.q(), composer, Painter.$stable | 0xc30,
                    4);
            long titleSize = TextUnitKt.getSp(16);
            FontWeight titleWeight = FontWeight.Companion.o();
            // A fixed string literal is used as the title; 1597830 is a constant change mask
            // because none of these arguments comes from a parameter.
            TextKt.t("\u5206\u6790\u5931\u8d25", null, colors.w(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597830, 0, 262058);
            long messageSize = TextUnitKt.getSp(13);
            // Default mask 24 is 8 + 16, flagging the fourth and fifth arguments as omitted, so
            // the 0.0F alpha and null colour space are ignored and an opaque 0.6 grey results.
            long messageColor = ColorKt.Color$default(0.6F, 0.6F, 0.6F, 0.0F, null, 24, null);
            // dirty & 0xe forwards the message's change bits into the first slot, so this call can
            // skip when the message is unchanged; the other bits are constant.
            TextKt.t(message, PaddingKt.t(Modifier.Companion, Dp.j(outerPadding), 0.0F, 2, null), messageColor, null, messageSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x61b0, 0, 262120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous node and children in place untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; then no restart lambda is registered and this function
        // is only re-run by its parent.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // currentModifier is reassigned above, so an effectively final copy is needed for the
            // lambda to capture it.
            scope.updateScope((recomposer, flags) -> restartErrorView(message, finalModifier, $changed, $default, recomposer, (int) flags));
        }
    }

    // The original $changed is used, not dirty, with the force bit 1 set, so the re-run redoes its
    // comparisons and does not skip.
    public static final Unit restartErrorView(String message, Modifier modifier, int $changed, int $default, Composer $composer, int flags) {
        errorView(message, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Pill with text, a nullable click handler and a modifier that is the third parameter, with
    // default bit 4 and mask slot 0x180.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void noticePill(@NotNull String text, @Nullable Function0<Unit> onClick, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        // dirty starts as the caller's flags, and each comparison below only ORs bits into it.
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = $composer.startRestartGroup(-1571706142);
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // The handler is compared with changedInstance, which checks identity, so a new lambda
            // instance on each call counts as changed.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefaulted = $default & 4;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Worked case: text 2 + handler 16 + modifier 128 = 146, and 146 & 0x93 = 146, so an
        // unchanged pill is skipped unless the force bit is set.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1571706142, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.NoticePill (SupportViews.kt:38)");
            }
            // The interaction source is created only when the slot holds the Empty sentinel; later
            // passes read back the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // The 10 dp corner shape goes to clip, and BackgroundKt.d gets a colour derived from
            // Color.Companion.w() with 0.9.
            Modifier background = BackgroundKt.d(ClipKt.clip(currentModifier, RoundedCornerShapeKt.h(Dp.j(10))),
                    Color.w(Color.Companion.w(), 0.9F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            // Only clickable when a handler is given
            Modifier clickModifier;
            // A null handler chains the empty Modifier.Companion, so the interaction source is
            // never used and no click behaviour is attached.
            if (onClick != null) {
                clickModifier = ClickableKt.n(Modifier.Companion, interactionSource, null, false, null, null, onClick, 28, null);
            } else {
                clickModifier = Modifier.Companion;
            }
            // Order matters: clip and background come first, then the click modifier, then the 36
            // and 9 dp values through PaddingKt.g and PaddingKt.p.
            Modifier padded = PaddingKt.p(background.then(clickModifier), PaddingKt.g(Dp.j(36), Dp.j(9)));
            Alignment.Vertical verticalAlignment = Alignment.Companion.q();
            // The row uses a fixed arrangement and alignment with constant mask 54 and holds one
            // child, the text.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.m(), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.d(composer);
            Updater.o(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.o(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.j(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.l(updater, node.a());
            Updater.o(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.k();
            // 0.09 grey with default mask 24 gives an opaque colour; dirty & 0xe forwards the
            // text's change bits.
            TextKt.t(text, null, ColorKt.Color$default(0.09F, 0.09F, 0.09F, 0.0F, null, 24, null), null, fontSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 0, 262058);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // The handler is captured unchanged, so a restart reuses the same instance the caller
            // last passed.
            scope.updateScope((recomposer, flags) -> restartNoticePill(text, onClick, finalModifier, $changed, $default, recomposer, (int) flags));
        }
    }

    public static final Unit restartNoticePill(String text, Function0 onClick, Modifier modifier, int $changed, int $default, Composer $composer, int flags) {
        noticePill(text, onClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Titled row: title and tokens are required, and the modifier is the third parameter with
    // default bit 4.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void sectionDivider(@NotNull String title, @NotNull VibeAgentTokens tokens, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        // Both checks run before the group opens, so a null argument throws without leaving the
        // composer unbalanced.
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        Composer composer = $composer.startRestartGroup(-1705122764);
        if (($changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // tokens is compared with changed, which uses equality, unlike the identity check used
            // for lambdas.
            dirty |= composer.changed(tokens) ? 32 : 16;
        }
        int modifierDefaulted = $default & 4;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Same scheme as the pill: 2 + 16 + 128 = 146 means all three inputs are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1705122764, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.SectionDivider (SupportViews.kt:74)");
            }
            // Only fillMaxWidth is added to the caller's chain; the row itself has no padding.
            Modifier filled = SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.q();
            // The 12 dp arrangement sits between the three children: line, title, line.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.G(Dp.j(12)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.d(composer);
            Updater.o(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.o(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.j(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.l(updater, node.a());
            Updater.o(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Both sides use RowScope.p with 1.0F; keep the two calls identical or the sides stop
            // matching.
            Modifier leftWeight = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
            // The 0.5 value goes to SizeKt.i for both spacers, and both take their colour from
            // tokens.getDividerColor().
            float lineHeight = (float) 0.5;
            // Lines on both sides of the title share the remaining width
            SpacerKt.Spacer(BackgroundKt.d(SizeKt.i(leftWeight, Dp.j(lineHeight)), tokens.getDividerColor(), null, 2, null), composer, 0);
            long fontSize = TextUnitKt.getSp(13);
            // An opaque 0.5 grey with 13 sp; dirty & 0xe forwards the title's change bits.
            TextKt.t(title, null, ColorKt.Color$default(0.5F, 0.5F, 0.5F, 0.0F, null, 24, null), null, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            // The right spacer rebuilds its chain instead of reusing leftWeight, producing an
            // equal value.
            SpacerKt.Spacer(BackgroundKt.d(SizeKt.i(RowScope.p(rowScope, companion, 1.0F, false, 2, null), Dp.j(lineHeight)), tokens.getDividerColor(), null, 2, null), composer,
                    0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // tokens and the final modifier are captured so a restart rebuilds the same row.
            scope.updateScope((recomposer, flags) -> restartSectionDivider(title, tokens, finalModifier, $changed, $default, recomposer, (int) flags));
        }
    }

    public static final Unit restartSectionDivider(String title, VibeAgentTokens tokens, Modifier modifier, int $changed, int $default, Composer $composer, int flags) {
        sectionDivider(title, tokens, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Animated placeholder with no parameters, so there is nothing to compare and no $default.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void shimmerCard(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(755036522);
        // Only force bits can arrive here: skeletonReplyList passes 0, so this body may skip
        // during that parent's recomposition, while the restart path passes 1 and always runs it.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(755036522, $changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ShimmerCard (SupportViews.kt:112)");
            }
            // Each card remembers its own transition labelled "shimmer"; the value runs from -200
            // to 200 over a 1500 ms tween, and default mask 2 means the 0 delay argument is
            // ignored.
            State<Float> offset = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("shimmer", composer, 6, 0), -200.0F, 200.0F,
                    AnimationSpecKt.g(AnimationSpecKt.tween$default(1500, 0, EasingKt.e(), 2, null), null, 0L, 6, null), "offset", composer,
                    InfiniteTransition.$stable | 0x6180 | InfiniteRepeatableSpec.$stable << 9, 0);
            // The shape is built once and given to both clip and BorderKt.i.
            RoundedCornerShape shape = RoundedCornerShapeKt.h(Dp.j(12));
            // 56 dp is passed to SizeKt.i after fillMaxWidth, before the clip.
            Modifier clipped = ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), Dp.j(56)), shape);
            // Three stops are filled below: the outer two with 0.0F and the middle one with 0.08F
            // on the same base colour, a symmetric ramp.
            Color[] gradientColors = new Color[3];
            Color.Companion colors = Color.Companion;
            Modifier bordered = BorderKt.i(BackgroundKt.d(clipped, Color.w(colors.w(), 0.05F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    Dp.j(1), Color.w(colors.w(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), shape);
            // offset.getValue() is read during composition, so each animation frame recomposes
            // this card. The bounds are offset − 200 and offset + 200: at offset −200 they span
            // −400 to 0, at 0 they span −200 to 200, and at 200 they span 0 to 400.
            Brush.Companion brushes = Brush.Companion;
            gradientColors[0] = Color.n(Color.w(colors.w(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null));
            gradientColors[1] = Color.n(Color.w(colors.w(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null));
            gradientColors[2] = Color.n(Color.w(colors.w(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null));
            // The highlight band follows the animated offset across the card
            Modifier shimmer = BackgroundKt.background$default(bordered,
                    Brush.Companion.d(brushes, CollectionsKt.listOf(gradientColors), ((Number) offset.getValue()).floatValue() - 200.0F,
                    ((Number) offset.getValue()).floatValue() + 200.0F, 0, 8, null), null, 0.0F, 6, null);
            // The column is emitted with no children; all visible content comes from the modifier
            // chain.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.y(), Alignment.Companion.u(), composer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, shimmer);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.d(composer);
            Updater.o(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.o(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.j(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.l(updater, node.a());
            Updater.o(updater, materialized, node.getSetModifier());
            // No children are emitted, so the node is closed right away.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only $changed is captured, because the card takes no arguments.
            scope.updateScope((recomposer, flags) -> restartShimmerCard($changed, recomposer, (int) flags));
        }
    }

    // Forces a re-run with bit 1, which is how each animation frame reaches the body.
    public static final Unit restartShimmerCard(int $changed, Composer $composer, int flags) {
        shimmerCard($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Information card: text is required, and the modifier is the second parameter with default
    // bit 2.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void situationCard(@NotNull String text, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = $composer.startRestartGroup(-1887628721);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Modifier flags use slot 0x30, as in the error panel.
        int modifierDefaulted = $default & 2;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Worked case: text 2 plus modifier 16 gives 18, which equals 18 after the 0x13 mask, so
        // the card is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1887628721, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.SituationCard (SupportViews.kt:147)");
            }
            // The 12 dp shape is shared by clip and BorderKt.i.
            RoundedCornerShape shape = RoundedCornerShapeKt.h(Dp.j(12));
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null), shape);
            Color.Companion colors = Color.Companion;
            // Fill and outline derive from colors.c() with 0.12 and 0.3, and the outline value is
            // 0.5 dp.
            Modifier bordered = BorderKt.i(BackgroundKt.d(clipped, Color.w(colors.c(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    Dp.j((float) 0.5), Color.w(colors.c(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), shape);
            // 14 is used both for PaddingKt.r around the card and for the icon's SizeKt.i, so one
            // edit changes both.
            float cardPadding = 14;
            Modifier padded = PaddingKt.r(bordered, Dp.j(cardPadding));
            Arrangement arrangement = Arrangement.INSTANCE;
            // 10 dp spacing sits between the column's two children: the header row and the body
            // text.
            Arrangement.HorizontalOrVertical columnSpacing = arrangement.G(Dp.j(10));
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignments.u(), composer, 6);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The column node opened here is closed by the last endNode; the row opened next is
            // closed first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.d(composer);
            Updater.o(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.o(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.j(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.l(columnUpdater, node.a());
            Updater.o(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header row: icon and title
            Alignment.Vertical rowAlignment = alignments.q();
            // 8 dp spacing sits between the icon and the title inside the row.
            Arrangement.HorizontalOrVertical rowSpacing = arrangement.G(Dp.j(8));
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 54);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row gets a bare Modifier.Companion, so it carries no size or padding of its own.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.d(composer);
            Updater.o(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.o(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.j(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            Updater.l(rowUpdater, node.a());
            Updater.o(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The platform info drawable is loaded through painterResource.
            Painter icon = PainterResources_androidKt.painterResource(android.R.drawable.ic_dialog_info, composer, 6);
            long tint = colors.c();
            // colors.c() tints the icon, the same base colour used for the card fill and outline.
            IconKt.o(icon, null, SizeKt.i(companion, Dp.j(cardPadding)), tint, composer, Painter.$stable | 0xdb0, 0);
            long titleSize = TextUnitKt.getSp(14);
            FontWeight titleWeight = FontWeight.Companion.k();
            // A fixed title literal; mask 1597830 is constant for the same reason as in the error
            // panel.
            TextKt.t("\u8d44\u6599\u5206\u6790", null, colors.w(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597830, 0, 262058);
            // Closing the row here makes the body text the column's second child instead of a
            // third item in the row.
            composer.endNode();
            long bodySize = TextUnitKt.getSp(14);
            // Default mask 260074 differs from the title's 262058 in two bits: bit 6 is set
            // because the weight slot is null, and bit 11 is cleared because the twelfth argument
            // carries 18 sp. The 48 in the second mask marks that argument static.
            TextKt.t(text, null, ColorKt.Color$default(0.85F, 0.85F, 0.85F, 0.0F, null, 24, null), null, bodySize, null, null, null, 0L, null,
                    null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x6180, 48, 260074);
            // This endNode closes the column opened at the start of the body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // The captured text and modifier reproduce the same call when the scope restarts.
            scope.updateScope((recomposer, flags) -> restartSituationCard(text, finalModifier, $changed, $default, recomposer, (int) flags));
        }
    }

    public static final Unit restartSituationCard(String text, Modifier modifier, int $changed, int $default, Composer $composer, int flags) {
        situationCard(text, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Column of placeholders whose only parameter is the modifier, so its default bit is 1 and its
    // change slot is 6.
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void skeletonReplyList(@Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(-269684489);
        int modifierDefaulted = $default & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // A dirty value of 2 after the 3 mask means the modifier is unchanged and not forced, so
        // the body is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The parameter itself is reassigned, so the restart lambda below captures the
                // substituted value.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269684489, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.SkeletonReplyList (SupportViews.kt:103)");
            }
            // 12 dp spacing between the cards; mask 6 covers the constant arrangement argument.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.G(Dp.j(12)), Alignment.Companion.u(), composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.d(composer);
            Updater.o(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.o(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.j(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.l(updater, node.a());
            Updater.o(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Three placeholder cards while replies load
            composer.startReplaceGroup(-451624336);
            // The count is fixed at 3 inside one replace group with a fixed key; each call gets
            // its own positional group and its own remembered transition.
            for (int index = 0; index < 3; index++) {
                // Flags of 0 let each card skip when this list recomposes; the cards still
                // animate, because their own state reads restart them.
                shimmerCard(composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            scope.updateScope((recomposer, flags) -> restartSkeletonReplyList(finalModifier, $changed, $default, recomposer, (int) flags));
        }
    }

    // Re-runs the list with the force bit set, passing $default so an omitted modifier is
    // substituted again.
    public static final Unit restartSkeletonReplyList(Modifier modifier, int $changed, int $default, Composer $composer, int flags) {
        skeletonReplyList(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
