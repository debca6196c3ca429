/*
 * Whole referral-tree reply: a response block, the tree entries and the flat client list, where
 * each list element is itself Parcelable. Gson fills it from JSON, and the Parcelable code writes
 * and rebuilds all three fields in the same order.
 */
package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReferralTreeModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -6195976006856528073L;

    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Null until Gson sets it, and still null if the reply has no "treeList" key.
     */
    @SerializedName("treeList")
    @Expose
    private List<TreeList> treeList = null;

    @SerializedName("clientList")
    @Expose
    private List<ClientList> clientList = null;


    protected ReferralTreeModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        // Fresh lists are made before readList because readList adds into an existing list. A null
        // list written by writeList comes back here as an empty list, not as null.
        treeList = new ArrayList<TreeList>();
        in.readList(this.treeList, TreeList.class.getClassLoader());
        clientList = new ArrayList<ClientList>();
        in.readList(this.clientList, ClientList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralTreeModel> CREATOR = new Parcelable.Creator<ReferralTreeModel>() {
        @Override
        public ReferralTreeModel createFromParcel(Parcel in) {
            return new ReferralTreeModel(in);
        }

        @Override
        public ReferralTreeModel[] newArray(int size) {
            return new ReferralTreeModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(treeList);
        dest.writeList(clientList);
    }
}
