/*
 * Three nested static classes mirror the JSON tree: the reply holds UserJourneyOptions, each
 * option holds DataInput sections, and each section holds DataInputList goals. Reaching a goal
 * means walking getUserJourneyOptions, then getDataInput, then getDataInputList. Every list field
 * starts as null, and Gson replaces it only when its key is present, so any level can come back
 * null rather than empty. Only the goal class has setters, so goals can also be built or changed
 * in code.
 */
package com.ralvodex.production.model.goal_based_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.util.ArrayList;

/**
 * Reply of getInvestmentPlan_GoalBased: the status block and the user-journey options, each with
 * its sections ("DataInput") and their goals ("DataInputList"). Same shape as the plain
 * investment plan reply, but the goals are read into GoalListModel.DataInputList.
 */
public class GoalListModel {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The explicit null initialiser is what getUserJourneyOptions returns when the key is missing.
     */
    @SerializedName("UserJourneyOptions")
    @Expose
    private ArrayList<UserJourneyOptions> userJourneyOptions = null;

    public Response getResponse() {
        return response;
    }

    public ArrayList<UserJourneyOptions> getUserJourneyOptions() {
        return userJourneyOptions;
    }

    /**
     * One journey option; only its sections are read.
     */
    public static class UserJourneyOptions {

        @SerializedName("DataInput")
        @Expose
        private ArrayList<DataInput> dataInput = null;

        /**
         * Returns the live list, not a copy, so changes made through it alter this object.
         */
        public ArrayList<DataInput> getDataInput() {
            return dataInput;
        }
    }

    /**
     * One section of a journey option; only its goals are read.
     */
    public static class DataInput {

        /**
         * Null when the section has no "DataInputList" key; an empty JSON array gives an empty
         * list instead.
         */
        @SerializedName("DataInputList")
        @Expose
        private ArrayList<DataInputList> dataInputList = null;

        public ArrayList<DataInputList> getDataInputList() {
            return dataInputList;
        }
    }

    /**
     * One goal a client can plan or link a scheme to. The id picks the goal's plan (14, 63, 1064
     * and 1072 have their own flows); boxed, so it is null when "Id" is missing.
     */
    public static class DataInputList {

        /**
         * Boxed: compare with equals, or check for null before unboxing, since a missing "Id"
         * leaves null.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * The product id is kept as a string, although the goal id is numeric.
         */
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("Label")
        @Expose
        private String label;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Datatype and DefaultValue are free strings; nothing here checks that the default fits
         * the type.
         */
        @SerializedName("Datatype")
        @Expose
        private String datatype;
        @SerializedName("DefaultValue")
        @Expose
        private String defaultValue;
        @SerializedName("ImagePath")
        @Expose
        private String imagePath;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDatatype() {
            return datatype;
        }

        public void setDatatype(String datatype) {
            this.datatype = datatype;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
