/*
 * Maps one SIP detail reply from Gson: a shared Response status, a free-form message and a
 * SipDetail_ObjectResponse payload. It implements Serializable so instances can be passed through
 * Java serialization, for example as an Intent extra.
 */
package com.ralvodex.production.model.sip_detail;

import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SipDetail_ObjectResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SipDetails_Model implements Serializable {

    /**
     * A fixed UID keeps serialized forms compatible across compatible class changes. At runtime,
     * Response and SipDetail_ObjectResponse must also be Serializable, or writing the object
     * throws NotSerializableException.
     */
    private final static long serialVersionUID = 8489318879049484159L;

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives: a String, a Double, a Boolean,
     * a map or a list. Callers must check the type before casting.
     */
    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("ObjectResponse")
    @Expose
    private SipDetail_ObjectResponse objectResponse;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public SipDetail_ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(SipDetail_ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }
}
