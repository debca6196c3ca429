/*
 * Gson target for the details of one goal. The reply wraps an ObjectResponse holding a GoalDetails
 * summary, a list of AssetAllocation rows and a list of Investmenttrack points, alongside a status
 * Response and two loosely typed fields. Gson builds each nested class from the JSON keys named in
 * @SerializedName, and the nested classes hold no logic of their own. DataObject, Message and the
 * inner response are typed Object, so they take whatever shape arrives. Every field is a reference
 * or boxed type and stays null when its key is absent.
 */
package com.ralvodex.production.model.goal_based_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoalTrackingDetailsModel {

@SerializedName("ObjectResponse")
@Expose
private ObjectResponse objectResponse;
/**
 * Typed Object, so Gson maps a JSON number here to Double, an object to a map and an array to a
 * list; callers must check the runtime type before casting.
 */
@SerializedName("DataObject")
@Expose
private Object dataObject;
/**
 * Unlike the String message inside Response, this top-level Message is Object, so a JSON string,
 * number or object is accepted here.
 */
@SerializedName("Message")
@Expose
private Object message;
/**
 * This nested Response is a separate type from the one in FetchGoalStatusModel, even though both
 * read the same keys, so the two cannot be assigned to each other.
 */
@SerializedName("response")
@Expose
private Response response;

public ObjectResponse getObjectResponse() {
return objectResponse;
}

public void setObjectResponse(ObjectResponse objectResponse) {
this.objectResponse = objectResponse;
}

public Object getDataObject() {
return dataObject;
}

public void setDataObject(Object dataObject) {
this.dataObject = dataObject;
}

public Object getMessage() {
return message;
}

public void setMessage(Object message) {
this.message = message;
}

public Response getResponse() {
return response;
}

public void setResponse(Response response) {
this.response = response;
}

    /**
     * One row of the allocation list. Recommended and Actual are whole numbers while their
     * percentages are Floats, so a JSON value such as 33.3 fits the percentage fields but makes
     * Gson throw in the Integer ones.
     */
    public class AssetAllocation {

        @SerializedName("Recommended")
        @Expose
        private Integer recommended;
        /**
         * AsOnDate stays a raw string; no date format is parsed or enforced here.
         */
        @SerializedName("AsOnDate")
        @Expose
        private String asOnDate;
        @SerializedName("Actual")
        @Expose
        private Integer actual;
        @SerializedName("ActualPercentage")
        @Expose
        private Float actualPercentage;
        @SerializedName("Label")
        @Expose
        private String label;
        @SerializedName("RecommendedPercentage")
        @Expose
        private Float recommendedPercentage;

        public Integer getRecommended() {
            return recommended;
        }

        public void setRecommended(Integer recommended) {
            this.recommended = recommended;
        }

        public String getAsOnDate() {
            return asOnDate;
        }

        public void setAsOnDate(String asOnDate) {
            this.asOnDate = asOnDate;
        }

        public Integer getActual() {
            return actual;
        }

        public void setActual(Integer actual) {
            this.actual = actual;
        }

        public Float getActualPercentage() {
            return actualPercentage;
        }

        public void setActualPercentage(Float actualPercentage) {
            this.actualPercentage = actualPercentage;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Float getRecommendedPercentage() {
            return recommendedPercentage;
        }

        public void setRecommendedPercentage(Float recommendedPercentage) {
            this.recommendedPercentage = recommendedPercentage;
        }

    }

    /**
     * Summary of the goal. The amounts Investment, MonthlySIP, OnetimeInvestment,
     * TimeFrameInvestment and TargetCorpus are Integers, so a fractional JSON value such as 1500.5
     * makes Gson throw instead of rounding.
     */
    public class GoalDetails {

        @SerializedName("Currentvalue")
        @Expose
        private Integer currentvalue;
        @SerializedName("GoalName")
        @Expose
        private String goalName;
        @SerializedName("Investment")
        @Expose
        private Integer investment;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("MonthlySIP")
        @Expose
        private Integer monthlySIP;
        @SerializedName("OnetimeInvestment")
        @Expose
        private Integer onetimeInvestment;
        /**
         * RemainingTime is a string while TimeFrame is a number, so the two cannot be compared
         * without first parsing RemainingTime.
         */
        @SerializedName("RemainingTime")
        @Expose
        private String remainingTime;
        @SerializedName("RiskProfile")
        @Expose
        private String riskProfile;
        @SerializedName("TargetCorpus")
        @Expose
        private Integer targetCorpus;
        @SerializedName("TimeFrame")
        @Expose
        private Integer timeFrame;
        @SerializedName("TimeFrameInvestment")
        @Expose
        private Integer timeFrameInvestment;
        @SerializedName("Track")
        @Expose
        private String track;

        public Integer getCurrentvalue() {
            return currentvalue;
        }

        public void setCurrentvalue(Integer currentvalue) {
            this.currentvalue = currentvalue;
        }

        public String getGoalName() {
            return goalName;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public Integer getInvestment() {
            return investment;
        }

        public void setInvestment(Integer investment) {
            this.investment = investment;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getMonthlySIP() {
            return monthlySIP;
        }

        public void setMonthlySIP(Integer monthlySIP) {
            this.monthlySIP = monthlySIP;
        }

        public Integer getOnetimeInvestment() {
            return onetimeInvestment;
        }

        public void setOnetimeInvestment(Integer onetimeInvestment) {
            this.onetimeInvestment = onetimeInvestment;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getRiskProfile() {
            return riskProfile;
        }

        public void setRiskProfile(String riskProfile) {
            this.riskProfile = riskProfile;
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

        public Integer getTimeFrameInvestment() {
            return timeFrameInvestment;
        }

        public void setTimeFrameInvestment(Integer timeFrameInvestment) {
            this.timeFrameInvestment = timeFrameInvestment;
        }

        public String getTrack() {
            return track;
        }

        public void setTrack(String track) {
            this.track = track;
        }

    }

    /**
     * Holds the payload parts. The lists are declared as ArrayList, which Gson builds directly.
     * They start null and stay null when their keys are absent, so callers must check them before
     * iterating.
     */
    public class ObjectResponse {

        @SerializedName("GoalDetails")
        @Expose
        private GoalDetails goalDetails;
        @SerializedName("AssetAllocation")
        @Expose
        private ArrayList<AssetAllocation> assetAllocation = null;
        @SerializedName("Investmenttrack")
        @Expose
        private ArrayList<Investmenttrack> investmenttrack = null;
        /**
         * Typed Object, unlike the outer Response field, so it holds whatever shape the JSON
         * sends, for example a map for an object or null when absent.
         */
        @SerializedName("response")
        @Expose
        private Object response;

        public GoalDetails getGoalDetails() {
            return goalDetails;
        }

        public void setGoalDetails(GoalDetails goalDetails) {
            this.goalDetails = goalDetails;
        }

        public ArrayList<AssetAllocation> getAssetAllocation() {
            return assetAllocation;
        }

        public void setAssetAllocation(ArrayList<AssetAllocation> assetAllocation) {
            this.assetAllocation = assetAllocation;
        }

        public ArrayList<Investmenttrack> getInvestmenttrack() {
            return investmenttrack;
        }

        public void setInvestmenttrack(ArrayList<Investmenttrack> investmenttrack) {
            this.investmenttrack = investmenttrack;
        }

        public Object getResponse() {
            return response;
        }

        public void setResponse(Object response) {
            this.response = response;
        }

    }

    /**
     * One point of the investment track. The amounts are Floats, which keep about seven
     * significant digits, so 12345678.9 in the JSON comes back as 12345679 after parsing.
     */
    public class Investmenttrack {

        @SerializedName("ActualAmount")
        @Expose
        private Float actualAmount;
        /**
         * CreatedDate and AsOnDate are kept as raw strings, so ordering points by date first needs
         * them parsed.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("RecommendedAmount")
        @Expose
        private Float recommendedAmount;
        @SerializedName("AsOnDate")
        @Expose
        private String asOnDate;

        public Float getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(Float actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public Float getRecommendedAmount() {
            return recommendedAmount;
        }

        public void setRecommendedAmount(Float recommendedAmount) {
            this.recommendedAmount = recommendedAmount;
        }

        public String getAsOnDate() {
            return asOnDate;
        }

        public void setAsOnDate(String asOnDate) {
            this.asOnDate = asOnDate;
        }

    }

    /**
     * Status block for this reply. statusCode is boxed and is null when the key is missing, so
     * check it before unboxing it into an int.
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
}
