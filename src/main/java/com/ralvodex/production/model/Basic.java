/*
 * Holds fund details read by Gson from JSON, together with a nested list of SIPFREQUENCYList
 * entries. The details are name, inception date, latest NAV and its date, fresh and additional
 * minimum amounts, AMC, type, sub-type, an info link and investment value. Every amount is a boxed
 * Double and every date a plain String, so missing keys leave nulls and no date is parsed here.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Basic
{

/**
 * Explicitly null, so getSIPFREQUENCYList returns null, not an empty list, when the JSON has no
 * SIPFREQUENCYList key; callers must null-check before iterating.
 */
@SerializedName("SIPFREQUENCYList")
@Expose
private List<SIPFREQUENCYList> sIPFREQUENCYList = null;
@SerializedName("Fund_name")
@Expose
private String fundName;
@SerializedName("Inception_date")
@Expose
private String inceptionDate;
/**
 * Boxed, so a missing or null LatestNAV yields null rather than 0.0; unboxing it directly into a
 * double throws NullPointerException.
 */
@SerializedName("LatestNAV")
@Expose
private Double latestNAV;
@SerializedName("FreshMinAmount")
@Expose
private Double freshMinAmount;
@SerializedName("AdditionalMinAmount")
@Expose
private Double additionalMinAmount;
@SerializedName("AMC")
@Expose
private String aMC;
@SerializedName("Type")
@Expose
private String type;
@SerializedName("Sub_type")
@Expose
private String subType;
@SerializedName("More_info_link")
@Expose
private String moreInfoLink;
@SerializedName("InvestmentValue")
@Expose
private Double investmentValue;
@SerializedName("LatestNAV_date")
@Expose
private String latestNAVDate;

public String getAMC() {
return aMC;
}

public Double getAdditionalMinAmount() {
return additionalMinAmount;
}

public Double getFreshMinAmount() {
return freshMinAmount;
}

public String getFundName() {
return fundName;
}

public String getInceptionDate() {
return inceptionDate;
}

public Double getInvestmentValue() {
return investmentValue;
}

public Double getLatestNAV() {
return latestNAV;
}

public String getLatestNAVDate() {
return latestNAVDate;
}

public String getMoreInfoLink() {
return moreInfoLink;
}

public List<SIPFREQUENCYList> getSIPFREQUENCYList() {
return sIPFREQUENCYList;
}

public String getSubType() {
return subType;
}

public String getType() {
return type;
}

public void setAMC(String aMC) {
this.aMC = aMC;
}

public void setAdditionalMinAmount(Double additionalMinAmount) {
this.additionalMinAmount = additionalMinAmount;
}

public void setFreshMinAmount(Double freshMinAmount) {
this.freshMinAmount = freshMinAmount;
}

public void setFundName(String fundName) {
this.fundName = fundName;
}

public void setInceptionDate(String inceptionDate) {
this.inceptionDate = inceptionDate;
}

public void setInvestmentValue(Double investmentValue) {
this.investmentValue = investmentValue;
}

public void setLatestNAV(Double latestNAV) {
this.latestNAV = latestNAV;
}

public void setLatestNAVDate(String latestNAVDate) {
this.latestNAVDate = latestNAVDate;
}

public void setMoreInfoLink(String moreInfoLink) {
this.moreInfoLink = moreInfoLink;
}

/**
 * Stores the caller's list reference as given, so later changes to that list show through
 * getSIPFREQUENCYList.
 */
public void setSIPFREQUENCYList(List<SIPFREQUENCYList> sIPFREQUENCYList) {
this.sIPFREQUENCYList = sIPFREQUENCYList;
}

public void setSubType(String subType) {
this.subType = subType;
}

public void setType(String type) {
this.type = type;
}

}
