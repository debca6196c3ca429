/*
 * Holds the object that InitiateKYCDataObject and InitiateKYCObjectResponse read from their
 * "grant" key, as a flat set of Gson-mapped fields with no logic of their own. Most fields are
 * Strings, a smaller group are boxed Booleans, and createSignatureOptions nests an
 * InitiateKYCCreateSignatureOptions. Gson matches each field to its @SerializedName key and
 * ignores the getters and setters. No field has a default value, so any key missing from the
 * payload leaves its field null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateKYCGrant {

    @SerializedName("AMC")
    @Expose
    private String AMC;
    @SerializedName("Esign")
    @Expose
    private String Esign;
    /**
     * String fields keep whatever text arrives. Gson's String adapter turns a JSON boolean or
     * number into its text, so true becomes "true" and 5 becomes "5". A JSON object or array under
     * such a key makes parsing throw.
     */
    @SerializedName("Signature")
    @Expose
    private String Signature;
    @SerializedName("InstitutionName")
    @Expose
    private String InstitutionName;
    @SerializedName("InstitutionCode")
    @Expose
    private String InstitutionCode;
    /**
     * PlaceOfBirth and PlaceOfBirthMandatory are separate boxed Booleans and nothing here keeps
     * them consistent. A payload can mark the field mandatory while PlaceOfBirth is false or null.
     */
    @SerializedName("PlaceOfBirth")
    @Expose
    private Boolean PlaceOfBirth;
    @SerializedName("PlaceOfBirthMandatory")
    @Expose
    private Boolean PlaceOfBirthMandatory;
    /**
     * Switch-like String keys such as this one are never converted here, so a reader compares
     * text. For example, "true".equals(getAutopush()) also copes with null.
     */
    @SerializedName("Autopush")
    @Expose
    private String Autopush;
    /**
     * Being a String, this field holds a JSON number as text, so 3 arrives as "3" and has to be
     * parsed by whoever reads it.
     */
    @SerializedName("AadhaarXmlDayValidation")
    @Expose
    private String AadhaarXmlDayValidation;
    @SerializedName("Video")
    @Expose
    private String Video;
    @SerializedName("POA")
    @Expose
    private String POA;
    @SerializedName("POI")
    @Expose
    private String POI;
    @SerializedName("Photo")
    @Expose
    private String Photo;
    @SerializedName("EnableVideoOTP")
    @Expose
    private String enableVideoOTP;
    @SerializedName("CaptchaEnable")
    @Expose
    private String captchaEnable;
    @SerializedName("BankAccountVerify")
    @Expose
    private String BankAccountVerify;
    @SerializedName("MotherName")
    @Expose
    private String motherName;
    @SerializedName("Documents")
    @Expose
    private String Documents;
    @SerializedName("AadhaarField")
    @Expose
    private String AadhaarField;
    @SerializedName("IdCardVerification")
    @Expose
    private String idCardVerification;
    /**
     * The key "AadhaaEsign" is matched case-sensitively and letter for letter. A payload that
     * spells it differently leaves this field null.
     */
    @SerializedName("AadhaaEsign")
    @Expose
    private String AadhaaEsign;
    @SerializedName("GeoLocationMandatory")
    @Expose
    private String GeoLocationMandatory;
    @SerializedName("Contract")
    @Expose
    private String Contract;
    /**
     * The section keys from here through CrosscheckSectionEnabled are plain Strings, each set
     * independently. No field here enables or disables another.
     */
    @SerializedName("DueDiligenceSectionEnabled")
    @Expose
    private String DueDiligenceSectionEnabled;
    @SerializedName("ContractSectionEnabled")
    @Expose
    private String ContractSectionEnabled;
    @SerializedName("NotesSectionEnabled")
    @Expose
    private String NotesSectionEnabled;
    @SerializedName("DataDocsSectionEnabled")
    @Expose
    private String DataDocsSectionEnabled;
    @SerializedName("FormsSectionEnabled")
    @Expose
    private String FormsSectionEnabled;
    @SerializedName("RelatedPersonDetailSection")
    @Expose
    private String RelatedPersonDetailSection;
    @SerializedName("ForensicsSectionEnabled")
    @Expose
    private String ForensicsSectionEnabled;
    @SerializedName("CrosscheckSectionEnabled")
    @Expose
    private String CrosscheckSectionEnabled;
    @SerializedName("Bankaccount")
    @Expose
    private String Bankaccount;
    @SerializedName("CorrAddress")
    @Expose
    private String CorrAddress;
    @SerializedName("SaveLater")
    @Expose
    private String SaveLater;
    @SerializedName("Fatca")
    @Expose
    private String Fatca;
    /**
     * MisMailIds is kept as one String and is never split here, so any list inside it stays in the
     * form the JSON gives. MisMailRequired is stored separately and is not checked against it.
     */
    @SerializedName("MisMailIds")
    @Expose
    private String MisMailIds;
    @SerializedName("MisMailRequired")
    @Expose
    private String MisMailRequired;
    @SerializedName("ActionButtonOnSummary")
    @Expose
    private String ActionButtonOnSummary;
    /**
     * "createSignatureOptions" is the only key in this class that starts with a lowercase letter.
     * A missing key leaves this reference null, so a chain like
     * getCreateSignatureOptions().getFontsignature() needs a guard.
     */
    @SerializedName("createSignatureOptions")
    @Expose
    private InitiateKYCCreateSignatureOptions initiateKYCCreateSignatureOptions;
    /**
     * For Boolean fields Gson also accepts a JSON string and parses it with Boolean.parseBoolean.
     * "TRUE" gives true, while "yes" or "1" gives false.
     */
    @SerializedName("AdvanceExtraction")
    @Expose
    private Boolean AdvanceExtraction;
    @SerializedName("AadhaarManualMasking")
    @Expose
    private String AadhaarManualMasking;
    /**
     * ContractShow, Contract and ContractSectionEnabled are three independent Strings. Setting one
     * leaves the others as they were.
     */
    @SerializedName("ContractShow")
    @Expose
    private String ContractShow;
    @SerializedName("HideAadhaarXmlUid")
    @Expose
    private Boolean HideAadhaarXmlUid;
    @SerializedName("VcipFlow")
    @Expose
    private String VcipFlow;
    @SerializedName("Skip")
    @Expose
    private String Skip;
    /**
     * AadhaarFieldVisible and AadhaarField are separate keys. Either can be present or null
     * without the other.
     */
    @SerializedName("AadhaarFieldVisible")
    @Expose
    private String AadhaarFieldVisible;
    /**
     * EditMainPageConsent and MainPageConsent are stored apart, and neither is derived from the
     * other.
     */
    @SerializedName("EditMainPageConsent")
    @Expose
    private String EditMainPageConsent;
    @SerializedName("MainPageConsent")
    @Expose
    private String mainPageConsent;
    @SerializedName("SignzySignatureConsent")
    @Expose
    private String SignzySignatureConsent ;
    /**
     * Like PlaceOfBirth, AnnualIncome and AnnualIncomeMandatory are independent boxed Booleans.
     * Mandatory may be true while AnnualIncome is null or false.
     */
    @SerializedName("AnnualIncome")
    @Expose
    private Boolean annualIncome ;
    @SerializedName("AnnualIncomeMandatory")
    @Expose
    private Boolean annualIncomeMandatory ;
    @SerializedName("DisableClosingMessageHead")
    @Expose
    private Boolean disableClosingMessageHead ;
    /**
     * The accepted and rejected variants are separate keys, so a payload may set one, both or
     * neither.
     */
    @SerializedName("HideMTPendBtnInAccepted")
    @Expose
    private Boolean hideMTPendBtnInAccepted ;
    @SerializedName("HideMTPendBtnInRejected")
    @Expose
    private Boolean hideMTPendBtnInRejected ;
    @SerializedName("HideSendSmsBtn")
    @Expose
    private Boolean hideSendSmsBtn ;
    @SerializedName("HideSendEmailBtn")
    @Expose
    private Boolean hideSendEmailBtn ;
    @SerializedName("CustomColorRequired")
    @Expose
    private Boolean customColorRequired ;

    /**
     * Accessors return the stored reference and do no conversion or defaulting. Any Boolean getter
     * may return null, so if (grant.getAnnualIncome()) throws NullPointerException when the key
     * was absent.
     */
    public String getAMC() {
        return AMC;
    }

    public String getAadhaaEsign() {
        return AadhaaEsign;
    }

    public String getAadhaarField() {
        return AadhaarField;
    }

    public String getAadhaarFieldVisible() {
        return AadhaarFieldVisible;
    }

    public String getAadhaarManualMasking() {
        return AadhaarManualMasking;
    }

    public String getAadhaarXmlDayValidation() {
        return AadhaarXmlDayValidation;
    }

    public String getActionButtonOnSummary() {
        return ActionButtonOnSummary;
    }

    public Boolean getAdvanceExtraction() {
        return AdvanceExtraction;
    }

    public Boolean getAnnualIncome() {
        return annualIncome;
    }

    public Boolean getAnnualIncomeMandatory() {
        return annualIncomeMandatory;
    }

    public String getAutopush() {
        return Autopush;
    }

    public String getBankAccountVerify() {
        return BankAccountVerify;
    }

    public String getBankaccount() {
        return Bankaccount;
    }

    public String getCaptchaEnable() {
        return captchaEnable;
    }

    public String getContract() {
        return Contract;
    }

    public String getContractSectionEnabled() {
        return ContractSectionEnabled;
    }

    public String getContractShow() {
        return ContractShow;
    }

    public String getCorrAddress() {
        return CorrAddress;
    }

    /**
     * This accessor's name differs from the field name. Gson reads and writes the field directly,
     * so renaming the accessor never changes the JSON.
     */
    public InitiateKYCCreateSignatureOptions getCreateSignatureOptions() {
        return initiateKYCCreateSignatureOptions;
    }

    public String getCrosscheckSectionEnabled() {
        return CrosscheckSectionEnabled;
    }

    public Boolean getCustomColorRequired() {
        return customColorRequired;
    }

    public String getDataDocsSectionEnabled() {
        return DataDocsSectionEnabled;
    }

    public Boolean getDisableClosingMessageHead() {
        return disableClosingMessageHead;
    }

    public String getDocuments() {
        return Documents;
    }

    public String getDueDiligenceSectionEnabled() {
        return DueDiligenceSectionEnabled;
    }

    public String getEditMainPageConsent() {
        return EditMainPageConsent;
    }

    public String getEnableVideoOTP() {
        return enableVideoOTP;
    }

    public String getEsign() {
        return Esign;
    }

    public String getFatca() {
        return Fatca;
    }

    public String getForensicsSectionEnabled() {
        return ForensicsSectionEnabled;
    }

    public String getFormsSectionEnabled() {
        return FormsSectionEnabled;
    }

    public String getGeoLocationMandatory() {
        return GeoLocationMandatory;
    }

    public Boolean getHideAadhaarXmlUid() {
        return HideAadhaarXmlUid;
    }

    public Boolean getHideMTPendBtnInAccepted() {
        return hideMTPendBtnInAccepted;
    }

    public Boolean getHideMTPendBtnInRejected() {
        return hideMTPendBtnInRejected;
    }

    public Boolean getHideSendEmailBtn() {
        return hideSendEmailBtn;
    }

    public Boolean getHideSendSmsBtn() {
        return hideSendSmsBtn;
    }

    public String getIdCardVerification() {
        return idCardVerification;
    }

    public String getInstitutionCode() {
        return InstitutionCode;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public String getMainPageConsent() {
        return mainPageConsent;
    }

    public String getMisMailIds() {
        return MisMailIds;
    }

    public String getMisMailRequired() {
        return MisMailRequired;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getNotesSectionEnabled() {
        return NotesSectionEnabled;
    }

    public String getPOA() {
        return POA;
    }

    public String getPOI() {
        return POI;
    }

    public String getPhoto() {
        return Photo;
    }

    public Boolean getPlaceOfBirth() {
        return PlaceOfBirth;
    }

    public Boolean getPlaceOfBirthMandatory() {
        return PlaceOfBirthMandatory;
    }

    public String getRelatedPersonDetailSection() {
        return RelatedPersonDetailSection;
    }

    public String getSaveLater() {
        return SaveLater;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSignzySignatureConsent() {
        return SignzySignatureConsent;
    }

    public String getSkip() {
        return Skip;
    }

    public String getVcipFlow() {
        return VcipFlow;
    }

    public String getVideo() {
        return Video;
    }

    /**
     * The parameter shares the field's exact name, so this. is needed for the assignment to reach
     * the field.
     */
    public void setAMC(String AMC) {
        this.AMC = AMC;
    }

    /**
     * This setter and the others whose parameter differs from the field only in letter case assign
     * without this. That works because Java names are case-sensitive. Renaming such a parameter to
     * the field's exact name would make the line assign the parameter to itself and leave the
     * field unchanged.
     */
    public void setAadhaaEsign(String aadhaaEsign) {
        AadhaaEsign = aadhaaEsign;
    }

    public void setAadhaarField(String aadhaarField) {
        AadhaarField = aadhaarField;
    }

    public void setAadhaarFieldVisible(String aadhaarFieldVisible) {
        AadhaarFieldVisible = aadhaarFieldVisible;
    }

    public void setAadhaarManualMasking(String aadhaarManualMasking) {
        AadhaarManualMasking = aadhaarManualMasking;
    }

    public void setAadhaarXmlDayValidation(String aadhaarXmlDayValidation) {
        AadhaarXmlDayValidation = aadhaarXmlDayValidation;
    }

    public void setActionButtonOnSummary(String actionButtonOnSummary) {
        ActionButtonOnSummary = actionButtonOnSummary;
    }

    public void setAdvanceExtraction(Boolean advanceExtraction) {
        AdvanceExtraction = advanceExtraction;
    }

    public void setAnnualIncome(Boolean annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setAnnualIncomeMandatory(Boolean annualIncomeMandatory) {
        this.annualIncomeMandatory = annualIncomeMandatory;
    }

    public void setAutopush(String autopush) {
        Autopush = autopush;
    }

    public void setBankAccountVerify(String bankAccountVerify) {
        BankAccountVerify = bankAccountVerify;
    }

    public void setBankaccount(String bankaccount) {
        Bankaccount = bankaccount;
    }

    public void setCaptchaEnable(String captchaEnable) {
        this.captchaEnable = captchaEnable;
    }

    public void setContract(String contract) {
        Contract = contract;
    }

    public void setContractSectionEnabled(String contractSectionEnabled) {
        ContractSectionEnabled = contractSectionEnabled;
    }

    public void setContractShow(String contractShow) {
        ContractShow = contractShow;
    }

    public void setCorrAddress(String corrAddress) {
        CorrAddress = corrAddress;
    }

    /**
     * Stores the caller's object itself, so later changes made through the caller's reference show
     * up in this grant.
     */
    public void setCreateSignatureOptions(InitiateKYCCreateSignatureOptions initiateKYCCreateSignatureOptions) {
        this.initiateKYCCreateSignatureOptions = initiateKYCCreateSignatureOptions;
    }

    public void setCrosscheckSectionEnabled(String crosscheckSectionEnabled) {
        CrosscheckSectionEnabled = crosscheckSectionEnabled;
    }

    public void setCustomColorRequired(Boolean customColorRequired) {
        this.customColorRequired = customColorRequired;
    }

    public void setDataDocsSectionEnabled(String dataDocsSectionEnabled) {
        DataDocsSectionEnabled = dataDocsSectionEnabled;
    }

    public void setDisableClosingMessageHead(Boolean disableClosingMessageHead) {
        this.disableClosingMessageHead = disableClosingMessageHead;
    }

    public void setDocuments(String documents) {
        Documents = documents;
    }

    public void setDueDiligenceSectionEnabled(String dueDiligenceSectionEnabled) {
        DueDiligenceSectionEnabled = dueDiligenceSectionEnabled;
    }

    public void setEditMainPageConsent(String editMainPageConsent) {
        EditMainPageConsent = editMainPageConsent;
    }

    public void setEnableVideoOTP(String enableVideoOTP) {
        this.enableVideoOTP = enableVideoOTP;
    }

    public void setEsign(String esign) {
        Esign = esign;
    }

    public void setFatca(String fatca) {
        Fatca = fatca;
    }

    public void setForensicsSectionEnabled(String forensicsSectionEnabled) {
        ForensicsSectionEnabled = forensicsSectionEnabled;
    }

    public void setFormsSectionEnabled(String formsSectionEnabled) {
        FormsSectionEnabled = formsSectionEnabled;
    }

    public void setGeoLocationMandatory(String geoLocationMandatory) {
        GeoLocationMandatory = geoLocationMandatory;
    }

    public void setHideAadhaarXmlUid(Boolean hideAadhaarXmlUid) {
        HideAadhaarXmlUid = hideAadhaarXmlUid;
    }

    public void setHideMTPendBtnInAccepted(Boolean hideMTPendBtnInAccepted) {
        this.hideMTPendBtnInAccepted = hideMTPendBtnInAccepted;
    }

    public void setHideMTPendBtnInRejected(Boolean hideMTPendBtnInRejected) {
        this.hideMTPendBtnInRejected = hideMTPendBtnInRejected;
    }

    public void setHideSendEmailBtn(Boolean hideSendEmailBtn) {
        this.hideSendEmailBtn = hideSendEmailBtn;
    }

    public void setHideSendSmsBtn(Boolean hideSendSmsBtn) {
        this.hideSendSmsBtn = hideSendSmsBtn;
    }

    public void setIdCardVerification(String idCardVerification) {
        this.idCardVerification = idCardVerification;
    }

    public void setInstitutionCode(String institutionCode) {
        InstitutionCode = institutionCode;
    }

    public void setInstitutionName(String institutionName) {
        InstitutionName = institutionName;
    }

    public void setMainPageConsent(String mainPageConsent) {
        this.mainPageConsent = mainPageConsent;
    }

    public void setMisMailIds(String misMailIds) {
        MisMailIds = misMailIds;
    }

    public void setMisMailRequired(String misMailRequired) {
        MisMailRequired = misMailRequired;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNotesSectionEnabled(String notesSectionEnabled) {
        NotesSectionEnabled = notesSectionEnabled;
    }

    public void setPOA(String POA) {
        this.POA = POA;
    }

    public void setPOI(String POI) {
        this.POI = POI;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * Setters accept null, which puts a field back into the same state as a key missing from the
     * payload.
     */
    public void setPlaceOfBirth(Boolean placeOfBirth) {
        PlaceOfBirth = placeOfBirth;
    }

    public void setPlaceOfBirthMandatory(Boolean placeOfBirthMandatory) {
        PlaceOfBirthMandatory = placeOfBirthMandatory;
    }

    public void setRelatedPersonDetailSection(String relatedPersonDetailSection) {
        RelatedPersonDetailSection = relatedPersonDetailSection;
    }

    public void setSaveLater(String saveLater) {
        SaveLater = saveLater;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public void setSignzySignatureConsent(String signzySignatureConsent) {
        SignzySignatureConsent = signzySignatureConsent;
    }

    public void setSkip(String skip) {
        Skip = skip;
    }

    public void setVcipFlow(String vcipFlow) {
        VcipFlow = vcipFlow;
    }

    public void setVideo(String video) {
        Video = video;
    }
}
