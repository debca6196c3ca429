/*
 * Bundles a dividend report: debt rows, equity rows, paid-dividend summaries and a Path string,
 * each exposed through a getter and setter pair. It performs no processing; callers fill it and
 * read it whole.
 */
package com.ralvodex.production.model.dividendreport;

import java.util.ArrayList;

public class DividendResponse {

  /**
   * Returns the stored list itself, not a copy, so changes made by callers also change this
   * response.
   */
  public ArrayList<Debtcategorylist> getDebtcategorylist() {
    return Debtcategorylist;
  }

  public ArrayList<DividentPaidList> getDividentPaidList() {
    return DividentPaidList;
  }

  public ArrayList<Equitycategorylist> getEquitycategorylist() {
    return Equitycategorylist;
  }

  public String getPath() {
    return Path;
  }

  public void setDebtcategorylist(ArrayList<Debtcategorylist> debtcategorylist) {
    Debtcategorylist = debtcategorylist;
  }

  public void setDividentPaidList(ArrayList<DividentPaidList> dividentPaidList) {
    DividentPaidList = dividentPaidList;
  }

  public void setEquitycategorylist(ArrayList<Equitycategorylist> equitycategorylist) {
    Equitycategorylist = equitycategorylist;
  }

  public void setPath(String path) {
    Path = path;
  }

  /**
   * None of these fields has an initialiser, so each getter returns null until its setter is
   * called.
   */
  private ArrayList<Debtcategorylist> Debtcategorylist;
   private ArrayList<DividentPaidList> DividentPaidList;
   private ArrayList<Equitycategorylist> Equitycategorylist;
   private String Path;


}
