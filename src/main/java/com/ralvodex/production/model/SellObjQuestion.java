/*
 * Carries one question entry from JSON: its identifier, the question text and a message, all plain
 * Strings that stay null when their key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellObjQuestion {

    /**
     * The field keeps the capitalised key spelling, while its accessors are named getQuestionId
     * and setQuestionId; Gson binds it by the annotation, not by either name.
     */
    @SerializedName("QuestionID")
    @Expose
    private String QuestionID;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Question")
    @Expose
    private String question;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return QuestionID;
    }

    public void setQuestionId(String questionId) {
        QuestionID = questionId;
    }
}
