/*
 * Shows the logged-in user's referral tree and lets them act on it. At start the fragment posts
 * the login code to the tree endpoint. parseTreeStructure turns the reply into a root Node1 whose
 * children are built by the recursive getNodeData. The root fills the header row and its children
 * go to a RecyclerView adapter. The header's more button opens a popup whose items are filtered by
 * the root's Activities digits. A tap on a client node comes back through clientID, which starts a
 * chain of requests whose replies all land in onSuccessResponse. The mandate field tells which
 * reply is expected, and clientCreationBean, str_ClientID and str_ParentId carry data between the
 * steps until InvestmentActivity opens.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.adapter.ReferralTreeStructure_Adapter.TreeStructure_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.TreeStructure_ClientDetail;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SubBrokerDetails;
import com.ralvodex.production.model.SubBrokerResponse;
import com.ralvodex.production.model.TreeStructure.Node1;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.CircularTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements TreeStructure_ClientDetail so the tree adapter can hand a tapped client's code and
 * parent id back through clientID.
 */
public class RefferalTab_Fragment extends BaseFragment implements TreeStructure_ClientDetail {

    public static final String TAG = RefferalTab_Fragment.class.getSimpleName();

    /**
     * Tells onSuccessResponse which follow-up reply to expect: Mandate.mandate while the mandate
     * list request is out, ACCOUNT_LOGIN_SUBBROKER while the sub-broker profile request is out,
     * and null for a client detail reply. It is set just before each request is sent and cleared
     * as soon as that reply is handled.
     */
    public Mandate mandate = null;
    /**
     * Client loaded by doAvailableClientData. It is kept across replies so the mandate and
     * sub-broker steps can read its client code and UmsId. It is replaced by the database copy
     * once that is read back, and that read can leave it null.
     */
    ClientCreationBean clientCreationBean = new ClientCreationBean();
    /**
     * Only ACCOUNT_UPDATION is assigned in this class. A client detail reply, with mandate null,
     * therefore goes to doAvailableClientData unless another class changes this public field.
     */
    public AccountCreationActivity.AccountActionType actionType = AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION;
    /**
     * Depth counter shared across getNodeData's recursion. It is 1 for the root's children, is
     * raised for each nested call and lowered after it, so every node records its own depth.
     */
    int level = 1;
    /**
     * Role chosen by init_RefferalTab_Menu for the popup. It keeps its previous value, 0 at first,
     * when the stored role is not 3, 4 or 5.
     */
    int loginRole = 0;
    TreeStructure_Adapter treeStructure_adapter;
    /**
     * Header row views bound by ButterKnife. They show the tree's root, while rv_treestructure
     * lists the root's children.
     */
    @BindView(R.id.rv_treestructure)
    RecyclerView rv_treestructure;
    @BindView(R.id.tv_item_treestructure_name)
    TextView tv_item_treestructure_name;
    @BindView(R.id.iv_item_treestructure_arrow)
    ImageView iv_item_treestructure_arrow;
    @BindView(R.id.ctv_type)
    CircularTextView ctv_type;
    @BindView(R.id.v_dash)
    View v_dash;
    @BindView(R.id.vv_divider)
    View vv_divider;
    @BindView(R.id.rl_item_treestructure_more)
    RelativeLayout rl_item_treestructure_more;
    /**
     * Set to this fragment once the view is inflated. It is passed to the adapter so that client
     * taps reach clientID.
     */
    TreeStructure_ClientDetail clientDetail;
    /**
     * node1_Model is reused by getNodeData for the node being built. node1_Root holds the root
     * parsed from the first treeList entry.
     */
    Node1 node1_Model, node1_Root;
    /**
     * Only ever set to true here, in init_RefferalTab_Menu, when a role 3 user is flagged as
     * master broker in preferences.
     */
    boolean isMaster = false;
    /**
     * The root's nodes array from the last tree reply that carried one.
     */
    JSONArray jsonArrayNode1;
    /**
     * Role read from preferences, separate from loginRole. clientID refreshes it and sends it in
     * the request, and onSuccessResponse checks it for 2 to decide whether to fetch the sub-broker
     * profile first.
     */
    private int LoginRole;
    /**
     * Client code and parent code of the last tapped client. clientID sets them, and the later
     * InvestmentActivity intents and the sub-broker request read them.
     */
    private String str_ClientID = "";
    private String str_ParentId = "";
    View v = null;
    /**
     * Set in onCreateView. doAvailableClientData writes client rows and reads them back through
     * it.
     */
    private DatabaseManager databaseManager;

    /**
     * Turns one JSON array of tree nodes into Node1 objects. Type, text, ID, ParentId and
     * Activities are copied only when the key exists, with HTML markup stripped from text by
     * Html.fromHtml. The method recurses into each non-null nodes array. For example, one entry
     * whose nodes hold two entries, called with level 1, gives one node at level 1 with two
     * children at level 2.
     */
    private List<Node1> getNodeData(JSONArray jsonArrayNode, String nType) {

        List<Node1> nodeList = new ArrayList<>();
        for (int i = 0; i < jsonArrayNode.length(); i++) {

            // The shared field is reassigned here on every entry, and again inside each nested
            // call.
            node1_Model = new Node1();

            if (jsonArrayNode.optJSONObject(i).has("Type"))
                node1_Model.setType(jsonArrayNode.optJSONObject(i).optString("Type"));

            if (jsonArrayNode.optJSONObject(i).has("text"))
                node1_Model.setText(Html.fromHtml(String.valueOf(jsonArrayNode.optJSONObject(i).optString("text"))).toString());

            if (jsonArrayNode.optJSONObject(i).has("ID"))
                node1_Model.setiD(jsonArrayNode.optJSONObject(i).optString("ID"));

            if (jsonArrayNode.optJSONObject(i).has("ParentId"))
                node1_Model.setParentId(jsonArrayNode.optJSONObject(i).optString("ParentId"));

            if (jsonArrayNode.optJSONObject(i).has("Activities"))
                node1_Model.setActivities(jsonArrayNode.optJSONObject(i).optString("Activities"));

            // The depth is stamped before any recursion, so it is the depth of this array, not of
            // its children.
            node1_Model.setLevel(level);

            nodeList.add(node1_Model);

            // The receiver node1_Model is evaluated before the recursive call reassigns the field,
            // so the children attach to the node built in this pass. level is raised only around
            // the call, so later siblings get this array's depth again.
            if (jsonArrayNode.optJSONObject(i).has("nodes") && jsonArrayNode.optJSONObject(i).optJSONArray("nodes") != null) {
                level++;
                node1_Model.setNodes(getNodeData(jsonArrayNode.optJSONObject(i).optJSONArray("nodes"), jsonArrayNode.optJSONObject(i).optString("text")));
                level--;
            }
        }
        return nodeList;
    }

    /**
     * Posts the login code to the tree endpoint with RoleId taken from the stored login role and
     * responseType 0. The request uses the app's OkHttp client, and a progress dialog stays up
     * until either callback hides it.
     */
    private void getTreeStructureData(String strCode, String strRoleID) {
        Utils.showLog(TAG + " ", "getTreeStructureDataAPI strCode-> " + strCode + ",    strRoleID-> " + strRoleID, "URL", "https://api.fundapp.example/api/GetTreeStructure");

        showProgressDialog();

        ANRequest request = AndroidNetworking.post("https://api.fundapp.example/api/GetTreeStructure")
                .addBodyParameter("Code", strCode)
                .addBodyParameter("RoleId", String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)))
                .addBodyParameter("responseType", "0")
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build();

        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {

                hideProgressDialog();

                // An unverified SSL peer is the only error that shows a dialog. Every other
                // failure is only logged, so the tree stays empty with no notice.
                if (error != null) {
                    if (error.getMessage() != null) {
                        if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        }
                        Utils.showLog("Raw_Response_Error ", error.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response) {

                // The dialog is hidden before parsing, so a parse failure never leaves it showing.
                hideProgressDialog();
                Utils.showLog("Raw_Response ", response.toString(), "", "");

                parseTreeStructure(response);
            }
        });
    }

    /**
     * Sets up the networking library with the host activity before onActivityCreated issues the
     * tree request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidNetworking.initialize(mActivity);

    }

    /**
     * Inflates the layout and binds the views. clientDetail is set here, before the tree reply
     * builds the adapter that needs it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_refferaltab, container, false);
        if (v != null) {

            ButterKnife.bind(this, v);
            clientDetail = this;
            databaseManager = DatabaseManager.getInstance(mActivity);
        }
        Utils.showLog("Open_RefferalTab_Fragment", "TreeStructure_OK");
        return v;
    }

    /**
     * Binds the views again against the attached root view and stores the role for later checks.
     * It then leaves the soft keyboard state unchanged, starts the tree request and styles the
     * type badge as a grey filled circle. The badge letter is set later, when the reply arrives.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (rootView != null) {

            ButterKnife.bind(this, rootView);
            Utils.showLog("Open_RefferalTab_Fragment", "OK");

            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

            getTreeStructureData(SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity),
                    String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)));

            ctv_type.setStrokeWidth(1);
            ctv_type.setStrokeColor("#666666");
            ctv_type.setSolidColor("#666666");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps the stored login role to loginRole (3 is logged as broker, possibly master; 4 as
     * referrer; 5 as client). It then wires the header's more button to open the popup for the
     * given Activities string. It runs only when the root carries an Activities key, so without
     * that key the button has no listener.
     */
    private void init_RefferalTab_Menu(String strActivity) {

        switch (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)) {

            case 3:
                loginRole = 3;
                Utils.showLog("RefferalTab_Fragment", "getLoginRole-> Broker");
                if (SharedPrefrenceDataMethods.getSubBroker_isMasterBroker("isMasterBroker", mActivity)) {
                    Utils.showLog("RefferalTab_Fragment", "getLoginRole-> Master_Broker");
                    isMaster = true;
                } else {
                    Utils.showLog("RefferalTab_Fragment", "getLoginRole-> Broker_Only");
                }
                break;

            case 4:
                loginRole = 4;
                Utils.showLog("RefferalTab_Fragment", "getLoginRole-> Referrer");
                break;

            case 5:
                loginRole = 5;
                Utils.showLog("RefferalTab_Fragment", "getLoginRole-> Client");
                break;
        }

        // Each call replaces the listener, so the popup always uses the Activities string of the
        // latest tree reply that set it.
        rl_item_treestructure_more.setOnClickListener(view -> {
            // Initializing the popup menu and giving the reference as current context
            if (mActivity != null) {
                showPopup(mActivity, view, strActivity, loginRole, isMaster);
            }
        });
    }

    /**
     * Reads Response.status_code and continues only for 200 with a treeList whose first entry has
     * nodes. The first entry becomes the root shown in the header, and its children fill the
     * RecyclerView. Any other reply leaves the header and list unchanged. JSON errors are caught
     * and printed.
     */
    private void parseTreeStructure(JSONObject response) {
        // These visibility changes run before any check, so they apply whatever the reply holds.
        iv_item_treestructure_arrow.setVisibility(View.GONE);
        v_dash.setVisibility(View.VISIBLE);
        vv_divider.setVisibility(View.GONE);
        try {
            if (response.has("Response")) {
                JSONObject jsonObject_Response = response.optJSONObject("Response");
                if (jsonObject_Response.has("status_code")) {
                    int responseCode = jsonObject_Response.optInt("status_code");

                    if (responseCode == 200) {
                        Utils.showLog("Raw_Response ", jsonObject_Response.toString(), "", "");

                        if (response.has("treeList")) {
                            // Only the first treeList entry is used. getJSONObject(0) throws on an
                            // empty array, and the catch below absorbs it.
                            JSONArray jsonArrayTreeList = response.optJSONArray("treeList");

                            Utils.showLog("Raw_treeList ", jsonArrayTreeList.length()
                                    + ",       textParentName-> " + jsonArrayTreeList.getJSONObject(0).optString("text")
                                    + ",     IDPArent-> " + jsonArrayTreeList.getJSONObject(0).optString("ID")
                                    + ",     TypeParent-> " + jsonArrayTreeList.getJSONObject(0).optString("Type")
                                    + ",       treeListData-> " + jsonArrayTreeList.toString());

                            // Without nodes on the root, nothing below runs: the header text, the
                            // badge and the adapter stay as they were.
                            if (jsonArrayTreeList.optJSONObject(0).has("nodes")) {

                                jsonArrayNode1 = jsonArrayTreeList.optJSONObject(0).optJSONArray("nodes");

                                node1_Root = new Node1();

                                if (jsonArrayTreeList.optJSONObject(0).has("text")) {

                                    Utils.showLog("removeHTML ", "Orignal -> " + jsonArrayTreeList.optJSONObject(0).optString("text")
                                            + ",        AfterRemoveHTML-> " + Html.fromHtml(String.valueOf(jsonArrayTreeList.optJSONObject(0).optString("text"))).toString());

                                    // The header shows the root text with markup removed, the same
                                    // text stored on node1_Root.
                                    tv_item_treestructure_name.setText(Html.fromHtml(String.valueOf(jsonArrayTreeList.optJSONObject(0).optString("text"))).toString());
                                    node1_Root.setText(Html.fromHtml(String.valueOf(jsonArrayTreeList.optJSONObject(0).optString("text"))).toString());
                                }

                                if (jsonArrayTreeList.optJSONObject(0).has("ID")) {
                                    node1_Root.setiD(jsonArrayTreeList.getJSONObject(0).optString("ID"));
                                    Utils.showLog("RootNode0 ", "ID-> " + node1_Root.getiD());
                                }

                                if (jsonArrayTreeList.optJSONObject(0).has("Type")) {
                                    node1_Root.setType(jsonArrayTreeList.getJSONObject(0).optString("Type"));
                                    Utils.showLog("RootNode0 ", "Type-> " + node1_Root.getType());
                                    // Maps the root Type to the badge letter: SB3M to M, SB3 to A,
                                    // SB4 to R and Client to C. Any other type leaves the badge
                                    // text as it was.
                                    switch (jsonArrayTreeList.getJSONObject(0).optString("Type")) {
                                        case "SB3M":
                                            ctv_type.setText("M");
                                            break;
                                        case "SB3":
                                            ctv_type.setText("A");
                                            break;
                                        case "SB4":
                                            ctv_type.setText("R");
                                            break;
                                        case "Client":
                                            ctv_type.setText("C");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                if (jsonArrayTreeList.optJSONObject(0).has("ParentId"))
                                    node1_Root.setParentId(jsonArrayTreeList.getJSONObject(0).optString("ParentId"));

                                if (jsonArrayTreeList.optJSONObject(0).has("Activities")) {
                                    node1_Root.setActivities(jsonArrayTreeList.getJSONObject(0).optString("Activities"));
                                    init_RefferalTab_Menu(jsonArrayTreeList.getJSONObject(0).optString("Activities"));
                                }

                                // optJSONArray returns null when nodes is not an array, and then
                                // the root keeps no children.
                                if (jsonArrayNode1 != null) {
                                    node1_Root.setNodes(getNodeData(jsonArrayNode1, jsonArrayTreeList.getJSONObject(0).optString("text")));
                                }

                                // A new adapter is made on every successful parse. It gets the
                                // root's children, not the root itself, plus clientDetail so that
                                // taps reach clientID.
                                treeStructure_adapter = new TreeStructure_Adapter(mActivity);
                                rv_treestructure.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
                                rv_treestructure.setAdapter(treeStructure_adapter);
                                treeStructure_adapter.setData(node1_Root.getNodes(), clientDetail);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a popup from menu_treestructure_a and toggles items 1 to 5 by the matching Activities
     * digit; item 0 stays as inflated. For example, Activities 10110 becomes 010110 after the
     * prefix and splits into 0,1,0,1,1,0. Item 1 shows, item 2 hides, and items 3 and 4 show. The
     * string must hold at least five digits, because indexes up to 5 are read.
     */
    @SuppressLint("RestrictedApi")
    private void showPopup(Context context, View view, String strActivity, int loginRole, boolean isMaster) {
        Utils.showLog("showPopup", "OK,   Bits_strActivity-> " + strActivity
                + ",     loginRole-> " + loginRole
                + ",    isMaster-> " + isMaster
                + ",     loginID-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity));

        androidx.appcompat.view.menu.MenuBuilder menuBuilder = new androidx.appcompat.view.menu.MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_treestructure_a, menuBuilder);

        // Prefix a digit, then split the activity flags into single digits
        String pos = "0" + strActivity;
        // The regex adds a comma after each digit that has at least one digit after it up to the
        // end, so each digit becomes its own element. The leading 0 makes index k match the k-th
        // Activities digit.
        String[] strActivities = pos.trim().replaceAll("(\\d)(?=(\\d{1})+$)", "$1,").split(",");

        Utils.showLog("countActivity_POS", "Length-> " + strActivities.length
                + ",    strActivities[] -> " + Arrays.toString(strActivities)
                + ",      getType-> " + ctv_type.getText().toString());

        // Positions 1 to 4 are logged as M, A, R and C, the same letters the badge uses for the
        // node types.
        if (strActivities[1].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_M", "Hide_POS -> 1", "Character", strActivities[1]);
            menuBuilder.getItem(1).setVisible(false);
        } else {
            Utils.showLog("popUp_M", "SHOW_POS -> 1", "Character", strActivities[1]);
            menuBuilder.getItem(1).setVisible(true);
        }

        if (strActivities[2].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_A", "Hide_POS -> 2", "Character", strActivities[2]);
            menuBuilder.getItem(2).setVisible(false);
        } else {
            Utils.showLog("popUp_A", "SHOW_POS -> 2", "Character", strActivities[2]);
            menuBuilder.getItem(2).setVisible(true);
        }

        if (strActivities[3].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_R", "Hide_POS -> 3", "Character", strActivities[3]);
            menuBuilder.getItem(3).setVisible(false);
        } else {
            Utils.showLog("popUp_R", "SHOW_POS -> 3", "Character", strActivities[3]);
            menuBuilder.getItem(3).setVisible(true);
        }

        if (strActivities[4].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_C", "Hide_POS -> 4", "Character", strActivities[4]);
            menuBuilder.getItem(4).setVisible(false);
        } else {
            Utils.showLog("popUp_C", "SHOW_POS -> 4", "Character", strActivities[4]);
            menuBuilder.getItem(4).setVisible(true);
        }

        if (strActivities[5].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_Transection", "Hide_POS -> 5", "Character", strActivities[5]);
            menuBuilder.getItem(5).setVisible(false);
        } else {
            Utils.showLog("popUp_Transection", "SHOW_POS -> 5", "Character", strActivities[5]);
            menuBuilder.getItem(5).setVisible(false);
        }

        // MenuPopupHelper is used so that setForceShowIcon can show item icons. It is a restricted
        // appcompat class, which the annotation allows.
        androidx.appcompat.view.menu.MenuPopupHelper optionsMenu = new androidx.appcompat.view.menu.MenuPopupHelper(context, menuBuilder, view);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new androidx.appcompat.view.menu.MenuBuilder.Callback() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onMenuItemSelected(@NonNull androidx.appcompat.view.menu.MenuBuilder menuBuilder, @NonNull MenuItem item) {
                // Advisor and referrer both open Create_Referrer_Activity with the logged-in code,
                // told apart by PARENT_TYPE SB3 or SB4, the same type codes the tree uses. Client
                // opens KYC onboarding, marked with the tree screen name. Master advisor only
                // logs, and transaction only shows a toast.
                switch (item.getItemId()) {

                    case R.id.menu_master_advisor:
                        Utils.showLog("showPopup", "Click-> Master Advisor", "", "");
                        break;

                    case R.id.menu_advisor:
                        Utils.showLog("showPopup", "Click-> Advisor", "", "");
                        Intent referrer_Advisor_Activity = new Intent(getContext(), Create_Referrer_Activity.class);
                        referrer_Advisor_Activity.putExtra("CODE", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity));
                        referrer_Advisor_Activity.putExtra("PARENT_TYPE", "SB3");
                        context.startActivity(referrer_Advisor_Activity);
                        break;

                    case R.id.menu_referrer:
                        Utils.showLog("showPopup", "Click-> Referrer", "", "");
                        Intent addReferrer = new Intent(getContext(), Create_Referrer_Activity.class);
                        addReferrer.putExtra("CODE", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity));
                        addReferrer.putExtra("PARENT_TYPE", "SB4");
                        context.startActivity(addReferrer);
                        break;

                    case R.id.menu_client:
                        Utils.showLog("showPopup", "Click-> Client", "", "");
                        Intent addClient = new Intent(context, KYCOnboardingActivity.class);
                        addClient.putExtra("ScreeName", "TreeStructure");
                        context.startActivity(addClient);
                        break;

                    case R.id.menu_transection:
                        Utils.showLog("showPopup", "Click-> menu_transection", "", "");
                        Utils.showToast_Short(mActivity, "Currenty not available");
                        break;

                    default:
                        break;
                }
                // False tells the menu the selection was not handled by this callback.
                return false;
            }

            @Override
            public void onMenuModeChange(@NonNull androidx.appcompat.view.menu.MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    /**
     * Called by the adapter when a client node is tapped. It saves the client and parent codes for
     * the later steps and sends a client detail request. The parent is sent as sub-broker code,
     * along with a user block holding the UID, the role, the source flavor and the device info.
     */
    @Override
    public void clientID(String clientCode, String ParentId) {

        // The role is read again here, so the request and the later role 2 check both use the
        // current stored value.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("RefferalTab_Fragment", "OpenClient_clientID-> " + clientCode, "ParentId", "-> " + ParentId);
        Utils.showLog("RefferalTab_Fragment", "setClientCode -> " + clientCode);

        str_ClientID = clientCode;
        str_ParentId = ParentId;

        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        clientDetailRequest.setSubBrokerCode(str_ParentId);
        clientDetailRequest.setClientCode(str_ClientID);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

        clientDetailRequest.setUserRequest(userRequest);

        GsonBuilder serializer = new GsonBuilder();
        // serializeNulls makes Gson write unset fields as JSON null instead of leaving them out.
        String jsonObject = serializer.serializeNulls().create().toJson(clientDetailRequest);
        Utility.logError("JSON", jsonObject);
        Utils.showLog(TAG, "clientclick_API-> https://api.fundapp.example/api/GetClientDetailV2_S,      Data-> " + clientDetailRequest);
        // The request goes through the base class's encrypting helper, and its reply arrives in
        // onSuccessResponse. It is read as client details only when mandate is null at that point.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/GetClientDetailV2_S", jsonObject);
    }

    /**
     * Tags the outstanding follow-up request. See the mandate field.
     */
    private enum Mandate {
        mandate,
        ACCOUNT_LOGIN_SUBBROKER,
    }

    /**
     * Dispatches replies from the base class request helpers by the mandate tag. A client detail
     * reply goes to doAvailableClientData, which sends the mandate list request. The mandate reply
     * is stored and then either opens InvestmentActivity or, for role 2, first fetches the
     * sub-broker profile. The sub-broker reply stores name, phone and code, then opens
     * InvestmentActivity.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        Utils.showLog("RefferalTab_Fragment", "onSuccessResponse-> " + response.toString());
        if (mandate != null && mandate == Mandate.mandate) {
            // Cleared first, so the next reply is not taken as a mandate list.
            mandate = null;

            // Saved under the client code the mandate request was sent with.
            String mandateClientCode = clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null
                    ? clientCreationBean.getClientMasterMFD().getCLIENTCODE()
                    : clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE();
            SharedPrefrenceDataMethods.setClientMandate(response.toString(), mActivity, mandateClientCode);
            // The whole reply is parsed into MandateList and kept in MandateManager for the
            // screens opened next.
            MandateList mandateList = new Gson().fromJson(response.toString(), MandateList.class);
            MandateManager.setClientCreationBean(mandateList);

            SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");

            Utils.showLog("RefferalTab_Fragment", "onSuccessResponse-> open_ClientsInvestment");

            // Role 2 fetches the parent's sub-broker profile first, and the branch below opens
            // InvestmentActivity once that reply arrives. Other roles open it now, passing TAB_POS
            // as the string 1.
            if (LoginRole == 2) {
                callSubBrokerProfileApi(str_ParentId);
            } else {
                Intent clientsInvestment = new Intent(mActivity, InvestmentActivity.class);
                clientsInvestment.putExtra("CLIENT_ID", str_ClientID);
                clientsInvestment.putExtra("ParentId", str_ParentId);
                clientsInvestment.putExtra("TAB_POS", "1");
                startActivity(clientsInvestment);
            }

        } else if (mandate != null && mandate == Mandate.ACCOUNT_LOGIN_SUBBROKER) {
            // The state is cleared before the sub-broker reply is handled, so that any later reply
            // is not treated as a sub-broker response.
            mandate = null;
            SubBrokerResponse subBrokerResponse = new Gson().fromJson(response.toString(), SubBrokerResponse.class);
            // Any status other than 200 ends the chain with no screen opened.
            if (subBrokerResponse.getResponse().getStatusCode() == 200) {
                SubBrokerDetails profileData = subBrokerResponse.getSubBrokerdetails();

                // A missing or empty name is stored as an empty string rather than null.
                String subBrokerName = TextUtils.isEmpty(profileData.getName()) ? "" : profileData.getName();

                SharedPrefrenceDataMethods.setSubBrokerName(subBrokerName, mActivity, "SUBBROKER NAME");
                SharedPrefrenceDataMethods.setSubBrokerPhone(profileData.getMobileNo(), mActivity, "SUB_BROKER_PHONE");
                SharedPrefrenceDataMethods.setSubBrokerID(profileData.getSubBrokerCode(), mActivity, "SubBrokerId");

                Intent clientsInvestment = new Intent(mActivity, InvestmentActivity.class);
                clientsInvestment.putExtra("CLIENT_ID", str_ClientID);
                clientsInvestment.putExtra("ParentId", str_ParentId);
                clientsInvestment.putExtra("TAB_POS", "1");
                startActivity(clientsInvestment);
            }
        } else if (actionType == AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION) {
            doAvailableClientData(response);
        }
    }

    /**
     * Reads the reply's ObjectResponse string as ClientDetailFilledData and its response object
     * for the status code. For status 200 with client details, it copies them into
     * clientCreationBean and preferences and builds one ClientList row. Both are then saved to the
     * database on a new thread. Back on the UI thread, the client is reloaded by UmsId and its
     * mandate list requested. Parse errors are printed and end the chain.
     */
    private void doAvailableClientData(JSONObject response) {
        try {

            ArrayList<ClientList> clientListItemList = new ArrayList<>();
            Gson jsonParser = new Gson();
            // ObjectResponse holds JSON as a string, so it is read as text and parsed again with
            // Gson.
            String objectResponse = new JSONObject(response.toString()).getString("ObjectResponse");
            ClientDetailFilledData clientDetailFilledData = jsonParser.fromJson(objectResponse, ClientDetailFilledData.class);
            // The status comes from the lowercase response key, unlike the Response key read in
            // parseTreeStructure.
            int statusCode = jsonParser.fromJson(response.getString("response"), Response.class).getStatusCode();

            if (statusCode == 200) {
                if (clientDetailFilledData.getClientDetails() != null) {
                    ClientDetails clientDetails = clientDetailFilledData.getClientDetails();

                    // Each field overwrites the bean, so nothing from a previously tapped client
                    // survives for these fields.
                    clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
                    clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());

                    clientCreationBean.setMobile(clientDetails.getMobile());
                    clientCreationBean.setSubBrokerCode(clientDetails.getSubBrokerCode());

                    clientCreationBean.setCountryOfBirth(clientDetails.getCountryOfBirth());
                    clientCreationBean.setCityOfBirth(clientDetails.getCityOfBirth());

                    clientCreationBean.setAppliaction1ImageName(clientDetails.getAppliaction1ImageName());
                    clientCreationBean.setAppliaction2ImageName(clientDetails.getAppliaction2ImageName());
                    clientCreationBean.setAppliaction3ImageName(clientDetails.getAppliaction3ImageName());
                    clientCreationBean.setChequeImageName(clientDetails.getChequeImageName());
                    clientCreationBean.setApplication1_pan_image_name(clientDetails.getApplication1_pan_image_name());
                    clientCreationBean.setApplication2_pan_image_name(clientDetails.getApplication2_pan_image_name());
                    clientCreationBean.setApplication3_pan_image_name(clientDetails.getApplication3_pan_image_name());

                    clientCreationBean.setCreatedBy(clientDetails.getCreatedBy());
                    clientCreationBean.setModifiedBy(clientDetails.getModifiedBy());

                    clientCreationBean.setCreatedDate(clientDetails.getCreatedDate());
                    clientCreationBean.setModifiedDate(clientDetails.getModifiedDate());

                    clientCreationBean.setIP(clientDetails.getIP());

                    clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                    clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                    clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                    clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                    clientCreationBean.setMobile_status(clientDetails.getMobile_status());

                    // Status flags, messages and bank validation flags go to preferences under
                    // fixed keys, replacing whatever the previous client stored.
                    SharedPrefrenceDataMethods.setParentId(mActivity, clientDetails.getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, clientDetails.isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");

                    SharedPrefrenceDataMethods.setBankVal1(mActivity, clientDetails.getClientMasterMFD().getIsValBank1());
                    SharedPrefrenceDataMethods.setBankVal2(mActivity, clientDetails.getClientMasterMFD().getIsValBank2());
                    SharedPrefrenceDataMethods.setBankVal3(mActivity, clientDetails.getClientMasterMFD().getIsValBank3());
                    SharedPrefrenceDataMethods.setBankVal4(mActivity, clientDetails.getClientMasterMFD().getIsValBank4());
                    SharedPrefrenceDataMethods.setBankVal5(mActivity, clientDetails.getClientMasterMFD().getIsValBank5());

                    // The single row marks the client with status 1 and active, and leaves the
                    // status strings empty.
                    ClientList clientListItem = new ClientList();
                    clientListItem.setClientName(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1());
                    clientListItem.setClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE());
                    clientListItem.setUmsId(clientDetails.getClientMasterMFD().getUmsId());
                    clientListItem.setSubBrokerCode(clientDetails.getCreatedBy());
                    clientListItem.setLastUpdatedDatetime(clientDetails.getCreatedDate());
                    clientListItem.setStatus(1);
                    clientListItem.setIsActive(1);

                    clientListItem.setProfilestatus("");
                    clientListItem.setKYCstatus("");
                    clientListItem.setTaxStatus("");
                    clientListItem.setInvestmentStatus("");
                    clientListItemList.add(clientListItem);

                }
                // The database write and the mandate request only happen when this reply carried
                // client details and a CreatedBy value is present. clientCreationBean is a field
                // that keeps a client loaded earlier, so a reply without client details stops here.
                if (clientDetailFilledData.getClientDetails() != null && clientCreationBean.getCreatedBy() != null) {
                    // The database writes run off the UI thread. The follow-up is posted back with
                    // runOnUiThread, so the dialogs and the next request start on the main thread.
                    new Thread(() -> {
                        databaseManager.insertUpdatedClientData((clientListItemList));
                        databaseManager.clientCreationDataIntoDb(clientCreationBean);

                        Utils.showLog("clientCreationBean", "before --> " + clientCreationBean);
                        mActivity.runOnUiThread(() -> {
                            try {
                                // With a non-empty UmsId, the bean is replaced by the copy just
                                // stored. That copy can come back null, which is reported as
                                // missing data. Without a UmsId, the in-memory bean is kept.
                                if (clientCreationBean.getClientMasterMFD().getUmsId() != null && !clientCreationBean.getClientMasterMFD().getUmsId().equalsIgnoreCase("")) {
                                    clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                }
                                Utils.showLog("clientCreationBean", "after --> " + clientCreationBean);
                                if (clientCreationBean != null) {
                                    EditProfileManager.setClientCreationBean(clientCreationBean);
                                    // The tag is set before the request so its reply is read as a
                                    // mandate list. It is cleared again when no client code is
                                    // found or an exception is thrown, so a later reply falls
                                    // through to the client detail branch.
                                    mandate = Mandate.mandate;
                                    if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                                        Utils.showLog(TAG, "URL_GETCLIENTMANDATE_if-> https://api.fundapp.example/api/GetClientMandateList?Client_Code,        Data-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                        executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE(), null);

                                    } else if (clientCreationBean.getClientFatcaReportUpload() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE() != null) {
                                        Utils.showLog(TAG, "URL_GETCLIENTMANDATE_elseIf-> https://api.fundapp.example/api/GetClientMandateList?Client_Code,        Data-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                        executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE(), null);

                                    } else {
                                        mandate = null;
                                        Utility.showDialogValidation(mActivity, "User data is Missing");
                                    }
                                } else {
                                    Utility.showDialogValidation(mActivity, "User data is Missing");
                                }

                            } catch (Exception e) {
                                mandate = null;
                                e.printStackTrace();
                            }

                        });
                    }).start();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags the next reply as a sub-broker profile and stores the code as the login user code, then
     * requests the profile by that code. onSuccessResponse handles the reply and opens
     * InvestmentActivity.
     */
    private void callSubBrokerProfileApi(String subBrokerCode) {
        Utils.showLog("LoginActivity", "callSubBrokerProfileApi -> https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCodeCode-> " + subBrokerCode);
        mandate = Mandate.ACCOUNT_LOGIN_SUBBROKER;
        SharedPrefrenceDataMethods.setLoginUser_Code(subBrokerCode, mActivity, "LOGINUSER_CODE");
        executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCode=" + subBrokerCode, null);
    }

    /**
     * When this tab becomes visible, hides the soft keyboard from the fragment's window. This
     * needs both the activity and the view, and any failure is printed and ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            try {
                if (mActivity != null) {
                    InputMethodManager inputManager = (InputMethodManager)
                            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (getView() != null) {
                        inputManager.hideSoftInputFromWindow(getView().getWindowToken(),
                                0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
