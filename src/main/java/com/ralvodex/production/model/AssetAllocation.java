/*
 * Maps one JSON entry with SEBI_Category, Allocation and ID keys to fields through Gson.
 * Allocation arrives as a String rather than a number, so callers must parse it before doing
 * arithmetic. id is a boxed Integer and may be null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssetAllocation implements Serializable
{

@SerializedName("SEBI_Category")
@Expose
private String sebiCategory;
@SerializedName("Allocation")
@Expose
private String allocation;
@SerializedName("ID")
@Expose
private Integer id;

public String getAllocation() {
return allocation;
}

public Integer getId() {
return id;
}

public String getSEBICategory() {
return sebiCategory;
}

public void setAllocation(String allocation) {
this.allocation = allocation;
}

public void setId(Integer id) {
this.id = id;
}

public void setSEBICategory(String sEBICategory) {
this.sebiCategory = sEBICategory;
}

}
