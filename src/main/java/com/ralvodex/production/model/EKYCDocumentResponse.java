/*
 * Models a document reply that Gson reads from JSON: a message, a status Response, one
 * ObjectResponse and a list of DataObject entries, with each JSON key mapped by SerializedName.
 * ObjectResponse and DataObject declare the same three fields (count, id and document type), so
 * the single object and the list items have the same shape.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EKYCDocumentResponse {
    @Expose
    @SerializedName("Message")
    private String Message;

    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * A missing DataObject key leaves this null rather than an empty list.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<DataObject> dataObject;

    public String getMessage() {
        return Message;
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setDataObject(ArrayList<DataObject> dataObject) {
        this.dataObject = dataObject;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing EKYCDocumentResponse. Its
     * primitive fields stay 0 when their JSON keys are absent.
     */
    public class ObjectResponse {
        @Expose
        @SerializedName("Count")
        int count;

        @Expose
        @SerializedName("Id")
        int id;

        @Expose
        @SerializedName("DocumentType")
        String documentType;

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Has the same fields and JSON keys as ObjectResponse but is a separate type, so a value of
     * one cannot be assigned to the other.
     */
    public class DataObject{
        @Expose
        @SerializedName("Count")
        int count;

        @Expose
        @SerializedName("Id")
        int id;

        @Expose
        @SerializedName("DocumentType")
        String documentType;

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
