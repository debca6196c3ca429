/*
 * Payload of one message as Gson reads it: nineteen string fields covering title and body, ids,
 * action type, custom date, number, name, code and link, amount, images, role, category, order
 * type, remarks, SIP day and creation date. Every field is a String, so numeric-looking keys such
 * as Amount or NotificationId are never parsed here. The object can be serialized or parcelled.
 * writeToParcel and the Parcel constructor handle the nineteen fields in one fixed order, which
 * matches the full constructor's parameters.
 */
package com.ralvodex.production.model.alert_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable,Parcelable
{

/**
 * A fixed serial id keeps Java serialization working across builds, as long as the field set stays
 * compatible.
 */
private final static long serialVersionUID = -3718888714203242174L;
@SerializedName("Title")
@Expose
private String title;
@SerializedName("Body")
@Expose
private String body;
@SerializedName("NotificationId")
@Expose
private String notificationId;
@SerializedName("UID")
@Expose
private String uID;
@SerializedName("ActionType")
@Expose
private String actionType;
@SerializedName("CustomDate")
@Expose
private String customDate;
@SerializedName("CustomNumber")
@Expose
private String customNumber;
@SerializedName("CustomName")
@Expose
private String customName;
/**
 * Kept as the raw JSON text, so "1500.00" stays a string; any arithmetic needs an explicit parse
 * by the caller.
 */
@SerializedName("Amount")
@Expose
private String amount;
@SerializedName("ThumbnailImage")
@Expose
private String thumbnailImage;
@SerializedName("ActualImage")
@Expose
private String actualImage;
@SerializedName("CustomLink")
@Expose
private String customLink;
@SerializedName("RoleId")
@Expose
private String roleId;
@SerializedName("NotificationCategoryID")
@Expose
private String notificationCategoryID;
@SerializedName("OrderType")
@Expose
private String orderType;
@SerializedName("Remarks")
@Expose
private String remarks;
@SerializedName("SIPDay")
@Expose
private String sIPDay;
@SerializedName("CustomCode")
@Expose
private String customCode;
@SerializedName("CreatedDate")
@Expose
private String createdDate;

    public Data() {
    }

    /**
     * Parameters run in field declaration order, which is also the Parcel order. Because all of
     * them are Strings, the compiler cannot catch two arguments passed in swapped positions.
     */
    public Data(String title, String body, String notificationId, String uID, String actionType, String customDate, String customNumber, String customName, String amount, String thumbnailImage, String actualImage, String customLink, String roleId, String notificationCategoryID, String orderType, String remarks, String sIPDay, String customCode, String createdDate) {
        super();
        this.title = title;
        this.body = body;
        this.notificationId = notificationId;
        this.uID = uID;
        this.actionType = actionType;
        this.customDate = customDate;
        this.customNumber = customNumber;
        this.customName = customName;
        this.amount = amount;
        this.thumbnailImage = thumbnailImage;
        this.actualImage = actualImage;
        this.customLink = customLink;
        this.roleId = roleId;
        this.notificationCategoryID = notificationCategoryID;
        this.orderType = orderType;
        this.remarks = remarks;
        this.sIPDay = sIPDay;
        this.customCode = customCode;
        this.createdDate = createdDate;
    }

    /*Parcelable Implementation*/
    protected Data(Parcel in) {
        // Each read must match its write position. If remarks were left out of writeToParcel,
        // remarks here would receive the SIP day, sIPDay would receive the custom code, and each
        // later field would shift by one.
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.body = ((String) in.readValue((String.class.getClassLoader())));
        this.notificationId = ((String) in.readValue((String.class.getClassLoader())));
        this.uID = ((String) in.readValue((String.class.getClassLoader())));
        this.actionType = ((String) in.readValue((String.class.getClassLoader())));
        this.customDate = ((String) in.readValue((String.class.getClassLoader())));
        this.customNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.customName = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((String) in.readValue((String.class.getClassLoader())));
        this.thumbnailImage = ((String) in.readValue((String.class.getClassLoader())));
        this.actualImage = ((String) in.readValue((String.class.getClassLoader())));
        this.customLink = ((String) in.readValue((String.class.getClassLoader())));
        this.roleId = ((String) in.readValue((String.class.getClassLoader())));
        this.notificationCategoryID = ((String) in.readValue((String.class.getClassLoader())));
        this.orderType = ((String) in.readValue((String.class.getClassLoader())));
        this.remarks = ((String) in.readValue((String.class.getClassLoader())));
        this.sIPDay = ((String) in.readValue((String.class.getClassLoader())));
        this.customCode = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each string, so null fields come back as null.
        dest.writeValue(title);
        dest.writeValue(body);
        dest.writeValue(notificationId);
        dest.writeValue(uID);
        dest.writeValue(actionType);
        dest.writeValue(customDate);
        dest.writeValue(customNumber);
        dest.writeValue(customName);
        dest.writeValue(amount);
        dest.writeValue(thumbnailImage);
        dest.writeValue(actualImage);
        dest.writeValue(customLink);
        dest.writeValue(roleId);
        dest.writeValue(notificationCategoryID);
        dest.writeValue(orderType);
        dest.writeValue(remarks);
        dest.writeValue(sIPDay);
        dest.writeValue(customCode);
        dest.writeValue(createdDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.readValue looks up this CREATOR to rebuild Data, as Message does for its data field.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

}
