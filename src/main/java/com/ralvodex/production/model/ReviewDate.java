/*
 * Plain holder for one review-date choice: two flags, a title, a time-period id and the next
 * review date kept as text. The IsCustom flag has two getter/setter pairs, and both pairs read and
 * write the same field.
 */
package com.ralvodex.production.model;

public class ReviewDate {
    boolean IsCustom;
    boolean IsDefault;

    public boolean getIsCustom() {
        return IsCustom;
    }

    public String getNextReviewDate() {
        return NextReviewDate;
    }

    public int getTimePeriodId() {
        return TimePeriodId;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Returns the same field as getIsCustom; the two can never disagree.
     */
    public boolean isCustom() {
        return IsCustom;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    /**
     * Writes the same field as setIsCustom.
     */
    public void setCustom(boolean custom) {
        IsCustom = custom;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public void setIsCustom(boolean isCustom) {
        IsCustom = isCustom;
    }

    public void setNextReviewDate(String nextReviewDate) {
        NextReviewDate = nextReviewDate;
    }

    public void setTimePeriodId(int timePeriodId) {
        TimePeriodId = timePeriodId;
    }

    public void setTitle(String title) {
        Title = title;
    }

    String NextReviewDate;
    int TimePeriodId;
    String Title;
}
