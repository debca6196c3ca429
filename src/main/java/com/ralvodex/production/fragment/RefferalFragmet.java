/*
 * Builds the referral screen: it sets a role-dependent title, then issues two GET requests keyed
 * by the user's stored uid. One request, sent through the base class helper, returns content-based
 * referral mappings that onSuccessResponse copies into RefferalListModel objects and shows in a
 * RecyclerView. The other, built directly with Volley in call2, returns the user's referral code,
 * count and link, which fill two text views and the link kept for sharing. Tapping the count opens
 * the referred users screen when the count is above zero, and the share button sends the stored
 * link through a chooser.
 */
package com.ralvodex.production.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.RefferedUersDetailsActvty;
import com.ralvodex.production.adapter.RefferalRecyclerViewAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.refferalModel.RefferalListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefferalFragmet extends BaseFragment implements View.OnClickListener {


    ProgressDialog progressDialog;
    RecyclerView list;
    private ArrayList<RefferalListModel> arrayList;
    /**
     * Stored login role; the values 2, 3 and 4 select the marketing title, and any other value
     * selects the refer title.
     */
    private int LoginRole;
    private TextView reffrerac_count;
    private ImageView share_link_btn;
    /**
     * Referral link from the call2 reply, sent by the share button; it is null until that reply
     * arrives.
     */
    private String reffreLink;
    private String uid;
    private TextView tot_refferal_link_tv;
    /**
     * Defaults to 1 and is replaced by the value that newInstance stores, when arguments are
     * present.
     */
    private int mColumnCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refferal_layout, container, false);

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                // The instanceof check skips setting the title when the host is not
                // DashBoardActivity, which avoids a ClassCastException.
                if (getActivity() instanceof DashBoardActivity) {
                    String title = getString(R.string.marketing).toUpperCase();
                    DashBoardActivity activity = (DashBoardActivity) getActivity();
                    activity.getSupportActionBar().setTitle(title);
                }
            }else {
                if (getActivity() instanceof DashBoardActivity) {
                    String title = getString(R.string.refer).toUpperCase();
                    DashBoardActivity activity = (DashBoardActivity) getActivity();
                    activity.getSupportActionBar().setTitle(title);
                }
            }
        list = view.findViewById(R.id.list);
        reffrerac_count = view.findViewById(R.id.reffrerac_count);
        tot_refferal_link_tv = view.findViewById(R.id.tot_refferal_link_tv);

        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        reffrerac_count.setOnClickListener(this);
        share_link_btn = view.findViewById(R.id.share_link_btn);
        share_link_btn.setOnClickListener(this);
        // uid must be read before both requests, because each one puts it in its URL.
        uid=SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",getActivity());

        // The two requests run independently, so their replies may arrive in either order; each
        // reply updates different views.
        callApi();
        call2();
        return view;
    }

    private void call2() {
        // Without a network connection the request is skipped silently, and the views keep their
        // inflated contents.
        if (!Common.isNetworkAvailable(mActivity)) {

            return;
        }
        showProgressDialog();
        // Method 0 is Volley's GET, and the request has no body.
        Request req = new com.android.volley.toolbox.JsonObjectRequest(0, "https://api.investapp.example/api/GetUserReferralInfoUID?uid="+uid, null,
                response -> {
                    hideProgressDialog();
                    // The status code is compared as a string, ignoring case, and UserInfo must be
                    // present; otherwise nothing is shown.
                    if (response.optJSONObject("response").optString("status_code").equalsIgnoreCase("200")
                            && response.optJSONObject("UserInfo") != null) {
                        // ReferralCode goes to tot_refferal_link_tv and ReferralCount goes to
                        // reffrerac_count; optString yields an empty string for a missing key.
                        String tot_refer_link_cnt=response.optJSONObject("UserInfo").optString("ReferralCode");
                        String reffrer_count=response.optJSONObject("UserInfo").optString("ReferralCount");
                        reffreLink=response.optJSONObject("UserInfo").optString("ReferralLink");
                        tot_refferal_link_tv.setText(tot_refer_link_cnt);
                        reffrerac_count.setText(reffrer_count);
                    }
                }, (VolleyError error) -> {
            // The dialog is hidden on failure as well, and a detached fragment stops here.
            error.printStackTrace();
            hideProgressDialog();
            if (mActivity == null) {
                return;
            }
            if (error instanceof TimeoutError) {
            } else if (error instanceof com.android.volley.NoConnectionError) {
            } else if (error instanceof ServerError) {
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = super.getHeaders();

                return headers;
            }
        };

        // getHeaders is declared to throw AuthFailureError, so logging the headers needs this
        // catch.
        try {
            Utility.logDebug("", "Request begin: " + req.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug("", "Request begin: " + req.getUrl());
        // A 40-second timeout with zero retries, so the backoff multiplier of 1.0 never applies.
        req.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0F));
        // The request runs on the queue held by the application singleton, not on one owned by
        // this fragment.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(req);



    }

    private void callApi() {

        // The query carries the stored uid and an empty ContentBasedReferralTypeId value.
        String URL = "https://api.investapp.example/api/GetContentBasedReferralMapping?uid="
                + uid
                + "&ContentBasedReferralTypeId=";
        executeJsonObjectRequest(Request.Method.GET, URL, null);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        if (response.optJSONObject("response").optString("status_code").equalsIgnoreCase("200")) {
            JSONArray array = response.optJSONArray("ContentBasedReferralMappings");
            // A missing or empty array leaves the list and any earlier adapter untouched.
            if (array != null && array.length() > 0) {
                // A fresh list is built for each reply, so a second reply replaces the earlier
                // rows rather than adding to them.
                arrayList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    RefferalListModel listModel = new RefferalListModel();
                    JSONObject mapping = array.optJSONObject(i);
                    String Id = mapping.optString("Id");
                    // This local uid shadows the field, which keeps the logged-in user's uid for
                    // later requests.
                    String uid = mapping.optString("uid");
                    String ReferrerCode = mapping.optString("ReferrerCode");
                    String ContentBasedReferralTypeId = mapping.optString("ContentBasedReferralTypeId");
                    String TypeName = mapping.optString("TypeName");
                    String ScreenName = mapping.optString("ScreenName");
                    String ProductId = mapping.optString("ProductId");
                    String Product_name = mapping.optString("Product_name");
                    String ISIN = mapping.optString("ISIN");
                    String SchemeCode = mapping.optString("SchemeCode");
                    String SchemeName = mapping.optString("SchemeName");
                    String ReferralLink = mapping.optString("ReferralLink");
                    String LinkVisited = mapping.optString("LinkVisited");
                    String TransactionDone = mapping.optString("TransactionDone");
                    String created_by = mapping.optString("created_by");
                    String created_date = mapping.optString("created_date");
                    String modified_by = mapping.optString("modified_by");
                    String modified_date = mapping.optString("modified_date");

                    listModel.setId(Id);
                    listModel.setUid(uid);
                    listModel.setReferrerCode(ReferrerCode);
                    listModel.setContentBasedReferralTypeId(ContentBasedReferralTypeId);
                    listModel.setTypeName(TypeName);
                    listModel.setSchemeName(ScreenName);
                    listModel.setProductId(ProductId);
                    listModel.setProduct_name(Product_name);
                    listModel.setISIN(ISIN);
                    listModel.setSchemeCode(SchemeCode);
                    listModel.setSchemeName(SchemeName);
                    listModel.setReferralLink(ReferralLink);
                    listModel.setLinkVisited(LinkVisited);
                    listModel.setTransactionDone(TransactionDone);
                    listModel.setCreated_by(created_by);
                    listModel.setCreated_date(created_date);
                    listModel.setModified_by(modified_by);
                    listModel.setModified_date(modified_date);
                    arrayList.add(listModel);
                }

                // The list is made visible and given a new adapter only when at least one mapping
                // was read.
                if (arrayList.size() > 0) {
                    list.setVisibility(View.VISIBLE);
                    RefferalRecyclerViewAdapter reffralAdapter = new RefferalRecyclerViewAdapter(arrayList);
                    list.setAdapter(reffralAdapter);
                }
            }
        }

    }

    private static final String ARG_COLUMN_COUNT = "column-count";

    public RefferalFragmet() {
    }

    @SuppressWarnings("unused")
    public static RefferalFragmet newInstance(int columnCount) {
        RefferalFragmet fragment = new RefferalFragmet();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, as with the public no-argument constructor, mColumnCount stays 1.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.reffrerac_count:
                // The count text is parsed as an integer: "3" opens RefferedUersDetailsActvty,
                // while "0" or empty text does nothing, and non-numeric text such as "N/A" makes
                // parseInt throw a NumberFormatException that is not caught here.
                String countcnt = reffrerac_count.getText().toString();
                if (!TextUtils.isEmpty(countcnt)) {
                    int count = Integer.parseInt(countcnt);
                    if (count > 0) {
                        startActivity(new Intent(getActivity(), RefferedUersDetailsActvty.class));
                    }
                }
                break;
            case R.id.share_link_btn:
                // Any exception while building or starting the chooser is logged instead of
                // propagating.
                try {
                    Intent txtIntent = new Intent(Intent.ACTION_SEND);
                    txtIntent.setType("text/plain");
                    txtIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                    txtIntent.putExtra(Intent.EXTRA_TEXT,reffreLink);
                    startActivity(Intent.createChooser(txtIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
