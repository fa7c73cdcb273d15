/*
 * Draws a confirmation dialog as Compose UI and reports the user's choice through a callback. When
 * visible, NativeConfirmDialog builds a stack of nodes: a full-screen dimmed backdrop, a card on
 * top of it, a column inside the card, and a row of buttons at the bottom of the column. The
 * column holds BrandHeader, the title and the message from NativeConfirmDialogOptions. A back
 * press gives DISMISS, and so does a backdrop tap when the options allow it. The two buttons give
 * CANCEL and CONFIRM. The card border is painted with a brush from rememberSweepBorderBrush, whose
 * stops come from addSweepStops and normalizeFraction, and the rerender helpers re-enter each
 * composable when its restart scope is invalidated.
 */
package app.vision.contour;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import b1.Arrangement;
import b1.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import b1.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import b1.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.compose.material3.ButtonColors;
import c2.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import c2.TextKt;

import e3.Alignment;
import e3.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import g4.ComposeUiNode;

import g5.Dp;
import g5.TextUnitKt;

import androidx.activity.compose.BackHandlerKt;

import app.compose.data.Composable;
import app.compose.data.ComposableTarget;
import app.compose.data.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.data.Updater;

import androidx.compose.ui.draw.ClipKt;
import i3.ShadowKt;

import icons.ScreenshotIcons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import l1.RoundedCornerShape;
import l1.RoundedCornerShapeKt;

import l3.Brush;
import l3.Color;
import l3.ColorKt;

import s0.BackgroundKt;
import s0.BorderKt;
import s0.ClickableKt;
import s0.ImageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.util.BrandNameUtils;

import v4.FontWeight;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Holds only static functions and no fields, so all per-call state lives in the composer's
 * remembered slots and in the lambdas captured per call.
 */
@SourceDebugExtension("SMAP\nNativeConfirmDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeConfirmDialog.kt\ncom/example/assistant/app/views/overlay/components/NativeConfirmDialogKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 9 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 10 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,244:1\n1128#2,6:245\n1128#2,6:251\n1128#2,6:257\n1128#2,6:299\n1128#2,6:403\n1128#2,6:412\n70#3:263\n68#3,8:264\n70#3:305\n67#3,9:306\n77#3:429\n77#3:433\n81#4,6:272\n88#4,6:287\n81#4,6:315\n88#4,6:330\n81#4,6:348\n88#4,6:363\n81#4,6:379\n88#4,6:394\n96#4:420\n96#4:424\n96#4:428\n96#4:432\n81#4,6:445\n88#4,6:460\n96#4:471\n391#5,9:278\n400#5:293\n391#5,9:321\n400#5:336\n391#5,9:354\n400#5:369\n391#5,9:385\n400#5:400\n401#5,2:418\n401#5,2:422\n401#5,2:426\n401#5,2:430\n391#5,9:451\n400#5:466\n401#5,2:469\n122#6:294\n122#6:295\n122#6:296\n122#6:297\n127#6:298\n122#6:337\n122#6:370\n122#6:371\n122#6:372\n122#6:401\n122#6:402\n122#6:409\n122#6:410\n122#6:411\n122#6:467\n122#6:468\n87#7:338\n84#7,9:339\n94#7:425\n99#8,6:373\n106#8:421\n99#8:434\n95#8,10:435\n106#8:472\n1056#9:473\n1563#9:474\n1634#9,3:475\n1563#9:478\n1634#9,3:479\n37#10,2:482\n*S KotlinDebug\n*F\n+ 1 NativeConfirmDialog.kt\ncom/example/assistant/app/views/overlay/components/NativeConfirmDialogKt\n*L\n70#1:245,6\n79#1:251,6\n90#1:257,6\n122#1:299,6\n152#1:403,6\n169#1:412,6\n83#1:263\n83#1:264,8\n100#1:305\n100#1:306,9\n100#1:429\n83#1:433\n83#1:272,6\n83#1:287,6\n100#1:315,6\n100#1:330,6\n125#1:348,6\n125#1:363,6\n146#1:379,6\n146#1:394,6\n146#1:420\n125#1:424\n100#1:428\n83#1:432\n192#1:445,6\n192#1:460,6\n192#1:471\n83#1:278,9\n83#1:293\n100#1:321,9\n100#1:336\n125#1:354,9\n125#1:369\n146#1:385,9\n146#1:400\n146#1:418,2\n125#1:422,2\n100#1:426,2\n83#1:430,2\n192#1:451,9\n192#1:466\n192#1:469,2\n98#1:294\n102#1:295\n104#1:296\n106#1:297\n115#1:298\n126#1:337\n129#1:370\n137#1:371\n145#1:372\n158#1:401\n159#1:402\n167#1:409\n175#1:410\n176#1:411\n198#1:467\n200#1:468\n125#1:338\n125#1:339,9\n125#1:425\n146#1:373,6\n146#1:421\n192#1:434\n192#1:435,10\n192#1:472\n236#1:473\n237#1:474\n237#1:475,3\n238#1:478\n238#1:479,3\n241#1:482,2\n*E\n")
public final class NativeConfirmDialogKt {
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void BrandHeader(Composer $composer, int $changed) {
		// Opens a restart group under a fixed key; the endRestartGroup below must run on every
		// path so the group stays balanced.
		$composer = $composer.startRestartGroup(1245226903);
		// The body runs when the composer reports it must execute, given the change flag and force
		// bit; otherwise skipToGroupEnd keeps the previous output for this group.
		if ($composer.shouldExecute($changed != 0, $changed & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1245226903, $changed, -1,
					"com.example.assistant.app.views.overlay.components.BrandHeader (NativeConfirmDialog.kt:190)");
			}

			final Alignment.Vertical centerVertically = Alignment.Companion.q();
			final Modifier.Companion companion = Modifier.Companion;
			final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.w(), centerVertically, $composer, 48);
			// The hash of the current composition position is handed to the new node along with
			// the policy, locals and modifier built here.
			final int compositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
			final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			final Modifier modifier = ComposedModifierKt.n($composer, companion);
			final ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
			final Function0<ComposeUiNode> factory = uiNodeCompanion.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.r();
			}
			// On first composition (inserting) a fresh node is created from the factory; on later
			// passes the existing node is reused, so the property updates below apply to whichever
			// one is current.
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			// The node's properties must be pushed between createNode/useNode and the matching
			// endNode; moving these calls outside that window would target the wrong node.
			Composer rowComposer = Updater.d($composer);
			Updater.o(rowComposer, measurePolicy, uiNodeCompanion.f());
			Updater.o(rowComposer, localMap, uiNodeCompanion.h());
			Updater.j(rowComposer, compositeKeyHash, uiNodeCompanion.c());
			Updater.l(rowComposer, uiNodeCompanion.a());
			Updater.o(rowComposer, modifier, uiNodeCompanion.g());
			RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
			r3.e_2 iconPainter = m4.e_2.c(ScreenshotIcons.Filled.WarningTriangle, $composer, 0);
			BrandNameUtils brandNames = BrandNameUtils.instance;
			// The image's content description is the brand display name, so the icon is announced
			// with the same text shown next to it.
			ImageKt.Image(iconPainter, brandNames.getDisplayName(), SizeKt.w(companion, Dp.j(15)), null, null, 0.0F, null, $composer,
				r3.e_2.g | 0x180, 120);
			SpacerKt.Spacer(SizeKt.B(companion, Dp.j(6)), $composer, 6);
			String displayName = brandNames.getDisplayName();
			long textColor = Color.Companion.w();
			long fontSize = TextUnitKt.m(14);
			long lineHeight = TextUnitKt.m(16);
			TextKt.t(displayName, null, textColor, null, fontSize, null, FontWeight.Companion.c(), null, 0L, null, null, lineHeight, 0, false,
				0, 0, null, null, $composer, 1597824, 48, 260010);
			// Closes the row node opened by startReusableNode above; every child between them
			// becomes part of that row.
			$composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		// endRestartGroup gives null when nothing in the body can invalidate this scope; otherwise
		// the lambda lets the runtime call BrandHeader again on its own.
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope((nextComposer, nextChanged) -> rerenderBrandHeader($changed, nextComposer, (int) nextChanged));
		}
	}

	// Re-enters BrandHeader with the caller's original flags plus bit 0, the force bit, so the
	// restarted call is not skipped; the flags the runtime passes in as it are ignored.
	public static final Unit rerenderBrandHeader(int $changed, Composer $composer, int it) {
		BrandHeader($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void NativeConfirmDialog(boolean visible, @NotNull NativeConfirmDialogOptions options,
			@NotNull Function1<? super NativeConfirmResult, Unit> onResult, @Nullable Composer $composer, int $changed) {
		// Each parameter has a three-bit slot: visible under mask 6, options under 0x30, onResult
		// under 0x180. Within a slot, 4/32/256 mean changed and 2/16/128 mean unchanged. Slots the
		// caller left at zero are filled by asking the composer.
		int $dirty = $changed;
		// The null checks throw before any group is opened, so a null argument never leaves the
		// composer unbalanced.
		Intrinsics.checkNotNullParameter(options, "options");
		Intrinsics.checkNotNullParameter(onResult, "onResult");
		$composer = $composer.startRestartGroup(-182473450);
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(visible) ? 4 : 2) | $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(options) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changedInstance(onResult) ? 256 : 128;
		}
		// The body is skipped only when every slot is marked unchanged and the force bit is clear.
		// Example: 2|16|128 gives 146 under mask 0x93, so the function skips; a changed visible
		// gives 4|16|128, which leaves bit 1 clear and so executes.
		if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-182473450, $dirty, -1,
					"com.example.assistant.app.views.overlay.components.NativeConfirmDialog (NativeConfirmDialog.kt:66)");
			}

			// Nothing is composed while the dialog is hidden
			if (!visible) {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
				// This early return bypasses the endRestartGroup at the bottom, so this branch
				// closes the group itself and registers a restart lambda with the same arguments.
				ScopeUpdateScope hiddenScope = $composer.endRestartGroup();
				if (hiddenScope != null) {
					hiddenScope.updateScope((nextComposer, nextChanged) -> rerenderHiddenNativeConfirmDialog(visible, options, onResult, $changed,
						nextComposer, (int) nextChanged));
					// The method returns here whether or not a scope was registered, so nothing of
					// the dialog is composed.
					return;
				}
				return;
			}

			// The first remembered slot holds one interaction source, created once and shared by
			// the backdrop and card clickables. Remembered values are read in a fixed order on
			// every pass, so reordering or skipping a remember call here would mismatch the slots.
			Object rememberedInteraction = $composer.rememberedValue();
			Composer.Companion composerCompanion = Composer.Companion;
			if (rememberedInteraction == composerCompanion.getEmpty()) {
				rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
				$composer.updateRememberedValue(rememberedInteraction);
			}
			final MutableInteractionSource backdropInteraction = (MutableInteractionSource) rememberedInteraction;
			ConfirmButtonStyle style = options.getStyle();
			ConfirmButtonStyle destructive = ConfirmButtonStyle.DESTRUCTIVE;
			// Only the DESTRUCTIVE style gets the first container/content pair; every other style,
			// including any added later, falls to the second pair. Only the confirm button uses
			// these values.
			long container = style == destructive ? ColorKt.e(0.9372549F, 0.26666668F, 0.26666668F, 0.0F, null, 24, null)
				: ColorKt.e(0.98039216F, 0.98039216F, 0.98039216F, 0.0F, null, 24, null);
			long content = options.getStyle() == destructive ? Color.Companion.w() : Color.Companion.a();

			boolean dismissOnBackPress = options.isDismissOnBackPress();
			// The value 256 means the onResult slot is marked changed. The remembered lambdas that
			// capture onResult are then rebuilt, so they never call a callback the caller has
			// replaced.
			int onResultChanged = $dirty & 0x380;
			boolean backInvalid = onResultChanged == 256;
			Object rememberedBack = $composer.rememberedValue();
			if (backInvalid || rememberedBack == composerCompanion.getEmpty()) {
				rememberedBack = (Function0<Unit>) () -> dismissDialog(onResult);
				$composer.updateRememberedValue(rememberedBack);
			}
			// The back handler is enabled only when the options ask for it; when it is disabled
			// the back press is not consumed here and no result is sent.
			BackHandlerKt.BackHandler(dismissOnBackPress, (Function0) rememberedBack, $composer, 0, 0);
			Modifier.Companion companion = Modifier.Companion;
			Modifier fillMax = SizeKt.f(companion, 0.0F, 1, null);
			Color.Companion colors = Color.Companion;
			Modifier dimmed = BackgroundKt.d(fillMax, Color.w(colors.a(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
			// The backdrop lambda captures both options and onResult, so it is rebuilt when either
			// slot is marked changed. Example: only options changed gives ($dirty & 0x70) == 32,
			// which alone forces a rebuild. The non-short-circuit | evaluates both tests.
			boolean backdropInvalid = ($dirty & 0x70) == 32 | onResultChanged == 256;
			Object rememberedBackdrop = $composer.rememberedValue();
			if (backdropInvalid || rememberedBackdrop == composerCompanion.getEmpty()) {
				rememberedBackdrop = (Function0<Unit>) () -> dismissAllCancelable(options, onResult);
				$composer.updateRememberedValue(rememberedBackdrop);
			}
			// A tap on the dimmed area runs dismissAllCancelable, which reads the background-tap
			// flag at the moment of the tap.
			Modifier backdropModifier = ClickableKt.n(dimmed, backdropInteraction, null, false, null, null, (Function0) rememberedBackdrop, 28, null);

			Alignment.Companion alignments = Alignment.Companion;
			// The backdrop box is the outermost of four nested nodes; the four endNode calls near
			// the end close them in reverse order.
			MeasurePolicy backdropPolicy = BoxKt.k(alignments.i(), false);
			int backdropKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
			CompositionLocalMap backdropLocals = $composer.getCurrentCompositionLocalMap();
			Modifier backdropMaterialized = ComposedModifierKt.n($composer, backdropModifier);
			ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> backdropFactory = uiNodeCompanion.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.r();
			}
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(backdropFactory);
			} else {
				$composer.useNode();
			}
			Composer backdropComposer = Updater.d($composer);
			Updater.o(backdropComposer, backdropPolicy, uiNodeCompanion.f());
			Updater.o(backdropComposer, backdropLocals, uiNodeCompanion.h());
			Updater.j(backdropComposer, backdropKeyHash, uiNodeCompanion.c());
			Updater.l(backdropComposer, uiNodeCompanion.a());
			Updater.o(backdropComposer, backdropMaterialized, uiNodeCompanion.g());
			BoxScopeInstance backdropScope = BoxScopeInstance.INSTANCE;
			// A single shape is reused for the shadow, clip and border so all three follow the
			// same outline.
			RoundedCornerShape dialogShape = RoundedCornerShapeKt.h(Dp.j(34));
			// The innermost call receives companion first and each outer call appends to it, so
			// the chain runs from the inner sizing calls out to the border; reordering the calls
			// changes what gets clipped and what gets padded.
			Modifier cardModifier = BorderKt.k(
				BackgroundKt.d(
					ClipKt.clip(
						ShadowKt.g(
							SizeKt.D(SizeKt.h(PaddingKt.t(companion, Dp.j(28), 0.0F, 2, null), 0.0F, 1, null), 0.0F, Dp.j(320), 1, null),
							Dp.j(40), dialogShape, false,
							Color.w(colors.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), Color.w(colors.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null)),
						dialogShape),
					Color.w(colors.a(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
				Dp.j((float) 1.2), rememberSweepBorderBrush($composer, 0), dialogShape);
			// The card's click lambda captures nothing, so it is remembered once with no
			// invalidation check.
			Object rememberedCardClick = $composer.rememberedValue();
			if (rememberedCardClick == composerCompanion.getEmpty()) {
				rememberedCardClick = (Function0<Unit>) () -> emptyAction();
				$composer.updateRememberedValue(rememberedCardClick);
			}
			// Consumes taps on the card so they don't reach the backdrop
			Modifier cardClickable = ClickableKt.n(cardModifier, backdropInteraction, null, false, null, null, (Function0) rememberedCardClick, 28, null);

			// The card box is the second node; the column and the button row are nested inside it.
			MeasurePolicy cardPolicy = BoxKt.k(alignments.C(), false);
			int cardKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
			CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
			Modifier cardMaterialized = ComposedModifierKt.n($composer, cardClickable);
			Function0<ComposeUiNode> cardFactory = uiNodeCompanion.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.r();
			}
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(cardFactory);
			} else {
				$composer.useNode();
			}
			Composer cardComposer = Updater.d($composer);
			Updater.o(cardComposer, cardPolicy, uiNodeCompanion.f());
			Updater.o(cardComposer, cardLocals, uiNodeCompanion.h());
			Updater.j(cardComposer, cardKeyHash, uiNodeCompanion.c());
			Updater.l(cardComposer, uiNodeCompanion.a());
			Updater.o(cardComposer, cardMaterialized, uiNodeCompanion.g());

			// The value 16 is reused for both side paddings, the bottom value of the column
			// padding and the spacer after the header; 32 is passed in the second position.
			float spacing = 16;
			float startPadding = Dp.j(spacing);
			float endPadding = Dp.j(spacing);
			Modifier columnModifier = PaddingKt.u(companion, startPadding, Dp.j(32), endPadding, Dp.j(spacing));
			Arrangement arrangement = Arrangement.INSTANCE;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.y(), alignments.u(), $composer, 0);
			int columnKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
			CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.n($composer, columnModifier);
			Function0<ComposeUiNode> columnFactory = uiNodeCompanion.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.r();
			}
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(columnFactory);
			} else {
				$composer.useNode();
			}
			Composer columnComposer = Updater.d($composer);
			Updater.o(columnComposer, columnPolicy, uiNodeCompanion.f());
			Updater.o(columnComposer, columnLocals, uiNodeCompanion.h());
			Updater.j(columnComposer, columnKeyHash, uiNodeCompanion.c());
			Updater.l(columnComposer, uiNodeCompanion.a());
			Updater.o(columnComposer, columnMaterialized, uiNodeCompanion.g());
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			// Children are emitted top to bottom: header, spacer, title, spacer, message, spacer,
			// then the button row.
			BrandHeader($composer, 0);
			SpacerKt.Spacer(SizeKt.i(companion, Dp.j(spacing)), $composer, 6);
			String titleText = options.getTitleText();
			long titleColor = colors.w();
			long titleSize = TextUnitKt.m(18);
			// The line heights keep fixed ratios to the text sizes: 21.6 is 1.2 × 18 for the
			// title, and 22.5 is 1.5 × 15 for the message.
			long titleLineHeight = TextUnitKt.k(21.6);
			FontWeight.Companion fontWeights = FontWeight.Companion;
			TextKt.t(titleText, null, titleColor, null, titleSize, null, fontWeights.o(), null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
				null, null, $composer, 1597824, 48, 260010);
			SpacerKt.Spacer(SizeKt.i(companion, Dp.j(8)), $composer, 6);
			String message = options.getMessage();
			long messageColor = ColorKt.e(0.6313726F, 0.6313726F, 0.6666667F, 0.0F, null, 24, null);
			long messageSize = TextUnitKt.m(15);
			long messageLineHeight = TextUnitKt.k(22.5);
			TextKt.t(message, null, messageColor, null, messageSize, null, fontWeights.m(), null, 0L, null, null, messageLineHeight, 0, false,
				0, 0, null, null, $composer, 1597824, 48, 260010);
			SpacerKt.Spacer(SizeKt.i(companion, Dp.j(24)), $composer, 6);

			// The button row is the fourth and innermost node and holds the cancel button, a
			// spacer and the confirm button.
			Modifier buttonRowModifier = SizeKt.h(companion, 0.0F, 1, null);
			MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(arrangement.s(), alignments.q(), $composer, 54);
			int buttonRowKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
			CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
			Modifier buttonRowMaterialized = ComposedModifierKt.n($composer, buttonRowModifier);
			Function0<ComposeUiNode> buttonRowFactory = uiNodeCompanion.getConstructor();
			if ($composer.getApplier() == null) {
				ComposablesKt.r();
			}
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(buttonRowFactory);
			} else {
				$composer.useNode();
			}
			Composer buttonRowComposer = Updater.d($composer);
			Updater.o(buttonRowComposer, buttonRowPolicy, uiNodeCompanion.f());
			Updater.o(buttonRowComposer, buttonRowLocals, uiNodeCompanion.h());
			Updater.j(buttonRowComposer, buttonRowKeyHash, uiNodeCompanion.c());
			Updater.l(buttonRowComposer, uiNodeCompanion.a());
			Updater.o(buttonRowComposer, buttonRowMaterialized, uiNodeCompanion.g());
			RowScopeInstance buttonRowScope = RowScopeInstance.INSTANCE;
			ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
			long cancelContainer = ColorKt.e(0.24705882F, 0.24705882F, 0.27450982F, 0.0F, null, 24, null);
			long cancelContent = colors.w();
			int buttonDefaultsStable = ButtonDefaults.r;
			// Cancel colors are fixed whatever the style; only the confirm button at the colors
			// call further down takes the style-dependent container and content.
			ButtonColors cancelColors = buttonDefaults.b(cancelContainer, cancelContent, 0L, 0L, $composer, buttonDefaultsStable << 12 | 0x36, 12);
			// The shared corner, width and height values give the cancel and confirm buttons
			// identical shapes and sizes.
			float cornerRadius = 30;
			RoundedCornerShape cancelShape = RoundedCornerShapeKt.h(Dp.j(cornerRadius));
			float buttonWidth = 120;
			float cancelWidth = Dp.j(buttonWidth);
			float buttonHeight = 44;
			Modifier cancelModifier = SizeKt.a(companion, cancelWidth, Dp.j(buttonHeight));
			// Like the back and backdrop lambdas, the cancel lambda is rebuilt only when the
			// onResult slot is marked changed.
			boolean cancelInvalid = onResultChanged == 256;
			Object rememberedCancel = $composer.rememberedValue();
			if (cancelInvalid || rememberedCancel == composerCompanion.getEmpty()) {
				rememberedCancel = (Function0<Unit>) () -> cancelDialog(onResult);
				$composer.updateRememberedValue(rememberedCancel);
			}
			// The label is a remembered composable lambda under its own key; it reads the label
			// text from options each time it composes.
			ButtonKt.Button((Function0) rememberedCancel, cancelModifier, false, cancelShape, cancelColors, null, null, null, null,
				(Function3) ComposableLambdaKt.rememberComposableLambda(-1974546452, true,
					(Function3<RowScope, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> cancelButtonLabel(options,
						rowScope, contentComposer, (int) contentChanged), $composer, 54), $composer,
				805306416, 484);
			SpacerKt.Spacer(SizeKt.B(companion, Dp.j(12)), $composer, 6);
			// The confirm colors come from the container and content values chosen by style
			// earlier in this method.
			ButtonColors confirmColors = buttonDefaults.b(container, content, 0L, 0L, $composer, buttonDefaultsStable << 12, 12);
			RoundedCornerShape confirmShape = RoundedCornerShapeKt.h(Dp.j(cornerRadius));
			Modifier confirmModifier = SizeKt.a(companion, Dp.j(buttonWidth), Dp.j(buttonHeight));
			boolean confirmInvalid = onResultChanged == 256;
			Object rememberedConfirm = $composer.rememberedValue();
			if (confirmInvalid || rememberedConfirm == composerCompanion.getEmpty()) {
				rememberedConfirm = (Function0<Unit>) () -> confirmDialog(onResult);
				$composer.updateRememberedValue(rememberedConfirm);
			}
			ButtonKt.Button((Function0) rememberedConfirm, confirmModifier, false, confirmShape, confirmColors, null, null, null, null,
				(Function3) ComposableLambdaKt.rememberComposableLambda(-758365021, true,
					(Function3<RowScope, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> confirmButtonLabel(options,
						rowScope, contentComposer, (int) contentChanged), $composer, 54), $composer,
				805306416, 484);
			// The four endNode calls close the button row, the column, the card and the backdrop,
			// which is the reverse of the order they were opened; dropping or adding one would
			// break the node tree.
			$composer.endNode();
			$composer.endNode();
			$composer.endNode();
			$composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		// On the visible path the group is closed here, and the restart lambda captures the
		// caller's original $changed rather than $dirty.
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope((nextComposer, nextChanged) -> rerenderNativeConfirmDialog(visible, options, onResult, $changed,
				nextComposer, (int) nextChanged));
		}
	}

	// The restart entry registered on the hidden path; it re-enters NativeConfirmDialog with the
	// captured arguments and the force bit set.
	public static final Unit rerenderHiddenNativeConfirmDialog(boolean $visible, NativeConfirmDialogOptions $options, Function1 $onResult,
			int $changed, Composer $composer, int it) {
		NativeConfirmDialog($visible, $options, $onResult, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
		return Unit.INSTANCE;
	}

	// Called by the back handler; it always sends DISMISS, because the handler is only enabled
	// when back dismissal is allowed.
	public static final Unit dismissDialog(Function1 $onResult) {
		$onResult.invoke(NativeConfirmResult.DISMISS);
		return Unit.INSTANCE;
	}

	// Called by a backdrop tap. It sends DISMISS only when background-tap dismissal is enabled;
	// otherwise the tap is consumed and nothing is reported.
	public static final Unit dismissAllCancelable(NativeConfirmDialogOptions $options, Function1 $onResult) {
		if ($options.isDismissOnBackgroundTap()) {
			$onResult.invoke(NativeConfirmResult.DISMISS);
		}
		return Unit.INSTANCE;
	}

	// Click target for the card; doing nothing here is what keeps taps on the card from counting
	// as backdrop taps.
	public static final Unit emptyAction() {
		return Unit.INSTANCE;
	}

	// Sends CANCEL from the cancel button, independent of any dismissal flags.
	public static final Unit cancelDialog(Function1 $onResult) {
		$onResult.invoke(NativeConfirmResult.CANCEL);
		return Unit.INSTANCE;
	}

	// Content of the cancel button. It skips when its flags equal 16 under mask 0x11, which means
	// bit 4 is set and the force bit is clear; otherwise it draws the cancel label from options.
	// It returns Unit so it can serve as a Function3 body.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final Unit cancelButtonLabel(NativeConfirmDialogOptions $options, RowScope $this$Button, Composer $composer, int it) {
		Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
		if ($composer.shouldExecute((it & 0x11) != 16, it & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1974546452, it, -1,
					"com.example.assistant.app.views.overlay.components.NativeConfirmDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NativeConfirmDialog.kt:160)");
			}

			TextKt.t($options.getCancelLabel(), null, 0L, null, TextUnitKt.m(15), null, FontWeight.Companion.o(), null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, $composer, 1597440, 0, 262062);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	// Sends CONFIRM from the confirm button, independent of any dismissal flags.
	public static final Unit confirmDialog(Function1 $onResult) {
		$onResult.invoke(NativeConfirmResult.CONFIRM);
		return Unit.INSTANCE;
	}

	// Content of the confirm button; it uses the same skip rule as the cancel label and draws the
	// confirm label from options.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final Unit confirmButtonLabel(NativeConfirmDialogOptions $options, RowScope $this$Button, Composer $composer, int it) {
		Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
		if ($composer.shouldExecute((it & 0x11) != 16, it & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-758365021, it, -1,
					"com.example.assistant.app.views.overlay.components.NativeConfirmDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NativeConfirmDialog.kt:177)");
			}

			TextKt.t($options.getConfirmLabel(), null, 0L, null, TextUnitKt.m(15), null, FontWeight.Companion.o(), null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, $composer, 1597440, 0, 262062);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	// The restart entry for the visible path; it forces re-execution with bit 0 and ignores the
	// flags the runtime passes in as it.
	public static final Unit rerenderNativeConfirmDialog(boolean $visible, NativeConfirmDialogOptions $options, Function1 $onResult,
			int $changed, Composer $composer, int it) {
		NativeConfirmDialog($visible, $options, $onResult, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
		return Unit.INSTANCE;
	}

	// Builds the card border brush from a list of color stops. It opens no restart group and calls
	// no remember, so the list and brush are built again on every call.
	@Composable
	public static final Brush rememberSweepBorderBrush(Composer $composer, int $changed) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1088491816, $changed, -1,
				"com.example.assistant.app.views.overlay.components.rememberSweepBorderBrush (NativeConfirmDialog.kt:211)");
		}

		Color.Companion colors = Color.Companion;
		long regular = Color.w(colors.w(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
		final long signalInner = Color.w(colors.w(), 0.55F, 0.0F, 0.0F, 0.0F, 14, null);
		// For points 0.375 and 0.875 with blend 0.06, the list ends up as 0 and 1 in the regular
		// color, 0.315/0.435 and 0.815/0.935 in the regular color, and 0.375/0.875 in the
		// highlight color. That gives nine stops and two bright bands.
		final ArrayList stops = new ArrayList<>();
		stops.add(TuplesKt.to(0.0F, Color.n(regular)));
		addSweepStops(stops, regular, signalInner, 0.375F, 0.06F);
		addSweepStops(stops, regular, signalInner, 0.875F, 0.06F);
		stops.add(TuplesKt.to(1.0F, Color.n(regular)));

		// Sorting by fraction matters when a band wraps. Example: point 0.02 yields a stop at
		// 0.96, which was appended before 0.02 and must move after it.
		Iterable sortedStops = (Iterable) CollectionsKt.sortedWith(stops, new Comparator() {
			@Override
			public final int compare(Object first, Object second) {
				return ComparisonsKt.compareValues((Float) ((Pair) first).getFirst(), (Float) ((Pair) second).getFirst());
			}
		});
		// The sorted pairs are split into a fractions list and a colors list and then zipped back
		// together, so each fraction stays matched to its color in sorted order.
		Collection fractions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedStops, 10));
		for (Pair stop : (Iterable<Pair>) sortedStops) {
			fractions.add(((Number) stop.getFirst()).floatValue());
		}
		Collection stopColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedStops, 10));
		for (Pair stop : (Iterable<Pair>) sortedStops) {
			stopColors.add(Color.n(((Color) stop.getSecond()).M()));
		}
		Brush.Companion brushes = Brush.Companion;
		Pair[] colorStops = (Pair[]) ((Collection) CollectionsKt.zip(fractions, stopColors)).toArray(new Pair[0]);
		// A copy of the stop array is passed as varargs to the brush builder on Brush.Companion.
		Brush brush = Brush.Companion.q(brushes, Arrays.copyOf(colorStops, colorStops.length), 0L, 2, null);

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		return brush;
	}

	// Adds a highlight stop at point, fading back to the regular color over +/- blend
	public static final void addSweepStops(List<Pair<Float, Color>> stops, long regular, long fade, float point, float blend) {
		// The three stops are appended in order regular, highlight, regular; after wrapping they
		// may be out of order, which is why the caller sorts the list.
		stops.add(TuplesKt.to(normalizeFraction(point - blend), Color.n(regular)));
		stops.add(TuplesKt.to(normalizeFraction(point), Color.n(fade)));
		stops.add(TuplesKt.to(normalizeFraction(point + blend), Color.n(regular)));
	}

	// Wraps a gradient stop position into the 0..1 range
	public static final float normalizeFraction(float value) {
		// Example: -0.06 becomes 0.94 and 1.06 becomes 0.06. Because the tests are strict, 0 and
		// exactly 1.0 are left unchanged.
		while (value < 0.0F) {
			value += 1.0F;
		}
		while (value > 1.0F) {
			value -= 1.0F;
		}
		return value;
	}
}
