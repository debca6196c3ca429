/*
 * Holds ten String slots: three image entries, a cheque entry, and three entries each under the
 * aadhar and pan names. All start as the empty string, and the getters and setters read and write
 * them directly with no checks.
 */
package com.ralvodex.production.model;

public class ProfileVerificationBean {
    /**
     * Each field starts as "", so a getter returns an empty string rather than null until a setter
     * runs, and callers can call isEmpty() without a null check. Passing null to a setter removes
     * that guarantee, and a later isEmpty() on the result throws NullPointerException.
     */
    private String img_one = "";
    private String img_two = "";
    private String img_three = "";
    private String cheque = "";
    private String aadhar_app1 = "";
    private String aadhar_app2 = "";
    private String aadhar_app3 = "";
    private String pan_app1 = "";
    private String pan_app2 = "";
    private String pan_app3 = "";

    public String getAadhar_app1() {
        return aadhar_app1;
    }

    public String getAadhar_app2() {
        return aadhar_app2;
    }

    public String getAadhar_app3() {
        return aadhar_app3;
    }

    public String getCheque() {
        return cheque;
    }

    public String getImg_one() {
        return img_one;
    }

    public String getImg_three() {
        return img_three;
    }

    public String getImg_two() {
        return img_two;
    }

    public String getPan_app1() {
        return pan_app1;
    }

    public String getPan_app2() {
        return pan_app2;
    }

    public String getPan_app3() {
        return pan_app3;
    }

    /**
     * The three numbered setters in each group are independent. Filling one leaves the other two
     * at their current values.
     */
    public void setAadhar_app1(String aadhar_app1) {
        this.aadhar_app1 = aadhar_app1;
    }

    public void setAadhar_app2(String aadhar_app2) {
        this.aadhar_app2 = aadhar_app2;
    }

    public void setAadhar_app3(String aadhar_app3) {
        this.aadhar_app3 = aadhar_app3;
    }

    public void setCheque(String cheque) {
        this.cheque = cheque;
    }

    public void setImg_one(String img_one) {
        this.img_one = img_one;
    }

    public void setImg_three(String img_three) {
        this.img_three = img_three;
    }

    public void setImg_two(String img_two) {
        this.img_two = img_two;
    }

    public void setPan_app1(String pan_app1) {
        this.pan_app1 = pan_app1;
    }

    public void setPan_app2(String pan_app2) {
        this.pan_app2 = pan_app2;
    }

    public void setPan_app3(String pan_app3) {
        this.pan_app3 = pan_app3;
    }
}
