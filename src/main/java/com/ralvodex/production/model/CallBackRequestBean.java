package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a call back request. Every field is an optional string and none is checked
 * here, so empty or null values are sent as given.
 */
public class CallBackRequestBean {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("EmailId")
    private String emailId;

    @Expose
    @SerializedName("PhoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("UserAgent")
    private String userAgent;

    @Expose
    @SerializedName("Browser")
    private String browser;

    /**
     * Field names iPAddress and oS come from the keys "IPAddress" and "OS"; the SerializedName
     * strings, not the field names, decide the wire keys.
     */
    @Expose
    @SerializedName("IPAddress")
    private String iPAddress;

    @Expose
    @SerializedName("Version")
    private String version;

    @Expose
    @SerializedName("OS")
    private String oS;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * @param emailId The EmailId
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * @return The phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo The PhoneNo
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The userAgent
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * @param userAgent The UserAgent
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * @return The browser
     */
    public String getBrowser() {
        return browser;
    }

    /**
     * @param browser The Browser
     */
    public void setBrowser(String browser) {
        this.browser = browser;
    }

    /**
     * @return The iPAddress
     */
    public String getIPAddress() {
        return iPAddress;
    }

    /**
     * @param iPAddress The IPAddress
     */
    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    /**
     * @return The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version The Version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return The oS
     */
    public String getOS() {
        return oS;
    }

    /**
     * @param oS The OS
     */
    public void setOS(String oS) {
        this.oS = oS;
    }

}
