/*
 * Shows an assets-under-management report for one AMC as tabbed scheme lists with a live search
 * box. onCreate binds the views, reads the AMC code from the intent and the sub-broker ID from
 * preferences, and sends one report request while the pager holds only the All tab. When the reply
 * reaches onResponse, the scheme list is split by asset class into equity, debt and hybrid lists,
 * and setViewPagerAdapter adds a tab for each non-empty one. The search box filters whichever tab
 * adapters exist, and emptying it restores the full lists through refreshAdapter.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumAllSchemeListAdapter;
import com.ralvodex.production.adapter.AumDebtListAdapter;
import com.ralvodex.production.adapter.AumEquityListAdapter;
import com.ralvodex.production.adapter.AumGoldListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.AllAumSchemeFragment;
import com.ralvodex.production.fragment.AumDebtSchemeFragment;
import com.ralvodex.production.fragment.AumEquitySchemeFragment;
import com.ralvodex.production.fragment.AumGoldFragment;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.aum_model.AllAumSchemeModel;
import com.ralvodex.production.model.aum_model.AumDebtModel;
import com.ralvodex.production.model.aum_model.AumEquityModel;
import com.ralvodex.production.model.aum_model.AumGoldModel;
import com.ralvodex.production.model.aum_model.AumModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements ApiCallback so the report request hands its result back to onResponse, onError or
 * onFailure.
 */
public class AumSchemeDetailsActivity extends BaseActivity implements ApiCallback {
    /**
     * Full scheme list from the last reply. It feeds the All tab and the per-class lists, and it
     * is reset to an empty list on every reply.
     */
    private ArrayList<AllAumSchemeModel> allSchemeList;
    /**
     * The four tab fragments are created with the activity, so the search handlers can reach their
     * adapter fields even before the tab is added. A fragment whose adapter is still null is
     * skipped everywhere.
     */
    private AllAumSchemeFragment allAumSchemeFragment = new AllAumSchemeFragment();
    private AumEquitySchemeFragment aumEquitySchemeFragment = new AumEquitySchemeFragment();
    private AumDebtSchemeFragment aumDebtSchemeFragment = new AumDebtSchemeFragment();
    private AumGoldFragment aumGoldFragment = new AumGoldFragment();
    /**
     * Request parameters for the report. AMCCode comes from the intent and SubBrokerCode from
     * preferences, both set in init.
     */
    private String AMCCode = "";
    private String SubBrokerCode = "";
    private ArrayList<AumDebtModel> debtList;
    @BindView(R.id.edt_content_search)
    EditText edt_content_search;
    private ArrayList<AumEquityModel> equitySchemeList;
    private ArrayList<AumGoldModel> goldList;
    private ViewPagerAdapter mViewPagerAdapter;
    @BindView(R.id.rl_back_content_search)
    RelativeLayout rl_back_content_search;
    @BindView(R.id.rl_back_upsell)
    RelativeLayout rl_back_upsell;
    @BindView(R.id.rl_content_search)
    RelativeLayout rl_content_search;
    @BindView(R.id.rl_content_search_clear)
    RelativeLayout rl_content_search_clear;
    @BindView(R.id.rl_root_content_search)
    RelativeLayout rl_root_content_search;
    @BindView(R.id.rl_toolbar_content)
    RelativeLayout rl_toolbar_content;
    /**
     * Fixed report type and empty scheme code, sent with every report request.
     */
    public String ReportType = "schemewise";
    public String SchemeCode = "";
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.tv_toolbar_Aum)
    CustomRobotoRegularTextView tv_toolbar_Aum;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public String title = "";
    /**
     * Index of the current tab, updated for pages 0 to 3.
     */
    private int pageSelected = 0;

    /**
     * Must run after setContentView, because ButterKnife.bind looks the annotated views up in the
     * inflated layout.
     */
    private void init() {
        ButterKnife.bind(this);
        String amcCodeExtra = getIntent().getStringExtra("AMCCode");
        // A missing AMCCode extra throws NullPointerException here, before any request is sent.
        Objects.requireNonNull(amcCodeExtra);
        this.AMCCode = amcCodeExtra;
        this.SubBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this.mActivity);
        // The request is sent before the pager is built. The reply later appends tabs to the
        // adapter created below.
        getAllSchemeReport();
        // The title is optional, and any failure while setting it is only printed.
        try {
            String titleExtra = getIntent().getStringExtra("title");
            this.title = titleExtra;
            this.tv_toolbar_Aum.setText(titleExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.mViewPagerAdapter = viewPagerAdapter;
        // Only the All tab exists at first. The Equity, Debt and Hybrid tabs are appended in
        // setViewPagerAdapter.
        viewPagerAdapter.addFragment(this.allAumSchemeFragment, getResources().getString(R.string.all));
        this.viewpager.setAdapter(this.mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive, which is at least as many
        // as the four tabs this screen can have.
        this.viewpager.setOffscreenPageLimit(4);
        this.tabs.setupWithViewPager(this.viewpager);
        this.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Indices above 3 leave pageSelected unchanged.
                if (i == 0) {
                    AumSchemeDetailsActivity.this.pageSelected = 0;
                } else if (i == 1) {
                    AumSchemeDetailsActivity.this.pageSelected = 1;
                } else if (i == 2) {
                    AumSchemeDetailsActivity.this.pageSelected = 2;
                } else if (i == 3) {
                    AumSchemeDetailsActivity.this.pageSelected = 3;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_aum_scheme_details);
        init();
        contentEvent();
    }

    /**
     * Wires the search toolbar: opening it, closing it, clearing it, the keyboard search action,
     * and live filtering on each keystroke.
     */
    private void contentEvent() {
        this.rl_back_content_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing search hides the panel, empties the box and hides the keyboard. Setting
                // the text to empty fires onTextChanged, whose empty branch calls refreshAdapter.
                AumSchemeDetailsActivity.this.rl_root_content_search.setVisibility(View.GONE);
                AumSchemeDetailsActivity.this.edt_content_search.setText("");
                Utility.keyboardhide(AumSchemeDetailsActivity.this);
                if (AumSchemeDetailsActivity.this.edt_content_search.getText().toString().length() > 0) {
                    AumSchemeDetailsActivity.this.refreshAdapter();
                }
            }
        });
        this.rl_content_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box here also reaches refreshAdapter through onTextChanged, which
                // puts back the unfiltered lists.
                AumSchemeDetailsActivity.this.edt_content_search.setText("");
                AumSchemeDetailsActivity.this.edt_content_search.clearFocus();
            }
        });
        this.rl_content_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is made visible and focused when the animation starts, not when it
                // ends, so typing can begin while the toolbar is still sliding.
                Animation bottomToTop = AnimationUtils.loadAnimation(AumSchemeDetailsActivity.this, R.anim.anim_bottom_to_top);
                bottomToTop.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        AumSchemeDetailsActivity.this.rl_root_content_search.setVisibility(View.VISIBLE);
                        AumSchemeDetailsActivity.this.edt_content_search.setFocusable(true);
                        AumSchemeDetailsActivity.this.edt_content_search.requestFocus();
                    }
                });
                AumSchemeDetailsActivity.this.rl_toolbar_content.startAnimation(bottomToTop);
            }
        });
        this.edt_content_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return AumSchemeDetailsActivity.this.onSearchEditorAction(textView, i, keyEvent);
            }
        });
        this.edt_content_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Non-empty text shows the clear button and filters every tab whose adapter
                // already exists, while empty text falls through to refreshAdapter. For example,
                // typing "ax" filters up to four lists by "ax", and deleting both letters restores
                // the full lists.
                if (charSequence.length() > 0) {
                    if (!AumSchemeDetailsActivity.this.edt_content_search.getText().toString().equalsIgnoreCase("")) {
                        AumSchemeDetailsActivity.this.rl_content_search_clear.setVisibility(View.VISIBLE);
                        // Each adapter stays null until its fragment builds its list, so each one
                        // is checked separately.
                        if (AumSchemeDetailsActivity.this.allAumSchemeFragment.aumAllSchemeListAdapter != null) {
                            AumSchemeDetailsActivity.this.allAumSchemeFragment.aumAllSchemeListAdapter.getFilter().filter(charSequence);
                        }
                        if (AumSchemeDetailsActivity.this.aumEquitySchemeFragment.aumEquityListAdapter != null) {
                            AumSchemeDetailsActivity.this.aumEquitySchemeFragment.aumEquityListAdapter.getFilter().filter(charSequence);
                        }
                        if (AumSchemeDetailsActivity.this.aumDebtSchemeFragment.aumDebtListAdapter != null) {
                            AumSchemeDetailsActivity.this.aumDebtSchemeFragment.aumDebtListAdapter.getFilter().filter(charSequence);
                        }
                        if (AumSchemeDetailsActivity.this.aumGoldFragment.aumGoldListAdapter != null) {
                            AumSchemeDetailsActivity.this.aumGoldFragment.aumGoldListAdapter.getFilter().filter(charSequence);
                            return;
                        }
                        return;
                    }
                    AumSchemeDetailsActivity.this.rl_content_search_clear.setVisibility(View.GONE);
                    return;
                }
                AumSchemeDetailsActivity.this.refreshAdapter();
            }
        });
    }

    // Applies the search text to every tab's list when the keyboard's search action is pressed.
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false so the editor handles it as usual. The search action is
        // always consumed, even with an empty box, in which case nothing is filtered.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        if (!TextUtils.isEmpty(this.edt_content_search.getText().toString())) {
            String query = this.edt_content_search.getText().toString();
            AumAllSchemeListAdapter aumAllSchemeListAdapter = this.allAumSchemeFragment.aumAllSchemeListAdapter;
            if (aumAllSchemeListAdapter != null) {
                aumAllSchemeListAdapter.getFilter().filter(query);
            }
            AumEquityListAdapter aumEquityListAdapter = this.aumEquitySchemeFragment.aumEquityListAdapter;
            if (aumEquityListAdapter != null) {
                aumEquityListAdapter.getFilter().filter(query);
            }
            AumDebtListAdapter aumDebtListAdapter = this.aumDebtSchemeFragment.aumDebtListAdapter;
            if (aumDebtListAdapter != null) {
                aumDebtListAdapter.getFilter().filter(query);
            }
            AumGoldListAdapter aumGoldListAdapter = this.aumGoldFragment.aumGoldListAdapter;
            if (aumGoldListAdapter != null) {
                aumGoldListAdapter.getFilter().filter(query);
            }
        }
        return true;
    }

    /**
     * Puts the full stored lists back on every tab that has an adapter, undoing any filter.
     * Fragments without an adapter are left alone, and exceptions are printed and ignored.
     */
    private void refreshAdapter() {
        try {
            if (allAumSchemeFragment.aumAllSchemeListAdapter != null) {
                allAumSchemeFragment.setAdapter(this.allSchemeList);
            }
            if (aumEquitySchemeFragment.aumEquityListAdapter != null) {
                aumEquitySchemeFragment.setEquityAdapter(this.equitySchemeList);
            }
            if (aumDebtSchemeFragment.aumDebtListAdapter != null) {
                aumDebtSchemeFragment.setDebtAdapter(this.debtList);
            }
            if (aumGoldFragment.aumGoldListAdapter != null) {
                aumGoldFragment.setGoldAdapter(this.goldList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toolbar back button, bound through the view binding, closes the screen with the exit
     * transition.
     */
    @OnClick({R.id.rl_back_upsell})
    public void onBack() {
        finish();
        Utils.overridePendingTransitionExit(this);
    }

    /**
     * System back plays the same exit transition as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Utils.overridePendingTransitionExit(this);
    }

    /**
     * Shows a progress dialog and sends the report request with this activity as the callback and
     * request code 10024. The dialog is dismissed in onResponse, onError or onFailure.
     */
    private void getAllSchemeReport() {
        Utils.showLog("subBroker_code", " --> " + this.SubBrokerCode);
        Common.progressDialog(this.mActivity, "Please wait ...");
        new ApiClient().apiRequest(ApiClient.getClient().getAumReport(this.ReportType, this.SubBrokerCode, this.AMCCode, this.SchemeCode), this, 10024, this.mActivity);
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int i, Activity activity) {
        try {
            // A null body throws here and goes to the catch, which only dismisses the dialog.
            String body = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + body);
            // The status code sits inside the response member. For example,
            // {"response":{"status_code":200}} gives 200: the member is read as a string and then
            // parsed again.
            int statusCode = new JSONObject(new JSONObject(body).getString("response")).getInt("status_code");
            // Cleared before the check, so any status other than 200 leaves the stored list empty
            // and adds no tabs.
            this.allSchemeList = new ArrayList<>();
            if (statusCode == 200) {
                // Gson maps the whole body, not just the response member, onto AumModel.
                AumModel aumModel = new Gson().fromJson(body, AumModel.class);
                ArrayList<AllAumSchemeModel> schemeListAMU = aumModel.getSchemeListAMU();
                this.allSchemeList = schemeListAMU;
                // The All tab is filled before the split, so it keeps its data even if the loop
                // below throws.
                this.allAumSchemeFragment.setAdapter(schemeListAMU);
                this.equitySchemeList = new ArrayList<>();
                this.debtList = new ArrayList<>();
                this.goldList = new ArrayList<>();
                // Split the schemes by asset class into the per-tab lists.
                for (int i2 = 0; i2 < this.allSchemeList.size(); i2++) {
                    // Matching is case-insensitive, and schemes of any other asset class appear
                    // only in the All tab. Each branch copies the same nine fields into that tab's
                    // model. A null asset class throws and ends processing in the catch.
                    if (this.allSchemeList.get(i2).getAssetClass().equalsIgnoreCase("Equity")) {
                        AumEquityModel aumEquityModel = new AumEquityModel();
                        aumEquityModel.setAMCNAme(this.allSchemeList.get(i2).getAMCNAme());
                        aumEquityModel.setAMCCode(this.allSchemeList.get(i2).getAMCCode());
                        aumEquityModel.setSchemeName(this.allSchemeList.get(i2).getSchemeName());
                        aumEquityModel.setSchemeCode(this.allSchemeList.get(i2).getSchemeCode());
                        aumEquityModel.setCurrentTotalValue(this.allSchemeList.get(i2).getCurrentTotalValue());
                        aumEquityModel.setNoOfClient(this.allSchemeList.get(i2).getNoOfClient());
                        aumEquityModel.setNoOfFolio(this.allSchemeList.get(i2).getNoOfFolio());
                        aumEquityModel.setScheme_percentage(this.allSchemeList.get(i2).getScheme_percentage());
                        aumEquityModel.setTotalInvestment(this.allSchemeList.get(i2).getTotalInvestment());
                        this.equitySchemeList.add(aumEquityModel);
                    } else if (this.allSchemeList.get(i2).getAssetClass().equalsIgnoreCase("Debt")) {
                        AumDebtModel aumDebtModel = new AumDebtModel();
                        aumDebtModel.setAMCNAme(this.allSchemeList.get(i2).getAMCNAme());
                        aumDebtModel.setAMCCode(this.allSchemeList.get(i2).getAMCCode());
                        aumDebtModel.setSchemeName(this.allSchemeList.get(i2).getSchemeName());
                        aumDebtModel.setSchemeCode(this.allSchemeList.get(i2).getSchemeCode());
                        aumDebtModel.setCurrentTotalValue(this.allSchemeList.get(i2).getCurrentTotalValue());
                        aumDebtModel.setNoOfClient(this.allSchemeList.get(i2).getNoOfClient());
                        aumDebtModel.setNoOfFolio(this.allSchemeList.get(i2).getNoOfFolio());
                        aumDebtModel.setScheme_percentage(this.allSchemeList.get(i2).getScheme_percentage());
                        aumDebtModel.setTotalInvestment(this.allSchemeList.get(i2).getTotalInvestment());
                        this.debtList.add(aumDebtModel);
                    } else if (this.allSchemeList.get(i2).getAssetClass().equalsIgnoreCase("Hybrid")) {
                        AumGoldModel aumGoldModel = new AumGoldModel();
                        aumGoldModel.setAMCNAme(this.allSchemeList.get(i2).getAMCNAme());
                        aumGoldModel.setAMCCode(this.allSchemeList.get(i2).getAMCCode());
                        aumGoldModel.setSchemeName(this.allSchemeList.get(i2).getSchemeName());
                        aumGoldModel.setSchemeCode(this.allSchemeList.get(i2).getSchemeCode());
                        aumGoldModel.setCurrentTotalValue(this.allSchemeList.get(i2).getCurrentTotalValue());
                        aumGoldModel.setNoOfClient(this.allSchemeList.get(i2).getNoOfClient());
                        aumGoldModel.setNoOfFolio(this.allSchemeList.get(i2).getNoOfFolio());
                        aumGoldModel.setScheme_percentage(this.allSchemeList.get(i2).getScheme_percentage());
                        aumGoldModel.setTotalInvestment(this.allSchemeList.get(i2).getTotalInvestment());
                        this.goldList.add(aumGoldModel);
                    }
                }
                // Tabs are added only after all three lists are complete.
                setViewPagerAdapter();
            }
            // Dismissed for every status code, and in the catch when parsing throws.
            Common.dismisDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Appends a tab for each non-empty list in the order Equity, Debt, Hybrid, so tab positions
     * shift with the data: with no debt schemes, the Hybrid tab lands at index 2 instead of 3.
     * notifyDataSetChanged after each add lets the pager and tabs pick up the new count before the
     * fragment receives its list.
     */
    private void setViewPagerAdapter() {
        if (this.equitySchemeList.size() > 0) {
            this.mViewPagerAdapter.addFragment(this.aumEquitySchemeFragment, getResources().getString(R.string.equity));
            Objects.requireNonNull(this.viewpager.getAdapter()).notifyDataSetChanged();
            this.aumEquitySchemeFragment.setEquityAdapter(this.equitySchemeList);
        }
        if (this.debtList.size() > 0) {
            this.mViewPagerAdapter.addFragment(this.aumDebtSchemeFragment, getResources().getString(R.string.debt_));
            Objects.requireNonNull(this.viewpager.getAdapter()).notifyDataSetChanged();
            this.aumDebtSchemeFragment.setDebtAdapter(this.debtList);
        }
        if (this.goldList.size() > 0) {
            this.mViewPagerAdapter.addFragment(this.aumGoldFragment, getResources().getString(R.string.hybrid));
            Objects.requireNonNull(this.viewpager.getAdapter()).notifyDataSetChanged();
            this.aumGoldFragment.setGoldAdapter(this.goldList);
        }
    }

    /**
     * Failures and error replies only log and dismiss the dialog, leaving the pager with just the
     * All tab.
     */
    @Override
    public void onFailure(Throwable th, int i, Activity activity) {
        Utils.showLog("failure", " " + th);
        Common.dismisDialog();
    }

    @Override
    public void onError(Response<ResponseBody> response, int i, Activity activity) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }

    /**
     * Keeps fragments and titles in two parallel lists, so entry i of each belongs to the same
     * tab. addFragment is the only way to grow them, and nothing removes entries.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the stored instance instead of building a new one, so the activity's
            // fragment fields and the pager refer to the same objects.
            return this.mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.mFragmentTitleList.get(i);
        }
    }
}
