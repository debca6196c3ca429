package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a tree node's text, ID, type, parent ID, child nodes, icon and activities, each bound to a
 * JSON key for Gson. Parcelable support lets it travel in Intents or Bundles, and Serializable
 * lets Java serialisation store it. Only the protected parcel constructor exists, so it is built
 * through Gson, CREATOR or code in the same package.
 */
public class Node4 implements Serializable, Parcelable {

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
     * Typed as Object; Gson stores nested JSON children here as generic lists and maps.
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

    /**
     * Each readValue call consumes the next tagged value, so this sequence must match
     * writeToParcel entry for entry. Swapping nodes and icon, for example, would cast a list to
     * String and throw ClassCastException.
     */
    protected Node4(Parcel in) {
        text = (String) in.readValue(String.class.getClassLoader());
        iD = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        parentId = (String) in.readValue(String.class.getClassLoader());
        nodes = in.readValue(Object.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        activities = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Node4> CREATOR = new Parcelable.Creator<Node4>() {
        @Override
        public Node4 createFromParcel(Parcel in) {
            return new Node4(in);
        }

        @Override
        public Node4[] newArray(int size) {
            return new Node4[size];
        }
    };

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
