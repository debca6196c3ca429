package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * productCategoryId is a boxed Integer, so it stays null unless it is set.
 */
public class SchemeRequest {
    @a
    @c_2("ClientCode")
    private String clientCode;
    /**
     * The blank line between the annotations and the field is allowed; both annotations still
     * apply to productCategoryId.
     */
    @a
    @c_2("ProductCategoryId")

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
