/*
 * No-argument notification that the recommended funds element was clicked.
 */
package com.ralvodex.production.interfaces;

public interface RecommendedFundsClickListener {
    void onRecommendedFundsClick();
}
