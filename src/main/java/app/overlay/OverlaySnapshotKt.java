/*
 * Turns a loosely typed map into an OverlaySnapshot, and supplies the checks and converters that
 * conversion uses. parseOverlaySnapshot builds the style list first, then gates the whole result
 * on isNewSessionValid, which in turn needs isSecureOrigin; only after that does it read the
 * remaining keys. The as* helpers never throw: each maps an unexpected type to 0, false or an
 * empty string, so a missing key gives a default rather than an error. extractTosRegion separately
 * pulls a region out of a URL, and the class holds no state.
 */
package app.overlay;

import android.net.Uri;

import bz.m0_2;

import j20.l_2;
import j20.m_2;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import pz.p0_2;

@SourceDebugExtension({"SMAP\nOverlaySnapshot.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OverlaySnapshot.kt\ncom/cyralio/assistant/app/network/model/OverlaySnapshotKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,176:1\n1617#2,9:177\n1869#2:186\n1870#2:189\n1626#2:190\n774#2:191\n865#2,2:192\n1#3:187\n1#3:188\n*S KotlinDebug\n*F\n+ 1 OverlaySnapshot.kt\ncom/cyralio/assistant/app/network/model/OverlaySnapshotKt\n*L\n115#1:177,9\n115#1:186\n115#1:189\n115#1:190\n164#1:191\n164#1:192,2\n115#1:188\n*E\n"})
public final class OverlaySnapshotKt {
    // Delegates unchanged to extractTosRegion.
    public static final String access$extractTosRegion(String str) {
        return extractTosRegion(str);
    }

    /** Returns the lowercase region from a "tos-" or "tos-s3-" segment in the URL's host or path, or "" if there is none. */
    public static final String extractTosRegion(String str) {
        // Blank input returns before Uri.parse is attempted.
        if (StringsKt.isBlank(str)) {
            return "";
        }
        try {
            Uri parse = Uri.parse(str);
            String host = parse.getHost();
            String hostPart = host == null ? "" : host;
            String path = parse.getPath();
            String pathPart = path == null ? "" : path;
            // Host is placed before path, so a region found in the host wins over one in the path;
            // blank parts are dropped.
            List<String> arrayList = new ArrayList<>();
            for (Object next : (Iterable<?>) CollectionsKt.listOf(new String[]{hostPart, pathPart})) {
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add((String) next);
                }
            }
            // Matches "tos-", an optional "s3-", then two letter runs joined by a hyphen, in any
            // case; for a host starting "TOS-S3-AP-East." group 1 is "AP-East", returned as
            // "ap-east". The letter runs stop at the first non-letter, so a digit or dot ends the
            // region.
            Regex regex = new Regex("tos(?:-s3)?-([a-z]+-[a-z]+)", RegexOption.IGNORE_CASE);
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                MatchResult match = regex.find((CharSequence) arrayList.get(i), 0);
                if (match != null) {
                    // Group 1 cannot be empty once the pattern matches; the fallback and blank
                    // check only move the loop on instead of returning an empty region.
                    String region = CollectionsKt.getOrNull(match.getGroupValues(), 1);
                    if (region == null) {
                        region = "";
                    }
                    if (!StringsKt.isBlank(region)) {
                        // Locale.ROOT keeps the lowercasing independent of the device locale.
                        String lowerCase = region.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        return lowerCase;
                    }
                }
                i++;
            }
            return "";
        } catch (Exception unused) {
            return "";
        }
    }

    // All five conditions must hold: m0_2.g on the realm and "new", a secure origin, a positive
    // actor id, p0_2.O3 on the token being false, and an expiry later than now, where now is
    // milliseconds divided by 1000, so expiresAt is in epoch seconds. An expiry equal to the
    // current second fails; one second later passes.
    public static final boolean isNewSessionValid(String identityRealm, String origin, long actorId, String token, long expiresAt) {
        return m0_2.g(identityRealm, "new") && isSecureOrigin(origin) && actorId > 0 && !p0_2.O3(token) && expiresAt > System.currentTimeMillis() / ((long) 1000);
    }

    /** Accepts only bare origins: https, or http on a loopback host, with no user info, query, fragment or path. */
    public static final boolean isSecureOrigin(@l_2 String origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Object result;
        try {
            URI uri = new URI(origin);
            String host = uri.getHost();
            boolean secure = true;
            if (host == null || uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null || ((uri.getPath() != null && uri.getPath().length() != 0 && !Intrinsics.areEqual(uri.getPath(), "/")) || (!Intrinsics.areEqual(uri.getScheme(), "https") && (!Intrinsics.areEqual(uri.getScheme(), "http") || !CollectionsKt.listOf(new String[]{"127.0.0.1", "::1", "[::1]"}).contains(uri.getHost()))))) {
                secure = false;
            }
            result = secure;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A malformed origin makes the URI constructor throw; the failure becomes false instead of
        // propagating.
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    @m_2
    public static final OverlaySnapshot parseOverlaySnapshot(@m_2 Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }
        Object styleList = map.get("style_list");
        // A missing or non-list style_list becomes empty rather than failing the parse.
        List list = styleList instanceof List ? (List) styleList : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ArrayList<StyleEntry> arrayList = new ArrayList<>();
        for (Object next : list) {
            Map entryMap = next instanceof Map ? (Map) next : null;
            StyleEntry styleEntry = null;
            if (entryMap != null) {
                long id = asLong(entryMap.get("id"));
                String name = asString(entryMap.get("name"));
                // Entries that are not maps, or whose id is 0 or below (non-numeric ids become 0
                // through asLong), are dropped; a blank name is replaced by a fixed prefix
                // followed by the id.
                if (id > 0) {
                    if (StringsKt.isBlank(name)) {
                        name = "\u98ce\u683c" + id;
                    }
                    styleEntry = new StyleEntry(id, name);
                }
            }
            if (styleEntry != null) {
                arrayList.add(styleEntry);
            }
        }
        String identityRealm = asString(map.get("identity_realm"));
        String newOrigin = asString(map.get("new_origin"));
        long newActorId = asLong(map.get("new_actor_id"));
        String newToken = asString(map.get("new_token"));
        long newExpiresAt = asLong(map.get("new_expires_at"));
        // A snapshot exists only with a valid session; otherwise the style list already built is
        // discarded and null is returned.
        if (!isNewSessionValid(identityRealm, newOrigin, newActorId, newToken, newExpiresAt)) {
            return null;
        }
        String origin = StringsKt.trimEnd(newOrigin, '/');
        long userId = asLong(map.get("user_id"));
        boolean isGuest = asBoolean(map.get("is_guest"));
        long guestUsedLimit = asLong(map.get("guest_used_limit"));
        long guestUploadUsed = asLong(map.get("guest_upload_used"));
        String deviceOnlyId = asString(map.get("device_only_id"));
        String appVersion = asString(map.get("app_version"));
        String userAgent = asString(map.get("user_agent"));
        boolean mockSse = asBoolean(map.get("mock_sse"));
        String baseUrl = StringsKt.trimEnd(newOrigin, '/') + "/";
        String tosBucket = asString(map.get("tos_bucket"));
        String tosBucketUrl = asString(map.get("tos_bucket_url"));
        String tosRegion = asString(map.get("tos_region"));
        long chatStyleId = asLong(map.get("chat_style_id"));
        long creditsAvailable = asLong(map.get("credits_available"));
        long creditsPerGeneration = asLong(map.get("credits_per_generation"));
        // Zero, negative or missing credits per generation fall back to 5.
        if (creditsPerGeneration <= 0) {
            creditsPerGeneration = 5;
        }
        // Three fixed empty strings follow tosRegion; the style list is passed exactly as built.
        return new OverlaySnapshot(userId, isGuest, guestUsedLimit, guestUploadUsed, newToken, newExpiresAt, deviceOnlyId, appVersion, userAgent, mockSse, baseUrl, tosBucket, tosBucketUrl, tosRegion, "", "", "", arrayList, chatStyleId, creditsAvailable, creditsPerGeneration, asString(map.get("subscription_status")), asBoolean(map.get("close_after_copy")), identityRealm, origin, newActorId);
    }

    // Boolean true, a non-zero Integer or Long, or the string "true" in any case or exactly "1"
    // give true; anything else, including null, any Double and " 1" with spaces, gives false.
    public static final boolean asBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return !Intrinsics.areEqual(obj, 0);
        }
        if (obj instanceof Long) {
            return !Intrinsics.areEqual(obj, 0L);
        }
        if (obj instanceof String) {
            if (StringsKt.equals((String) obj, "true", true) || Intrinsics.areEqual(obj, "1")) {
                return true;
            }
            return false;
        }
        return false;
    }

    // Double and Float are truncated toward zero by the cast, so 2.9 becomes 2 and -2.9 becomes
    // -2; a string must be a plain integer, so "5.0" and " 5" give 0, as do null and any other
    // type.
    public static final long asLong(Object obj) {
        long value;
        if (obj instanceof Integer) {
            return (long) ((Number) obj).intValue();
        }
        if (obj instanceof Long) {
            return ((Number) obj).longValue();
        }
        if (obj instanceof Double) {
            return (long) ((Number) obj).doubleValue();
        }
        if (obj instanceof Float) {
            return (long) ((Number) obj).floatValue();
        }
        if (!(obj instanceof String)) {
            return 0;
        }
        Long parsed = StringsKt.toLongOrNull((String) obj);
        if (parsed != null) {
            value = parsed.longValue();
        } else {
            value = 0;
        }
        return value;
    }

    // Only String values are accepted, and they come back trimmed; null and non-strings, numbers
    // included, become "", so callers never receive null.
    public static final String asString(Object obj) {
        String str;
        String trimmed;
        String result = null;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (!(str == null || (trimmed = StringsKt.trim(str).toString()) == null)) {
            result = trimmed;
        }
        return result == null ? "" : result;
    }
}
