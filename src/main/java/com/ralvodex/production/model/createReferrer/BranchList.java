/*
 * Holds a branch code and name through getters and setters, plus an int count that has a setter
 * but no getter and stays 0 until set.
 */
package com.ralvodex.production.model.createReferrer;

public class BranchList {
    int iRMCount;

    String _strBranch_code;
    String _strName;

    public String get_strBranch_code() {
        return _strBranch_code;
    }

    public String get_strName() {
        return _strName;
    }


    public void set_strBranch_code(String _strBranch_code) {
        this._strBranch_code = _strBranch_code;
    }

    public void set_strName(String _strName) {
        this._strName = _strName;
    }

    public void setiRMCount(int iRMCount) {
        this.iRMCount = iRMCount;
    }
}
