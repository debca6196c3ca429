/*
 * Shows a family's holdings grouped by scheme. initSchemeWiseTab posts an operation "1" request
 * and fills the RecyclerView with the returned scheme summaries. A row tap reaches
 * itemCheckFamilyScheme through the adapter, which posts an operation "2" request carrying that
 * scheme's code. Both requests go to the same endpoint and both replies land in onSuccessResponse,
 * so the schemeWiseApiCall field, set just before each request, decides which model a reply is
 * parsed into. A detail reply with members opens a full-screen dialog that slides in, and slides
 * out before it is dismissed.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FamilySchemeWiseMemberDetail_Adapter;
import com.ralvodex.production.adapter.SchemeWise_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.FamilySchemeWise_ItemClick;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.familydashboard_tab.SchemeSummary;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail.MemberDetail;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail.SchemeDetails;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail.SchemeWiseDetailListModel;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseListModel;
import com.ralvodex.production.model.familydashboard_tab.SchemeWiseListRequestModel;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONObject;

public class SchemeWiseTab_Fragment extends BaseFragment implements FamilySchemeWise_ItemClick {

    @BindView(R.id.rv_schemewisetab)
    RecyclerView rv_schemewisetab;
    @BindView(R.id.tv_no_record_schemewise)
    TextView tv_no_record_schemewise;

    /**
     * Shared by the main list and the dialog list. Each init method assigns a new manager, because
     * a RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
     */
    private LinearLayoutManager linearLayoutManager;
    private FamilySchemeWise_ItemClick familySchemeWiseItemClick;
    private SchemeWise_Adapter schemeWise_adapter;
    private FamilySchemeWiseMemberDetail_Adapter familySchemeWise_MemberDetail_Adapter;
    /**
     * Hold the latest list and detail payloads. They are replaced only by a 200 reply that carries
     * data, so a failed or empty reply leaves the previous values in place.
     */
    private List<SchemeSummary> getSchemeSummaries;
    private List<MemberDetail> getMemberDetails;

    /* Dialog SchemeWiseMemberDetailList */
    private RelativeLayout rl_root_dialog_family_schemewise_memberdetail;
    private LinearLayout ll_container_family_schemewise_memberdetail;
    private TextView tv_close_dialog_family_schemewise_memberdetail, tv_schemewisedetail_header,
            tv_family_schemewise_scheme_name, tv_family_schemewise_scheme_category,
            tv_family_schemewise_latest_nav, tv_family_schemewise_nav_date;
    private RecyclerView rv_family_schemewise_memberdetail;
    /**
     * Stays null until the first detail reply with members arrives. After that, a new Dialog
     * replaces it on every such reply.
     */
    private Dialog dialog_SchemeWiseMemberDetailList = null;

    /* Api call condition */
    private SchemeWise_ApiCall schemeWiseApiCall = SchemeWise_ApiCall.GetSchemeWise;

    /* Name of the selected scheme */
    private String strSchemeName = "";

    public SchemeWiseTab_Fragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
        AndroidNetworking.initialize(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.schemewisetab_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
            // Kept as the row-click callback passed to SchemeWise_Adapter in
            // initSchemeWiseRecycler_Data. It is assigned only when inflation returned a view.
            familySchemeWiseItemClick = this;
        }
        Utils.showLog("MemberWiseTab_Fragment", "OK");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, getView());
        Utils.showLog("Open_MemberWiseTab_Fragment", "OK");

    }

    /**
     * Builds and shows the member dialog from a detail reply. The header fields come from
     * getSchemeDetails and the rows from getMemberDetails. A fresh Dialog and a fresh adapter are
     * created on every call, so nothing carries over from an earlier dialog.
     */
    private void initDialogSchemeWiseMemberDetail(SchemeDetails getSchemeDetails, List<MemberDetail> getMemberDetails) {
        dialog_SchemeWiseMemberDetailList = new Dialog(getActivity());
        dialog_SchemeWiseMemberDetailList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_SchemeWiseMemberDetailList.setContentView(R.layout.dialog_family_schemewise_memberdetail);
        // Not cancelable, so touching outside the dialog or the dialog's default back handling
        // does not close it. The close text's exit animation is the path that dismisses it.
        dialog_SchemeWiseMemberDetailList.setCancelable(false);
        // The transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog_SchemeWiseMemberDetailList.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl_root_dialog_family_schemewise_memberdetail = dialog_SchemeWiseMemberDetailList.findViewById(R.id.rl_root_dialog_family_schemewise_memberdetail);
        ll_container_family_schemewise_memberdetail = dialog_SchemeWiseMemberDetailList.findViewById(R.id.ll_container_family_schemewise_memberdetail);
        tv_close_dialog_family_schemewise_memberdetail = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_close_dialog_family_schemewise_memberdetail);

        tv_schemewisedetail_header = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_schemewisedetail_header);
        tv_family_schemewise_scheme_name = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_family_schemewise_scheme_name);
        tv_family_schemewise_scheme_category = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_family_schemewise_scheme_category);
        tv_family_schemewise_latest_nav = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_family_schemewise_latest_nav);
        tv_family_schemewise_nav_date = dialog_SchemeWiseMemberDetailList.findViewById(R.id.tv_family_schemewise_nav_date);

        rv_family_schemewise_memberdetail = dialog_SchemeWiseMemberDetailList.findViewById(R.id.rv_family_schemewise_memberdetail);


        tv_family_schemewise_scheme_name.setText(getSchemeDetails.getName());
        // String.valueOf converts non-string values for display; a null object shows as the text
        // "null" instead of throwing.
        tv_family_schemewise_scheme_category.setText(String.valueOf(getSchemeDetails.getSchemeCategory()));
        tv_family_schemewise_latest_nav.setText(String.valueOf(getSchemeDetails.getNAV()));
        tv_family_schemewise_nav_date.setText(String.valueOf(getSchemeDetails.getNAVDate()));

        familySchemeWise_MemberDetail_Adapter = new FamilySchemeWiseMemberDetail_Adapter(getActivity(), getMemberDetails);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_family_schemewise_memberdetail.setLayoutManager(linearLayoutManager);
        rv_family_schemewise_memberdetail.setHasFixedSize(false);
        rv_family_schemewise_memberdetail.setNestedScrollingEnabled(false);
        rv_family_schemewise_memberdetail.setAdapter(familySchemeWise_MemberDetail_Adapter);

        rl_root_dialog_family_schemewise_memberdetail.setVisibility(View.VISIBLE);

        dialog_SchemeWiseMemberDetailList.show();
        // Applied after show() so the window that is now showing is stretched to the full screen.
        // The entry animation then runs inside that full-size window.
        dialog_SchemeWiseMemberDetailList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // strSchemeName is never null unless a tapped summary had a null name. In every other case
        // the header gets the resource title, not the scheme name.
        tv_schemewisedetail_header.setText(strSchemeName != null ? getResources().getString(R.string.dialog_family_memberwisedetail_title) : "");

        // The entry animation runs on the inner container. The root's child views are disabled
        // when it starts and re-enabled when it ends, so taps such as close cannot start the exit
        // animation in the middle of the entry.
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_schemewise_memberdetail, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_schemewise_memberdetail, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ll_container_family_schemewise_memberdetail.startAnimation(slideUpAnimation);

        // Close plays the exit animation and dismisses only in onAnimationEnd, so the slide-out is
        // visible before the window goes away. The views stay disabled while it runs, which blocks
        // a second close tap.
        tv_close_dialog_family_schemewise_memberdetail.setOnClickListener(v -> {
            // Play the exit animation, then dismiss the dialog
            Animation downAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            downAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_schemewise_memberdetail, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_family_schemewise_memberdetail, true);
                    dialog_SchemeWiseMemberDetailList.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            ll_container_family_schemewise_memberdetail.startAnimation(downAnim);
        });
    }

    /**
     * Wraps the given list in a new adapter rather than updating the old one, so each list reply
     * replaces the whole displayed list. Nested scrolling stays on for this list, while the dialog
     * list turns it off.
     */
    private void initSchemeWiseRecycler_Data(List<SchemeSummary> getSchemeSummariesList) {
        schemeWise_adapter = new SchemeWise_Adapter(mActivity, familySchemeWiseItemClick, getSchemeSummariesList);
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_schemewisetab.setLayoutManager(linearLayoutManager);
        rv_schemewisetab.setHasFixedSize(false);
        rv_schemewisetab.setNestedScrollingEnabled(true);
        rv_schemewisetab.setAdapter(schemeWise_adapter);
    }

    /**
     * Starts the scheme list load for the family user id stored in shared preferences. Operation
     * "1" with an empty scheme code forms the list request; itemCheckFamilyScheme sends operation
     * "2" with a code for the detail request.
     */
    void initSchemeWiseTab() {

        SchemeWiseListRequestModel schemeWiseListRequestModel = new SchemeWiseListRequestModel();
        schemeWiseListRequestModel.setUserId(String.valueOf(SharedPrefrenceDataMethods.getFamilyUserID("GetFamily_UserID", mActivity)));
        schemeWiseListRequestModel.setOperation("1");
        schemeWiseListRequestModel.setSchemeCode("");
        // Gson is built with excludeFieldsWithoutExposeAnnotation, so only model fields marked
        // @Expose are serialized into the request body.
        String requestJson_SchemeWiseList = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(schemeWiseListRequestModel);
        Utility.logError("JSON", requestJson_SchemeWiseList);

        // Must be set before executeJsonObjectRequest so that onSuccessResponse parses the reply
        // as a SchemeWiseListModel.
        schemeWiseApiCall = SchemeWise_ApiCall.GetSchemeWise;
        Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "SchemeWiseTab_Fragment_URL-> " + "https://api.fundportal.example/api/GetFamilyDashboardBySchemeGrid" + ",       " + "Data-> " + requestJson_SchemeWiseList);
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GetFamilyDashboardBySchemeGrid", requestJson_SchemeWiseList);
    }

    /**
     * Row-click callback. It stores the scheme name and requests that scheme's member details with
     * operation "2" and the tapped summary's code; the dialog appears only if the reply carries at
     * least one member.
     */
    @Override
    public void itemCheckFamilyScheme(int position, SchemeSummary schemeSummary) {
        Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "itemCheckFamilyScheme-> POS-> " + position + ",       " +
                "SchemeSummary-> UserID-> " + schemeSummary.getCode() + ",        SchemeName-> " + schemeSummary.getName());
        strSchemeName = schemeSummary.getName();

        SchemeWiseListRequestModel schemeWiseDetailRequestModel = new SchemeWiseListRequestModel();
        schemeWiseDetailRequestModel.setUserId(String.valueOf(SharedPrefrenceDataMethods.getFamilyUserID("GetFamily_UserID", getActivity())));
        schemeWiseDetailRequestModel.setOperation("2");
        schemeWiseDetailRequestModel.setSchemeCode(schemeSummary.getCode());
        String requestJson_SchemeWiseDetail = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(schemeWiseDetailRequestModel);
        Utility.logError("JSON", requestJson_SchemeWiseDetail);
        // Switches parsing to SchemeWiseDetailListModel before the detail request starts.
        schemeWiseApiCall = SchemeWise_ApiCall.strSchemeWiseDetailRequest;
        Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "GetSchemeWiseDetail_URL-> " + "https://api.fundportal.example/api/GetFamilyDashboardBySchemeGrid" + ",       " + "Data-> " + requestJson_SchemeWiseDetail);
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GetFamilyDashboardBySchemeGrid", requestJson_SchemeWiseDetail);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        SchemeWiseListModel schemeWiseListModel;
        SchemeWiseDetailListModel schemeWiseDetailListModel;
        Response schemeWiseResponseModel;

        if (schemeWiseApiCall == SchemeWise_ApiCall.GetSchemeWise) {
            Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "GetMembersWise_Response -> " + response);
            schemeWiseListModel = new Gson().fromJson(response.toString(), SchemeWiseListModel.class);
            schemeWiseResponseModel = schemeWiseListModel.getResponse();

            if (schemeWiseResponseModel.getStatusCode() == 200) {
                // A null summary list shows the no-record text and a toast. A non-null but empty
                // list still goes to the RecyclerView, which then shows no rows and no no-record
                // text.
                if (schemeWiseListModel.getSchemeSummary() != null) {
                    Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "SchemeSummaryList_size -> " + schemeWiseListModel.getSchemeSummary().size());
                    getSchemeSummaries = schemeWiseListModel.getSchemeSummary();
                    tv_no_record_schemewise.setVisibility(View.GONE);
                    rv_schemewisetab.setVisibility(View.VISIBLE);
                    initSchemeWiseRecycler_Data(getSchemeSummaries);
                } else {
                    Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "SchemeSummaryList_size -> NULL");
                    Utils.showToast_Long(getActivity(), "No data found");
                    tv_no_record_schemewise.setVisibility(View.VISIBLE);
                    rv_schemewisetab.setVisibility(View.GONE);
                }
            } else {
                Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "StatusCode -> " + schemeWiseResponseModel.getStatusCode() + ",     Message-> " + schemeWiseResponseModel.getMessage());
            }
        } else if (schemeWiseApiCall == SchemeWise_ApiCall.strSchemeWiseDetailRequest) {
            Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "GetSchemeWiseDetail_Response -> " + response);
            schemeWiseDetailListModel = new Gson().fromJson(response.toString(), SchemeWiseDetailListModel.class);
            schemeWiseResponseModel = schemeWiseDetailListModel.getResponse();

            if (schemeWiseResponseModel.getStatusCode() == 200) {
                // A null or empty member list only shows a toast: no dialog opens, and the
                // previous getMemberDetails stays as it was.
                if (schemeWiseDetailListModel.getMemberDetails() != null && schemeWiseDetailListModel.getMemberDetails().size() > 0) {
                    Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "MemberDetails_size -> " + schemeWiseDetailListModel.getMemberDetails().size());
                    getMemberDetails = schemeWiseDetailListModel.getMemberDetails();
                    initDialogSchemeWiseMemberDetail(schemeWiseDetailListModel.getSchemeDetails(), getMemberDetails);
                    // Must follow initDialogSchemeWiseMemberDetail, because that call replaces
                    // dialog_SchemeWiseMemberDetailList with the new Dialog this line receives.
                    Utils_Functions.dialogBackClick(dialog_SchemeWiseMemberDetailList);
                } else {
                    Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "MemberWiseDetail_size -> NULL");
                    Utils.showToast_Long(getActivity(), "No data found");
                }
            } else {
                Utils.showLog(SchemeWiseTab_Fragment.class.getSimpleName(), "StatusCode -> " + schemeWiseResponseModel.getStatusCode() + ",     Message-> " + schemeWiseResponseModel.getMessage());
            }
        }
    }

    /**
     * Selects how onSuccessResponse parses a reply from the shared endpoint: GetSchemeWise for the
     * summary list, strSchemeWiseDetailRequest for one scheme's members.
     */
    public enum SchemeWise_ApiCall {
        GetSchemeWise,
        strSchemeWiseDetailRequest
    }
}
