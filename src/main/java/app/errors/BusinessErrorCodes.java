/*
 * Maps numeric business error codes to the string details each code covers, and looks things up in
 * both directions. findCode scans the table to find which code lists a detail, and
 * hasDifferentCode builds on findCode. resolveDetail turns a code and a detail into a detail that
 * belongs to that code, or into a generic fallback. Every method only reads the static table, so
 * the shared instance holds no state of its own.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import cy.g0_2;
import cy.h0_2;
import cy.n1_2;

import j20.l_2;
import j20.m_2;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import zx.u1_2;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nApiClientAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ApiClientAndroid.kt\ncom/cyralio/assistant/app/network/core/NumericBusinessCodesAndroid\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,194:1\n295#2,2:195\n1#3:197\n*S KotlinDebug\n*F\n+ 1 ApiClientAndroid.kt\ncom/cyralio/assistant/app/network/core/NumericBusinessCodesAndroid\n*L\n71#1:195,2\n*E\n")
public final class BusinessErrorCodes {

    /**
     * Shared instance through which callers reach the lookup methods; those methods read only
     * static data.
     */
    @l_2
    public static final BusinessErrorCodes instance = new BusinessErrorCodes();
    /**
     * Each detail string appears under exactly one code here, so a reverse lookup from detail to
     * code has a single answer whatever order the entries are visited in.
     */
    @l_2
    public static final Map<Integer, List<String>> detailsByCode = n1_2.W(
            u1_2.a(2001, h0_2.Q(new String[]{"V5_USER_UNAUTHORIZED", "V5_SESSION_INACTIVE", "V5_SESSION_REVOKED"})),
            u1_2.a(2002, h0_2.Q(new String[]{"V5_USER_DISABLED", "V5_USER_BANNED"})),
            u1_2.a(2003, g0_2.l("V5_GUEST_LOGIN_REQUIRED")),
            u1_2.a(2004, h0_2.Q(new String[]{"V5_IDENTITY_CONFLICT", "V5_DEVICE_ACCOUNT_BOUND", "V5_IDENTITY_LINK_CONFLICT"})),
            u1_2.a(2005, h0_2.Q(new String[]{"V5_AUTHENTICATION_FAILED", "V5_VERIFY_CODE_INVALID", "V5_EXTERNAL_IDENTITY_INVALID"})),
            u1_2.a(3001, g0_2.l("V5_INSUFFICIENT_CREDITS")),
            u1_2.a(4001, g0_2.l("V5_CONTENT_REJECTED")),
            u1_2.a(4002, g0_2.l("V5_OBJECT_FORBIDDEN")),
            u1_2.a(4003, g0_2.l("V5_FORBIDDEN")),
            u1_2.a(4004, g0_2.l("V5_NOT_FOUND")),
            u1_2.a(5001, g0_2.l("V5_CHAT_REUSE_LIMITED")),
            u1_2.a(5002, g0_2.l("V5_CHAT_DAILY_LIMITED")),
            u1_2.a(5003, h0_2.Q(new String[]{"V5_CHAT_RATE_LIMITED", "V5_CAPTCHA_RATE_LIMITED", "V5_VERIFY_CODE_RATE_LIMITED"})),
            u1_2.a(6001, h0_2.Q(new String[]{"V5_INVALID_REQUEST", "V5_MEDIA_TYPE"})),
            u1_2.a(6002, g0_2.l("V5_METHOD_NOT_ALLOWED")),
            u1_2.a(6003, h0_2.Q(new String[]{"V5_LOGIN_CONFLICT", "V5_APPLE_ACCOUNT_MISMATCH", "V5_APPLE_REFUNDED_BEFORE_FULFILLMENT", "V5_APPLE_EXPIRED_BEFORE_FULFILLMENT"})),
            u1_2.a(9001, h0_2.Q(new String[]{"V5_BUSINESS_ERROR", "V5_REQUEST_TIMEOUT"}))
    );
    public static final int defaultCount = 8;

    @m_2
    public final Integer findCode(@l_2 String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Map.Entry<Integer, List<String>> entry = null;
        // Linear scan over every code's list that stops at the first list containing the detail;
        // for example, V5_USER_BANNED is found under 2002.
        for (Map.Entry<Integer, List<String>> element : detailsByCode.entrySet()) {
            if (element.getValue().contains(detail)) {
                entry = element;
                break;
            }
        }

        if (entry != null) {
            return (Integer) entry.getKey();
        }
        // No list contains the detail, so it is unknown and the caller gets null instead of a
        // code.
        return null;
    }

    public final boolean hasCode(int code) {
        return detailsByCode.containsKey(code);
    }

    public final boolean hasDifferentCode(int code, @l_2 String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Integer foundCode = findCode(detail);
        // True only when the detail is known and belongs to another code. For example, (2001,
        // V5_USER_BANNED) finds 2002, which differs from 2001, so the result is true; an unknown
        // detail finds null, so the result is false.
        return (foundCode != null) && (foundCode.intValue() != code);
    }

    @l_2
    public final String resolveDetail(int code, @l_2 String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        // A code absent from the table skips straight to the generic V5_BUSINESS_ERROR result.
        List<String> candidates = detailsByCode.get(code);
        if (candidates != null) {
            // Unknown details for this code fall back to the code's first detail
            if (!candidates.contains(detail)) detail = CollectionsKt.firstOrNull(candidates);
            // The detail can only be null here when the code's list is empty, which also ends at
            // the generic value. For example, (2002, V5_NOT_FOUND) yields V5_USER_DISABLED, and
            // (7000, anything) yields V5_BUSINESS_ERROR.
            if (detail != null) {
                return detail;
            }
        }
        return "V5_BUSINESS_ERROR";
    }
}
