/*
 * Wraps a message string, a CreateProfileObjectResponse and a Response, bound to the keys
 * "Message", "ObjectResponse" and "response", and can travel through an Android Parcel as well as
 * Gson.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateProfileResponse implements Parcelable {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ObjectResponse")
    @Expose
    private CreateProfileObjectResponse objectResponse;
    @SerializedName("response")
    @Expose
    private Response response;
    public final static Parcelable.Creator<CreateProfileResponse> CREATOR = new Creator<CreateProfileResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CreateProfileResponse createFromParcel(Parcel in) {
            return new CreateProfileResponse(in);
        }

        public CreateProfileResponse[] newArray(int size) {
            return (new CreateProfileResponse[size]);
        }

    };

    /**
     * The Parcel order here is response, message, objectResponse, which differs from field
     * declaration order; only agreement with writeToParcel matters, so both lists must change
     * together.
     */
    protected CreateProfileResponse(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.objectResponse = ((CreateProfileObjectResponse) in.readValue((CreateProfileObjectResponse.class.getClassLoader())));
    }

    public CreateProfileResponse() {
    }

    public String getMessage() {
        return message;
    }

    public CreateProfileObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(CreateProfileObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }


    /**
     * objectResponse is a Parcelable, so writeValue records its class and runs its own
     * writeToParcel nested inside this one, and on read its CREATOR rebuilds it with the class
     * loader given above.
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
