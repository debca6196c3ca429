/*
 * One order row in a view-order reply, filled by Gson from the JSON keys in the SerializedName
 * annotations and carried between Android components as a Parcelable or through Java
 * serialization. Besides the order data, it keeps a nested ViewOrderStateData list under
 * ViewOrderStateWeb, a flat set of order-state fields and two boolean flags with no Gson
 * annotations. The parcel constructor and writeToParcel walk all thirty-one fields in one fixed
 * order, and CREATOR connects them when the platform unparcels a row.
 */
package com.ralvodex.production.model.viewOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewOrderDatum implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization identity of the class, so a serialized row can only be read
     * back by a class that carries this same value.
     */
    private final static long serialVersionUID = -6565425902457542352L;
    @SerializedName("Client_Code")
    @Expose
    private String clientCode;
    @SerializedName("Client_Name")
    @Expose
    private String clientName;
    @SerializedName("SchemeCd")
    @Expose
    private String schemeCd;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("Order_number")
    @Expose
    private String orderNumber;
    /**
     * Amount is a boxed Double, so a missing or null key leaves it null instead of 0, and unboxing
     * it without a check throws NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("UNIT")
    @Expose
    private String uNIT;
    @SerializedName("OrderType")
    @Expose
    private String orderType;
    @SerializedName("Activity")
    @Expose
    private String activity;
    @SerializedName("Txn_type")
    @Expose
    private String txnType;
    @SerializedName("Folio_Number")
    @Expose
    private String folioNumber;
    @SerializedName("SettelmentDate")
    @Expose
    private String settelmentDate;
    @SerializedName("MemberID")
    @Expose
    private String memberID;
    @SerializedName("Settelement_No")
    @Expose
    private String settelementNo;
    @SerializedName("PaymentStatus")
    @Expose
    private String paymentStatus;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("BSEPaymentLink")
    @Expose
    private String bSEPaymentLink;
    @SerializedName("RedeemDate")
    @Expose
    private String RedeemDate;
    /**
     * Has no Gson annotations, unlike the fields around it. It starts false, and outside the
     * constructors only setSelected changes it. In the parcel it travels as one byte.
     */
    private boolean isSelected = false;
    /**
     * Primitive int, so a reply without a TotalCount key leaves it at 0.
     */
    @SerializedName("TotalCount")
    @Expose
    private int totalCount;

    @SerializedName("Unique_Reference_number")
    @Expose
    private String uniqueRefNo;

    /**
     * List of state-history entries for this order. It is package-private, so other classes in
     * this package can reach it without the getter. It is parcelled with writeList.
     */
    @SerializedName("ViewOrderStateWeb")
    @Expose
    ArrayList<ViewOrderStateData> vwOrderStates;

    /**
     * These accessors read the flat order-state fields declared below. The same keys also appear
     * on each ViewOrderStateData entry in vwOrderStates, and nothing in this class keeps the two
     * in step.
     */
    public int getOrderStateId() {
        return orderStateId;
    }

    public void setOrderStateId(int orderStateId) {
        this.orderStateId = orderStateId;
    }

    public String getOrderStateDate() {
        return orderStateDate;
    }

    public void setOrderStateDate(String orderStateDate) {
        this.orderStateDate = orderStateDate;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public int getOrderStateValue() {
        return orderStateValue;
    }

    public void setOrderStateValue(int orderStateValue) {
        this.orderStateValue = orderStateValue;
    }

    public String getBseOrderRemarks() {
        return bseOrderRemarks;
    }

    public void setBseOrderRemarks(String bseOrderRemarks) {
        this.bseOrderRemarks = bseOrderRemarks;
    }

    /**
     * These order-state fields sit below their accessors, but only writeToParcel and the parcel
     * constructor fix their parcel position, which is after vwOrderStates and before sortOrder.
     */
    @SerializedName("OrderStateID")
    @Expose
    private int orderStateId;
    @SerializedName("OrderStateDate")
    @Expose
    private String orderStateDate;
    @SerializedName("OrderStateName")
    @Expose
    private String orderStateName;
    @SerializedName("BSEOrderRemarks")
    @Expose
    private String bseOrderRemarks;
    @SerializedName("OrderStateValue")
    @Expose
    private int orderStateValue;

    /**
     * Starts at 0 and stays 0 when the response has no SortOrder key, because Gson sets only the
     * keys that are present.
     */
    @SerializedName("SortOrder")
    @Expose
    private int sortOrder=0;
    /**
     * Has no Gson annotations, like isSelected. It starts false and rides in the parcel right
     * after isSelected.
     */
    private boolean isOrderStatusShown = false;

    @SerializedName("ToScheme")
    @Expose
    private String toScheme;

    public String getUniqueRefNo() {
        return uniqueRefNo;
    }

    public void setUniqueRefNo(String uniqueRefNo) {
        this.uniqueRefNo = uniqueRefNo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this row and in what
     * writeToParcel writes next.
     */
    public ArrayList<ViewOrderStateData> getVwOrderStates() {
        return vwOrderStates;
    }

    public void setVwOrderStates(ArrayList<ViewOrderStateData> vwOrderStates) {
        this.vwOrderStates = vwOrderStates;
    }

    public String getToScheme() {
        return toScheme;
    }

    public void setToScheme(String toScheme) {
        this.toScheme = toScheme;
    }

    public boolean isOrderStatusShown() {
        return isOrderStatusShown;
    }

    public void setOrderStatusShown(boolean orderStatusShown) {
        isOrderStatusShown = orderStatusShown;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Rebuilds a row in the exact sequence writeToParcel used, so any new field must go at the
     * same position in both methods. Strings and amount use readValue, which keeps null. Each
     * boolean comes back from one byte, and a nonzero byte means true. The ints use readInt and
     * have no null state.
     */
    protected ViewOrderDatum(Parcel in) {
        clientCode = (String) in.readValue(String.class.getClassLoader());
        clientName = (String) in.readValue(String.class.getClassLoader());
        schemeCd = (String) in.readValue(String.class.getClassLoader());
        schemeName = (String) in.readValue(String.class.getClassLoader());
        transactionDate = (String) in.readValue(String.class.getClassLoader());
        orderNumber = (String) in.readValue(String.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        uNIT = (String) in.readValue(String.class.getClassLoader());
        orderType = (String) in.readValue(String.class.getClassLoader());
        activity = (String) in.readValue(String.class.getClassLoader());
        txnType = (String) in.readValue(String.class.getClassLoader());
        folioNumber = (String) in.readValue(String.class.getClassLoader());
        settelmentDate = (String) in.readValue(String.class.getClassLoader());
        memberID = (String) in.readValue(String.class.getClassLoader());
        settelementNo = (String) in.readValue(String.class.getClassLoader());
        paymentStatus = (String) in.readValue(String.class.getClassLoader());
        orderStatus = (String) in.readValue(String.class.getClassLoader());
        bSEPaymentLink = (String) in.readValue(String.class.getClassLoader());
        // Example: a row written with isSelected true and isOrderStatusShown false produces the
        // bytes 1 then 0, which read back as true and false.
        isSelected = in.readByte() != 0;
        isOrderStatusShown = in.readByte() != 0;
        totalCount = in.readInt();
        uniqueRefNo = (String) in.readValue(String.class.getClassLoader());
        // readArrayList rebuilds the list that writeList wrote, element by element, and a list
        // written as null comes back as null.
        vwOrderStates = in.readArrayList(null);
        orderStateId = in.readInt();
        orderStateDate = (String) in.readValue(String.class.getClassLoader());
        orderStateName = (String) in.readValue(String.class.getClassLoader());
        orderStateValue = in.readInt();
        bseOrderRemarks = (String) in.readValue(String.class.getClassLoader());
        sortOrder = in.readInt();
        // RedeemDate and toScheme come last, after sortOrder, matching their place at the end of
        // writeToParcel.
        RedeemDate = (String) in.readValue(String.class.getClassLoader());
        toScheme = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns 0, which declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the parcel constructor reads them. writeValue tags each value
     * with its type, so null strings and a null amount survive the round trip. Booleans are
     * narrowed to one byte, and ints are written raw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(clientName);
        dest.writeValue(schemeCd);
        dest.writeValue(schemeName);
        dest.writeValue(transactionDate);
        dest.writeValue(orderNumber);
        dest.writeValue(amount);
        dest.writeValue(uNIT);
        dest.writeValue(orderType);
        dest.writeValue(activity);
        dest.writeValue(txnType);
        dest.writeValue(folioNumber);
        dest.writeValue(settelmentDate);
        dest.writeValue(memberID);
        dest.writeValue(settelementNo);
        dest.writeValue(paymentStatus);
        dest.writeValue(orderStatus);
        dest.writeValue(bSEPaymentLink);
        // true becomes byte 1 and false becomes byte 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isOrderStatusShown ? 1 : 0));
        dest.writeInt(totalCount);
        dest.writeValue(uniqueRefNo);
        // writeList writes a null list as a marker, which readArrayList turns back into null on
        // the reading side.
        dest.writeList(vwOrderStates);
        dest.writeInt(orderStateId);
        dest.writeValue(orderStateDate);
        dest.writeValue(orderStateName);
        dest.writeInt(orderStateValue);
        dest.writeValue(bseOrderRemarks);
        dest.writeInt(sortOrder);
        dest.writeValue(RedeemDate);
        dest.writeValue(toScheme);
    }

    public String getRedeemDate() {
        return RedeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        RedeemDate = redeemDate;
    }


    /**
     * No-argument constructor that Gson or callers can use. With it, sortOrder starts at 0 and
     * both boolean flags start false until a setter or the JSON changes them.
     */
    public ViewOrderDatum() {
    }

    /**
     * This sets every field the parcel carries except RedeemDate and toScheme, in parcel order. The list is stored as given, not
     * copied.
     */
    public ViewOrderDatum(String clientCode, String clientName, String schemeCd, String schemeName, String transactionDate, String orderNumber, Double amount, String uNIT, String orderType, String activity, String txnType, String folioNumber, String settelmentDate, String memberID, String settelementNo, String paymentStatus, String orderStatus, String bSEPaymentLink, boolean isSelected, boolean isOrderStatusShown, int totalCount, String uniqueRefNo, ArrayList<ViewOrderStateData> vwOrderStates, int orderStateId, String orderStateDate, String orderStateName, int orderStateValue, String bseOrderRemarks, int sortOrder) {
        this.clientCode = clientCode;
        this.clientName = clientName;
        this.schemeCd = schemeCd;
        this.schemeName = schemeName;
        this.transactionDate = transactionDate;
        this.orderNumber = orderNumber;
        this.amount = amount;
        this.uNIT = uNIT;
        this.orderType = orderType;
        this.activity = activity;
        this.txnType = txnType;
        this.folioNumber = folioNumber;
        this.settelmentDate = settelmentDate;
        this.memberID = memberID;
        this.settelementNo = settelementNo;
        this.paymentStatus = paymentStatus;
        this.orderStatus = orderStatus;
        this.bSEPaymentLink = bSEPaymentLink;
        this.isSelected = isSelected;
        this.isOrderStatusShown = isOrderStatusShown;
        this.totalCount = totalCount;
        this.uniqueRefNo = uniqueRefNo;
        this.vwOrderStates = vwOrderStates;
        this.orderStateId = orderStateId;
        this.orderStateDate = orderStateDate;
        this.orderStateName = orderStateName;
        this.orderStateValue = orderStateValue;
        this.bseOrderRemarks = bseOrderRemarks;
        this.sortOrder = sortOrder;
    }

    /**
     * The platform looks up this public static CREATOR to rebuild a row from a parcel, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<ViewOrderDatum> CREATOR = new Creator<ViewOrderDatum>() {
        @Override
        public ViewOrderDatum createFromParcel(Parcel in) {
            return new ViewOrderDatum(in);
        }

        @Override
        public ViewOrderDatum[] newArray(int size) {
            return new ViewOrderDatum[size];
        }
    };

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getSchemeCd() {
        return schemeCd;
    }

    public void setSchemeCd(String schemeCd) {
        this.schemeCd = schemeCd;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * May return null; see the amount field.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getUNIT() {
        return uNIT;
    }

    public void setUNIT(String uNIT) {
        this.uNIT = uNIT;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getSettelmentDate() {
        return settelmentDate;
    }

    public void setSettelmentDate(String settelmentDate) {
        this.settelmentDate = settelmentDate;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getSettelementNo() {
        return settelementNo;
    }

    public void setSettelementNo(String settelementNo) {
        this.settelementNo = settelementNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getBSEPaymentLink() {
        return bSEPaymentLink;
    }

    public void setBSEPaymentLink(String bSEPaymentLink) {
        this.bSEPaymentLink = bSEPaymentLink;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
