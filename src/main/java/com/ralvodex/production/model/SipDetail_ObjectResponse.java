/*
 * Sorts ActiveSIP entries from a JSON payload into five lists by status key: active, provisional,
 * suspended, terminated and paused. All five lists share the same element type, and each stays
 * null when its key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SipDetail_ObjectResponse {

    /**
     * Each list starts as null and is replaced whole by Gson or by its setter, never merged, so a
     * caller must check each one for null before iterating.
     */
    @SerializedName("ActiveSIP")
    @Expose
    private List<ActiveSIP> activeSIP = null;
    @SerializedName("ProvisionalSIP")
    @Expose
    private List<ActiveSIP> ProvisionalSIP = null;
    @SerializedName("Suspended")
    @Expose
    private List<ActiveSIP> Suspended = null;
    /**
     * The key string must match the payload spelling exactly, because Gson looks up that literal;
     * the getter and setter names keep the same spelling.
     */
    @SerializedName("Terminiated")
    @Expose
    private List<ActiveSIP> Terminiated = null;
    @SerializedName("Paused")
    @Expose
    private List<ActiveSIP> Paused = null;

    public List<ActiveSIP> getActiveSIP() {
        return activeSIP;
    }

    public void setActiveSIP(List<ActiveSIP> activeSIP) {
        this.activeSIP = activeSIP;
    }

    public List<ActiveSIP> getProvisionalSIP() {
        return ProvisionalSIP;
    }

    public void setProvisionalSIP(List<ActiveSIP> provisionalSIP) {
        ProvisionalSIP = provisionalSIP;
    }

    public List<ActiveSIP> getSuspended() {
        return Suspended;
    }

    public void setSuspended(List<ActiveSIP> suspended) {
        Suspended = suspended;
    }

    public List<ActiveSIP> getTerminiated() {
        return Terminiated;
    }

    public void setTerminiated(List<ActiveSIP> terminiated) {
        Terminiated = terminiated;
    }

    public List<ActiveSIP> getPaused() {
        return Paused;
    }

    public void setPaused(List<ActiveSIP> paused) {
        Paused = paused;
    }

}
