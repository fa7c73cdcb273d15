/*
 * Builder for Report; both constructors begin from Report's shared default instance, so they start
 * identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class ReportBuilder extends vf_2 implements mh_2 {
    public ReportBuilder(OrdinalMap5 ordinalMap5) {
        super(Report.getDefaultInstance());
    }

    public ReportBuilder() {
        super(Report.getDefaultInstance());
    }
}
