/*
 * Callback passing the ProductOtherInvestmentDetails of the clicked category.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.investment.ProductOtherInvestmentDetails;

public interface ProductCategoryOnclick {
    public void onClickCategory(ProductOtherInvestmentDetails otherInvestmentDetails);
}
