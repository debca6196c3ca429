/*
 * Carries one survey question: its texts, control name, ids linking to the next question and the
 * previous answer, and its list of ResponseCategory options. It travels both as Gson JSON and as
 * an Android Parcelable. A Parcel holds values by position without names, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Android rebuilds instances
 * from that stream through CREATOR.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurveyCategory implements Parcelable{
    @SerializedName("ShortText")
    private String ShortText;

    @SerializedName("Text")
    private String Text;

    @SerializedName("FootNote")
    private String FootNote;

    @SerializedName("ConntrolName")
    private String ConntrolName;

    private int questionNumber;

    @SerializedName("NextQuestionId")
    @Expose
    private String NextQuestionId;

    @SerializedName("PrevResponse")
    @Expose
    private String PrevResponse;

    @SerializedName("QuestionId")
    @Expose
    private String QuestionId;

    @SerializedName("Responses")
    @Expose
    private List<ResponseCategory> Responses = null;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Swapping two readString calls
     * would silently put values in the wrong fields, and moving readInt would misalign everything
     * after it. Responses starts as a new ArrayList that readList fills, using ResponseCategory's
     * class loader to resolve the element classes.
     */
    SurveyCategory(Parcel in) {
        ShortText = in.readString();
        Text = in.readString();
        FootNote = in.readString();
        ConntrolName = in.readString();
        NextQuestionId = in.readString();
        QuestionId = in.readString();
        questionNumber = in.readInt();
        PrevResponse = in.readString();
        Responses = new ArrayList<>();
        in.readList(Responses, ResponseCategory.class.getClassLoader());
    }

    public String getNextQuestionId() {
        return NextQuestionId;
    }

    public String getPrevResponse() {
        return PrevResponse;
    }

    public String getQuestionId() {
        return QuestionId;
    }
    public void setNextQuestionId(String NextQuestionId){
        this.NextQuestionId = NextQuestionId;
    }
    public void setPrevResponse(String PrevResponse){
        this.PrevResponse = PrevResponse;
    }
    public void setQuestionId(String QuestionId){
        this.QuestionId = QuestionId;
    }


    public String getShortText() {
        return ShortText;
    }

    public String getText() {
        return Text;
    }

    public String getFootNote() {
        return FootNote;
    }

    public String getConntrolName() {
        return ConntrolName;
    }
    /**
     * Returns the Responses list itself, not a copy, so a caller that changes it changes this
     * object.
     */
    public List<ResponseCategory> getSurveyCategoryList() {
        return Responses;
    }

    public void setShortText(String ShortText){
        this.ShortText = ShortText;
    }
    public void setText(String Text){
        this.Text = Text;
    }
    public void setFootNote(String FootNote){
        this.FootNote = FootNote;
    }
    public void setConntrolName(String ConntrolName){
        this.ConntrolName = ConntrolName;
    }
    public void setSurveyCategoryList(List<ResponseCategory> Responses){
        this.Responses = Responses;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }
    @Override
    public int describeContents() {
        // Zero means the Parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ShortText);
        dest.writeString(Text);
        dest.writeString(FootNote);
        dest.writeString(ConntrolName);
        dest.writeString(NextQuestionId);
        dest.writeString(QuestionId);
        dest.writeInt(questionNumber);
        dest.writeString(PrevResponse);
        // writeList writes each element with writeValue, so every entry must be a type Parcel can
        // write, or this call fails.
        dest.writeList(Responses);
    }
    public static final Parcelable.Creator<SurveyCategory> CREATOR = new Parcelable.Creator<SurveyCategory>() {
        @Override
        public SurveyCategory createFromParcel(Parcel in) {
            return new SurveyCategory(in);
        }

        @Override
        public SurveyCategory[] newArray(int size) {
            return new SurveyCategory[size];
        }
    };

}
