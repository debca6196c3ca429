/*
 * Wraps a client-detail response: Gson fills five fields from the keys "response",
 * "clientDetails", "membersList", "TransactionCount" and "languageid". The Parcel methods carry
 * these fields in a fixed order that differs from the declaration order, with the list going last.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectResponse implements Serializable, Parcelable
{

    /**
     * Because this is typed as Object, Gson fills it with whatever generic structure the JSON
     * holds (for a JSON object, a map of keys to values), and writeValue picks its encoding from
     * that runtime type.
     */
    @Expose
    @SerializedName("response")
    private Object response;
    @Expose
    @SerializedName("clientDetails")
    private ClientDetails clientDetails;
    @Expose
    @SerializedName("membersList")
    private List<Object> membersList = null;
    @Expose
    @SerializedName("TransactionCount")
    private Integer transactionCount;
    @Expose
    @SerializedName("languageid")
    private Integer languageid;
    private static final long serialVersionUID = 8424687972641037020L;

    public final static Parcelable.Creator<ObjectResponse> CREATOR = new Creator<ObjectResponse>() {


        public ObjectResponse createFromParcel(Parcel in) {
            return new ObjectResponse(in);
        }

        public ObjectResponse[] newArray(int size) {
            return (new ObjectResponse[size]);
        }

    };

    protected ObjectResponse(Parcel in) {
        this.response = in.readValue((Object.class.getClassLoader()));
        this.clientDetails = ((ClientDetails) in.readValue((ClientDetails.class.getClassLoader())));
        this.transactionCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.languageid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so one must be created first
        this.membersList = new ArrayList<Object>();
        // Parcel.writeList(null) stores a count of -1, which readList treats as no elements, so a
        // null membersList comes back as an empty list and never as null.
        in.readList(this.membersList, (Object.class.getClassLoader()));
    }

    public ObjectResponse() {
    }

    public ObjectResponse(Object response, ClientDetails clientDetails, Integer transactionCount, Integer languageid, List<Object> membersList) {
        super();
        this.response = response;
        this.clientDetails = clientDetails;
        this.transactionCount = transactionCount;
        this.languageid = languageid;
        this.membersList = membersList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(response);
        parcel.writeValue(clientDetails);
        parcel.writeValue(transactionCount);
        parcel.writeValue(languageid);
        parcel.writeList(membersList);
    }
}
