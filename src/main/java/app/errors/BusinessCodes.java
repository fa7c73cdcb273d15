/*
 * Classifies status values from JSON replies: hasStatusField tells whether a reply carries a
 * "status" or "success" key, toErrorCode turns an Integer, Long, Double or numeric String into an
 * Integer, and the two predicates test that result against fixed sets, where zero means success
 * and listed codes mean a business error.
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class BusinessCodes {
	public static final int STABLE_PARAMETERS = 0;

	@NotNull
	public static final BusinessCodes instance = new BusinessCodes();

	@NotNull
	public static final Set<Integer> errorCodes = SetsKt.setOf(new Integer[]{-401, -444, 401, 444});

	@NotNull
	public static final Set<Integer> rejectedCodes = SetsKt.setOf(-445);

	public static final int STABLE_BITS = 8;

	public final boolean hasStatusField(@NotNull JSONObject json) {
		Intrinsics.checkNotNullParameter(json, "json");
		return json.has("status") || json.has("success");
	}

	public final boolean isBusinessError(@Nullable Object value) {
		Integer n = toErrorCode(value);
		// A rejected code such as -445 counts as a business error too; a null from toErrorCode
		// gives false.
		return n != null ? (errorCodes.contains(n) || rejectedCodes.contains(n)) : false;
	}

	public final boolean isSuccess(@Nullable Object value) {
		Integer n = toErrorCode(value);
		return n != null && n == 0;
	}

	@Nullable
	public final Integer toErrorCode(@Nullable Object value) {
		if (value instanceof Integer) {
			return (Integer) value;
		} else if (value instanceof Long) {
			// Narrowing casts: a Long keeps its low 32 bits and a Double truncates toward zero, so
			// 401.7 yields 401; any other type, such as Float or Boolean, gives null.
			return (int) ((Number) value).longValue();
		} else if (value instanceof Double) {
			return (int) ((Number) value).doubleValue();
		} else return value instanceof String ? StringsKt.toIntOrNull((String) value) : null;
	}
}
