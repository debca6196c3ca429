/*
 * Holds one answer option for a question and carries it between Android components as a
 * Parcelable, with Gson annotations mapping each field to a capitalised JSON key. The Parcel
 * constructor and writeToParcel must handle the same twelve fields in the same order: two ints,
 * then ten strings. A question's own id (QuestionId) is an int, but the id of the question that
 * follows this answer (NextQuestionId) is kept as a String. The numeric settings (MinValue,
 * MaxValue, ChangeValueBy, DefaultValue) are also strings, so callers must parse them before doing
 * any arithmetic.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCategory implements Parcelable {

    @Expose
    @SerializedName("Id")
    private int id;
    @Expose
    @SerializedName("QuestionId")
    private int QuestionId;
    @Expose
    @SerializedName("NextQuestionId")
    private String NextQuestionId;
    /**
     * The empty-string default only holds until it is overwritten; the Parcel constructor replaces
     * it with whatever was written, and that can be null.
     */
    @Expose
    @SerializedName("DisplayText")
    private String DisplayText = "";
    @Expose
    @SerializedName("Description")
    private String Description;
    @Expose
    @SerializedName("MinValue")
    private String MinValue;
    @Expose
    @SerializedName("MaxValue")
    private String MaxValue;
    @Expose
    @SerializedName("Unit")
    private String Unit;
    @Expose
    @SerializedName("UnitAlign")
    private String UnitAlign;
    @Expose
    @SerializedName("ChangeValueBy")
    private String ChangeValueBy;
    @Expose
    @SerializedName("DefaultValue")
    private String DefaultValue;
    @Expose
    @SerializedName("DisplayImage")
    private String DisplayImage;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so moving, adding or removing one line here without the matching change there shifts every
     * later field, for example putting DisplayText's value into NextQuestionId.
     */
    protected ResponseCategory(Parcel in) {
        id = in.readInt();
        QuestionId = in.readInt();
        NextQuestionId = in.readString();
        DisplayText = in.readString();
        Description = in.readString();
        MinValue = in.readString();
        MaxValue = in.readString();
        Unit = in.readString();
        UnitAlign = in.readString();
        ChangeValueBy = in.readString();
        DefaultValue = in.readString();
        DisplayImage = in.readString();
    }

    /**
     * Required static field through which Android rebuilds instances from a Parcel;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<ResponseCategory> CREATOR = new Creator<ResponseCategory>() {
        @Override
        public ResponseCategory createFromParcel(Parcel in) {
            return new ResponseCategory(in);
        }

        @Override
        public ResponseCategory[] newArray(int size) {
            // Returns an array of nulls of the requested size; Android fills it one element at a
            // time through createFromParcel.
            return new ResponseCategory[size];
        }
    };

    public String getChangeValueBy() {
        return ChangeValueBy;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisplayImage() {
        return DisplayImage;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public int getId() {
        return id;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    /**
     * Returned as text even though getQuestionId returns an int, so comparing the two means
     * converting one of them.
     */
    public String getNextQuestionId() {
        return NextQuestionId;
    }


    public int getQuestionId() {
        return QuestionId;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUnitAlign() {
        return UnitAlign;
    }

    public void setChangeValueBy(String changeValueBy) {
        ChangeValueBy = changeValueBy;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDisplayImage(String displayImage) {
        DisplayImage = displayImage;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public void setNextQuestionId(String nextQuestionId) {
        NextQuestionId = nextQuestionId;
    }


    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setUnitAlign(String unitAlign) {
        UnitAlign = unitAlign;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order here is the contract: id, QuestionId, then the ten strings from
     * NextQuestionId to DisplayImage, matching the constructor read for read. The flags argument
     * is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(id);
        dest.writeInt(QuestionId);
        dest.writeString(NextQuestionId);
        dest.writeString(DisplayText);
        dest.writeString(Description);
        dest.writeString(MinValue);
        dest.writeString(MaxValue);
        dest.writeString(Unit);
        dest.writeString(UnitAlign);
        dest.writeString(ChangeValueBy);
        dest.writeString(DefaultValue);
        dest.writeString(DisplayImage);
    }
}
