/*
 * A plain Gson target for one period's AUM figures, holding AUM, TotalAUM and Period as Strings.
 * It has only getters and no Parcelable support, so it cannot be changed after parsing.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AUMDetailsList {
    @Expose
    @SerializedName("AUM")
    private String AUM;
    @Expose
    @SerializedName("TotalAUM")
    private String TotalAUM;
    @Expose
    @SerializedName("Period")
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
