/*
 * Callback passing a client id and a from value, both Strings, to clientID.
 */
package com.ralvodex.production.interfaces;

public interface TreeStructure_ClientDetail {
    void clientID(String clientId,String from);
}
