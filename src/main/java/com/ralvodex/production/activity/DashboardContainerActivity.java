/*
 * Hosts one of several dashboard screens, chosen by the integer "type" intent extra: setData
 * either starts ClientRefferal_TABActivity (type 1) or puts AlertsFragment (4), SipDeclineFragment
 * (3) or DailyTransactionFrg (2) into R.id.container, and it sets the header title. onCreate must
 * call init before setData, because setData writes to the title and filter views that init looks
 * up. For type 3 with an empty local client table, the client list is fetched from the server
 * first, and the fragment is added only in onSuccessResponse once the rows are stored. Filter
 * screens opened from the header icon return through onActivityResult, which passes the result to
 * the fragment that matches the request code.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.AlertsFragment;
import com.ralvodex.production.fragment.DailyTransactionFrg;
import com.ralvodex.production.fragment.SipDeclineFragment;
import com.ralvodex.production.model.GetClientDetail.ClientListCompleteResponse;
import com.ralvodex.production.model.GetClientDetail.ClientRequest;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

public class DashboardContainerActivity extends BaseActivity {
    private final int DAILY_TRANSACTION_CODE = 1;
    private final int SIP_TRANSACTION_CODE = 2;
    private TextView txt_edit;
    public LinearLayout layout_back;
    private LinearLayout filter_icon;
    private DatabaseManager databaseManager;
    private TextView txt_module_name;
    /**
     * Set from the "isBack" extra; when true, leaving this screen rebuilds DashBoardActivity as a
     * fresh task instead of just finishing.
     */
    private boolean isBack = false;

    /**
     * Read once in onCreate. Role 2 gives the subbrokers title for type 1, and role 5 gives the
     * alerts title for type 4.
     */
    private int LoginRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_container_layout);
        Utils.showLog("Open_DashboardContainerActivity", "OK", "", "");
        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // isBack stays false unless the caller passes true.
        if (getIntent().getBooleanExtra("isBack", false)) {
            isBack = getIntent().getBooleanExtra("isBack", false);
        }
        setStatusBarColor(R.color.color_790023);
        init();
        setData();
    }

    private void callGetUpadteClientList() {
        ClientRequest clientRequest = new ClientRequest();
        // The timestamp sent here is the one onSuccessResponse saved after the last successful
        // fetch.
        clientRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        clientRequest.setLastUpdatedDatetime(SharedPrefrenceDataMethods.getUpadteTimeStamp("Timestamp", mActivity));
        // Only ClientRequest fields marked @Expose end up in the JSON body.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonData = gson.toJson(clientRequest);
        Utility.logError("JSON", jsonData);
        // The reply arrives in onSuccessResponse, which stores the clients and then shows
        // SipDeclineFragment.
        executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/GetUpdatedClientList", jsonData);
    }

    private void init() {
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(view -> {
            if (isBack) {
                Intent i = new Intent(this, DashBoardActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                // DashBoardActivity becomes the only screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            } else {
                finish();
            }


        });
        txt_edit = findViewById(R.id.txt_edit);
        txt_edit.setVisibility(View.GONE);
        txt_module_name = findViewById(R.id.txt_module_name);
        filter_icon = findViewById(R.id.filter_icon);
        // At first the icon shows only for type 2; setData also makes it visible for type 3.
        if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == SIP_TRANSACTION_CODE) {
            filter_icon.setVisibility(View.VISIBLE);
        } else {
            filter_icon.setVisibility(View.GONE);
        }
        filter_icon.setOnClickListener(view -> {
            // Type 2 opens DailyTransactionFilter with request 1, and any other type opens
            // SipFilter with request 2. onActivityResult routes request 1 to DailyTransactionFrg
            // and every other code to SipDeclineFragment.
            if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == SIP_TRANSACTION_CODE)
                startActivityForResult(new Intent(DashboardContainerActivity.this, DailyTransactionFilter.class), 1);
            else
                startActivityForResult(new Intent(DashboardContainerActivity.this, SipFilter.class), 2);
        });
    }


    private void setData() {
        if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == DAILY_TRANSACTION_CODE) {

            // Type 1 adds no fragment. It starts ClientRefferal_TABActivity on top, and this
            // activity only sets the title underneath.
            startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));
            if (LoginRole == 2) {
                txt_module_name.setText(getString(R.string.txt_subbrokers).toUpperCase());
            } else {
                txt_module_name.setText(getString(R.string.clients).toUpperCase());
            }

        } else if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == 4) {
            setFragment(R.id.container, new AlertsFragment(), AlertsFragment.TAG, false);
            if (LoginRole == 5) {
                txt_module_name.setText(getString(R.string.alerts).toUpperCase());
            } else {
                txt_module_name.setText(getString(R.string.txt_notification).toUpperCase());
            }

        } else if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == 3) {
            // If the local client table already has rows, the fragment is shown at once. If it is
            // empty, nothing is added until the server fetch succeeds.
            if (databaseManager.getClientList().size() > 0) {
                setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG);
            } else {
                callGetUpadteClientList();
            }
            txt_module_name.setText(getString(R.string.sipDeclines).toUpperCase());
            filter_icon.setVisibility(View.VISIBLE);
        } else if (getIntent().getIntExtra("type", DAILY_TRANSACTION_CODE) == SIP_TRANSACTION_CODE) {
            setFragment(R.id.container, new DailyTransactionFrg(), DailyTransactionFrg.TAG, false);
            txt_module_name.setText(getString(R.string.dailyTransaction).toUpperCase());
            filter_icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // The null check skips forwarding when the fragment is not attached, for example while
            // the type-3 client fetch is still pending.
            if (getSupportFragmentManager().findFragmentByTag(DailyTransactionFrg.TAG) != null) {
                ((DailyTransactionFrg) getSupportFragmentManager().findFragmentByTag(DailyTransactionFrg.TAG)).onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (getSupportFragmentManager().findFragmentByTag(SipDeclineFragment.TAG) != null) {
                ((SipDeclineFragment) getSupportFragmentManager().findFragmentByTag(SipDeclineFragment.TAG)).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //Manage the back press
    @Override
    public void onBackPressed() {
        // Behaves the same as the header back button set up in init.
        if (isBack) {
            Intent i = new Intent(this, DashBoardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    private static final int MY_PERMISSIONS_REQUEST = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                int i = 0;
                // The loop stops at the first result that is not 0 (PERMISSION_GRANTED). For
                // [0,0], i reaches 2, equals the length and counts as granted. For [0,-1], it
                // breaks at i=1 and shows the dialog. An empty array leaves i=0 and also counts as
                // granted.
                for (i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        break;
                    }
                }
                if (i == grantResults.length) {
                    // Permission granted.
                    startActivity(new Intent(mActivity, ClientRefferal_TABActivity.class));
                } else {
                    Utility.showDialogValidation(mActivity, "Required permission not granted");
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        // Every success response is parsed as a client list, because callGetUpadteClientList is
        // the only request this activity sends.
        ClientListCompleteResponse responseData = new Gson().fromJson(response.toString(), ClientListCompleteResponse.class);

        // Any other status stores nothing and adds no fragment, so the container stays empty.
        if (responseData.getResponse().getStatusCode() == 200) {

            // The time is saved before the rows are inserted, and the next callGetUpadteClientList
            // sends it as the last-updated value.
            SharedPrefrenceDataMethods.setUpadteTimeStamp(Utility.getCurrentDateTime(), this, "Timestamp");
            ArrayList clientLists = responseData.getClientList();

            // The insert runs off the main thread. The fragment is added through runOnUiThread
            // only after the insert returns, so the rows are written before SipDeclineFragment is
            // created.
            new Thread(() ->
            {
                databaseManager.insertUpdatedClientData(clientLists);
                runOnUiThread(() -> setFragment(R.id.container, new SipDeclineFragment(), SipDeclineFragment.TAG));
            }).start();

        }
    }
}
