/*
 * Pairs one question read from the "Questions" key with its solutions from "SolutionList". Both
 * are kept as Gson builds them, and either one stays null when its key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionList {

    @Expose
    @SerializedName("Questions")
    private SellObjQuestion question;
    @Expose
    @SerializedName("SolutionList")
    private ArrayList<SellSolutionList> solutionLists;

    public SellObjQuestion getQuestion() {
        return question;
    }

    public ArrayList<SellSolutionList> getSolutionLists() {
        return solutionLists;
    }

    public void setQuestion(SellObjQuestion question) {
        this.question = question;
    }

    public void setSolutionLists(ArrayList<SellSolutionList> solutionLists) {
        this.solutionLists = solutionLists;
    }
}
