/*
 * Builds the overlay's on-screen pieces as static composable functions: a header with brand and
 * close control, a progress subtitle, a capture card with an image or placeholder preview, a
 * prompt input with a refine button, a row of topic chips, a bottom area with action buttons and a
 * tab bar, an error panel and a short tip line. Each entry composable folds its arguments into
 * $dirty slots built from $changed, runs its body only when $composer.I(...) returns true, and
 * otherwise calls q0. Afterwards it registers a restart lambda that calls the matching update*
 * helper, which re-enters the composable with $changed | 1 passed through u5_2.a and the same
 * $default mask. Click and text callbacks are cached in $composer slots and rebuilt only when
 * their captured inputs are flagged. AnalysisCaptureCard and BottomFloatArea are the two
 * assemblies that call most of the other composables.
 */
package app.vision.contour;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.b0_2;
import b1.c8_2;
import b1.g0_2;
import b1.j7_2;
import b1.m7_2;
import b1.n7_2;
import b1.o0_2;
import b1.p6_2;
import b1.s0_2;
import b1.s_2;
import b1.z7_2;

import c2.hi_2;
import c2.qi_2;
import c2.w50;

import d1.c1_2;
import d1.h_2;

import e3.d0_2;
import e3.m_2;

import e4.f1_2;

import h4.t4_2;

import app.compose.data.f8_2;
import app.compose.data.h0_2;
import app.compose.data.i1_2;
import app.compose.data.k4_2;
import app.compose.data.p7_2;
import app.compose.data.q8_2;
import app.compose.data.t0_2;
import app.compose.data.u5_2;
import app.compose.data.u6_2;
import app.compose.data.z_2;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l1.n_2;
import l1.o_2;

import l3.d2_2;
import l3.h5_2;
import l3.k5_2;
import l3.k7_2;
import l3.n2_2;
import l3.p2_2;

import m1.b1_2;

import overlay.CreationState;
import overlay.OverlayImage;

import p0.p_2;
import p0.u0_2;

import r4.f_2;
import r4.n4_2;
import r4.o4_2;
import r4.u4_2;

import res.R;

import s0.i3_2;
import s0.m5_2;
import s0.w0_2;
import s0.x5_2;

import u2.a0_2;

import app.util.BrandNameUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import v4.v0_2;

import z0.j_2;

/**
 * The class has no fields, and every method in it is public static final. What persists between
 * recompositions lives in $composer slots or in the k4_2 and f8_2 holders created inside the
 * composables.
 */
@SourceDebugExtension("SMAP\nOverlayViews.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OverlayViews.kt\ncom/cyralio/assistant/app/views/overlay/components/OverlayViewsKt\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 7 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 8 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 9 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 10 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 11 IntSize.kt\nandroidx/compose/ui/unit/IntSize\n+ 12 InlineClassHelper.kt\nandroidx/compose/ui/util/InlineClassHelperKt\n+ 13 Dp.kt\nandroidx/compose/ui/unit/Dp\n+ 14 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 15 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,867:1\n87#2:868\n84#2,9:869\n94#2:977\n87#2,6:1092\n94#2:1167\n87#2:1218\n83#2,10:1219\n94#2:1255\n87#2,6:1441\n94#2:1472\n81#3,6:878\n88#3,6:893\n81#3,6:911\n88#3,6:926\n81#3,6:940\n88#3,6:955\n96#3:965\n96#3:971\n96#3:976\n81#3,6:988\n88#3,6:1003\n81#3,6:1024\n88#3,6:1039\n96#3:1048\n96#3:1052\n81#3,6:1068\n88#3,6:1083\n81#3,6:1098\n88#3,6:1113\n81#3,6:1133\n88#3,6:1148\n96#3:1157\n96#3:1166\n96#3:1170\n81#3,6:1195\n88#3,6:1210\n81#3,6:1229\n88#3,6:1244\n96#3:1254\n96#3:1258\n81#3,6:1278\n88#3,6:1293\n81#3,6:1310\n88#3,6:1325\n96#3:1334\n96#3:1338\n81#3,6:1353\n88#3,6:1368\n81#3,6:1385\n88#3,6:1400\n96#3:1421\n96#3:1431\n81#3,6:1447\n88#3,6:1462\n96#3:1471\n81#3,6:1513\n88#3,6:1528\n81#3,6:1541\n88#3,6:1556\n96#3:1575\n96#3:1579\n81#3,6:1598\n88#3,6:1613\n96#3:1622\n81#3,6:1644\n88#3,6:1659\n96#3:1670\n81#3,6:1684\n88#3,6:1699\n96#3:1710\n391#4,9:884\n400#4:899\n391#4,9:917\n400#4:932\n391#4,9:946\n400#4:961\n401#4,2:963\n401#4,2:969\n401#4,2:974\n391#4,9:994\n400#4:1009\n391#4,9:1030\n400#4,3:1045\n401#4,2:1050\n391#4,9:1074\n400#4:1089\n391#4,9:1104\n400#4:1119\n391#4,9:1139\n400#4,3:1154\n401#4,2:1164\n401#4,2:1168\n391#4,9:1201\n400#4:1216\n391#4,9:1235\n400#4:1250\n401#4,2:1252\n401#4,2:1256\n391#4,9:1284\n400#4:1299\n391#4,9:1316\n400#4,3:1331\n401#4,2:1336\n391#4,9:1359\n400#4:1374\n391#4,9:1391\n400#4:1406\n401#4,2:1419\n401#4,2:1429\n391#4,9:1453\n400#4,3:1468\n391#4,9:1519\n400#4:1534\n391#4,9:1547\n400#4:1562\n401#4,2:1573\n401#4,2:1577\n391#4,9:1604\n400#4,3:1619\n391#4,9:1650\n400#4:1665\n401#4,2:1668\n391#4,9:1690\n400#4:1705\n401#4,2:1708\n122#5:900\n122#5:933\n122#5:962\n122#5:967\n122#5:968\n127#5:973\n122#5:978\n122#5:1010\n127#5:1011\n122#5:1012\n122#5:1013\n122#5:1054\n122#5:1055\n122#5:1056\n122#5:1057\n122#5:1090\n122#5:1091\n122#5:1120\n122#5:1121\n122#5:1122\n122#5:1159\n122#5:1160\n122#5:1161\n122#5:1162\n122#5:1163\n122#5:1172\n122#5:1173\n122#5:1180\n132#5:1182\n132#5:1183\n122#5:1184\n122#5:1185\n122#5:1217\n122#5:1251\n132#5:1263\n122#5:1264\n132#5:1265\n132#5:1266\n122#5:1267\n122#5:1340\n122#5:1343\n127#5:1344\n122#5:1345\n122#5:1346\n122#5:1433\n122#5:1440\n122#5:1479\n122#5:1480\n122#5:1494\n122#5:1495\n122#5:1499\n122#5:1500\n127#5:1501\n122#5:1502\n122#5:1564\n122#5:1572\n127#5:1587\n122#5:1588\n122#5:1631\n122#5:1632\n127#5:1633\n122#5:1634\n122#5:1666\n122#5:1667\n122#5:1672\n122#5:1673\n122#5:1674\n122#5:1706\n122#5:1707\n70#6:901\n67#6,9:902\n77#6:972\n70#6:979\n68#6,8:980\n70#6:1014\n67#6,9:1015\n77#6:1049\n77#6:1053\n70#6:1058\n67#6,9:1059\n70#6:1123\n67#6,9:1124\n77#6:1158\n77#6:1171\n70#6:1186\n68#6,8:1187\n77#6:1259\n70#6:1268\n67#6,9:1269\n70#6:1300\n67#6,9:1301\n77#6:1335\n77#6:1339\n70#6:1375\n67#6,9:1376\n77#6:1422\n70#6:1503\n67#6,9:1504\n77#6:1580\n70#6:1589\n68#6,8:1590\n77#6:1623\n70#6:1635\n68#6,8:1636\n77#6:1671\n70#6:1675\n68#6,8:1676\n77#6:1711\n99#7,6:934\n106#7:966\n99#7,6:1347\n106#7:1432\n99#7,6:1535\n106#7:1576\n1128#8,6:1174\n1128#8,6:1407\n1128#8,6:1413\n1128#8,6:1423\n1128#8,6:1434\n1128#8,6:1473\n1128#8,6:1482\n1128#8,3:1488\n1131#8,3:1496\n1128#8,6:1565\n1128#8,6:1581\n1128#8,6:1712\n75#9:1181\n75#9:1260\n75#9:1261\n75#9:1341\n75#9:1342\n75#9:1481\n1#10:1262\n54#11:1491\n85#12:1492\n68#13:1493\n1869#14:1563\n1870#14:1571\n85#15:1624\n85#15:1625\n85#15:1626\n85#15:1627\n85#15:1628\n117#15,2:1629\n*S KotlinDebug\n*F\n+ 1 OverlayViews.kt\ncom/cyralio/assistant/app/views/overlay/components/OverlayViewsKt\n*L\n81#1:868\n81#1:869,9\n81#1:977\n226#1:1092,6\n226#1:1167\n393#1:1218\n393#1:1219,10\n393#1:1255\n686#1:1441,6\n686#1:1472\n81#1:878,6\n81#1:893,6\n82#1:911,6\n82#1:926,6\n87#1:940,6\n87#1:955,6\n87#1:965\n82#1:971\n81#1:976\n156#1:988,6\n156#1:1003,6\n160#1:1024,6\n160#1:1039,6\n160#1:1048\n156#1:1052\n216#1:1068,6\n216#1:1083,6\n226#1:1098,6\n226#1:1113,6\n246#1:1133,6\n246#1:1148,6\n246#1:1157\n226#1:1166\n216#1:1170\n383#1:1195,6\n383#1:1210,6\n393#1:1229,6\n393#1:1244,6\n393#1:1254\n383#1:1258\n521#1:1278,6\n521#1:1293,6\n528#1:1310,6\n528#1:1325,6\n528#1:1334\n521#1:1338\n569#1:1353,6\n569#1:1368,6\n580#1:1385,6\n580#1:1400,6\n580#1:1421\n569#1:1431\n686#1:1447,6\n686#1:1462,6\n686#1:1471\n819#1:1513,6\n819#1:1528,6\n827#1:1541,6\n827#1:1556,6\n827#1:1575\n819#1:1579\n337#1:1598,6\n337#1:1613,6\n337#1:1622\n639#1:1644,6\n639#1:1659,6\n639#1:1670\n755#1:1684,6\n755#1:1699,6\n755#1:1710\n81#1:884,9\n81#1:899\n82#1:917,9\n82#1:932\n87#1:946,9\n87#1:961\n87#1:963,2\n82#1:969,2\n81#1:974,2\n156#1:994,9\n156#1:1009\n160#1:1030,9\n160#1:1045,3\n156#1:1050,2\n216#1:1074,9\n216#1:1089\n226#1:1104,9\n226#1:1119\n246#1:1139,9\n246#1:1154,3\n226#1:1164,2\n216#1:1168,2\n383#1:1201,9\n383#1:1216\n393#1:1235,9\n393#1:1250\n393#1:1252,2\n383#1:1256,2\n521#1:1284,9\n521#1:1299\n528#1:1316,9\n528#1:1331,3\n521#1:1336,2\n569#1:1359,9\n569#1:1374\n580#1:1391,9\n580#1:1406\n580#1:1419,2\n569#1:1429,2\n686#1:1453,9\n686#1:1468,3\n819#1:1519,9\n819#1:1534\n827#1:1547,9\n827#1:1562\n827#1:1573,2\n819#1:1577,2\n337#1:1604,9\n337#1:1619,3\n639#1:1650,9\n639#1:1665\n639#1:1668,2\n755#1:1690,9\n755#1:1705\n755#1:1708,2\n85#1:900\n90#1:933\n96#1:962\n112#1:967\n113#1:968\n127#1:973\n157#1:978\n165#1:1010\n168#1:1011\n170#1:1012\n172#1:1013\n210#1:1054\n211#1:1055\n212#1:1056\n213#1:1057\n229#1:1090\n231#1:1091\n241#1:1120\n243#1:1121\n249#1:1122\n273#1:1159\n282#1:1160\n287#1:1161\n290#1:1162\n295#1:1163\n312#1:1172\n313#1:1173\n330#1:1180\n379#1:1182\n380#1:1183\n381#1:1184\n389#1:1185\n393#1:1217\n397#1:1251\n507#1:1263\n509#1:1264\n511#1:1265\n516#1:1266\n526#1:1267\n565#1:1340\n572#1:1343\n575#1:1344\n576#1:1345\n578#1:1346\n627#1:1433\n689#1:1440\n789#1:1479\n790#1:1480\n813#1:1494\n816#1:1495\n822#1:1499\n823#1:1500\n825#1:1501\n825#1:1502\n841#1:1564\n851#1:1572\n341#1:1587\n342#1:1588\n641#1:1631\n642#1:1632\n646#1:1633\n646#1:1634\n655#1:1666\n656#1:1667\n757#1:1672\n758#1:1673\n759#1:1674\n766#1:1706\n767#1:1707\n82#1:901\n82#1:902,9\n82#1:972\n156#1:979\n156#1:980,8\n160#1:1014\n160#1:1015,9\n160#1:1049\n156#1:1053\n216#1:1058\n216#1:1059,9\n246#1:1123\n246#1:1124,9\n246#1:1158\n216#1:1171\n383#1:1186\n383#1:1187,8\n383#1:1259\n521#1:1268\n521#1:1269,9\n528#1:1300\n528#1:1301,9\n528#1:1335\n521#1:1339\n580#1:1375\n580#1:1376,9\n580#1:1422\n819#1:1503\n819#1:1504,9\n819#1:1580\n337#1:1589\n337#1:1590,8\n337#1:1623\n639#1:1635\n639#1:1636,8\n639#1:1671\n755#1:1675\n755#1:1676,8\n755#1:1711\n87#1:934,6\n87#1:966\n569#1:1347,6\n569#1:1432\n827#1:1535,6\n827#1:1576\n314#1:1174,6\n581#1:1407,6\n584#1:1413,6\n609#1:1423,6\n634#1:1434,6\n750#1:1473,6\n796#1:1482,6\n806#1:1488,3\n806#1:1496,3\n842#1:1565,6\n320#1:1581,6\n862#1:1712,6\n361#1:1181\n418#1:1260\n506#1:1261\n566#1:1341\n567#1:1342\n792#1:1481\n809#1:1491\n809#1:1492\n812#1:1493\n835#1:1563\n835#1:1571\n496#1:1624\n501#1:1625\n510#1:1626\n515#1:1627\n581#1:1628\n581#1:1629,2\n*E\n")
public final class OverlayViewsKt {
    // Callback target for one chip's cached click lambda in TopicChipItem. It hands onTopicTap the
    // chip's topic string, not its index, so two chips with equal text report the same value.
    public static final Unit invokeTopicSelect(Function1 onTopicTap, String topic) {
        onTopicTap.invoke(topic);
        return Unit.INSTANCE;
    }

    // Restart entry registered by TopicChipsRow on its non-empty path. It re-runs the row with the
    // original $default mask and with $changed | 1 mapped through u5_2.a. The $force argument is
    // not read.
    public static final Unit updateTopicChipsRow(List topics, Function1 onTopicTap, d0_2 modifier, int $changed,
            int $default, h0_2 $composer, int $force) {
        TopicChipsRow(topics, onTopicTap, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Builds the click modifier lazily: m_2.g receives a three-argument factory that calls
    // noRippleClickImpl with onClick, so the clickable part is created where $composer is
    // available. BottomTabBar applies this to every tab label and to the add icon.
    public static final d0_2 noRippleClick(d0_2 $this$noRippleClick, Function0<Unit> onClick) {
        return m_2.g($this$noRippleClick, null,
                (Function3<d0_2, h0_2, Integer, d0_2>) (modifier, composer, changed) -> noRippleClickImpl(onClick,
                        modifier, composer, (int) changed), 1, null);
    }

    // Factory body for noRippleClick. It reads a slot from $composer, and only when that slot
    // equals the h0_2.a.a() sentinel does it create a z0.i_2.a() object and store it with Q. The
    // same object is therefore reused on later passes at this call site. That object and onClick
    // go to s0.q1_2.n, and the nulls with mask 28 leave the other options at their defaults.
    @i2.r_2
    public static final d0_2 noRippleClickImpl(Function0 onClick, d0_2 $this$composed, h0_2 $composer, int $changed) {
        // The receiver must be non-null. Intrinsics.checkNotNullParameter is called on it before
        // any composer call.
        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
        // This D0 group key must stay paired with the v0 call just before the return. Each
        // composable here brackets its work the same way.
        $composer.D0(63805273);
        // Trace hooks: R opens a trace entry with the group key, $changed and a label, and Q
        // closes it. Both run only when t0_2.H() returns true, so they add nothing when that flag
        // is off.
        if (t0_2.H()) {
            t0_2.R(63805273, $changed, -1,
                    "com.cyralio.assistant.app.views.overlay.components.noRippleClick.<anonymous> (OverlayViews.kt:859)");
        }
        Object interactionSource = $composer.b0();
        if (interactionSource == h0_2.a.a()) {
            interactionSource = z0.i_2.a();
            $composer.Q(interactionSource);
        }
        d0_2 clickable = s0.q1_2.n($this$composed, (j_2) interactionSource, null, false, null, null, onClick, 28,
                null);
        if (t0_2.H()) {
            t0_2.Q();
        }
        $composer.v0();
        return clickable;
    }

    // Button with a press effect, used for the main action and for the second button in
    // BottomFloatArea. Its four parameters occupy 3-bit slots starting at bits 1, 4, 7 and 10 of
    // $dirty. The label or spinner is drawn by ActionButtonContent, and taps are filtered through
    // invokeActionIfEnabled.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void ActionButton(String text, boolean enabled, boolean loading, Function0<Unit> onClick,
            h0_2 $composer, int $changed) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(-570565363);
        // A slot is computed only when the caller left it at zero in $changed. Otherwise the
        // caller's bits are kept as they are. Text takes 4 when $composer2.C0(text) is true and 2
        // when it is false.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(text) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.j(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.j(loading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.d0(onClick) ? 2048 : 1024;
        }
        if ($composer2.I(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (t0_2.H()) {
                t0_2.R(-570565363, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ActionButton (OverlayViews.kt:742)");
            }
            // The label uses n2_2.b.i() only when the button is disabled and not loading. Every
            // other combination uses the dark color that p2_2.e builds from the 0.09 components.
            long textColor = !enabled && !loading ? n2_2.b.i() : p2_2.e(0.09F, 0.09F, 0.09F, 0.0F, null, 24, null);
            // The cached press lambda is rebuilt when onClick, enabled or loading shows its upper
            // code (2048, 32 or 256), or when the slot still holds the sentinel. Text is left out
            // because the lambda never captures it.
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0));
            Object onPress = $composer2.b0();
            if (invalid != 0 || onPress == h0_2.a.a()) {
                onPress = (Function0<Unit>) () -> invokeActionIfEnabled(enabled, loading, onClick);
                $composer2.Q(onPress);
            }
            // The first four PressScale values are true, 0.9, 0.6 and 90L, the same as
            // RefineButton passes; TopicChip differs. The cached onPress lambda, not the raw
            // onClick, is what reaches PressScale, so the enabled and loading gate applies to
            // every tap.
            PressScaleKt.PressScale(true, 0.9F, 0.6F, 90L, (Function0) onPress, null,
                    (Function3) a0_2.e(-2066538626, true,
                    (Function3<g0_2, h0_2, Integer, Unit>) (scope, composer, changed) -> ActionButtonContent(loading,
                            text, textColor, scope, composer, (int) changed), $composer2, 54),
                    $composer2, 1576374, 32);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            // On the skip path no nodes are emitted here. The restart registration below still
            // runs on both paths.
            $composer2.q0();
        }
        // D() may return null, in which case no restart lambda is registered. The lambda captures
        // the original $changed, not $dirty, so the re-entry recomputes every slot.
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            restartScope.a((composer, force) -> updateActionButton(text, enabled, loading, onClick, $changed,
                    composer, (int) force));
        }
    }

    // Tap gate for ActionButton. onClick runs only when enabled is true and loading is false. For
    // example, enabled=true with loading=true returns without calling it, and so does
    // enabled=false with loading=false.
    public static final Unit invokeActionIfEnabled(boolean enabled, boolean loading, Function0 onClick) {
        if (enabled && !loading) {
            onClick.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Content lambda drawn inside PressScale for ActionButton. It is a box sized 328 by 54,
    // clipped to a rounded shape of 50 and filled with n2_2.b.w(), holding either a spinner or the
    // label. It returns Unit, so the caller wraps it through a0_2.e with key -2066538626.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit ActionButtonContent(boolean loading, String text, long textColor,
            g0_2 $this$PressScale, h0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PressScale, "$this$PressScale");
        // The body is skipped only when ($changed & 0x11) equals 16, that is, bit 4 set and bit 0
        // clear. This lambda has no parameter slots of its own to check.
        if ($composer.I(($changed & 0x11) != 16, $changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(-2066538626, $changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.ActionButton.<anonymous> (OverlayViews.kt:754)");
            }
            d0_2 modifier = s0.x_2.d(i3.l_2.a(z7_2.i(z7_2.B(d0_2.U0, g5.i_2.j(328)), g5.i_2.j(54)),
                    o_2.h(g5.i_2.j(50))), n2_2.b.w(), null, 2, null);
            // The measure policy comes from b0_2.k with e3.e_2.a.i(), so the spinner or text is
            // placed by that alignment inside the fixed-size box.
            f1_2 measurePolicy = b0_2.k(e3.e_2.a.i(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer, 0));
            i1_2 localMap = $composer.N();
            // This is the node-emission order used throughout the file. The hash, local map and
            // materialized modifier are read first. Then i0 opens the node, k(constructor) runs
            // when u() is true and O() otherwise. Finally five q8_2 calls hand over the policy,
            // locals, hash, node.a() and modifier. The S() call further down closes the node.
            d0_2 materialized = m_2.n($composer, modifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            // i2.b0_2.r() is called before opening the node whenever $composer.C() returns null.
            // Every node in this file repeats this check.
            if ($composer.C() == null) {
                i2.b0_2.r();
            }
            $composer.i0();
            if ($composer.u()) {
                $composer.k(constructor);
            } else {
                $composer.O();
            }
            h0_2 updater = q8_2.d($composer);
            q8_2.o(updater, measurePolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            // Each branch opens its own D0 key and closes it with v0. Because of this, switching
            // loading replaces the spinner group with the text group rather than reusing one for
            // the other.
            if (loading) {
                $composer.D0(1907099722);
                // Spinner color comes from the same 0.09 components as the active label. The
                // values 3 and 18 follow as its next two sizes, and flags 438 mark those leading
                // arguments as fixed.
                CircularLoadingIndicatorKt.CircularLoadingIndicator(p2_2.e(0.09F, 0.09F, 0.09F, 0.0F, null, 24, null),
                        g5.i_2.j(3), g5.i_2.j(18), null, $composer, 438, 8);
                $composer.v0();
            } else {
                $composer.D0(1907344715);
                // The label is drawn at 16 sp with weight v0_2.b.o() in the textColor computed by
                // ActionButton. Flags 1597440 mark the fixed arguments.
                w50.t(text, null, textColor, null, g5.b0_2.m(16), null, v0_2.b.o(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 1597440, 0, 262058);
                $composer.v0();
            }
            $composer.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer.q0();
        }
        return Unit.INSTANCE;
    }

    // Restart entry for ActionButton. It calls ActionButton again with $changed | 1 mapped through
    // u5_2.a. There is no $default because ActionButton has no optional parameters.
    public static final Unit updateActionButton(String text, boolean enabled, boolean loading, Function0 onClick,
            int $changed, h0_2 $composer, int $force) {
        ActionButton(text, enabled, loading, onClick, $composer, u5_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    // Builds the capture card. A full-width box is clipped to a shape whose first two corner
    // values are 0 and last two are 40, and is filled with a brush made from tokens' gradient
    // start and end colors. Inside it, a column holds an optional apiError headline, the preview
    // area, and then one of three things: a small gap, the prompt input with topic chips, or a
    // larger gap. $changed covers the first ten parameters and $changed1 the last six.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AnalysisCaptureCard(@j20.l_2 OverlayImage preview, @j20.l_2 CreationState status,
            boolean showAnalysisCard, boolean result, @j20.m_2 String apiError, @j20.l_2 String promptText,
            @j20.l_2 Function1<? super String, Unit> onPromptTextChange, @j20.l_2 List<String> topics,
            @j20.l_2 Function1<? super String, Unit> onTopicTap, boolean canRefine, boolean showBorder, boolean refining,
            @j20.l_2 Function0<Unit> onRefine, @j20.l_2 VibeAgentTokens tokens, @j20.m_2 g5.i_2 displayHeight,
            @j20.m_2 d0_2 modifier, @j20.m_2 h0_2 $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(promptText, "promptText");
        Intrinsics.checkNotNullParameter(onPromptTextChange, "onPromptTextChange");
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(onTopicTap, "onTopicTap");
        Intrinsics.checkNotNullParameter(onRefine, "onRefine");
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        h0_2 $composer2 = $composer.z(385070485);
        // For preview and status the check itself depends on the caller's flag bit, 8 for preview
        // and 0x40 for status. C0 is used when that bit is clear and d0 when it is set, and either
        // way the result is stored as 4 or 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer2.C0(preview) : $composer2.d0(preview)) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.C0(status) : $composer2.d0(status)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.j(showAnalysisCard) ? 256 : 128;
        }
        // $default bit 8 marks result as omitted. Its slot is then forced to 0xc00, whose low bit
        // satisfies the skip mask, so an omitted result never forces the body to run.
        int resultDefault = $default & 8;
        if (resultDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.j(result) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.C0(apiError) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.C0(promptText) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.d0(onPromptTextChange) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.d0(topics) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.d0(onTopicTap) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.j(canRefine) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            // showBorder's ternary is written inverted (!j ? 2 : 4). It still stores 4 when j
            // returns true, the same convention as the other slots.
            $dirty1 = $changed1 | (!$composer2.j(showBorder) ? 2 : 4);
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.j(refining) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.d0(onRefine) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.C0(tokens) ? 2048 : 1024;
        }
        // $default bits 0x4000 and 0x8000 mark displayHeight and modifier as omitted. They become
        // null and d0_2.U0 in the body, and their $dirty1 slots are forced to 0x6000 and 0x30000.
        int displayHeightDefault = $default & 0x4000;
        if (displayHeightDefault != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= !$composer2.C0(displayHeight) ? 8192 : 16384;
        }
        int modifierDefault = $default & 0x8000;
        if (modifierDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.C0(modifier) ? 131072 : 65536;
        }
        g5.i_2 displayHeight2;
        d0_2 modifier2;
        // Skip test across both words. 0x12492493 picks bit 0 plus the low bit of all ten $dirty
        // slots, and 306783378 is that mask without bit 0. 0x12493 and 74898 do the same for the
        // six $dirty1 slots. The body is skipped only when both words match.
        if ($composer2.I(($dirty & 0x12492493) != 306783378 || (0x12493 & $dirty1) != 74898, $dirty & 1)) {
            // result is reassigned here. The restart lambda later captures this value as result2,
            // so an omitted result is passed back as false while $default still carries bit 8.
            result = resultDefault != 0 ? false : result;
            if (displayHeightDefault != 0) {
                displayHeight2 = null;
            } else {
                displayHeight2 = displayHeight;
            }
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            } else {
                modifier2 = modifier;
            }
            if (t0_2.H()) {
                t0_2.R(385070485, $dirty, $dirty1,
                        "com.cyralio.assistant.app.views.overlay.components.AnalysisCaptureCard (OverlayViews.kt:207)");
            }
            // Corner values: the first two are 0 and the last two are largeSize (40). The card
            // therefore has rounding on only one edge.
            float noRadius = 0;
            float topStartRadius = g5.i_2.j(noRadius);
            float topEndRadius = g5.i_2.j(noRadius);
            float largeSize = 40;
            float bottomStartRadius = g5.i_2.j(largeSize);
            n_2 cardShape = o_2.i(topStartRadius, topEndRadius, g5.i_2.j(largeSize), bottomStartRadius);
            // The modifier chain fills the width, clips to cardShape, and then s0.x_2.b paints a
            // d2_2 brush. That brush is built from a two-element list, tokens' gradient start and
            // end, in that order.
            d0_2 cardModifier = s0.x_2.b(i3.l_2.a(z7_2.h(modifier2, 0.0F, 1, null), cardShape),
                    d2_2.a_2.t(d2_2.c, CollectionsKt.listOf(new n2_2[]{n2_2.n(tokens.getCardGradientStart()),
                            n2_2.n(tokens.getCardGradientEnd())}), 0.0F, 0.0F, 0, 14, null),
                    null, 0.0F, 6, null);
            e3.e_2.a_2 alignment = e3.e_2.a;
            f1_2 cardPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, cardModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, cardPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            d0_2.a_2 companion = d0_2.U0;
            d0_2 columnModifier = z7_2.h(companion, 0.0F, 1, null);
            float sectionSpacing = 20;
            // sectionSpacing (20) is used in the second padding position, with mask 1 leaving the
            // first at its default. The same 20 reappears as the preview's padding and as the gap
            // after it.
            d0_2 paddedColumn = p6_2.t(columnModifier, 0.0F, g5.i_2.j(sectionSpacing), 1, null);
            e3.e_2.b_2 horizontal = alignment.m();
            // The column's spacing is G(0), so the only gaps between children are the explicit
            // c8_2.a elements added below.
            f1_2 columnPolicy = o0_2.b(s_2.a.G(g5.i_2.j(noRadius)), horizontal, $composer2, 54);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, paddedColumn);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, columnPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            s0_2 columnScope = s0_2.a;
            // When apiError is non-null it is shown above the preview at 20 sp, weight v0_2.b.o(),
            // using tokens' headline brush and a top padding of 8. An empty c8_2.a element of size
            // 14 follows it. $dirty >> 12 & 0xe moves apiError's slot from bits 13-15 down to the
            // first slot of the text call.
            if (apiError != null) {
                $composer2.D0(832692857);
                long fontSize = g5.b0_2.m(20);
                v0_2 fontWeight = v0_2.b.o();
                d2_2 brush = tokens.getHeadlineBrush();
                u4_2 style = new u4_2(brush, 0.0F, fontSize, fontWeight, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33554418, null);
                w50.t(apiError, p6_2.v(companion, 0.0F, g5.i_2.j(8), 0.0F, 0.0F, 13, null), 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2,
                        $dirty >> 12 & 0xe | 0x30, 0, 131068);
                c8_2.a(z7_2.i(companion, g5.i_2.j(14)), $composer2, 6);
            } else {
                // The null case opens a different, empty group. The single v0 after the if/else
                // closes whichever group was opened.
                $composer2.D0(824496457);
            }
            $composer2.v0();
            // The preview area gets a padding of 20 and is then wrapped by o0.r_2.c with a
            // p_2.t(350, 0, u0_2.f()) spec. PreviewImageCard uses the same spec for its
            // animations.
            d0_2 previewModifier = o0.r_2.c(p6_2.v(companion, 0.0F, g5.i_2.j(sectionSpacing), 0.0F, 0.0F, 13, null),
                    p_2.t(350, 0, u0_2.f(), 2, null), null, 2, null);
            f1_2 previewPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash2 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap2 = $composer2.N();
            d0_2 materialized2 = m_2.n($composer2, previewModifier);
            Function0<g4.g_2> constructor2 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor2);
            } else {
                $composer2.O();
            }
            h0_2 updater2 = q8_2.d($composer2);
            q8_2.o(updater2, previewPolicy, node.f());
            q8_2.o(updater2, localMap2, node.h());
            q8_2.j(updater2, compositeKeyHash2, node.c());
            q8_2.l(updater2, node.a());
            q8_2.o(updater2, materialized2, node.g());
            // NoImage leads to PlaceholderPreview and BitmapImage to PreviewImageCard. Any other
            // OverlayImage value closes its empty group and then throws
            // NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(preview, OverlayImage.NoImage.INSTANCE)) {
                $composer2.D0(1015567959);
                // Flag remapping: $dirty1 >> 9 & 0xe moves tokens from bits 10-12 into slot one,
                // $dirty & 0x70 keeps status in slot two, and $dirty1 >> 6 & 0x380 moves
                // displayHeight from bits 13-15 into slot three.
                PlaceholderPreview(tokens, status, displayHeight2, $composer2,
                        0xe & $dirty1 >> 9 | $dirty & 0x70 | $dirty1 >> 6 & 0x380, 0);
                $composer2.v0();
            } else {
                if (!(preview instanceof OverlayImage.BitmapImage)) {
                    $composer2.D0(1015565751);
                    $composer2.v0();
                    throw new NoWhenBranchMatchedException();
                }
                $composer2.D0(1015576552);
                Bitmap bitmap = ((OverlayImage.BitmapImage) preview).getValue();
                // Shifting $dirty1 right by 3 moves tokens from bits 10-12 to 7-9 and
                // displayHeight from 13-15 to 10-12. These match PreviewImageCard's third and
                // fourth slots. Bitmap's slot is left at zero, so PreviewImageCard checks it
                // itself.
                int shiftedDirty1 = $dirty1 >> 3;
                PreviewImageCard(bitmap, status, tokens, displayHeight2, $composer2,
                        $dirty & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00, 0);
                $composer2.v0();
            }
            $composer2.S();
            // With showAnalysisCard and result both false, only a 10 gap follows the preview.
            // Otherwise a 20 gap comes first, followed by the input with chips when
            // showAnalysisCard is true, or by a 40 gap when only result is true.
            if (!showAnalysisCard && !result) {
                $composer2.D0(835124621);
                c8_2.a(z7_2.i(companion, g5.i_2.j(10)), $composer2, 6);
                $composer2.v0();
            } else {
                $composer2.D0(834250793);
                c8_2.a(z7_2.i(companion, g5.i_2.j(sectionSpacing)), $composer2, 6);
                if (showAnalysisCard) {
                    $composer2.D0(834336074);
                    float horizontalInset = 30;
                    d0_2 inputModifier = p6_2.t(companion, g5.i_2.j(horizontalInset), 0.0F, 2, null);
                    // Worked shifts: promptText's bits 16-18 and onPromptTextChange's bits 19-21
                    // drop by 15 into slots one and two. canRefine's bits 28-30 drop by 21 into
                    // slot three. $dirty1 << 9 lifts showBorder, refining and onRefine into bits
                    // 10-18. 0x180000 marks the modifier as fixed.
                    int inputFlags = $dirty >> 15;
                    int topicFlags = $dirty >> 21;
                    int refineFlags = $dirty1 << 9;
                    AnalysisInputSection(promptText, onPromptTextChange, canRefine, showBorder, refining, onRefine,
                            inputModifier, $composer2,
                            inputFlags & 0x70 | (inputFlags & 0xe | 0x180000) | topicFlags & 0x380
                            | refineFlags & 0x1c00 | 0xe000 & refineFlags | refineFlags & 0x70000, 0);
                    // topicFlags holds topics' bits 22-24 and onTopicTap's bits 25-27, now in
                    // slots one and two. 0x180 marks the padded modifier as fixed. Both the input
                    // and the chips are inset by 30 on each side.
                    TopicChipsRow(topics, onTopicTap, p6_2.t(companion, g5.i_2.j(horizontalInset), 0.0F, 2, null),
                            $composer2, topicFlags & 0xe | 0x180 | topicFlags & 0x70, 0);
                    $composer2.v0();
                } else {
                    $composer2.D0(835020120);
                    c8_2.a(z7_2.i(companion, g5.i_2.j(largeSize)), $composer2, 6);
                    $composer2.v0();
                }
                $composer2.v0();
            }
            // The first S() closes the column and the second closes the outer card box. They must
            // stay in this order after the preview box's own S() above.
            $composer2.S();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            // On the skip path the raw displayHeight and modifier are kept. The restart lambda
            // then passes them back together with $default, and the defaults are re-applied on the
            // next pass.
            $composer2.q0();
            displayHeight2 = displayHeight;
            modifier2 = modifier;
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            boolean result2 = result;
            g5.i_2 displayHeight3 = displayHeight2;
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateAnalysisCaptureCard(preview, status, showAnalysisCard, result2,
                    apiError, promptText, onPromptTextChange, topics, onTopicTap, canRefine, showBorder, refining,
                    onRefine, tokens, displayHeight3, modifier3, $changed, $changed1, $default, composer,
                    (int) force));
        }
    }

    // Restart entry for AnalysisCaptureCard. Only $changed gets the | 1. $changed1 goes through
    // u5_2.a unchanged, and $default is passed as is.
    public static final Unit updateAnalysisCaptureCard(OverlayImage preview, CreationState status,
            boolean showAnalysisCard, boolean result, String apiError, String promptText, Function1 onPromptTextChange,
            List topics, Function1 onTopicTap, boolean canRefine, boolean showBorder, boolean refining, Function0 onRefine,
            VibeAgentTokens tokens, g5.i_2 displayHeight, d0_2 modifier, int $changed, int $changed1, int $default,
            h0_2 $composer, int $force) {
        AnalysisCaptureCard(preview, status, showAnalysisCard, result, apiError, promptText, onPromptTextChange,
                topics, onTopicTap, canRefine, showBorder, refining, onRefine, tokens, displayHeight, modifier,
                $composer, u5_2.a($changed | 1), u5_2.a($changed1), $default);
        return Unit.INSTANCE;
    }

    // Prompt row. The modifier fills the width, is sized 40, and is clipped to a radius-20 shape
    // with a 0.12 fill and a 0.5 border at 0.2 of n2_2.b.w(). It is padded 16 at the start and 8
    // elsewhere. A weighted box holds the text field and its hint, and RefineButton follows with
    // 12 spacing. Typed text lives in a local k4_2 holder, and every edit is also sent to
    // onTextChange.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AnalysisInputSection(@j20.l_2 String text,
            @j20.l_2 Function1<? super String, Unit> onTextChange, boolean canRefine, boolean showBorder,
            boolean refining, @j20.l_2 Function0<Unit> onRefine, @j20.m_2 d0_2 modifier, @j20.m_2 h0_2 $composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(onRefine, "onRefine");
        h0_2 $composer2 = $composer.z(1356611240);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(text) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.d0(onTextChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.j(canRefine) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.j(showBorder) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.j(refining) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.d0(onRefine) ? 131072 : 65536;
        }
        // $default bit 0x40 is the seventh parameter, modifier. When it is set, slot 0x180000 is
        // marked fixed and the body uses d0_2.U0.
        int modifierDefault = $default & 0x40;
        if (modifierDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.C0(modifier) ? 1048576 : 524288;
        }
        d0_2 modifier2;
        // Mask 0x92493 covers bit 0 plus the low bit of the seven slots, and 599186 is that mask
        // without bit 0. All seven must read their lower code for the section to be skipped.
        if ($composer2.I(($dirty & 0x92493) != 599186, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            } else {
                modifier2 = modifier;
            }
            if (t0_2.H()) {
                t0_2.R(1356611240, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.AnalysisInputSection (OverlayViews.kt:563)");
            }
            n_2 inputShape = o_2.h(g5.i_2.j(20));
            // Both values are read from $composer through v with h4.i1_2 keys. They are used only
            // by the cached refine lambda, which passes them to dismissInputFocus.
            j3.r_2 focusManager = $composer2.v(h4.i1_2.n());
            t4_2 keyboardController = $composer2.v(h4.i1_2.y());
            d0_2 clipped = i3.l_2.a(z7_2.i(z7_2.h(modifier2, 0.0F, 1, null), g5.i_2.j(40)), inputShape);
            n2_2.a_2 colors = n2_2.b;
            d0_2 bordered = w0_2.i(s0.x_2.d(clipped, n2_2.w(colors.w(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), null, 2,
                    null), g5.i_2.j((float) 0.5), n2_2.w(colors.w(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null), inputShape);
            float startPadding = g5.i_2.j(16);
            float smallPadding = 8;
            float endPadding = g5.i_2.j(smallPadding);
            d0_2 rowModifier = p6_2.u(bordered, startPadding, g5.i_2.j(smallPadding), endPadding,
                    g5.i_2.j(smallPadding));
            e3.e_2.a_2 alignment = e3.e_2.a;
            e3.e_2.c_2 verticalCenter = alignment.q();
            f1_2 rowPolicy = j7_2.e(s_2.a.G(g5.i_2.j(12)), verticalCenter, $composer2, 54);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, rowModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, rowPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            n7_2 rowScope = n7_2.a;
            d0_2.a_2 companion = d0_2.U0;
            // The box gets 1.0F through m7_2.p on the row scope. RefineButton follows it in the
            // same row.
            d0_2 weighted = m7_2.p(rowScope, companion, 1.0F, false, 2, null);
            f1_2 boxPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, weighted);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, boxPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            // The input holder is recreated from text when text's slot holds 4, or when nothing is
            // stored yet. On passes where text is unchanged, the stored holder keeps what the user
            // typed, so a caller that passes a new promptText resets the field to it.
            int textChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object inputStateValue = $composer2.b0();
            if (textChanged != 0 || inputStateValue == h0_2.a.a()) {
                inputStateValue = p7_2.l(text, null, 2, null);
                $composer2.Q(inputStateValue);
            }
            k4_2 inputText = (k4_2) inputStateValue;
            // currentText feeds the field's value. The hint check below calls readInputText again
            // instead of reusing this local.
            String currentText = readInputText(inputText);
            // The field text uses a 0.87 gray at 14 sp. The cursor brush below is n2_2.b.w() at
            // 0.8.
            u4_2 textStyle = new u4_2(p2_2.e(0.87F, 0.87F, 0.87F, 0.0F, null, 24, null), g5.b0_2.m(14), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                    null, 16777212, null);
            k7_2 cursorBrush = new k7_2(n2_2.w(colors.w(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), null);
            d0_2 fieldModifier = z7_2.h(companion, 0.0F, 1, null);
            // The value-change lambda is rebuilt when C0 flags the holder or when onTextChange's
            // slot reads 32. This keeps it pointing at the current holder after text resets it.
            boolean changeInvalid = $composer2.C0(inputText) | ($dirty & 0x70) == 32;
            Object onValueChange = $composer2.b0();
            if (changeInvalid || onValueChange == h0_2.a.a()) {
                onValueChange = (Function1<String, Unit>) value -> onInputTextChanged(onTextChange, inputText, value);
                $composer2.Q(onValueChange);
            }
            Function1 onValueChangeFn = (Function1) onValueChange;
            // The cached lambda writes to the holder first and then calls onTextChange, so the
            // field shows the edit even if the caller ignores it.
            b1_2.A(currentText, onValueChangeFn, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null,
                    null, null, cursorBrush, null, $composer2, 100860288, 24576, 48856);
            // The fixed hint string is drawn at 14 sp in a 0.42/0.43 gray, and only while the
            // holder holds an empty string. Any non-blank or whitespace content hides it.
            if (readInputText(inputText).length() == 0) {
                $composer2.D0(-1224129781);
                w50.t("\u8f93\u5165\u4f60\u7684\u56de\u590d\u6216\u60f3\u6cd5\uff0cAI\u5e2e\u4f60\u6da6\u8272", null,
                        p2_2.e(0.42F, 0.43F, 0.43F, 0.0F, null, 24, null), null, g5.b0_2.m(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24966, 0, 262122);
            } else {
                $composer2.D0(-1244087612);
            }
            $composer2.v0();
            $composer2.S();
            // The refine lambda is rebuilt when d0 flags focusManager, C0 flags
            // keyboardController, or onRefine's slot reads 131072.
            boolean refineInvalid = $composer2.d0(focusManager) | $composer2.C0(keyboardController)
                    | ($dirty & 0x70000) == 131072;
            Object onRefineClick = $composer2.b0();
            if (refineInvalid || onRefineClick == h0_2.a.a()) {
                onRefineClick = (Function0<Unit>) () -> dismissInputFocus(focusManager, keyboardController, onRefine);
                $composer2.Q(onRefineClick);
            }
            // $dirty >> 6 & 0x3fe moves canRefine, showBorder and refining from bits 7-15 into
            // RefineButton's first three slots. The onRefine slot stays zero because a new cached
            // lambda is passed in its place.
            RefineButton(canRefine, showBorder, refining, (Function0) onRefineClick, $composer2, $dirty >> 6 & 0x3fe);
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
            modifier2 = modifier;
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateAnalysisInputSection(text, onTextChange, canRefine, showBorder,
                    refining, onRefine, modifier3, $changed, $default, composer, (int) force));
        }
    }

    // Reads the current String from the holder created in AnalysisInputSection. It serves both as
    // the field's value and as the empty test for the hint.
    public static final String readInputText(k4_2<String> inputText) {
        return inputText.getValue();
    }

    // Stores typed text into the same holder. onInputTextChanged calls it before notifying the
    // caller.
    public static final void writeInputText(k4_2<String> inputText, String value) {
        inputText.setValue(value);
    }

    // The order matters: the holder is written first, so the local field already holds `it` when
    // onTextChange runs, even if the callback does nothing.
    public static final Unit onInputTextChanged(Function1 onTextChange, k4_2 inputText, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        writeInputText(inputText, it);
        onTextChange.invoke(it);
        return Unit.INSTANCE;
    }

    // Runs F(true) on focusManager and then b() on keyboardController only when it is non-null.
    // onRefine is called last and runs whether or not a keyboardController was available.
    // RefineButton's gate decides beforehand whether this runs at all.
    public static final Unit dismissInputFocus(j3.r_2 focusManager, t4_2 keyboardController, Function0 onRefine) {
        focusManager.F(true);
        if (keyboardController != null) {
            keyboardController.b();
        }
        onRefine.invoke();
        return Unit.INSTANCE;
    }

    // Restart entry for AnalysisInputSection. It re-enters with $changed | 1 mapped through u5_2.a
    // and keeps $default, so an omitted modifier is re-defaulted.
    public static final Unit updateAnalysisInputSection(String text, Function1 onTextChange, boolean canRefine,
            boolean showBorder, boolean refining, Function0 onRefine, d0_2 modifier, int $changed, int $default,
            h0_2 $composer, int $force) {
        AnalysisInputSection(text, onTextChange, canRefine, showBorder, refining, onRefine, modifier, $composer,
                u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Bottom stack in a full-width column with 12 spacing, aligned by e3.e_2.a.m(). It holds an
    // optional second ActionButton shown through o0.o_2.j, gated by showNewTopic, then the main
    // ActionButton with title and onAction, then BottomTabBar when tabItems has at least one
    // entry. $changed carries ten slots and $changed1 carries onSelect, onOpenStyleList and
    // modifier.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void BottomFloatArea(@j20.l_2 String title, boolean actionEnabled, boolean actionLoading,
            boolean showNewTopic, boolean newTopicEnabled, boolean newTopicLoading, @j20.l_2 Function0<Unit> onNewTopic,
            @j20.l_2 List<String> tabItems, int selectedTabIndex, @j20.l_2 Function0<Unit> onAction,
            @j20.l_2 Function1<? super Integer, Unit> onSelect, @j20.l_2 Function0<Unit> onOpenStyleList,
            @j20.m_2 d0_2 modifier, @j20.m_2 h0_2 $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onNewTopic, "onNewTopic");
        Intrinsics.checkNotNullParameter(tabItems, "tabItems");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onOpenStyleList, "onOpenStyleList");
        h0_2 $composer2 = $composer.z(1966070296);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.j(actionEnabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.j(actionLoading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.j(showNewTopic) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.j(newTopicEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.j(newTopicLoading) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.d0(onNewTopic) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer2.d0(tabItems) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer2.o(selectedTabIndex) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.d0(onAction) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.d0(onSelect) ? 4 : 2);
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.d0(onOpenStyleList) ? 32 : 16;
        }
        // $default bit 0x1000 is parameter twelve, modifier. When it is set, $dirty1 slot 0x180 is
        // marked fixed.
        int modifierDefault = $default & 0x1000;
        if (modifierDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.C0(modifier) ? 256 : 128;
        }
        d0_2 modifier2;
        // $dirty1 is compared with 146, which is 2 + 16 + 128, the lower codes of its three slots.
        // $dirty uses the same all-slots pattern as AnalysisCaptureCard.
        if ($composer2.I(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            } else {
                modifier2 = modifier;
            }
            if (t0_2.H()) {
                t0_2.R(1966070296, $dirty, $dirty1,
                        "com.cyralio.assistant.app.views.overlay.components.BottomFloatArea (OverlayViews.kt:684)");
            }
            d0_2 fillModifier = z7_2.h(modifier2, 0.0F, 1, null);
            e3.e_2.b_2 horizontal = e3.e_2.a.m();
            f1_2 columnPolicy = o0_2.b(s_2.a.G(g5.i_2.j(12)), horizontal, $composer2, 54);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, fillModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, columnPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            s0_2 columnScope = s0_2.a;
            // $dirty >> 9 & 0xe passes showNewTopic's slot (bits 10-12) as the visibility flag's
            // slot. 0x30d80 marks the remaining fixed arguments, and the content lambda is wrapped
            // with key 1861216522.
            o0.o_2.j(showNewTopic, null, o0.i0_2.p(null, 0.0F, 3, null), o0.i0_2.r(null, 0.0F, 3, null), null,
                    (Function3) a0_2.e(1861216522, true,
                    (Function3<o0.p_2, h0_2, Integer, Unit>) (visibilityScope, composer, changed) -> BottomFloatAreaContent(
                            newTopicEnabled, newTopicLoading, onNewTopic, visibilityScope, composer, (int) changed),
                    $composer2, 54), $composer2, $dirty >> 9 & 0xe | 0x30d80, 18);
            // $dirty & 0x3fe keeps title, actionEnabled and actionLoading in place. $dirty >> 18 &
            // 0x1c00 lowers onAction from bits 28-30 to ActionButton's fourth slot.
            ActionButton(title, actionEnabled, actionLoading, onAction, $composer2,
                    $dirty & 0x3fe | $dirty >> 18 & 0x1c00);
            // An empty tabItems list skips BottomTabBar entirely. Its clamp inside is therefore
            // never reached with zero items from this caller.
            if (!((Collection) tabItems).isEmpty()) {
                $composer2.D0(1487496653);
                int shiftedDirty1 = $dirty1 << 6;
                // $dirty >> 21 & 0x7e moves tabItems and selectedTabIndex from bits 22-27 into
                // slots one and two. $dirty1 << 6 lifts onSelect and onOpenStyleList into slots
                // three and four.
                BottomTabBar(tabItems, selectedTabIndex, onSelect, onOpenStyleList, $composer2,
                        $dirty >> 21 & 0x7e | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00);
            } else {
                $composer2.D0(1464204896);
            }
            $composer2.v0();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
            modifier2 = modifier;
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateBottomFloatArea(title, actionEnabled, actionLoading,
                    showNewTopic, newTopicEnabled, newTopicLoading, onNewTopic, tabItems, selectedTabIndex, onAction,
                    onSelect, onOpenStyleList, modifier3, $changed, $changed1, $default, composer, (int) force));
        }
    }

    // Content of the optional block. It calls ActionButton with a fixed label and flag 6, which
    // marks that label's slot as fixed. Unlike the other content lambdas, this one has no skip
    // test and draws whenever it is invoked.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit BottomFloatAreaContent(boolean enabled, boolean loading, Function0 onNewTopic,
            o0.p_2 $this$AnimatedVisibility, h0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (t0_2.H()) {
            t0_2.R(1861216522, $changed, -1,
                    "com.cyralio.assistant.app.views.overlay.components.BottomFloatArea.<anonymous>.<anonymous> (OverlayViews.kt:696)");
        }
        ActionButton("\u627e\u65b0\u8bdd\u9898", enabled, loading, onNewTopic, $composer, 6);
        if (t0_2.H()) {
            t0_2.Q();
        }
        return Unit.INSTANCE;
    }

    // Restart entry for BottomFloatArea. It re-enters with $changed | 1 mapped through u5_2.a,
    // $changed1 passed through u5_2.a, and the original $default.
    public static final Unit updateBottomFloatArea(String title, boolean actionEnabled, boolean actionLoading,
            boolean showNewTopic, boolean newTopicEnabled, boolean newTopicLoading, Function0 onNewTopic, List tabItems,
            int selectedTabIndex, Function0 onAction, Function1 onSelect, Function0 onOpenStyleList, d0_2 modifier, int $changed,
            int $changed1, int $default, h0_2 $composer, int $force) {
        BottomFloatArea(title, actionEnabled, actionLoading, showNewTopic, newTopicEnabled, newTopicLoading,
                onNewTopic, tabItems, selectedTabIndex, onAction, onSelect, onOpenStyleList, modifier, $composer,
                u5_2.a($changed | 1), u5_2.a($changed1), $default);
        return Unit.INSTANCE;
    }

    // Compact tab bar. It shows at most five labels, sizes itself from their measured widths, and
    // appends an add icon. The selected label is drawn at full n2_2.b.w() and the others at 0.65.
    // The bar is sized 39 high, clipped to radius 20, filled by p2_2.e with a 0.92 component, and
    // bordered 0.6 at 0.14.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void BottomTabBar(List<String> tabItems, int selectedIndex,
            Function1<? super Integer, Unit> onSelect, Function0<Unit> onOpenStyleList, h0_2 $composer, int $changed) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(-581419919);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.d0(tabItems) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.o(selectedIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.d0(onSelect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.d0(onOpenStyleList) ? 2048 : 1024;
        }
        if ($composer2.I(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (t0_2.H()) {
                t0_2.R(-581419919, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.BottomTabBar (OverlayViews.kt:786)");
            }
            x5_2 scrollState = m5_2.f(0, $composer2, 0, 1);
            float spacingValue = 14;
            float itemSpacing = g5.i_2.j(spacingValue);
            float horizontalPadding = g5.i_2.j(spacingValue);
            n4_2 textMeasurer = o4_2.a(0, $composer2, 0, 1);
            g5.e_2 density = $composer2.v(h4.i1_2.m());
            // selectedIndex is clamped into 0..size-1, and with an empty list the upper bound is
            // coerced to 0. For example, 9 with three items gives 2, and -1 gives 0.
            int selected = RangesKt.coerceIn(selectedIndex, 0, RangesKt.coerceAtLeast(tabItems.size() - 1, 0));
            // The visible-index list is recomputed only when the item count or the clamped
            // selection changes. Replacing labels while keeping the same count reuses the stored
            // list.
            boolean indexesInvalid = $composer2.o(tabItems.size()) | $composer2.o(selected);
            Object indexesValue = $composer2.b0();
            if (indexesInvalid || indexesValue == h0_2.a.a()) {
                // At most five tabs are shown; past the fifth, the selected tab takes the last slot.
                if (tabItems.size() <= 5) {
                    indexesValue = CollectionsKt.toList(CollectionsKt.getIndices((Collection) tabItems));
                } else if (selected < 5) {
                    indexesValue = CollectionsKt.toList(RangesKt.until(0, 5));
                } else {
                    // With eight items and selected 6 the result is [0, 1, 2, 3, 6]. With selected
                    // 3 it is [0, 1, 2, 3, 4].
                    indexesValue = CollectionsKt.plus((Collection) CollectionsKt.toList(RangesKt.until(0, 4)), selected);
                }
                $composer2.Q(indexesValue);
            }
            List visibleIndexes = (List) indexesValue;
            float densityValue = density.getDensity();
            // The width is recomputed when C0 flags tabItems or visibleIndexes, or when m flags
            // the density value. A new list with the same labels still triggers a re-measure.
            boolean labelsInvalid = $composer2.C0(tabItems) | $composer2.C0(visibleIndexes);
            boolean widthInvalid = $composer2.m(densityValue) | labelsInvalid;
            Object widthValue = $composer2.b0();
            if (widthInvalid || widthValue == h0_2.a.a()) {
                // Bar width: measured labels plus spacing and padding, kept between 120 and 300 dp.
                u4_2 labelStyle = new u4_2(0L, g5.b0_2.m(12), v0_2.b.m(), null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
                int labelsWidth = 0;
                for (Number number : (List<Number>) visibleIndexes) {
                    int index = number.intValue();
                    // Each visible label is measured with n4_2.d at 12 sp and weight v0_2.b.m().
                    // The upper 32 bits of the value returned by C() are added to labelsWidth.
                    // Hidden tabs are not measured.
                    labelsWidth += (int) (n4_2.d(textMeasurer, new f_2(tabItems.get(index), null, 2, null),
                            labelStyle, 0, false, 0, null, 0L, null, null, null, false, 2044, null).C() >> 32);
                }
                float spacingPx = density.d7(itemSpacing);
                float paddingPx = density.d7(g5.i_2.j(2 * horizontalPadding));
                // The total passed to B6 is labelsWidth + d7(14) + d7(14) × the visible count +
                // d7(28). The g5.i_2 result is then clamped between 120 and 300 and stored as the
                // bar width.
                widthValue = g5.i_2.e(RangesKt.coerceIn(g5.i_2.e(density.B6(labelsWidth + density.d7(g5.i_2.j(spacingValue))
                        + spacingPx * visibleIndexes.size() + paddingPx)),
                        g5.i_2.e(g5.i_2.j(120)), g5.i_2.e(g5.i_2.j(300))).y());
                $composer2.Q(widthValue);
            }
            float barWidth = ((g5.i_2) widthValue).y();
            d0_2.a_2 companion = d0_2.U0;
            d0_2 sized = z7_2.i(z7_2.B(companion, barWidth), g5.i_2.j(39));
            float cornerRadius = 20;
            d0_2 barModifier = w0_2.i(s0.x_2.d(i3.l_2.a(sized, o_2.h(g5.i_2.j(cornerRadius))),
                    p2_2.e(0.07058824F, 0.07058824F, 0.078431375F, 0.92F, null, 16, null), null, 2, null),
                    g5.i_2.j((float) 0.6), n2_2.w(n2_2.b.w(), 0.14F, 0.0F, 0.0F, 0.0F, 14, null),
                    o_2.h(g5.i_2.j(cornerRadius)));
            e3.e_2.a_2 alignment = e3.e_2.a;
            f1_2 boxPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, barModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, boxPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            // Inside the box, the row gets m5_2.e with scrollState and a horizontal padding of 14.
            // Labels are spaced by itemSpacing and centered by alignment.q().
            d0_2 rowModifier = p6_2.t(m5_2.e(z7_2.d(companion, 0.0F, 1, null), scrollState, false, null, false, 14,
                    null), horizontalPadding, 0.0F, 2, null);
            e3.e_2.c_2 verticalCenter = alignment.q();
            f1_2 rowPolicy = j7_2.e(s_2.a.G(itemSpacing), verticalCenter, $composer2, 54);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, rowModifier);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, rowPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            n7_2 rowScope = n7_2.a;
            // One group brackets the whole loop, and v0 after the loop closes it. The number of
            // labels inside can vary between passes.
            $composer2.D0(-319143848);
            for (Number number : (List<Number>) visibleIndexes) {
                int index = number.intValue();
                String label = tabItems.get(index);
                long fontSize = g5.b0_2.m(12);
                n2_2.a_2 colors = n2_2.b;
                long color = index == selected ? colors.w() : n2_2.w(colors.w(), 0.65F, 0.0F, 0.0F, 0.0F, 14, null);
                d0_2 labelModifier = p6_2.t(d0_2.U0, 0.0F, g5.i_2.j(8), 1, null);
                // Each label's click lambda is rebuilt when onSelect's slot reads 256 or when
                // o(index) flags the index. The index captured is the tab's position in tabItems.
                boolean selectInvalid = ($dirty & 0x380) == 256 | $composer2.o(index);
                Object onLabelClick = $composer2.b0();
                if (selectInvalid || onLabelClick == h0_2.a.a()) {
                    onLabelClick = (Function0<Unit>) () -> selectTab(onSelect, index);
                    $composer2.Q(onLabelClick);
                }
                // The label goes through noRippleClick on a modifier padded 8 vertically. Flag
                // 24576 marks the fixed 12 sp font size.
                w50.t(label, noRippleClick(labelModifier, (Function0) onLabelClick), color, null, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262120);
            }
            $composer2.v0();
            // The add icon is the platform drawable ic_input_add, sized 12, with description "Add"
            // and the 0.65 tint. Its noRippleClick calls onOpenStyleList directly, not through a
            // cached lambda.
            r3.e_2 addIcon = m4.e_2.c(android.R.drawable.ic_input_add, $composer2, 6);
            long iconTint = n2_2.w(n2_2.b.w(), 0.65F, 0.0F, 0.0F, 0.0F, 14, null);
            qi_2.o(addIcon, "Add", noRippleClick(z7_2.w(d0_2.U0, g5.i_2.j(12)), onOpenStyleList), iconTint,
                    $composer2, r3.e_2.g | 0xc30, 0);
            $composer2.S();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            restartScope.a((composer, force) -> updateBottomTabBar(tabItems, selectedIndex, onSelect,
                    onOpenStyleList, $changed, composer, (int) force));
        }
    }

    // onSelect receives the index within tabItems, not the label's position in the visible row.
    // With visible [0, 1, 2, 3, 6], tapping the last label sends 6.
    public static final Unit selectTab(Function1 onSelect, int index) {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    // Restart entry for BottomTabBar. It passes $changed | 1 through u5_2.a and has no $default.
    public static final Unit updateBottomTabBar(List tabItems, int selectedIndex, Function1 onSelect,
            Function0 onOpenStyleList, int $changed, h0_2 $composer, int $force) {
        BottomTabBar(tabItems, selectedIndex, onSelect, onOpenStyleList, $composer, u5_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    // Shows the message trimmed, inside a rounded translucent panel. A message that trims to empty
    // emits nothing and returns early after registering updateCreateErrorMask. Otherwise the panel
    // is built and updateCreateErrorMaskView is registered, and both helpers re-enter this method
    // the same way.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void CreateErrorMask(@j20.l_2 String message, @j20.m_2 d0_2 modifier,
            @j20.m_2 h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(message, "message");
        h0_2 $composer2 = $composer.z(-429729126);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(message) ? 4 : 2) | $changed;
        }
        // $default bit 2 marks the modifier, the second parameter, as omitted. Slot 0x30 is then
        // marked fixed, and d0_2.U0 is used once the body runs.
        int modifierDefault = $default & 2;
        d0_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.C0(modifier) ? 32 : 16;
        }
        if ($composer2.I(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(-429729126, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.CreateErrorMask (OverlayViews.kt:151)");
            }
            // The message is trimmed before the empty test, so a message of only spaces or line
            // breaks counts as empty.
            String trimmed = StringsKt.trim(message).toString();
            if (trimmed.length() == 0) {
                // The early path closes the trace and registers its own restart lambda before
                // returning. Otherwise a later non-blank message would have no entry point to
                // redraw from this call site.
                if (t0_2.H()) {
                    t0_2.Q();
                }
                u6_2 restartScope = $composer2.D();
                if (restartScope != null) {
                    d0_2 modifier3 = modifier2;
                    restartScope.a((composer, force) -> updateCreateErrorMask(message, modifier3, $changed, $default,
                            composer, (int) force));
                    return;
                }
                return;
            }
            // The outer box is padded 20 horizontally and places the panel by alignment.i(). The
            // panel fills the width, passes through z7_2.F, and is clipped to radius 18.
            d0_2 outerModifier = p6_2.t(modifier2, g5.i_2.j(20), 0.0F, 2, null);
            e3.e_2.a_2 alignment = e3.e_2.a;
            f1_2 outerPolicy = b0_2.k(alignment.i(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, outerModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, outerPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            d0_2.a_2 companion = d0_2.U0;
            d0_2 wrapModifier = z7_2.F(z7_2.h(companion, 0.0F, 1, null), null, false, 3, null);
            float cornerRadius = 18;
            // The panel fill is a 0.11764706 gray with 0.72 from p2_2.e. The border is 0.5 at 0.12
            // of n2_2.b.w(), and the content is padded 16 and 18 inside it.
            d0_2 backgroundModifier = s0.x_2.d(i3.l_2.a(wrapModifier, o_2.h(g5.i_2.j(cornerRadius))),
                    p2_2.e(0.11764706F, 0.11764706F, 0.11764706F, 0.72F, null, 16, null), null, 2, null);
            float borderWidth = g5.i_2.j((float) 0.5);
            n2_2.a_2 colors = n2_2.b;
            d0_2 contentModifier = p6_2.s(w0_2.i(backgroundModifier, borderWidth,
                    n2_2.w(colors.w(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), o_2.h(g5.i_2.j(cornerRadius))),
                    g5.i_2.j(16), g5.i_2.j(cornerRadius));
            f1_2 innerPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, contentModifier);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, innerPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            // The text style is 14 sp, weight v0_2.b.k(), 0.92 of n2_2.b.w(), with line height 18.
            // The align value comes from c5.l_2.b.a(), and the text fills the panel width.
            int textAlign = c5.l_2.b.a();
            long fontSize = g5.b0_2.m(14);
            v0_2 fontWeight = v0_2.b.k();
            long textColor = n2_2.w(colors.w(), 0.92F, 0.0F, 0.0F, 0.0F, 14, null);
            long lineHeight = g5.b0_2.m(18);
            u4_2 style = new u4_2(textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646136, null);
            // trimmed, not message, is drawn, so leading and trailing whitespace never reaches the
            // screen.
            w50.t(trimmed, z7_2.h(companion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null,
                    c5.l_2.h(textAlign), 0L, 0, false, 0, 0, null, style, $composer2, 48, 0, 130044);
            $composer2.S();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateCreateErrorMaskView(message, modifier3, $changed, $default,
                    composer, (int) force));
        }
    }

    // Restart entry registered on CreateErrorMask's early-return path. It calls CreateErrorMask
    // with $changed | 1 mapped through u5_2.a and the original $default.
    public static final Unit updateCreateErrorMask(String message, d0_2 modifier, int $changed, int $default,
            h0_2 $composer, int $force) {
        CreateErrorMask(message, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Restart entry registered on CreateErrorMask's full path. Its body matches
    // updateCreateErrorMask line for line.
    public static final Unit updateCreateErrorMaskView(String message, d0_2 modifier, int $changed, int $default,
            h0_2 $composer, int $force) {
        CreateErrorMask(message, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // One line of small text at 12 sp, weight v0_2.b.m(), color n2_2.b.i(). Both parameters are
    // optional: $default bit 1 defaults the modifier to d0_2.U0, and bit 2 defaults the text to a
    // fixed string.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void OverlayAiGeneratedTip(@j20.m_2 d0_2 modifier, @j20.m_2 String text,
            @j20.m_2 h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(1185934682);
        int modifierDefault = $default & 1;
        d0_2 modifier2 = modifier;
        // When the modifier is omitted, its slot is set to 6 directly, the fixed code, so no C0
        // check is made on it.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(modifier) ? 4 : 2) | $changed;
        }
        int textDefault = $default & 2;
        String text2 = text;
        if (textDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.C0(text) ? 32 : 16;
        }
        if ($composer2.I(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            }
            if (textDefault != 0) {
                text2 = "\u5185\u5bb9\u7531AI\u751f\u6210";
            }
            if (t0_2.H()) {
                t0_2.R(1185934682, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.OverlayAiGeneratedTip (OverlayViews.kt:726)");
            }
            long fontSize = g5.b0_2.m(12);
            v0_2 fontWeight = v0_2.b.m();
            // The parameter order differs from the text call. $dirty >> 3 & 0xe moves text from
            // slot two to the first slot, and $dirty << 3 & 0x70 moves the modifier from slot one
            // to slot two.
            w50.t(text2, modifier2, n2_2.b.i(), null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0x186180 | $dirty << 3 & 0x70, 0, 262056);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            String text3 = text2;
            restartScope.a((composer, force) -> updateOverlayAiGeneratedTip(modifier3, text3, $changed, $default,
                    composer, (int) force));
        }
    }

    public static final Unit updateOverlayAiGeneratedTip(d0_2 modifier, String text, int $changed, int $default,
            h0_2 $composer, int $force) {
        OverlayAiGeneratedTip(modifier, text, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Header column. A padded bar holds a centered row with the brand logo and brand name, and a
    // close button placed by alignment.k() with an end padding of 10. A 0.5-high full-width line
    // in tokens' divider color sits under it. onClose is passed straight to hi_2.E, with the close
    // icon from ComposableSingletonsOverlayViews.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void OverlayHeader(@j20.l_2 VibeAgentTokens tokens, @j20.l_2 Function0<Unit> onClose,
            @j20.m_2 d0_2 modifier, @j20.m_2 h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        h0_2 $composer2 = $composer.z(-1293460979);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(tokens) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.d0(onClose) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        d0_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.C0(modifier) ? 256 : 128;
        }
        if ($composer2.I(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(-1293460979, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.OverlayHeader (OverlayViews.kt:79)");
            }
            d0_2 headerModifier = z7_2.h(modifier2, 0.0F, 1, null);
            s_2 arrangement = s_2.a;
            s_2.m_2 topArrangement = arrangement.y();
            e3.e_2.a_2 alignment = e3.e_2.a;
            // The column uses arrangement.y() and alignment.u(), with flags 0. The bar inside is
            // padded 12 horizontally and 16 vertically.
            f1_2 columnPolicy = o0_2.b(topArrangement, alignment.u(), $composer2, 0);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, headerModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, columnPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            s0_2 columnScope = s0_2.a;
            d0_2.a_2 companion = d0_2.U0;
            d0_2 barModifier = z7_2.h(companion, 0.0F, 1, null);
            float verticalPadding = g5.i_2.j(16);
            d0_2 paddedBar = p6_2.s(barModifier, g5.i_2.j(12), verticalPadding);
            f1_2 barPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, paddedBar);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, barPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            g0_2 boxScope = b1.h0_2.a;
            // The row is positioned through boxScope.b with alignment.i(), and its items are
            // spaced 8 and centered by alignment.q().
            d0_2 brandModifier = boxScope.b(companion, alignment.i());
            e3.e_2.c_2 verticalCenter = alignment.q();
            f1_2 rowPolicy = j7_2.e(arrangement.G(g5.i_2.j(8)), verticalCenter, $composer2, 54);
            int compositeKeyHash2 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap2 = $composer2.N();
            d0_2 materialized2 = m_2.n($composer2, brandModifier);
            Function0<g4.g_2> constructor2 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor2);
            } else {
                $composer2.O();
            }
            h0_2 updater2 = q8_2.d($composer2);
            q8_2.o(updater2, rowPolicy, node.f());
            q8_2.o(updater2, localMap2, node.h());
            q8_2.j(updater2, compositeKeyHash2, node.c());
            q8_2.l(updater2, node.a());
            q8_2.o(updater2, materialized2, node.g());
            n7_2 rowScope = n7_2.a;
            // The display name from BrandNameUtils serves both as the logo's content description
            // and as the text next to it. The text is drawn at 16 sp, weight v0_2.b.c(), using
            // tokens' brand brush.
            String brandName = BrandNameUtils.instance.getDisplayName();
            i3_2.d(m4.e_2.c(R.drawable.ic_brand_logo, $composer2, 0), brandName, z7_2.w(companion, g5.i_2.j(20)),
                    null, null, 0.0F, null, $composer2, r3.e_2.g | 0x180, 120);
            long fontSize = g5.b0_2.m(16);
            v0_2 fontWeight = v0_2.b.c();
            d2_2 brush = tokens.getBrandTextBrush();
            w50.t(brandName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new u4_2(brush, 0.0F, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33554418, null), $composer2, 0, 0, 131070);
            $composer2.S();
            // The close control is sized 28 and aligned by alignment.k(). $dirty >> 3 & 0xe passes
            // onClose's slot as its first slot, and 0x180000 marks the icon content as fixed.
            hi_2.E(onClose, z7_2.w(p6_2.v(boxScope.b(companion, alignment.k()), 0.0F, 0.0F, g5.i_2.j(10), 0.0F, 11,
                    null), g5.i_2.j(28)), false, null, null, null,
                    ComposableSingletonsOverlayViews.INSTANCE.getCloseIcon(), $composer2,
                    $dirty >> 3 & 0xe | 0x180000, 60);
            // This S() closes the bar box, and the one after the divider closes the column. The
            // row was already closed by the S() after the brand text.
            $composer2.S();
            b0_2.c(s0.x_2.d(z7_2.i(z7_2.h(companion, 0.0F, 1, null), g5.i_2.j((float) 0.5)),
                    tokens.getDividerColor(), null, 2, null), $composer2, 0);
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateOverlayHeader(tokens, onClose, modifier3, $changed, $default,
                    composer, (int) force));
        }
    }

    public static final Unit updateOverlayHeader(VibeAgentTokens tokens, Function0 onClose, d0_2 modifier, int $changed,
            int $default, h0_2 $composer, int $force) {
        OverlayHeader(tokens, onClose, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // A full-width subtitle at 14 sp in tokens' subtitle color, with the align value from
    // c5.l_2.b.a(). Only subtitle's slot is forwarded ($dirty & 0xe), and 0x6000 marks the fixed
    // font size.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void OverlayProgressSubtitle(@j20.l_2 String subtitle, @j20.l_2 VibeAgentTokens tokens,
            @j20.m_2 d0_2 modifier, @j20.m_2 h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        h0_2 $composer2 = $composer.z(-1035528582);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(subtitle) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.C0(tokens) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        d0_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.C0(modifier) ? 256 : 128;
        }
        // Mask 0x93 against 146 checks the subtitle, tokens and modifier slots. An omitted
        // modifier has its slot preset to 0x180, so it never forces a redraw.
        if ($composer2.I(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(-1035528582, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.OverlayProgressSubtitle (OverlayViews.kt:137)");
            }
            long fontSize = g5.b0_2.m(14);
            long subtitleColor = tokens.getSubtitleColor();
            int textAlign = c5.l_2.b.a();
            w50.t(subtitle, z7_2.h(modifier2, 0.0F, 1, null), subtitleColor, null, fontSize, null, null, null, 0L,
                    null, c5.l_2.h(textAlign), 0L, 0, false, 0, 0, null, null, $composer2, $dirty & 0xe | 0x6000, 0,
                    261096);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            d0_2 modifier3 = modifier2;
            restartScope.a((composer, force) -> updateOverlayProgressSubtitle(subtitle, tokens, modifier3, $changed,
                    $default, composer, (int) force));
        }
    }

    public static final Unit updateOverlayProgressSubtitle(String subtitle, VibeAgentTokens tokens, d0_2 modifier,
            int $changed, int $default, h0_2 $composer, int $force) {
        OverlayProgressSubtitle(subtitle, tokens, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PlaceholderPreview(VibeAgentTokens tokens, CreationState status, g5.i_2 displayHeight,
            h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(-1639172184);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(tokens) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.C0(status) : $composer2.d0(status)) ? 32 : 16;
        }
        int displayHeightDefault = $default & 4;
        g5.i_2 displayHeight2 = displayHeight;
        if (displayHeightDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.C0(displayHeight) ? 256 : 128;
        }
        if ($composer2.I(($dirty & 0x93) != 146, $dirty & 1)) {
            if (displayHeightDefault != 0) {
                displayHeight2 = null;
            }
            if (t0_2.H()) {
                t0_2.R(-1639172184, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.PlaceholderPreview (OverlayViews.kt:359)");
            }
            Configuration configuration = $composer2.v(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float height = 1.0F;
            // Both screen sizes pass through RangesKt.coerceAtLeast with 1.0F before the division,
            // so aspect is computed from values floored at 1 rather than raw zero.
            float widthDp = RangesKt.coerceAtLeast(screenWidth, 1.0F);
            float heightDp = RangesKt.coerceAtLeast(configuration.screenHeightDp, 1.0F);
            float aspect = widthDp / heightDp;
            // Candidates are 60 % of the screen height while status is Uploading or Parsing,
            // otherwise 50 %, plus displayHeight when it is non-null. CollectionsKt.minOrNull
            // reduces them to one value. Worked example: an 800 dp screen while Parsing gives 480.
            Float minHeight = CollectionsKt.minOrNull(CollectionsKt.listOfNotNull(new Float[]{heightDp
                    * (!(status instanceof CreationState.Uploading) && !(status instanceof CreationState.Parsing)
                    ? 0.5F : 0.6F),
                    displayHeight2 != null ? Float.valueOf(displayHeight2.y()) : null}));
            // If minOrNull yields null, height stays at 1.0F.
            if (minHeight != null) {
                height = RangesKt.coerceAtLeast(minHeight.floatValue(), 1.0F);
            }
            float cardHeight = g5.i_2.j(height);
            // The width follows the screen's aspect ratio. For example, a 400 by 800 screen while
            // Parsing with no displayHeight gives height 480 and width 480 × 0.5 = 240. A
            // displayHeight of 300 would give 300 by 150 instead.
            float cardWidth = g5.i_2.j(height * aspect);
            n_2 cardShape = o_2.h(g5.i_2.j(20));
            d0_2.a_2 companion = d0_2.U0;
            d0_2 clipped = i3.l_2.a(z7_2.i(z7_2.B(companion, cardWidth), cardHeight), cardShape);
            n2_2.a_2 colors = n2_2.b;
            // The card is clipped to radius 20, filled at 0.06 of n2_2.b.w(), and bordered 1 at
            // 0.12. Its content is placed by alignment.i().
            d0_2 cardModifier = w0_2.i(s0.x_2.d(clipped, n2_2.w(colors.w(), 0.06F, 0.0F, 0.0F, 0.0F, 14, null), null,
                    2, null), g5.i_2.j(1), n2_2.w(colors.w(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), cardShape);
            e3.e_2.a_2 alignment = e3.e_2.a;
            f1_2 boxPolicy = b0_2.k(alignment.i(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, cardModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, boxPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            String brandName = BrandNameUtils.instance.getDisplayName();
            e3.e_2.b_2 horizontal = alignment.m();
            f1_2 columnPolicy = o0_2.b(s_2.a.G(g5.i_2.j(10)), horizontal, $composer2, 54);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, companion);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, columnPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            s0_2 columnScope = s0_2.a;
            i3_2.d(m4.e_2.c(R.drawable.ic_brand_logo, $composer2, 0), brandName, z7_2.w(companion, g5.i_2.j(44)),
                    null, null, 0.0F, null, $composer2, r3.e_2.g | 0x180, 120);
            long fontSize = g5.b0_2.m(14);
            v0_2 fontWeight = v0_2.b.c();
            d2_2 brush = tokens.getPlaceholderTextBrush();
            w50.t(brandName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new u4_2(brush, 0.0F, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33554418, null), $composer2, 0, 0, 131070);
            $composer2.S();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            g5.i_2 displayHeight3 = displayHeight2;
            restartScope.a((composer, force) -> updatePlaceholderPreview(tokens, status, displayHeight3, $changed,
                    $default, composer, (int) force));
        }
    }

    // Restart entry for PlaceholderPreview. It passes back the resolved displayHeight, which is
    // null when omitted, together with the original $default.
    public static final Unit updatePlaceholderPreview(VibeAgentTokens tokens, CreationState status,
            g5.i_2 displayHeight, int $changed, int $default, h0_2 $composer, int $force) {
        PlaceholderPreview(tokens, status, displayHeight, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Shows the captured bitmap in a rounded, bordered card whose size, scale and offset each
    // animate with the 350 spec. While status is Parsing, MinimalScanOverlayKt.MinimalScanOverlay
    // is drawn over the image. The target size comes from fitPreviewSize using the screen width, a
    // height cap chosen by status, and the bitmap's aspect ratio.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PreviewImageCard(Bitmap bitmap, CreationState status, VibeAgentTokens tokens,
            g5.i_2 displayHeight, h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(-1219974963);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.d0(bitmap) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.C0(status) : $composer2.d0(status)) ? 32 : 16;
        }
        int displayHeightDefault = $default & 8;
        g5.i_2 displayHeight2 = displayHeight;
        if (displayHeightDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.C0(displayHeight) ? 2048 : 1024;
        }
        if ($composer2.I(($dirty & 0x413) != 1042, $dirty & 1)) {
            if (displayHeightDefault != 0) {
                displayHeight2 = null;
            }
            if (t0_2.H()) {
                t0_2.R(-1219974963, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.PreviewImageCard (OverlayViews.kt:416)");
            }
            Configuration configuration = $composer2.v(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float targetScale = 1.0F;
            float widthDp = RangesKt.coerceAtLeast(screenWidth, 1.0F);
            float heightDp = RangesKt.coerceAtLeast(configuration.screenHeightDp, 1.0F);
            boolean uploading = status instanceof CreationState.Uploading;
            boolean isGenerationOverlay;
            // Status classification: Uploading, Parsing and Generating count as in progress.
            // Success, Failure, Abnormal and ChatCreationFailed do not. Any other CreationState
            // throws NoWhenBranchMatchedException.
            if (!uploading && !(status instanceof CreationState.Parsing)
                    && !Intrinsics.areEqual(status, CreationState.Generating.INSTANCE)) {
                if (!Intrinsics.areEqual(status, CreationState.Success.INSTANCE) && !Intrinsics.areEqual(status, CreationState.Failure.INSTANCE)
                        && !Intrinsics.areEqual(status, CreationState.Abnormal.INSTANCE)
                        && !(status instanceof CreationState.ChatCreationFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                isGenerationOverlay = false;
            } else {
                isGenerationOverlay = true;
            }
            boolean parsing = status instanceof CreationState.Parsing;
            // Side margin: 32 is taken off the screen width while in progress and 70 otherwise,
            // with a floor of 1. For example, a 400-wide screen gives 368 while Generating and 330
            // after Success.
            float availableWidth = RangesKt.coerceAtLeast(widthDp - (isGenerationOverlay ? 32.0F : 70.0F), 1.0F);
            // A bitmap with zero height gets ratio 1.0 instead of dividing by zero.
            float aspectRatio = bitmap.getHeight() > 0 ? (float) bitmap.getWidth() / bitmap.getHeight() : 1.0F;
            // The height cap is 60% of the screen height while Uploading or Parsing and 50%
            // otherwise, lowered to displayHeight when that is smaller. Generating uses 50% here
            // even though it counts as in progress above.
            Float maxHeight = CollectionsKt.minOrNull(CollectionsKt.listOfNotNull(new Float[]{heightDp * (!uploading && !parsing ? 0.5F : 0.6F),
                    displayHeight2 != null ? Float.valueOf(displayHeight2.y()) : null}));
            Pair<Float, Float> previewSize = fitPreviewSize(availableWidth,
                    maxHeight != null ? RangesKt.coerceAtLeast(maxHeight.floatValue(), 1.0F) : 1.0F, aspectRatio);
            CreationState.Generating generating = CreationState.Generating.INSTANCE;
            // targetScale becomes 0.95 only when status equals Failure. Every other state animates
            // the scale toward 1.0.
            if (!Intrinsics.areEqual(status, generating) && !Intrinsics.areEqual(status, CreationState.Success.INSTANCE)
                    && !Intrinsics.areEqual(status, CreationState.Abnormal.INSTANCE)
                    && Intrinsics.areEqual(status, CreationState.Failure.INSTANCE)) {
                targetScale = 0.95F;
            }
            if (!Intrinsics.areEqual(status, generating) && !Intrinsics.areEqual(status, CreationState.Success.INSTANCE)
                    && !Intrinsics.areEqual(status, CreationState.Abnormal.INSTANCE)) {
                Intrinsics.areEqual(status, CreationState.Failure.INSTANCE);
            }
            // Both values go through p0.f_2.g with the 350 spec and labels "preview-scale" and
            // "preview-offset". The offset target is 0.0F in every state.
            f8_2<Float> scale = p0.f_2.g(targetScale, p_2.t(350, 0, u0_2.f(), 2, null), 0.0F, "preview-scale", null,
                    $composer2, 3072, 20);
            f8_2<Float> offset = p0.f_2.g(0.0F, p_2.t(350, 0, u0_2.f(), 2, null), 0.0F, "preview-offset", null,
                    $composer2, 3072, 20);
            // The animated offset is converted with d7 on the value read from h4.i1_2.m() and then
            // passed to h5_2.i below.
            float offsetPx = $composer2.v(h4.i1_2.m()).d7(g5.i_2.j(readPreviewOffset(offset)));
            n_2 cardShape = o_2.h(g5.i_2.j(20));
            // Width and height from fitPreviewSize are animated separately, with labels
            // "preview-width" and "preview-height". A status change that alters the cap resizes
            // the card smoothly instead of jumping.
            f8_2<g5.i_2> width = p0.f_2.d(g5.i_2.j(((Number) previewSize.getFirst()).floatValue()),
                    p_2.t(350, 0, u0_2.f(), 2, null), "preview-width", null, $composer2, 384, 8);
            f8_2<g5.i_2> height = p0.f_2.d(g5.i_2.j(((Number) previewSize.getSecond()).floatValue()),
                    p_2.t(350, 0, u0_2.f(), 2, null), "preview-height", null, $composer2, 384, 8);
            d0_2.a_2 companion = d0_2.U0;
            // The card is sized from the animated width and height, clipped to radius 20, and
            // bordered 1 at 0.16 of n2_2.b.w(). The box inside fills it.
            d0_2 cardModifier = w0_2.i(i3.l_2.a(z7_2.i(z7_2.B(companion, readPreviewWidth(width)),
                    readPreviewHeight(height)), cardShape), g5.i_2.j(1),
                    n2_2.w(n2_2.b.w(), 0.16F, 0.0F, 0.0F, 0.0F, 14, null), cardShape);
            e3.e_2.a_2 alignment = e3.e_2.a;
            f1_2 cardPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap = $composer2.N();
            d0_2 materialized = m_2.n($composer2, cardModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor);
            } else {
                $composer2.O();
            }
            h0_2 updater = q8_2.d($composer2);
            q8_2.o(updater, cardPolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            // The inner layer fills the card and passes readPreviewScale(scale) as both of the
            // first two values and offsetPx as the fifth value to h5_2.i. Mask 524268 leaves the
            // rest at their defaults.
            d0_2 layerModifier = h5_2.i(z7_2.f(companion, 0.0F, 1, null), readPreviewScale(scale),
                    readPreviewScale(scale), 0.0F, 0.0F, offsetPx, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false,
                    null, 0L, 0L, 0, 0, null, 524268, null);
            f1_2 layerPolicy = b0_2.k(alignment.C(), false);
            int compositeKeyHash1 = Long.hashCode(i2.b0_2.l($composer2, 0));
            i1_2 localMap1 = $composer2.N();
            d0_2 materialized1 = m_2.n($composer2, layerModifier);
            Function0<g4.g_2> constructor1 = node.b();
            if ($composer2.C() == null) {
                i2.b0_2.r();
            }
            $composer2.i0();
            if ($composer2.u()) {
                $composer2.k(constructor1);
            } else {
                $composer2.O();
            }
            h0_2 updater1 = q8_2.d($composer2);
            q8_2.o(updater1, layerPolicy, node.f());
            q8_2.o(updater1, localMap1, node.h());
            q8_2.j(updater1, compositeKeyHash1, node.c());
            q8_2.l(updater1, node.a());
            q8_2.o(updater1, materialized1, node.g());
            // The bitmap is converted with l3.v0_2.c and drawn filling the layer with description
            // "Preview" and contentScale e4.n_2.a.a().
            k5_2 imageBitmap = l3.v0_2.c(bitmap);
            e4.n_2 contentScale = e4.n_2.a.a();
            i3_2.h(imageBitmap, "Preview", z7_2.f(companion, 0.0F, 1, null), null, contentScale, 0.0F, null, 0,
                    $composer2, 25008, 232);
            if (parsing) {
                $composer2.D0(1687092581);
                // $dirty << 3 & 0x70 moves the bitmap's slot into the overlay's second slot, and
                // 0x186 marks the fixed first and third arguments.
                MinimalScanOverlayKt.MinimalScanOverlay(true, bitmap, z7_2.f(companion, 0.0F, 1, null), $composer2,
                        $dirty << 3 & 0x70 | 0x186, 0);
            } else {
                $composer2.D0(1668883305);
            }
            $composer2.v0();
            $composer2.S();
            $composer2.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            g5.i_2 displayHeight3 = displayHeight2;
            restartScope.a((composer, force) -> updatePreviewImageCard(bitmap, status, tokens, displayHeight3,
                    $changed, $default, composer, (int) force));
        }
    }

    // Reads the current animated scale from its f8_2 holder. Calling this during composition ties
    // the layer to each animation frame.
    public static final float readPreviewScale(f8_2<Float> scale) {
        return ((Number) scale.getValue()).floatValue();
    }

    // Reads the current animated offset. PreviewImageCard converts it with d7 before use.
    public static final float readPreviewOffset(f8_2<Float> offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    // Unwraps the animated width with y() so it can be passed to z7_2.B.
    public static final float readPreviewWidth(f8_2<g5.i_2> width) {
        return width.getValue().y();
    }

    // Unwraps the animated height with y() so it can be passed to z7_2.i.
    public static final float readPreviewHeight(f8_2<g5.i_2> height) {
        return height.getValue().y();
    }

    // Restart entry for PreviewImageCard. It passes back the resolved displayHeight with the
    // original $default, then re-enters with $changed | 1 mapped through u5_2.a.
    public static final Unit updatePreviewImageCard(Bitmap bitmap, CreationState status, VibeAgentTokens tokens,
            g5.i_2 displayHeight, int $changed, int $default, h0_2 $composer, int $force) {
        PreviewImageCard(bitmap, status, tokens, displayHeight, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Fits the preview into the given bounds while keeping the bitmap's aspect ratio.
    public static final Pair<Float, Float> fitPreviewSize(float maxWidth, float maxHeight, float aspectRatio) {
        // The ratio is floored at 0.01 so a zero or negative input cannot produce a zero width or
        // a division by zero below.
        float safeAspectRatio = Math.max(aspectRatio, 0.01F);
        // The first attempt uses the full height cap, floored at 1, with width = height × ratio.
        float previewHeight = RangesKt.coerceAtLeast(maxHeight, 1.0F);
        float previewWidth = previewHeight * safeAspectRatio;
        // If that width is too wide, the width is set to maxWidth and the height is recomputed
        // from it. For example, maxWidth 330, maxHeight 400 and ratio 1.5 give 600, which is too
        // wide, so the result is 330 by 220. A ratio of 0.5 gives 200 by 400 unchanged.
        if (previewWidth > maxWidth) {
            previewWidth = RangesKt.coerceAtLeast(maxWidth, 1.0F);
            previewHeight = Math.min(previewHeight, previewWidth / safeAspectRatio);
        }
        // The pair is (width, height). PreviewImageCard reads getFirst as width and getSecond as
        // height.
        return TuplesKt.to(previewWidth, previewHeight);
    }

    // Small button at the end of the prompt row. It shows a spinner while loading and a fixed 12
    // sp label otherwise. Taps go through invokeRefineIfIdle, so they are ignored unless canRefine
    // is true and loading is false. showBorder only changes the border width, to 0.5 when true and
    // 0 when false.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void RefineButton(boolean canRefine, boolean showBorder, boolean loading,
            Function0<Unit> onRefine, h0_2 $composer, int $changed) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(1877483831);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.j(canRefine) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.j(showBorder) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.j(loading) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.d0(onRefine) ? 2048 : 1024;
        }
        if ($composer2.I(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (t0_2.H()) {
                t0_2.R(1877483831, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.RefineButton (OverlayViews.kt:623)");
            }
            long refineBackground = n2_2.b.w();
            long refineTextColor = p2_2.e(0.17F, 0.17F, 0.18F, 0.0F, null, 24, null);
            n_2 refineShape = o_2.h(g5.i_2.j(19));
            // The press lambda is rebuilt when canRefine (4), loading (256) or onRefine (2048)
            // shows its upper code. showBorder is not captured by it.
            int invalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0)
                    | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onPress = $composer2.b0();
            if (invalid != 0 || onPress == h0_2.a.a()) {
                onPress = (Function0<Unit>) () -> invokeRefineIfIdle(canRefine, loading, onRefine);
                $composer2.Q(onPress);
            }
            // The content lambda is wrapped with key -1548014362. It captures shape, background,
            // showBorder, loading and text color, so those reach RefineButtonContent directly.
            PressScaleKt.PressScale(true, 0.9F, 0.6F, 90L, (Function0) onPress, null,
                    (Function3) a0_2.e(-1548014362, true,
                    (Function3<g0_2, h0_2, Integer, Unit>) (scope, composer, changed) -> RefineButtonContent(refineShape,
                            refineBackground, showBorder, loading, refineTextColor, scope, composer, (int) changed),
                    $composer2, 54), $composer2, 1576374, 32);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            restartScope.a((composer, force) -> updateRefineButton(canRefine, showBorder, loading, onRefine, $changed,
                    composer, (int) force));
        }
    }

    // Gate for refine taps. With canRefine=true and loading=true it returns without calling
    // onRefine.
    public static final Unit invokeRefineIfIdle(boolean canRefine, boolean loading, Function0 onRefine) {
        if (canRefine && !loading) {
            onRefine.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit RefineButtonContent(n_2 refineShape, long refineBackground, boolean showBorder,
            boolean loading, long refineTextColor, g0_2 $this$PressScale, h0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PressScale, "$this$PressScale");
        if ($composer.I(($changed & 0x11) != 16, $changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(-1548014362, $changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.RefineButton.<anonymous> (OverlayViews.kt:638)");
            }
            // The button is sized 54 by 29, clipped to radius 19, filled with n2_2.b.w(), and
            // bordered at 0.12. Its content is placed by e3.e_2.a.i().
            d0_2 modifier = w0_2.i(s0.x_2.d(i3.l_2.a(z7_2.i(z7_2.B(d0_2.U0, g5.i_2.j(54)), g5.i_2.j(29)),
                    refineShape), refineBackground, null, 2, null),
                    showBorder ? g5.i_2.j((float) 0.5) : g5.i_2.j(0),
                    n2_2.w(n2_2.b.w(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), refineShape);
            f1_2 measurePolicy = b0_2.k(e3.e_2.a.i(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer, 0));
            i1_2 localMap = $composer.N();
            d0_2 materialized = m_2.n($composer, modifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer.C() == null) {
                i2.b0_2.r();
            }
            $composer.i0();
            if ($composer.u()) {
                $composer.k(constructor);
            } else {
                $composer.O();
            }
            h0_2 updater = q8_2.d($composer);
            q8_2.o(updater, measurePolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            if (loading) {
                $composer.D0(-1216915306);
                // The spinner uses the same 0.09 color as ActionButton's, but 12 as its second
                // size instead of 18.
                CircularLoadingIndicatorKt.CircularLoadingIndicator(p2_2.e(0.09F, 0.09F, 0.09F, 0.0F, null, 24, null),
                        g5.i_2.j(3), g5.i_2.j(12), null, $composer, 438, 8);
                $composer.v0();
            } else {
                $composer.D0(-1216670437);
                w50.t("\u6da6\u8272", null, refineTextColor, null, g5.b0_2.m(12), null, v0_2.b.o(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
                $composer.v0();
            }
            $composer.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer.q0();
        }
        return Unit.INSTANCE;
    }

    // Restart entry for RefineButton. It re-enters with $changed | 1 mapped through u5_2.a.
    public static final Unit updateRefineButton(boolean canRefine, boolean showBorder, boolean loading,
            Function0 onRefine, int $changed, h0_2 $composer, int $force) {
        RefineButton(canRefine, showBorder, loading, onRefine, $composer, u5_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    // Pill-shaped chip with one line of 12 sp text. The first PressScale argument is
    // !StringsKt.isBlank(text).
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void TopicChip(String text, Function0<Unit> onClick, h0_2 $composer, int $changed) {
        h0_2 $composer2 = $composer.z(-505658690);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.C0(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.d0(onClick) ? 32 : 16;
        }
        if ($composer2.I(($dirty & 0x13) != 18, $dirty & 1)) {
            if (t0_2.H()) {
                t0_2.R(-505658690, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.TopicChip (OverlayViews.kt:328)");
            }
            n_2 chipShape = o_2.h(g5.i_2.j(999));
            // $dirty << 9 & 0xe000 moves onClick's slot into PressScale's fifth slot. Unlike the
            // other buttons, the raw onClick is passed without a gate lambda. A blank text still
            // draws the chip.
            PressScaleKt.PressScale(!StringsKt.isBlank(text), 0.92F, 0.0F, 90L, (Function0) onClick, null,
                    (Function3) a0_2.e(1536211949, true,
                    (Function3<g0_2, h0_2, Integer, Unit>) (scope, composer, changed) -> TopicChipContent(chipShape, text,
                            scope, composer, (int) changed), $composer2, 54),
                    $composer2, $dirty << 9 & 0xe000 | 0x180c30, 36);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope != null) {
            restartScope.a((composer, force) -> updateTopicChip(text, onClick, $changed, composer, (int) force));
        }
    }

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit TopicChipContent(n_2 chipShape, String text, g0_2 $this$PressScale, h0_2 $composer,
            int $changed) {
        // Chip body: clipped to the 999 shape, filled at 0.12, bordered 0.5 at 0.18, padded 12 and
        // 8, with text at 0.88 of n2_2.b.w(). The content is placed by e3.e_2.a.i().
        Intrinsics.checkNotNullParameter($this$PressScale, "$this$PressScale");
        if ($composer.I(($changed & 0x11) != 16, $changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(1536211949, $changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.TopicChip.<anonymous> (OverlayViews.kt:336)");
            }
            d0_2 clipped = i3.l_2.a(d0_2.U0, chipShape);
            n2_2.a_2 colors = n2_2.b;
            d0_2 chipModifier = p6_2.s(w0_2.i(s0.x_2.d(clipped, n2_2.w(colors.w(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
                    null, 2, null), g5.i_2.j((float) 0.5), n2_2.w(colors.w(), 0.18F, 0.0F, 0.0F, 0.0F, 14, null),
                    chipShape), g5.i_2.j(12), g5.i_2.j(8));
            f1_2 measurePolicy = b0_2.k(e3.e_2.a.i(), false);
            int compositeKeyHash = Long.hashCode(i2.b0_2.l($composer, 0));
            i1_2 localMap = $composer.N();
            d0_2 materialized = m_2.n($composer, chipModifier);
            g4.g_2.a_2 node = g4.g_2.a1;
            Function0<g4.g_2> constructor = node.b();
            if ($composer.C() == null) {
                i2.b0_2.r();
            }
            $composer.i0();
            if ($composer.u()) {
                $composer.k(constructor);
            } else {
                $composer.O();
            }
            h0_2 updater = q8_2.d($composer);
            q8_2.o(updater, measurePolicy, node.f());
            q8_2.o(updater, localMap, node.h());
            q8_2.j(updater, compositeKeyHash, node.c());
            q8_2.l(updater, node.a());
            q8_2.o(updater, materialized, node.g());
            b1.h0_2 boxScope = b1.h0_2.a;
            w50.t(text, null, n2_2.w(colors.w(), 0.88F, 0.0F, 0.0F, 0.0F, 14, null), null, g5.b0_2.m(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 24960, 24576, 245738);
            $composer.S();
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer.q0();
        }
        return Unit.INSTANCE;
    }

    // Restart entry for TopicChip. It re-enters with $changed | 1 mapped through u5_2.a.
    public static final Unit updateTopicChip(String text, Function0 onClick, int $changed, h0_2 $composer, int $force) {
        TopicChip(text, onClick, $composer, u5_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    // Horizontal list of topic chips. It fills the width, is padded 10 on top, and spaces items 8
    // apart through h_2.o. An empty list emits nothing and returns early after registering
    // updateEmptyTopicChipsRow. The item-building lambda is cached and rebuilt when d0 flags
    // topics or onTopicTap's slot reads 32.
    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final void TopicChipsRow(List<String> topics, Function1<? super String, Unit> onTopicTap,
            d0_2 modifier, h0_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        h0_2 $composer2 = $composer.z(-184431030);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.d0(topics) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.d0(onTopicTap) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        d0_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.C0(modifier) ? 256 : 128;
        }
        if ($composer2.I(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = d0_2.U0;
            }
            if (t0_2.H()) {
                t0_2.R(-184431030, $dirty, -1,
                        "com.cyralio.assistant.app.views.overlay.components.TopicChipsRow (OverlayViews.kt:305)");
            }
            // The early return must still register a restart lambda. Without it, a later non-empty
            // topics list could not redraw from this call site.
            if (topics.isEmpty()) {
                if (t0_2.H()) {
                    t0_2.Q();
                }
                u6_2 restartScope = $composer2.D();
                if (restartScope != null) {
                    d0_2 modifier3 = modifier2;
                    restartScope.a((Function2<h0_2, Integer, Unit>) (composer, force) -> updateEmptyTopicChipsRow(topics,
                            onTopicTap, modifier3, $changed, $default, composer, (int) force));
                    return;
                }
                return;
            }
            d0_2 rowModifier = p6_2.v(z7_2.h(modifier2, 0.0F, 1, null), 0.0F, g5.i_2.j(10), 0.0F, 0.0F, 13, null);
            s_2.f_2 spacing = s_2.a.G(g5.i_2.j(8));
            boolean invalid = $composer2.d0(topics) | ($dirty & 0x70) == 32;
            Object content = $composer2.b0();
            if (invalid || content == h0_2.a.a()) {
                content = (Function1<c1_2, Unit>) listScope -> buildTopicChips(topics, onTopicTap, listScope);
                $composer2.Q(content);
            }
            // Flag 24576 marks the spacing argument as fixed. The cached content lambda is the
            // last argument, and mask 494 defaults the rest.
            h_2.o(rowModifier, null, null, false, spacing, null, null, false, null, (Function1) content, $composer2, 24576,
                    494);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer2.q0();
        }
        u6_2 restartScope = $composer2.D();
        if (restartScope == null) {
            return;
        }
        d0_2 modifier3 = modifier2;
        restartScope.a((Function2<h0_2, Integer, Unit>) (composer, force) -> updateTopicChipsRow(topics, onTopicTap,
                modifier3, $changed, $default, composer, (int) force));
    }

    // Restart entry used only on TopicChipsRow's empty path. It does the same as
    // updateTopicChipsRow.
    public static final Unit updateEmptyTopicChipsRow(List topics, Function1 onTopicTap, d0_2 modifier, int $changed,
            int $default, h0_2 $composer, int $force) {
        TopicChipsRow(topics, onTopicTap, modifier, $composer, u5_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Registers topics.size() items through c1_2.w. Each item takes its key from topicKey and its
    // content from TopicChipItem, wrapped with key -538206434.
    public static final Unit buildTopicChips(List topics, Function1 onTopicTap, c1_2 $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        c1_2.w($this$LazyRow, topics.size(), (Function1<Integer, Object>) index -> topicKey(topics, (int) index), null,
                a0_2.c(-538206434, true,
                (Function4<d1.i_2, Integer, h0_2, Integer, Unit>) (itemScope, index, composer, changed) -> TopicChipItem(
                        topics, onTopicTap, itemScope, (int) index, composer, (int) changed)), 4, null);
        return Unit.INSTANCE;
    }

    // The key joins the index and text, for example index 2 with "Travel" gives "topic-2-Travel".
    // Two topics with the same text still get distinct keys.
    public static final Object topicKey(List topics, int index) {
        return "topic-" + index + "-" + topics.get(index);
    }

    @i2.r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    public static final Unit TopicChipItem(List topics, Function1 onTopicTap, d1.i_2 $this$items, int index,
            h0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Only the index slot is computed here, as 32 or 16 from o(index). The skip test then
        // compares ($changed & 0x91) with 144, which is 16 + 128.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.o(index) ? 32 : 16;
        }
        if ($composer.I(($changed & 0x91) != 144, $changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(-538206434, $changed, -1,
                        "com.cyralio.assistant.app.views.overlay.components.TopicChipsRow.<anonymous>.<anonymous>.<anonymous> (OverlayViews.kt:318)");
            }
            String topic = (String) topics.get(index);
            // The chip's click lambda is rebuilt when C0 flags onTopicTap or the topic string. It
            // captures the string, not the index.
            boolean invalid = $composer.C0(onTopicTap) | $composer.C0(topic);
            Object onClick = $composer.b0();
            if (invalid || onClick == h0_2.a.a()) {
                onClick = (Function0<Unit>) () -> invokeTopicSelect(onTopicTap, topic);
                $composer.Q(onClick);
            }
            // Flags 0 leave both of TopicChip's slots for it to compute, so the chip checks text
            // and onClick itself.
            TopicChip(topic, (Function0) onClick, $composer, 0);
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            $composer.q0();
        }
        return Unit.INSTANCE;
    }
}
