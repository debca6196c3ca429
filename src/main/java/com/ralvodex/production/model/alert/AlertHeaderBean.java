/*
 * Carries a header label and an optional position between Android components through a Parcel. The
 * fields are settable, and a flag byte keeps a missing position null across the round trip.
 */
package com.ralvodex.production.model.alert;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertHeaderBean implements Parcelable {
    private String name;
    private Integer pos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Parcel has no nullable int, so a leading byte marks presence. A pos of 3 writes byte 1
        // and then int 3, while null writes only byte 0.
        if (pos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pos);
        }
    }

    public static final Parcelable.Creator<AlertHeaderBean> CREATOR = new Parcelable.Creator<AlertHeaderBean>() {
        @Override
        public AlertHeaderBean createFromParcel(Parcel source) {
            return new AlertHeaderBean(source);
        }

        @Override
        public AlertHeaderBean[] newArray(int size) {
            return new AlertHeaderBean[size];
        }
    };

    protected AlertHeaderBean(Parcel in) {
        this.name = in.readString();
        // The flag is read first. Byte 0 means nothing else was written for pos, so no int is
        // read.
        if (in.readByte() == 0) {
            this.pos = null;
        } else {
            this.pos = in.readInt();
        }
    }

    public AlertHeaderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
