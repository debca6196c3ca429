/*
 * Static holder that keeps one EKYCStepsResponse shared across the process. It starts as an empty
 * instance, so the getter never returns null unless null is set.
 */
package com.ralvodex.production.model;

public class EkycProfileManager {

    public static EKYCStepsResponse ekycStepsResponse = new EKYCStepsResponse();

    private EkycProfileManager() {
    }

    public static EKYCStepsResponse getEkycStepsResponse() {
        return ekycStepsResponse;
    }

    public static void setEkycStepsResponse(EKYCStepsResponse ekycStepsResponse) {
        EkycProfileManager.ekycStepsResponse = ekycStepsResponse;
    }


}
