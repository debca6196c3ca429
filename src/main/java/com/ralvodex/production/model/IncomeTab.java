/*
 * Maps a JSON entry made of a numeric "Income_Code" and its "Income" text, with equality decided
 * by the code alone.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeTab {

    @SerializedName("Income_Code")
    @Expose
    private Integer incomeCode;
    @SerializedName("Income")
    @Expose
    private String income;

    /**
     * Integer.equals compares values, so entries with code 3 and labels "A" and "B" are equal.
     * This object's incomeCode may be null, since it is only the argument, but the other object's
     * incomeCode must not be.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
        { // Are they referring to the same object.
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass())
        {
            return false;
        }
        IncomeTab model = (IncomeTab) obj;
    
        return model.incomeCode.equals(incomeCode);
    }

    public String getIncome() {
        return income;
    }

    public Integer getIncomeCode() {
        return incomeCode;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeCode(Integer incomeCode) {
        this.incomeCode = incomeCode;
    }
}
