/*
 * Carries a scheme search reply made of a Response, an ArrayList of SchemeList rows and a
 * ClientStatus, each filled by Gson from the key in its annotation. writeToParcel and the Parcel
 * constructor must keep the order response, schemeList, clientStatus, because the Parcel stores no
 * field names.
 */
package com.ralvodex.production.model.quickSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuickSearchSchemeResponse implements Parcelable {
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("schemeList")
    @Expose
    private ArrayList<SchemeList> schemeList = null;
    @SerializedName("clientStatus")
    @Expose
    private ClientStatus clientStatus;
    public final static Parcelable.Creator<QuickSearchSchemeResponse> CREATOR = new Creator<QuickSearchSchemeResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public QuickSearchSchemeResponse createFromParcel(Parcel in) {
            return new QuickSearchSchemeResponse(in);
        }

        public QuickSearchSchemeResponse[] newArray(int size) {
            return (new QuickSearchSchemeResponse[size]);
        }

    };

    public QuickSearchSchemeResponse() {
    }

    public ArrayList<SchemeList> getSchemeList() {
        return schemeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.response,i);
        // writeTypedList first writes a length, which is -1 for a null list, so
        // createTypedArrayList later returns null instead of an empty list when the list was never
        // set.
        dest.writeTypedList(this.schemeList);
        dest.writeParcelable(this.clientStatus,i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected QuickSearchSchemeResponse(Parcel in) {
        this.response= in.readParcelable(Response.class.getClassLoader());
        // Each element is rebuilt directly through SchemeList.CREATOR, with no class name stored
        // per entry, so every entry comes back as a plain SchemeList.
        this.schemeList=in.createTypedArrayList(SchemeList.CREATOR);
        this.clientStatus= in.readParcelable(ClientStatus.class.getClassLoader());
    }


}
