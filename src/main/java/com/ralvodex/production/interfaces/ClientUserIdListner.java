/*
 * Callback giving a client's index, name, code, sub-broker flag and emil string.
 */
package com.ralvodex.production.interfaces;

public interface ClientUserIdListner {
    void onClientUserId(int index, String clientName, String clientCode, boolean isSubBroker,String emil);
}
