/*
 * Builder seeded with Request's default instance. The EnumMap2 constructor ignores its argument.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class RequestBuilder extends vf_2 implements mh_2 {
    public RequestBuilder() {
        super(Request.getDefaultInstance());
    }

    public RequestBuilder(EnumMap2 $constructor_marker) {
        this();
    }
}
