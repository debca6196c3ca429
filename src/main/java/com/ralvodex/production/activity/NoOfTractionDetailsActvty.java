/*
 * Lists the users who completed a transaction through a shared link. onCreate reads and
 * URL-encodes the LINK_KEY extra, then call2 sends a GET for that link. Whenever the reply has a
 * non-empty ContentBasedReferralUserInfo array, each entry is mapped to a SharedUserListModel and
 * shown through a No_of_TransactionsAdapter. Unlike the click list, this reply is not checked for
 * a status code before the array is read. The request runs asynchronously, and onCreate wires the
 * RecyclerView and the close buttons after call2 returns.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.No_of_TransactionsAdapter;
import com.ralvodex.production.model.refferalModel.SharedUserListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoOfTractionDetailsActvty extends BaseActivity implements View.OnClickListener {

    TextView cancel_tv;

    /**
     * linkurl is the raw LINK_KEY extra and linkurl1 its URL-encoded form used in the query;
     * linkurl1 is null until onCreate's try block sets it.
     */
    String linkurl = "",linkurl1;

    RecyclerView user_details_list;
    /**
     * Replaced by a fresh list on each non-empty response, so rows from earlier responses are not
     * kept.
     */
    ArrayList<SharedUserListModel> arrayList;
    LinearLayout layout_back;

    private void call2() {
        // With no network the method returns before showing the progress dialog, so nothing is
        // requested and the list stays empty.
        if (! Common.isNetworkAvailable(NoOfTractionDetailsActvty.this)) {
            return;
        }

        showProgressDialog();

        String logApiUrl="https://api.fundapp.example/api/GetContentBasedTransactionDoneUsers?link="+linkurl1;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, logApiUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                // Only the array is read here; any status object in the reply is ignored, so rows
                // are listed whenever the array has entries.
                JSONArray jsonArray = response.optJSONArray("ContentBasedReferralUserInfo");


                // A missing or empty array leaves the RecyclerView without an adapter, so nothing
                // is listed and no message is shown.
                if (jsonArray != null && jsonArray.length()>0) {
                    arrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        SharedUserListModel sharedUserListModel = new SharedUserListModel();

                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        // optString returns an empty string for a missing key, so a field the
                        // server omits is stored blank rather than null.
                        String createddate = jsonObject.optString("createddate");
                        String email = jsonObject.optString("email");
                        String name = jsonObject.optString("name");
                        String OrderId = jsonObject.optString("OrderId");
                        String phone = jsonObject.optString("phone");
                        String SchemeName = jsonObject.optString("SchemeName");
                        String TransactionDone = jsonObject.optString("TransactionDone");
                        String urn = jsonObject.optString("urn");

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

                    // A new adapter is built for each response rather than updating an existing
                    // one.
                    No_of_TransactionsAdapter adapter = new No_of_TransactionsAdapter(arrayList);
                    user_details_list.setAdapter(adapter);

                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();

                // The progress dialog is hidden before this check, so it closes even when the
                // method returns early here.
                if (mActivity == null)
                    return;

                if (error instanceof TimeoutError  || error instanceof NoConnectionError) {

                } else if (error instanceof ServerError) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        // getHeaders is called only for logging and is declared to throw AuthFailureError, hence
        // this catch.
        try {
            Utility.logDebug("", "Request begin: "+ jsonObjectRequest.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }

        Utility.logDebug("", "Request begin: "+ jsonObjectRequest.getUrl());

        // The 40000 ms timeout with 0 retries gives a single attempt that fails after 40 seconds
        // without a reply.
        int MY_SOCKET_TIMEOUT_MS = 40000;
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy( MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued through ProvidentialApplicationClass.getInstance(); the listeners above run
        // later, not during this call.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    @Override
    public void onClick(View v) {

        // Both the cancel text and the back layout finish the activity; any other id does nothing.
        switch (v.getId()){
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.layout_back:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.no_of_traction_details_actvty);
        user_details_list = findViewById(R.id.user_details_list);
        layout_back = findViewById(R.id.layout_back);


        // If reading the extra throws, the catch only logs it and call2 below still runs. linkurl1
        // is then null, and the string concatenation sends the query value as the text null.
        try {
            linkurl = getIntent().getExtras().getString("LINK_KEY", "");
            linkurl1= URLEncoder.encode(linkurl,"UTF-8");
            Utils.showLog("linkurl1",""+linkurl1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // call2 runs before the layout manager is set. Volley delivers the response on the main
        // thread, so it can arrive only after onCreate returns, by which time the manager and
        // listeners below are in place.
        call2();
        user_details_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        layout_back.setOnClickListener(this);
    }
}
