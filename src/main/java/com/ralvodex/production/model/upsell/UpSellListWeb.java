/*
 * Describes one up-sell row for a client: an action, the client's name and six profile values, all
 * kept as strings exactly as Gson reads them from the JSON keys. Instances come from Gson, from
 * the eight-argument constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor both handle the eight fields in the same order: action, clientname, aum, sipcount,
 * sipbook, elss, incomeslab, age. Each field goes through writeValue and readValue, so null values
 * survive the trip. No numeric parsing is done here, so a value such as aum reaches callers as the
 * raw JSON string.
 */
package com.ralvodex.production.model.upsell;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpSellListWeb implements Serializable, Parcelable {

    /**
     * Fixed serialVersionUID keeps Java serialization compatible as long as the eight fields stay
     * unchanged.
     */
    private final static long serialVersionUID = -3594698872368190679L;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("clientname")
    @Expose
    private String clientname;
    /**
     * aum, sipcount, sipbook and age are declared as String, so numeric-looking JSON values are
     * stored as text and not checked.
     */
    @SerializedName("aum")
    @Expose
    private String aum;
    @SerializedName("sipcount")
    @Expose
    private String sipcount;
    @SerializedName("sipbook")
    @Expose
    private String sipbook;
    @SerializedName("elss")
    @Expose
    private String elss;
    @SerializedName("incomeslab")
    @Expose
    private String incomeslab;
    @SerializedName("age")
    @Expose
    private String age;

    /**
     * Reads the eight values in the order writeToParcel wrote them; a mismatch would put each
     * value into the wrong field, since every one is a tagged String.
     */
    protected UpSellListWeb(Parcel in) {
        action = (String) in.readValue(String.class.getClassLoader());
        clientname = (String) in.readValue(String.class.getClassLoader());
        aum = (String) in.readValue(String.class.getClassLoader());
        sipcount = (String) in.readValue(String.class.getClassLoader());
        sipbook = (String) in.readValue(String.class.getClassLoader());
        elss = (String) in.readValue(String.class.getClassLoader());
        incomeslab = (String) in.readValue(String.class.getClassLoader());
        age = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * UpSellListModel reads its list with this class's class loader, which is how each element
     * reaches this CREATOR.
     */
    public static final Creator<UpSellListWeb> CREATOR = new Creator<UpSellListWeb>() {
        @Override
        public UpSellListWeb createFromParcel(Parcel in) {
            return new UpSellListWeb(in);
        }

        @Override
        public UpSellListWeb[] newArray(int size) {
            return new UpSellListWeb[size];
        }
    };

    /**
     * Getters return the stored strings unchanged, or null when the key was missing or null in the
     * source.
     */
    public String getAge() {
        return age;
    }

    public String getAum() {
        return aum;
    }

    public String getClientname() {
        return clientname;
    }

    public String getElss() {
        return elss;
    }

    public String getIncomeslab() {
        return incomeslab;
    }

    public String getSipbook() {
        return sipbook;
    }

    public String getSipcount() {
        return sipcount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag before the string, which is what lets readValue in the
        // Parcel constructor rebuild null as null.
        dest.writeValue(action);
        dest.writeValue(clientname);
        dest.writeValue(aum);
        dest.writeValue(sipcount);
        dest.writeValue(sipbook);
        dest.writeValue(elss);
        dest.writeValue(incomeslab);
        dest.writeValue(age);
    }

    /**
     * The empty constructor leaves all eight fields null until Gson or a caller fills them.
     */
    public UpSellListWeb(){

    }

    /**
     * Parameters are assigned in declaration order with no checks, so swapping two String
     * arguments at a call site compiles but stores the values in the wrong fields.
     */
    public UpSellListWeb(String action, String clientname, String aum, String sipcount, String sipbook, String elss, String incomeslab, String age) {
        this.action = action;
        this.clientname = clientname;
        this.aum = aum;
        this.sipcount = sipcount;
        this.sipbook = sipbook;
        this.elss = elss;
        this.incomeslab = incomeslab;
        this.age = age;
    }
}
