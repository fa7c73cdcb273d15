package pz;

import java.util.List;

import kotlin.text.MatchResult;

/** Kotlin's MatchResult under its obfuscated name. */
public final class r_2 {
    private final MatchResult match;

    r_2(MatchResult match) {
        this.match = match;
    }

    public List<String> b() {
        return match.getGroupValues();
    }
}
