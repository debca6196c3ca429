/*
 * Lets the client choose one bank mandate to pay every SIP scheme of a questionnaire plan, then
 * hands over to the confirmation screen. onCreate reads survey_id and builds the views. It then
 * either skips straight to openConfirmPurchase when no selected scheme has SIP checked, or
 * requests the client's mandates. onSuccessResponse fills mandates and the adapter rows in the
 * same order, so a checked list position indexes both. onContinue writes the chosen mandate onto
 * each SIP scheme of the shared SchemeListManager selection before opening confirmation.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Mandate step of a goal plan bought from the questionnaire: the client's bank mandates
 * (GetClientMandateList) are listed, the one picked pays every SIP of the plan, then the order is
 * confirmed on ConfirmPurchaseActivity under the plan's survey id. A plan without a SIP needs no
 * mandate and goes straight on.
 */
public class QuestionaireMandateActivity extends BaseActivity {

    private static final String TAG = QuestionaireMandateActivity.class.getSimpleName();

    public LinearLayout layout_back;
    public CardView card_lyt_continue;
    private TextView txt_module_name;
    private TextView txt_no_record;
    private ListView list_mandate;
    /**
     * Plan id from the starting intent, 0 when the extra is absent; it is only forwarded to the
     * confirmation screen.
     */
    private int survey_id;
    /**
     * Usable mandates in the same order as the adapter rows, so the checked row's position is also
     * the index here.
     */
    private final List<ObjMandateList> mandates = new ArrayList<>();
    private ArrayAdapter<String> mandateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionaire_mandate);
        setStatusBarColor(R.color.color_790023);
        // Read before the no-SIP shortcut below, since openConfirmPurchase forwards it on both
        // paths.
        survey_id = getIntent().getIntExtra("survey_id", 0);
        init();

        // A plan without any SIP scheme needs no mandate; returning skips the request, and
        // openConfirmPurchase has already finished this screen.
        if (!hasSip()) {
            openConfirmPurchase();
            return;
        }
        getMandateList();
    }

    private void init() {
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.txt_select_mandate));
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(v -> finish());
        txt_no_record = findViewById(R.id.txt_no_record);
        list_mandate = findViewById(R.id.list_mandate);
        // Single choice mode, together with the single-choice row layout, gives each row a radio
        // mark and is what makes getCheckedItemPosition in onContinue meaningful.
        list_mandate.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mandateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        list_mandate.setAdapter(mandateAdapter);
        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        card_lyt_continue.setOnClickListener(v -> onContinue());
    }

    /**
     * True as soon as one scheme in the shared selection has SIP checked; a null selection counts
     * as no SIP.
     */
    private boolean hasSip() {
        if (SchemeListManager.getSelectedSchemeList() == null)
            return false;
        for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
            if (scheme.isCheckSIP())
                return true;
        }
        return false;
    }

    private void getMandateList() {
        // Falls back to an empty client code when the profile bean or its master record is
        // missing, so the request is still sent.
        String clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : "";
        Utils.showLog(TAG, "API_CALL -> https://api.fundapp.example/api/GetClientMandateList?Client_Code=" + clientCode);
        executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/GetClientMandateList?Client_Code=" + clientCode, null);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        MandateList mandateList = new Gson().fromJson(response.toString(), MandateList.class);
        MandateManager.setClientCreationBean(mandateList);
        // Both lists are cleared before refilling, so a repeated response replaces the rows rather
        // than adding to them.
        mandates.clear();
        List<String> rows = new ArrayList<>();
        if (mandateList.getObjMandateList() != null) {
            for (ObjMandateList mandate : mandateList.getObjMandateList()) {
                // Entries without a mandate id are left out of both lists, because that id is what
                // onContinue copies onto the schemes.
                if (TextUtils.isEmpty(mandate.getMandateId()))
                    continue;
                mandates.add(mandate);
                // Bank and account go on the first line, then id, type, amount and status, each
                // missing part dropped; e.g. bank BANK A, account 1234, id M1, no type, amount
                // 5000.75, status APPROVED gives "BANK A - 1234" over "M1  Rs. 5000  APPROVED",
                // longValue cutting the fraction.
                rows.add((mandate.getBANK() == null ? "" : mandate.getBANK())
                        + (TextUtils.isEmpty(mandate.getAccountNumber()) ? "" : " - " + mandate.getAccountNumber())
                        + "\n" + mandate.getMandateId()
                        + (TextUtils.isEmpty(mandate.getMandateTypeName()) ? "" : " (" + mandate.getMandateTypeName() + ")")
                        + (mandate.getAmount() == null ? "" : "  Rs. " + mandate.getAmount().longValue())
                        + (TextUtils.isEmpty(mandate.getStatus()) ? "" : "  " + mandate.getStatus()));
            }
        }
        mandateAdapter.clear();
        mandateAdapter.addAll(rows);
        mandateAdapter.notifyDataSetChanged();
        if (mandates.size() > 0) {
            list_mandate.setVisibility(View.VISIBLE);
            txt_no_record.setVisibility(View.GONE);
            // The first mandate is checked up front so Continue works without a tap.
            list_mandate.setItemChecked(0, true);
        } else {
            list_mandate.setVisibility(View.GONE);
            txt_no_record.setVisibility(View.VISIBLE);
        }
    }

    private void onContinue() {
        if (mandates.size() == 0) {
            // The validation text is a format string filled with the first SIP scheme's name.
            Utility.showDialogValidation(mActivity, String.format(getString(R.string.txt_no_mandate_list_), firstSipSchemeName()));
            return;
        }
        int position = list_mandate.getCheckedItemPosition();
        // INVALID_POSITION means no row is checked; a position past the mandate list is refused
        // too.
        if (position == ListView.INVALID_POSITION || position >= mandates.size()) {
            Utility.showDialogValidation(this, "Please select mandate.");
            return;
        }
        ObjMandateList mandate = mandates.get(position);
        // The one chosen mandate goes onto every SIP scheme; schemes without SIP are left
        // untouched.
        for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
            if (scheme.isCheckSIP()) {
                scheme.getXsipTransaction().setXSIPMANDATEID(mandate.getMandateId());
                scheme.getXsipTransaction().setMandateType(mandate.getMandateType());
                // The amount is stored as a whole-number string, e.g. 25000.0 becomes "25000";
                // with no amount the scheme keeps its earlier value.
                if (mandate.getAmount() != null)
                    scheme.setMandateAmount(String.valueOf(mandate.getAmount().longValue()));
            }
        }
        openConfirmPurchase();
    }

    /**
     * Name of the first SIP scheme in selection order, or an empty string when none has SIP.
     */
    private String firstSipSchemeName() {
        for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
            if (scheme.isCheckSIP())
                return scheme.getSchemeName();
        }
        return "";
    }

    /**
     * The last scheme's flags are passed, as QuestionaireSchemesActivity does for several schemes.
     */
    private void openConfirmPurchase() {
        boolean isBuyMore = false;
        boolean isOneTime = false;
        // Both flags stay false for a null or empty selection.
        if (SchemeListManager.getSelectedSchemeList() != null)
        for (Scheme scheme : SchemeListManager.getSelectedSchemeList()) {
            isBuyMore = scheme.isBuyMore();
            isOneTime = scheme.isCheckSIPOneTime();
        }
        Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
        intent.putExtra("BUY_MORE", isBuyMore);
        intent.putExtra("Scheme_type", isOneTime);
        intent.putExtra("survey_id", survey_id);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from confirmation does not
        // return to the mandate list.
        finish();
    }
}
