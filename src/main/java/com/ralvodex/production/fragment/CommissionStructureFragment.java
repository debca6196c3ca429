/*
 * Shows a brokerage structure screen. It loads the AMC and SEBI category lists once and lets the
 * user pick one of each from pop-up dialogs. It then requests the matching scheme brokerage rows
 * and shows them in a list that the search box can filter. Tapping a scheme row opens a dialog and
 * requests that scheme's brokerage history into it. All three requests go through
 * executeJsonObjectRequest_Encrypt with a POST body built from @Expose fields, and the apiCall
 * field records the last request sent so onSuccessResponse knows which response class to parse.
 * Selections, fetched lists and the archive dialog views are kept in fields because the pickers,
 * the search box and the asynchronous replies all read them.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AMCListAdapter;
import com.ralvodex.production.adapter.BrokerageStructureAdapter;
import com.ralvodex.production.adapter.BrokerageStructureDialogAdapter;
import com.ralvodex.production.adapter.SebiCategoryListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.AMCClickListener;
import com.ralvodex.production.interfaces.BrokerageSchemeClickListener;
import com.ralvodex.production.interfaces.SEBICategoryClickListener;
import com.ralvodex.production.model.AMC;
import com.ralvodex.production.model.AMCSEBICategoryObjectResponse;
import com.ralvodex.production.model.AMCSEBICategoryRequest;
import com.ralvodex.production.model.AMCSEBICategoryResponse;
import com.ralvodex.production.model.BrokerageStructureArchiveDataObject;
import com.ralvodex.production.model.BrokerageStructureArchiveRequest;
import com.ralvodex.production.model.BrokerageStructureArchiveResponse;
import com.ralvodex.production.model.BrokerageStructureDataObject;
import com.ralvodex.production.model.BrokerageStructureRequest;
import com.ralvodex.production.model.BrokerageStructureResponse;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.SEBI;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The fragment is itself the callback for all three adapters, so picking an AMC, a SEBI category
 * or a scheme row calls back into the listener methods below.
 */
public class CommissionStructureFragment extends BaseFragment implements AMCClickListener, SEBICategoryClickListener, BrokerageSchemeClickListener {
    @BindView(R.id.rl_scheme_catg)
    RelativeLayout rlSchemeCatg;
    @BindView(R.id.rl_amc_selection)
    RelativeLayout rlSchemeSelection;
    @BindView(R.id.rv_scheme_brokerage)
    RecyclerView rvSchemeBrokerage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_amc)
    CustomRobotoRegularTextView tvAmc;
    @BindView(R.id.tv_catg)
    CustomRobotoRegularTextView tvSebiCatg;
    @BindView(R.id.tv_no_data)
    CustomRobotoBoldTextView tvNoData;
    @BindView(R.id.edt_search_scheme)
    public EditText edtSearchScheme;
    /**
     * rvDialogList, tvDialogNoData and tvDialogScheme point into the most recently built archive
     * dialog; showArchiveList reassigns them each time, and they are read when the archive reply
     * arrives.
     */
    private RecyclerView rvDialogList;
    private AMCListAdapter amcListAdapter;
    private SebiCategoryListAdapter sebiCategoryListAdapter;
    private BrokerageStructureAdapter brokerageStructureAdapter;
    private BrokerageStructureDialogAdapter brokerageStructureDialogAdapter;
    /**
     * Both stay null until the user picks from a dialog; searchClick checks both before
     * callCommissionStructureApi dereferences them.
     */
    private AMC amcSelected;
    private SEBI sebiCatgSelected;
    private CustomRobotoBoldTextView tvDialogNoData, tvDialogScheme;
    private Dialog archiveDialog;

    /**
     * These start empty so the pickers can open before the first reply; onSuccessResponse replaces
     * them only with non-empty server lists.
     */
    private ArrayList<AMC> amcArrayList = new ArrayList<>();
    private ArrayList<SEBI> sebiArrayList = new ArrayList<>();
    /**
     * Holds the current brokerage rows; each successful non-empty reply assigns a new list object
     * here, and a fresh adapter is then built over it.
     */
    private ArrayList<BrokerageStructureDataObject> schemeList = new ArrayList<>();
    private ArrayList<BrokerageStructureArchiveDataObject> dialogSchemeList = new ArrayList<>();

    /**
     * Tags the request in flight so the shared success handler can pick the matching response
     * class.
     */
    private enum ApiCall {
        GET_AMC_AND_SEBI_CATEGORIES, GET_BROKERAGE_STRUCTURE, GET_ARCHIVE_LIST
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commission_structure, container, false);
    }

    /**
     * Read in init from shared preferences; role value 2 sends the stored RM code as the
     * sub-broker code in every request, and any other value sends the stored sub-broker ID.
     */
    int LoginRole;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binding waits until the fragment's view exists, and init runs after binding because it
        // touches the bound widgets straight away.
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);

            init();
        }
    }

    /**
     * Holds only the type of the most recently sent request, so each reply is parsed according to
     * whichever call ran last.
     */
    private ApiCall apiCall;
    boolean isListInnerDialog = false;

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        // Falls back to the generic internal-error text only when the message is null; an empty
        // message string is shown as is here.
        if (errorResponse.getMessage() != null) {
            Utility.showDialogValidation(mActivity, errorResponse.getMessage());
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));

        }
    }

    private void init() {
        // The role must be read before callAMCSEBIApi, which uses it to choose the sub-broker
        // code.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        callAMCSEBIApi();
        // The results list, the empty-state text and the search box stay hidden until a brokerage
        // search returns rows.
        tvNoData.setVisibility(View.GONE);
        rvSchemeBrokerage.setVisibility(View.GONE);
        edtSearchScheme.setVisibility(View.GONE);
        tvAmc.setText(mActivity.getString(R.string.hint_AMC));
        tvSebiCatg.setText(mActivity.getString(R.string.hint_SEBI_category));

        edtSearchScheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The guard matters because brokerageStructureAdapter is only created after a
                // reply has put rows in schemeList; before that the field is still null.
                if (rvSchemeBrokerage != null && schemeList != null && schemeList.size() > 0) {
                    // Filtering completes asynchronously, so visibility is decided in the
                    // completion callback from the filtered count. For example, text that matches
                    // no scheme gives a count of 0, which hides the list and shows the no-data
                    // text.
                    brokerageStructureAdapter.getFilter().filter(charSequence, count -> {
                        if (brokerageStructureAdapter.getItemCount() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            rvSchemeBrokerage.setVisibility(View.VISIBLE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            rvSchemeBrokerage.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds a new dialog adapter over the current dialogSchemeList each time archive rows arrive,
     * handing it archiveDialog, the dialog open at that moment.
     */
    private void setUpDialogRecyclerView() {
        brokerageStructureDialogAdapter = new BrokerageStructureDialogAdapter(mActivity, dialogSchemeList
                , archiveDialog);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rvDialogList.setLayoutManager(mLayoutManager);
        rvDialogList.setItemAnimator(new DefaultItemAnimator());
        rvDialogList.setAdapter(brokerageStructureDialogAdapter);
    }

    /**
     * Runs after each non-empty brokerage reply: schemeList now refers to a new list object, and
     * an adapter built earlier would still hold the previous reference.
     */
    private void setUpRecyclerView() {
        brokerageStructureAdapter = new BrokerageStructureAdapter(mActivity, schemeList,
                this::onBrokerageSchemeSelected);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvSchemeBrokerage.setLayoutManager(mLayoutManager);
        rvSchemeBrokerage.setHasFixedSize(false);
        rvSchemeBrokerage.setNestedScrollingEnabled(false);
        rvSchemeBrokerage.setAdapter(brokerageStructureAdapter);
    }

    @OnClick(R.id.iv_search)
    public void searchClick() {
        // Both selections are required; when both are missing, only the AMC message appears,
        // because that branch is checked first.
        if (amcSelected != null && sebiCatgSelected != null) {
            isListInnerDialog = false;
            callCommissionStructureApi();
        } else {
            if (amcSelected == null) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.amc_selection));
            } else if (sebiCatgSelected == null) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.sebi_catg_selection));
            }
        }
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        // The raw reply is logged for every request type before any parsing.
        Utils.showLog("CommissionStructureFragment", "onSuccessResponse-> " + jsonObject.toString());
        // One Gson instance parses every reply, and the apiCall branch decides the target class.
        // Each branch treats statusCode 200 as success; otherwise it shows the server message or,
        // if that is null or empty, the internal-error text.
        Gson gson = new Gson();
        if (apiCall == ApiCall.GET_AMC_AND_SEBI_CATEGORIES) {
            AMCSEBICategoryResponse response = gson.fromJson(jsonObject.toString(),
                    AMCSEBICategoryResponse.class);
            if (response.getResponse().getStatusCode() == 200) {
                if (response.getAmcsebiCategoryObjectResponse() != null) {
                    AMCSEBICategoryObjectResponse objectResponse = response.getAmcsebiCategoryObjectResponse();
                    // A missing or empty list leaves the previous one in place, so if the first
                    // load returns nothing the pickers open empty.
                    if (objectResponse.getAmcList() != null && objectResponse.getAmcList().size() > 0) {
                        amcArrayList = response.getAmcsebiCategoryObjectResponse().getAmcList();
                    }
                    if (objectResponse.getSebiList() != null && objectResponse.getSebiList().size() > 0) {
                        sebiArrayList = response.getAmcsebiCategoryObjectResponse().getSebiList();
                    }
                }
            } else {
                if (response.getResponse().getMessage() != null && !response.getResponse().getMessage().isEmpty()) {
                    Utility.showDialogValidation(mActivity, response.getResponse().getMessage());
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                }
            }
        } else if (apiCall == ApiCall.GET_BROKERAGE_STRUCTURE) {
            BrokerageStructureResponse response = gson.fromJson(jsonObject.toString(),
                    BrokerageStructureResponse.class);
            if (response.getResponse().getStatusCode() == 200) {
                // Clearing happens before the size check, so an empty reply leaves schemeList
                // empty, shows the no-data text and hides both the list and the search box.
                schemeList.clear();
                if (response.getBrokerageStructureDataObject() != null && response.getBrokerageStructureDataObject().size() > 0) {
                    schemeList = response.getBrokerageStructureDataObject();
                    tvNoData.setVisibility(View.GONE);
                    rvSchemeBrokerage.setVisibility(View.VISIBLE);
                    edtSearchScheme.setVisibility(View.VISIBLE);
                    setUpRecyclerView();
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvSchemeBrokerage.setVisibility(View.GONE);
                    edtSearchScheme.setVisibility(View.GONE);
                }
            } else {
                if (response.getResponse().getMessage() != null && !response.getResponse().getMessage().isEmpty()) {
                    Utility.showDialogValidation(mActivity, response.getResponse().getMessage());
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                }
            }
        } else if (apiCall == ApiCall.GET_ARCHIVE_LIST) {
            BrokerageStructureArchiveResponse response = gson.fromJson(jsonObject.toString(),
                    BrokerageStructureArchiveResponse.class);
            if (response.getResponse().getStatusCode() == 200) {
                // Follows the same pattern as the brokerage branch but updates the views inside
                // archiveDialog, so showArchiveList must have set those fields before this reply
                // arrives.
                dialogSchemeList.clear();
                if (response.getBrokerageStructureArchiveDataObject() != null &&
                        response.getBrokerageStructureArchiveDataObject().size() > 0) {
                    dialogSchemeList = response.getBrokerageStructureArchiveDataObject();
                    tvDialogNoData.setVisibility(View.GONE);
                    rvDialogList.setVisibility(View.VISIBLE);
                    setUpDialogRecyclerView();
                } else {
                    tvDialogNoData.setVisibility(View.VISIBLE);
                    rvDialogList.setVisibility(View.GONE);
                }
            } else {
                if (response.getResponse().getMessage() != null && !response.getResponse().getMessage().isEmpty()) {
                    Utility.showDialogValidation(mActivity, response.getResponse().getMessage());
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                }
            }
        }
    }

    private void callAMCSEBIApi() {
        // The tag is set before sending so that the reply is parsed as AMC and SEBI lists.
        apiCall = ApiCall.GET_AMC_AND_SEBI_CATEGORIES;
        String url = "https://api.example/api/GetAmcAndSEBICategory";
        AMCSEBICategoryRequest container = new AMCSEBICategoryRequest();
        // Role value 2 uses the stored RM code and every other role uses the sub-broker ID; the
        // other two request builders repeat the same rule.
        if (LoginRole == 2) {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
        } else {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }
        // Only fields marked @Expose on the request object go into the JSON body.
        String jsonStr = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(container);
        Utils.showLog(CommissionStructureFragment.class.getSimpleName(),
                "AMC_SEBI_CATEGORY!Loading-> " + url + "," + "Data-> " + jsonStr);
        // The reply is handled by onSuccessResponse, which reads apiCall to choose the parser.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, url, jsonStr);
    }

    @Override
    public void onAMCSelected(AMC amcSelected) {
        this.amcSelected = amcSelected;
        tvAmc.setText(amcSelected.getAmcName());
    }

    @OnClick(R.id.rl_amc_selection)
    public void showAMCList() {
        // A new dialog and adapter are built on every tap, so the picker always lists the current
        // amcArrayList.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.amc_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so the back key and outside touches do not close it; the close icon
        // cancels it explicitly.
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        SearchView searchView = dialog.findViewById(R.id.search_view);
        searchView.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);
        tvTitle.setText(this.mActivity.getResources().getString(R.string.amc_list));
        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The listener reads the amcListAdapter field, which is reassigned below before
                // the dialog shows, so it filters this dialog's adapter; filtering is skipped
                // while the list is empty.
                if (amcListAdapter != null && amcArrayList != null && amcArrayList.size() > 0) {
                    amcListAdapter.getFilter().filter(s);
                }
                return false;
            }
        });

        // The adapter receives the dialog itself along with the onAMCSelected callback.
        amcListAdapter = new AMCListAdapter(mActivity, amcArrayList, dialog, this::onAMCSelected);
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(this.mActivity));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(this.amcListAdapter);
        dialog.show();
    }

    @Override
    public void onSEBICategorySelected(SEBI sebiCatgSelected) {
        this.sebiCatgSelected = sebiCatgSelected;
        tvSebiCatg.setText(sebiCatgSelected.getSebiCategory());
    }

    @OnClick(R.id.rl_scheme_catg)
    public void showSebiCatgList() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.amc_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        CustomRobotoRegularTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        CustomRobotoRegularTextView tvOk = dialog.findViewById(R.id.tvOk);
        SearchView searchView = dialog.findViewById(R.id.search_view);
        searchView.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);
        tvTitle.setText(this.mActivity.getResources().getString(R.string.sebi_catg));
        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering is skipped while the category list is empty, so typing in an empty
                // picker has no effect.
                if (sebiCategoryListAdapter != null && sebiArrayList != null && sebiArrayList.size() > 0) {
                    sebiCategoryListAdapter.getFilter().filter(s);
                }
                return false;
            }
        });

        sebiCategoryListAdapter = new SebiCategoryListAdapter(mActivity, sebiArrayList, dialog, this::onSEBICategorySelected);
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(this.mActivity));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(this.sebiCategoryListAdapter);
        dialog.show();
    }

    /**
     * Precondition: amcSelected and sebiCatgSelected are non-null; searchClick is the caller that
     * ensures this.
     */
    private void callCommissionStructureApi() {
        apiCall = ApiCall.GET_BROKERAGE_STRUCTURE;
        String url = "https://api.example/api/GetBrokerageStructure";
        BrokerageStructureRequest container = new BrokerageStructureRequest();
        if (LoginRole == 2) {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
        } else {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }
        container.setAmcCode(amcSelected.getAmcCode());
        container.setSebiCategoryId(sebiCatgSelected.getSebiCategory());
        String jsonStr = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(container);
        Utils.showLog(CommissionStructureFragment.class.getSimpleName(),
                "BROKERAGE_STRUCTURE!Loading-> " + url + "," + "Data-> " + jsonStr);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, url, jsonStr);
    }

    /**
     * Requests the history for one scheme, keyed by that row's scheme code plus the same
     * role-based sub-broker code.
     */
    private void callCommissionStructureArchiveApi(BrokerageStructureDataObject object) {
        apiCall = ApiCall.GET_ARCHIVE_LIST;
        String url = "https://api.example/api/GetBrokerageHistoryForSchemecode";
        BrokerageStructureArchiveRequest container = new BrokerageStructureArchiveRequest();
        if (LoginRole == 2) {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
        } else {
            container.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }
        container.setSchemeCode(object.getSchemeCode());
        String jsonStr = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(container);
        Utils.showLog(CommissionStructureFragment.class.getSimpleName(),
                "BROKERAGE_HISTORY!Loading-> " + url + "," + "Data-> " + jsonStr);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, url, jsonStr);
    }

    @Override
    public void onBrokerageSchemeSelected(BrokerageStructureDataObject object) {
        showArchiveList(object);
    }

    public void showArchiveList(BrokerageStructureDataObject object) {
        // The dialog and its views are kept in fields rather than locals because the archive
        // reply, handled later in onSuccessResponse, fills them.
        archiveDialog = new Dialog(mActivity);
        archiveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(archiveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(archiveDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        archiveDialog.setContentView(R.layout.amc_popup);
        archiveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        archiveDialog.setCancelable(false);
        ImageView ivClose = archiveDialog.findViewById(R.id.ivClose);
        TextView tvTitle = archiveDialog.findViewById(R.id.tvTitle);
        rvDialogList = archiveDialog.findViewById(R.id.rvSubBrokerList);
        CustomRobotoRegularTextView tvCancel = archiveDialog.findViewById(R.id.tvCancel);
        CustomRobotoRegularTextView tvOk = archiveDialog.findViewById(R.id.tvOk);
        tvDialogNoData = archiveDialog.findViewById(R.id.tv_dialog_no_data);
        SearchView searchView = archiveDialog.findViewById(R.id.search_view);
        // History is not searchable, so the search view is hidden and a label with the scheme name
        // is shown instead.
        searchView.setVisibility(View.GONE);
        LinearLayout llButtons = archiveDialog.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.GONE);
        tvDialogScheme = archiveDialog.findViewById(R.id.tv_dialog_scheme_name);
        tvDialogScheme.setVisibility(View.VISIBLE);
        tvDialogScheme.setText(object.getSchemeName());
        tvTitle.setText(this.mActivity.getResources().getString(R.string.archive));

        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                archiveDialog.cancel();
            }
        });

        isListInnerDialog = true;
        // Every view field the archive reply touches is assigned above before the request is sent,
        // so the reply finds them whether it arrives before or after the dialog is shown.
        callCommissionStructureArchiveApi(object);
        archiveDialog.show();
    }
}
