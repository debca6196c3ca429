/*
 * One child node of a tree entry, read from JSON by Gson and passed between Android components as
 * a Parcelable or through Java serialisation. The parcel constructor reads the seven fields back
 * in exactly the order writeToParcel writes them, so adding a field means changing both methods in
 * step.
 */
package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Node implements Serializable, Parcelable {

    private final static long serialVersionUID = 1237892373769717889L;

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
     * Typed as Object rather than a list, so any JSON value found here, such as an array of child
     * objects, stays in Gson's generic lists and maps instead of becoming Node instances.
     */
    @SerializedName("nodes")
    @Expose
    private Object nodes;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("Activities")
    @Expose
    private String activities;

    protected Node(Parcel in) {
        text = (String) in.readValue(String.class.getClassLoader());
        iD = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        parentId = (String) in.readValue(String.class.getClassLoader());
        // Read without a cast; the value comes back as whatever type writeValue tagged it with.
        nodes = in.readValue(Object.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        activities = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Node> CREATOR = new Parcelable.Creator<Node>() {
        @Override
        public Node createFromParcel(Parcel in) {
            return new Node(in);
        }

        @Override
        public Node[] newArray(int size) {
            return new Node[size];
        }
    };

    /**
     * This public no-argument constructor lets callers build an empty node whose fields are all
     * null.
     */
    public Node() {
    }

    public Node(String text,String iD,String type,String parentId,Object nodes,String icon,String activities){
        this.text=text;
        this.iD=iD;
        this.type=type;
        this.parentId=parentId;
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
        dest.writeValue(nodes);
        dest.writeValue(icon);
        dest.writeValue(activities);
    }
}
