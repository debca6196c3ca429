/*
 * Holds the inputFile, redirectUrl and signatureType strings that Gson writes under those JSON
 * keys; AdharEsignURLRequest nests it under the inputdata key. Every field stays null until its
 * setter runs, and Gson leaves null fields out of the JSON by default.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdharEsignURLInputdata implements Serializable
{

@SerializedName("inputFile")
@Expose
private String inputFile;
@SerializedName("redirectUrl")
@Expose
private String redirectUrl;
@SerializedName("signatureType")
@Expose
private String signatureType;

public String getInputFile() {
return inputFile;
}

public String getRedirectUrl() {
return redirectUrl;
}

public String getSignatureType() {
return signatureType;
}

public void setInputFile(String inputFile) {
this.inputFile = inputFile;
}

public void setRedirectUrl(String redirectUrl) {
this.redirectUrl = redirectUrl;
}

public void setSignatureType(String signatureType) {
this.signatureType = signatureType;
}

}
