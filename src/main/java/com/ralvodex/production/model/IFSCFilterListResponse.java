/*
 * Holds a status Response and the FilterIFSC list from the key "filterIFSCs", and passes both
 * through a Parcel. Each list element is written and read by FilterIFSC's own writeToParcel and
 * CREATOR. Any change to FilterIFSC's parcel layout therefore flows into this class's parcels.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IFSCFilterListResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("filterIFSCs")
    private List<FilterIFSC> filterIFSCs = null;

    public List<FilterIFSC> getFilterIFSCs() {
        return filterIFSCs;
    }

    public Response getResponse() {
        return response;
    }

    public void setFilterIFSCs(List<FilterIFSC> filterIFSCs) {
        this.filterIFSCs = filterIFSCs;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Same order as writeToParcel: response first, then the typed list. A null list comes back
     * null, and an empty list comes back as an empty ArrayList.
     */
    protected IFSCFilterListResponse(Parcel in) {
        response = in.readParcelable(Response.class.getClassLoader());
        filterIFSCs = in.createTypedArrayList(FilterIFSC.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeTypedList(filterIFSCs);
    }

    public static final Creator<IFSCFilterListResponse> CREATOR = new Creator<IFSCFilterListResponse>() {
        @Override
        public IFSCFilterListResponse createFromParcel(Parcel in) {
            return new IFSCFilterListResponse(in);
        }

        @Override
        public IFSCFilterListResponse[] newArray(int size) {
            return new IFSCFilterListResponse[size];
        }
    };
}
