/*
 * Response envelope for saving an STP transaction, holding the save details and a "response" part.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STPResponseBean {
  public Response getResponse() {
    return response;
  }

  public STPTransactionSaveResponseDetails getSTPTransactionSaveResponseDetails() {
    return sTPTransactionSaveResponseDetails;
  }

  public void setResponse(Response response) {
    this.response = response;
  }

  public void setSTPTransactionSaveResponseDetails(STPTransactionSaveResponseDetails sTPTransactionSaveResponseDetails) {
    this.sTPTransactionSaveResponseDetails = sTPTransactionSaveResponseDetails;
  }

  /**
   * This JSON key starts with a lower-case s, unlike the capitalised keys elsewhere; the payload
   * must use this exact spelling.
   */
  @Expose
  @SerializedName("sTPTransactionSaveResponseDetails")
  private STPTransactionSaveResponseDetails sTPTransactionSaveResponseDetails;
  /**
   * Null when the key is absent, like the details field.
   */
  @Expose
  @SerializedName("response")
  private Response response;

}
