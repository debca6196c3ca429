/*
 * Holds one entry that ties an action string and an options string to a question by its numeric
 * id, filled by Gson from the keys ID, QuestionId, Action and Options.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellSolutionList {

    /**
     * Both ids are primitive ints, so a missing key leaves 0 rather than null, and Gson rejects a
     * JSON value it cannot read as a number.
     */
    @SerializedName("ID")
    @Expose
    private int id;
    @SerializedName("QuestionId")
    @Expose
    private int questionId;
    @SerializedName("Action")
    @Expose
    private String action;
    @SerializedName("Options")
    @Expose
    private String options;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
