/*
 * A read-only Gson target for dashboard totals, each held as a boxed Integer. A missing key leaves
 * its field null, and a JSON number with a fractional part makes Gson's Integer parsing fail.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CummulativeClientStrength {
    @Expose
    @SerializedName("CummulativeClientStrength")
    private Integer cummulativeClientStrength;
    @Expose
    @SerializedName("SIPBook")
    private Integer sIPBook;
    @Expose
    @SerializedName("TotalBrokerage")
    private Integer totalBrokerage;
    @Expose
    @SerializedName("TotalSIP")
    private Integer totalSIP;

    public Integer getCummulativeClientStrength() {
        return cummulativeClientStrength;
    }

    /**
     * Held as an Integer here, while the breakup classes hold their SIPBook values as Doubles.
     */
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
