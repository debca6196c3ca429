/*
 * Describes one user a referral was shared with: contact details, the scheme, an order id, whether
 * a transaction happened, and a creation date. All values are plain Strings with package-private
 * fields and no serialization annotations.
 */
package com.ralvodex.production.model.refferalModel;

public class SharedUserListModel {
    /**
     * createddate and TransactionDone stay as text, so callers compare or format them themselves.
     * urn has a setter but no getter.
     */
    String name, phone, email, TransactionDone, createddate, OrderId, SchemeName, urn;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTransactionDone() {
        return TransactionDone;
    }

    public void setTransactionDone(String transactionDone) {
        TransactionDone = transactionDone;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {

        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;

    }


}
