/*
 * Builds one request object with ClientCode, PAN, a nested AdharEsignURLInputdata under inputdata
 * and a User under user, which Gson turns into a single JSON object. Callers fill it only through
 * setters. Java serialization of the whole object succeeds only if the nested User is Serializable
 * too.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdharEsignURLRequest implements Serializable
{

@SerializedName("ClientCode")
@Expose
private String clientCode;
@SerializedName("PAN")
@Expose
private String pAN;
@SerializedName("inputdata")
@Expose
private AdharEsignURLInputdata adharEsignURLInputdata;
@SerializedName("user")
@Expose
private User user;

public String getClientCode() {
return clientCode;
}

public AdharEsignURLInputdata getInputdata() {
return adharEsignURLInputdata;
}

public String getPAN() {
return pAN;
}

public User getUser() {
return user;
}

public void setClientCode(String clientCode) {
this.clientCode = clientCode;
}

public void setInputdata(AdharEsignURLInputdata adharEsignURLInputdata) {
this.adharEsignURLInputdata = adharEsignURLInputdata;
}

public void setPAN(String pAN) {
this.pAN = pAN;
}

public void setUser(User user) {
this.user = user;
}

}
