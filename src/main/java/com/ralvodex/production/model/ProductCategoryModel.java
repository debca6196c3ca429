/*
 * Gson target that pairs one investment summary object with a list of other investment details,
 * under the keys "InvestmentSummary" and "otherInvestmentDetail". Neither field carries @Expose,
 * so a Gson instance set to handle only exposed fields would skip both.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.investment.ProductInvestmentSummary;
import com.ralvodex.production.model.investment.ProductOtherInvestmentDetails;

import java.util.ArrayList;

public class ProductCategoryModel {

    @SerializedName("InvestmentSummary")
    private ProductInvestmentSummary InvestmentSummary;
    @SerializedName("otherInvestmentDetail")
    private ArrayList<ProductOtherInvestmentDetails> otherInvestmentDetail;

    public ProductInvestmentSummary getInvestmentSummary() {
        return InvestmentSummary;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this model.
     */
    public ArrayList<ProductOtherInvestmentDetails> getOtherInvestmentDetail() {
        return otherInvestmentDetail;
    }

    public void setInvestmentSummary(ProductInvestmentSummary investmentSummary) {
        InvestmentSummary = investmentSummary;
    }

    public void setOtherInvestmentDetail(ArrayList<ProductOtherInvestmentDetails> otherInvestmentDetail) {
        this.otherInvestmentDetail = otherInvestmentDetail;
    }
}
