/*
 * Describes one request for a content-based referral link, sent as JSON under the keys given in
 * each @SerializedName. Most string fields start as empty strings, and the controller and action
 * fields start as "Users" and "ClientsBuyInvestment", so a caller who sets only the type, product
 * and uid still sends those values. The fields that start null are ContentBasedReferralTypeId,
 * ProductId and uid.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentBasedLinkrequest {

    /**
     * Kept as a String, while ContentBasedReferral holds the same key as an Integer; with Gson's
     * default settings a null value here is left out of the JSON rather than sent as null.
     */
    @Expose
    @SerializedName("ContentBasedReferralTypeId")
    String ContentBasedReferralTypeId;
    @Expose
    @SerializedName("ReferralCode")
    String ReferralCode = "";
    @Expose
    @SerializedName("ReferralLink")
    String ReferralLink = "";
    /**
     * Defaults to "Users", and ActionName defaults to "ClientsBuyInvestment"; setting either one
     * to null drops the key from default Gson output instead of sending the default.
     */
    @Expose
    @SerializedName("ControllerName")
    String ControllerName = "Users";
    @Expose
    @SerializedName("ActionName")
    String ActionName = "ClientsBuyInvestment";
    @Expose
    @SerializedName("QueryString")
    String QueryString = "";
    @Expose
    @SerializedName("ProductName")
    String ProductName = "";
    @Expose
    @SerializedName("ISIN")
    String ISIN = "";
    @Expose
    @SerializedName("SchemeCode")
    String SchemeCode = "";



    /**
     * Boxed, so an unset id is null and not 0; code that unboxes getProductId() before a value is
     * set throws NullPointerException.
     */
    @Expose
    @SerializedName("ProductId")
    Integer ProductId;

    @Expose
    @SerializedName("uid")
    String uid;


    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public String getControllerName() {
        return ControllerName;
    }

    public void setControllerName(String controllerName) {
        ControllerName = controllerName;
    }

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public String getQueryString() {
        return QueryString;
    }

    public void setQueryString(String queryString) {
        QueryString = queryString;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }


    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public String getReferralLink() {
        return ReferralLink;
    }

    public void setReferralLink(String referralLink) {
        ReferralLink = referralLink;
    }


    public String getContentBasedReferralTypeId() {
        return ContentBasedReferralTypeId;
    }

    public void setContentBasedReferralTypeId(String contentBasedReferralTypeId) {
        ContentBasedReferralTypeId = contentBasedReferralTypeId;
    }



}
