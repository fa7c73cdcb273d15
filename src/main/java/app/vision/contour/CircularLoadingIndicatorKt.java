/*
 * Draws a spinning arc as a UI composable. One transition created by n1_2.j drives two animated
 * floats: a rotation from 0 to 360 and a sweep from 28 to 292. CircularLoadingIndicator packs the
 * change bits for each parameter and fills in defaults. It builds both animations and caches a
 * lambda that calls drawIndicatorArc, then passes that lambda to j1_2.d with a modifier sized by
 * size. recomposeIndicator re-enters the function with the resolved arguments through the lambda
 * registered on the scope that restartGroup.D() returns.
 */
package app.vision.contour;

import b1.z7_2;

import e3.d0_2;

import app.compose.data.f8_2;
import app.compose.data.h0_2;
import app.compose.data.t0_2;
import app.compose.data.u5_2;
import app.compose.data.u6_2;
import app.compose.data.z_2;

import j20.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

import l3.m7_2;

import n3.f_2;
import n3.n_2;

import p0.e2_2;
import p0.g1_2;
import p0.i1_2;
import p0.n1_2;
import p0.p_2;
import p0.u0_2;

import s0.j1_2;

@SourceDebugExtension("SMAP\nCircularLoadingIndicator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CircularLoadingIndicator.kt\ncom/cyralio/assistant/app/views/overlay/components/CircularLoadingIndicatorKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,56:1\n122#2:57\n122#2:58\n1128#3,6:59\n*S KotlinDebug\n*F\n+ 1 CircularLoadingIndicator.kt\ncom/cyralio/assistant/app/views/overlay/components/CircularLoadingIndicatorKt\n*L\n22#1:57\n23#1:58\n45#1:59,6\n*E\n")
public final class CircularLoadingIndicatorKt {
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void CircularLoadingIndicator(long color, float strokeWidth, float size, @m_2 d0_2 modifier,
            @m_2 h0_2 composer, int changed, int defaults) {
        // dirty keeps one bit slot per parameter: color in 0x6 (value 2 or 4), strokeWidth in
        // 0x30, size in 0x180 and modifier in 0xc00. A slot left at zero in changed is filled from
        // a comparison call, and a defaulted parameter gets both of its bits. For example, if
        // every comparison returns false, dirty is 2|16|128|1024 = 1170, so (dirty & 0x493) equals
        // 1170, and with bit 0 clear the test below takes the q0 branch.
        int dirty = changed;
        h0_2 restartGroup = composer.z(1230228666);
        if ((changed & 6) == 0) {
            dirty = (restartGroup.p(color) ? 4 : 2) | changed;
        }
        int strokeWidthDefault = defaults & 2;
        if (strokeWidthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.m(strokeWidth) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.m(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        d0_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= restartGroup.C0(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Skips the body when nothing relevant changed
        if (restartGroup.I((dirty & 0x493) != 1170, dirty & 1)) {
            if (strokeWidthDefault != 0) {
                strokeWidth = g5.i_2.j(3);
            }
            if (sizeDefault != 0) {
                size = g5.i_2.j(18);
            }
            if (modifierDefault != 0) {
                actualModifier = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(1230228666, dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.CircularLoadingIndicator (CircularLoadingIndicator.kt:24)");
            }
            i1_2 transition = n1_2.j("circular-loader", restartGroup, 6, 0);
            // The rotation spec passes null where the sweep spec passes e2_2.Reverse, and its 1332
            // is exactly twice the sweep's 666.
            g1_2 rotationSpec = p_2.g(p_2.t(1332, 0, u0_2.e(), 2, null), null, 0L, 6, null);
            int transitionStable = i1_2.f;
            int specStable = g1_2.d;
            f8_2<Float> rotation = n1_2.d(transition, 0.0F, 360.0F, rotationSpec, "rotation", restartGroup,
                    transitionStable | 0x61b0 | specStable << 9, 0);
            // The arc length grows and shrinks back and forth
            g1_2 sweepSpec = p_2.g(p_2.t(666, 0, u0_2.d(), 2, null), e2_2.Reverse, 0L, 4, null);
            f8_2 rotationState = rotation;
            f8_2 sweep = n1_2.d(transition, 28.0F, 292.0F, sweepSpec, "sweep", restartGroup,
                    transitionStable | 0x61b0 | specStable << 9, 0);
            d0_2 sizedModifier = z7_2.w(actualModifier, size);
            // The draw lambda is rebuilt when the strokeWidth slot holds 32 or the color slot
            // holds 4, which are the values set when the comparison calls returned true. It is
            // also rebuilt when C0 reports either animated state, or when b0() returns the value
            // of h0_2.a.a(). Otherwise the lambda stored by Q on an earlier run is reused.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | restartGroup.C0(rotationState)
                    | restartGroup.C0(sweep);
            Object onDraw = restartGroup.b0();
            if (invalid || onDraw == h0_2.a.a()) {
                // strokeWidth is a reassigned parameter, so Java only lets the lambda capture it
                // through this final copy.
                float arcStrokeWidth = strokeWidth;
                Function1<f_2, Unit> drawArc = drawScope -> drawIndicatorArc(arcStrokeWidth, color, rotationState, sweep,
                        drawScope);
                restartGroup.Q(drawArc);
                onDraw = drawArc;
            }
            j1_2.d(sizedModifier, (Function1) onDraw, restartGroup, 0);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            restartGroup.q0();
        }
        // The restart lambda captures the resolved strokeWidth, size and modifier, copied for the
        // same capture rule, along with the original changed and defaults.
        u6_2 scope = restartGroup.D();
        if (scope != null) {
            float finalStrokeWidth = strokeWidth;
            float finalSize = size;
            d0_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> recomposeIndicator(color, finalStrokeWidth, finalSize, finalModifier,
                    changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Builds the stroke with its width converted by drawScope.d7, then draws from the current
     * rotation minus 90 over the current sweep value. For example, rotation 90 with sweep 28
     * starts at 0 and spans 28.
     */
    public static final Unit drawIndicatorArc(float strokeWidth, long color, f8_2 rotation, f8_2 sweep,
            f_2 drawScope) {
        n_2 stroke = new n_2(drawScope.d7(strokeWidth), 0.0F, m7_2.b.b(), 0, null, 26, null);
        // Offset by -90 so the arc starts at the top
        f_2.T8(drawScope, color, ((Number) rotation.getValue()).floatValue() - 90.0F,
                ((Number) sweep.getValue()).floatValue(), false, 0L, 0L, 0.0F, stroke, null, 0, 880, null);
        return Unit.INSTANCE;
    }

    /**
     * Passes changed with bit 0 set, through u5_2.a, together with the unchanged defaults mask, so
     * omitted parameters receive the same default values again.
     */
    public static final Unit recomposeIndicator(long color, float strokeWidth, float size, d0_2 modifier, int changed,
            int defaults, h0_2 composer, int force) {
        CircularLoadingIndicator(color, strokeWidth, size, modifier, composer, u5_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
