/*
 * Same shape as the position holder plus an amount. The amount is stored in the field amount_sip
 * but is reached only through getAmount and setAmount, so the accessor names and the field name
 * differ.
 */
package com.ralvodex.production.model;

public class PositionSchemesModel {

    int position;
    Double categoryId;
    String categoryType;
    /**
     * Primitive double, so it reads 0.0 until setAmount is called.
     */
    double amount_sip;


    public double getAmount() {
        return amount_sip;
    }

    public Double getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getPosition() {
        return position;
    }


    public void setAmount(double amount) {
        this.amount_sip = amount;
    }

    public void setCategoryId(Double categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
