/*
 * Gson target for a response envelope with four keys. "DataObject" holds a list of entries,
 * "Message" is a top-level string, "ObjectResponse" is untyped, and "response" is a nested status
 * block. Both inner classes are non-static, so building one outside Gson needs an enclosing
 * instance, as in outer.new Response(). Each list entry carries a response id, a survey id, a
 * survey name and an image string.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreviousSavedGoalModel {
    /**
     * Starts as null, and Gson leaves it null when the key is absent. Callers must check before
     * iterating rather than expect an empty list.
     */
    @SerializedName("DataObject")
    @Expose
    private List<DataObject> dataObject = null;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds at this
     * key, such as a map, list, string, number or boolean, rather than a typed model.
     */
    @SerializedName("ObjectResponse")
    @Expose
    private Object objectResponse;
    /**
     * Gson matches keys case-sensitively. This lowercase "response" is a different key from the
     * capitalised "Message" above, and the nested block repeats a lowercase "message".
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public List<DataObject> getDataObject() {
        return dataObject;
    }

    public String getMessage() {
        return message;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(List<DataObject> dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(Object objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public class DataObject {

        @SerializedName("ResponseId")
        @Expose
        private Integer responseId;
        /**
         * The field name is capitalised, which lets setSurveyImage assign it without "this.",
         * since its parameter differs only in case. Renaming the parameter to SurveyImage would
         * turn that assignment into a self-assignment.
         */
        @SerializedName("SurveyImage")
        @Expose
        private String SurveyImage;
        @SerializedName("SurveyName")
        @Expose
        private String surveyName;
        @SerializedName("Surveyid")
        @Expose
        private Integer surveyid;

        public Integer getResponseId() {
            return responseId;
        }

        public String getSurveyImage() {
            return SurveyImage;
        }

        public String getSurveyName() {
            return surveyName;
        }

        public Integer getSurveyid() {
            return surveyid;
        }

        public void setResponseId(Integer responseId) {
            this.responseId = responseId;
        }


        public void setSurveyImage(String surveyImage) {
            SurveyImage = surveyImage;
        }

        public void setSurveyName(String surveyName) {
            this.surveyName = surveyName;
        }

        public void setSurveyid(Integer surveyid) {
            this.surveyid = surveyid;
        }

    }

    public class Response {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Boxed Integer, so a missing "status_code" stays null. Unboxing it to compare with an int
         * then throws NullPointerException.
         */
        @SerializedName("status_code")
        @Expose
        private Integer statusCode;

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

    }
}
