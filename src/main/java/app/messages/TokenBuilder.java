/*
 * Builder seeded with Token's default instance. The EnumMap1 constructor ignores its argument.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class TokenBuilder extends vf_2 implements mh_2 {
    public TokenBuilder() {
        super(Token.getDefaultInstance());
    }

    public TokenBuilder(EnumMap1 $constructor_marker) {
        this();
    }
}
