/*
 * Shows a top prompt bar: a rounded, shadowed row holding a fixed message and a pressable
 * subscribe control, or nothing when the status string equals "active". TopMembershipNotice tracks
 * change bits for used, total, status, onSubscribe and modifier, then either returns early or
 * builds the row. Each of the two paths registers its own restart lambda, recomposeActiveNotice or
 * recomposeNotice, and both call TopMembershipNotice again with the same arguments. The control's
 * content comes from TopMembershipNoticeSingletons, and its press behaviour comes from
 * PressScaleKt.
 */
package app.vision.contour;

import b1.c8_2;
import b1.j7_2;
import b1.m7_2;
import b1.n7_2;
import b1.p6_2;
import b1.s_2;
import b1.z7_2;

import c2.w50;

import e3.d0_2;

import e4.f1_2;

import app.compose.data.b0_2;
import app.compose.data.h0_2;
import app.compose.data.i1_2;
import app.compose.data.q8_2;
import app.compose.data.r_2;
import app.compose.data.t0_2;
import app.compose.data.u5_2;
import app.compose.data.u6_2;
import app.compose.data.z_2;

import i3.f0_2;

import j20.l_2;
import j20.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import l1.n_2;
import l1.o_2;

import l3.n2_2;
import l3.p2_2;

import r4.u4_2;

import s0.w0_2;

import v4.v0_2;

@SourceDebugExtension({"SMAP\nTopMembershipNotice.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopMembershipNotice.kt\ncom/example/assistant/app/views/overlay/components/TopMembershipNoticeKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,108:1\n122#2:109\n122#2:110\n122#2:111\n122#2:112\n122#2:141\n122#2:142\n99#3,6:113\n106#3:146\n81#4,6:119\n88#4,6:134\n96#4:145\n391#5,9:125\n400#5:140\n401#5,2:143\n*S KotlinDebug\n*F\n+ 1 TopMembershipNotice.kt\ncom/example/assistant/app/views/overlay/components/TopMembershipNoticeKt\n*L\n38#1:109\n44#1:110\n52#1:111\n53#1:112\n57#1:141\n69#1:142\n40#1:113,6\n40#1:146\n40#1:119,6\n40#1:134,6\n40#1:145\n40#1:125,9\n40#1:140\n40#1:143,2\n*E\n"})
public final class TopMembershipNoticeKt {
    // Slots in changed: used uses mask 6, total 48, status 384, onSubscribe 3072 and modifier
    // 24576. Bit 16 of defaults means the modifier was omitted.
    @r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void TopMembershipNotice(long used, long total, @l_2 String status, @l_2 Function0<Unit> onSubscribe, @m_2 d0_2 modifier, @m_2 h0_2 parentComposer, int changed, int defaults) {
        int dirty;
        d0_2 currentModifier = modifier;
        // The null-check message names this parameter subscriptionStatus, not status.
        Intrinsics.checkNotNullParameter(status, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(onSubscribe, "onSubscribe");
        h0_2 composer = parentComposer.z(1455415092);
        if ((changed & 6) == 0) {
            // used and total are long values, so they go through composer.p; onSubscribe goes
            // through d0 and status through C0.
            dirty = changed | (composer.p(used) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.p(total) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.C0(status) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d0(onSubscribe) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.C0(modifier) ? 16384 : 8192;
        }
        // Skips the body when no input changed since the last composition
        if (composer.I((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(1455415092, dirty, -1, "com.example.assistant.app.views.overlay.components.TopMembershipNotice (TopMembershipNotice.kt:30)");
            }
            // Active members get no notice
            if (Intrinsics.areEqual(status, "active")) {
                // The early return still closes the t0_2 bracket and registers a restart lambda,
                // so the function can be invoked again when its inputs change.
                if (t0_2.H()) {
                    t0_2.Q();
                }
                u6_2 scope = composer.D();
                if (scope != null) {
                    d0_2 finalModifier = currentModifier;
                    scope.a((Function2<h0_2, Integer, Unit>) (restartComposer, force) -> recomposeActiveNotice(used, total, status, onSubscribe, finalModifier, changed, defaults, restartComposer, (int) force));
                    return;
                }
                return;
            }
            long clampedUsed = Math.max(used, 0L);
            if (total > 0L) {
                long ratio = clampedUsed / total;
            }
            // A single shape from o_2.h(16) is shared by the shadow, clip and border, so all three
            // use the same outline.
            n_2 shape = o_2.h(g5.i_2.j(16));
            long shadowColor = p2_2.e(0.0F, 0.0F, 0.0F, 0.25F, null, 16, null);
            // The shadow comes before the clip so it is not clipped away. The same shadowColor
            // value fills both color arguments of f0_2.g.
            d0_2 shadowed = i3.l_2.a(f0_2.g(currentModifier, g5.i_2.j(14), shape, false, shadowColor, shadowColor), shape);
            // The background is n2_2.b.w() at alpha 0.96, with a border of width 1 in the same
            // color at alpha 0.12, using the shared shape.
            d0_2 bordered = w0_2.i(s0.x_2.d(shadowed, n2_2.w(n2_2.b.w(), 0.96f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), g5.i_2.j(1), n2_2.w(n2_2.b.w(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), shape);
            float padding = 8;
            // The padding value 8 is used on both axes and again for the leading spacer below.
            d0_2 padded = p6_2.s(bordered, g5.i_2.j(padding), g5.i_2.j(padding));
            e3.e_2.c_2 verticalAlignment = e3.e_2.a.q();
            f1_2 measurePolicy = j7_2.e(s_2.a.w(), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(b0_2.l(composer, 0));
            i1_2 localMap = composer.N();
            d0_2 materialized = e3.m_2.n(composer, padded);
            g4.g_2.a_2 nodeCompanion = g4.g_2.a1;
            Function0<g4.g_2> factory = nodeCompanion.b();
            if (composer.C() == null) {
                b0_2.r();
            }
            composer.i0();
            if (composer.u()) {
                composer.k(factory);
            } else {
                composer.O();
            }
            h0_2 updater = q8_2.d(composer);
            q8_2.o(updater, measurePolicy, nodeCompanion.f());
            q8_2.o(updater, localMap, nodeCompanion.h());
            q8_2.j(updater, compositeKeyHash, nodeCompanion.c());
            q8_2.l(updater, nodeCompanion.a());
            q8_2.o(updater, materialized, nodeCompanion.g());
            n7_2 rowScope = n7_2.a;
            // The row reads: an 8 spacer, the message, a 10 spacer, then the subscribe control.
            c8_2.a(z7_2.B(d0_2.U0, g5.i_2.j(padding)), composer, 6);
            // The text style uses 12 and 14 through g5.b0_2.m and a color with alpha 0.92;
            // 16646136 marks which constructor arguments keep their defaults.
            u4_2 textStyle = new u4_2(p2_2.e(0.13f, 0.13f, 0.13f, 0.92f, null, 16, null), g5.b0_2.m(12), v0_2.b.k(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, g5.b0_2.m(14), null, null, null, 0, 0, null, 16646136, null);
            // The message is a fixed literal and does not depend on used, total or status. It
            // receives rowScope with 1.0f through m7_2.p.
            w50.t("\u4f53\u9a8c\u4e2d\uff0c\u5f00\u901a\u4f1a\u5458\u60c5\u5546\u66f4\u9ad8", m7_2.p(rowScope, d0_2.U0, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 12582912, 131068);
            c8_2.a(z7_2.B(d0_2.U0, g5.i_2.j(10)), composer, 6);
            // (dirty << 3) & 57344 moves the onSubscribe slot from 1024/2048/4096 to
            // 8192/16384/32768, the slot of PressScale's fifth argument, which is where
            // onSubscribe is passed.
            PressScaleKt.PressScale(false, 0.98f, 0.0f, 80L, (Function0) onSubscribe, null, (kotlin.jvm.functions.Function3) TopMembershipNoticeSingletons.INSTANCE.getNoticeContent(), composer, ((dirty << 3) & 57344) | 1576000, 37);
            composer.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.q0();
        }
        // This is reached after the row is built or the body is skipped, not after the early
        // return above.
        u6_2 scope = composer.D();
        if (scope == null) {
            return;
        }
        d0_2 finalModifier = currentModifier;
        scope.a((Function2<h0_2, Integer, Unit>) (restartComposer, force) -> recomposeNotice(used, total, status, onSubscribe, finalModifier, changed, defaults, restartComposer, (int) force));
    }

    // This is the restart target registered on the "active" early-return path. It calls
    // TopMembershipNotice again with changed | 1 passed through u5_2.a.
    public static final Unit recomposeActiveNotice(long used, long total, String status, Function0 onSubscribe, d0_2 modifier, int changed, int defaults, h0_2 composer, int force) {
        TopMembershipNotice(used, total, status, onSubscribe, modifier, composer, u5_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // This is the restart target registered after the row is built or skipped, and it makes the
    // same call as recomposeActiveNotice.
    public static final Unit recomposeNotice(long used, long total, String status, Function0 onSubscribe, d0_2 modifier, int changed, int defaults, h0_2 composer, int force) {
        TopMembershipNotice(used, total, status, onSubscribe, modifier, composer, u5_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
