/*
 * Keeps one process-wide MandateList in a static field so that different parts of the app can
 * share it, and the private constructor stops the class from being instantiated.
 */
package com.ralvodex.production.model;

public class MandateManager {
    /**
     * Starts as an empty MandateList, so the getter returns a non-null value unless null is passed
     * to the setter.
     */
    public static MandateList clientCreationBean = new MandateList();


    private MandateManager() {
        // private constructor.
    }

    public static MandateList getClientCreationBean() {
        return clientCreationBean;
    }

    public static void setClientCreationBean(MandateList clientCreationBean) {
        MandateManager.clientCreationBean = clientCreationBean;
    }
}
