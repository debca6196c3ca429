package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds the result of saving an STP transaction; every field is a String, and each annotation
 * string gives the key that field is tied to.
 */
public class STPTransactionSaveResponseDetails {

    public STPTransactionSaveResponseDetails() {
    }

    @a
    @c_2("Flag")
    private String flag;
    @a
    @c_2("Message")
    private String message;
    @a
    @c_2("OrderNumber")
    private String orderNumber;
    /**
     * The annotation key keeps the spelling "SettelmentDate", so renaming the field or getter does
     * not change the key.
     */
    @a
    @c_2("SettelmentDate")
    private String settelmentDate;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSettelmentDate() {
        return settelmentDate;
    }

    public void setSettelmentDate(String settelmentDate) {
        this.settelmentDate = settelmentDate;
    }
}
