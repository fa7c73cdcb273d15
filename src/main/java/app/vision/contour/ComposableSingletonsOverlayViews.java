/*
 * Holds one shared composable lambda that draws a close icon. The static closeIcon field wraps
 * closeIconContent once through a0_2.c with key 1625957811, and getCloseIcon returns that same
 * instance. closeIconContent loads the platform close drawable, tints and sizes it, and hands it
 * to qi_2.o, or calls composer.q0 when composer.I returns false.
 */
package app.vision.contour;

import b1.z7_2;

import c2.qi_2;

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

@SourceDebugExtension("SMAP\nOverlayViews.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OverlayViews.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$OverlayViewsKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,867:1\n122#2:868\n*S KotlinDebug\n*F\n+ 1 OverlayViews.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$OverlayViewsKt\n*L\n119#1:868\n*E\n")
public final class ComposableSingletonsOverlayViews {
    @l_2
    public static final ComposableSingletonsOverlayViews INSTANCE = new ComposableSingletonsOverlayViews();
    @l_2
    public static Function2<h0_2, Integer, Unit> closeIcon = (Function2<h0_2, Integer, Unit>) (Function2) a0_2.c(1625957811, false,
            (Function2<h0_2, Integer, Unit>) (composer, changed) -> closeIconContent(composer, (int) changed));

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit closeIconContent(h0_2 composer, int changed) {
        // composer.I receives (changed & 3) != 2 and bit 0 of changed. For example, changed = 2
        // gives false and 0.
        if (composer.I((changed & 3) != 2, changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(1625957811, changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ComposableSingletons$OverlayViewsKt.lambda$1625957811.<anonymous> (OverlayViews.kt:114)");
            }
            r3.e_2 painter = m4.e_2.c(android.R.drawable.ic_menu_close_clear_cancel, composer, 6);
            // The tint is n2_2.b.w() passed through n2_2.w with 0.72 as its first factor, and the
            // string "Close" is passed with the painter and a modifier sized with z7_2.w at
            // g5.i_2.j(14).
            long tint = n2_2.w(n2_2.b.w(), 0.72F, 0.0F, 0.0F, 0.0F, 14, null);
            qi_2.o(painter, "Close", z7_2.w(d0_2.U0, g5.i_2.j(14)), tint, composer, r3.e_2.g | 0xdb0, 0);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.q0();
        }
        return Unit.INSTANCE;
    }

    @l_2
    public final Function2<h0_2, Integer, Unit> getCloseIcon() {
        return closeIcon;
    }
}
