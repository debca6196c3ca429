/*
 * Holds one referral record: who referred, which product and scheme, the link, and whether the
 * link was visited and a transaction done. It also keeps audit fields for creation and
 * modification. All values are Strings with no serialization annotations, so any name-matching
 * mapper must see keys spelled exactly like these fields, capital letters included.
 */
package com.ralvodex.production.model.refferalModel;

public class RefferalListModel {
    /**
     * The fields have package-private access, so code in this package can read the ones that have
     * setters but no getters.
     */
    String Id;
    String ReferrerCode;
    String ProductId;
    String ContentBasedReferralTypeId;
    String SchemeName;
    String ReferralLink;
    String LinkVisited;
    String TransactionDone;

    /**
     * The accessors come before the Product_name declaration. Java allows this because member
     * order inside a class does not matter.
     */
    public String getProduct_name() {
        return Product_name;
    }

    public void setProduct_name(String product_name) {
        Product_name = product_name;
    }

    String Product_name;
    String ISIN;
    String SchemeCode;
    String ScreenName;
    /**
     * ScreenName is declared without an accessor, so it can only be reached through package access
     * or reflection.
     */
    String TypeName;

    public String getContentBasedReferralTypeId() {
        return ContentBasedReferralTypeId;
    }

    public void setContentBasedReferralTypeId(String contentBasedReferralTypeId) {
        ContentBasedReferralTypeId = contentBasedReferralTypeId;
    }


    public String getReferralLink() {
        return ReferralLink;
    }

    public void setReferralLink(String referralLink) {
        ReferralLink = referralLink;
    }

    public String getLinkVisited() {
        return LinkVisited;
    }

    public void setLinkVisited(String linkVisited) {
        LinkVisited = linkVisited;
    }

    public String getTransactionDone() {
        return TransactionDone;
    }

    public void setTransactionDone(String transactionDone) {
        TransactionDone = transactionDone;
    }

    /**
     * These audit fields are all Strings, so any date format passes through unparsed. Each has
     * only a setter.
     */
    String modified_date,uid, modified_by, created_by, created_date;


    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    /**
     * This setter, and the ones below it, have no matching getter in the class.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setReferrerCode(String referrerCode) {
        ReferrerCode = referrerCode;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }


}
