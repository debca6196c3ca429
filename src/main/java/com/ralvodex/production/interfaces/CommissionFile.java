/*
 * Callback passing a position, a file path and the matching DataObject.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.subBroker_commision.DataObject;

public interface CommissionFile {
    void commissionPayout(int position,String path,DataObject object);
}
