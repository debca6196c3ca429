/*
 * Holds one deserialized response that pairs a single ProductInvestment with a list of
 * ProductInvestmentList rows, keyed in JSON by the @SerializedName names. Gson fills the two
 * fields, and neither has an initializer, so either stays null when its key is absent and callers
 * must check before use.
 */
package com.ralvodex.production.model.investment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OtherProductInvestmentDetails {

    @SerializedName("ProductInvestment")
    private ProductInvestment ProductInvestment;
    @SerializedName("ProductInvestmentList")
    private ArrayList<ProductInvestmentList> ProductInvestmentList;

    public com.ralvodex.production.model.investment.ProductInvestment getProductInvestment() {
        return ProductInvestment;
    }

    public ArrayList<com.ralvodex.production.model.investment.ProductInvestmentList> getProductInvestmentList() {
        return ProductInvestmentList;
    }

    public void setProductInvestment(com.ralvodex.production.model.investment.ProductInvestment productInvestment) {
        ProductInvestment = productInvestment;
    }

    public void setProductInvestmentList(ArrayList<com.ralvodex.production.model.investment.ProductInvestmentList> productInvestmentList) {
        ProductInvestmentList = productInvestmentList;
    }
}
