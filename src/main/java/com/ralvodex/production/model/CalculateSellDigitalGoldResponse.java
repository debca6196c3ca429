/*
 * Holds the reply to a sell calculation: a status object, a message text and a nested result
 * object, mapped from JSON by Gson through SerializedName keys and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the three
 * fields in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateSellDigitalGoldResponse implements Parcelable {

    /**
     * The key is lowercase "response" while the other two keys here are capitalized; Gson matches
     * keys case-sensitively, so a JSON body carrying "Response" leaves this field null.
     */
    @Expose
    @SerializedName("response")
    private com.ralvodex.production.model.Response response;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ObjectResponse")
    private CalculateSellDigitalGoldObjectResponse objectResponse;

    public final static Parcelable.Creator<CalculateSellDigitalGoldResponse> CREATOR = new Creator<CalculateSellDigitalGoldResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CalculateSellDigitalGoldResponse createFromParcel(Parcel in) {
            return new CalculateSellDigitalGoldResponse(in);
        }

        public CalculateSellDigitalGoldResponse[] newArray(int size) {
            return (new CalculateSellDigitalGoldResponse[size]);
        }

    };

    /**
     * Reads response, message and objectResponse in the order writeToParcel writes them; swapping
     * any two would cast a value to the wrong type and throw ClassCastException.
     */
    protected CalculateSellDigitalGoldResponse(Parcel in) {
        this.response = ((com.ralvodex.production.model.Response) in.readValue((com.ralvodex.production.model.Response.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.objectResponse = ((CalculateSellDigitalGoldObjectResponse) in.readValue((CalculateSellDigitalGoldObjectResponse.class.getClassLoader())));
    }

    /**
     * All three fields start null; Gson or a caller fills them after this no-argument constructor.
     */
    public CalculateSellDigitalGoldResponse() {
    }

    /**
     *
     * @return
     * The response
     */
    public com.ralvodex.production.model.Response getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(com.ralvodex.production.model.Response response) {
        this.response = response;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The objectResponse
     */
    public CalculateSellDigitalGoldObjectResponse getObjectResponse() {
        return objectResponse;
    }

    /**
     *
     * @param objectResponse
     * The ObjectResponse
     */
    public void setObjectResponse(CalculateSellDigitalGoldObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }
    /**
     * writeValue tags each value with its type, so a null message or nested object is read back as
     * null; flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
    }

    public int describeContents() {
        return 0;
    }

}
