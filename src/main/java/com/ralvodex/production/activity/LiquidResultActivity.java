/*
 * Shows the outcome of each selected liquid or spread scheme order and offers payment once a
 * payment link is reported. A progress dialog is shown on creation. While the activity is started,
 * each "scheme.status.changed" broadcast decrements ConfirmPurchaseActivity.investmentCount and
 * refreshes the LiquidResultAdapter, and the dialog is hidden when that count reaches zero.
 * onPayment, the PaymentLinkListner callback given to the adapter, reveals the pay control. Once
 * the summed scheme success counts equal ConfirmPurchaseActivity.checkSuccessCOUNT, it opens
 * PaymentActivity directly.
 */
package com.ralvodex.production.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.LiquidResultAdapter;
import com.ralvodex.production.interfaces.PaymentLinkListner;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

public class LiquidResultActivity extends BaseActivity implements PaymentLinkListner {
    private RecyclerView recycler_view;
    private LiquidResultAdapter liquidResultAdapter;
    private LinearLayout layout_cancel_btn;
    private TextView txt_pay;
    private TextView txt_module_name;
    private LinearLayout layout_back;
    /**
     * Last link received while payment was allowed; the pay control passes it to PaymentActivity.
     */
    private String paymentLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquid_result_layout);
        Utils.showLog("Open_LiquidResultActivity", "OK");
        setStatusBarColor(R.color.color_790023);
        init();
        showProgressDialog();
    }

    public void init() {
        // The activity is passed both as a context and as the PaymentLinkListner.
        liquidResultAdapter = new LiquidResultAdapter(getIntent().getBooleanExtra("isSpread", false), SchemeListManager.getSelectedSchemeList(), this, this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(liquidResultAdapter);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        txt_pay = findViewById(R.id.txt_pay);
        txt_module_name = findViewById(R.id.txt_module_name);
        // Stays hidden until onPayment reports a link with payment allowed.
        txt_pay.setVisibility(View.INVISIBLE);
        layout_back = findViewById(R.id.layout_back);
        if (!getIntent().getBooleanExtra("isSpread", false)) {
            txt_module_name.setText("Liquid order".toUpperCase());
        } else {
            txt_module_name.setText("Spread order".toUpperCase());
        }
        layout_back.setOnClickListener(v -> {
            onBackPressed();
        });

        txt_pay.setOnClickListener(v -> {
            Intent intent = new Intent(LiquidResultActivity.this, PaymentActivity.class);
            intent.putExtra("Extra Payment Url", paymentLink);
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen directly; it only shows the
        // delete-all-investment dialog.
        Utility.showDialogForDeleteInvetment(mActivity
                , getResources().getString(R.string.delete_all_investment));
    }

    @Override
    public void onPayment(String paymentLink, boolean isPaymentAllowed) {
        if (isPaymentAllowed) {
            txt_pay.setVisibility(View.VISIBLE);
            this.paymentLink = paymentLink;
        } else if (!txt_pay.isShown()) {
            txt_pay.setVisibility(View.GONE);
        }
        // Running sum of per-scheme success counts; the first prefix whose sum equals
        // checkSuccessCOUNT triggers payment. Example: counts 1, 0, 2 with checkSuccessCOUNT 3
        // match at the third scheme, and with 1 they match at the first.
        int successCount = 0;
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            successCount += (SchemeListManager.getSelectedSchemeList().get(i).getSuccessCount());
            if (successCount == ConfirmPurchaseActivity.checkSuccessCOUNT) {
                // Reads the paymentLink parameter, not the field, so a non-empty link in this call
                // is enough even when payment was not allowed.
                if (!TextUtils.isEmpty(paymentLink)) {
                    Intent intent = new Intent(mActivity, PaymentActivity.class);
                    intent.putExtra("Extra Payment Url", paymentLink);
                    // Clearing the task leaves PaymentActivity as the only activity, so back from
                    // it does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
            }
        }
    }


    /**
     * Each "scheme.status.changed" broadcast (Scheme sends it when a liquid lump-sum or spread
     * order is answered) counts one investment as finished and refreshes the rows. No decrement
     * happens before the adapter exists.
     */
    private BroadcastReceiver schemeStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (liquidResultAdapter != null) {
                ConfirmPurchaseActivity.investmentCount = ConfirmPurchaseActivity.investmentCount - 1;
                liquidResultAdapter.notifyDataSetChanged();
                Utils.showLog("onReceive", "Scheme status get updated!");
            }
            // Checked even when the adapter is null; the dialog hides only when the shared count
            // lands exactly on zero.
            if (ConfirmPurchaseActivity.investmentCount == 0) {
                hideProgressDialog();
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("scheme.status.changed");
        // Registered only between onStart and onStop, so broadcasts sent while the screen is
        // stopped are not counted.
        registerAppReceiver(schemeStatusReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(schemeStatusReceiver);
    }
}
