/*
 * Renders an overlay of a given width and height whose look is chosen by a LottieOverlayState.
 * ExecutionLottieOverlay builds a spec from the asset path "lottie/overlay_execute.json" and reads
 * the result through getComposition. While that value is null it delegates to
 * StaticExecutionOverlay, which paints drawStaticOverlay on a canvas. Otherwise it hands the
 * composition to xe.e_2.c with a progress supplier picked per state. getState maps a CreationState
 * onto the three overlay states, and the render* helpers re-enter the two composables with the
 * same arguments when the composer restarts them.
 */
package app.vision.contour;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.compose.data.Composable;
import app.compose.data.ComposableTarget;

import b1.z7_2;

import overlay.CreationState;

import e3.d0_2;

import app.compose.data.h0_2;
import app.compose.data.t0_2;
import app.compose.data.u5_2;
import app.compose.data.u6_2;

import l3.m7_2;
import l3.n2_2;

import n3.f_2;
import n3.n_2;

import s0.j1_2;

import te.k_2;

import xe.o_2;
import xe.y_2;

@SourceDebugExtension({"SMAP\nExecutionLottieOverlay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExecutionLottieOverlay.kt\ncom/cyralio/assistant/app/views/overlay/components/ExecutionLottieOverlayKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n+ 4 Size.kt\nandroidx/compose/ui/geometry/Size\n+ 5 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 6 InlineClassHelper.jvm.kt\nandroidx/compose/ui/util/InlineClassHelper_jvmKt\n+ 7 Offset.kt\nandroidx/compose/ui/geometry/OffsetKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,124:1\n1128#2,6:125\n1128#2,6:131\n1128#2,6:137\n1128#2,6:143\n85#3:149\n85#3:150\n61#4:151\n61#4:154\n61#4:157\n57#4:164\n57#4:173\n70#5:152\n70#5:155\n70#5:158\n53#5,3:161\n60#5:165\n53#5,3:168\n60#5:174\n53#5,3:177\n22#6:153\n22#6:156\n22#6:159\n22#6:166\n22#6:175\n30#7:160\n30#7:167\n30#7:176\n122#8:171\n122#8:172\n122#8:180\n*S KotlinDebug\n*F\n+ 1 ExecutionLottieOverlay.kt\ncom/cyralio/assistant/app/views/overlay/components/ExecutionLottieOverlayKt\n*L\n67#1:125,6\n80#1:131,6\n88#1:137,6\n100#1:143,6\n52#1:149\n73#1:150\n103#1:151\n104#1:154\n105#1:157\n111#1:164\n119#1:173\n103#1:152\n104#1:155\n105#1:158\n110#1:161,3\n111#1:165\n111#1:168,3\n119#1:174\n119#1:177,3\n103#1:153\n104#1:156\n105#1:159\n111#1:166\n119#1:175\n110#1:160\n111#1:167\n119#1:176\n112#1:171\n118#1:172\n120#1:180\n*E\n"})
public final class ExecutionLottieOverlayKt {

    // Each parameter owns a field of bits in $dirty: state 0x6, width 0x30, height 0x180, modifier
    // 0xC00. Bit 8 of $default marks the modifier as omitted, and $changed carries what the caller
    // already knows, so the composer is only asked about fields still at zero.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ExecutionLottieOverlay(@NotNull LottieOverlayState state, float width, float height, @Nullable d0_2 modifier, @Nullable h0_2 composer, int $changed, int $default) {
        int $dirty;
        d0_2 modifier2 = modifier;
        Intrinsics.checkNotNullParameter(state, "state");
        h0_2 $composer = composer.z(-579729864);
        $dirty = $changed;
        // The low value of each field (2, 0x10, 0x80, 0x400) is set when the composer reports the
        // argument unchanged, and the high value (4, 0x20, 0x100, 0x800) when it differs; state is
        // compared by its ordinal.
        if((6 & $changed) == 0) {
            $dirty |= ($composer.o(state.ordinal()) ? 4 : 2);
        }
        if((0x30 & $changed) == 0) {
            $dirty |= ($composer.m(width) ? 0x20 : 16);
        }
        if((0x180 & $changed) == 0) {
            $dirty |= ($composer.m(height) ? 0x100 : 0x80);
        }
        // An omitted modifier is recorded with both bits of 0xC00, so it is never compared.
        if(($default & 8) != 0) {
            $dirty |= 0xC00;
        }
        else if((0xC00 & $changed) == 0) {
            $dirty |= ($composer.C0(modifier) ? 0x800 : 1024);
        }
        // 0x493 keeps the low bit of every field plus bit 1, and the body runs unless the masked
        // value equals 1170 (0x492). Example: if state, width, height and modifier are all
        // reported unchanged, the value is 2|0x10|0x80|0x400 = 0x492, so the pass is skipped
        // through q0.
        if($composer.I((0x493 & $dirty) != 1170, 1 & $dirty)) {
            // The default is substituted inside the executing branch so that the restart lambdas
            // below capture the value that was actually used.
            modifier2 = ($default & 8) == 0 ? modifier : d0_2.U0;
            if(t0_2.H()) {
                t0_2.R(-579729864, $dirty, -1, "com.cyralio.assistant.app.views.overlay.components.ExecutionLottieOverlay (ExecutionLottieOverlay.kt:48)");
            }
            // Both the animation and the fallback receive this sized modifier, so width and height
            // apply on either path.
            d0_2 sizedModifier = z7_2.y(modifier2, width, height);
            o_2.a_2 spec = o_2.a_2.a(o_2.a_2.b("lottie/overlay_execute.json"));
            xe.l_2 composition$delegate = y_2.u(spec, null, null, null, null, null, $composer, 6, 62);
            // A null composition takes the fallback and returns early after registering its own
            // restart lambda, so the state switch below is not reached in that pass.
            if(ExecutionLottieOverlayKt.getComposition(composition$delegate) == null) {
                // The animation is not available: draw the static fallback instead
                $composer.D0(-668395095);
                // $dirty & 14 forwards only the state field's bits, which sit at the same position
                // in StaticExecutionOverlay's own mask.
                ExecutionLottieOverlayKt.StaticExecutionOverlay(state, sizedModifier, $composer, $dirty & 14, 0);
                $composer.v0();
                if(t0_2.H()) {
                    t0_2.Q();
                }
                u6_2 scope$iv = $composer.D();
                if(scope$iv != null) {
                    final d0_2 resolvedModifier = modifier2;
                    scope$iv.a((Function2<h0_2, Integer, Unit>) ($composer2, $force) -> ExecutionLottieOverlayKt.renderOverlayWithUpdate(state, width, height, resolvedModifier, $changed, $default, $composer2, (int) $force));
                }
                return;
            }
            $composer.D0(-670364246);
            $composer.v0();
            // Each branch opens its own group with a distinct key and closes it with v0, so each
            // state's calls are kept in a separate group.
            switch(state) {
                case IdleFirstFrame: {
                    $composer.D0(-668188356);
                    k_2 composition = ExecutionLottieOverlayKt.getComposition(composition$delegate);
                    // This supplier has no inputs, so it is built only while the slot read by b0
                    // still equals h0_2.a.a(), stored with Q and reused after that; it always
                    // yields progress 0.
                    Object value$iv = $composer.b0();
                    if(value$iv == h0_2.a.a()) {
                        value$iv = (Function0<Float>) () -> ExecutionLottieOverlayKt.getIdleProgress();
                        $composer.Q(value$iv);
                    }
                    xe.e_2.c(composition, ((Function0) value$iv), sizedModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, $composer, 48, 0, 0x1FFF8);
                    $composer.v0();
                    break;
                }
                case Playing: {
                    $composer.D0(-667957375);
                    // The progress delegate is created only in this branch, so progress is tracked
                    // only while the state is Playing.
                    xe.i_2 progress$delegate = xe.a_2.c(ExecutionLottieOverlayKt.getComposition(composition$delegate), true, false, false, null, 0.0f, 0x7FFFFFFF, null, false, false, $composer, 0x180030, 956);
                    k_2 composition = ExecutionLottieOverlayKt.getComposition(composition$delegate);
                    // Unlike the other two branches, the cached supplier is rebuilt whenever C0
                    // reports a different progress delegate, so it never reads a stale one.
                    boolean changed = $composer.C0(progress$delegate);
                    Object value$iv = $composer.b0();
                    if(changed || value$iv == h0_2.a.a()) {
                        value$iv = (Function0<Float>) () -> ExecutionLottieOverlayKt.getPlayingProgress(progress$delegate);
                        $composer.Q(value$iv);
                    }
                    xe.e_2.c(composition, ((Function0) value$iv), sizedModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, $composer, 0, 0, 0x1FFF8);
                    $composer.v0();
                    break;
                }
                case Ended: {
                    $composer.D0(-667524708);
                    k_2 composition = ExecutionLottieOverlayKt.getComposition(composition$delegate);
                    Object value$iv = $composer.b0();
                    // Ended follows the IdleFirstFrame pattern, but its supplier always yields
                    // 1.0.
                    if(value$iv == h0_2.a.a()) {
                        value$iv = (Function0<Float>) () -> ExecutionLottieOverlayKt.getEndedProgress();
                        $composer.Q(value$iv);
                    }
                    xe.e_2.c(composition, ((Function0) value$iv), sizedModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, $composer, 48, 0, 0x1FFF8);
                    $composer.v0();
                    break;
                }
                // Any state other than the three handled closes its group and throws
                // NoWhenBranchMatchedException.
                default: {
                    $composer.D0(1225369969);
                    $composer.v0();
                    throw new NoWhenBranchMatchedException();
                }
            }
            if(t0_2.H()) {
                t0_2.Q();
            }
        }
        else {
            $composer.q0();
        }
        // The restart lambda is registered after both the executed and the skipped path, and it
        // re-invokes this function with the arguments captured here.
        u6_2 scope$iv2 = $composer.D();
        if(scope$iv2 == null) {
            return;
        }
        final d0_2 finalModifier = modifier2;
        scope$iv2.a((Function2<h0_2, Integer, Unit>) ($composer2, $force) -> ExecutionLottieOverlayKt.renderOverlayStatic(state, width, height, finalModifier, $changed, $default, $composer2, (int) $force));
    }

    // Reads the current float from the progress delegate each time the supplier built in the
    // Playing branch is called.
    public static final float getPlayingProgress(xe.i_2 $progress$delegate) {
        return ExecutionLottieOverlayKt.getProgressValue($progress$delegate);
    }

    public static final float getEndedProgress() {
        return 1.0f;
    }

    public static final float getIdleProgress() {
        return 0.0f;
    }

    @NotNull
    public static final LottieOverlayState getState(@NotNull CreationState change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        if(!(change instanceof CreationState.Parsing) && !Intrinsics.areEqual(change, CreationState.Generating.INSTANCE)) {
            if(!Intrinsics.areEqual(change, CreationState.Success.INSTANCE) && !Intrinsics.areEqual(change, CreationState.Failure.INSTANCE) && !Intrinsics.areEqual(change, CreationState.Abnormal.INSTANCE) && !(change instanceof CreationState.ChatCreationFailed)) {
                if(!(change instanceof CreationState.Idle)) {
                    throw new NoWhenBranchMatchedException();
                }
                return LottieOverlayState.IdleFirstFrame;
            }
            return LottieOverlayState.Ended;
        }
        return LottieOverlayState.Playing;
    }

    // Unwraps the composition delegate; a null result is what sends ExecutionLottieOverlay to the
    // static fallback.
    public static final k_2 getComposition(xe.l_2 $composition$delegate) {
        return $composition$delegate.getValue();
    }

    // The delegate's value is boxed, so it is read as a Number and unboxed to float.
    public static final float getProgressValue(xe.i_2 $this$getValue$iv) {
        return ((Number)$this$getValue$iv.getValue()).floatValue();
    }

    // Only two fields are tracked: state in bits 0x6 and modifier in bits 0x30, with the modifier
    // defaulted through bit 2 of $default.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void StaticExecutionOverlay(LottieOverlayState state, d0_2 modifier, h0_2 $composer, int $changed, int $default) {
        int $dirty;
        d0_2 modifier2 = modifier;
        h0_2 $composer2 = $composer.z(-1222863707);
        $dirty = (6 & $changed) == 0 ? $changed | ($composer2.o(state.ordinal()) ? 4 : 2) : $changed;
        if(($default & 2) != 0) {
            $dirty |= 0x30;
        }
        else if((0x30 & $changed) == 0) {
            $dirty |= ($composer2.C0(modifier) ? 0x20 : 16);
        }
        // 0x13 keeps bit 1 and the low bit of both fields; a masked value of 18 (0x12) means both
        // were reported unchanged, and the draw is skipped.
        if($composer2.I((0x13 & $dirty) != 18, 1 & $dirty)) {
            modifier2 = ($default & 2) == 0 ? modifier : d0_2.U0;
            if(t0_2.H()) {
                t0_2.R(-1222863707, $dirty, -1, "com.cyralio.assistant.app.views.overlay.components.StaticExecutionOverlay (ExecutionLottieOverlay.kt:98)");
            }
            // z7_2.f is applied on top of the modifier passed in, which ExecutionLottieOverlay has
            // already sized to width by height.
            d0_2 fillModifier = z7_2.f(modifier2, 0.0f, 1, null);
            // The state field equals 4 only when state was reported changed, and then the draw
            // lambda that captures it is rebuilt. Otherwise the cached lambda, which already holds
            // the same state, is kept.
            boolean stateChanged = ($dirty & 14) == 4;
            Object drawBlock = $composer2.b0();
            if(stateChanged || drawBlock == h0_2.a.a()) {
                drawBlock = (Function1<f_2, Unit>) drawScope -> ExecutionLottieOverlayKt.drawStaticOverlay(state, drawScope);
                $composer2.Q(drawBlock);
            }
            j1_2.d(fillModifier, (Function1) drawBlock, $composer2, 0);
            if(t0_2.H()) {
                t0_2.Q();
            }
        }
        else {
            $composer2.q0();
        }
        u6_2 scope$iv = $composer2.D();
        if(scope$iv != null) {
            final d0_2 finalModifier = modifier2;
            scope$iv.a((Function2<h0_2, Integer, Unit>) ($composer3, $force) -> ExecutionLottieOverlayKt.renderStaticExecutionOverlay(state, finalModifier, $changed, $default, $composer3, (int) $force));
        }
    }

    // Draws a horizontal line at a state-dependent height and a circle centered on it.
    public static final Unit drawStaticOverlay(LottieOverlayState $state, f_2 $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        float progress;
        switch($state) {
            case IdleFirstFrame: {
                // The low 32 bits of h() are read as a float and scaled by 0.2, 0.5 or 0.8 for the
                // vertical position. Example: with 300 in the high half and 200 in the low half,
                // Playing gives y = 0.5 × 200 = 100.
                progress = 0.2f * Float.intBitsToFloat((int) ($this$Canvas.h() & 0xFFFFFFFFL));
                break;
            }
            case Playing: {
                progress = 0.5f * Float.intBitsToFloat((int) ($this$Canvas.h() & 0xFFFFFFFFL));
                break;
            }
            case Ended: {
                progress = 0.8f * Float.intBitsToFloat((int) ($this$Canvas.h() & 0xFFFFFFFFL));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        n2_2.a_2 colorCompanion = n2_2.b;
        // Both colours come from colorCompanion.w(), with 0.42 passed for the line and 0.18 for
        // the circle.
        long progressColor = n2_2.w(colorCompanion.w(), 0.42f, 0.0f, 0.0f, 0.0f, 14, null);
        // Each point packs two raw float bit patterns into one long, with x in the high 32 bits
        // and y in the low 32 bits; the start point is x = 0 at the chosen height.
        long progressStart = k3.g_2.g((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(progress) & 0xFFFFFFFFL);
        // The end point takes its x from the high half of h(), so in the example the line runs
        // from (0, 100) to (300, 100).
        long progressEnd = k3.g_2.g((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.h() >> 32))) << 32 | Float.floatToRawIntBits(progress) & 0xFFFFFFFFL);
        float strokeWidthDp = 1;
        f_2.h4($this$Canvas, progressColor, progressStart, progressEnd, $this$Canvas.d7(g5.i_2.j(strokeWidthDp)), m7_2.b.b(), null, 0.0f, null, 0, 480, null);
        long sweepColor = n2_2.w(colorCompanion.w(), 0.18f, 0.0f, 0.0f, 0.0f, 14, null);
        // The circle is centred at half the high-half value on the same y, which is (150, 100) in
        // the example.
        long sweepCenter = k3.g_2.g((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$Canvas.h() >> 32)) / 2.0f) << 32 | Float.floatToRawIntBits(progress) & 0xFFFFFFFFL);
        n_2 stroke = new n_2($this$Canvas.d7(g5.i_2.j(strokeWidthDp)), 0.0f, 0, 0, null, 30, null);
        // The circle's 18 is converted with d7, in the same way as the 1 used for the stroke
        // width.
        f_2.s1($this$Canvas, sweepColor, $this$Canvas.d7(g5.i_2.j(18)), sweepCenter, 0.0f, stroke, null, 0, 0x68, null);
        return Unit.INSTANCE;
    }

    // This restart entry is registered after the normal pass. It ignores $force and passes
    // $changed | 1 through u5_2.a before calling ExecutionLottieOverlay again.
    public static final Unit renderOverlayStatic(LottieOverlayState $state, float width, float height, d0_2 $modifier, int $changed, int $default, h0_2 composer, int $force) {
        ExecutionLottieOverlayKt.ExecutionLottieOverlay($state, width, height, $modifier, composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Performs the same re-entry as renderOverlayStatic, but it is registered on the early-return
    // fallback path.
    public static final Unit renderOverlayWithUpdate(LottieOverlayState $state, float width, float height, d0_2 $modifier, int $changed, int $default, h0_2 composer, int $force) {
        ExecutionLottieOverlayKt.ExecutionLottieOverlay($state, width, height, $modifier, composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Restart entry for StaticExecutionOverlay, built the same way as the other two.
    public static final Unit renderStaticExecutionOverlay(LottieOverlayState $state, d0_2 $modifier, int $$changed, int $$default, h0_2 composer, int $force) {
        ExecutionLottieOverlayKt.StaticExecutionOverlay($state, $modifier, composer, u5_2.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
