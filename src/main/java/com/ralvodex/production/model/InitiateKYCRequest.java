/*
 * Holds values that Gson maps under the keys PAN, TaxStatus, UserName, Name, Email and Phone as
 * text, plus a nested User under the lowercase "user" key. The accessors only store and return
 * references, and nothing here validates or trims a value.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiateKYCRequest implements Serializable {

    /**
     * The field pAN differs from setPAN's parameter PAN only by case, which is why setPAN assigns
     * without this. Any string, including null or an empty one, is stored as given.
     */
    @SerializedName("PAN")
    @Expose
    private String pAN;
    @SerializedName("TaxStatus")
    @Expose
    private String TaxStatus;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    /**
     * The key is lowercase "user", unlike the capitalised keys above. Gson matches it exactly, so
     * a payload sending "User" leaves this field null.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPAN() {
        return pAN;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxStatus() {
        return TaxStatus;
    }

    public User getUser() {
        return user;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPAN(String PAN) {
        pAN = PAN;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTaxStatus(String taxStatus) {
        TaxStatus = taxStatus;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
