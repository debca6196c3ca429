/*
 * Plain holder pairing an address-type code with its label, and nothing here checks either value;
 * the label lives in the field named address, not in a street address.
 */
package com.ralvodex.production.model;

/**
 * One choice of the address-type spinner: the type code sent to the backend ("1", "2", ...) and
 * its label.
 */
public class AddressTypeModel {

    private String type;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
