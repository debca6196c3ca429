/*
 * Holds one option tied to a question: its id, display text, value text, display image string and
 * the owning question's id, with plain accessors and no Gson annotations.
 */
package com.ralvodex.production.model;

public class RadioButtonList {
    /**
     * Fields have package access, so code in this package can bypass the setters; the int fields
     * read 0 until set.
     */
    int Id;
    String DisplayText;
    String ValueText;
    String DisplayImage;
    int QuestionId;

    public String getDisplayImage() {
        return DisplayImage;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public int getId() {
        return Id;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public String getValueText() {
        return ValueText;
    }

    public void setDisplayImage(String displayImage) {
        DisplayImage = displayImage;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public void setValueText(String valueText) {
        ValueText = valueText;
    }
}
