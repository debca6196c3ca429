/*
 * Gson model for the reply to saving an STP transaction, holding four strings read from the JSON
 * keys Flag, Message, OrderNumber and SettelmentDate. It is a plain holder with no Parcelable or
 * Serializable support, so it cannot be put into an Intent or Bundle as it stands.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STPTransactionSaveResponseDetails {

    public STPTransactionSaveResponseDetails() {
    }

    @Expose
    @SerializedName("Flag")
    private String flag;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("OrderNumber")
    private String orderNumber;
    /**
     * The JSON key keeps the spelling SettelmentDate, and the annotation must match it exactly or
     * Gson leaves the date null.
     */
    @Expose
    @SerializedName("SettelmentDate")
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
