/*
 * Groups a client code, a sub-broker code, a nested UserRequest object and an AppOrWeb string for
 * Gson to write under the listed JSON keys. Every field starts as null, and Gson leaves unset
 * fields out of the JSON unless it is built with serializeNulls.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;

public class ClientDetailRequest {

  @Expose
  @SerializedName("client_code")
  private String clientCode;
  @Expose
  @SerializedName("sub_broker_code")
  private String subBrokerCode;
  @Expose
  @SerializedName("UserRequest")
  private UserRequest userRequest;
  @Expose
  @SerializedName("AppOrWeb")
  private String AppOrWeb;

  public String getAppOrWeb() {
    return AppOrWeb;
  }

  /**
   * Assigns without this because the field AppOrWeb and the parameter appOrWeb differ only in
   * case.
   */
  public void setAppOrWeb(String appOrWeb) {
    AppOrWeb = appOrWeb;
  }

  public String getClientCode() {
    return clientCode;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public String getSubBrokerCode() {
    return subBrokerCode;
  }

  public void setSubBrokerCode(String subBrokerCode) {
    this.subBrokerCode = subBrokerCode;
  }

  public UserRequest getUserRequest() {
    return userRequest;
  }

  public void setUserRequest(UserRequest userRequest) {
    this.userRequest = userRequest;
  }

}
