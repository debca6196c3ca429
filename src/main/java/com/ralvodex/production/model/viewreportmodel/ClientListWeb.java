/*
 * Holds one client row for a report list as plain mutable fields, filled either by the no-argument
 * constructor followed by setters or by the twelve-argument constructor in one step. Nothing is
 * checked or computed; each getter returns exactly what was last stored.
 */
package com.ralvodex.production.model.viewreportmodel;

public class ClientListWeb {
    private String client_code,client_name,created_date, email, phone_number,Sub_Broker_Code;
    /**
     * These ints stay 0 when the object comes from the no-argument constructor and their setters
     * are never called.
     */
    private int status, is_active,ClientStatus;
    private String HoldingType;
    /**
     * Defaults to an empty string, so a client built without a sub-broker name reads back ""
     * rather than null, unless the full constructor passes null.
     */
    private String subbroker_name="";
    /**
     * Starts false for objects from the no-argument constructor; the full constructor overwrites
     * it with the caller's value.
     */
    private boolean isSelected=false;

    public ClientListWeb() {
    }

    public int getClientStatus() {
        return ClientStatus;
    }

    public String getClient_code() {
        return client_code;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getEmail() {
        return email;
    }

    public String getHoldingType() {
        return HoldingType;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_Broker_Code() {
        return Sub_Broker_Code;
    }

    public String getSubbroker_name() {
        return subbroker_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClientStatus(int clientStatus) {
        ClientStatus = clientStatus;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHoldingType(String holdingType) {
        HoldingType = holdingType;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_Broker_Code(String sub_Broker_Code) {
        Sub_Broker_Code = sub_Broker_Code;
    }

    public void setSubbroker_name(String subbroker_name) {
        this.subbroker_name = subbroker_name;
    }

    /**
     * Parameters begin with client_name and then client_code, the reverse of the field
     * declaration, so positional calls must keep this order; the subbroker_name given here
     * replaces the "" default, even when it is null.
     */
    public ClientListWeb(String client_name, String client_code, String created_date, String email, String phone_number, String sub_Broker_Code, int status, int is_active, int clientStatus, String holdingType, String subbroker_name, boolean isSelected) {
        this.client_name = client_name;
        this.client_code = client_code;
        this.created_date = created_date;
        this.email = email;
        this.phone_number = phone_number;
        Sub_Broker_Code = sub_Broker_Code;
        this.status = status;
        this.is_active = is_active;
        ClientStatus = clientStatus;
        HoldingType = holdingType;
        this.subbroker_name = subbroker_name;
        this.isSelected = isSelected;
    }
}
