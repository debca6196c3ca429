/*
 * Top-level tree entry. Gson fills its text, ID, type, parent ID, child Node list, icon and
 * activities from JSON, and the Parcelable code carries it between Android components. On both
 * sides the child list is written and read as a whole list in fifth place, between the parent ID
 * and the icon. The public constructors let code build entries by hand, either empty or with all
 * seven fields.
 */
package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeList implements Serializable, Parcelable {

    private final static long serialVersionUID = 7985786575033995092L;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("ID")
    @Expose
    private String iD;

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("ParentId")
    @Expose
    private String parentId;

    /**
     * These children are typed Node objects, unlike the Object-typed children inside Node itself.
     * The list is null when the JSON omits the key.
     */
    @SerializedName("nodes")
    @Expose
    private List<Node> nodes = null;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("Activities")
    @Expose
    private String activities;

    protected TreeList(Parcel in) {
        text = (String) in.readValue(String.class.getClassLoader());
        iD = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        parentId = (String) in.readValue(String.class.getClassLoader());
        nodes = new ArrayList<Node>();
        // readList rebuilds each Node through Node.CREATOR, which it finds through this class
        // loader. A null list that was written out arrives here as an empty one.
        in.readList(this.nodes, Node.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        activities = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<TreeList> CREATOR = new Parcelable.Creator<TreeList>() {
        @Override
        public TreeList createFromParcel(Parcel in) {
            return new TreeList(in);
        }

        @Override
        public TreeList[] newArray(int size) {
            return new TreeList[size];
        }
    };

    public TreeList() {
    }

    public TreeList(String text,String iD,String type,String parentId,List<Node> nodes,String icon,String activities){
        this.text=text;
        this.iD=iD;
        this.type=type;
        this.parentId=parentId;
        // Stores the caller's list itself, so later changes to that list show up in this entry.
        this.nodes=nodes;
        this.icon=icon;
        this.activities=activities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(iD);
        dest.writeValue(type);
        dest.writeValue(parentId);
        dest.writeList(nodes);
        dest.writeValue(icon);
        dest.writeValue(activities);
    }
}
