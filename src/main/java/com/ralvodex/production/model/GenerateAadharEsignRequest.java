/*
 * Request body assembled through setters and serialized by Gson into nested JSON. The top level
 * carries inputdata, user, PAN and ClientCode; inputdata carries data, Task, Type and Service;
 * data carries signatureType, redirectUrl and inputFile. Callers build a Data, attach it to an
 * Inputdata, then attach that to the outer object. Under Gson's default settings any part left
 * null is omitted from the output.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateAadharEsignRequest {

    /**
     * Declared static, so it can be created with new Data() without an outer instance; Gson writes
     * it under the "data" key of Inputdata.
     */
    public static class Data {

        @Expose
        @SerializedName("signatureType")
        private String signatureType;
        @Expose
        @SerializedName("redirectUrl")
        private String redirectUrl;
        @Expose
        @SerializedName("inputFile")
        private String inputFile;

        public String getInputFile() {
            return inputFile;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getSignatureType() {
            return signatureType;
        }

        public void setInputFile(String inputFile) {
            this.inputFile = inputFile;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setSignatureType(String signatureType) {
            this.signatureType = signatureType;
        }

    }

    public static class Inputdata {

        @Expose
        @SerializedName("data")
        private Data data;
        @Expose
        @SerializedName("Task")
        private String  task;
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("Service")
        private String service;

        public Data getData() {
            return data;
        }

        public String getService() {
            return service;
        }

        public String getTask() {
            return task;
        }

        public String getType() {
            return type;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Gson uses the annotation strings as the JSON keys, not the field names, so renaming a field
     * such as pAN leaves the output unchanged while editing an annotation changes it.
     */
    @Expose
    @SerializedName("inputdata")
    private Inputdata inputdata;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    public String getClientCode() {
        return clientCode;
    }

    public Inputdata getInputdata() {
        return inputdata;
    }

    public String getPAN() {
        return pAN;
    }

    public User getUser() {
        return user;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setInputdata(Inputdata inputdata) {
        this.inputdata = inputdata;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
