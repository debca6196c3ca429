/*
 * Static holder for one ClientCreationBean that is shared by every caller in the process. It is
 * reachable through the public field or through the accessors.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

public class EditProfileManager {

    public static ClientCreationBean clientCreationBean = new ClientCreationBean();

    private EditProfileManager() {
    }

    public static ClientCreationBean getClientCreationBean() {
        return clientCreationBean;
    }

    /**
     * Replaces the shared reference, but code that has already fetched the old bean keeps pointing
     * to that old object.
     */
    public static void setClientCreationBean(ClientCreationBean clientCreationBean) {
        EditProfileManager.clientCreationBean = clientCreationBean;
    }

}
