/*
 * Gson target for a goal status reply, made of a list of completed goals with progress numbers, a
 * list of later goals with a status and a message, and a status block with a code and a message.
 * Gson fills the outer object and creates each nested item by matching the JSON keys given in
 * @SerializedName, not the Java field names. The setters let callers build the same shape by hand.
 * No value is checked here; every field is a boxed type or a reference and stays null when its key
 * is absent.
 */
package com.ralvodex.production.model.goal_based_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchGoalStatusModel {

/**
 * Starts null and gets a list only when the key is present, so callers must null-check before
 * iterating; an empty JSON array gives an empty list.
 */
@SerializedName("CompletedGoals")
@Expose
private List<CompletedGoal> completedGoals = null;
@SerializedName("LaterGoals")
@Expose
private List<LaterGoal> laterGoals = null;
/**
 * The key "response" is lower case, unlike the other top-level keys; Gson matches keys exactly, so
 * the annotation must match the JSON's case.
 */
@SerializedName("response")
@Expose
private Response response;

public List<CompletedGoal> getCompletedGoals() {
return completedGoals;
}

public void setCompletedGoals(List<CompletedGoal> completedGoals) {
this.completedGoals = completedGoals;
}

public List<LaterGoal> getLaterGoals() {
return laterGoals;
}

public void setLaterGoals(List<LaterGoal> laterGoals) {
this.laterGoals = laterGoals;
}

public Response getResponse() {
return response;
}

public void setResponse(Response response) {
this.response = response;
}
    /**
     * Status block of the reply. statusCode is an Integer, so check it for null before unboxing
     * and compare it with equals, since == on boxed values compares references outside the small
     * cached range.
     */
    public class Response {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_code")
        @Expose
        private Integer statusCode;
        @SerializedName("message")
        @Expose
        private String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }

    /**
     * One entry of the LaterGoals list; GoalStatus and ShowArrow are kept as raw strings, so any
     * meaning of their values is left to the code that reads them.
     */
    public class LaterGoal {

        @SerializedName("GoalID")
        @Expose
        private Integer GoalID;
        @SerializedName("GoalName")
        @Expose
        private String goalName;
        @SerializedName("GoalStatus")
        @Expose
        private String GoalStatus;
        @SerializedName("Message")
        @Expose
        private String message;
        /**
         * Field names mix cases (GoalID, ShowArrow, goalName), but Gson binds by the annotation,
         * so renaming a field here does not change its JSON key.
         */
        @SerializedName("ShowArrow")
        @Expose
        private String ShowArrow;

        public Integer getGoalID() {
            return GoalID;
        }

        public void setGoalID(Integer GoalID) {
            this.GoalID = GoalID;
        }

        public String getGoalName() {
            return goalName;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public String getGoalStatus() {
            return GoalStatus;
        }

        public void setGoalStatus(String GoalStatus) {
            this.GoalStatus = GoalStatus;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getShowArrow() {
            return ShowArrow;
        }

        public void setShowArrow(String ShowArrow) {
            this.ShowArrow = ShowArrow;
        }

    }

    /**
     * One entry of the CompletedGoals list. completedpercentage and Remainingpercentage arrive as
     * separate integers and nothing here ties them together; for example, 40 and 70 would both be
     * read as sent.
     */
    public class CompletedGoal {

        @SerializedName("CurrentTimeFrame")
        @Expose
        private String currentTimeFrame;
        /**
         * Key spellings differ in case (completedpercentage, Currentvalue, Remainingpercentage),
         * and each must match the JSON exactly or the field stays null.
         */
        @SerializedName("completedpercentage")
        @Expose
        private Integer completedpercentage;
        @SerializedName("Currentvalue")
        @Expose
        private Integer currentvalue;
        @SerializedName("GoalID")
        @Expose
        private Integer GoalID;
        @SerializedName("GoalName")
        @Expose
        private String goalName;
        @SerializedName("Remainingpercentage")
        @Expose
        private Integer Remainingpercentage;
        /**
         * TargetCorpus and Currentvalue are Integers, so a JSON value above 2147483647, or a
         * fractional one such as 1500.5, makes Gson throw instead of wrapping or rounding.
         */
        @SerializedName("TargetCorpus")
        @Expose
        private Integer targetCorpus;
        @SerializedName("TimeFrame")
        @Expose
        private Integer timeFrame;
        /**
         * CurrentTimeFrame and Track are free-form strings while TimeFrame is an integer; the two
         * time frame fields are not converted into each other here.
         */
        @SerializedName("Track")
        @Expose
        private String track;

        public String getCurrentTimeFrame() {
            return currentTimeFrame;
        }

        public void setCurrentTimeFrame(String currentTimeFrame) {
            this.currentTimeFrame = currentTimeFrame;
        }

        public Integer getCompletedpercentage() {
            return completedpercentage;
        }

        public void setCompletedpercentage(Integer completedpercentage) {
            this.completedpercentage = completedpercentage;
        }

        public Integer getCurrentvalue() {
            return currentvalue;
        }

        public void setCurrentvalue(Integer currentvalue) {
            this.currentvalue = currentvalue;
        }

        public Integer getGoalID() {
            return GoalID;
        }

        public void setGoalID(Integer GoalID) {
            this.GoalID = GoalID;
        }

        public String getGoalName() {
            return goalName;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public Integer getRemainingpercentage() {
            return Remainingpercentage;
        }

        public void setRemainingpercentage(Integer Remainingpercentage) {
            this.Remainingpercentage = Remainingpercentage;
        }

        public Integer getTargetCorpus() {
            return targetCorpus;
        }

        public void setTargetCorpus(Integer targetCorpus) {
            this.targetCorpus = targetCorpus;
        }

        public Integer getTimeFrame() {
            return timeFrame;
        }

        public void setTimeFrame(Integer timeFrame) {
            this.timeFrame = timeFrame;
        }

        public String getTrack() {
            return track;
        }

        public void setTrack(String track) {
            this.track = track;
        }

    }
}
