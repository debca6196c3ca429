package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * A partner completing a client's KYC: the onboarding form, then the e-KYC steps. Native graphics
 * decode the pictures the steps show from their files (setImageURI), as a phone does.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class KycTest {

    /** A KYC-verified PAN goes on, after the mobile's OTP, to the account form filled with what was typed. */
    @Test
    public void onboardingChecksThePansKycAndFillsTheAccountForm() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        // Utility.showDialogForPartial's "complete KYC" button passes the partly filled client.
        Intent intent = new Intent(AppHost.app(), KYCOnboardingActivity.class).putExtra("client_code", "500201")
                .putExtra("ums_id", "").putExtra("client_full_name", "Meera Kapoor")
                .putExtra("client_email", "meera.kapoor@client.example").putExtra("client_mobile", "9810000011");
        Activity onboarding = AppHost.launch(KYCOnboardingActivity.class, intent);
        assertFalse(onboarding.isFinishing());
        ((TextView) onboarding.findViewById(R.id.edt_aaplicant_two_pan_number)).setText("BQZPK1234M");
        CompoundButton kyc = onboarding.findViewById(R.id.sw_kyc);
        assertTrue("PAN check answered", AppHost.waitFor(kyc::isChecked, 10000));

        ((TextView) onboarding.findViewById(R.id.edt_mothers_name)).setText("Sunita Kapoor");
        java.util.List<String> handled = handledReplies();
        onboarding.findViewById(R.id.btn_next).performClick();
        assertTrue("OTP sent " + SignInTest.shownMessage(), AppHost.waitFor(() -> Backend.lastOtp("9810000011") != null, 10000));
        assertTrue("OTP reply handled", AppHost.waitFor(() -> handled.contains("ResendOTP"), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) onboarding.findViewById(R.id.edt_otp)).setText(Backend.lastOtp("9810000011"));
        onboarding.findViewById(R.id.btn_next).performClick();
        Activity form = AppHost.follow(10000);
        assertTrue(String.valueOf(form), form instanceof AccountCreationActivity);
        AppHost.waitFor(() -> false, 500);
        assertEquals("BQZPK1234M", ((TextView) form.findViewById(R.id.edt_aaplicant_two_pan_number)).getText().toString());
        assertEquals("Meera Kapoor", ((TextView) form.findViewById(R.id.edt_first_name)).getText().toString());
        assertEquals("meera.kapoor@client.example", ((TextView) form.findViewById(R.id.edt_email)).getText().toString());
        assertEquals("9810000011", ((TextView) form.findViewById(R.id.edt_mobile)).getText().toString());
    }

    @Test
    public void ekycStepsOpen() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        KYCActivity steps = steps("CRTPN4455Q", "9810000012", "nikhil.rao@client.example", "");
        assertFalse(steps.isFinishing());
        // An app targeting SDK 34 hears the connectivity broadcast only through a receiver registered at run time.
        assertTrue(shadowOf(steps.getApplication()).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == steps.mNetworkReceiver));
    }

    /** The e-KYC steps as KYCOnboardingActivity.openKycSteps starts them for a client, once their help content has come. */
    private static KYCActivity steps(String pan, String mobile, String email, String clientCode) {
        KYCActivity steps = AppHost.launch(KYCActivity.class, new Intent(AppHost.app(), KYCActivity.class).putExtra("screen", "KYCOnboardingActivity")
                .putExtra("pan", pan).putExtra("mobile", mobile).putExtra("email", email)
                .putExtra("clientCode", clientCode).putExtra("login_flag", false).putExtra("update_info", false)
                .putExtra("family_client_creation", false));
        assertTrue("help content answered", AppHost.waitFor(() -> AppHost.texts(steps).contains("How to complete eKYC"), 10000));
        return steps;
    }

    /**
     * Step seven: the contract of a client whose first six steps are saved is made and e-signed;
     * the signed copy opens and downloads from its full address. The steps, reopened through the
     * onboarding, show the date of birth saved with the PAN card as it was typed, step two the
     * address proof's number and PIN code and the correspondence address as sent, and step three
     * the city of birth and the choices sent.
     */
    @Test
    public void signedContractOpensAndDownloadsFromItsFullAddress() throws Exception {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        // What the steps' own calls save for a new client of Arjun's, up to the signature.
        String code = kabirAfterStepThree();
        String client = "{\"ClientCode\":\"" + code + "\",\"PAN\":\"CJDPJ7310L\",";
        post("UpdateCancelledCheque", client + "\"inputData\":{\"AccountNumber\":\"50100099887766\",\"IFSC\":\"HDFC0000240\"}}", "application/json");
        post("EKYCFileExecution", "--b\r\nContent-Disposition: form-data; name=\"ClientCode\"\r\n\r\n" + code + "\r\n--b\r\nContent-Disposition: form-data; name=\"Type\"\r\n\r\n"
                + "SIGNATURE\r\n--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"sign.png\"\r\n\r\nsigned\r\n--b--\r\n", "multipart/form-data; boundary=b");

        // "Complete KYC" on the partly filled client: the onboarding reopens his steps, which show
        // the date of birth saved with his PAN card.
        Activity onboarding = AppHost.launch(KYCOnboardingActivity.class, new Intent(AppHost.app(), KYCOnboardingActivity.class)
                .putExtra("client_code", code).putExtra("ums_id", "").putExtra("client_full_name", "Kabir Joshi")
                .putExtra("client_email", "kabir.joshi@client.example").putExtra("client_mobile", "9810000051"));
        KYCActivity steps = AppHost.launch(KYCActivity.class, toEkycSteps(onboarding, "CJDPJ7310L", "Sudha Joshi", "9810000051"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(steps).contains("How to complete eKYC"), 10000));
        assertEquals("12/05/1994", ((TextView) steps.fragments[0].getView().findViewById(R.id.edt_dob)).getText().toString());
        assertEquals("12/05/1994", ((TextView) steps.fragments[1].getView().findViewById(R.id.edt_addr_dob)).getText().toString());
        // Step two names the address proof whose front and back were sent.
        assertTrue(QueriesTest.hasText(steps.fragments[1].getView().findViewById(R.id.spinner_addr_doc_type), "Passport"));
        // It shows the passport's number and PIN code as sent, and the correspondence address that differed.
        View two = steps.fragments[1].getView();
        assertEquals("P4417702", ((TextView) two.findViewById(R.id.edt_doc_no)).getText().toString());
        assertEquals("411001", ((TextView) two.findViewById(R.id.edt_pincode)).getText().toString());
        steps.view_pager.setCurrentItem(1);
        AppHost.shown(two.findViewById(R.id.edt_cp_addres_1));
        assertEquals("12 Gangapur Road", ((TextView) two.findViewById(R.id.edt_cp_addres_1)).getText().toString());
        assertEquals("Near Canal", ((TextView) two.findViewById(R.id.edt_cp_addres_3)).getText().toString());
        assertEquals("422013", ((TextView) two.findViewById(R.id.edt_cp_pincode)).getText().toString());
        // "Verify address" saves the permanent address, "Verify correspondence address" the other one, and the steps go on.
        tapShown(steps, two.findViewById(R.id.cv_addr_verify));
        assertTrue("POA saved", AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && QueriesTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Permanent address saved."), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        tapShown(steps, two.findViewById(R.id.cv_cpaddr_verify));
        assertTrue("CPOA saved " + SignInTest.shownMessage(), AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 2, 10000));
        // Step three shows the city of birth and the choices sent, and Next saves them and goes on.
        View three = steps.fragments[2].getView();
        assertEquals("Nashik", ((TextView) three.findViewById(R.id.edt_city_of_birth)).getText().toString());
        assertTrue(((CompoundButton) three.findViewById(R.id.cb_unmarried)).isChecked());
        assertTrue(QueriesTest.hasText(three.findViewById(R.id.spinner_source_of_wealth), "Rental Income"));
        assertTrue(QueriesTest.hasText(three.findViewById(R.id.spinner_income_tab), "25 Lacs to 1 crore"));
        // Its one political-exposure choice is the not-exposed one, as the form sends (PEP "NO").
        assertTrue(QueriesTest.hasText(three.findViewById(R.id.spinner_i_am), "Not Applicable"));
        tapShown(steps, three.findViewById(R.id.btn__next));
        assertTrue("FATCA saved " + SignInTest.shownMessage(), AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 3, 10000));
        steps.view_pager.setCurrentItem(6);
        // "Create contract": CreateContractPDFUrl, then AdharEsignURL opens the signing page; its last page names nsdl-complete.
        steps.fragments[6].getView().findViewById(R.id.llCreateContractPdf).performClick();
        android.webkit.WebView signing = AppHost.dialogWith(R.id.webView_need_help).findViewById(R.id.webView_need_help);
        assertTrue(shadowOf(signing).getLastLoadedUrl(), shadowOf(signing).getLastLoadedUrl().startsWith("https://app.fundhub.example/esign/"));
        shadowOf(signing).getWebViewClient().onPageFinished(signing, "https://app.fundhub.example/esign/nsdl-complete");
        // SaveAadhaarEsignSignedPDF: the signed copy opens in the viewer.
        android.app.Dialog viewer = AppHost.dialogWith(R.id.wv_commission);
        android.webkit.WebView pdf = viewer.findViewById(R.id.wv_commission);
        assertTrue(AppHost.waitFor(() -> shadowOf(pdf).getLastLoadedUrl() != null, 10000));
        String url = shadowOf(pdf).getLastLoadedUrl().replace("https://docs.google.com/gview?embedded=true&url=", "");
        assertTrue(url, url.matches("https://api\\.fundportal\\.example/Content/EKYC/" + code + "/CJDPJ7310L_esigned_\\d+\\.pdf"));
        viewer.findViewById(R.id.ivDownload).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) steps.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1)).getUri().toString());
    }

    /**
     * What the steps' own calls save for Kabir Joshi, a new client of Arjun's, up to step three: his
     * PAN card, his passport's front and back with its number and the address, a correspondence address
     * that differs, and the FATCA form. His client code.
     */
    static String kabirAfterStepThree() throws java.io.IOException {
        String code = com.google.gson.JsonParser.parseString(post("InitiateEKYC", "{\"PAN\":\"CJDPJ7310L\",\"Name\":\"Kabir Joshi\",\"Email\":\"kabir.joshi@client.example\","
                + "\"Phone\":\"9810000051\",\"SubbrokerCode\":\"30001\",\"TaxStatus\":\"01\"}", "application/json"))
                .getAsJsonObject().getAsJsonObject("ObjectResponse").get("ClientCode").getAsString();
        String client = "{\"ClientCode\":\"" + code + "\",\"PAN\":\"CJDPJ7310L\",";
        post("UpdatePOI", client + "\"name\":\"Kabir Joshi\",\"dob\":\"12/05/1994\"}", "application/json");
        String part = "--b\r\nContent-Disposition: form-data; name=\"";
        post("EKYCFileExecution", part + "ClientCode\"\r\n\r\n" + code + "\r\n" + part + "Type\"\r\n\r\nPOA\r\n" + part + "DocumentName\"\r\n\r\nPassport\r\n"
                + part + "DocumentTypeId\"\r\n\r\n2\r\n" + part + "FILE\"; filename=\"kabir_front.png\"\r\n\r\nfront\r\n"
                + part + "FILE\"; filename=\"kabir_back.png\"\r\n\r\nback\r\n--b--\r\n", "multipart/form-data; boundary=b");
        post("UpdatePOA", client + "\"type\":\"addressProof\",\"sameAddress\":false,\"data\":{\"type\":\"passport\",\"name\":\"Kabir Joshi\",\"address1\":\"4 Hill Road\","
                + "\"city\":\"Pune\",\"district\":\"Pune\",\"state\":\"MA\",\"pincode\":\"411001\",\"dob\":\"12/05/1994\",\"documentnumber\":\"P4417702\","
                + "\"passportNumber\":\"P4417702\",\"issueDate\":\"10/03/2019\",\"expiryDate\":\"09/03/2029\"}}", "application/json");
        post("UpdatePOA", client + "\"type\":\"corrAddressProof\",\"sameAddress\":false,\"data\":{\"type\":\"passport\",\"name\":\"Kabir Joshi\",\"address1\":\"12 Gangapur Road\","
                + "\"address3\":\"Near Canal\",\"city\":\"Nashik\",\"district\":\"Nashik\",\"state\":\"MA\",\"pincode\":\"422013\",\"dob\":\"12/05/1994\",\"documentnumber\":\"P4417702\","
                + "\"passportNumber\":\"P4417702\",\"issueDate\":\"10/03/2019\",\"expiryDate\":\"09/03/2029\"}}", "application/json");
        post("UpdateFatcaAndFormData", client + "\"FatcaData\":{\"Gender\":\"M\",\"MaritalStatus\":\"UNMARRIED\",\"FatherName\":\"Anil Joshi\",\"MotherName\":\"Sudha Joshi\","
                + "\"PlaceOfBirth\":\"Nashik\",\"CountryOfBirth\":\"India\",\"OccupationCode\":\"01\",\"AnnualIncome\":\"35\",\"SourceOfWealth\":\"05\",\"PEP\":\"NO\","
                + "\"accountHoldingType\":\"SI\",\"NomineeName\":\"Anil Joshi\",\"NomineeRelationShip\":\"FATHER\"}}", "application/json");
        return code;
    }

    /** Posts a body to the stand-in's API as the steps send it; returns the answer. */
    private static String post(String api, String body, String type) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.investapp.example/api/" + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.util.Scanner reply = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            String answer = reply.useDelimiter("\\A").next();
            assertTrue(api + ": " + answer, answer.contains("\"status_code\":200"));
            return answer;
        }
    }

    /**
     * A partner adds a client from the team tab's popup; the PAN is not KYC registered, so
     * after the mobile is confirmed by OTP the e-KYC documents are listed, InitiateEKYC opens the
     * client's e-KYC and GetEKYCStepsInfo sends the partner to the steps at the first one; the
     * identity and address proofs are read and saved, and the partner's taps go on through the
     * FATCA form, the bank account, signature and photo, the video and the e-signed contract until
     * the client's eKYC is saved.
     */
    @Test
    public void newClientWithoutKycGoesToTheEkycSteps() {
        AppHost.deviceCamera();
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        // RefferalTab_Fragment's popup entry "Client".
        Activity onboarding = AppHost.launch(KYCOnboardingActivity.class,
                new Intent(AppHost.app(), KYCOnboardingActivity.class).putExtra("ScreeName", "TreeStructure"));
        ((TextView) onboarding.findViewById(R.id.edt_full_name)).setText("Tanvi Shah");
        ((TextView) onboarding.findViewById(R.id.edt_email)).setText("tanvi.shah@client.example");
        ((TextView) onboarding.findViewById(R.id.edt_mobile)).setText("9810000041");
        Intent[] next = {toEkycSteps(onboarding, "CKLPS6021H", "Rekha Shah", "9810000041")};
        assertEquals(KYCActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("CKLPS6021H", next[0].getStringExtra("pan"));
        assertFalse(next[0].getStringExtra("clientCode").isEmpty());
        assertFalse(next[0].getBooleanExtra("update_info", true));
        assertTrue(onboarding.isFinishing());

        KYCActivity steps = AppHost.launch(KYCActivity.class, next[0]);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(steps).contains("How to complete eKYC"), 10000));
        assertEquals(0, steps.view_pager.getCurrentItem());

        View one = steps.fragments[0].getView();
        // Step one, proof of identity: the PAN card is photographed (the device's camera writes
        // the picture where the app asked), cropped, and read by EKYCFileExecution.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The camera gets a content URI: a file:// one throws on Android 7 and later.
        assertEquals("content", photograph(steps, one.findViewById(R.id.ll_pan_upload)).getScheme());
        View upload = one.findViewById(R.id.upload_pan);
        assertTrue(AppHost.waitFor(() -> upload.getVisibility() == View.VISIBLE, 5000));
        tapShown(steps, upload);
        TextView name = one.findViewById(R.id.edt_full_name);
        assertTrue("PAN read", AppHost.waitFor(() -> "Tanvi Shah".contentEquals(name.getText()), 10000));
        assertEquals("CKLPS6021H", ((TextView) one.findViewById(R.id.edt_pan_number)).getText().toString());

        // The card gave no father's name: the step's own rule stops it; filled in with the date of
        // birth, UpdatePOI saves the proof and the steps move on to the address proof.
        tapShown(steps, one.findViewById(R.id.btn_next));
        AppHost.waitFor(() -> false, 300);
        assertEquals(steps.getString(R.string.enter_father_name), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_mesg)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) one.findViewById(R.id.edt_father_name)).setText("Mahesh Shah");
        tapShown(steps, one.findViewById(R.id.edt_dob));
        AppHost.waitFor(() -> false, 300);
        com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment picker = (com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment)
                steps.getSupportFragmentManager().findFragmentByTag("datepicker");
        picker.onDayOfMonthSelected(1994, 4, 12);
        picker.getDialog().findViewById(steps.getResources().getIdentifier("done_button", "id", steps.getPackageName())).performClick();
        assertEquals("12/05/1994", ((TextView) one.findViewById(R.id.edt_dob)).getText().toString());
        tapShown(steps, one.findViewById(R.id.btn_next));
        assertTrue("POI saved", AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 1, 10000));

        // Step two, proof of address: both sides of the Aadhaar card (the document offered first)
        // are photographed and read; the stand-in knows no address of a new client, so it is
        // typed, and UpdatePOA saves it, the correspondence address being the same.
        View two = steps.fragments[1].getView();
        assertTrue("documents listed", AppHost.waitFor(() -> ((com.rey.material.widget.Spinner) two.findViewById(R.id.spinner_addr_doc_type)).getAdapter() != null, 10000));
        // Meanwhile the step fetches the location its upload carries.
        assertTrue("location fetched", AppHost.waitFor(() -> !"".equals(org.robolectric.util.ReflectionHelpers.getField(steps.fragments[1], "geoLocationData")), 10000));
        photograph(steps, two.findViewById(R.id.layout_address_Check));
        assertTrue(AppHost.waitFor(() -> two.findViewById(R.id.layout_upload_image_address).getVisibility() == View.VISIBLE, 5000));
        photograph(steps, two.findViewById(R.id.ll_upload_addr_back));
        View read = two.findViewById(R.id.tv_upload_poa);
        assertTrue(AppHost.waitFor(() -> read.getVisibility() == View.VISIBLE, 5000));
        tapShown(steps, read);
        TextView number = two.findViewById(R.id.edt_doc_no);
        assertTrue("POA read", AppHost.waitFor(() -> number.getText().toString().startsWith("XXXXXXXX"), 10000));
        assertEquals("Tanvi Shah", ((TextView) two.findViewById(R.id.edt_full_name)).getText().toString());
        ((TextView) two.findViewById(R.id.edt_addres_1)).setText("7 Lake View Road");
        ((TextView) two.findViewById(R.id.edt_pincode)).setText("411001");
        ((TextView) two.findViewById(R.id.edt_city)).setText("Pune");
        ((TextView) two.findViewById(R.id.edt_state)).setText("Maharashtra");
        ((TextView) two.findViewById(R.id.tv_district)).setText("Pune");
        tapShown(steps, two.findViewById(R.id.cv_addr_verify));
        assertTrue("POA saved", AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 2, 10000));

        // Step three: the father/spouse field offers its two relations; the spouse entry fills in
        // the plain value.
        View three = steps.fragments[2].getView();
        TextView relation = three.findViewById(R.id.edt_nominee_relationship);
        tapShown(steps, relation);
        AppHost.waitFor(() -> false, 300);
        android.widget.ListPopupWindow offered = shadowOf(AppHost.app()).getLatestListPopupWindow();
        assertTrue(offered.isShowing());
        android.widget.ListView relations = offered.getListView();
        View spouse = relations.getAdapter().getView(1, null, relations);
        assertEquals("SPOUSE ( Husband / Wife )", ((TextView) spouse.findViewById(R.id.tv_element)).getText().toString());
        relations.performItemClick(spouse, 1, 1);
        assertEquals("SPOUSE", relation.getText().toString());
        assertFalse(offered.isShowing());
        // With the mother's name, the city of birth and the nominee, Next saves the FATCA form and step four opens.
        ((TextView) three.findViewById(R.id.edt_mother_name)).setText("Rekha Shah");
        ((TextView) three.findViewById(R.id.edt_city_of_birth)).setText("Pune");
        ((TextView) three.findViewById(R.id.edt_nominee_name)).setText("Rohan Shah");
        tapShown(steps, three.findViewById(R.id.btn__next));
        assertTrue("FATCA saved " + SignInTest.shownMessage(), AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 3, 10000));

        // Step four: the bank account typed and its IFSC picked, Next says and does "Verify bank
        // account", then "Verify and continue" saves the cancelled cheque's details.
        View four = steps.fragments[3].getView();
        ((TextView) four.findViewById(R.id.edt_account_number_0)).setText("50100012345678");
        ((TextView) four.findViewById(R.id.edt_ifce_code_0)).setText("HDFC0000240");
        androidx.recyclerview.widget.RecyclerView codes = four.findViewById(R.id.filter_list);
        assertTrue(AppHost.waitFor(() -> codes.getHeight() > 0 && codes.getChildCount() == 1, 10000));
        AppHost.tap(codes.getChildAt(0), "HDFC0000240");
        TextView bank = four.findViewById(R.id.txt_bank_name_0);
        assertTrue(AppHost.waitFor(() -> "HDFC Bank".contentEquals(bank.getText()), 10000));
        TextView verify = four.findViewById(R.id.tvNext);
        assertEquals(steps.getString(R.string.verify_bank), verify.getText().toString());
        assertFalse("Physical holding shows no demat fields", four.findViewById(R.id.edt_dpid).isShown());
        tapShown(steps, four.findViewById(R.id.btn__next));
        assertTrue("bank verified " + SignInTest.shownMessage(), AppHost.waitFor(() -> steps.getString(R.string.verify_next).contentEquals(verify.getText()), 10000));
        AppHost.waitFor(() -> false, 3100);
        tapShown(steps, four.findViewById(R.id.btn__next));
        assertTrue("bank saved", AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 4, 10000));

        // Step five: the signature drawn on the pad and the photo taken are uploaded.
        View five = steps.fragments[4].getView();
        tapShown(steps, five.findViewById(R.id.layout_applicant_1_signature));
        android.widget.ListView ways = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ways.performItemClick(ways.getChildAt(2), 2, 2);
        Intent pad = shadowOf(steps).getNextStartedActivityForResult().intent;
        picture(pad.getStringExtra("path"));
        shadowOf(steps).receiveResult(pad, Activity.RESULT_OK, null);
        tapShown(steps, five.findViewById(R.id.upload_layout_signature));
        assertTrue("signature uploaded", AppHost.waitFor(() -> five.findViewById(R.id.tv_signature_upload_successfull).isShown(), 10000));
        tapShown(steps, five.findViewById(R.id.layout_applicant_photo));
        ways = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ways.performItemClick(ways.getChildAt(0), 0, 0);
        Intent shot = shadowOf(steps).getNextStartedActivityForResult().intent;
        picture(((android.net.Uri) shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(steps).receiveResult(shot, Activity.RESULT_OK, null);
        View sendPhoto = five.findViewById(R.id.upload_layout_photo);
        assertTrue(AppHost.waitFor(sendPhoto::isShown, 5000));
        tapShown(steps, sendPhoto);
        assertTrue("photo uploaded", AppHost.waitFor(() -> five.findViewById(R.id.tv_photo_upload_successfull).isShown(), 10000));
        tapShown(steps, five.findViewById(R.id.btn__next));
        assertTrue(AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 5, 5000));

        // Step six: the video recorded on the camera screen is uploaded. A first one of 8 MB or
        // more is refused, and Next does not go on without a video.
        View six = steps.fragments[5].getView();
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] recorder = {openRecorder(steps, six)};
        java.io.File tooLong = new java.io.File(steps.getCacheDir(), "kyc_long.mp4");
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(tooLong, "rw")) {
            file.setLength(9L * 1024 * 1024);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(steps).receiveResult(recorder[0].intent, Activity.RESULT_OK, new Intent().putExtra("DATE", tooLong.getPath()));
        tapShown(steps, six.findViewById(R.id.btn__next));
        AppHost.waitFor(() -> false, 300);
        assertEquals(5, steps.view_pager.getCurrentItem());
        assertEquals(steps.getString(R.string.please_upload_kyc_video_verification), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_mesg)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        recorder[0] = openRecorder(steps, six);
        assertTrue(recorder[0].intent.getStringExtra("randNumber"), recorder[0].intent.getStringExtra("randNumber").matches("\\d{4}"));
        String video = new java.io.File(steps.getCacheDir(), "kyc.mp4").getPath();
        picture(video);
        shadowOf(steps).receiveResult(recorder[0].intent, Activity.RESULT_OK, new Intent().putExtra("DATE", video));
        tapShown(steps, six.findViewById(R.id.btn_video_upload));
        assertTrue("video uploaded", AppHost.waitFor(() -> six.findViewById(R.id.layout_video_rerecord).isShown(), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        tapShown(steps, six.findViewById(R.id.btn__next));
        assertTrue(AppHost.waitFor(() -> steps.view_pager.getCurrentItem() == 6, 5000));

        // Step seven: the terms accepted, the contract made and e-signed, Next verifies and saves
        // the client's eKYC.
        View seven = steps.fragments[6].getView();
        tapShown(steps, seven.findViewById(R.id.check_tems_condition));
        tapShown(steps, seven.findViewById(R.id.llCreateContractPdf));
        android.webkit.WebView signing = AppHost.dialogWith(R.id.webView_need_help).findViewById(R.id.webView_need_help);
        shadowOf(signing).getWebViewClient().onPageFinished(signing, "https://app.fundhub.example/esign/nsdl-complete");
        AppHost.dialogWith(R.id.wv_commission).dismiss();
        tapShown(steps, seven.findViewById(R.id.btn__next));
        String saved = "eKYC of Tanvi Shah (" + next[0].getStringExtra("clientCode") + ") is complete.";
        assertTrue(saved, AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.ralvodex.production.util.sweet_alert.SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && QueriesTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), saved), 20000));
    }

    /**
     * The onboarding form of a PAN that is not KYC registered sent on as the partner does: the
     * mobile confirmed by OTP, the documents notice's OK starts the e-KYC; the steps' intent.
     */
    private static Intent toEkycSteps(Activity onboarding, String pan, String mother, String mobile) {
        java.util.List<String> handled = handledReplies();
        ((TextView) onboarding.findViewById(R.id.edt_aaplicant_two_pan_number)).setText(pan);
        ((TextView) onboarding.findViewById(R.id.edt_mothers_name)).setText(mother);
        assertTrue("PAN checked", AppHost.waitFor(() -> handled.contains("PanCheck_S"), 10000));
        assertFalse(((CompoundButton) onboarding.findViewById(R.id.sw_kyc)).isChecked());

        onboarding.findViewById(R.id.btn_next).performClick();
        assertTrue("OTP sent", AppHost.waitFor(() -> Backend.lastOtp(mobile) != null, 10000));
        assertTrue("OTP reply handled", AppHost.waitFor(() -> handled.contains("ResendOTP"), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) onboarding.findViewById(R.id.edt_otp)).setText(Backend.lastOtp(mobile));
        onboarding.findViewById(R.id.btn_next).performClick();
        // The documents notice; its OK starts the e-KYC.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 10000));
        return next[0];
    }

    /** The endpoints whose replies the app has handled from now on (Volley finishes a request once its reply is delivered). */
    private static java.util.List<String> handledReplies() {
        java.util.List<String> handled = new java.util.concurrent.CopyOnWriteArrayList<>();
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                handled.add(request.getUrl().substring(request.getUrl().lastIndexOf('/') + 1));
            }
        });
        return handled;
    }

    /** Taps step six's video area and returns the camera screen it starts for a result. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult openRecorder(KYCActivity steps, View six) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] recorder = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        tapShown(steps, six.findViewById(R.id.layout_video_kyc));
        assertTrue("camera opened", AppHost.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(steps).getNextStartedActivityForResult();
            if (started != null && CameraActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                recorder[0] = started;
            }
            return recorder[0] != null;
        }, 10000));
        return recorder[0];
    }

    /** Taps a control as a finger does, once it is on the screen with a size, on the page the pager shows. */
    private static void tapShown(KYCActivity steps, View control) {
        AppHost.shown(steps.view_pager);
        AppHost.shown(control).performClick();
    }

    /** Writes a small JPEG picture where the app asked the camera or the signature pad to put it. */
    private static void picture(String path) {
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 25, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", new java.io.File(path));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Photographs a document as a user does: the area's "Take Photo" choice starts the camera, the
     * device's camera writes the picture where the app asked, and the crop screen hands it back.
     */
    private static android.net.Uri photograph(KYCActivity steps, View area) {
        tapShown(steps, area);
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Intent shot = shadowOf(steps).getNextStartedActivityForResult().intent;
        android.net.Uri picture = shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = steps.getContentResolver().openOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(steps).receiveResult(shot, Activity.RESULT_OK, null);
        AppHost.waitFor(() -> false, 300);
        Intent crop = shadowOf(steps).getNextStartedActivityForResult().intent;
        shadowOf(steps).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                new com.canhub.cropper.CropImage.ActivityResult(picture, picture, null, new float[0], new android.graphics.Rect(0, 0, 40, 25), 0, new android.graphics.Rect(0, 0, 40, 25), 1)));
        return picture;
    }

    /** Step two's camera, as step one's, gets a content URI for the address proof: a file:// one throws on Android 7 and later. */
    @Test
    public void addressProofCameraGetsAContentUri() {
        AppHost.deviceCamera();
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        KYCActivity steps = steps("CRTPN4455Q", "9810000012", "nikhil.rao@client.example", "");
        steps.view_pager.setCurrentItem(1);
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        assertEquals("content", photograph(steps, steps.fragments[1].getView().findViewById(R.id.layout_address_Check)).getScheme());
    }

    /** Next tapped as soon as a KYC-verified PAN is typed: the wait dialog covers the form until the PAN check answers, whose answer sets the KYC switch. */
    @Test
    public void nextTappedWhileThePanIsCheckedWaitsForTheCheck() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        KYCOnboardingActivity onboarding = AppHost.launch(KYCOnboardingActivity.class, new Intent(AppHost.app(), KYCOnboardingActivity.class)
                .putExtra("client_code", "500201").putExtra("client_full_name", "Meera Kapoor")
                .putExtra("client_email", "meera.kapoor@client.example").putExtra("client_mobile", "9810000011"));
        ((TextView) onboarding.findViewById(R.id.edt_mothers_name)).setText("Sunita Kapoor");
        ((TextView) onboarding.findViewById(R.id.edt_aaplicant_two_pan_number)).setText("BQZPK1234M");
        // A finger's tap lands on Next only when no wait dialog covers the form.
        if (!onboarding.progressDialog.isShowing())
            onboarding.findViewById(R.id.btn_next).performClick();
        CompoundButton kyc = onboarding.findViewById(R.id.sw_kyc);
        assertTrue("PAN check answered", AppHost.waitFor(kyc::isChecked, 10000));
    }
}
