package pz;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex under its obfuscated name, handing on to kotlin.text.Regex. */
public final class v_2 {
    private final Regex regex;

    public v_2(String pattern, x_2 option) {
        this.regex = new Regex(pattern, option.option);
    }

    /** find$default: the match in {@code input} from {@code startIndex}, or null. */
    public static r_2 e(v_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        MatchResult match = regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return match == null ? null : new r_2(match);
    }
}
