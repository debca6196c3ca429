/*
 * Passes a position, a panCardFormat string and upload text to the listener.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_FiveData_PanCard {
    public void dataFive_UploadDocuments(int position, String panCardFormat, String uploadtext);
}
