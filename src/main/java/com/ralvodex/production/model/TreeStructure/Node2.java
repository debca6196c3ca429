package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Same layout and serialVersionUID as Node; keep read and write order aligned.
 */
public class Node2 implements Serializable, Parcelable {

    private final static long serialVersionUID = 1237892373769717889L;

    @c_2("text")
    @a
    private String text;

    @c_2("ID")
    @a
    private String iD;

    @c_2("Type")
    @a
    private String type;

    @c_2("ParentId")
    @a
    private String parentId;

    @c_2("nodes")
    @a
    private Object nodes;

    @c_2("icon")
    @a
    private String icon;

    @c_2("Activities")
    @a
    private String activities;

    /**
     * Must read fields in the same order writeToParcel writes them.
     */
    protected Node2(Parcel in) {
        text = (String) in.readValue(String.class.getClassLoader());
        iD = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        parentId = (String) in.readValue(String.class.getClassLoader());
        nodes = in.readValue(Object.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        activities = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Node2> CREATOR = new Parcelable.Creator<Node2>() {
        @Override
        public Node2 createFromParcel(Parcel in) {
            return new Node2(in);
        }

        @Override
        public Node2[] newArray(int size) {
            return new Node2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here defines the layout the parcel constructor reads.
     */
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
