/*
 * Carries a decoded plan reply: a shared Response status plus journey options, each field filled
 * by Gson from the JSON key in its annotation.
 */
package com.ralvodex.production.model.buyInvestmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.util.ArrayList;

public class InvestmentPlanResponseModel {


    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Stays null when the reply lacks the UserJourneyOptions key, so callers must check before
     * iterating.
     */
    @SerializedName("UserJourneyOptions")
    @Expose
    private ArrayList<UserJourneyOptions> userJourneyOptions = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ArrayList<UserJourneyOptions> getUserJourneyOptions() {
        return userJourneyOptions;
    }

    public void setUserJourneyOptions(ArrayList<UserJourneyOptions> userJourneyOptions) {
        this.userJourneyOptions = userJourneyOptions;
    }
}
