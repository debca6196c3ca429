/*
 * A plain bean for one equity-category row in a dividend report, with the same fields and
 * accessors as Debtcategorylist: folio, scheme, amount, payout or reinvest option, category id,
 * sub-category, transaction date and row number RN. The two classes are separate types, so code
 * that handles both must treat them separately.
 */
package com.ralvodex.production.model.dividendreport;

public class Equitycategorylist {

  public double getAmount() {
    return Amount;
  }

  public String getCategoryid() {
    return Categoryid;
  }

  public String getFolio() {
    return Folio;
  }

  public String getPayout_ReInvest() {
    return Payout_ReInvest;
  }

  public int getRN() {
    return RN;
  }

  public String getScheme() {
    return Scheme;
  }

  public String getSub_category() {
    return Sub_category;
  }

  public String getTransactionDate() {
    return TransactionDate;
  }

  public void setAmount(double amount) {
    Amount = amount;
  }

  public void setCategoryid(String categoryid) {
    Categoryid = categoryid;
  }

  public void setFolio(String folio) {
    Folio = folio;
  }

  public void setPayout_ReInvest(String payout_ReInvest) {
    Payout_ReInvest = payout_ReInvest;
  }

  public void setRN(int RN) {
    this.RN = RN;
  }

  public void setScheme(String scheme) {
    Scheme = scheme;
  }

  public void setSub_category(String sub_category) {
    Sub_category = sub_category;
  }

  public void setTransactionDate(String transactionDate) {
    TransactionDate = transactionDate;
  }

  /**
   * Strings default to "" so getters do not return null until a setter stores null; Amount and RN
   * default to 0.0 and 0.
   */
  private String Sub_category="";
  private int RN;
  private String Folio="";
  private String Scheme="";
  private double Amount;
  private String Payout_ReInvest="";
  private String Categoryid="";
  private String TransactionDate="";


}
