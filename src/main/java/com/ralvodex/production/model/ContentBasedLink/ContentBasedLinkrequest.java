package com.ralvodex.production.model.ContentBasedLink;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request for a content-based referral link. Most string fields start as "" rather than null, so
 * they are still sent when no caller sets them.
 */
public class ContentBasedLinkrequest {

    @a
    @c_2("ContentBasedReferralTypeId")
    String ContentBasedReferralTypeId;
    @a
    @c_2("ReferralCode")
    String ReferralCode = "";
    @a
    @c_2("ReferralLink")
    String ReferralLink = "";
    /**
     * These default to "Users" and "ClientsBuyInvestment". A caller must override them to target
     * another controller or action.
     */
    @a
    @c_2("ControllerName")
    String ControllerName = "Users";
    @a
    @c_2("ActionName")
    String ActionName = "ClientsBuyInvestment";
    @a
    @c_2("QueryString")
    String QueryString = "";
    @a
    @c_2("ProductName")
    String ProductName = "";
    @a
    @c_2("ISIN")
    String ISIN = "";
    @a
    @c_2("SchemeCode")
    String SchemeCode = "";



    /**
     * ProductId, uid and ContentBasedReferralTypeId have no default and stay null until set.
     */
    @a
    @c_2("ProductId")
    Integer ProductId;

    @a
    @c_2("uid")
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
