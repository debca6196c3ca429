package com.ralvodex.production.model.subBrokerDashboard;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Bound from JSON only. All four figures are Integer, so fractional values cannot be stored here.
 * Each getter may return null.
 */
public class CummulativeClientStrength {
    @a
    @c_2("CummulativeClientStrength")
    private Integer cummulativeClientStrength;
    @a
    @c_2("SIPBook")
    private Integer sIPBook;
    @a
    @c_2("TotalBrokerage")
    private Integer totalBrokerage;
    @a
    @c_2("TotalSIP")
    private Integer totalSIP;

    public Integer getCummulativeClientStrength() {
        return cummulativeClientStrength;
    }

    public Integer getSIPBook() {
        return sIPBook;
    }

    public Integer getTotalBrokerage() {
        return totalBrokerage;
    }

    public Integer getTotalSIP() {
        return totalSIP;
    }
}
