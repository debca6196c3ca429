/*
 * A plain bean for one paid-dividend summary line: a category, its payout and reinvest amounts, a
 * total and an ID.
 */
package com.ralvodex.production.model.dividendreport;

public class DividentPaidList {

   public String getCategory() {
      return Category;
   }

   public double getDividendPayout() {
      return DividendPayout;
   }

   public double getDividendReInvest() {
      return DividendReInvest;
   }

   public int getID() {
      return ID;
   }

   /**
    * TotalDividend is stored as set and is not computed from DividendPayout and DividendReInvest
    * here.
    */
   public double getTotalDividend() {
      return TotalDividend;
   }

   public void setCategory(String category) {
      Category = category;
   }

   public void setDividendPayout(double dividendPayout) {
      DividendPayout = dividendPayout;
   }

   public void setDividendReInvest(double dividendReInvest) {
      DividendReInvest = dividendReInvest;
   }

   public void setID(int ID) {
      this.ID = ID;
   }

   public void setTotalDividend(double totalDividend) {
      TotalDividend = totalDividend;
   }

   /**
    * These fields have no access modifier, so classes in this package can read and write them
    * directly without the setters. Category starts as "", and the numbers start at 0.
    */
   String Category="";
   double DividendPayout;
   double DividendReInvest;
   int ID;
   double TotalDividend;



}
