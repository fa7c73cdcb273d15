package app.util;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class BrandNameUtils {

    public static final BrandNameUtils instance = new BrandNameUtils();

    public final String getDisplayName() {
        Brand brand = instance.getBrand();
        switch (brand) {
            case MAOXIAOPAO:
                return "冒小泡";
            case CYRALIO:
                return "LumoLabs";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Folds "Lumo App" and "Lumo Labs" to "LumoLabs" ignoring case, then a case-sensitive regex
     * catches any other "Lumo". For example, "lumo app" becomes "冒小泡" under MAOXIAOPAO.
     */
    public final String replaceBrandName(String input) {
        String result = StringsKt.replace(input, "Lumo App", "LumoLabs", true);
        // This must run before the regex, or "Lumo Labs" would become "LumoLabs Labs".
        String result2 = StringsKt.replace(result, "Lumo Labs", "LumoLabs", true);
        // Occurrences that already read "LumoLabs" are left alone so they are not expanded twice
        String result3 = result2.replaceAll("Lumo(?!Labs)", "LumoLabs");
        return instance.getBrand() == Brand.CYRALIO ? result3 : StringsKt.replace(result3, "LumoLabs", instance.getDisplayName(), false);
    }

    // Trims, lower-cases and strips '-', '_' and spaces; null when nothing remains
    public final String normalizeKey(String str) {
        String value = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
        if (value == null || value.length() == 0) {
            return null;
        }
        String lowerCase = value.toLowerCase(Locale.ROOT);
        String rawValue = StringsKt.replace(StringsKt.replace(StringsKt.replace(lowerCase, "-", "", false), "_", "", false), " ", "", false);
        return rawValue.length() > 0 ? rawValue : null;
    }

    /**
     * Checks the fixed key first, then the package name; "vibe" or "cyralio" skips the package
     * check. With these constants the result is always MAOXIAOPAO.
     */
    public final Brand getBrand() {
        String normalizedBrandKey = instance.normalizeKey("maoxiaopao");

        if (normalizedBrandKey != null) {
            switch (normalizedBrandKey) {
                case "maoxiaopao":
                    return Brand.MAOXIAOPAO;
                case "mao":
                case "mxp":
                case "maoxp":
                    return Brand.MAOXIAOPAO;
            }
        }

        if (!"vibe".equals(normalizedBrandKey) && !"cyralio".equals(normalizedBrandKey)) {
            String rawValue = instance.normalizeKey("com.lumolabs.maoxiaopao.app");
            if (rawValue != null && StringsKt.contains(rawValue, "maoxiaopao", false)) {
                return Brand.MAOXIAOPAO;
            }
        }

        return Brand.CYRALIO;
    }
}
