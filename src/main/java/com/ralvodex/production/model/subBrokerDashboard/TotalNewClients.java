/*
 * Gson-mapped pair of a new-client count and new-client percentage, held three times in the
 * dashboard payload; either getter returns null when its key is absent.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalNewClients {

    @SerializedName("TotalNewClients")
    @Expose
    private Integer totalNewClients;

    @SerializedName("TotalNewClientPercentage")
    @Expose
    private Double totalNewClientPercentage;


    /**
     *
     * @return
     * The totalNewClientPercentage
     */
    public Double getTotalNewClientPercentage() {
        return totalNewClientPercentage;
    }

    /**
     *
     * @return
     * The totalNewClients
     */
    public Integer getTotalNewClients() {
        return totalNewClients;
    }

}
