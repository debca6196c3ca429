/*
 * Holds a state's numeric id, code and name for state lists. The int id defaults to 0 when never
 * set, unlike the placeholder's -1, so only rows built with an explicit id can be told apart by
 * id.
 */
package com.ralvodex.production.model;

/**
 * One row of mst_StateCode (State_Id, State_Code, State_Name), read by DatabaseManager.getStateList.
 * The list starts with a placeholder row (id -1, code "ss", "Select State").
 */
public class State {

    private int stateId;
    private String stateCode;
    private String stateName;

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
