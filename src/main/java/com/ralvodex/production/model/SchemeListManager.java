/*
 * Process-wide static store for the current scheme selection: separate lists for regular, FD, P2P,
 * NPS and CGB schemes, plus a type string, a category id and the last questionnaire result. One
 * screen sets a value and a later one reads it through the static getters. All readers therefore
 * share the same state for the life of the process.
 */
package com.ralvodex.production.model;

import java.util.ArrayList;
import java.util.List;

public class SchemeListManager {

    private static int categoryId;
    /**
     * The lists start empty, not null, so the getters return a usable list until a setter stores
     * null.
     */
    private static List<Scheme> mSchemeList = new ArrayList<>();
    private static List<FD_Scheme> mSchemeList1 = new ArrayList<>();
    private static List<FD_Scheme> mSchemeList_p2p = new ArrayList<>();
    private static List<NPS_Scheme> mSchemeList_nps = new ArrayList<>();
    private static List<CGB_Scheme> mSchemeList_cgb = new ArrayList<>();
    private static String type = "";
    /**
     * Stays null until a questionnaire result is set.
     */
    private static QuestionaireSubmitDataResponseList questionaireSubmitDataResponsesLists = null;

    /**
     * Private, so the class is used only through its static members.
     */
    private SchemeListManager() {
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes what
     * every later caller sees.
     */
    public static List<Scheme> getSelectedSchemeList() {
        return mSchemeList;
    }

    public static List<FD_Scheme> getSelectedSchemeList1() {
        return mSchemeList1;
    }

    public static List<FD_Scheme> getSelectedSchemeList_p2p() {
        return mSchemeList_p2p;
    }

    public static List<NPS_Scheme> getSelectedSchemeList_nps() {
        return mSchemeList_nps;
    }

    public static List<CGB_Scheme> getSelectedSchemeList_cgb() {
        return mSchemeList_cgb;
    }

    /**
     * Replaces the reference rather than copying the list, so later changes to the caller's list
     * show up here too.
     */
    public static void setSelectedSchemeList(List<Scheme> selectedSchemeList) {
        mSchemeList = selectedSchemeList;
    }

    public static void setmSchemeList1(List<FD_Scheme> mSchemeList1) {
        SchemeListManager.mSchemeList1 = mSchemeList1;
    }

    public static void setmSchemeList_p2p(List<FD_Scheme> mSchemeList_p2p) {
        SchemeListManager.mSchemeList_p2p = mSchemeList_p2p;
    }

    public static void setmSchemeList_nps(List<NPS_Scheme> mSchemeList_nps) {
        SchemeListManager.mSchemeList_nps = mSchemeList_nps;
    }

    public static void setmSchemeList_cgb(List<CGB_Scheme> mSchemeList_cgb) {
        SchemeListManager.mSchemeList_cgb = mSchemeList_cgb;
    }

    public static QuestionaireSubmitDataResponseList getQuestionaireSubmitDataResponses() {
        return questionaireSubmitDataResponsesLists;
    }

    public static void setQuestionaireSubmitDataResponses(QuestionaireSubmitDataResponseList questionaireSubmitDataResponses) {
        SchemeListManager.questionaireSubmitDataResponsesLists = questionaireSubmitDataResponses;
    }

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        SchemeListManager.type = type;
    }

    /**
     * Zero until setCategoryId is called.
     */
    public static int getCategoryId() {
        return categoryId;
    }

    public static void setCategoryId(int categoryId) {
        SchemeListManager.categoryId = categoryId;
    }
}
