/*
 * Keeps one composable lambda, noticeContent, created in the static initializer through a0_2.c
 * with key -329706817 and returned by getNoticeContent. The lambda calls TopMembershipNotice. That
 * function chains a shape, a background colour, a border value and padding onto a row node, then
 * places one text label inside it. Callers receive the lambda with a g0_2 receiver, a composer and
 * change flags.
 */
package app.vision.contour;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import b1.g0_2;
import b1.j7_2;
import b1.n7_2;
import b1.p6_2;
import b1.s_2;

import c2.w50;

import e3.d0_2;
import e3.m_2;

import e4.f1_2;

import app.compose.data.b0_2;
import app.compose.data.h0_2;
import app.compose.data.i1_2;
import app.compose.data.q8_2;
import app.compose.data.t0_2;

import i3.f0_2;

import l1.n_2;
import l1.o_2;

import l3.p2_2;

import r4.u4_2;

import u2.a0_2;

import v4.v0_2;

@SourceDebugExtension({"SMAP\nTopMembershipNotice.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopMembershipNotice.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$TopMembershipNoticeKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,108:1\n122#2:109\n122#2:110\n122#2:111\n99#3,6:112\n106#3:143\n81#4,6:118\n88#4,6:133\n96#4:142\n391#5,9:124\n400#5,3:139\n*S KotlinDebug\n*F\n+ 1 TopMembershipNotice.kt\ncom/cyralio/assistant/app/views/overlay/components/ComposableSingletons$TopMembershipNoticeKt\n*L\n75#1:109\n84#1:110\n90#1:111\n78#1:112,6\n78#1:143\n78#1:118,6\n78#1:133,6\n78#1:142\n78#1:124,9\n78#1:139,3\n*E\n"})
public final class TopMembershipNoticeSingletons {
    @NotNull
    public static final TopMembershipNoticeSingletons INSTANCE;
    @NotNull
    public static Function3<g0_2, h0_2, Integer, Unit> noticeContent;

    static {
        // INSTANCE is assigned before noticeContent, so both are set once the class is
        // initialised; noticeContent is a non-final static and can be reassigned.
        INSTANCE = new TopMembershipNoticeSingletons();
        TopMembershipNoticeSingletons.noticeContent = (Function3<g0_2, h0_2, Integer, Unit>) (Function3) a0_2.c(-329706817, false,
                (Function3<g0_2, h0_2, Integer, Unit>) ($this$PressScale, $composer, $changed) -> TopMembershipNotice($this$PressScale, $composer, (int) $changed));
    }

    @NotNull
    public final Function3<g0_2, h0_2, Integer, Unit> getNoticeContent() {
        return TopMembershipNoticeSingletons.noticeContent;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit TopMembershipNotice(g0_2 $this$PressScale, h0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PressScale, "$this$PressScale");
        // The mask 0x11 keeps bit 1 and the receiver's low bit; a value of 16 means the receiver
        // was reported unchanged, and the body is skipped through q0.
        if($composer.I(($changed & 0x11) != 16, $changed & 1)) {
            if(t0_2.H()) {
                t0_2.R(-329706817, $changed, -1, "com.cyralio.assistant.app.views.overlay.components.ComposableSingletons$TopMembershipNoticeKt.lambda$-329706817.<anonymous> (TopMembershipNotice.kt:74)");
            }
            // One shape value from o_2.h(16) is passed to both i3.l_2.a and f0_2.g, so both steps
            // use the same outline.
            n_2 shape = o_2.h(g5.i_2.j(16));
            long backgroundColor = p2_2.d(4294829706L);
            long borderColor = p2_2.e(1.0f, 0.925f, 0.698f, 0.6f, null, 16, null);
            d0_2 boxModifier = s0.x_2.d(i3.l_2.a(d0_2.U0, shape), backgroundColor, null, 2, null);
            float bottomPadding = 6;
            // bottomPadding (6) is passed both as the size argument of f0_2.g and as the second
            // padding argument of p6_2.s, with 12 as the first; borderColor is passed twice.
            d0_2 paddedModifier = p6_2.s(f0_2.g(boxModifier, g5.i_2.j(bottomPadding), shape, false, borderColor, borderColor), g5.i_2.j(12), g5.i_2.j(bottomPadding));
            e3.e_2.c_2 alignment = e3.e_2.a.q();
            // The row's measure value comes from j7_2.e, built from s_2.a.m() and the alignment
            // above, with 54 passed as its change mask.
            f1_2 rowMeasure = j7_2.e(s_2.a.m(), alignment, $composer, 54);
            int hashCode = Long.hashCode(b0_2.l($composer, 0));
            i1_2 localMap = $composer.N();
            d0_2 rowModifier = m_2.n($composer, paddedModifier);
            g4.g_2.a_2 nodeCompanion = g4.g_2.a1;
            Function0<g4.g_2> nodeFactory = nodeCompanion.b();
            // Emit the row's layout node
            if($composer.C() == null) {
                b0_2.r();
            }
            $composer.i0();
            if($composer.u()) {
                $composer.k(nodeFactory);
            }
            else {
                $composer.O();
            }
            h0_2 rowComposer = q8_2.d($composer);
            q8_2.o(rowComposer, rowMeasure, nodeCompanion.f());
            q8_2.o(rowComposer, localMap, nodeCompanion.h());
            q8_2.j(rowComposer, hashCode, nodeCompanion.c());
            q8_2.l(rowComposer, nodeCompanion.a());
            q8_2.o(rowComposer, rowModifier, nodeCompanion.g());
            n7_2 rowScope = n7_2.a;
            String label = "开通会员";
            // The label style is rebuilt the same way on every pass, from a colour given by p2_2.d
            // and the size values 12 and 13.
            u4_2 labelStyle = new u4_2(p2_2.d(4282718723L), g5.b0_2.m(12), v0_2.b.o(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, g5.b0_2.m(13), null, null, null, 0, 0, null, 16646136, null);
            w50.t(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 12582912, 131070);
            $composer.S();
            if(t0_2.H()) {
                t0_2.Q();
            }
        }
        else {
            $composer.q0();
        }
        return Unit.INSTANCE;
    }
}
