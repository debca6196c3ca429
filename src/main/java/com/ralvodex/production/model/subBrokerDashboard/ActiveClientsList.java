/*
 * A read-only Gson target for one period's client figures: the client count, how many clients were
 * active, and the active percentage. All fields are boxed, so each is null when its key is absent.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveClientsList {
    @Expose
    @SerializedName("ActiveClientPercentage")
    private Double activeClientPercentage;
    @Expose
    @SerializedName("ActiveClients")
    private Integer activeClients;
    @Expose
    @SerializedName("Client")
    private Integer client;
    @Expose
    @SerializedName("Period")
    private String period;

    /**
     * Returns the percentage as received; it is not worked out here from activeClients and client.
     */
    public Double getActiveClientPercentage() {
        return activeClientPercentage;
    }

    public Integer getActiveClients() {
        return activeClients;
    }

    public Integer getClient() {
        return client;
    }

    public String getPeriod() {
        return period;
    }
}
