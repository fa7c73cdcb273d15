/*
 * Holds one shared composable lambda that draws a thin filled bar. The static divider field wraps
 * dividerContent once through a0_2.c with key -2004476686, and getDivider returns that same
 * instance. dividerContent builds the bar from d0_2.U0 with two z7_2 size calls and a fill color,
 * or calls composer.q0 when composer.I returns false.
 */
package app.vision.contour;

import b1.b0_2;
import b1.z7_2;

import e3.d0_2;

import app.compose.data.h0_2;
import app.compose.data.t0_2;
import app.compose.data.z_2;

import j20.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;

import l3.n2_2;

import u2.a0_2;

@SourceDebugExtension("SMAP\nReplyViews.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReplyViews.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$ReplyViewsKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,857:1\n122#2:858\n122#2:859\n*S KotlinDebug\n*F\n+ 1 ReplyViews.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$ReplyViewsKt\n*L\n781#1:858\n782#1:859\n*E\n")
public final class ComposableSingletonsReplyViews {
    @l_2
    public static final ComposableSingletonsReplyViews INSTANCE = new ComposableSingletonsReplyViews();
    @l_2
    public static Function2<h0_2, Integer, Unit> divider = (Function2<h0_2, Integer, Unit>) (Function2) a0_2.c(-2004476686, false,
            (Function2<h0_2, Integer, Unit>) (composer, changed) -> dividerContent(composer, (int) changed));

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit dividerContent(h0_2 composer, int changed) {
        // Uses the same arguments as closeIconContent: (changed & 3) != 2 and bit 0, with the else
        // branch only calling q0.
        if (composer.I((changed & 3) != 2, changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(-2004476686, changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ComposableSingletons$ReplyViewsKt.lambda$-2004476686.<anonymous> (ReplyViews.kt:777)");
            }
            // 1 x 16 bar filled with translucent black
            b0_2.c(s0.x_2.d(z7_2.i(z7_2.B(d0_2.U0, g5.i_2.j(1)), g5.i_2.j(16)),
                    n2_2.w(n2_2.b.a(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 6);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.q0();
        }
        return Unit.INSTANCE;
    }

    @l_2
    public final Function2<h0_2, Integer, Unit> getDivider() {
        return divider;
    }
}
