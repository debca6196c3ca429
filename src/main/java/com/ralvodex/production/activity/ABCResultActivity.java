/*
 * Shows the outcome of the STP submission made on the confirm screen. onCreate reads the same
 * three extras that screen forwards, and inti binds the views with the retry button hidden.
 * setData repeats the summary fields, then reads the response stored on element 0 of the shared
 * SchemeListManager list to choose a failure or a success view. Success leads to the dashboard
 * with the shared list cleared, retry just closes this screen, and the back key shows a
 * delete-investment dialog instead of leaving.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.STPResponseBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.TransferToRequestBean;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public class ABCResultActivity extends BaseActivity {

    //region Variable Initialization
    private TextView txt_scheme_name, txt_equity_value, txt_latest_nav, txt_frequency, txt_frequency_date;
    private TextView txt_amount_value, txt_transfer_scheme_name, txt_confirm_retry;
    private TextView card_lyt_confirm, txt_failed, txt_result, txt_stp_settelment_date;
    public TextView txt_module_name;
    public LinearLayout layout_back, layout_cancel_btn;

    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    private TransferToRequestBean toRequestBean;
    private InvestmentSummarylist investments;
    private SchemeList schemeList;
    //endregion

    /*************************************************************************************
     * @Description :  [ - For Initialize all the controls in XML. ]
     *************************************************************************************/
    private void inti() {
        txt_scheme_name = (TextView) findViewById(R.id.txt_scheme_name);
        txt_equity_value = (TextView) findViewById(R.id.txt_equity_value);
        txt_latest_nav = (TextView) findViewById(R.id.txt_latest_nav);
        txt_frequency = (TextView) findViewById(R.id.txt_frequency);
        txt_frequency_date = (TextView) findViewById(R.id.txt_frequency_date);
        txt_amount_value = (TextView) findViewById(R.id.txt_amount_value);
        txt_transfer_scheme_name = (TextView) findViewById(R.id.txt_transfer_scheme_name);
        txt_failed = (TextView) findViewById(R.id.txt_failed);
        txt_result = (TextView) findViewById(R.id.txt_result);
        card_lyt_confirm = (TextView) findViewById(R.id.txt_confirm_transaction);
        txt_confirm_retry = findViewById(R.id.txt_confirm_retry);
        // Retry stays hidden unless setData finds a non-200 response.
        txt_confirm_retry.setVisibility(View.GONE);
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        txt_module_name = (TextView) findViewById(R.id.txt_module_name);
        txt_stp_settelment_date = (TextView) findViewById(R.id.txt_stp_settelment_date);
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        txt_module_name.setText(getString(R.string.txt_heading_stp).toUpperCase());
        layout_back.setOnClickListener(v -> onBackPressed());
    }

    /*************************************************************************************
     * @Description :  [ - For set default data from previous screen to UI.]
     *************************************************************************************/
    private void setData() {
        txt_transfer_scheme_name.setText(schemeList.getSchemeName());
        // Uses the same en-IN formatting as the confirm screen, e.g. 25000 gives "Rs. 25,000".
        txt_amount_value.setText("Rs. " + numberFormat.format(new BigDecimal(toRequestBean.getInstallmentAmount())));
        txt_frequency_date.setText(TextUtils.isEmpty(toRequestBean.getStartDate()) ? "" :
                Utility.changeInvestmentConfrim(toRequestBean.getStartDate()));
        txt_frequency.setText(toRequestBean.getFrequencyType());

        txt_scheme_name.setText(investments.getSchemeName());
        txt_equity_value.setText(investments.getSchemeCategoryType());
        // Unlike the confirm screen, the NAV is not first rounded to two places, so the number
        // format's default of at most three fraction digits applies: 12.3456 shows as "Rs. 12.346"
        // here.
        txt_latest_nav.setText(investments.getNAV() != null && investments.getNAV() != 0 ? "Rs. "
                + numberFormat.format(new BigDecimal(investments.getNAV())) : "");
        // Reads the response attached to the first scheme in the shared list, the one the confirm
        // screen submitted, so this depends on the list still holding that scheme.
        STPResponseBean stpResponseBean = SchemeListManager.getSelectedSchemeList().get(0).getStpResponseBean();
        // Any status other than 200 counts as failure: the confirm button is hidden, retry is
        // shown, and the label reads "Failed" with the server message beside it.
        if (stpResponseBean != null && stpResponseBean.getResponse() != null &&
                stpResponseBean.getResponse().getStatusCode() != 200) {
            card_lyt_confirm.setVisibility(View.GONE);
            txt_confirm_retry.setVisibility(View.VISIBLE);
            txt_result.setText(stpResponseBean.getResponse().getMessage());
            txt_failed.setVisibility(View.VISIBLE);
            txt_failed.setText("Failed");
            txt_failed.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_8F0504));
        } else if (stpResponseBean != null && stpResponseBean.getResponse() != null &&
                stpResponseBean.getResponse().getStatusCode() == 200) {
            // On 200 the settlement date from the save details is shown, or left blank when empty.
            // If the bean or its response is null, neither branch runs and these views keep their
            // layout defaults.
            card_lyt_confirm.setVisibility(View.VISIBLE);
            txt_failed.setVisibility(View.VISIBLE);
            txt_result.setText(stpResponseBean.getResponse().getMessage());
            txt_failed.setText("Successful");
            txt_stp_settelment_date.setText(!TextUtils.isEmpty(stpResponseBean
                    .getSTPTransactionSaveResponseDetails().getSettelmentDate()) ? stpResponseBean
                    .getSTPTransactionSaveResponseDetails().getSettelmentDate() : "");
            txt_failed.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_0C9A21));
        }
        card_lyt_confirm.setOnClickListener(v -> {
            // Clearing the shared list ends this submission; the flags start the dashboard as the
            // root of a fresh task, so the earlier screens cannot be returned to.
            SchemeListManager.getSelectedSchemeList().clear();
            Intent intent = new Intent(ABCResultActivity.this, DashBoardActivity.class);
            intent.putExtra("isView", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        txt_confirm_retry.setOnClickListener(v -> {
            // Finishing returns to whatever lies below in the back stack; the confirm screen
            // finished itself before opening this one, so it will not be that screen.
            finish();
        });
    }


    /*************************************************************************************
     * @Description :  [ - On_Back Button press shows the dialog asking to delete
     *                   the investment]
     *************************************************************************************/
    @Override
    public void onBackPressed() {
        // Back never simply closes this screen; the delete-investment dialog handles it instead.
        Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
    }

    /*************************************************************************************
     * @Description :  [ - On_Create method which will trigger our
     *                   Coustom Layout Create]
     *************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_result_layout);
        Utils.showLog("Open_ABCResultActivity", "OK");
        setStatusBarColor(R.color.color_790023);
        // The extras are read before inti and setData run, because setData uses all three objects.
        toRequestBean = getIntent().getParcelableExtra("data");
        investments = getIntent().getParcelableExtra("main");
        schemeList = getIntent().getParcelableExtra("schemeList");
        inti();
        setData();
    }
}
