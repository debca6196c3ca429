package com.ralvodex.production.model.subBrokerDashboard;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Bound from JSON only. It is neither Parcelable nor Serializable, so it cannot be put into an
 * Intent as it is.
 */
public class AUMDetailsList {
    @a
    @c_2("AUM")
    private String AUM;
    @a
    @c_2("TotalAUM")
    private String TotalAUM;
    @a
    @c_2("Period")
    private String period;

    public String getAUM() {
        return AUM;
    }

    public String getPeriod() {
        return period;
    }

    public String getTotalAUM() {
        return TotalAUM;
    }
}
