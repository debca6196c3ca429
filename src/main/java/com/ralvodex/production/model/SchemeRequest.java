/*
 * Gson request body carrying a client code and a product category id, sent under the keys
 * ClientCode and ProductCategoryId.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeRequest {
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    /**
     * A boxed Integer, so an unset id is null, and Gson leaves the key out by default instead of
     * sending 0.
     */
    @Expose
    @SerializedName("ProductCategoryId")

    private Integer productCategoryId;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public Integer getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(Integer productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

}
