/*
 * Draws a rounded pill holding one line of text, filled with the token object's toast background
 * color. ToastPill records in a bit mask whether each of its three inputs differs from the
 * previous run. When the body runs, it builds a row whose modifier stacks a clip, the background,
 * a thin translucent border and padding, then emits the text as the row's only child. On both
 * paths it registers a restart lambda that calls back into ToastPill through recomposeToastPill
 * with the same arguments.
 */
package app.vision.contour;

import b1.j7_2;
import b1.n7_2;
import b1.p6_2;
import b1.s_2;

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

import j20.l_2;
import j20.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import l1.o_2;

import l3.n2_2;

import s0.w0_2;

@SourceDebugExtension({"SMAP\nToastPill.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ToastPill.kt\ncom/example/assistant/app/views/overlay/components/ToastPillKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,38:1\n127#2:39\n122#2:40\n99#3:41\n96#3,9:42\n106#3:76\n81#4,6:51\n88#4,6:66\n96#4:75\n391#5,9:57\n400#5,3:72\n*S KotlinDebug\n*F\n+ 1 ToastPill.kt\ncom/example/assistant/app/views/overlay/components/ToastPillKt\n*L\n27#1:39\n28#1:40\n23#1:41\n23#1:42,9\n23#1:76\n23#1:51,6\n23#1:66,6\n23#1:75\n23#1:57,9\n23#1:72,3\n*E\n"})
public final class ToastPillKt {
    // changed holds one slot per parameter: tokens uses bits 2 and 4 (mask 6), text uses 16 and 32
    // (mask 48), and modifier uses 128 and 256 (mask 384). Bit 4 of defaults means no modifier was
    // passed.
    @r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ToastPill(@l_2 VibeAgentTokens tokens, @l_2 String text, @m_2 d0_2 modifier, @m_2 h0_2 parentComposer, int changed, int defaults) {
        int dirty;
        d0_2 currentModifier = modifier;
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        Intrinsics.checkNotNullParameter(text, "text");
        h0_2 composer = parentComposer.z(940052849);
        // The tokens slot is filled from composer.C0 only when the caller left it empty; otherwise
        // the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.C0(tokens) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.C0(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier gets the fixed slot value 384, so it is never passed to C0.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.C0(modifier) ? 256 : 128;
        }
        // Skips the body when no input changed since the last composition
        if (composer.I((dirty & 147) != 146, dirty & 1)) {
            // The default is applied only on the run path; on the skip path currentModifier keeps
            // the passed value, and the restart lambda captures that value.
            if (modifierDefault != 0) {
                currentModifier = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(940052849, dirty, -1, "com.example.assistant.app.views.overlay.components.ToastPill (ToastPill.kt:21)");
            }
            // The same o_2.c(50) value is given to the clip here and to the border on the next
            // line. The chain is built in order: clip, then background, then border, then padding
            // of 14 and 10.
            d0_2 background = s0.x_2.d(i3.l_2.a(currentModifier, o_2.c(50)), tokens.getToastBackground(), null, 2, null);
            // A 0.5 border width, drawn in n2_2.b.a() at alpha 0.1.
            float borderWidth = g5.i_2.j((float) 0.5);
            d0_2 padded = p6_2.s(w0_2.i(background, borderWidth, n2_2.w(n2_2.b.a(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), o_2.c(50)), g5.i_2.j(14), g5.i_2.j(10));
            e3.e_2.c_2 verticalAlignment = e3.e_2.a.q();
            f1_2 measurePolicy = j7_2.e(s_2.a.w(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(b0_2.l(composer, 0));
            i1_2 localMap = composer.N();
            d0_2 materialized = e3.m_2.n(composer, padded);
            g4.g_2.a_2 nodeCompanion = g4.g_2.a1;
            Function0<g4.g_2> factory = nodeCompanion.b();
            // This check and the choice between k(factory) and O() come before the five q8_2
            // calls, which write the measure policy, locals, key hash and modifier; S() later
            // closes the row.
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
            long fontSize = g5.b0_2.m(13);
            // (dirty >> 3) & 14 moves the text slot from bits 16/32 down to 2/4, the
            // first-parameter slot of w50.t, so the text's change state is forwarded. The text
            // uses alpha 0.85 and size 13.
            w50.t(text, null, n2_2.w(n2_2.b.a(), 0.85f, 0.0f, 0.0f, 0.0f, 14, null), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 24960, 0, 262122);
            composer.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.q0();
        }
        // This runs on both the run and the skip path. finalModifier is a separate variable so the
        // lambda can capture it, because currentModifier may be reassigned above.
        u6_2 scope = composer.D();
        if (scope != null) {
            d0_2 finalModifier = currentModifier;
            scope.a((restartComposer, force) -> recomposeToastPill(tokens, text, finalModifier, changed, defaults, restartComposer, (int) force));
        }
    }

    // Calls ToastPill again with the captured arguments, passing changed with bit 1 set through
    // u5_2.a and the original defaults.
    public static final Unit recomposeToastPill(VibeAgentTokens tokens, String text, d0_2 modifier, int changed, int defaults, h0_2 composer, int force) {
        ToastPill(tokens, text, modifier, composer, u5_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
