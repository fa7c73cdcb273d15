/*
 * Extends vf_2, constructing it from Metrics' default instance; adds no methods.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class MetricsBuilder extends vf_2 implements mh_2 {
    public MetricsBuilder() {
        super(Metrics.getDefaultInstance());
    }
}
