/*
 * Holds a parsed daily-transaction reply, a Response plus a list of DailyTransactionsList groups,
 * which Gson fills from the keys "response" and "dailyTransactionsList". It also passes between
 * Android components as a Parcelable. writeToParcel writes the response, then a presence byte,
 * then the list, and the Parcel constructor reads them back in that same order, so both methods
 * must change together.
 */
package com.ralvodex.production.model.dailyTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.util.ArrayList;
import java.util.List;

public class DailyTransactionFullBean implements Parcelable
{

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("dailyTransactionsList")
    @Expose
    private List<DailyTransactionsList> dailyTransactionsList = null;
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public final static Parcelable.Creator<DailyTransactionFullBean> CREATOR = new Creator<DailyTransactionFullBean>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DailyTransactionFullBean createFromParcel(Parcel in) {
            return new DailyTransactionFullBean(in);
        }

        public DailyTransactionFullBean[] newArray(int size) {
            return (new DailyTransactionFullBean[size]);
        }

    }
            ;

    /**
     * Reads values in exactly the order writeToParcel wrote them; a mismatch shifts every later
     * read.
     */
    protected DailyTransactionFullBean(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        // A byte of 1 means a list follows. A byte of 0 restores null rather than an empty list,
        // so a null list and an empty list stay distinct across the round trip.
        if (in.readByte() == 0x01) {
            this.dailyTransactionsList = new ArrayList<DailyTransactionsList>();
            in.readList(this.dailyTransactionsList, (DailyTransactionsList.class.getClassLoader()));
        } else {
            this.dailyTransactionsList = null;
        }
    }



    public DailyTransactionFullBean() {
    }



    public List<DailyTransactionsList> getDailyTransactionsList() {
        return dailyTransactionsList;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets the constructor read it back with
        // readValue using Response's class loader.
        dest.writeValue(response);
        if (dailyTransactionsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(dailyTransactionsList);
        }
    }
}
