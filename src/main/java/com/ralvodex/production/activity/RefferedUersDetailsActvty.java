/*
 * Fetches referral records for the current user code and lists them. onCreate picks the user code
 * from shared preferences according to the login role, then call2 sends a GET request carrying
 * that code and the role. On a 200 status, the response array is mapped into SharedUserListModel
 * objects and shown through ReffredUserDetailsAdapter. The progress dialog shown before sending is
 * hidden in both the success and error callbacks, and the back layout and cancel text both close
 * the screen.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ReffredUserDetailsAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.refferalModel.SharedUserListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefferedUersDetailsActvty extends BaseActivity implements View.OnClickListener {
    RecyclerView user_details_list;
    LinearLayout layout_back;
    TextView cancel_tv;
    ArrayList<SharedUserListModel> arrayList;
    String CLINTCODE;
    /**
     * The login role read in onCreate. It is sent as RoleId and also decides which preference key
     * supplies CLINTCODE.
     */
    int rollid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reffered_uers_details_actvty);
        user_details_list =findViewById(R.id.user_details_list);
        layout_back = findViewById(R.id.layout_back);
        // The layout manager is set before any adapter, so the list can render as soon as call2's
        // callback sets one.
        user_details_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        rollid = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext());
        // For role ids 4 and 3 the code is read under the SubBrokerId key; every other role uses
        // the Client Code key.
        if (rollid == 4 || rollid == 3) {
            CLINTCODE = SharedPrefrenceDataMethods.getClientcode("SubBrokerId", getApplicationContext());
        } else {
            CLINTCODE = SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext());
        }
        cancel_tv=findViewById(R.id.cancel_tv);
        layout_back.setOnClickListener(this);
        call2();
        cancel_tv.setOnClickListener(this);
    }

    private void call2() {

        // Without a network, the method returns before showing the dialog or sending anything, so
        // the list stays empty and no message is shown.
        if (!Common.isNetworkAvailable(this)) {
            return;
        }

        showProgressDialog();

        // method 0 is GET
        JsonObjectRequest request = new JsonObjectRequest(0, "https://api.service.example/api/GetUserReferralInfo" + "?UserCode=" + CLINTCODE + "&RoleId=" + rollid
                , null, response -> {

            hideProgressDialog();

            // Only a status_code of "200" inside the response object fills the list, compared as
            // text and ignoring case. Any other status leaves the list blank.
            JSONObject responseStatus = response.optJSONObject("response");
            String errorcode = responseStatus.optString("status_code");
            if (errorcode.equalsIgnoreCase("200")) {
                JSONArray plaDates = response.optJSONArray("ContentBasedReferralUserInfo");
                // A null or empty array skips building an adapter, so no adapter is set and the
                // screen shows no rows.
                if (null != plaDates && plaDates.length() > 0) {
                    arrayList = new ArrayList<>();
                    for (int i = 0; i < plaDates.length(); i++) {
                        SharedUserListModel sharedUserListModel = new SharedUserListModel();
                        JSONObject object1 = plaDates.optJSONObject(i);
                        // optString gives an empty string for an absent key, so a missing field
                        // leaves the model with empty text rather than null.
                        String createddate = object1.optString("createddate");
                        String email = object1.optString("email");
                        String name = object1.optString("name");
                        String OrderId = object1.optString("OrderId");
                        String phone = object1.optString("phone");
                        String SchemeName = object1.optString("SchemeName");
                        String TransactionDone = object1.optString("TransactionDone");
                        String urn = object1.optString("urn");
                        sharedUserListModel.setCreateddate(createddate);
                        sharedUserListModel.setEmail(email);
                        sharedUserListModel.setName(name);
                        sharedUserListModel.setOrderId(OrderId);
                        sharedUserListModel.setPhone(phone);
                        sharedUserListModel.setSchemeName(SchemeName);
                        sharedUserListModel.setTransactionDone(TransactionDone);
                        sharedUserListModel.setUrn(urn);
                        arrayList.add(sharedUserListModel);
                    }
                    ReffredUserDetailsAdapter adapter = new ReffredUserDetailsAdapter(arrayList);
                    user_details_list.setAdapter(adapter);
                }
            }
        }, error -> {
            error.printStackTrace();
            hideProgressDialog();
            // When the inherited mActivity is null, the callback stops right after hiding the
            // dialog.
            if (mActivity == null) {
                return;
            }
            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            } else if (error instanceof ServerError) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                return super.getHeaders();
            }
        };

        // getHeaders is declared to throw AuthFailureError, so logging the headers needs this
        // catch even though the override only returns the default headers.
        try {
            Utility.logDebug("", "Request begin: " + request.getHeaders());
        } catch (com.android.volley.AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        Utility.logDebug("", "Request begin: " + request.getUrl());

        int socketTimeout = 40000; // 40 seconds
        // Timeout of 40000 ms, 0 retries and a backoff multiplier of 1.0 mean the request is tried
        // once and fails if no response arrives within 40 seconds.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0F);
        request.setRetryPolicy(policy);

        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onClick(View view) {
        // Both the cancel text and the back layout finish the activity; clicks from other views do
        // nothing.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
