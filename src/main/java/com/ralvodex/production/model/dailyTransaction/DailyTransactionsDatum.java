/*
 * Models one transaction row in a daily-transaction reply: client, folio, scheme, transaction
 * details, units, NAV, amount and a buy/sell marker, which Gson fills from the capitalised JSON
 * keys. As a Parcelable it writes nine strings, three nullable doubles and a final string in a
 * fixed order, and the Parcel constructor reads the same sequence. Any field added, removed or
 * reordered must be changed in both places.
 */
package com.ralvodex.production.model.dailyTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyTransactionsDatum implements Parcelable
{

    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    @SerializedName("ProductCode")
    @Expose
    private String productCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("TransactionNo")
    @Expose
    private String transactionNo;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("TransactionDescription")
    @Expose
    private String transactionDescription;
    @SerializedName("TransactionMode")
    @Expose
    private String transactionMode;
    /**
     * The numeric fields are boxed Doubles, so a key missing from the JSON leaves null instead of
     * 0.0, and the parcel code has to carry that null.
     */
    @SerializedName("Units")
    @Expose
    private Double units;
    @SerializedName("NAV")
    @Expose
    private Double nAV;
    @SerializedName("Amount")
    @Expose
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getBuySell() {
        return buySell;
    }

    /**
     * Although declared after the getters, buySell is the last value written to and read from the
     * Parcel.
     */
    @SerializedName("buy_Sell")
    @Expose
    private String buySell;
    /**
     * Android looks up this static field by name to recreate rows, for example when
     * DailyTransactionsList reads its list with this class's loader.
     */
    public final static Parcelable.Creator<DailyTransactionsDatum> CREATOR = new Parcelable.Creator<DailyTransactionsDatum>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DailyTransactionsDatum createFromParcel(Parcel in) {
            return new DailyTransactionsDatum(in);
        }

        public DailyTransactionsDatum[] newArray(int size) {
            return (new DailyTransactionsDatum[size]);
        }

    }
            ;

    /**
     * The read order must match writeToParcel exactly: nine strings, three flagged doubles, then
     * buySell.
     */
    protected DailyTransactionsDatum(Parcel in) {
        this.clientCode = in.readString();
        this.investorName = in.readString();
        this.folioNo = in.readString();
        this.productCode = in.readString();
        this.schemeName = in.readString();
        this.transactionNo = in.readString();
        this.transactionDate = in.readString();
        this.transactionDescription = in.readString();
        this.transactionMode = in.readString();
        // Each nullable double is preceded by a flag byte. For example, units = 12.5 is written as
        // byte 1 then 12.5 and read back as 12.5, while units = null is written as byte 0 alone,
        // and no double is read.
        if (in.readByte() == 0x00) {
            this.units = null;
        } else {
            this.units = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.nAV = null;
        } else {
            this.nAV = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        this.buySell = in.readString();
    }



    public String getInvestorName() {
        return investorName;
    }

    public Double getNAV() {
        return nAV;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Double getUnits() {
        return units;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientCode);
        dest.writeString(investorName);
        dest.writeString(folioNo);
        dest.writeString(productCode);
        dest.writeString(schemeName);
        dest.writeString(transactionNo);
        dest.writeString(transactionDate);
        dest.writeString(transactionDescription);
        dest.writeString(transactionMode);
        // The null check comes before unboxing, since writeDouble(units) on a null Double would
        // throw a NullPointerException.
        if (units == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(units);
        }
        if (nAV == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(nAV);
        }
        if (amount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(amount);
        }
        dest.writeString(buySell);
    }
}
