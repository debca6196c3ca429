package com.ralvodex.production.model.subBrokerDashboard;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Bound from JSON only. Boxed types mean any count or percentage may be null, so it must be
 * checked before unboxing.
 */
public class ActiveClientsList {
    @a
    @c_2("ActiveClientPercentage")
    private Double activeClientPercentage;
    @a
    @c_2("ActiveClients")
    private Integer activeClients;
    @a
    @c_2("Client")
    private Integer client;
    @a
    @c_2("Period")
    private String period;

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
