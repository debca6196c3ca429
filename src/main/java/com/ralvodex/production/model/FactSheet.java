/*
 * Wraps the list of FactSheetModel entries that Gson reads from the JSON key "FormList". The field
 * itself is package-private.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FactSheet {
    @SerializedName("FormList")
    ArrayList<FactSheetModel> FormList;

    public ArrayList<FactSheetModel> getFormList() {
        return FormList;
    }

    public void setFormList(ArrayList<FactSheetModel> formList) {
        FormList = formList;
    }
}
