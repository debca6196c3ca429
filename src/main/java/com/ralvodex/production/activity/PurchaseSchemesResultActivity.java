/*
 * Shows the result of each scheme in the current purchase and, for role 5, leads into payment.
 * init reads the login role, binds the header and the sip_payment button, and builds a
 * PurchaseSchemesAdapter over SchemeListManager's selected list with this activity as its
 * PaymentLinkListner. onPayment stores a payment link, shows the button and may open
 * PaymentActivity automatically. A broadcast on ACTION_SCHEME_STATUS_CHANGED, registered from
 * onStart to onStop, refreshes the rows and hides the progress dialog that init shows. The back
 * key, the header back button and the cancel button all open the delete-all-investments dialog
 * instead of leaving.
 */
package com.ralvodex.production.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.PurchaseSchemesAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.PaymentLinkListner;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

public class PurchaseSchemesResultActivity extends BaseActivity implements View.OnClickListener, PaymentLinkListner {

    /**
     * The only action registered for schemeStatusReceiver in onStart.
     */
    public static final String ACTION_SCHEME_STATUS_CHANGED = "scheme.status.changed";
    public LinearLayout layout_back, layout_cancel_btn;
    public ImageView img_back;
    public CustomRobotoRegularTextView txt_module_name;
    private CustomRobotoRegularTextView sip_payment;
    private RecyclerView recycler_view_purchase_investment;
    private PurchaseSchemesAdapter purchaseSchemesAdapter;
    private String PaymentLink;
    /**
     * Role 5 gets a "Pay" button and automatic payment launch; every other role gets "View Order",
     * which returns to the dashboard.
     */
    private int LoginRole;

    /**
     * These actions are not registered by this activity.
     */
    public static final String
            ACTION_SCHEME_SPREAD_TRANSACTION = "scheme.status.spread",
            ACTION_SCHEME_SWITCH_TRANSACTION = "scheme.status.switch",
            ACTION_SCHEME_SELL_TRANSACTION = "scheme.status.sell",
            ACTION_ALERT_COUNT = "alert.count",
            ACTION_SCHEME_STP_TRANSACTION = "scheme.status.stp";

    /**
     * Each broadcast lowers ConfirmPurchaseActivity.investmentCount by one and redraws all rows,
     * but only once the adapter exists. The dialog is hidden in every case.
     */
    private BroadcastReceiver schemeStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.showLog("PurchaseSchemesResultActivity", "BroadcastReceiver_method called");
            if (purchaseSchemesAdapter != null) {
                ConfirmPurchaseActivity.investmentCount--;
                purchaseSchemesAdapter.notifyDataSetChanged();
                Utils.showLog("onReceive", "Scheme status get updated!");
            }
            hideProgressDialog();
        }
    };

    private void init() {
        Utils.showLog("Open_PurchaseSchemesResultActivity", "OK");
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        recycler_view_purchase_investment = findViewById(R.id.recycler_view_purchase_investment);
        layout_back = findViewById(R.id.layout_back);
        img_back = findViewById(R.id.img_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        txt_module_name = findViewById(R.id.txt_module_name);
        sip_payment = findViewById(R.id.sip_payment);
        if(LoginRole != 5){
            sip_payment.setText(getString(R.string.txt_view_order));
        }  else {
            sip_payment.setText(getString(R.string.pay));
        }
        //////////common header item
        txt_module_name.setText(R.string.purchase_status);
        layout_cancel_btn.setVisibility(View.GONE);
        layout_back.setVisibility(View.VISIBLE);
        layout_back.setOnClickListener(this);
        layout_cancel_btn.setOnClickListener(this);
        sip_payment.setOnClickListener(this);
        img_back.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.hamberger));
        setUpRecyclerView();
        // Shown after the list is set up. In this class only the status receiver hides it.
        showProgressDialog();
    }


    private void setUpRecyclerView() {
        // Both stored values are set to -1 before the adapter is created over the scheme list.
        SharedPrefrenceDataMethods.settransSuccess(mActivity, -1);
        SharedPrefrenceDataMethods.settransFail(mActivity, -1);
            // The buy_more extra defaults to false when it is absent.
            purchaseSchemesAdapter = new PurchaseSchemesAdapter(mActivity, SchemeListManager.getSelectedSchemeList(), this, getIntent().getBooleanExtra("buy_more", false));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_view_purchase_investment.setLayoutManager(layoutManager);
            recycler_view_purchase_investment.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            recycler_view_purchase_investment.setAdapter(purchaseSchemesAdapter);
    }

    /**
     * Back never finishes this screen directly; leaving goes through the delete-all-investments
     * dialog.
     */
    @Override
    public void onBackPressed() {
        Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
            case R.id.sip_payment:
                // Matches the button text chosen in init, so "View Order" goes to the dashboard
                // and "Pay" opens the payment page.
                if (LoginRole != 5) {
                    Intent intent = new Intent(PurchaseSchemesResultActivity.this, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Payment", "Back");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PurchaseSchemesResultActivity.this, PaymentActivity.class);
                    // PaymentLink is still null if onPayment never received showButton true.
                    // PaymentActivity then loads nothing, because it skips empty URLs.
                    intent.putExtra("Extra Payment Url", PaymentLink);
                    startActivity(intent);
                }
                break;
            case R.id.layout_cancel_btn:
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showLog("Open_PurchaseSchemesResultActivity", "OK","","");
        setContentView(R.layout.activity_purchase_investment_result);
        setStatusBarColor(R.color.color_790023);
        init();
    }

    @Override
    public void onPayment(String PaymentLink, boolean showButton) {
        // When showButton is false, a button already on screen stays visible; only one that is not
        // shown is set to GONE.
        if(showButton){
            this.PaymentLink = PaymentLink;
            sip_payment.setVisibility(View.VISIBLE);
        } else {
            if(!sip_payment.isShown()) {
                sip_payment.setVisibility(View.GONE);
            }
        }
        // Open payment once the running success count reaches the expected count on a first-order scheme
        int count = 0;
        // Success counts are added up in list order, and payment opens at the first scheme where
        // the total equals checkSuccessCOUNT and FIRSTORDERFLAG is "Y". For example, with a target
        // of 3 and counts 1 and 2, the total is 1 and then 3, so the second scheme is checked.
        // Once the total passes the target it cannot match again.
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            count = count + SchemeListManager.getSelectedSchemeList().get(i).getSuccessCount();
            String mandte = SchemeListManager.getSelectedSchemeList().get(i).getMandteType();
            // Every scheme visited must have a non-null XSIP transaction.
            String firsotederflag = SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getFIRSTORDERFLAG();

            if (count == ConfirmPurchaseActivity.checkSuccessCOUNT) {
                if (!TextUtils.isEmpty(firsotederflag)) {
                    if (firsotederflag.equalsIgnoreCase("Y")) {
                        if (!TextUtils.isEmpty(this.PaymentLink) && LoginRole == 5) {
                            Intent intent = new Intent(mActivity, PaymentActivity.class);
                            intent.putExtra("Extra Payment Url", this.PaymentLink);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                        // The loop stops at the first matching first-order scheme even when no
                        // payment was opened, because the link was empty or the role is not 5.
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so status updates arrive only while
        // the screen is visible.
        registerAppReceiver(schemeStatusReceiver,
                new IntentFilter(ACTION_SCHEME_STATUS_CHANGED));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(schemeStatusReceiver);
    }

    //show progress dialog
    @Override
    protected void showProgressDialog() {
        // Does nothing when the dialog was never created, and an already showing dialog is not
        // shown again, so repeated calls do not stack.
        if( progressDialog != null ) {
            if( !progressDialog.isShowing() ) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
            }
        }
    }
}
