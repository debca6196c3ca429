/*
 * Shows the signed-in user's referral code, referral count and a shareable referral message inside
 * the dashboard. Once the view exists, onActivityCreated binds the text views, sends a GET for
 * referral info keyed by the stored login code and role, and wires the share button.
 * onSuccessResponse fills the views from the parsed reply, or from values saved in shared
 * preferences when the reply has no user info. It also stores the text that the share button later
 * sends.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.ReferralInfoResponse.ReferralInfo;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ReferFragment extends BaseFragment {

    public static final String TAG = ReferFragment.class.getSimpleName();
    private String title;
    private TextView refer_code, referral_count;
    private TextView share_btn;
    /**
     * Text sent by the share button; it stays null until a 200 reply is parsed, so an early tap
     * shares no text.
     */
    private String referral_link;

    private void init(View rootView) {

        refer_code = (TextView) rootView.findViewById(R.id.refer_code);
        share_btn = (TextView) rootView.findViewById(R.id.share_btn);
        referral_count = (TextView) rootView.findViewById(R.id.referral_count);
    }

    private void onClickListener() {

        share_btn.setOnClickListener(v -> {
            Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
            txtIntent.setType("text/plain");
            txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Referral Link");
            txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, referral_link);
            startActivity(Intent.createChooser(txtIntent, "Share via"));
        });
    }

    private void callApi() {

        // The login code and role come from shared preferences and are concatenated straight into
        // the query string.
        String url = "https://api.investapp.example/api/GetUserReferralInfo?UserCode="
                + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getContext())
                + "&RoleId="
                + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getContext());

        // Spaces would make the URL invalid, so each one becomes %20; a stored code of "AB 12" is
        // sent as UserCode=AB%2012.
        url = url.replaceAll(" ", "%20");

        executeJsonObjectRequest(Request.Method.GET, url, null);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        Gson parser = new Gson();
        ReferralInfo referralInfoResponse = parser.fromJson(response.toString(), ReferralInfo.class);

        // Nothing is updated unless the parsed object and its response status exist and the status
        // code is 200; other replies leave the views and referral_link as they were.
        if (referralInfoResponse != null && referralInfoResponse.getResponse() != null) {

            if(referralInfoResponse.getResponse().getStatusCode() == 200) {

                if(referralInfoResponse.getUserInfo() != null) {

                    refer_code.setText(referralInfoResponse.getUserInfo().getReferralCode());
                    referral_count.setText("" + referralInfoResponse.getUserInfo().getReferralCount());
                    // The shared text is the server's message followed directly by the link, with
                    // no separator added here.
                    referral_link = referralInfoResponse.getUserInfo().getReferralMessage() + referralInfoResponse.getUserInfo().getReferralLink();
                } else {

                    // With status 200 but no user info, the referral values saved earlier in
                    // shared preferences are shown instead.
                    refer_code.setText(SharedPrefrenceDataMethods.getReferralCode("Referral Code", getContext()));
                    referral_count.setText("" + SharedPrefrenceDataMethods.getReferralCount("Refferal Count", getContext()));
                    referral_link = SharedPrefrenceDataMethods.getReferralLink("Refferal Link", getContext());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refer, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        title = getString(R.string.refer);
        ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(title);

        View rootView = getView();

        if(rootView != null) {

            // The views are bound before the request so the reply handler finds them set, and the
            // click listener needs share_btn from init.
            init(rootView);
            callApi();
            onClickListener();
        }
    }
}
