/*
 * Holds a search reply made of a Response and a list of SeachSchemesList entries, and moves it
 * between Android components as a Parcel. Gson fills the two fields from the JSON keys in their
 * annotations. writeToParcel writes them, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. A marker byte in front of the list lets a null list come back
 * as null instead of empty.
 */
package com.ralvodex.production.model.quickSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickOrderSearchResponse implements Parcelable {
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("seachSchemesList")
    @Expose
    private List<SeachSchemesList> seachSchemesList = null;
    public final static Parcelable.Creator<QuickOrderSearchResponse> CREATOR = new Creator<QuickOrderSearchResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public QuickOrderSearchResponse createFromParcel(Parcel in) {
            return new QuickOrderSearchResponse(in);
        }

        public QuickOrderSearchResponse[] newArray(int size) {
            return (new QuickOrderSearchResponse[size]);
        }

    };

    protected QuickOrderSearchResponse(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        // The writer puts 0x01 here only when the list existed, so a list sent empty comes back as
        // an empty ArrayList and one sent as null stays null.
        if (in.readByte() == 0x01) {
            this.seachSchemesList = new ArrayList<SeachSchemesList>();
            in.readList(this.seachSchemesList, (SeachSchemesList.class.getClassLoader()));
        } else {
            this.seachSchemesList = null;
        }
    }


    public List<SeachSchemesList> getSeachSchemesList() {
        return seachSchemesList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        if (seachSchemesList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(seachSchemesList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
