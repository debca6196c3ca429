/*
 * Gathers the SQLite table names, column names and raw query strings used by the local database.
 * Fields of an interface are implicitly public static final, and nested classes in it are
 * implicitly public and static. Callers can therefore read constants such as
 * TABLE_USER_CLIENTS.TABLE_NAME without creating anything. Some queries are format templates with
 * a '%s' placeholder, and the value for it has to be supplied before the SQL is run. Other queries
 * are assembled from the nested column constants, so renaming a constant changes the SQL that uses
 * it.
 */
package com.ralvodex.production.database;

/**
 * <h1>DbQuery</h1>
 * DbQuery is a class use database table name and
 * column name
 *
 */

public interface DbQuery {

    /**
     * These three table names are concatenated into the join queries below. A change here alters
     * every query that uses them.
     */
    String ClientFatcaReportUpload ="ClientFatcaReportUpload";

    String ClientMasterMFD ="ClientMasterMFD";

    /**
     * Holds the same text as TABLE_USER_CLIENTS.TABLE_NAME, so the two must stay equal for the
     * joins and Client_list to hit the same table.
     */
    String User_Clients ="User_Clients";

    /**
     * Takes one '%s' placeholder, the ums_id to match. The LEFT JOIN keeps client master rows with
     * no FATCA upload row. The ORDER BY ranks rows by which of the three client PANs equals
     * PAN_RP, giving 1, 2 or 3. Rows with no match get NULL, and SQLite sorts NULL before 1 in
     * ascending order, so they come first.
     */
    String User_Clients_list ="SELECT * FROM "+ClientMasterMFD+" LEFT JOIN   "+ClientFatcaReportUpload+"  ON "+ClientFatcaReportUpload+".ums_id = "+ClientMasterMFD+".ums_id join\n" +
            " "+User_Clients+" on "+User_Clients +" .ums_id= "+ClientMasterMFD+".ums_id where "+User_Clients+".ums_id= '%s' \n" +
            "ORDER BY case when ClientMasterMFD.Client_PAN = ClientFatcaReportUpload.PAN_RP then 1 \n" +
            "when ClientMasterMFD.Client_PAN2 = ClientFatcaReportUpload.PAN_RP then 2 when ClientMasterMFD.Client_PAN3 = ClientFatcaReportUpload.PAN_RP then 3 end";

    /**
     * Inner joins keep only ums_ids present in all three tables. A row qualifies if its
     * CLIENT_CODE equals the '%s' value with isSync '0', or if it has any CLIENT_CODE other than
     * '0' with isSync '4'. The second branch ignores the placeholder. LIMIT 1 with no ORDER BY
     * returns whichever qualifying row SQLite meets first.
     */
    String User_Clients_sync_list_limit_one ="SELECT * FROM "+ClientMasterMFD+"  JOIN   "+ClientFatcaReportUpload+"  ON "+ClientFatcaReportUpload+".ums_id = "+ClientMasterMFD+".ums_id join "+User_Clients+" on "+User_Clients +" .ums_id= "+ClientFatcaReportUpload+".ums_id where ("+User_Clients+".CLIENT_CODE= '%s' and "+User_Clients +".isSync= '0' ) OR ("+User_Clients+".CLIENT_CODE != '0' And "+User_Clients+".isSync= '4' ) limit 1";

    /**
     * The same join and filter as the one-row variant above, but without the limit, so every
     * qualifying row is returned.
     */
    String User_Clients_sync_list ="SELECT * FROM "+ClientMasterMFD+"  JOIN   "+ClientFatcaReportUpload+"  ON "+ClientFatcaReportUpload+".ums_id = "+ClientMasterMFD+".ums_id join "+User_Clients+" on "+User_Clients +" .ums_id= "+ClientFatcaReportUpload+".ums_id where ("+User_Clients+".CLIENT_CODE= '%s' and "+User_Clients +".isSync= '0' ) OR ("+User_Clients+".CLIENT_CODE != '0' And "+User_Clients+".isSync= '4' )";


    /**
     * Selects 13 User_Clients columns, keeping only rows where both status and is_active equal 1.
     * The rows are sorted by name without regard to case. The ORDER BY writes Client_Name
     * literally rather than using COLUMNE_CLIENT_NAME, so renaming that constant would not update
     * the sort.
     */
    String Client_list ="SELECT "+TABLE_USER_CLIENTS.COLUMNE_CLIENT_CODE+","+TABLE_USER_CLIENTS.COLUMNE_UMS_ID+","+TABLE_USER_CLIENTS.COLUMNE_CLIENT_NAME+","+TABLE_USER_CLIENTS.COLUMNE_SYNC_CODE+","+TABLE_USER_CLIENTS.COLUMNE_IS_SYNC+","+TABLE_USER_CLIENTS.COLUMNE_SYNC_MESSAGE+","+TABLE_USER_CLIENTS.COLUMNE_CREATED_BY+","+TABLE_USER_CLIENTS.COLUMNE_PROFILESTATUS+","+TABLE_USER_CLIENTS.COLUMNE_KYCSTATUS+","+TABLE_USER_CLIENTS.COLUMNE_TAXSTATUS+","+TABLE_USER_CLIENTS.COLUMNE_INVESTMENTSTATUS+","+TABLE_USER_CLIENTS.COLUMNE_HOLDINGSTATUS+","+TABLE_USER_CLIENTS.COLUMNE_PROFILEMSG+" FROM "+TABLE_USER_CLIENTS.TABLE_NAME+" Where "+TABLE_USER_CLIENTS.COLUMNE_STATUS+"=1 AND "+TABLE_USER_CLIENTS.COLUMNE_IS_ACTIVE+"=1 order by Client_Name COLLATE NOCASE";




    /**
     * These names are repeated as TABLE_NAME in the matching nested classes below, for example
     * mst_Cities in TABLE_MST_CITIES, and both copies must agree.
     */
    String state ="mst_StateCode";

    String city ="mst_Cities";

    String Country ="mst_CountryNationality";


    /**
     * These master table names have no nested column class in this interface, so only the table
     * name is defined here.
     */
    String client_Holding_Type ="mst_ClientHolding";
    String PEP_flag ="mst_PEP_FLAG";

    String TaxStatus ="mst_TaxStatus";

    String CLIENTTaxStatus ="mst_ClientTaxStatus";

    String Occupation ="mst_Occupation";
    String ApplicantIncome ="mst_ApplicantIncome";
    String SourceOfWealth ="mst_SourceOfWealth";
    String AccountType ="mst_AccountType";

    /**
     *
     * product category table
     */
    final class TABLE_PRODUCT_CATEGORY_LIST {
        /**
         * Constants for the name of table and columns of this DB.
         */
        public static final String TABLE_NAME = "ProductCategoriesList";
        /**
         * These column names are plain strings used to build or read ProductCategoriesList rows;
         * SQLite matches column names without regard to case.
         */
        public static final String COLUMNE_PRODUCT_ID = "Product_id";
        public static final String COLUMNE_PRODUCT_NAME = "Product_name";
        public static final String IMAGE_PATH = "imagePath";
        public static final String COLUMNE_PRODUCT_DESCIPTION = "Description";
        public static final String COLUMNE_STATUS = "status";
        public static final String COLUMNE_MODIFIED_DATE = "modified_date";
        public static final String COLUMNE_CREATED_DATE = "created_date";
        public static final String Perform_Action = "action_performed";

    }




    /**
     *
     * User clients table
     */
    final class TABLE_USER_CLIENTS {
        /**
         * COLUMNE_CLIENT_CODE is upper case here, while Client_Investment spells the same idea as
         * Client_Code; each constant must be used with its own table.
         */
        public static final String TABLE_NAME = "User_Clients";
        public static final String COLUMNE_UMS_ID = "ums_id";
        public static final String COLUMNE_CLIENT_CODE = "CLIENT_CODE";
        public static final String COLUMNE_CLIENT_NAME = "Client_Name";
        public static final String COLUMNE_SYNC_CODE = "sync_code";
        public static final String COLUMNE_IS_SYNC = "isSync";
        public static final String COLUMNE_SYNC_MESSAGE = "sync_message";
        public static final String COLUMNE_STATUS = "status";
        public static final String COLUMNE_CREATED_BY = "created_by";
        public static final String COLUMNE_CITY_OF_BIRTH = "city_of_birth";
        public static final String COLUMNE_COUNTRY_OF_BIRTH = "country_of_birth";
        public static final String COLUMNE_HOLDINGTYPE = "holding_type";
        public static final String COLUMNE_PROFILESTATUS = "ProfileStatus";
        public static final String COLUMNE_KYCSTATUS = "KycStatus";
        public static final String COLUMNE_TAXSTATUS = "TaxStatus";
        public static final String COLUMNE_INVESTMENTSTATUS = "InvestmentStatus";
        public static final String COLUMNE_HOLDINGSTATUS = "HoldingStatus";
        public static final String COLUMNE_PROFILEMSG = "EditProfileMessage";
        public static final String COLUMNE_IS_ACTIVE = "is_active";
        public static final String COLUMNE_MODIFIED_DATE = "modified_date";
        public static final String COLUMNE_CREATED_DATE = "created_date";
        public static final String COLUMNE_COLUMNE_CHEQUE_IAMGE_NAME = "cheque_image_name";
        public static final String COLUMNE_APPLICATION1_IAMGE_NAME = "appliaction1_image_name";
        public static final String COLUMNE_APPLICATION2_IAMGE_NAME = "appliaction2_image_name";
        public static final String COLUMNE_APPLICATION3_IAMGE_NAME = "appliaction3_image_name";

    }



    /**
     * Client investment table Client_Investment
     */
    final class TABLE_CLIENT_INVESTMNETS {
        /**
         * The folio, AMC and RTA scheme code columns are kept beside the client code in this
         * table.
         */
        public static final String TABLE_NAME = "Client_Investment";

        public static final String COLUMNE_CLIENT_CODE = "Client_Code";

        public static final String COLUMNE_FOLIO_NO = "Folio_No";
        public static final String COLUMNE_AMC_CODE = "Amc_Code";
        public static final String COLUMNE_RAT_SCHEME_CODE = "RTAScheme_Code";

    }

    /**
     * Client investment data table InvestmentData
     */
    final class TABLE_CLIENT_INVESTMNETS_DATA {
        public static final String TABLE_NAME = "InvestmentData";

        /**
         * These column names are lower case, unlike the mixed case used in Client_Investment
         * above.
         */
        public static final String COLUMNE_scheme_code = "scheme_code";

        public static final String COLUMNE_folio_number = "folio_number";
        public static final String COLUMNE_units = "units";
        public static final String COLUMNE_investment = "investment";
        public static final String COLUMNE_current_value = "current_value";
        public static final String COLUMNE_percentage = "percentage";
        public static final String COLUMNE_arrow = "arrow";
        public static final String COLUMNE_response = "response";

    }

    final class TABLE_MST_IFSC_CODE_DATA {
        public static final String TABLE_NAME = "mst_IFSCCodeData";

        public static final String COLUMNE_BANK = "BANK";
        public static final String COLUMNE_IFSC = "IFSC";
        public static final String COLUMNE_BRANCH = "BRANCH";
        public static final String COLUMNE_CONTACT_NO = "CONTACT";
        public static final String COLUMNE_ADDRESS = "ADDRESS";
        public static final String COLUMNE_CITY = "CITY";
        public static final String COLUMNE_STATE = "STATE";
        public static final String COLUMNE_DISTRICT = "DISTRICT";
        public static final String COLUMNE_MICR = "MICR";

        /**
         * IFSC is also returned as _id because Android's CursorAdapter needs a column with that
         * name. There is no WHERE clause, so as written the query returns every row of the table.
         */
        public static final String QUERY_GET_BY_IFSC = "SELECT IFSC as _id, IFSC, BANK, BRANCH, ADDRESS, MICR from mst_IFSCCodeData";




    }

    /**
     * table class for table  mst_CountryNationality
     */
    final class TABLE_MST_Country_Nationality {
        public static final String TABLE_NAME = "mst_CountryNationality";

        public static final String COLUMNE_COUNTRY_ID = "Country_Id";
        public static final String COLUMNE_COUNTRY_CODE = "Country_Code";

        public static final String COLUMNE_COUNTRY = "Country";

        /**
         * Country_Id appears twice, once aliased to _id for cursor adapters and once under its own
         * name. There is no WHERE clause, so every country row is returned.
         */
        public static final String QUERY_GET_BY_COUNTRY_NAME = "SELECT "+COLUMNE_COUNTRY_ID+" as _id, "+COLUMNE_COUNTRY_ID+", "+COLUMNE_COUNTRY_CODE+", "+COLUMNE_COUNTRY+" from "+TABLE_NAME;



    }

    /**
     * table class for table  mst_Cities
     */
    final class TABLE_MST_CITIES {
        public static final String TABLE_NAME = "mst_Cities";

        public static final String COLUMNE_CITY_ID = "city_id";
        public static final String COLUMNE_CITY_NAME = "city_name";
        public static final String COLUMNE_STATE_ID = "state_id";
        public static final String COLUMNE_CITY_COUNTRY_ID = "country_id";


        /**
         * city_id is aliased to _id in the same way, and the state and country ids are returned
         * with it so a chosen city can be tied to its state and country.
         */
        public static final String QUERY_GET_BY_CITY_NAME = "SELECT "+COLUMNE_CITY_ID+" as _id, "+COLUMNE_CITY_ID+", "+COLUMNE_CITY_NAME+", "+COLUMNE_STATE_ID+", "+COLUMNE_CITY_COUNTRY_ID+" from "+TABLE_NAME;



    }

    /**
     * table class for table  mst_StateCode
     */
    final class TABLE_MST_STATE_CODE {
        public static final String TABLE_NAME = "mst_StateCode";

        public static final String COLUMNE_STATE_ID = "State_Id";
        public static final String COLUMNE_COUNTRY_ID = "Country_Id";
        public static final String COLUMNE_STATE_CODE = "State_Code";
        public static final String COLUMNE_STATE_NAME = "State_Name";


        /**
         * State_Id is aliased to _id, and Country_Id comes before it in the column list. Column
         * order matters to callers that read by index.
         */
        public static final String QUERY_GET_BY_STATE_NAME = "SELECT "+COLUMNE_STATE_ID+" as _id, "+COLUMNE_COUNTRY_ID+", "+COLUMNE_STATE_ID+", "+COLUMNE_STATE_CODE+", "+COLUMNE_STATE_NAME+" from "+TABLE_NAME;



    }

    final class TABLE_TRANSACTION_TYPE_LIST {
        /**
         * Constants for the name of table and columns of this DB.
         */
        public static final String TABLE_NAME = "TransactionTypeList";
        /**
         * These constants name the TransactionTypeList columns, with the status column sharing the
         * lower-case spelling used by the other tables.
         */
        public static final String COLUMNE_TRANSACTION_ID = "TransactionTypeId";
        public static final String COLUMNE_TRANSACTION_NAME = "TransactionName";
        public static final String COLUMNE_TRANSACTION_STATUS = "status";
        public static final String COLUMNE_MODIFIED_DATE = "modified_date";
        public static final String COLUMNE_CREATED_DATE = "created_date";

    }

    final class TABLE_SCHEME_ONETIME {
        /**
         * Constants for the name of table and columns of this DB.
         */
        public static final String TABLE_NAME = "SchemeOneTime";
        /**
         * The one-time scheme table spells its column "response" in lower case, while SchemeSIP
         * uses "Response". SQLite treats the two alike, but Java string comparisons do not.
         */
        public static final String COLUMN_RESPONSE = "response";
        public static final String COLUMN_SCHEMECODE = "SchemeCode";
        public static final String COLUMN_AMOUNT = "amount";
        public static final String COLUMN_MINIMUM_PURCHASE_AMOUNT = "MinimumPurchaseAmount";
        public static final String COLUMN_MAXIMUM_PURCHASE_AMOUNT = "MaximumPurchaseAmount";
        public static final String COLUMN_ISIN = "ISIN";

    }

    final class TABLE_SCHEME_SIP {
        /**
         * Constants for the name of table and columns of this DB.
         */
        public static final String TABLE_NAME = "SchemeSIP";
        /**
         * Besides the amount, frequency, installment count and date chosen, the SIP table stores
         * each scheme's minimum and maximum instalment numbers and amounts.
         */
        public static final String COLUMN_RESPONSE = "Response";
        public static final String COLUMN_SCHEMECODE = "SchemeCode";
        public static final String COLUMN_AMOUNT = "amount";
        public static final String COLUMN_FREQUENCY_VALUE = "frequencyValue";
        public static final String COLUMN_NUMBEROf_INSTALLMENT_VALUE = "numberOfInstallmentValue";
        public static final String COLUMN_INSTALLMENT_DATE_VALUE = "installmentDateValue";
        public static final String COLUMN_SIP_FREQUENCY = "SIPFREQUENCY";
        public static final String COLUMN_SIPMINIMUMINSTALLMENTNUMBERS = "SIPMINIMUMINSTALLMENTNUMBERS";
        public static final String COLUMN_SIPMAXIMUMINSTALLMENTNUMBERS = "SIPMAXIMUMINSTALLMENTNUMBERS";
        public static final String COLUMN_SIP_MINIMUM_INSTALLMENT_AMOUNT = "SIPMINIMUMINSTALLMENTAMOUNT";
        public static final String COLUMN_SIP_MAXIMUM_INSTALLMENT_AMOUNT = "SIPMAXIMUMINSTALLMENTAMOUNT";

    }

}
