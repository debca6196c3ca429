/*
 * Shows the users recorded against one shared link. onCreate reads the link from the LINK_KEY
 * extra, URL-encodes it and calls call2. call2 sends a GET for the link's clicked-user info; when
 * the reply's nested status code is 200 and its user array is non-empty, it maps each entry to a
 * SharedUserListModel and attaches a No_clicks_adapter to the list. The progress dialog opened
 * before the request is hidden in both the success and the error callback. The cancel text and the
 * back layout both close the screen.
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
import com.ralvodex.production.adapter.No_clicks_adapter;
import com.ralvodex.production.model.refferalModel.SharedUserListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoOfClickActvty extends BaseActivity implements View.OnClickListener {

    TextView cancel_tv;

    /**
     * linkurl holds the raw LINK_KEY extra and linkurl1 its UTF-8 URL-encoded form, which is the
     * value appended to the request; linkurl1 stays null until onCreate sets it.
     */
    String linkurl = "",linkurl1;

    RecyclerView user_details_list;
    /**
     * Rebuilt from scratch on each successful non-empty response and handed to a new adapter, so
     * rows from an earlier response are not kept.
     */
    ArrayList<SharedUserListModel> arrayList;
    LinearLayout layout_back;

    private void call2() {
        // Without a network the method returns before the progress dialog is shown, so no dialog
        // is left open and the list simply stays empty.
        if (! Common.isNetworkAvailable(NoOfClickActvty.this)) {
            return;
        }

        showProgressDialog();

        String logApiUrl="https://api.fundapp.example/api/GetContentBasedClickedUserInfo?link="+linkurl1;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, logApiUrl ,  null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                // Reads the "response" object; if it is missing, status is null and the status code
                // is treated as empty.
                JSONObject status=  response.optJSONObject("response");
                // The status code is read as a string and compared without case, so both a numeric
                // 200 and the text "200" pass the check.
                String statusCode = status == null ? "" : status.optString("status_code");
                if (statusCode.equalsIgnoreCase("200")) {
                    JSONArray jsonArray = response.optJSONArray("ContentBasedReferralUserInfo");
                    // A missing or empty array, like a status other than 200, leaves the
                    // RecyclerView without an adapter, so nothing is listed and no message is
                    // shown.
                    if (jsonArray != null && jsonArray.length()>0) {
                        arrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            SharedUserListModel sharedUserListModel = new SharedUserListModel();

                            JSONObject jsonObject = jsonArray.optJSONObject(i);

                            // optString yields an empty string for a missing key, so a field the
                            // server omits ends up blank in the model rather than null.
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

                        // A new adapter is created for each response instead of updating an
                        // existing one.
                        No_clicks_adapter adapter = new No_clicks_adapter(arrayList);
                        user_details_list.setAdapter(adapter);

                    }


                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();

                // hideProgressDialog has already run above, so the dialog is dismissed even when
                // this early return skips the rest.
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
        // getHeaders is called here only to log them; Volley declares AuthFailureError on it, so
        // the call needs this catch even though the override just returns the default headers.
        try {
            Utility.logDebug("", "Request begin: "+ jsonObjectRequest.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }

        Utility.logDebug("", "Request begin: "+ jsonObjectRequest.getUrl());

        // A 40000 ms timeout with 0 retries means one attempt that fails after 40 seconds without
        // a reply; the backoff multiplier is never applied because no retry happens.
        int MY_SOCKET_TIMEOUT_MS = 40000;
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy( MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request is queued through ProvidentialApplicationClass.getInstance(); its callbacks
        // run later, after call2 has returned.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    @Override
    public void onClick(View v) {

        // Both the cancel text and the back layout finish the activity; any other view id falls
        // through without action.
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

        setContentView(R.layout.no_of_click_actvty);
        user_details_list = findViewById(R.id.user_details_list);
        layout_back = findViewById(R.id.layout_back);
        // The layout manager is set before call2 runs, so the RecyclerView can lay out rows as
        // soon as the response attaches the adapter.
        user_details_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        layout_back.setOnClickListener(this);

        try {
            // If the intent has no extras, getExtras() returns null and this line throws; the
            // catch below only logs it, and call2 is never made. URLEncoder turns a link such as a
            // b&c into a+b%26c, so it fits in the query string.
            linkurl = getIntent().getExtras().getString("LINK_KEY", "");
            linkurl1= URLEncoder.encode(linkurl,"UTF-8");
            Utils.showLog("linkurl1",""+linkurl1);

            call2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
