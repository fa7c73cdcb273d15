package pz;

import kotlin.text.RegexOption;

/** Kotlin's RegexOption under its obfuscated name. */
public enum x_2 {
    IGNORE_CASE(RegexOption.IGNORE_CASE);

    final RegexOption option;

    x_2(RegexOption option) {
        this.option = option;
    }
}
