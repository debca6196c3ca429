-- The database ProvidentialDatabase copies from assets/Providential on first start.
-- Tables and columns are those DatabaseManager, DbQuery and ProvidentialDatabase read and write;
-- user_version 17 is ProvidentialDatabase.DATABASE_VERSION, so no onUpgrade step runs on it.
-- Rebuild the binary with tools/make-db.sh.

PRAGMA user_version = 17;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE "ClientFatcaReportUpload" (
    "AADHAAR_RP" TEXT,
    "ACT_NFE_SC" TEXT,
    "ADDR_TYPE" TEXT,
    "CLIENT_CODE" TEXT,
    "CO_BIR_INC" TEXT,
    "CORP_SERVS" TEXT,
    "created_by" TEXT,
    "created_date" TEXT,
    "DATA_SRC" TEXT,
    "DOB" TEXT,
    "EXCH_NAME" TEXT,
    "EXEMP_CODE" TEXT,
    "FFI_DRNFE" TEXT,
    "FILLER1" TEXT,
    "FILLER2" TEXT,
    "FR_NAME" TEXT,
    "GIIN_EXEMC" TEXT,
    "GIIN_NA" TEXT,
    "GIIN_NO" TEXT,
    "ID1_TYPE" TEXT,
    "ID2_TYPE" TEXT,
    "ID3_TYPE" TEXT,
    "ID4_TYPE" TEXT,
    "INC_SLAB" TEXT,
    "INV_NAME" TEXT,
    "LOG_NAME" TEXT,
    "modified_by" TEXT,
    "modified_date" TEXT,
    "NATURE_BUS" TEXT,
    "NET_WORTH" TEXT,
    "NEW_CHANGE" TEXT,
    "NFFE_CATG" TEXT,
    "NW_DATE" TEXT,
    "OCC_CODE" TEXT,
    "OCC_TYPE" TEXT,
    "PAN_RP" TEXT,
    "PEKRN" TEXT,
    "PEP_FLAG" TEXT,
    "PO_BIR_INC" TEXT,
    "REL_LISTED" TEXT,
    "SDF_FLAG" TEXT,
    "SP_NAME" TEXT,
    "SPR_ENTITY" TEXT,
    "SRCE_WEALT" TEXT,
    "TAX_RES1" TEXT,
    "TAX_RES2" TEXT,
    "TAX_RES3" TEXT,
    "TAX_RES4" TEXT,
    "TAX_STATUS" TEXT,
    "TPIN1" TEXT,
    "TPIN2" TEXT,
    "TPIN3" TEXT,
    "TPIN4" TEXT,
    "UBO_ADD1" TEXT,
    "UBO_ADD2" TEXT,
    "UBO_ADD3" TEXT,
    "UBO_ADD_TY" TEXT,
    "UBO_APPL" TEXT,
    "UBO_CITY" TEXT,
    "UBO_CNTRY" TEXT,
    "UBO_COB" TEXT,
    "UBO_CODE" TEXT,
    "UBO_COUNT" TEXT,
    "UBO_CTR" TEXT,
    "UBO_DF" TEXT,
    "UBO_DOB" TEXT,
    "UBO_FR_NAM" TEXT,
    "UBO_GENDER" TEXT,
    "UBO_HOL_PC" TEXT,
    "UBO_ID_TY" TEXT,
    "UBO_MOBILE" TEXT,
    "UBO_NAME" TEXT,
    "UBO_NATION" TEXT,
    "UBO_OCC" TEXT,
    "UBO_OCC_TY" TEXT,
    "UBO_PAN" TEXT,
    "UBO_PIN" TEXT,
    "UBO_STATE" TEXT,
    "UBO_TEL" TEXT,
    "UBO_TIN" TEXT,
    "ums_id" TEXT
);
CREATE TABLE "ClientImageSyncGson" (
    "id" TEXT PRIMARY KEY,
    "gson" TEXT,
    "status" INTEGER DEFAULT 0
);
CREATE TABLE "ClientMasterMFD" (
    "CLIENT_CODE" TEXT,
    "CLIENT_HOLDING" TEXT,
    "CLIENT_TAXSTATUS" TEXT,
    "CLIENT_OCCUPATION_CODE" TEXT,
    "CLIENT_APPNAME1" TEXT,
    "CLIENT_APPNAME2" TEXT,
    "CLIENT_APPNAME3" TEXT,
    "CLIENT_DOB" TEXT,
    "CLIENT_GENDER" TEXT,
    "CLIENT_PAN" TEXT,
    "CLIENT_NOMINEE" TEXT,
    "CLIENT_NOMINEERELATION" TEXT,
    "CLIENT_GUARDIANPAN" TEXT,
    "CLIENT_TYPE" TEXT,
    "CLIENT_DEFAULTDP" TEXT,
    "CLIENT_CDSLDPID" TEXT,
    "CLIENT_CDSLCLTID" TEXT,
    "CLIENT_NSDLDPID" TEXT,
    "CLIENT_NSDLCLTID" TEXT,
    "CLIENT_ACCTYPE1" TEXT,
    "CLIENT_ACCNO1" TEXT,
    "CLIENT_MICRNO1" TEXT,
    "CLIENT_NEFT_IFSCCODE1" TEXT,
    "DEFAULT_BLANK_FLAG1" TEXT,
    "CLIENT_ACCTYPE_2" TEXT,
    "CLIENT_ACCNO2" TEXT,
    "CLIENT_MICRNO_2" TEXT,
    "CLIENT_NEFT_IFSCCODE2" TEXT,
    "DEFAULT_BLANK_FLAG2" TEXT,
    "CLIENT_ACCTYPE_3" TEXT,
    "CLIENT_ACCNO_3" TEXT,
    "CLIENT_MICRNO_3" TEXT,
    "CLIENT_NEFT_IFSCCODE3" TEXT,
    "DEFAULT_BLANK_FLAG3" TEXT,
    "CLIENT_ACCTYPE_4" TEXT,
    "CLIENT_ACCNO_4" TEXT,
    "CLIENT_MICRNO_4" TEXT,
    "CLIENTNEFT_IFSCCODE4" TEXT,
    "DEFAULT_BLANK_FLAG4" TEXT,
    "CLIENT_ACCTYPE_5" TEXT,
    "CLIENT_ACCNO_5" TEXT,
    "CLIENT_MICRNO_5" TEXT,
    "CLIENTNEFT_IFSCCODE5" TEXT,
    "DEFAULT_BLANK_FLAG5" TEXT,
    "CLIENT_FATHER_HUSBAND_GUARDIAN" TEXT,
    "CLIENT_CHEQUENAME5" TEXT,
    "CLIENT_ADD1" TEXT,
    "CLIENT_ADD2" TEXT,
    "CLIENT_ADD3" TEXT,
    "CLIENT_CITY" TEXT,
    "CLIENT_STATE" TEXT,
    "CLIENT_PINCODE" TEXT,
    "CLIENT_COUNTRY" TEXT,
    "CLIENT_RESIPHONE" TEXT,
    "CLIENT_RESIFAX" TEXT,
    "CLIENT_OFFICEPHONE" TEXT,
    "CLIENT_OFFICEFAX" TEXT,
    "CLIENT_EMAIL" TEXT,
    "CLIENT_COMMMODE" TEXT,
    "CLIENT_DIVPAYMODE" TEXT,
    "CLIENT_PAN2" TEXT,
    "CLIENT_PAN3" TEXT,
    "MAPIN_NO" TEXT,
    "CM_FORADD1" TEXT,
    "CM_FORADD2" TEXT,
    "CM_FORADD3" TEXT,
    "CM_FORCITY" TEXT,
    "CM_FORPINCODE" TEXT,
    "CM_FORSTATE" TEXT,
    "CM_FORCOUNTRY" TEXT,
    "CM_FORRESIPHONE" TEXT,
    "CM_FORRESIFAX" TEXT,
    "CM_FOROFFPHONE" TEXT,
    "CM_FOROFFFAX" TEXT,
    "CM_MOBILE" TEXT,
    "ums_id" TEXT,
    "created_by" TEXT,
    "created_date" TEXT,
    "modified_by" TEXT,
    "modified_date" TEXT,
    "client_PEKRN" VARCHAR(50),
    "CLIENT_PEKRN2" VARCHAR(50),
    "CLIENT_PEKRN3" VARCHAR(50),
    "CLIENT_GUARDIANPEKRN" VARCHAR(50),
    "primaryHolderMiddleName" varchar(50),
    "primaryHolderLastName" varchar(50),
    "secondHolderMiddleName" varchar(50),
    "secondHolderLastName" varchar(50),
    "thirdHolderMiddleName" varchar(50),
    "thirdHolderLastName" varchar(50),
    "secondHolderDOB" varchar(50),
    "thirdHolderDOB" varchar(50),
    "guardianMiddleName" varchar(50),
    "guardianLastName" varchar(50),
    "guardianDOB" varchar(50),
    "nominee1MinorFlag" varchar(50),
    "nominee1DOB" varchar(50),
    "nominee1Guardian" varchar(50)
);
CREATE TABLE "Client_Image_Async" (
    "id" TEXT PRIMARY KEY,
    "image_name" TEXT,
    "ums_id" TEXT
);
CREATE TABLE "Client_Investment" (
    "Client_Code" TEXT,
    "Folio_No" TEXT,
    "RTAScheme_Code" TEXT,
    "Amc_Code" TEXT
);
CREATE TABLE "InvestmentData" (
    "folio_number" TEXT,
    "scheme_code" TEXT,
    "units" DOUBLE,
    "investment" DOUBLE,
    "current_value" DOUBLE,
    "percentage" TEXT,
    "arrow" VARCHAR(20),
    "response" TEXT
);
CREATE TABLE "ProductCategoriesList" (
    "Product_id" INTEGER PRIMARY KEY,
    "Product_name" TEXT,
    "Description" TEXT,
    "status" INTEGER,
    "created_date" TEXT,
    "modified_date" TEXT,
    "imagePath" TEXT,
    "action_performed" INTEGER,
    "column_one" VARCHAR
);
CREATE TABLE "SchemeOneTime" (
    "SchemeCode" VARCHAR PRIMARY KEY,
    "amount" VARCHAR,
    "ClientStatus" TEXT,
    "columnOne" VARCHAR,
    "dateColumn" VARCHAR(50),
    "folio_number" TEXT,
    "full_amount" INTEGER DEFAULT 0,
    "ISIN" VARCHAR,
    "isOneTime" INTEGER DEFAULT (0),
    "MaximumPurchaseAmount" INTEGER DEFAULT (null),
    "MinimumPurchaseAmount" INTEGER DEFAULT (null),
    "response" TEXT,
    "sell_Checked" INTEGER DEFAULT 0
);
CREATE TABLE "SchemeSIP" (
    "amount" VARCHAR,
    "columOne" VARCHAR,
    "frequencyValue" VARCHAR,
    "installmentDateValue" VARCHAR,
    "ISIN" VARCHAR,
    "isSip" INTEGER DEFAULT (0),
    "mandate_id" VARCHAR(20),
    "minimum_amount" TEXT,
    "numberOfInstallmentValue" VARCHAR,
    "Response" TEXT,
    "SchemeCode" VARCHAR,
    "SIPFREQUENCY" VARCHAR,
    "SIPMAXIMUMGAP" INTEGER DEFAULT (null),
    "SIPMAXIMUMINSTALLMENTAMOUNT" INTEGER DEFAULT (null),
    "SIPMAXIMUMINSTALLMENTNUMBERS" VARCHAR,
    "SIPMINIMUMINSTALLMENTAMOUNT" INTEGER DEFAULT (null),
    "SIPMINIMUMINSTALLMENTNUMBERS" VARCHAR
);
CREATE TABLE "TransactionTypeList" (
    "TransactionTypeId" INTEGER PRIMARY KEY,
    "TransactionName" TEXT,
    "status" INTEGER,
    "created_date" TEXT,
    "modified_date" TEXT
);
CREATE TABLE "User_Clients" (
    "app_name_one_pan" TEXT,
    "app_name_three_pan" TEXT,
    "app_name_two_pan" TEXT,
    "appliaction1_image_name" TEXT,
    "appliaction2_image_name" TEXT,
    "appliaction3_image_name" TEXT,
    "application1_pan_image_name" varchar,
    "application2_pan_image_name" varchar,
    "application3_pan_image_name" varchar,
    "cheque_image_name" TEXT,
    "city_of_birth" TEXT,
    "CLIENT_CODE" TEXT,
    "Client_Name" TEXT,
    "country_of_birth" TEXT,
    "created_by" TEXT,
    "created_date" TEXT,
    "EditProfileMessage" varchar(50),
    "guardian_pan" TEXT,
    "holding_type" TEXT,
    "HoldingStatus" varchar(50),
    "InvestmentStatus" varchar(50),
    "is_active" INTEGER,
    "isSync" INTEGER,
    "KycStatus" varchar(50),
    "mobile_status" INTEGER DEFAULT 0,
    "modified_by" TEXT,
    "modified_date" TEXT,
    "ProfileStatus" varchar(50),
    "status" INTEGER,
    "sync_code" TEXT,
    "sync_message" TEXT,
    "TaxStatus" varchar(50),
    "ums_id" TEXT
);
CREATE TABLE "error" (
    "error_report" TEXT,
    "id" INTEGER PRIMARY KEY AUTOINCREMENT
);
CREATE TABLE "mst_AccountType" (
    "Code" varchar(10) COLLATE NOCASE PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "Details" varchar(50) COLLATE NOCASE,
    "modified_by" integer,
    "modified_date" datetime,
    "status" smallint
);
CREATE TABLE "mst_ApplicantIncome" (
    "Income_Code" integer PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "Income" varchar(50) COLLATE NOCASE,
    "modified_by" integer,
    "modified_date" datetime,
    "status" smallint
);
CREATE TABLE "mst_Cities" (
    "city_id" INTEGER PRIMARY KEY,
    "city_name" TEXT,
    "Country_Id" INTEGER,
    "State_Id" INTEGER
);
CREATE TABLE "mst_ClientHolding" (
    "CODE" varchar(50) COLLATE NOCASE PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "DETAILS" varchar(50) COLLATE NOCASE,
    "modified_by" integer,
    "modified_date" datetime,
    "status" smallint
);
CREATE TABLE "mst_ClientOccupationCode" (
    "Code" varchar(50) PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "Details" varchar(50) COLLATE NOCASE,
    "modified_by" integer,
    "modified_date" datetime,
    "status" smallint
);
CREATE TABLE "mst_ClientTaxStatus" (
    "CODE" varchar(50) PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "modified_by" integer,
    "modified_date" datetime,
    "status" smallint,
    "TAXSTATUS" varchar(50) COLLATE NOCASE
);
CREATE TABLE "mst_CountryNationality" (
    "Country_Id" INTEGER PRIMARY KEY,
    "Country" TEXT,
    "Country_Code" TEXT,
    "status" INTEGER
);
CREATE TABLE "mst_IFSCCodeData" (
    "ADDRESS" TEXT,
    "BANK" TEXT,
    "BRANCH" TEXT,
    "CITY" TEXT,
    "CONTACT" TEXT,
    "created_by" VARCHAR(25),
    "created_date" VARCHAR(20),
    "DISTRICT" TEXT,
    "IFSC" TEXT,
    "MICR" TEXT,
    "modified_by" VARCHAR(25),
    "modified_date" VARCHAR(20),
    "STATE" TEXT,
    "status" INTEGER DEFAULT 1
);
CREATE TABLE "mst_Occupation" (
    "Occupation_Code" varchar(50) PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "modified_by" integer,
    "modified_date" datetime,
    "Occupation" varchar(50) COLLATE NOCASE,
    "status" smallint,
    "Type" varchar(50) COLLATE NOCASE
);
CREATE TABLE "mst_PEP_FLAG" (
    "id" integer PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "modified_by" integer NOT NULL,
    "modified_date" datetime,
    "PEP_FLAG" varchar(100) NOT NULL COLLATE NOCASE,
    "PEP_FLAG_Value" varchar(2) NOT NULL COLLATE NOCASE,
    "status" smallint
);
CREATE TABLE "mst_SourceOfWealth" (
    "Source_Code" varchar(50) PRIMARY KEY,
    "created_by" integer,
    "created_date" datetime,
    "modified_by" integer,
    "modified_date" datetime,
    "Source" varchar(50) COLLATE NOCASE,
    "status" smallint
);
CREATE TABLE "mst_StateCode" (
    "State_Id" INTEGER PRIMARY KEY,
    "Country_Id" INTEGER,
    "State_Code" TEXT,
    "State_Name" TEXT,
    "status" INTEGER
);
CREATE TABLE "mst_TaxStatus" (
    "Category" varchar(100),
    "created_by" integer,
    "created_date" datetime,
    "modified_by" integer,
    "modified_date" datetime,
    "PANChar" varchar(50),
    "status" smallint,
    "Tax_Code" varchar(50),
    "Tax_Status" varchar(100)
);
INSERT INTO "mst_CountryNationality" ("Country_Id", "Country_Code", "Country", "status") VALUES (106, 'IN', 'India', 1);
INSERT INTO "mst_CountryNationality" ("Country_Id", "Country_Code", "Country", "status") VALUES (2, 'US', 'United States of America', 1);
INSERT INTO "mst_CountryNationality" ("Country_Id", "Country_Code", "Country", "status") VALUES (3, 'GB', 'United Kingdom', 1);
INSERT INTO "mst_CountryNationality" ("Country_Id", "Country_Code", "Country", "status") VALUES (4, 'AE', 'United Arab Emirates', 1);
INSERT INTO "mst_CountryNationality" ("Country_Id", "Country_Code", "Country", "status") VALUES (5, 'SG', 'Singapore', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (1, 106, 'MA', 'Maharashtra', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (2, 106, 'DL', 'Delhi', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (3, 106, 'KA', 'Karnataka', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (4, 106, 'GJ', 'Gujarat', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (5, 106, 'TN', 'Tamil Nadu', 1);
INSERT INTO "mst_StateCode" ("State_Id", "Country_Id", "State_Code", "State_Name", "status") VALUES (6, 2, 'CA', 'California', 1);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (1, 'Mumbai', 1, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (2, 'Pune', 1, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (3, 'New Delhi', 2, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (4, 'Bengaluru', 3, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (5, 'Ahmedabad', 4, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (6, 'Chennai', 5, 106);
INSERT INTO "mst_Cities" ("city_id", "city_name", "State_Id", "Country_Id") VALUES (7, 'San Francisco', 6, 2);
INSERT INTO "mst_ClientHolding" ("CODE", "DETAILS", "status") VALUES ('SI', 'Single', 1);
INSERT INTO "mst_ClientHolding" ("CODE", "DETAILS", "status") VALUES ('JO', 'Joint', 1);
INSERT INTO "mst_ClientHolding" ("CODE", "DETAILS", "status") VALUES ('AS', 'Anyone or Survivor', 1);
INSERT INTO "mst_AccountType" ("Code", "Details", "status") VALUES ('SB', 'Savings Bank', 1);
INSERT INTO "mst_AccountType" ("Code", "Details", "status") VALUES ('CB', 'Current Bank', 1);
INSERT INTO "mst_AccountType" ("Code", "Details", "status") VALUES ('NE', 'NRE Account', 1);
INSERT INTO "mst_AccountType" ("Code", "Details", "status") VALUES ('NO', 'NRO Account', 1);
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('01', 'Individual', 'Individual', 1, 'P');
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('02', 'On behalf of minor', 'Individual', 1, 'P');
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('03', 'HUF', 'Non Individual', 1, 'H');
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('04', 'Company', 'Non Individual', 1, 'C');
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('21', 'NRE', 'NRI', 1, 'P');
INSERT INTO "mst_TaxStatus" ("Tax_Code", "Tax_Status", "Category", "status", "PANChar") VALUES ('24', 'NRO', 'NRI', 1, 'P');
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('01', 'Individual', 1);
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('02', 'On behalf of minor', 1);
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('03', 'HUF', 1);
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('04', 'Company', 1);
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('21', 'NRE', 1);
INSERT INTO "mst_ClientTaxStatus" ("CODE", "TAXSTATUS", "status") VALUES ('24', 'NRO', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Business', '01', 'B', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Service', '02', 'S', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Professional', '03', 'S', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Agriculturist', '04', 'O', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Retired', '05', 'O', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Housewife', '06', 'O', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Student', '07', 'O', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Others', '08', 'O', 1);
INSERT INTO "mst_Occupation" ("Occupation", "Occupation_Code", "Type", "status") VALUES ('Private Sector Service', '41', 'S', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('01', 'Business', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('02', 'Services', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('03', 'Professional', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('04', 'Agriculture', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('05', 'Retired', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('06', 'Housewife', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('07', 'Student', 1);
INSERT INTO "mst_ClientOccupationCode" ("Code", "Details", "status") VALUES ('08', 'Others', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (31, 'Below 1 Lakh', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (32, '1 to 5 Lacs', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (33, '5 to 10 Lacs', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (34, '10 to 25 Lacs', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (35, '25 Lacs to 1 crore', 1);
INSERT INTO "mst_ApplicantIncome" ("Income_Code", "Income", "status") VALUES (36, 'Above 1 crore', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Salary', '01', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Business Income', '02', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Gift', '03', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Ancestral Property', '04', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Rental Income', '05', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Prize Money', '06', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Royalty', '07', 1);
INSERT INTO "mst_SourceOfWealth" ("Source", "Source_Code", "status") VALUES ('Others', '08', 1);
INSERT INTO "mst_PEP_FLAG" ("id", "PEP_FLAG", "PEP_FLAG_Value", "status", "modified_by") VALUES (1, 'Politically Exposed Person', 'Y', 1, 0);
INSERT INTO "mst_PEP_FLAG" ("id", "PEP_FLAG", "PEP_FLAG_Value", "status", "modified_by") VALUES (2, 'Not Applicable', 'N', 1, 0);
INSERT INTO "mst_PEP_FLAG" ("id", "PEP_FLAG", "PEP_FLAG_Value", "status", "modified_by") VALUES (3, 'Related to a Politically Exposed Person', 'R', 1, 0);
INSERT INTO "mst_IFSCCodeData" ("BANK", "IFSC", "MICR", "BRANCH", "ADDRESS", "CONTACT", "CITY", "DISTRICT", "STATE", "status") VALUES ('STATE BANK OF INDIA', 'SBIN0000001', '400002000', 'MUMBAI MAIN BRANCH', 'MUMBAI SAMACHAR MARG, FORT', '02222661234', 'MUMBAI', 'MUMBAI', 'MAHARASHTRA', 1);
INSERT INTO "mst_IFSCCodeData" ("BANK", "IFSC", "MICR", "BRANCH", "ADDRESS", "CONTACT", "CITY", "DISTRICT", "STATE", "status") VALUES ('HDFC BANK', 'HDFC0000001', '400240002', 'SANDOZ HOUSE', 'SANDOZ HOUSE, WORLI', '02224988484', 'MUMBAI', 'MUMBAI', 'MAHARASHTRA', 1);
INSERT INTO "mst_IFSCCodeData" ("BANK", "IFSC", "MICR", "BRANCH", "ADDRESS", "CONTACT", "CITY", "DISTRICT", "STATE", "status") VALUES ('ICICI BANK LIMITED', 'ICIC0000001', '400229002', 'NARIMAN POINT', 'ICICI BANK TOWERS, NARIMAN POINT', '02222882626', 'MUMBAI', 'MUMBAI', 'MAHARASHTRA', 1);
INSERT INTO "mst_IFSCCodeData" ("BANK", "IFSC", "MICR", "BRANCH", "ADDRESS", "CONTACT", "CITY", "DISTRICT", "STATE", "status") VALUES ('AXIS BANK', 'UTIB0000004', '110211002', 'NEW DELHI', 'STATESMAN HOUSE, CONNAUGHT PLACE', '01123311020', 'NEW DELHI', 'NEW DELHI', 'DELHI', 1);
INSERT INTO "mst_IFSCCodeData" ("BANK", "IFSC", "MICR", "BRANCH", "ADDRESS", "CONTACT", "CITY", "DISTRICT", "STATE", "status") VALUES ('PUNJAB NATIONAL BANK', 'PUNB0000100', '560024002', 'BANGALORE MAIN', 'MG ROAD', '08025582222', 'BANGALORE', 'BANGALORE URBAN', 'KARNATAKA', 1);
INSERT INTO "ProductCategoriesList" ("Product_id", "Product_name", "Description", "imagePath", "status", "action_performed") VALUES (1, 'Mutual Funds', 'Invest in mutual fund schemes', '', 1, 0);
INSERT INTO "ProductCategoriesList" ("Product_id", "Product_name", "Description", "imagePath", "status", "action_performed") VALUES (2, 'Fixed Deposits', 'Corporate fixed deposits', '', 1, 0);
INSERT INTO "ProductCategoriesList" ("Product_id", "Product_name", "Description", "imagePath", "status", "action_performed") VALUES (3, 'Bonds', 'Bonds and NCDs', '', 1, 0);
INSERT INTO "ProductCategoriesList" ("Product_id", "Product_name", "Description", "imagePath", "status", "action_performed") VALUES (4, 'NPS', 'National Pension System', '', 1, 0);
INSERT INTO "ProductCategoriesList" ("Product_id", "Product_name", "Description", "imagePath", "status", "action_performed") VALUES (5, 'Digital Gold', 'Buy and sell digital gold', '', 1, 0);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (1, 'Purchase', 1);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (2, 'SIP', 1);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (3, 'Redemption', 1);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (4, 'Switch', 1);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (5, 'STP', 1);
INSERT INTO "TransactionTypeList" ("TransactionTypeId", "TransactionName", "status") VALUES (6, 'SWP', 1);
COMMIT;
