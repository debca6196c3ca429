/*
 * Shows the client's holdings as swipeable tabs, one per product category that the server marks as
 * buyable, and starts buy and sell requests from those tabs. init sends the category request first
 * and then reads the intent extras (product_id, dataList, nps_buy_link, isShowNCD).
 * onSuccessResponse builds the tabs and the productCategoryList in the same order, so a page index
 * also indexes that list. Each page change restyles the tab strip, updates product_id,
 * product_name and nps_buy_link, and asks the matching fragment to load its data. The buy and sell
 * helpers post a call-log record to the server and then open a payment screen or show a result
 * dialog.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.BondInvestmentFragment;
import com.ralvodex.production.fragment.CapitalGainBondInvestmentFragment;
import com.ralvodex.production.fragment.DigitalGoldInvestmentFragment;
import com.ralvodex.production.fragment.FixedDepositeInvestmentFragment;
import com.ralvodex.production.fragment.MutualFundInvestment;
import com.ralvodex.production.fragment.NCDInvestmentFragment;
import com.ralvodex.production.fragment.NPSInvestmentFragment;
import com.ralvodex.production.fragment.PeerToPeerInvestmentFragment;
import com.ralvodex.production.fragment.SovereignGoldBondFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ProductCategoryMaster_List;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.model.investment.ProductOtherInvestmentDetails;
import com.ralvodex.production.tabSlider.SlidingTabLayout;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the client's investments in tabs, one tab per product category.
 */

public class InvestmentCategoryWise extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.progressDialog)
    public LinearLayout progressDialog;

    /**
     * One instance per fragment for the whole activity. The same object is added to the adapter
     * and later called in onPageSelected, so these fields must stay the instances the adapter
     * holds.
     */
    public MutualFundInvestment mutualFundInvestmentFragment = new MutualFundInvestment();
    public FixedDepositeInvestmentFragment fixedDepositeInvestmentFragment = new FixedDepositeInvestmentFragment();
    public PeerToPeerInvestmentFragment peerToPeerInvestmentFragment = new PeerToPeerInvestmentFragment();
    public NPSInvestmentFragment npsInvestmentFragment = new NPSInvestmentFragment();
    public BondInvestmentFragment bondInvestmentFragment = new BondInvestmentFragment();
    public CapitalGainBondInvestmentFragment capitalGainBondInvestmentFragment = new CapitalGainBondInvestmentFragment();
    public NCDInvestmentFragment ncdInvestmentFragment = new NCDInvestmentFragment();
    public DigitalGoldInvestmentFragment digitalGoldInvestmentFragment = new DigitalGoldInvestmentFragment();
    public SovereignGoldBondFragment sovereignGoldBondFragment = new SovereignGoldBondFragment();

    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    /**
     * Re-read from the tab layout's first child on every setUpTabStrip call.
     */
    LinearLayout mTabsLinearLayout;
    /**
     * Holds one entry per tab that was added, in page order. setUpTabStrip and onPageSelected use
     * a page position directly as an index into it.
     */
    ArrayList<ProductCategoryMaster_List> productCategoryList;

    @BindView(R.id.rv_tabs)
    RecyclerView rv_tabs;

    /**
     * Language is 2 for a stored "hi" setting and 1 otherwise. productId is product_id parsed to
     * int; afterConfirmYes uses it to choose the buy screen.
     */
    public int position = 0, Language = 1, productId = 0;
    /**
     * The page to open once the category list arrives. It stays 0 when no category matches
     * product_id.
     */
    public int tab_position = 0;
    /**
     * When true, categories 9 and 11 get no tab, no list entry and no data refresh.
     */
    boolean isShowNCD = false;

    /**
     * Set from the intent at start, then overwritten each time a page is selected.
     */
    public String product_id = "", product_name = "", nps_buy_link = "";

    @BindView(R.id.buy_new_btn)
    Button buy_new_btn;

    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    @BindView(R.id.txt_module_name)
    CustomRobotoRegularTextView txt_module_name;

    /**
     * Snapshot of the profile taken in init. buyNow reads its PAN statuses from it.
     */
    ClientCreationBean clientCreationBean;
    /**
     * Per-product details from the intent. The matching entry's URL link becomes nps_buy_link when
     * a page is selected.
     */
    ArrayList<ProductOtherInvestmentDetails> dataList;
    /**
     * Elapsed-realtime value of the last buyNow tap that was accepted. Starting at 0 lets the
     * first tap through.
     */
    private long mLastClickTime = 0;
    private int LoginRole;
    public String clientCode;


    /**
     * Tags which request is pending, so onSuccessResponse only parses replies that belong to the
     * category request.
     */
    private enum SellDGold {
        CATEGORYDATA_MASTER
    }

    SellDGold sellDGold;

    /**
     * The sell confirmation dialog. It is created by sellInvestmentPopup and dismissed by
     * sellInvestments, so sellInvestments expects the popup to have run first.
     */
    SweetAlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init binds views with ButterKnife.
        setContentView(R.layout.activity_investment_category_wise);
        init();
    }

    @OnClick(R.id.layout_back)
    public void onBack() {
        finish();
    }

    private void init() {
        try {
            ButterKnife.bind(this);

            setSupportActionBar(toolbar);
            // The role read here decides which identifiers go into the NPS call-log request.
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

            clientCreationBean = EditProfileManager.getClientCreationBean();
            // The header name is set only when the whole profile chain is non-null; otherwise the
            // layout's own text stays.
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1() != null)
                txt_module_name.setText(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1());

            // The match ignores case: "HI" gives 2, and "fr" or "en" give 1.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("hi")) {
                Language = 2;
            } else {
                Language = 1;
            }

            // The request goes out before the intent extras below are read. The response handler
            // then compares each category to product_id to pick the starting tab.
            getProductCategoryList(Language);

            // Runs on each tab change. It restyles the strip and then refreshes only the fragment
            // of the selected category.
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    try {
                        setUpTabStrip(position);

                        // The position indexes productCategoryList, which matches the adapter's
                        // page order. Any failure here is caught below, so a bad page only skips
                        // the refresh.
                        if (productCategoryList != null && productCategoryList.get(position).getID() != null) {

                            product_id = String.valueOf(productCategoryList.get(position).getID());
                            product_name = productCategoryList.get(position).getProductName();
                            // Uses the first dataList entry whose product id equals the selected
                            // one, ignoring case. If none matches, nps_buy_link keeps its previous
                            // value.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (product_id.equalsIgnoreCase(dataList.get(i).getProductId())) {
                                    nps_buy_link = dataList.get(i).getURLLink();
                                    break;
                                }
                            }

                            // IDs without a branch here, such as 3 or 5, trigger no refresh. They
                            // also never get a tab in onSuccessResponse.
                            if (product_id.equals("1")) {
                                mutualFundInvestmentFragment.setMutualFundInvestmentData();
                            } else if (product_id.equals("2")) {
                                fixedDepositeInvestmentFragment.setFixedDepositData();
                            } else if (product_id.equals("4")) {
                                peerToPeerInvestmentFragment.setPeerToPeerInvestmentData();
                            } else if (product_id.equals("6")) {
                                npsInvestmentFragment.setNpsInvestmentData();
                            } else if (product_id.equals("7")) {
                                bondInvestmentFragment.setBondInvestmentData();
                            } else if (product_id.equals("8")) {
                                capitalGainBondInvestmentFragment.setCapitalBondInvestmentData();
                            } else if (product_id.equals("9")) {
                                // Mirrors the tab rule: when isShowNCD is set, no NCD tab exists,
                                // so there is nothing to refresh.
                                if (!isShowNCD)
                                    ncdInvestmentFragment.setNCDInvestmentData();
                            } else if (product_id.equals("10")) {
                                digitalGoldInvestmentFragment.setDigitalGoldInvestmentData();
                            } else if (product_id.equals("11")) {
                                if (!isShowNCD)
                                    sovereignGoldBondFragment.setSovereignGoldBondInvestmentData();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Extras set by the caller. product_id picks the starting tab and the buy path.
            position = getIntent().getIntExtra("position", 0);
            product_id = getIntent().getStringExtra("product_id");
            product_name = getIntent().getStringExtra("product_name");
            // The value is parsed only when it is neither empty nor the text "null"; otherwise
            // productId stays 0, which afterConfirmYes treats as a non-gold product.
            if (!product_id.equals("") && !product_id.equalsIgnoreCase("null"))
                productId = Integer.parseInt(product_id);

            dataList = new ArrayList<>();
            // Replaces the empty list with the one sent by the caller.
            dataList = getIntent().getParcelableArrayListExtra("dataList");

            // Only overwrites the link when the caller supplied one, so the empty default survives
            // otherwise.
            if (getIntent().hasExtra("nps_buy_link"))
                nps_buy_link = getIntent().getStringExtra("nps_buy_link");

            isShowNCD = getIntent().getBooleanExtra("isShowNCD", false);

            // Sets the offline banner for the state at start. OnInternetListener keeps it current
            // afterwards.
            if (Common.isNetworkAvailable(mActivity)) {
                network_tv.setVisibility(View.GONE);
            } else {
                network_tv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends {"LanguageId": languageId, "device": "App"}. sellDGold is set before sending so the
     * reply is recognised in onSuccessResponse.
     */
    private void getProductCategoryList(int languageId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("LanguageId", languageId);
            jsonObject.put("device", "App");
            sellDGold = SellDGold.CATEGORYDATA_MASTER;
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.invest-app.example/api/GetProductMaster", String.valueOf(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse response) {
        super.onErrorResponse(response);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        new Gson();

        if (sellDGold == SellDGold.CATEGORYDATA_MASTER) {
            try {
                String json_DataObject = response.getString("DataObject");
                Utils.showLog("DataObject", "--> " + json_DataObject);

                boolean isAllow;
                // DataObject carries the JSON array as a string, so it is parsed a second time
                // here.
                JSONArray data = new JSONArray(json_DataObject);
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                productCategoryList = new ArrayList<>();
                // Only entries with IsBuyOptionPresent can become tabs. For example, [ID 1
                // buyable, ID 3 buyable, ID 6 not buyable, ID 2 buyable] gives two tabs: ID 1 at
                // page 0 and ID 2 at page 1. ID 3 has no fragment and ID 6 is not buyable.
                for (int i = 0; i < data.length(); i++) {
                    isAllow = false;
                    JSONObject productObject = data.getJSONObject(i);
                    if (productObject.getBoolean("IsBuyOptionPresent")) {
                        if (productObject.getInt("ID") == 1 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(mutualFundInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 2 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(fixedDepositeInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 4 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(peerToPeerInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 6 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(npsInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 7 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(bondInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 8 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(capitalGainBondInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 9 && productObject.getString("ProductName") != null) {
                            if (!isShowNCD) {
                                adapter.addFragment(ncdInvestmentFragment, productObject.getString("ProductName"));
                                isAllow = true;
                            }
                        }
                        if (productObject.getInt("ID") == 10 && productObject.getString("ProductName") != null) {

                            adapter.addFragment(digitalGoldInvestmentFragment, productObject.getString("ProductName"));
                            isAllow = true;
                        }
                        if (productObject.getInt("ID") == 11 && productObject.getString("ProductName") != null) {
                            if (!isShowNCD) {
                                adapter.addFragment(sovereignGoldBondFragment, productObject.getString("ProductName"));
                                isAllow = true;
                            }
                        }
                        // When this entry's ID equals the product_id from the intent, the starting
                        // page is the adapter page stored under its title.
                        if (product_id.equals(String.valueOf(productObject.getInt("ID")))) {
                            tab_position = adapter.getPosition(productObject.getString("ProductName"));
                            Utils.showLog("tab_position", "-->" + tab_position);
                        }
                    }
                    // A list entry is added only for a category that got a tab, which keeps the
                    // list index equal to the page index. IsBuyOptionPresent is stored as 1
                    // because only buyable entries reach here.
                    if (isAllow) {
                        ProductCategoryMaster_List model = new ProductCategoryMaster_List();
                        model.setID(productObject.getInt("ID"));
                        model.setProductName(productObject.getString("ProductName"));
                        model.setImagePath(productObject.getString("ImagePath"));
                        model.setColor(productObject.getString("ProductColor"));
                        model.setIsBuyOptionPresent(1);

                        // Stores the server's boolean as 1 or 0.
                        if (productObject.getBoolean("IsCategoryPresent"))
                            model.setCategoryPresent(1);
                        else
                            model.setCategoryPresent(0);

                        productCategoryList.add(model);
                    }
                }

                if (viewpager != null) {
                    viewpager.setAdapter(adapter);
                    // Keeps every page alive while switching by allowing count − 1 pages off
                    // screen, with 1 as the lowest limit. For example, 5 tabs give a limit of 4; 0
                    // or 1 tab gives 1.
                    int total = 1;
                    if (adapter.getCount() > 1) {
                        total = adapter.getCount() - 1;
                    }
                    viewpager.setOffscreenPageLimit(total);
                    tabs.setViewPager(viewpager);
                    // Styles the first tab before jumping to tab_position, so the strip is colored
                    // even when no page change follows.
                    setUpTabStrip(0);
                    viewpager.setCurrentItem(tab_position, true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void buyNewNPS(String product_name, String productID, String nps_buy_link) {
        // productID must be numeric text; anything else throws from parseInt here. An empty scheme
        // name selects the new-plan description.
        commonCodeForBuyNewBuyMore_NPS(Integer.parseInt(productID), product_name, "", nps_buy_link);
    }


    public void buyMoreNPS(int productID, String productName, ProductInvestmentList productInvestmentList) {
        // Passes the holding's scheme name and its own URL, so the description refers to the
        // existing plan.
        commonCodeForBuyNewBuyMore_NPS(productID, productName, productInvestmentList.getSchemeName(), productInvestmentList.getURLLink());
    }

    public void commonCodeForBuyNewBuyMore_NPS(int productID, String productName, String scheme_name, String paymentURL) {
        // Posts a call-log record and opens PaymentActivity with paymentURL only when the server
        // returns status_code 200.
        try {

            String CallLogCode = "", createdBy = "", description;

            // Roles 2, 3 and 4 log the sub-broker ID as creator and the profile's client code as
            // Code; role 5 uses the stored client code for both. Any other role sends empty
            // strings.
            if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                CallLogCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                createdBy = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if (LoginRole == 5) {
                CallLogCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                createdBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            // A non-empty scheme name means adding to an existing plan; otherwise the description
            // refers to a new plan.
            if (scheme_name != null && !TextUtils.isEmpty(scheme_name))
                description = "Kindly verify with client regarding Adding Investment in existing NPS Plan" + " of " + scheme_name + " scheme";
            else
                description = "Kindly verify with client regarding investing in new NPS Plan";

            JSONObject savecollaborateVO = new JSONObject();
            savecollaborateVO.put("Type", "Client");
            savecollaborateVO.put("Code", createdBy);
            savecollaborateVO.put("ModeId", "5");
            savecollaborateVO.put("CallTypeId", "25");
            savecollaborateVO.put("SubTypeId", "143");
            savecollaborateVO.put("LogTypeId", "1");
            savecollaborateVO.put("AssignedToRole", "3");
            savecollaborateVO.put("Status", "1");

            savecollaborateVO.put("Description", description);
            savecollaborateVO.put("CreatedBy", CallLogCode);
            savecollaborateVO.put("ModifiedBy", CallLogCode);
            Utils.showLog("InvestmentCategoryWise", "GetSchemeData_URL-> " + savecollaborateVO);

            com.androidnetworking.AndroidNetworking.post("https://api.invest-app.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(savecollaborateVO)
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The "response" field holds JSON as text and is parsed again. A
                                // status other than 200 leaves the user on this screen with no
                                // message.
                                String getResponse = response.getString("response");
                                JSONObject responseJsonObject = new JSONObject(getResponse);
                                if (responseJsonObject.getInt("status_code") == 200) {
                                    Intent intent = new Intent(mActivity, PaymentActivity.class);
                                    intent.putExtra("Extra Payment Url", paymentURL);
                                    intent.putExtra("OTHER_PRODUCT", true);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(com.androidnetworking.error.ANError anError) {
                            Common.dismisDialog();
                            // A dialog appears only when the error message mentions an SSL
                            // peer-verification failure. Other errors just dismiss the shared
                            // progress dialog.
                            if (anError != null && anError.getMessage() != null && anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        }
                    });
        } catch (Exception e) {
            Common.dismisDialog();
            e.printStackTrace();
        }
    }

    public void buyMore(int productID, String productName, String schemeName, ArrayList<FD_Scheme> fd) {
        // Category 10 opens the gold buy flow under a fixed product name. Every other ID goes to
        // the scheme list with the given scheme name and FD scheme list.
        if (productID == 10) {
            Intent intent = new Intent(mActivity, DigitalGoldStepsActivity.class);
            intent.putExtra("Category Id", 10);
            intent.putExtra("Product NAME", "DIGITAL GOLD");
            intent.putExtra("IsBuy", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, FixedDepositBuySchemesActivity.class);
            intent.putExtra("Category Id", productID);
            intent.putExtra("Product NAME", productName);
            intent.putExtra("page", "FD");
            intent.putExtra("scheme_name", schemeName);
            intent.putExtra("list", fd);
            startActivity(intent);
        }
    }

    @OnClick(R.id.buyNow)
    public void buyNow() {
        // Ignore repeated taps within five seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
            Utils.showLog("Print", "Prevent");
            return;
        } else {
            Utils.showLog("Print", "Click");
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (buy_new_btn != null) {
            // Confirmation is asked only when both PAN statuses are 0; otherwise the buy screen
            // opens directly.
            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                dialogConfirm(this, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
            } else {
                Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");
                afterConfirmYes();
            }
        }
    }

    void afterConfirmYes() {
        if (buy_new_btn != null) {
            // Uses productId from the intent, not the selected tab, so the buy target stays the
            // same as tabs change.
            if (productId == 10) {
                Intent intent = new Intent(mActivity, DigitalGoldStepsActivity.class);
                intent.putExtra("Category Id", productId);
                intent.putExtra("Product NAME", "DIGITAL GOLD");
                intent.putExtra("IsBuy", true);
                startActivity(intent);

            } else {
                Intent intent = new Intent(this, BuyNewInvestmentDashboard.class);
                // Clears the stored SIP/one-time data and the selected scheme list before opening
                // the dashboard, so a new purchase starts empty.
                DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                SchemeListManager.getSelectedSchemeList().clear();
                startActivity(intent);
            }
        }
    }

    public void dialogConfirm(Context mContext, String title, String msg) {
        // "Yes" dismisses the dialog and then continues to afterConfirmYes; "No" only dismisses
        // it.
        new SweetAlertDialog(mContext, 3)
                .setTitleText(title)
                .setContentText(msg)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> No");
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sDialog.dismiss();
                        afterConfirmYes();
                    }
                })
                .show();
    }

    public void sellInvestments(String Description, String CategoryCode) {
        // Category "10" opens the gold flow in sell mode and passes the category as text, unlike
        // the buy paths, which pass an int. Every other category posts a call-log request.
        try {

            if (CategoryCode.equalsIgnoreCase("10")) {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, DigitalGoldStepsActivity.class);
                intent.putExtra("Category Id", CategoryCode);
                intent.putExtra("Product NAME", "DIGITAL GOLD");
                intent.putExtra("IsBuy", false);
                startActivity(intent);
            } else {
                // Writes the sub-broker ID and role into static fields of Constants, which the
                // rest of the app shares.
                Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
                ClientCreationBean clientCreationBean = EditProfileManager.getClientCreationBean();

                Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID);
                Utils.showLog("GETLOGINROLE ", String.valueOf(Constants.GETLOGINROLE));
                Utils.showLog("GETClientCode ", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                Utils.showLog("GETClientCoding ", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                Utils.showLog("GETClientName ", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));

                String Code = "", CreatedBy = "";
                // Here roles 2, 3 and 4 send the profile's client code as Code and the sub-broker
                // name as creator. Role 5 sends the stored client code and the profile's app name.
                // These identifiers differ from the NPS path.
                if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
                    Code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                    CreatedBy = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
                } else if (Constants.GETLOGINROLE == 5) {
                    Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                    CreatedBy = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
                }

                // The sub-type stays 0 for any category outside 2, 4, 6, 7 and 8, for example "1"
                // or "9".
                int subTypeId = 0;
                if (CategoryCode.equalsIgnoreCase("2")) { // FD
                    subTypeId = 163;
                } else if (CategoryCode.equalsIgnoreCase("4")) { // P2P
                    subTypeId = 164;
                } else if (CategoryCode.equalsIgnoreCase("6")) { // NPS
                    subTypeId = 165;
                } else if (CategoryCode.equalsIgnoreCase("7")) { // BOND
                    subTypeId = 166;
                } else if (CategoryCode.equalsIgnoreCase("8")) { // CB
                    subTypeId = 167;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FileUpload", "");
                jsonObject.put("Type", "Client");
                jsonObject.put("Code", Code);
                jsonObject.put("ModeId", "5");
                jsonObject.put("CallTypeId", "25");
                jsonObject.put("SubTypeId", subTypeId);
                jsonObject.put("LogTypeId", "1");
                jsonObject.put("AssignedToRole", "3");
                jsonObject.put("Status", "1");
                jsonObject.put("Description", Description);
                jsonObject.put("CreatedBy", CreatedBy);
                jsonObject.put("ModifiedBy", CreatedBy);
                Utils.showLog("FixedDepositBuySchemesActivity", "GetSchemeData_URL-> " + jsonObject);

                com.androidnetworking.AndroidNetworking.post("https://api.invest-app.example/api/SaveCallLog_V2")
                        .addJSONObjectBody(jsonObject)
                        .setPriority(Priority.MEDIUM)
                        .setOkHttpClient(Utility.getOkHttpClient())
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Here "response" is read as a nested object, not as text. On
                                    // status 200 the sell dialog is closed and the top-level
                                    // "Message" is shown as a success dialog.
                                    if (response.getJSONObject("response") != null) {
                                        if (response.getJSONObject("response").getInt("status_code") == 200) {
                                            dialog.dismiss();
                                            String message = response.getString("Message");
                                            sellResponseDialog(InvestmentCategoryWise.this, getResources().getString(R.string.success), message);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Common.dismisDialog();
                                }
                            }

                            @Override
                            public void onError(com.androidnetworking.error.ANError anError) {
                                Common.dismisDialog();
                                // As in the NPS path, only an SSL peer-verification message
                                // produces a visible dialog.
                                if (anError != null && anError.getMessage() != null && anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    public void sellResponseDialog(Context mContext, String title, String msg) {
        // A result dialog with a single OK button that only dismisses it.
        new SweetAlertDialog(mContext, 2)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sDialog.dismiss();
                    }
                })
                .show();
    }

    public void setUpTabStrip(int position) {
        // Assumes the tab layout's first child is a row with one TextView per tab, in
        // productCategoryList order. The selected tab gets its category color; every other tab is
        // reset through Utility.setBackgroundColor. Any failure, such as an unparsable color
        // string, is caught and leaves the remaining tabs as they were.
        try {
            mTabsLinearLayout = (LinearLayout) tabs.getChildAt(0);
            for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                TextView tv = (TextView) mTabsLinearLayout.getChildAt(i);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
                tv.setTypeface(tf);

                if (i == position) {
                    // A color such as "#FF5722\r\n" has the line break stripped before parsing. An
                    // empty color falls back to the app's green resource.
                    if (productCategoryList.get(i).getColor().contains("\r\n")) {
                        tv.setBackgroundColor(Color.parseColor(productCategoryList.get(i).getColor().replace("\r\n", "")));

                    } else if (productCategoryList.get(i).getColor() != null && !TextUtils.isEmpty(productCategoryList.get(i).getColor())) {
                        tv.setBackgroundColor(Color.parseColor(productCategoryList.get(i).getColor()));
                    } else {
                        tv.setBackgroundColor(getResources().getColor(R.color.Ralvodex_GreenColor_3));
                    }
                } else {
                    Utility.setBackgroundColor(tv, mActivity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void sellInvestmentPopup(String Description, String msg, String CategoryCode) {
        // Stored in the field so sellInvestments can dismiss it. "Yes" does not dismiss it here:
        // sellInvestments does that at once for category "10", and after a 200 response otherwise.
        // Description becomes the call-log text; msg is what the user sees.
        dialog = new SweetAlertDialog(this, 3);
        dialog.setTitleText("SELL")
                .setContentText(msg)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> No");
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sellInvestments(Description, CategoryCode);
                    }
                })
                .show();
    }
}
