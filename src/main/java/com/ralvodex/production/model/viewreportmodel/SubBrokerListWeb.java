/*
 * Holds one sub-broker row as mutable fields, all set at once through the only constructor and
 * changeable afterwards through setters; no value is checked or computed.
 */
package com.ralvodex.production.model.viewreportmodel;

public class SubBrokerListWeb {
    private String SubBroker_Code,Name,RM_Code,created_by;
    /**
     * The false initializer on isSelected never survives construction, because the constructor
     * always assigns the caller's value.
     */
    private boolean Master_Broker,isSelected=false;
    /**
     * Boxed Double, so it can be null; unboxing a null into a primitive double throws
     * NullPointerException.
     */
    private Double TotalClientInvestment;

    /**
     * The argument order (code, master flag, name, investment, RM code, creator, selection)
     * differs from the field declarations, so positional callers must follow this list.
     */
    public SubBrokerListWeb(String SubBroker_Code, boolean Master_Broker, String Name, Double TotalClientInvestment, String RM_Code, String created_by, boolean isSelected) {
        this.SubBroker_Code = SubBroker_Code;
        this.Master_Broker = Master_Broker;
        this.Name = Name;
        this.TotalClientInvestment = TotalClientInvestment;
        this.RM_Code = RM_Code;
        this.created_by = created_by;
        this.isSelected = isSelected;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getName() {
        return Name;
    }

    public String getRM_Code() {
        return RM_Code;
    }

    public String getSubBroker_Code() {
        return SubBroker_Code;
    }

    public Double getTotalClientInvestment() {
        return TotalClientInvestment;
    }

    public boolean isMaster_Broker() {
        return Master_Broker;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setMaster_Broker(boolean master_Broker) {
        Master_Broker = master_Broker;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRM_Code(String RM_Code) {
        this.RM_Code = RM_Code;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubBroker_Code(String subBroker_Code) {
        SubBroker_Code = subBroker_Code;
    }

    public void setTotalClientInvestment(Double totalClientInvestment) {
        TotalClientInvestment = totalClientInvestment;
    }
}
