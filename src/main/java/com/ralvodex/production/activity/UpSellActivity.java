/*
 * Shows a searchable list of up-sell entries fetched from a remote endpoint. On creation the views
 * are bound and initUpsell wires the search bar, back buttons and text listeners. When the network
 * is available it then POSTs a JSON body holding a sub-broker code chosen by the stored login
 * role. The reply is handled in onSuccessResponse, which parses it with Gson and, on status 200
 * with a non-empty list, builds the adapter through initUpSell. Until then the adapter is null, so
 * every search handler checks for it before filtering.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.UpSellList_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.upsell.UpSellAPIModel;
import com.ralvodex.production.model.upsell.UpSellListModel;
import com.ralvodex.production.model.upsell.UpSellListWeb;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class UpSellActivity extends BaseActivity {
    @BindView(R.id.rv_upsell)
    RecyclerView rv_upsell;
    @BindView(R.id.rl_toolbar_upsell)
    RelativeLayout rl_toolbar_upsell, rl_back_upsell_search, rl_upsell_search, rl_root_upsell_search, rl_upsell_search_clear, rl_back_upsell;
    @BindView(R.id.edt_upsell_search)
    EditText edt_upsell_search;
    @BindView(R.id.tv_upsell_no_data)
    TextView tv_upsell_no_data, network_tv;
    /**
     * Refers to the activity itself and serves as the Context for the adapter, the layout manager
     * and the preference reads.
     */
    Context mContext = this;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last non-empty list from a successful reply and is replaced on each such reply.
     */
    List<UpSellListWeb> getupSellListWeb;
    private int LoginRole;
    /**
     * Stays null until the first successful non-empty reply, which is why each search handler
     * checks it first.
     */
    private UpSellList_Adapter upSellList_Adapter;
    InputMethodManager imm;

    /**
     * Tags the request in flight so onSuccessResponse knows which reply it is handling; it is set
     * again just before the request is sent.
     */
    private UpSell_ApiCall upSell_apiCall = UpSell_ApiCall.UpSell;

    /**
     * Has a single value, so every reply that reaches onSuccessResponse is treated as the up-sell
     * list.
     */
    public enum UpSell_ApiCall {
        UpSell
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell);
        ButterKnife.bind(this);
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens over
        // the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Must run after ButterKnife.bind, since it sets listeners on the bound views.
        initUpsell();
    }

    /**
     * Builds a fresh adapter over the given list and attaches it, replacing any earlier adapter.
     * It is called only from onSuccessResponse, with a non-null, non-empty list.
     */
    private void initUpSell(List<UpSellListWeb> upSellListModel) {
        upSellList_Adapter = new UpSellList_Adapter(mContext, upSellListModel);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_upsell.setLayoutManager(linearLayoutManager);
        rv_upsell.setHasFixedSize(false);
        rv_upsell.setNestedScrollingEnabled(false);
        rv_upsell.setAdapter(upSellList_Adapter);
    }

    private void initUpsell() {

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        rl_back_upsell.setOnClickListener(v -> {
            onBackPressed();
        });

        // The role read here decides which stored code is sent as the sub-broker code further
        // down.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        rl_upsell_search_clear.setOnClickListener(view -> {
            // Clearing the text also fires the TextWatcher, which hides this button and resets the
            // filter; the explicit filter call below does the same reset directly.
            edt_upsell_search.setText("");
            try {
                if (upSellList_Adapter != null) {
                    upSellList_Adapter.getFilter().filter(edt_upsell_search.getText().toString().trim());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Leaves search mode by hiding the search bar, clearing the query (which resets the filter
        // through the TextWatcher) and closing the keyboard.
        rl_back_upsell_search.setOnClickListener(view -> {
            rl_root_upsell_search.setVisibility(View.GONE);
            edt_upsell_search.setText("");

            imm.hideSoftInputFromWindow(edt_upsell_search.getWindowToken(), 0);
        });

        rl_upsell_search.setOnClickListener(view -> {
            // The search bar is revealed when the toolbar animation starts, not when it ends, so
            // focus and the keyboard appear at once.
            Animation anim = AnimationUtils.loadAnimation(UpSellActivity.this, R.anim.anim_bottom_to_top);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rl_root_upsell_search.setVisibility(View.VISIBLE);
                    edt_upsell_search.setFocusable(true);
                    edt_upsell_search.requestFocus();

                    if (imm != null) {
                        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system
                        // may decline.
                        imm.showSoftInput(edt_upsell_search, InputMethodManager.SHOW_IMPLICIT);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_toolbar_upsell.startAnimation(anim);
        });

        // Non-empty queries are applied only here, when the keyboard's search key is pressed.
        // Returning true consumes that action, while other actions return false and get default
        // handling.
        edt_upsell_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (upSellList_Adapter != null) {
                    upSellList_Adapter.getFilter().filter(Objects.requireNonNull(edt_upsell_search.getText()).toString().trim());
                }
                return true;
            }
            return false;
        });

        edt_upsell_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int lentxt = edt_upsell_search.getText().length();

                // Typing alone does not filter. Only an empty or all-space query re-filters, with
                // an empty string, to restore the full list, and it also hides the clear button.
                // For example, typing 'ab' shows the clear button and leaves the list unchanged
                // until search is pressed.
                if (edt_upsell_search.getText().toString().trim().equalsIgnoreCase("")) {
                    rl_upsell_search_clear.setVisibility(View.GONE);

                    if (upSellList_Adapter != null) {
                        upSellList_Adapter.getFilter().filter(edt_upsell_search.getText().toString().trim());
                    }
                } else {
                    rl_upsell_search_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Without a network only the banner is shown and no request is made; OnInternetListener
        // later toggles the banner but does not send the request again.
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);

            UpSellAPIModel objUpSellAPIModel = new UpSellAPIModel();

            // Role 2 sends the stored RM code, and any other role sends the stored login code,
            // each converted to a string.
            if (LoginRole == 2) {
                objUpSellAPIModel.setSubbrokercode(String.valueOf(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mContext)));
            } else {
                objUpSellAPIModel.setSubbrokercode(String.valueOf(SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mContext)));
            }

            // Only fields marked @Expose on UpSellAPIModel go into the JSON body.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String json = gson.toJson(objUpSellAPIModel);
            Utility.logError("JSON", json);

            upSell_apiCall = UpSell_ApiCall.UpSell;
            Utils.showLog(UpSellActivity.class.getSimpleName(), "UpSell_URL-> " + "https://api.fundhub.example/api/WebApp_SBUpSell" + ",       Data-> " + json);
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundhub.example/api/WebApp_SBUpSell", json);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing 'network' extra counts as offline and shows the banner.
        if (intent.getBooleanExtra("network", false)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);

        // Only replies tagged UpSell are parsed, and the status object then decides how the list
        // is handled.
        if (upSell_apiCall == UpSell_ApiCall.UpSell) {
            Utils.showLog(UpSellActivity.class.getSimpleName(), "UpSell_Response -> " + jsonObject);
            // A body with no response object is ignored.
            UpSellListModel upSellListModel = new Gson().fromJson(jsonObject.toString(), UpSellListModel.class);

            Response status = upSellListModel.getResponse();
            // Status 200 with a non-empty list rebuilds the adapter, while 200 with an empty or
            // missing list shows a toast. Any other code is only logged, and a null status does
            // nothing.
            if (status != null && status.getStatusCode() == 200) {
                if (upSellListModel.getUpSellListWeb() != null && upSellListModel.getUpSellListWeb().size() > 0) {
                    Utils.showLog(UpSellActivity.class.getSimpleName(), "UpSell_Data -> " + upSellListModel.getUpSellListWeb());
                    getupSellListWeb = upSellListModel.getUpSellListWeb();
                    initUpSell(getupSellListWeb);
                } else {
                    Utils.showLog(UpSellActivity.class.getSimpleName(), "UpSellData -> NULL");
                    Utils.showToast_Long(mContext, "No data found");
                }
            } else if (status != null) {
                Utils.showLog(UpSellActivity.class.getSimpleName(), "UpSellData_StatusCode -> " + status.getStatusCode() + ",     Message-> " + status.getMessage());
            }
        }
    }
}
