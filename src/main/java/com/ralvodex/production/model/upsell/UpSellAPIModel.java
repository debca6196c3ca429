/*
 * Carries a single subbrokercode string that Gson writes under the key "subbrokercode", and
 * supports both Java serialization and Android Parcel transport. The value is set through the
 * setter or the no-argument constructor path, written with writeValue and read back with
 * readValue.
 */
package com.ralvodex.production.model.upsell;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpSellAPIModel implements Serializable, Parcelable {

    /**
     * Fixed serialVersionUID so serialized forms stay compatible while the field layout is
     * unchanged.
     */
    private final static long serialVersionUID = -8011587745037607838L;
    @SerializedName("subbrokercode")
    @Expose
    private String subbrokercode;

    protected UpSellAPIModel(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null subbrokercode comes back
        // as null.
        subbrokercode = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<UpSellAPIModel> CREATOR = new Creator<UpSellAPIModel>() {
        @Override
        public UpSellAPIModel createFromParcel(Parcel in) {
            return new UpSellAPIModel(in);
        }

        @Override
        public UpSellAPIModel[] newArray(int size) {
            return new UpSellAPIModel[size];
        }
    };

    public void setSubbrokercode(String subbrokercode) {
        this.subbrokercode = subbrokercode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes the string with a type tag, so a null field is encoded as well.
        dest.writeValue(subbrokercode);
    }

    public UpSellAPIModel() {

    }
}
