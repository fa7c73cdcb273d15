/*
 * Builder that starts from Result's default instance. The ResultEnumMap argument is ignored.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class ResultBuilder3 extends vf_2 implements mh_2 {
    public ResultBuilder3() {
        super(Result.getDefaultInstance());
    }

    public ResultBuilder3(ResultEnumMap $constructor_marker) {
        this();
    }
}
