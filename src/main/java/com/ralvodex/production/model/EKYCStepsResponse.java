/*
 * Gson data model for a reply on eKYC progress. The top level holds a status block, a message, an
 * ObjectResponse payload and an untyped DataObject. The payload nests a list of step name/value
 * pairs, one ClientmasterData record and a list of document entries. Gson fills the fields by
 * reflection, using the key in each @SerializedName, so the Java field and accessor names play no
 * part in the JSON mapping. Each class is a plain mutable holder with no checks, and
 * EkycProfileManager keeps one instance of the top-level class in a static field.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EKYCStepsResponse {

    /**
     * Refers to the nested Response class below, not to any top-level type of the same name. It
     * stays null when the "response" key is absent, so callers must check it before reading the
     * status code.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Starts as an empty string, so a reply without "Message" gives "" rather than null. An
     * explicit JSON null still overwrites it with null, because Gson's reflective adapter sets
     * non-primitive fields to null. This key is capitalised and is separate from the lowercase
     * "message" inside Response.
     */
    @Expose
    @SerializedName("Message")
    private String message = "";
    /**
     * Null unless the reply has an "ObjectResponse" object; the steps, client data and documents
     * can only be reached through it.
     */
    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;
    /**
     * Declared as Object, so Gson builds generic values for it. A JSON object becomes a
     * LinkedTreeMap, an array becomes an ArrayList, a number becomes a Double, and strings and
     * booleans keep their own types. Callers must cast or inspect the runtime type before use.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;

    public Object getDataObject() {
        return dataObject;
    }

    public String getMessage() {
        return message;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * One document entry from the "ekycDocs" array, holding a numeric type id, a type label and a
     * path string. Gson stores the path as given and does not resolve or check it.
     */
    public static class EkycDoc {

        /**
         * As a primitive int it reads 0 when "DocumentTypeId" is missing or null, so a real id of
         * 0 can't be told apart from an absent one. A non-integer number in the JSON makes Gson
         * fail the whole parse.
         */
        @Expose
        @SerializedName("DocumentTypeId")
        private int DocumentTypeId;
        /**
         * Unlike the ClientmasterData strings, these two fields have no initializer, so an absent
         * key leaves them null.
         */
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("DocumentPath")
        private String documentPath;

        public String getDocumentPath() {
            return documentPath;
        }

        public int getDocumentTypeId() {
            return DocumentTypeId;
        }

        public String getType() {
            return type;
        }

        public void setDocumentPath(String documentPath) {
            this.documentPath = documentPath;
        }

        public void setDocumentTypeId(int documentTypeId) {
            DocumentTypeId = documentTypeId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Flat record of client master details from the "clientmasterData" object. It is all strings
     * except IsSameAddress, which is a boolean. Each string field is initialised to "", so a key
     * missing from the JSON reads back as "" rather than null. For example, with {"Name":"A"}
     * getName() gives "A" and getCity() gives "". Values are stored as text, so dates, codes and
     * numbers are neither parsed nor checked here.
     */
    public static class ClientmasterData {

        @Expose
        @SerializedName("PANNO")
        private String pANNO = "";
        /**
         * Kept as a string exactly as received; whatever date format the server sends passes
         * through unchanged.
         */
        @Expose
        @SerializedName("DOB")
        private String dOB = "";
        @Expose
        @SerializedName("Name")
        private String name = "";
        @Expose
        @SerializedName("DocumentName")
        private String documentName = "";
        @Expose
        @SerializedName("DocumentNumber")
        private String documentNumber = "";
        @Expose
        @SerializedName("State")
        private String state = "";
        @Expose
        @SerializedName("City")
        private String city = "";
        @Expose
        @SerializedName("Country")
        private String country = "";
        @Expose
        @SerializedName("District")
        private String district= "";
        @Expose
        @SerializedName("Address1")
        private String address1 = "";
        @Expose
        @SerializedName("Address2")
        private String address2= "";
        @Expose
        @SerializedName("Address3")
        private String address3= "";
        @Expose
        @SerializedName("Gender")
        private String gender = "";
        @Expose
        @SerializedName("Placeofbirth")
        private String placeofbirth= "";
        @Expose
        @SerializedName("PlaceofIssue")
        private String placeofIssue= "";
        @Expose
        @SerializedName("IssueDate")
        private String issueDate = "";
        @Expose
        @SerializedName("ExpiryDate")
        private String expiryDate = "";
        /**
         * The trailing 1 appears in the JSON keys themselves ("AccountNumber1", "IFSCcode1",
         * "AccountType1"), so these fields map only to those exact keys.
         */
        @Expose
        @SerializedName("AccountNumber1")
        private String accountNumber1 = "";
        @Expose
        @SerializedName("IFSCcode1")
        private String iFSCcode1 = "";
        @Expose
        @SerializedName("AccountType1")
        private String accountType1 = "";
        @Expose
        @SerializedName("HoldingMode")
        private String holdingMode = "";
        @Expose
        @SerializedName("MotherName")
        private String motherName = "";
        @Expose
        @SerializedName("FatherName")
        private String fatherName = "";
        @Expose
        @SerializedName("CountryOfBirth")
        private String countryOfBirth = "";
        @Expose
        @SerializedName("MaritalStatus")
        private String maritalStatus = "";
        @Expose
        @SerializedName("OccupationCode")
        private String occupationCode = "";

        @Expose
        @SerializedName("AnnualIncome")
        private String annualIncome = "";
        @Expose
        @SerializedName("NomineeRelationShip")
        private String nomineeRelationShip = "";
        @Expose
        @SerializedName("ResidentialStatus")
        private String residentialStatus = "";
        @Expose
        @SerializedName("PEP")
        private String pEP = "";

        @Expose
        @SerializedName("ApplicationStatusCode")
        private String applicationStatusCode = "";

        /**
         * Primitive boolean without an initializer, so it reads false both when "IsSameAddress" is
         * absent and when it is null. A JSON string such as "true" is also accepted by Gson's
         * boolean adapter.
         */
        @Expose
        @SerializedName("IsSameAddress")
        private boolean IsSameAddress ;

        @Expose
        @SerializedName("NomineeName")
        private String nomineeName = "";

        @Expose
        @SerializedName("SourceOfWealth")
        private String sourceOfWealth = "";

        /**
         * This key starts with a lowercase letter, unlike its neighbours. Gson matches keys
         * case-sensitively, so "AccountHoldingType" would not fill this field.
         */
        @Expose
        @SerializedName("accountHoldingType")
        private String accountHoldingType = "";
        /**
         * The key contains an underscore ("Tax_status"), and both the field and its accessors keep
         * that spelling.
         */
        @Expose
        @SerializedName("Tax_status")
        private String Tax_status = "";

        @Expose
        @SerializedName("Email")
        private String Email = "";

        @Expose
        @SerializedName("Mobile")
        private String Mobile = "";
        @Expose
        @SerializedName("PinCode")
        private String PinCode = "";
        /**
         * The CPOA_-prefixed fields mirror the unprefixed identity and address fields, but they
         * are filled from their own keys. Nothing in this class copies values between the two
         * groups.
         */
        @Expose
        @SerializedName("CPOA_Documentnumber")
        private String CPOA_Documentnumber = "";
        @Expose
        @SerializedName("CPOA_CLIENT_STATE")
        private String CPOA_CLIENT_STATE = "";
        @Expose
        @SerializedName("CPOA_CLIENT_CITY")
        private String CPOA_CLIENT_CITY = "";
        @Expose
        @SerializedName("CPOA_CLIENT_COUNTRY")
        private String CPOA_CLIENT_COUNTRY = "";
        @Expose
        @SerializedName("CPOA_District")
        private String CPOA_District = "";
        @Expose
        @SerializedName("CPOA_CLIENT_ADD1")
        private String CPOA_CLIENT_ADD1 = "";

        @Expose
        @SerializedName("CPOA_CLIENT_ADD2")
        private String CPOA_CLIENT_ADD2 = "";


        @Expose
        @SerializedName("CPOA_CLIENT_ADD3")
        private String CPOA_CLIENT_ADD3 = "";

        @Expose
        @SerializedName("CPOA_city_of_birth")
        private String CPOA_city_of_birth = "";

        @Expose
        @SerializedName("CPOA_PlaceofIssue")
        private String CPOA_PlaceofIssue = "";

        @Expose
        @SerializedName("CPOA_IssueDate")
        private String CPOA_IssueDate = "";

        @Expose
        @SerializedName("CPOA_ExpiryDate")
        private String CPOA_ExpiryDate = "";
        /**
         * Its key is spelled "CPOA_Pincode", with a lowercase c, while the unprefixed field uses
         * "PinCode". Renaming either key to match the other would stop it from deserializing.
         */
        @Expose
        @SerializedName("CPOA_Pincode")
        private String CPOA_Pincode = "";

        public String getAccountHoldingType() {
            return accountHoldingType;
        }

        public String getAccountNumber1() {
            return accountNumber1;
        }

        public String getAccountType1() {
            return accountType1;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getAddress3() {
            return address3;
        }

        public String getAnnualIncome() {
            return annualIncome;
        }

        public String getApplicationStatusCode() {
            return applicationStatusCode;
        }

        public String getCPOA_CLIENT_ADD1() {
            return CPOA_CLIENT_ADD1;
        }

        public String getCPOA_CLIENT_ADD2() {
            return CPOA_CLIENT_ADD2;
        }

        public String getCPOA_CLIENT_ADD3() {
            return CPOA_CLIENT_ADD3;
        }

        public String getCPOA_CLIENT_CITY() {
            return CPOA_CLIENT_CITY;
        }

        public String getCPOA_CLIENT_COUNTRY() {
            return CPOA_CLIENT_COUNTRY;
        }

        public String getCPOA_CLIENT_STATE() {
            return CPOA_CLIENT_STATE;
        }

        public String getCPOA_District() {
            return CPOA_District;
        }

        public String getCPOA_Documentnumber() {
            return CPOA_Documentnumber;
        }

        public String getCPOA_ExpiryDate() {
            return CPOA_ExpiryDate;
        }

        public String getCPOA_IssueDate() {
            return CPOA_IssueDate;
        }

        public String getCPOA_Pincode() {
            return CPOA_Pincode;
        }

        public String getCPOA_PlaceofIssue() {
            return CPOA_PlaceofIssue;
        }

        public String getCPOA_city_of_birth() {
            return CPOA_city_of_birth;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryOfBirth() {
            return countryOfBirth;
        }

        public String getDOB() {
            return dOB;
        }

        public String getDistrict() {
            return district;
        }

        public String getDocumentName() {
            return documentName;

        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getEmail() {
            return Email;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getGender() {
            return gender;
        }

        public String getHoldingMode() {
            return holdingMode;
        }

        public String getIFSCcode1() {
            return iFSCcode1;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getName() {
            return name;
        }

        public String getNomineeName() {
            return nomineeName;
        }

        public String getNomineeRelationShip() {
            return nomineeRelationShip;
        }

        public String getOccupationCode() {
            return occupationCode;
        }

        public String getPANNO() {
            return pANNO;
        }

        public String getPEP() {
            return pEP;
        }

        public String getPinCode() {
            return PinCode;
        }

        public String getPlaceofIssue() {
            return placeofIssue;
        }

        public String getPlaceofbirth() {
            return placeofbirth;
        }

        public String getResidentialStatus() {
            return residentialStatus;
        }

        public String getSourceOfWealth() {
            return sourceOfWealth;
        }

        public String getState() {
            return state;
        }

        public String getTax_status() {
            return Tax_status;
        }

        /**
         * Gson reads and writes the field directly, so this boolean-style getter name and the
         * setSameAddress name below have no effect on the JSON key.
         */
        public boolean isSameAddress() {
            return IsSameAddress;
        }

        public void setAccountHoldingType(String accountHoldingType) {
            this.accountHoldingType = accountHoldingType;
        }

        public void setAccountNumber1(String accountNumber1) {
            this.accountNumber1 = accountNumber1;
        }

        public void setAccountType1(String accountType1) {
            this.accountType1 = accountType1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public void setAddress3(String address3) {
            this.address3 = address3;
        }

        public void setAnnualIncome(String annualIncome) {
            this.annualIncome = annualIncome;
        }

        public void setApplicationStatusCode(String applicationStatusCode) {
            this.applicationStatusCode = applicationStatusCode;
        }

        public void setCPOA_CLIENT_ADD1(String CPOA_CLIENT_ADD1) {
            this.CPOA_CLIENT_ADD1 = CPOA_CLIENT_ADD1;
        }

        public void setCPOA_CLIENT_ADD2(String CPOA_CLIENT_ADD2) {
            this.CPOA_CLIENT_ADD2 = CPOA_CLIENT_ADD2;
        }

        public void setCPOA_CLIENT_ADD3(String CPOA_CLIENT_ADD3) {
            this.CPOA_CLIENT_ADD3 = CPOA_CLIENT_ADD3;
        }

        public void setCPOA_CLIENT_CITY(String CPOA_CLIENT_CITY) {
            this.CPOA_CLIENT_CITY = CPOA_CLIENT_CITY;
        }

        public void setCPOA_CLIENT_COUNTRY(String CPOA_CLIENT_COUNTRY) {
            this.CPOA_CLIENT_COUNTRY = CPOA_CLIENT_COUNTRY;
        }

        public void setCPOA_CLIENT_STATE(String CPOA_CLIENT_STATE) {
            this.CPOA_CLIENT_STATE = CPOA_CLIENT_STATE;
        }

        public void setCPOA_District(String CPOA_District) {
            this.CPOA_District = CPOA_District;
        }

        public void setCPOA_Documentnumber(String CPOA_Documentnumber) {
            this.CPOA_Documentnumber = CPOA_Documentnumber;
        }

        public void setCPOA_ExpiryDate(String CPOA_ExpiryDate) {
            this.CPOA_ExpiryDate = CPOA_ExpiryDate;
        }

        public void setCPOA_IssueDate(String CPOA_IssueDate) {
            this.CPOA_IssueDate = CPOA_IssueDate;
        }

        public void setCPOA_Pincode(String CPOA_Pincode) {
            this.CPOA_Pincode = CPOA_Pincode;
        }

        public void setCPOA_PlaceofIssue(String CPOA_PlaceofIssue) {
            this.CPOA_PlaceofIssue = CPOA_PlaceofIssue;
        }

        public void setCPOA_city_of_birth(String CPOA_city_of_birth) {
            this.CPOA_city_of_birth = CPOA_city_of_birth;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryOfBirth(String countryOfBirth) {
            this.countryOfBirth = countryOfBirth;
        }

        public void setDOB(String dOB) {
            this.dOB = dOB;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDocumentName(String documentName) {
            this.documentName = documentName;
        }

        public void setDocumentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setFatherName(String fatherName) {
            this.fatherName = fatherName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHoldingMode(String holdingMode) {
            this.holdingMode = holdingMode;
        }

        public void setIFSCcode1(String iFSCcode1) {
            this.iFSCcode1 = iFSCcode1;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNomineeName(String nomineeName) {
            this.nomineeName = nomineeName;
        }

        public void setNomineeRelationShip(String nomineeRelationShip) {
            this.nomineeRelationShip = nomineeRelationShip;
        }

        public void setOccupationCode(String occupationCode) {
            this.occupationCode = occupationCode;
        }

        public void setPANNO(String pANNO) {
            this.pANNO = pANNO;
        }

        public void setPEP(String pEP) {
            this.pEP = pEP;
        }

        public void setPinCode(String pinCode) {
            PinCode = pinCode;
        }

        public void setPlaceofIssue(String placeofIssue) {
            this.placeofIssue = placeofIssue;
        }

        public void setPlaceofbirth(String placeofbirth) {
            this.placeofbirth = placeofbirth;
        }

        public void setResidentialStatus(String residentialStatus) {
            this.residentialStatus = residentialStatus;
        }

        public void setSameAddress(boolean sameAddress) {
            IsSameAddress = sameAddress;
        }

        public void setSourceOfWealth(String sourceOfWealth) {
            this.sourceOfWealth = sourceOfWealth;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTax_status(String tax_status) {
            Tax_status = tax_status;
        }
    }

    /**
     * Payload for the "ObjectResponse" key. Neither list gets a default, so each one is null when
     * its key is missing and empty only when the JSON sends [].
     */
    public static class ObjectResponse {

        /**
         * The explicit null is the same as the Java default; an absent "ekycStepsInfo" leaves it
         * null.
         */
        @Expose
        @SerializedName("ekycStepsInfo")
        private List<EkycStepsInfo> ekycStepsInfo = null;
        /**
         * Null when "clientmasterData" is missing, in which case none of the "" defaults of
         * ClientmasterData apply.
         */
        @Expose
        @SerializedName("clientmasterData")
        private ClientmasterData clientmasterData;
        /**
         * Gson builds an ArrayList of EkycDoc here, and the setter below replaces the whole list
         * reference.
         */
        @Expose
        @SerializedName("ekycDocs")
        private List<EkycDoc> ekycDocs;

        public ClientmasterData getClientmasterData() {
            return clientmasterData;
        }

        public List<EkycDoc> getEkycDocs() {
            return ekycDocs;
        }

        public List<EkycStepsInfo> getEkycStepsInfo() {
            return ekycStepsInfo;
        }

        public void setClientmasterData(ClientmasterData clientmasterData) {
            this.clientmasterData = clientmasterData;
        }

        public void setEkycDocs(List<EkycDoc> ekycDocs) {
            this.ekycDocs = ekycDocs;
        }

        public void setEkycStepsInfo(List<EkycStepsInfo> ekycStepsInfo) {
            this.ekycStepsInfo = ekycStepsInfo;
        }
    }

    /**
     * Status block of the reply under the lowercase "response" key. For {"status_code":200} it
     * yields statusCode 200, status "" and message "".
     */
    public static class Response {

        /**
         * A boxed Integer, so it is null when "status_code" is missing. Comparing it with ==
         * against an int, or unboxing it, throws NullPointerException in that case.
         */
        @Expose
        @SerializedName("status_code")
        private Integer statusCode;
        @Expose
        @SerializedName("status")
        private String status = "";
        @Expose
        @SerializedName("message")
        private String message = "";

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

    }

    /**
     * One entry of "ekycStepsInfo", pairing a step name with a numeric value. The code places no
     * limit on either field.
     */
    public static class EkycStepsInfo {

        @Expose
        @SerializedName("StepName")
        private String stepName;
        /**
         * A boxed Integer, so a step with no "StepValue" gives null rather than 0. Callers must
         * check for null before unboxing.
         */
        @Expose
        @SerializedName("StepValue")
        private Integer stepValue;

        public String getStepName() {
            return stepName;
        }

        public Integer getStepValue() {
            return stepValue;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public void setStepValue(Integer stepValue) {
            this.stepValue = stepValue;
        }
    }
}
