/*
 * One allowed SIP frequency and the minimum instalment amount that applies to it, both mapped from
 * upper-case JSON keys.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIPFREQUENCYList {
  public String getSIPFREQUENCY() {
    return sIPFREQUENCY;
  }

  public String getSIPMINIMUMINSTALLMENTAMOUNT() {
    return sIPMINIMUMINSTALLMENTAMOUNT;
  }

  public void setSIPFREQUENCY(String sIPFREQUENCY) {
    this.sIPFREQUENCY = sIPFREQUENCY;
  }

  public void setSIPMINIMUMINSTALLMENTAMOUNT(String sIPMINIMUMINSTALLMENTAMOUNT) {
    this.sIPMINIMUMINSTALLMENTAMOUNT = sIPMINIMUMINSTALLMENTAMOUNT;
  }

  @SerializedName("SIPFREQUENCY")
  @Expose
  private String sIPFREQUENCY;

  /**
   * The amount is kept as a string, so it must be parsed before it can be compared with an entered
   * amount.
   */
  @SerializedName("SIPMINIMUMINSTALLMENTAMOUNT")
  @Expose
  private String sIPMINIMUMINSTALLMENTAMOUNT;
}
