/*
 * Produces a version label on first request and caches it: a fixed version name, swapped for
 * "unknown" if blank, gets a parenthesised build number appended, so the label reads
 * "1.98.0(209)".
 */
package app.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nBuildInfoAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuildInfoAndroid.kt\ncom/cyralio/assistant/app/network/core/BuildInfoAndroid\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,12:1\n1#2:13\n*E\n"})
public final class BuildInfo {
	public static final int STABLE_PARAMETERS = 8;

	@NotNull
	public static final BuildInfo instance = new BuildInfo();

	@NotNull
	public static final Lazy<String> versionName = LazyKt.lazy(() -> buildVersionName());

	@NotNull
	public final String getVersionName() {
		return (String) versionName.getValue();
	}

	public static final String buildVersionName() {
		String versionName = "1.98.0";
		if (StringsKt.isBlank(versionName)) {
			versionName = "unknown";
		}
		return versionName + "(209)";
	}
}
