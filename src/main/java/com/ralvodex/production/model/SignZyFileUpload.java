/*
 * Carries a file upload payload that Gson maps to and from JSON: a type string, a channel user id,
 * a PAN value, a list of file paths, a TTL string and a nested User. It implements Serializable so
 * an instance can be written with Java serialization. That only succeeds at runtime if the User
 * object and the list implementation held at that moment are serializable too.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignZyFileUpload implements Serializable {

    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("ChannelUserId")
    @Expose
    private String channelUserId;
    @SerializedName("PAN")
    @Expose
    private String pAN;
    /**
     * Stays null until it is set or parsed. The getter and setter pass the list reference through,
     * so changes a caller makes to the returned list change this object.
     */
    @SerializedName("FilePath")
    @Expose
    private List<String> filePath = null;
    @SerializedName("TTL")
    @Expose
    private String tTL;
    @SerializedName("user")
    @Expose
    private User user;

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public List<String> getFilePath() {
        return filePath;
    }

    public void setFilePath(List<String> filePath) {
        this.filePath = filePath;
    }

    public String getPAN() {
        return pAN;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public String getTTL() {
        return tTL;
    }

    public void setTTL(String tTL) {
        this.tTL = tTL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
