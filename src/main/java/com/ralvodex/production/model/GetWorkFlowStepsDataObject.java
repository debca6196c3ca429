/*
 * Pairs a nullable Integer from the key StepID with a string from StepName, and carries both
 * through a Parcel using a presence byte for the Integer.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWorkFlowStepsDataObject implements Parcelable {

    @Expose
    @SerializedName("StepID")
    private Integer stepID;
    @Expose
    @SerializedName("StepName")
    private String stepName;

    /**
     * A first byte of 0 means stepID was null and no int follows; any other byte means an int
     * follows. For example, step 3 is read as byte 1 and then int 3.
     */
    protected GetWorkFlowStepsDataObject(Parcel in) {
        if (in.readByte() == 0) {
            stepID = null;
        } else {
            stepID = in.readInt();
        }
        stepName = in.readString();
    }

    public static final Creator<GetWorkFlowStepsDataObject> CREATOR = new Creator<GetWorkFlowStepsDataObject>() {
        @Override
        public GetWorkFlowStepsDataObject createFromParcel(Parcel in) {
            return new GetWorkFlowStepsDataObject(in);
        }

        @Override
        public GetWorkFlowStepsDataObject[] newArray(int size) {
            return new GetWorkFlowStepsDataObject[size];
        }
    };

    public Integer getStepID() {
        return stepID;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepID(Integer stepID) {
        this.stepID = stepID;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive and would throw while unboxing null, so a 0 or 1 presence
        // byte is written first and the constructor checks it before reading.
        if (stepID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stepID);
        }
        dest.writeString(stepName);
    }
}
