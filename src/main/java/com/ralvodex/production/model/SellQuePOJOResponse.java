/*
 * Wraps a response that Gson parses into a list of QuestionList entries taken from the DataObject
 * key, a message string and a nested Response object.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellQuePOJOResponse {

    /**
     * Stays null, not empty, when DataObject is missing or null in the JSON, so callers iterating
     * getQuestionList must check for null first. The getter returns the stored list itself, not a
     * copy.
     */
    @SerializedName("DataObject")
    @Expose
    private List<QuestionList> questionList = null;
    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("response")
    @Expose
    private Response response;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<QuestionList> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionList> questionList) {
        this.questionList = questionList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
