/*
 * Holds a list of label, amount and note rows plus one disclaimer text, as plain nested classes
 * with no annotations, so any mapping based on field names uses the capitalized field names as
 * keys.
 */
package com.ralvodex.production.model;

import java.util.ArrayList;

public class CapitalGainFirSsellModel{

	/**
	 * Fields share their names with their types; Java tells them apart by context, so Disclaimer =
	 * disclaimer in the setter assigns the field, not the type. Both fields start null.
	 */
	private ArrayList<CapitalGainForSellInvestmentList> CapitalGainForSellInvestmentList;
	private Disclaimer Disclaimer;
	public ArrayList<CapitalGainForSellInvestmentList> getCapitalGainForSellInvestmentList() {
		return CapitalGainForSellInvestmentList;
	}
	public Disclaimer getDisclaimer() {
		return Disclaimer;
	}
	public void setCapitalGainForSellInvestmentList(
			ArrayList<CapitalGainForSellInvestmentList> capitalGainForSellInvestmentList) {
		CapitalGainForSellInvestmentList = capitalGainForSellInvestmentList;
	}
	public void setDisclaimer(Disclaimer disclaimer) {
		Disclaimer = disclaimer;
	}
	public static class CapitalGainForSellInvestmentList{
		
		/**
		 * Row fields start as empty strings, so a new row returns "" rather than null until a
		 * setter changes it.
		 */
		String Lable = "";
		String Amount = "";
		String Note = "";
		
		public String getAmount() {
			return Amount;
		}
		public String getLable() {
			return Lable;
		}
		public String getNote() {
			return Note;
		}
		public void setAmount(String amount) {
			Amount = amount;
		}
		public void setLable(String lable) {
			Lable = lable;
		}
		public void setNote(String note) {
			Note = note;
		}
		
		
	}
	
	public static class Disclaimer{
		String Disclaimer = "";

		public String getDisclaimer() {
			return Disclaimer;
		}

		public void setDisclaimer(String disclaimer) {
			Disclaimer = disclaimer;
		}
		
	}
	

	

}
