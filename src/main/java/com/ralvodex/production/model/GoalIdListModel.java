package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Has no Parcelable support. Its nested Response shadows any top-level Response class inside this
 * file.
 */
public class GoalIdListModel {

    @a
    @c_2("ObjectResponse")
    private ObjectResponse objectResponse;
    @a
    @c_2("response")
    private Response response;
    @a
    @c_2("Message")
    private Object message;
    @a
    @c_2("DataObject")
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
     * An inner (non-static) class. The only status code type is a nullable Integer, so an absent
     * status_code reads as null.
     */
    public class Response {

        @a
        @c_2("message")
        private String message;
        @a
        @c_2("status_code")
        private Integer statusCode;
        @a
        @c_2("status")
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
     * GoalId is a nullable Integer, and isExistingGoal is kept as a string, not a boolean.
     */
    public class GetGoalsResponse {

        @a
        @c_2("GoalId")
        private Integer goalId;
        @a
        @c_2("isExistingGoal")
        private String isExistingGoal;
        @a
        @c_2("GoalName")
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

    public class ObjectResponse {

        @a
        @c_2("GetGoalsResponse")
        private ArrayList<GetGoalsResponse> getGoalsResponse = null;

        public ArrayList<GetGoalsResponse> getGetGoalsResponse() {
            return getGoalsResponse;
        }

        public void setGetGoalsResponse(ArrayList<GetGoalsResponse> getGoalsResponse) {
            this.getGoalsResponse = getGoalsResponse;
        }
    }
}
