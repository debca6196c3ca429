/*
 * Carries a whole commission reply, made of a status object, a link string and the list of
 * DataObject rows, and moves it through a Parcel. writeToParcel writes the status and link as
 * tagged values and the rows with writeList. The Parcel constructor reads them back in that same
 * order and rebuilds each row through DataObject's CREATOR.
 */
package com.ralvodex.production.model.subBroker_commision;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the commission response: a status object, a link string and a list of commission
 * rows. Fields map to JSON keys through the `@SerializedName` strings.
 */
public class SubBrokerCommissionModel implements Parcelable
{

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("PartnerCategoryLink")
    private String partnerCategoryLink;
    /**
     * Null until Gson sees the key. After a Parcel round trip it is never null, as the Parcel
     * constructor explains.
     */
    @Expose
    @SerializedName("DataObject")
    private List<DataObject> dataObject = null;

    public Response getResponse() {
        return response;
    }

    public List<DataObject> getDataObject() {
        return dataObject;
    }


    protected SubBrokerCommissionModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        partnerCategoryLink = (String) in.readValue(String.class.getClassLoader());
        // A fresh list is needed because readList only appends to the list it is given.
        // writeList(null) writes a length of -1, which readList treats as zero items, so a null
        // list comes back as an empty one.
        dataObject = new ArrayList<DataObject>();
        in.readList(dataObject, DataObject.class.getClassLoader());
    }

    public SubBrokerCommissionModel() {
    }

    public SubBrokerCommissionModel(Response response, String partnerCategoryLink, List<DataObject> dataObject) {
        super();
        this.response = response;
        this.partnerCategoryLink = partnerCategoryLink;
        this.dataObject = dataObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(partnerCategoryLink);
        // writeList stores each element with writeValue, so every DataObject carries its class
        // name and is rebuilt through DataObject.CREATOR.
        dest.writeList(dataObject);
    }

    public static final Parcelable.Creator<SubBrokerCommissionModel> CREATOR = new Parcelable.Creator<SubBrokerCommissionModel>() {
        @Override
        public SubBrokerCommissionModel createFromParcel(Parcel in) {
            return new SubBrokerCommissionModel(in);
        }

        @Override
        public SubBrokerCommissionModel[] newArray(int size) {
            return new SubBrokerCommissionModel[size];
        }
    };

}
