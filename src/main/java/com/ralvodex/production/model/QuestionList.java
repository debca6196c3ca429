package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * One question together with its candidate solutions.
 */
public class QuestionList {

    @a
    @c_2("Questions")
    private SellObjQuestion question;
    @a
    @c_2("SolutionList")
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
