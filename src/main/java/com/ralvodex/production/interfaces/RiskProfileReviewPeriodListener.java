/*
 * Callback that delivers one selected ReviewDate object to selectedRiskPeriod.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.ReviewDate;

public interface RiskProfileReviewPeriodListener {
    void selectedRiskPeriod(ReviewDate reviewDate);
}
