/*
 * Shows the privacy policy, HTML kept in shared preferences, inside a WebView, and sets the
 * dashboard title. onCreateView inflates the layout. onActivityCreated then finds the views, sets
 * the offline banner and calls setupUiComponent, which needs newsWebview already assigned. When no
 * stored HTML exists, an offline device gets a no-results dialog and an online one is left with an
 * empty page. OnInternetListener keeps the banner in step with later network broadcasts.
 */
package com.ralvodex.production.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

public class PrivacyPolicyFragment extends BaseFragment {
    public static final String TAG = PrivacyPolicyFragment.class.getSimpleName();
    private TextView networkTv;
    private WebView newsWebview;
    private String Tittle;

    public PrivacyPolicyFragment() {
        // Required empty public constructor
    }

    /**
     * Loads the stored HTML with the asset folder as base URL, so relative links and images in it
     * resolve against bundled assets. File-URL access from that content is switched off.
     */
    private void setupUiComponent() {
        newsWebview.setLongClickable(true);
        WebSettings webSettings = newsWebview.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        if (SharedPrefrenceDataMethods.getPrivacy("privacy", getActivity()) != null && !SharedPrefrenceDataMethods.getPrivacy("privacy", getActivity()).equalsIgnoreCase("") &&
                SharedPrefrenceDataMethods.getPrivacy("privacy", getActivity()).length()>0)
        {
            newsWebview.loadDataWithBaseURL("file:///android_asset/", SharedPrefrenceDataMethods.getPrivacy("privacy", getActivity()),
                    "text/html",
                    "UTF-8",
                    null);
            newsWebview.setBackgroundColor(Color.parseColor("#efefdb"));
        } else
        {
            if (!Common.isNetworkAvailable(mActivity))
            {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.no_results_found));
            }
        }
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A broadcast without the "network" extra counts as disconnected and shows the banner.
        boolean isConnected = intent.getBooleanExtra("network", false);

        if (isConnected) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only inside DashBoardActivity; under another host the view setup below
        // still runs.
        if (getActivity() instanceof DashBoardActivity) {
            Tittle = getString(R.string.txt_privacy_policy);
            ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Tittle);
        }
        View v = getView();
        if (v != null) {
            networkTv = v.findViewById(R.id.network_tv);
            if (Common.isNetworkAvailable(mActivity)) {
                networkTv.setVisibility(View.GONE);
            } else {
                networkTv.setVisibility(View.VISIBLE);
            }
            newsWebview = v.findViewById(R.id.newsWebview);
            setupUiComponent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.privacy_layout_fragment, container, false);
    }
}
