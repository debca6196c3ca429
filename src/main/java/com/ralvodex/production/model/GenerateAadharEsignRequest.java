package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * The request body is nested as inputdata, which holds Task, Type, Service and a data block,
 * alongside the user, PAN and ClientCode.
 */
public class GenerateAadharEsignRequest {

    /**
     * Carries signatureType, redirectUrl and inputFile. It is nested under inputdata, not at the
     * top level.
     */
    public static class Data {

        @a
        @c_2("signatureType")
        private String signatureType;
        @a
        @c_2("redirectUrl")
        private String redirectUrl;
        @a
        @c_2("inputFile")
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

    /**
     * The JSON keys here mix capitalised names (Task, Type, Service) with lowercase "data". They
     * must match exactly as annotated.
     */
    public static class Inputdata {

        @a
        @c_2("data")
        private Data data;
        @a
        @c_2("Task")
        private String  task;
        @a
        @c_2("Type")
        private String type;
        @a
        @c_2("Service")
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
     * The top-level keys are "inputdata", "user", "PAN" and "ClientCode". Renaming a Java field
     * does not change the key, but editing an annotation string does.
     */
    @a
    @c_2("inputdata")
    private Inputdata inputdata;
    @a
    @c_2("user")
    private User user;
    @a
    @c_2("PAN")
    private String pAN;
    @a
    @c_2("ClientCode")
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
