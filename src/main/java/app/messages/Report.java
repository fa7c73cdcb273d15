/*
 * Message type with metadata, notes and readings fields and a shared default instance made when
 * the class loads; y serves that instance, new Reports, new ReportBuilders, a constant 1 for the
 * initialization query, and null otherwise.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;
import lj.n20;
import lj.q20;
import lj.t20;

public final class Report extends bg_2 implements mh_2 {
    private static final Report DEFAULT_INSTANCE;
    private int bitField0_;
    private q20 metadata;
    private n20 notes;
    private t20 readings;

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        // Codes are one-based: i of 5 lands on case 4 and returns a ReportBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Report();
            case 4:
                return new ReportBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Report report = new Report();
        DEFAULT_INSTANCE = report;
        bg_2.w(Report.class, report);
    }
}
