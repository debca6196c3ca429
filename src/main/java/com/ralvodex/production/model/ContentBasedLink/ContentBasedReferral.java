/*
 * Models one content-based referral record as read from JSON: the link and referrer code, the
 * product and scheme it names, its creator, and the integer fields LinkVisited and
 * TransactionDone. Each field is private behind a plain getter and setter, so the class keeps no
 * rules of its own and any checking falls to callers.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentBasedReferral {

    @Expose
    @SerializedName("uid")
    private Integer uid;
    @Expose
    @SerializedName("TypeName")
    private String TypeName;
    @Expose
    @SerializedName("ReferrerCode")
    private String ReferrerCode;
    @Expose
    @SerializedName("ReferralLink")
    private String ReferralLink;
    @Expose
    @SerializedName("SchemeCode")
    private String SchemeCode;
    @Expose
    @SerializedName("Product_name")
    private String Product_name;
    @Expose
    @SerializedName("SchemeName")
    private String SchemeName;
    @Expose
    @SerializedName("ScreenName")
    private String ScreenName;
    @Expose
    @SerializedName("ProductId")
    private Integer ProductId;
    @Expose
    @SerializedName("ISIN")
    private String ISIN;
    /**
     * Read as an Integer here, although ContentBasedLinkrequest sends the same key as a String;
     * Gson fails with a parse error if the reply holds a non-numeric string under this key.
     */
    @Expose
    @SerializedName("ContentBasedReferralTypeId")
    private Integer ContentBasedReferralTypeId;
    /**
     * Every numeric field is an Integer, so a key missing from the JSON yields null; for example,
     * if "TransactionDone" is absent, getTransactionDone() == 1 throws NullPointerException on
     * unboxing, so check for null first.
     */
    @Expose
    @SerializedName("TransactionDone")
    private Integer TransactionDone;
    @Expose
    @SerializedName("created_by")
    private String created_by;
    @Expose
    @SerializedName("LinkVisited")
    private Integer LinkVisited;
    /**
     * "Id" is a separate key from "uid", and both are Integer here; nothing in the class ties one
     * to the other.
     */
    @Expose
    @SerializedName("Id")
    private Integer Id;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getReferrerCode() {
        return ReferrerCode;
    }

    public void setReferrerCode(String referrerCode) {
        ReferrerCode = referrerCode;
    }

    public String getReferralLink() {
        return ReferralLink;
    }

    public void setReferralLink(String referralLink) {
        ReferralLink = referralLink;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public String getProduct_name() {
        return Product_name;
    }

    public void setProduct_name(String product_name) {
        Product_name = product_name;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getScreenName() {
        return ScreenName;
    }

    public void setScreenName(String screenName) {
        ScreenName = screenName;
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public Integer getContentBasedReferralTypeId() {
        return ContentBasedReferralTypeId;
    }

    public void setContentBasedReferralTypeId(Integer contentBasedReferralTypeId) {
        ContentBasedReferralTypeId = contentBasedReferralTypeId;
    }

    public Integer getTransactionDone() {
        return TransactionDone;
    }

    public void setTransactionDone(Integer transactionDone) {
        TransactionDone = transactionDone;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public Integer getLinkVisited() {
        return LinkVisited;
    }

    public void setLinkVisited(Integer linkVisited) {
        LinkVisited = linkVisited;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }
}
