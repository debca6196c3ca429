/*
 * Holds a nested Response together with city, state and country ids and names, filled from the
 * JSON keys given by @SerializedName. writeToParcel writes the seven fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Getters
 * expose only the city and state values. Country id and name can be set and are parcelled and
 * serialized, but no method here reads them back.
 */
package com.ralvodex.production.model.createReferrer;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinCodeDetailModel implements Serializable, Parcelable {

    /**
     * The nested Response is parcelled with writeValue, so its runtime type must be one writeValue
     * can encode. readValue passes Response's class loader to rebuild it.
     */
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("CityId")
    @Expose
    private Integer cityId;
    @SerializedName("StateId")
    @Expose
    private Integer stateId;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("CountryName")
    @Expose
    private String countryName;

    /**
     * Reads the seven values in the order writeToParcel writes them. response comes first, so a
     * change to either order shifts every id and name after it.
     */
    protected PinCodeDetailModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        stateId = (Integer) in.readValue(Integer.class.getClassLoader());
        countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        cityName = (String) in.readValue(String.class.getClassLoader());
        stateName = (String) in.readValue(String.class.getClassLoader());
        countryName = (String) in.readValue(String.class.getClassLoader());
    }


    /**
     * flags is ignored. Each value is written with its type tag, and a null is tagged as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(cityId);
        dest.writeValue(stateId);
        dest.writeValue(countryId);
        dest.writeValue(cityName);
        dest.writeValue(stateName);
        dest.writeValue(countryName);
    }

    /**
     * Leaves all fields null until setters, Gson or unparcelling fill them.
     */
    public PinCodeDetailModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PinCodeDetailModel> CREATOR = new Parcelable.Creator<PinCodeDetailModel>() {
        @Override
        public PinCodeDetailModel createFromParcel(Parcel in) {
            return new PinCodeDetailModel(in);
        }

        @Override
        public PinCodeDetailModel[] newArray(int size) {
            return new PinCodeDetailModel[size];
        }
    };

    /**
     * The getters return boxed values, so cityId and stateId are null whenever the JSON or parcel
     * held no value for them.
     */
    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Java serialization checks this number against the stream; changing it makes copies
     * serialized earlier fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 2559110230975174682L;

}
