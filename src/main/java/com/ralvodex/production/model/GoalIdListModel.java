/*
 * Gson model of a goals response made of a status block, an untyped Message and DataObject, and an
 * ObjectResponse holding a list of goals. Each goal has an id, a name and an isExistingGoal
 * string. The status type is the nested Response declared here, which shadows any package-level
 * Response, so the response field takes message, status_code and status. All three nested classes
 * are inner, non-static classes, so code that creates them directly needs an enclosing
 * GoalIdListModel instance.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoalIdListModel {

    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;


    public Object getDataObject() {
        return dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * These keys are lowercase and use "status_code", unlike the capitalized keys on the outer
     * object. statusCode is an Integer, so a missing code stays null rather than 0.
     */
    public class Response {

        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("status_code")
        private Integer statusCode;
        @Expose
        @SerializedName("status")
        private String status;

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

    /**
     * One goal entry. goalId is an Integer, so an absent id stays null rather than 0.
     */
    public class GetGoalsResponse {

        @Expose
        @SerializedName("GoalId")
        private Integer goalId;
        @Expose
        @SerializedName("isExistingGoal")
        private String isExistingGoal;
        @Expose
        @SerializedName("GoalName")
        private String goalName;

        public Integer getGoalId() {
            return goalId;
        }

        public String getGoalName() {
            return goalName;
        }

        public String getIsExistingGoal() {
            return isExistingGoal;
        }

        public void setGoalId(Integer goalId) {
            this.goalId = goalId;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public void setIsExistingGoal(String isExistingGoal) {
            this.isExistingGoal = isExistingGoal;
        }
    }

    /**
     * Wraps the goal array found under the key "GetGoalsResponse". A response without that key
     * leaves the list null, not empty.
     */
    public class ObjectResponse {

        @Expose
        @SerializedName("GetGoalsResponse")
        private ArrayList<GetGoalsResponse> getGoalsResponse = null;

        public ArrayList<GetGoalsResponse> getGetGoalsResponse() {
            return getGoalsResponse;
        }

        public void setGetGoalsResponse(ArrayList<GetGoalsResponse> getGoalsResponse) {
            this.getGoalsResponse = getGoalsResponse;
        }
    }
}
