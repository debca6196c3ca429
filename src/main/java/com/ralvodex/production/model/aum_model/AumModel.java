/*
 * Top-level AUM response with four lists filled by Gson from their keys: rows by AMC, by asset
 * class, by scheme and by client.
 */
package com.ralvodex.production.model.aum_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AumModel {
    /**
     * A key absent from the response leaves its list null, since nothing initializes these fields.
     */
    @SerializedName(value = "AMCwiseList")
    ArrayList<AumAmcWiseModel> AMCwiseList;
    @SerializedName(value = "AssetwiseList")
    ArrayList<AumAssetwiseModel> AssetwiseList;
    @SerializedName(value = "SchemeListAMU")
    ArrayList<AllAumSchemeModel> SchemeListAMU;
    @SerializedName(value = "ClientWiseList")
    ArrayList<AumChildDetailsModel> ClientWiseList;

    public ArrayList<AumAmcWiseModel> getAMCwiseList() {
        return AMCwiseList;
    }

    public ArrayList<AumAssetwiseModel> getAssetwiseList() {
        return AssetwiseList;
    }

    public ArrayList<AumChildDetailsModel> getClientWiseList() {
        return ClientWiseList;
    }

    /**
     * Getters hand out the stored list itself, so changes made by callers show up in this object.
     */
    public ArrayList<AllAumSchemeModel> getSchemeListAMU() {
        return SchemeListAMU;
    }
}
