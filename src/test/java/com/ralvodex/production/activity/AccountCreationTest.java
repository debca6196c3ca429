package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.service.PanCheckService;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** A partner opens an MF account for a new client through the five steps. */
@RunWith(RobolectricTestRunner.class)
public class AccountCreationTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    /** The account form as KYCOnboardingActivity.proceed opens it for a client whose PAN is KYC verified. */
    private static AccountCreationActivity open(String name, String email, String mobile) {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(dashboard, AccountCreationActivity.class).putExtra("login_flag", false)
                .putExtra("client_create", true).putExtra("family_client_creation", false)
                .putExtra("screen", "kycOnboarding").putExtra("name", name).putExtra("email", email).putExtra("mobile", mobile);
        AccountCreationActivity a = AppHost.launch(AccountCreationActivity.class, intent);
        AppHost.waitFor(() -> false, 500);
        return a;
    }

    private static View step(AccountCreationActivity a, int i) {
        return ((AccountCreationAdapter) a.view_pager.getAdapter()).getRegisteredFragment(i).getView();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** What a step's spinner shows. */
    private static String choice(AccountCreationActivity a, int page, int id) {
        return SellSwitchTest.texts(((Spinner) step(a, page).findViewById(id)).getSelectedView());
    }


    /**
     * Does what a user does, then waits until each request it sends is answered (Volley's events
     * on the app's queue) and something came of it: an answer, or the state given.
     */
    private static void awaitReplies(Runnable action, BooleanSupplier shown) {
        RequestQueue queue = ProvidentialApplicationClass.getInstance().getRequestQueue();
        Set<Request<?>> open = ConcurrentHashMap.newKeySet();
        boolean[] answered = new boolean[1];
        RequestQueue.RequestEventListener heard = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                open.add(request);
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                answered[0] |= open.remove(request);
            }
        };
        queue.addRequestEventListener(heard);
        action.run();
        AppHost.waitFor(() -> open.isEmpty() && (answered[0] || shown.getAsBoolean()), 20000);
        queue.removeRequestEventListener(heard);
    }

    /**
     * Taps a step's own Next, on screen in the pager, and returns the page shown afterwards: once
     * what the tap sent is answered and the page changed, a message showed or a check was answered.
     */
    private static int next(AccountCreationActivity a, int page) {
        AppHost.shown(a.view_pager);
        if (page == 3) {
            // Step four's Next ignores taps in the first three seconds after boot (its own guard).
            AppHost.waitFor(() -> SystemClock.elapsedRealtime() >= 3000, 20000);
        }
        awaitReplies(() -> AppHost.shown(step(a, page).findViewById(page < 2 ? R.id.btn_next : R.id.btn__next)).performClick(),
                () -> a.view_pager.getCurrentItem() != page || SignInTest.shownMessage() != null);
        return a.view_pager.getCurrentItem();
    }

    /** Opens the date picker of a date field and confirms the date it offers (25 years ago). */
    private static void pickDate(Activity a, View field) {
        AppHost.shown(field).performClick();
        AppHost.waitFor(() -> false, 300);
        DialogFragment picker = (DialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("datepicker");
        assertNotNull("no date picker", picker);
        picker.getDialog().findViewById(a.getResources().getIdentifier("done_button", "id", a.getPackageName())).performClick();
        AppHost.waitFor(() -> false, 300);
    }

    /**
     * Signs for the first applicant as a user does: the signature area's "Signature" choice opens
     * the signature pad, a stroke is drawn and saved, and the pad's result comes back.
     */
    private static void sign(AccountCreationActivity a) {
        AppHost.shown(step(a, 4).findViewById(R.id.layout_applicant_1_signature)).performClick();
        AppHost.waitFor(() -> false, 200);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        AppHost.waitFor(() -> false, 200);
        Intent padIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        SignaturePadActivity pad = AppHost.launch(SignaturePadActivity.class, padIntent);
        View surface = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 20, 0));
        pad.findViewById(R.id.save_button).performClick();
        assertTrue(pad.isFinishing());
        shadowOf(a).receiveResult(padIntent, Activity.RESULT_OK, null);
        AppHost.waitFor(() -> false, 300);
    }

    /** Fills the five steps for a single-holder resident individual and ticks the terms. */
    private static void fill(AccountCreationActivity a, String first, String last, String email, String mobile, String pan, String account) {
        fill(a, first, last, email, mobile, pan, account, false);
    }

    /** As above; with panOffline the PAN is typed while the network is away (no PAN check answers). */
    private static void fill(AccountCreationActivity a, String first, String last, String email, String mobile, String pan, String account, boolean panOffline) {
        View one = step(a, 0);
        // The name goes in the field captioned for it, the one the PAN check fills.
        TextInputLayout name = one.findViewById(R.id.tlFullName);
        assertEquals("Full name (as on PAN)", String.valueOf(name.getHint()));
        name.getEditText().setText(first);
        type(one, R.id.edt_last_name, last);
        type(one, R.id.edt_email, email);
        type(one, R.id.edt_mobile, mobile);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        if (panOffline) {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        type(one, R.id.edt_aaplicant_two_pan_number, pan);
        AppHost.waitFor(() -> false, 300);
        shadowOf(cm).setActiveNetworkInfo(online);
        if (!panOffline) {
            // The PAN is KYC verified, and stays so when the client is sent a code: by Resend OTP
            // (its reply says so), then by the keyboard's Next on the email (its field may stay
            // empty online). Offline the last step goes on only with no OTP pending.
            TextView kyc = one.findViewById(R.id.txt_kyc_status);
            assertTrue(AppHost.waitFor(() -> "KYC: Verified".contentEquals(kyc.getText()), 5000));
            assertEquals("the name on the PAN", first + " " + last, name.getEditText().getText().toString());
            assertTrue(AppHost.shown(one.findViewById(R.id.resend_otp_tv)).isEnabled());
            AppHost.tap(one, "Resend OTP");
            assertTrue(AppHost.waitFor(() -> SignInTest.closeMessage() != null, 10000));
            assertEquals("KYC: Verified", kyc.getText().toString());
            RequestQueue queue = ProvidentialApplicationClass.getInstance().getRequestQueue();
            boolean[] answered = new boolean[1];
            RequestQueue.RequestEventListener heard = (request, event) -> answered[0] |= event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/ResendOTP");
            queue.addRequestEventListener(heard);
            String before = Backend.lastOtp(mobile);
            ((TextView) one.findViewById(R.id.edt_email)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
            assertTrue("OTP sent", AppHost.waitFor(() -> !Objects.equals(before, Backend.lastOtp(mobile)), 5000));
            assertTrue("OTP reply handled", AppHost.waitFor(() -> answered[0], 5000));
            queue.removeRequestEventListener(heard);
            assertEquals("KYC: Verified", kyc.getText().toString());
            // The PAN is checked again (PanCheck_S answered).
            awaitReplies(() -> type(one, R.id.edt_aaplicant_two_pan_number, pan), () -> false);
        }
        pickDate(a, one.findViewById(R.id.edt_dob));
        if (!panOffline) {
            // A wrong code stops Next with its message; the label stays as the PAN check set it.
            String code = Backend.lastOtp(mobile);
            type(one, R.id.edt_otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
            assertEquals(0, next(a, 0));
            assertNotNull(SignInTest.closeMessage());
            assertEquals("KYC: Verified", ((TextView) one.findViewById(R.id.txt_kyc_status)).getText().toString());
            type(one, R.id.edt_otp, code);
        }
        assertEquals(1, next(a, 0));
        View two = step(a, 1);
        type(two, R.id.edt_place_country_birth, "India");
        type(two, R.id.edt_city_of_birth, "Pune");
        type(two, R.id.edt_country, "India");
        type(two, R.id.edt_state, "Maharashtra");
        type(two, R.id.edt_city, "Pune");
        type(two, R.id.edt_pincode, "411001");
        type(two, R.id.edt_addres_1, "14 FC Road");
        assertEquals(2, next(a, 1));
        assertEquals(3, next(a, 2));
        type(step(a, 3), R.id.edt_account_number_0, account);
        type(step(a, 3), R.id.edt_ifce_code_0, "HDFC0000240");
        // The first tap has BankValidationAPI_S check the account; the next one moves on.
        next(a, 3);
        assertEquals(4, next(a, 3));
        sign(a);
        AppHost.shown(step(a, 4).findViewById(R.id.check_tems_condition)).performClick();
        assertTrue(((CompoundButton) step(a, 4).findViewById(R.id.check_tems_condition)).isChecked());
    }

    /**
     * Client_SaveV5 creates the client; the local copy takes the code the server gave and the
     * signature goes up through the sync service. Reopened for update, the screen shows the
     * holding type, PEP flag, occupation and bank account type as saved, and has
     * ImageDownloadService fetch the stored signature back from the server into the pictures
     * folder.
     */
    @Test
    public void partnerCreatesClientWhoseSignatureIsUploadedAndFetchedBack() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        fill(a, "Kavya", "Menon", "kavya.menon@client.example", "9810000031", "AQWPM7788K", "50100011223344");
        // Not the offered PEP flag and occupation: politically exposed, in service.
        ((Spinner) step(a, 1).findViewById(R.id.spinner_i_am)).setSelection(1);
        ((Spinner) step(a, 2).findViewById(R.id.spinner_occupation)).setSelection(1);
        // The last step's privacy link opens the policy page in the terms dialog.
        AppHost.shown(step(a, 4).findViewById(R.id.customRobotoRegularTextView7)).performClick();
        Dialog policy = AppHost.dialogWith(R.id.webView_need_help);
        assertEquals(a.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.wv_titleTxt)).getText().toString());
        WebView page = policy.findViewById(R.id.webView_need_help);
        assertEquals(a.getString(R.string.privacy_policy_link), shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        policy.findViewById(R.id.btn_ok).performClick();
        assertFalse(policy.isShowing());
        AppHost.shown(step(a, 4).findViewById(R.id.btn__next)).performClick();
        String[] shown = new String[1];
        assertTrue(AppHost.waitFor(() -> (shown[0] = SignInTest.closeMessage()) != null, 20000));
        assertEquals(a.getString(R.string.valid_step_client_registered), shown[0]);

        DatabaseManager db = DatabaseManager.getInstance(a);
        String ums = a.clientCreationBean.getClientMasterMFD().getUmsId();
        ClientCreationBean stored = db.getClientDataById(ums);
        assertNotEquals("0", stored.getClientMasterMFD().getCLIENTCODE());
        assertTrue("signature uploaded", AppHost.waitFor(() -> db.getImageGsonPath().isEmpty(), 20000));

        String signature = stored.getAppliaction1ImageName();
        assertFalse(signature == null || signature.isEmpty());
        File kept = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Providential/" + signature);
        Bitmap signed = BitmapFactory.decodeFile(kept.getPath());
        assertNotNull(signed);
        // As on another device: the picture is not on this one.
        assertTrue(kept.delete());
        // ClientListFragment opens a stored client this way.
        AccountCreationActivity again = AppHost.launch(AccountCreationActivity.class, new Intent(a, AccountCreationActivity.class).putExtra(AccountCreationActivity.CLIENT_CREATION_BEAN, stored));
        assertTrue("signature downloaded", AppHost.waitFor(kept::exists, 20000));
        // The bank step names the stored account's bank from its IFSC (GetBankDetailsFromIFSC).
        TextView bank = step(again, 3).findViewById(R.id.txt_bank_name_0);
        assertTrue(AppHost.waitFor(() -> "HDFC Bank".contentEquals(bank.getText()), 20000));
        // The saved choices show again, found in the masters by their codes.
        assertEquals("Single|", choice(again, 1, R.id.spinner_account_holding_type));
        assertEquals("Politically Exposed Person|", choice(again, 1, R.id.spinner_i_am));
        assertEquals("Service|", choice(again, 2, R.id.spinner_occupation));
        assertEquals("Savings Bank|", choice(again, 3, R.id.spinner_account_bank_type_one));
        Bitmap back = BitmapFactory.decodeFile(kept.getPath());
        assertEquals(signed.getWidth(), back.getWidth());
        assertEquals(signed.getHeight(), back.getHeight());
    }

    /**
     * On a patchy network (away while the PAN is typed and at the last step) the last step keeps
     * the client in the local database; when the network returns the sync service posts it to
     * Client_SaveV5 and the local copy gets its client code. PanCheckService then checks the PAN
     * that was never checked.
     */
    @Test
    public void clientSavedOfflineIsSentWhenTheNetworkReturns() {
        AccountCreationActivity a = open("Rohit Iyer", "rohit.iyer@client.example", "9810000032");
        fill(a, "Rohit", "Iyer", "rohit.iyer@client.example", "9810000032", "BXRPI4521L", "50100011225566", true);
        // An app targeting SDK 34 hears the connectivity broadcast only through a receiver registered at run time.
        assertTrue(shadowOf(a.getApplication()).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == a.mNetworkReceiver));
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        AppHost.shown(step(a, 4).findViewById(R.id.btn__next)).performClick();
        String[] shown = new String[1];
        assertTrue(AppHost.waitFor(() -> (shown[0] = SignInTest.closeMessage()) != null, 5000));
        assertEquals(a.getString(R.string.valid_step_client_registered), shown[0]);
        DatabaseManager db = DatabaseManager.getInstance(a);
        String ums = a.clientCreationBean.getClientMasterMFD().getUmsId();
        assertTrue(AppHost.waitFor(() -> db.getClientDataById(ums) != null, 5000));
        assertEquals("0", db.getClientDataById(ums).getClientMasterMFD().getCLIENTCODE());
        // The client list shows it before it syncs.
        assertTrue(db.getClientList().stream().anyMatch(c -> ums.equals(c.getUmsId())));

        // The name sent is the one typed on step one.
        String[] sent = new String[1];
        RequestQueue.RequestEventListener heard = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/Client_SaveV5")) {
                sent[0] = new String(((JsonRequest<?>) request).getBody(), StandardCharsets.UTF_8);
            }
        };
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener(heard);
        shadowOf(cm).setActiveNetworkInfo(online);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("draft synced", AppHost.waitFor(() -> !"0".equals(db.getClientDataById(ums).getClientMasterMFD().getCLIENTCODE()), 20000));
        ProvidentialApplicationClass.getInstance().getRequestQueue().removeRequestEventListener(heard);
        assertEquals("Rohit", JsonParser.parseString(sent[0]).getAsJsonObject().getAsJsonObject("clientMasterMFD").get("CLIENT_APPNAME1").getAsString());
        // Step two's PEP flag was left as offered: not politically exposed.
        assertEquals("N", JsonParser.parseString(sent[0]).getAsJsonObject().getAsJsonArray("clientFatcaReportUpload").get(0).getAsJsonObject().get("PEP_FLAG").getAsString());

        // PanCheckService, which no screen starts, enqueued as its class expects: PanCheck_S
        // confirms the stored client's unchecked PAN and the service marks it checked.
        assertEquals(0, db.getClientDataById(ums).getOne_pan_status());
        PanCheckService.enqueueWork(a, new Intent().putExtra("ums", ums));
        assertTrue("PAN checked", AppHost.waitFor(() -> db.getClientDataById(ums).getOne_pan_status() == 1, 20000));
    }

    /** Step one's and step four's own rules stop the form with the app's messages. */
    @Test
    public void badContactPanOrIfscStopsTheStep() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        View one = step(a, 0);
        type(one, R.id.edt_first_name, "Kavya");
        type(one, R.id.edt_email, "kavya.menon@client");
        type(one, R.id.edt_mobile, "9810000031");
        assertEquals(0, next(a, 0));
        assertEquals(a.getString(R.string.inValid_email), SignInTest.closeMessage());
        type(one, R.id.edt_email, "kavya.menon@client.example");
        type(one, R.id.edt_mobile, "1810000031");
        assertEquals(0, next(a, 0));
        assertEquals(a.getString(R.string.inValid_indian_phone), SignInTest.closeMessage());
        type(one, R.id.edt_mobile, "9810000031");
        pickDate(a, one.findViewById(R.id.edt_dob));
        assertEquals(0, next(a, 0));
        assertEquals(a.getString(R.string.pan_number), SignInTest.closeMessage());

        a.view_pager.setCurrentItem(3);
        type(step(a, 3), R.id.edt_account_number_0, "50100011223344");
        type(step(a, 3), R.id.edt_ifce_code_0, "HDFC00002");
        assertEquals(3, next(a, 3));
        assertEquals(a.getString(R.string.valid_ifsc_11_character), SignInTest.closeMessage());

        // Leaving the unsaved form asks first; going on closes it, back to the screen under it.
        a.onBackPressed();
        Dialog leave = AppHost.dialogWith(R.id.card_lyt_continue);
        assertEquals(a.getString(R.string.do_you_want_to_continue_the_process_later), ((TextView) leave.findViewById(R.id.txt_mesg)).getText().toString());
        assertFalse(a.isFinishing());
        leave.findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(a.isFinishing());
    }

    /** Step two: ticking Female, then Male, leaves Male the gender chosen. */
    @Test
    public void maleTickedAfterFemaleIsTheGender() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        a.view_pager.setCurrentItem(1);
        View two = step(a, 1);
        CompoundButton female = (CompoundButton) AppHost.shown(two.findViewById(R.id.checkbox_female));
        CompoundButton male = (CompoundButton) AppHost.shown(two.findViewById(R.id.checkbox_male));
        female.performClick();
        male.performClick();
        assertTrue(male.isChecked() && male.isSelected());
        assertFalse(female.isChecked() || female.isSelected());
    }

    /** A signature removed on the last step is asked for again; the client is not sent. */
    @Test
    public void removedSignatureIsAskedForAgain() {
        AccountCreationActivity a = open("Meera Kapoor", "meera.kapoor@client.example", "9810000004");
        fill(a, "Meera", "Kapoor", "meera.kapoor@client.example", "9810000004", "BQZPK1234M", "50100077889900");
        AppHost.shown(step(a, 4).findViewById(R.id.btn_remove_applicant_1)).performClick();
        AppHost.shown(step(a, 4).findViewById(R.id.btn__next)).performClick();
        String[] shown = new String[1];
        assertTrue(AppHost.waitFor(() -> (shown[0] = SignInTest.closeMessage()) != null, 10000));
        assertEquals(a.getString(R.string.valid_step_five_Applicant_one), shown[0]);
        assertEquals(4, a.view_pager.getCurrentItem());
    }

    /**
     * A mobile number already on file: before creating, the last step lists the clients
     * GetClientListByEmailMobile names for it; Cancel keeps the form unsent.
     */
    @Test
    public void clientsSharingTheMobileAreListedBeforeCreation() {
        AccountCreationActivity a = open("Meera Kapoor", "meera.kapoor@client.example", "9810000004");
        fill(a, "Meera", "Kapoor", "meera.kapoor@client.example", "9810000004", "BQZPK1234M", "50100077889900");
        AppHost.shown(step(a, 4).findViewById(R.id.btn__next)).performClick();
        Dialog same = AppHost.dialogWith(R.id.list_client);
        ListView rows = same.findViewById(R.id.list_client);
        assertEquals(String.format(a.getString(R.string.txt_client_same_mob_email), "2"), ((TextView) same.findViewById(R.id.number_of_clients)).getText().toString());
        TextView first = rows.getAdapter().getView(0, null, rows).findViewById(R.id.row_spn_tv);
        assertEquals("Rahul K Sharma", first.getText().toString());
        same.findViewById(R.id.card_lyt_cancel).performClick();
        assertFalse(same.isShowing());
        AppHost.waitFor(() -> false, 1000);
        assertNull(SignInTest.closeMessage());
        assertEquals(4, a.view_pager.getCurrentItem());
    }

    /** The keyboard's Done on a complete mobile number keeps it, as leaving the field does. */
    @Test
    public void doneOnTheMobileNumberKeepsIt() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        View one = step(a, 0);
        type(one, R.id.edt_email, "kavya.menon@client.example");
        type(one, R.id.edt_mobile, "9810000077");
        ((TextView) one.findViewById(R.id.edt_mobile)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("9810000077", SharedPrefrenceDataMethods.getMobileNo(" MOBILE NUMBER", a));
    }

    /**
     * A sub-broker who creates a client keeps his own joining date and client code, and the
     * thank-you dialog's Continue hands back to the screen that opened the form.
     */
    @Test
    public void partnerKeepsOwnDetailsAndReturnsAfterCreatingClient() {
        AccountCreationActivity a = open("Meera Kapoor", "meera.k@client.example", "9810000033");
        String joined = SharedPrefrenceDataMethods.getSubBrokerJoininDate("SUBBROKER _JOINING_DATE", a);
        String code = SharedPrefrenceDataMethods.getClientcode("Client Code", a);
        fill(a, "Meera", "Kapoor", "meera.k@client.example", "9810000033", "CTYPK3344Q", "50100077889900", true);
        AppHost.shown(step(a, 4).findViewById(R.id.btn__next)).performClick();
        Dialog thanks = AppHost.dialogWith(R.id.card_lyt_continue);
        assertEquals(a.getString(R.string.valid_step_client_registered), ((TextView) thanks.findViewById(R.id.txt_mesg)).getText().toString());
        assertEquals(joined, SharedPrefrenceDataMethods.getSubBrokerJoininDate("SUBBROKER _JOINING_DATE", a));
        assertEquals(code, SharedPrefrenceDataMethods.getClientcode("Client Code", a));
        Intent started = shadowOf(a).peekNextStartedActivity();
        thanks.findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertSame("no dashboard started", started, shadowOf(a).peekNextStartedActivity());
    }

    /** The signed-in client's own details (GetClientDetailV2_S), as the profile editor opens them. */
    private static ClientCreationBean ownDetails() {
        assertNotNull(AppHost.signIn("rahul.sharma@client.example", "Client@123"));
        return EditProfileManager.getClientCreationBean();
    }

    /** Reopened for update, a second applicant whose saved occupation the master lacks still opens. */
    @Test
    public void secondApplicantWithAnOccupationNotInTheMasterOpens() {
        ClientCreationBean bean = ownDetails();
        bean.getClientMasterMFD().setCLIENTAPPNAME2("Anita");
        ClientFatcaReportUpload second = new ClientFatcaReportUpload();
        second.setOCCCODE("09");
        second.setINCSLAB("34");
        bean.getClientFatcaReportUpload().add(second);
        AccountCreationActivity a = AppHost.launch(AccountCreationActivity.class, new Intent(AppHost.app(), AccountCreationActivity.class).putExtra(AccountCreationActivity.CLIENT_CREATION_BEAN, bean));
        AppHost.waitFor(() -> false, 500);
        assertEquals("10 to 25 Lacs|", choice(a, 2, R.id.spinner_income_tab_applicant2));
    }

    /** A demat client reopened for update stays demat, with his depository details, on step four's Next. */
    @Test
    public void dematClientStaysDematOnUpdate() {
        ClientCreationBean bean = ownDetails();
        bean.getClientMasterMFD().setCLIENTTYPE("D");
        bean.getClientMasterMFD().setCLIENTDEFAULTDP("CDSL");
        bean.getClientMasterMFD().setCLIENTCDSLDPID("12081600");
        bean.getClientMasterMFD().setCLIENTCDSLCLTID("00012345");
        AccountCreationActivity a = AppHost.launch(AccountCreationActivity.class, new Intent(AppHost.app(), AccountCreationActivity.class).putExtra(AccountCreationActivity.CLIENT_CREATION_BEAN, bean));
        AppHost.waitFor(() -> false, 500);
        a.view_pager.setCurrentItem(3);
        next(a, 3);
        assertEquals("D", a.clientMasterMFD.getCLIENTTYPE());
        assertEquals("12081600", a.clientMasterMFD.getCLIENTCDSLDPID());
    }

    /** Step one filled for Kavya but her PAN: name, email, mobile, date of birth and the code she was sent. */
    private static View stepOneWithCode(AccountCreationActivity a) {
        View one = step(a, 0);
        type(one, R.id.edt_first_name, "Kavya");
        type(one, R.id.edt_email, "kavya.menon@client.example");
        type(one, R.id.edt_mobile, "9810000031");
        // The keyboard's Next on the email sends the client a code.
        awaitReplies(() -> ((TextView) one.findViewById(R.id.edt_email)).onEditorAction(EditorInfo.IME_ACTION_NEXT), () -> false);
        pickDate(a, one.findViewById(R.id.edt_dob));
        type(one, R.id.edt_otp, Backend.lastOtp("9810000031"));
        return one;
    }

    /** Next tapped with the code as soon as a KYC-verified PAN is typed: the wait dialog holds the tap until the PAN check answers and marks the PAN verified. */
    @Test
    public void nextTappedWhileThePanIsCheckedWaitsForTheCheck() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        View one = stepOneWithCode(a);
        type(one, R.id.edt_aaplicant_two_pan_number, "AQWPM7788K");
        // A finger's tap lands on Next only when no wait dialog covers the form.
        Dialog top = ShadowDialog.getLatestDialog();
        if (top == null || !top.isShowing())
            one.findViewById(R.id.btn_next).performClick();
        TextView kyc = one.findViewById(R.id.txt_kyc_status);
        assertTrue("PAN check answered", AppHost.waitFor(() -> "KYC: Verified".contentEquals(kyc.getText()), 10000));
    }

    /** The third holder's PAN typed while the second holder's is still being checked: the wait dialog holds the typing until that check answers, so the second holder's PAN gets its own answer. */
    @Test
    public void nextHolderPanTypedWhileAPanIsCheckedWaitsForTheCheck() {
        AccountCreationActivity a = open("Kavya Menon", "kavya.menon@client.example", "9810000031");
        View one = stepOneWithCode(a);
        awaitReplies(() -> type(one, R.id.edt_aaplicant_two_pan_number, "AQWPM7788K"), () -> false);
        assertEquals(1, next(a, 0));
        View two = step(a, 1);
        AppHost.shown(two.findViewById(R.id.txt_add_Account)).performClick();
        type(two, R.id.edt_aaplicant_two_pan_number, "BQZPK1234M");
        // A finger types on only when no wait dialog covers the form.
        Dialog top = ShadowDialog.getLatestDialog();
        if (top == null || !top.isShowing())
            type(two, R.id.edt_aaplicant_three_pan_number, "AVSPS4321B");
        assertTrue("second holder's PAN answered", AppHost.waitFor(() -> a.clientCreationBean.getTwo_pan_status() == 1, 10000));
    }
}
