/*
 * One step in an order's state history, carrying the same JSON keys as the order-state fields on
 * ViewOrderDatum plus the order number. ViewOrderDatum holds a list of these under
 * ViewOrderStateWeb and writes that list into its own parcel with writeList. Each entry is
 * flattened by writeToParcel here and rebuilt through CREATOR.
 */
package com.ralvodex.production.model.viewOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewOrderStateData implements Parcelable, Serializable {

    @SerializedName("OrderNumber")
    @Expose
    private String orderNo;

    @SerializedName("OrderStateID")
    @Expose
    private int orderStateId;

    @SerializedName("OrderStateValue")
    @Expose
    private int orderStateValue;

    @SerializedName("OrderStateDate")
    @Expose
    private String orderStateDate;

    @SerializedName("OrderStateName")
    @Expose
    private String orderStateName;

    @SerializedName("BSEOrderRemarks")
    @Expose
    private String bseOrderRemarks;

    @SerializedName("Unique_Reference_number")
    @Expose
    private String uniqueRefNo;

    /**
     * Parsed as a primitive int, so a missing SortOrder key leaves it at 0.
     */
    @SerializedName("SortOrder")
    @Expose
    private int sortOrder;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStateId() {
        return orderStateId;
    }

    public void setOrderStateId(int orderStateId) {
        this.orderStateId = orderStateId;
    }

    public int getOrderStateValue() {
        return orderStateValue;
    }

    public void setOrderStateValue(int orderStateValue) {
        this.orderStateValue = orderStateValue;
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

    public String getBseOrderRemarks() {
        return bseOrderRemarks;
    }

    public void setBseOrderRemarks(String bseOrderRemarks) {
        this.bseOrderRemarks = bseOrderRemarks;
    }

    public String getUniqueRefNo() {
        return uniqueRefNo;
    }

    public void setUniqueRefNo(String uniqueRefNo) {
        this.uniqueRefNo = uniqueRefNo;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Reads the eight fields in the exact order writeToParcel writes them. readString and
     * writeString carry null strings through, but the three ints are plain values with no null
     * state. Moving one line here without moving its partner in writeToParcel shifts every later
     * field.
     */
    protected ViewOrderStateData(Parcel in) {
        orderNo = in.readString();
        orderStateId = in.readInt();
        orderStateValue = in.readInt();
        orderStateDate = in.readString();
        orderStateName = in.readString();
        bseOrderRemarks = in.readString();
        uniqueRefNo = in.readString();
        sortOrder = in.readInt();
    }

    /**
     * The platform looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<ViewOrderStateData> CREATOR = new Creator<ViewOrderStateData>() {
        @Override
        public ViewOrderStateData createFromParcel(Parcel in) {
            return new ViewOrderStateData(in);
        }

        @Override
        public ViewOrderStateData[] newArray(int size) {
            return new ViewOrderStateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeString rather than the writeValue calls in ViewOrderDatum, so the two classes do
     * not share a parcel layout, even for fields with the same JSON key.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeInt(orderStateId);
        dest.writeInt(orderStateValue);
        dest.writeString(orderStateDate);
        dest.writeString(orderStateName);
        dest.writeString(bseOrderRemarks);
        dest.writeString(uniqueRefNo);
        dest.writeInt(sortOrder);
    }
}
