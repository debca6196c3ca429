/*
 * Maps an entry with the code, role_id, name, rolename and Mobile keys to Java fields through
 * Gson. roleId is a boxed Integer, so it stays null when role_id is missing instead of defaulting
 * to 0. The JSON key Mobile feeds the field mobileNumber.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApploginRole {

@SerializedName("code")
@Expose
private String code;
@SerializedName("role_id")
@Expose
private Integer roleId;

@SerializedName("name")
@Expose
private String name;


@SerializedName("rolename")
@Expose
private String rolename;

@SerializedName("Mobile")
@Expose
private String mobileNumber;

public String getCode() {
return code;
}

public String getMobileNumber() {
return mobileNumber;
}

public String getName() {
return name;
}

public Integer getRoleId() {
return roleId;
}

public String getRolename() {
return rolename;
}

public void setCode(String code) {
this.code = code;
}

public void setMobileNumber(String mobileNumber) {
this.mobileNumber = mobileNumber;
}

public void setName(String name) {
this.name = name;
}

public void setRoleId(Integer roleId) {
this.roleId = roleId;
}

public void setRolename(String rolename) {
this.rolename = rolename;
}

}
