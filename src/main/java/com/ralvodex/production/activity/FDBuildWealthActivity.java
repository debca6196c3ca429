/*
 * Shows the schemes of one product category fetched from the server, lets the user pick some, and
 * forwards the picks to the scheme purchase screen. onCreate reads the language setting and the
 * category extras into fields, then init binds the views, builds the adapter over an empty list
 * and posts the scheme-list request. onSuccessResponse later parses the reply and refreshes the
 * adapter. The same handler also serves the product-note download, and the apiCallingAction field
 * decides which branch reads a reply. The chosen schemes are stored in SchemeListManager, and both
 * back paths clear that selection.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FDBuildWealthAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.FD_CompleteXSIPData;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class FDBuildWealthActivity extends BaseActivity implements View.OnClickListener, DownloadProductNotes {

    private RecyclerView buildWealthRecyclerView;
    private ArrayList<FD_Scheme> schemeLists;
    private FDBuildWealthAdapter buildWealthAdapter;
    private TextView internet_bar;
    /**
     * Product id from the launching intent, sent to the server as ProductId; it stays 0 when the
     * intent has no such extra.
     */
    private int Category_id;
    int perform_Action;
    Context mContext;
    String categoryName;
    private LinearLayout recyler_view_linear_layout, backArrowImg;
    /** @noinspection unused*/
    public String page_flag = "";
    /** @noinspection unused*/
    public String scheme_name = "";
    /**
     * Picks the onSuccessResponse branch for a reply. It starts as SCHEMELIST so the reply to the
     * request posted from init is read as the scheme list.
     */
    public ApiCallingAction apiCallingAction = ApiCallingAction.SCHEMELIST;
    /**
     * Language id sent to the server and given to the adapter. onCreate sets it to 2 for a Hindi
     * setting and 1 for English or any other value, before init runs.
     */
    int Language = 1;

    public enum ApiCallingAction {
        SCHEMELIST, CLIENT_DETAIL, GetSchemeListFromProductDetails, PRODUCT_NOTE
    }

    CardView card_lyt_continue;
    ImageView img_back_arrow;
    CustomRobotoRegularTextView txt_module_name,tv_schemes_available;

    private void init() {
        backArrowImg = (LinearLayout) findViewById(R.id.layout_back);
        img_back_arrow = (ImageView) findViewById(R.id.img_back_arrow);
        // The arrow image forwards its click to the enclosing layout, so both run the same back
        // handling in onClick.
        img_back_arrow.setOnClickListener(v -> backArrowImg.performClick());
        txt_module_name = findViewById(R.id.txt_module_name);
        tv_schemes_available= findViewById(R.id.tv_schemes_available);
        buildWealthRecyclerView = findViewById(R.id.recycler_view_build_wealth);
        recyler_view_linear_layout = findViewById(R.id.recyler_view_linear_layout);
        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        txt_module_name.setText(categoryName);
        internet_bar = findViewById(R.id.network_tv);
        // Sets the offline bar's starting state; later changes arrive through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }

        backArrowImg.setOnClickListener(this);
        card_lyt_continue.setOnClickListener(this);

        // The list and the adapter must exist before the request goes out, because
        // onSuccessResponse calls refresh on the adapter.
        schemeLists = new ArrayList<>();
        setUpRecyclerView();
        prepareBuildWealthData(Category_id);
    }

    /**
     * Builds a JSON body with ProductId, LanguageId and an empty SchemeBaseName and posts it
     * through the base class's encrypted request. The reply comes back in onSuccessResponse. If
     * building the JSON throws, the stack trace is printed and no request is sent.
     */
    private void prepareBuildWealthData(int Category_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ProductId", Category_id);
            jsonObject.put("LanguageId", Language);
            jsonObject.put("SchemeBaseName", "");

            String body = jsonObject.toString();
            Utils.showLog("FDBuildWealthActivity", "GetSchemeData_URL-> " + body);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fdinvest.example/api/GetSchemeListFromProduct", body);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpRecyclerView() {
        // The activity is passed as the DownloadProductNotes callback, so the rows can trigger
        // downloadProductNotes.
        buildWealthAdapter = new FDBuildWealthAdapter(schemeLists, mContext, Language, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        buildWealthRecyclerView.setLayoutManager(mLayoutManager);
        buildWealthRecyclerView.setItemAnimator(new DefaultItemAnimator());
        buildWealthRecyclerView.setAdapter(buildWealthAdapter);
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing network extra counts as offline and shows the bar.
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Accepts between one and five selected schemes. With 3 picks, they are stored in
     * SchemeListManager and sent as the list extra to FixedDepositBuySchemesActivity. With 6
     * picks, they are still stored, but the maximum-scheme dialog is shown and nothing is opened.
     * With no picks, or a null list, the minimum-scheme dialog is shown.
     */
    public void continueMethod(){
        if (buildWealthAdapter.getSelectedList()!=null && buildWealthAdapter.getSelectedList().size() > 0) {
            SchemeListManager.setmSchemeList1(buildWealthAdapter.getSelectedList());
            ArrayList<FD_Scheme> selectedList = buildWealthAdapter.getSelectedList();
            if (selectedList.size() <= 5) {
                Intent intent = new Intent(this, FixedDepositBuySchemesActivity.class);
                intent.putExtra("list", selectedList);
                this.startActivity(intent);
            }else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
            }
        }else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.scheme_min));
        }
    }

    @Override
    public void downloadProductNotes(String schemeCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("schemecode", schemeCode);
            // The action is switched before posting, so the reply goes to the PDF download branch
            // of onSuccessResponse and not the scheme-list branch.
            apiCallingAction = ApiCallingAction.PRODUCT_NOTE;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fdinvest.example/api/ProductNote", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the shared selection before closing, as the layout_back click does, so the
        // selection does not outlive this screen.
        SchemeListManager.getSelectedSchemeList1().clear();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                SchemeListManager.getSelectedSchemeList1().clear();
                finish();
                break;

            case R.id.card_lyt_continue:
                continueMethod();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_activity_build_wealth);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_FDBuildWealthActivity","OK");
        // The stored language code is matched without regard to case. For example, "HI" gives 2
        // and "fr" falls back to 1.
        String lang = SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this);
        if (lang.equalsIgnoreCase("en")) {
            Language = 1;
        } else if (lang.equalsIgnoreCase("hi")) {
            Language = 2;
        } else {
            Language = 1;
        }
        if (getIntent() != null &&
                getIntent().hasExtra("Category Id") &&
                !TextUtils.isEmpty("Category Id")) {
            // Besides its own fields, the category id and name are recorded in SchemeListManager;
            // the ACTION extra defaults to 0.
            Category_id = getIntent().getIntExtra("Category Id", 0);
            categoryName = getIntent().getStringExtra("Product NAME");
            SchemeListManager.setType(categoryName);
            SchemeListManager.setCategoryId(Category_id);
            perform_Action = getIntent().getIntExtra("ACTION", 0);
        }
        // mContext must be set before init, because setUpRecyclerView passes it to the adapter.
        mContext = this;
        init();
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Gson parser = new Gson();
        Utils.showLog("FDBuildWealthActivity","onSuccessResponse->"+jsonObject.toString());
        // Each reply is first read as a ContentBasedLinkInfo. If it reports status 200 and holds a
        // referral, a share chooser opens with the referral link as plain text, before the
        // action-based handling below.
        ContentBasedLinkInfo linkInfo = parser.fromJson(jsonObject.toString(), ContentBasedLinkInfo.class);
        if (linkInfo != null && linkInfo.getResponse() != null && linkInfo.getResponse().getStatusCode() == 200) {
            if (linkInfo.getContentBasedReferral() != null) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Share Link");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, linkInfo.getContentBasedReferral().getReferralLink());
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The branch is chosen by the last action set, not by the content of the reply.
        if (apiCallingAction == ApiCallingAction.SCHEMELIST) {
            Utils.showLog("SCHEMELIST", " -- > " + jsonObject.toString());
            FD_CompleteXSIPData completeSIPData= parser.fromJson(jsonObject.toString(), FD_CompleteXSIPData.class);
            if (completeSIPData.getResponse().getStatusCode() == 200) {
                schemeLists= completeSIPData.getSchemeList();
                // An empty list hides the list container and shows the no-schemes text. In both
                // cases the adapter is refreshed with the new list.
                if (schemeLists.size() > 0) {
                    recyler_view_linear_layout.setVisibility(View.VISIBLE);
                    tv_schemes_available.setVisibility(View.GONE);
                } else {
                    recyler_view_linear_layout.setVisibility(View.GONE);
                    tv_schemes_available.setVisibility(View.VISIBLE);
                }
                buildWealthAdapter.refresh(schemeLists);
            }
        } else if (apiCallingAction == ApiCallingAction.PRODUCT_NOTE) {
            Utils.responseDownloadPDFForProductNote(jsonObject, mActivity);
        }
    }
}
