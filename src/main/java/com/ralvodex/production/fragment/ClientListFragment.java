/*
 * Shows the logged-in user's clients in a searchable, fast-scroll list that is backed by the local
 * database and kept current by an incremental sync request, and opens a client's profile or
 * investment screen when one is picked. Replies handled here reach onSuccessResponse, which picks
 * a handler from two pieces of shared state: the mandate flag, set just before a mandate request,
 * and actionType, set to ACCOUNT_UPDATION before a client-detail fetch and back to
 * ACCOUNT_CREATION on pull-to-refresh. A tapped client is handled in one of three ways: an
 * unsynced draft opens the creation screen, a synced client has its full details fetched when
 * online, or, when offline, the investment screen opens at once from cached data. Storage
 * permission is required first; if it is missing, the choice and the ids are stored in fields and
 * the flow resumes in onRequestPermissionsResult. Scroll position and search text are kept in a
 * static bundle before leaving, and restored on resume or after a sync.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.adapter.ClientListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerView;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerViewItemDecoration;
import com.ralvodex.production.interfaces.ClientUserIdListner;
import com.ralvodex.production.interfaces.OnItemClickListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.GetClientDetail.ClientListCompleteResponse;
import com.ralvodex.production.model.GetClientDetail.ClientRequest;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Acts as its own ClientUserIdListner and item-click listener for the list adapter, and as the
 * callback for the storage permission request it makes before opening a client.
 */
public class ClientListFragment extends BaseFragment implements ClientUserIdListner, OnItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    public final static String TAG = ClientListFragment.class.getSimpleName();
    /**
     * Set to this fragment in onCreateView and passed to the adapter that doClientList builds
     * after a background sync; the other adapters get ClientListFragment.this directly.
     */
    public ClientUserIdListner clientUserIdListner;
    /**
     * Upper-cased clients label used as the action bar title; only assigned when the host is
     * DashBoardActivity.
     */
    public String Titile;
    public SwipeRefreshLayout swipeContainer;
    public RecyclerView m_Recycler_view;
    public CustomRobotoRegularTextView txt_no_client;
    public EditText edt_search_client;
    @BindView(R.id.btn_create_new_client)
    public LinearLayout btn_create_new_client;
    /**
     * Non-null only between sending a mandate-list request and handling its reply;
     * onSuccessResponse checks it first, and it is cleared on success, on any error, and when
     * there is no client code to send.
     */
    public Mandate mandate = null;
    /**
     * Chooses how onSuccessResponse reads a reply that is not a mandate reply: ACCOUNT_UPDATION
     * means a client-detail reply for doAvailableClientData, anything else means a client-list
     * reply for doClientList.
     */
    public AccountCreationActivity.AccountActionType actionType =
            AccountCreationActivity.AccountActionType.ACCOUNT_CREATION;
    /**
     * Static, so the saved scroll state and search text outlive this fragment instance while the
     * process lives and are seen by any new instance; written by saveRecyclerViewState, read in
     * onResume and after a sync, cleared on pull-to-refresh.
     */
    public static Bundle mBundleRecyclerViewState;
    DatabaseManager databaseManager;
    ClientListAdapter clientListAdapter;
    /**
     * Rows currently handed to the adapter; replaced by a fresh database read after each sync or
     * resume and then filtered, and a new adapter is built around each new list.
     */
    ArrayList<User_Client> user_clientArrayList;
    private TextView networkTv;
    private enum Mandate {
        mandate
    }
    private enum CreateOrProfile {
        CREATE, PROFILE
    }
    public enum AccountActionType {
        ACCOUNT_CREATION, ACCOUNT_UPDATION
    }
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Maps an upper-case letter from A to Z to the list position the fast scroller should jump to;
     * refilled in place by calculateIndexesForName.
     */
    private HashMap<String, Integer> mapIndex;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult resumes the
     * pending create or profile flow only for this code.
     */
    private final int READ_PHONE_STATUS = 0;
    /**
     * True until the first pull-to-refresh; callGetUpadteClientList uses it to choose between the
     * two request overloads, and nothing in this class sets it back to true.
     */
    private boolean loading = true;
    /**
     * Client being opened: loaded from the database in onClientUserId or the permission callback,
     * filled in by doAvailableClientData, and read again by onSuccessResponse when the mandate
     * reply arrives, so it must still hold that client at that point.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    private int LoginRole;
    /**
     * Remembers whether a pending permission request came from the create button or from tapping a
     * client, so onRequestPermissionsResult can resume the right flow.
     */
    private CreateOrProfile createOrProfile = CreateOrProfile.PROFILE;
    /**
     * Ids of the tapped client, kept only while a permission request is pending so the open flow
     * can resume after the user answers.
     */
    private String UMS_ID, C_ID;
    /**
     * Bundle keys for the saved layout manager state and for the saved search text.
     */
    private final String KEY_RECYCLER_STATE = "recycler_state";
    private final String KEY_RECYCLER_STATE_SEARCH = "recycler_state_search";
    /**
     * Message passed in by the adapter with the last tapped client and forwarded to
     * InvestmentActivity as the EditProfileMsg extra.
     */
    public String EditProfileMsg = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here because the adapter built in doClientList needs this listener, and onCreateView
        // runs before onActivityCreated sends any request whose reply could reach that code.
        clientUserIdListner = ClientListFragment.this;
        return inflater.inflate(R.layout.fragment_client_list, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title is only touched when the host is DashBoardActivity, so other hosts keep their
        // own action bar title.
        if (mActivity instanceof DashBoardActivity) {
            Titile = getString(R.string.clients).toUpperCase();
            mActivity.getSupportActionBar().setTitle(Titile);

        }

        // The role decides in init whether the client list is fetched when the screen opens; roles
        // 2, 3 and 4 trigger the fetch.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole(
                "LOGIN ROLE", mActivity);

        //To init views
        View view = getView();
        if (view != null) {
            // Binding wires the create button field and its createClient click handler; without a
            // view, neither is set.
            ButterKnife.bind(this, view);
        }

        Utils.showLog("Open_ClientListFragment", "OK");

        databaseManager = DatabaseManager.getInstance(this.mActivity);

        // setupRecyclerView must run before init, because init attaches the adapter and the swipe
        // view to the recycler view that is looked up here.
        if (view != null) {
            setupRecyclerView(view);
            init(view);
        }

        if (m_Recycler_view != null) {
            // Hides the soft keyboard whenever the list is touched; returning false leaves the
            // touch unconsumed, so scrolling and item taps still work.
            m_Recycler_view.setOnTouchListener((v, event) -> {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            });
        }
    }

    private void setupRecyclerView(View v) {
        this.txt_no_client = v.findViewById(R.id.txt_no_client);
        this.swipeContainer = v.findViewById(R.id.swipeContainer);
        this.m_Recycler_view = v.findViewById(R.id.m_Recycler_view);
        // Tells the recycler view that its own size does not depend on the adapter contents, so
        // item changes need not trigger a relayout of the view itself.
        this.m_Recycler_view.setHasFixedSize(true);
        this.mLayoutManager = new LinearLayoutManager(mActivity);
        this.m_Recycler_view.setLayoutManager(mLayoutManager);
        // The fast-scroll decoration is added only once, here; later code swaps adapters but never
        // adds it again.
        final FastScrollRecyclerViewItemDecoration decoration = new FastScrollRecyclerViewItemDecoration(
                mActivity);
        this.m_Recycler_view.addItemDecoration(decoration);
        this.m_Recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    //To init fragment
    private void init(View view) {

        // The offline banner starts in whatever state the network is in now; OnInternetListener
        // updates it afterwards.
        networkTv = view.findViewById(R.id.network_tv);

        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

        edt_search_client = view.findViewById(R.id.edt_search_client);

        // Starts with an empty list, so the first adapter shows nothing until a sync or onResume
        // fills it, and setIndexData below maps every letter to 0 because no client name can
        // match.
        mapIndex = new HashMap<>();
        user_clientArrayList = new ArrayList<>();

        // Only fetches on open when online and the role is 2, 3 or 4; otherwise the list comes
        // from the database in onResume.
        if (Common.isNetworkAvailable(mActivity) && (LoginRole == 3 || LoginRole == 4 || LoginRole == 2)  )
            callGetUpadteClientList();

        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh only syncs when online and the search box is empty. actionType is reset
        // so the reply goes to doClientList, and the saved scroll state is cleared so the
        // refreshed list does not jump back to an old spot.
        swipeContainer.setOnRefreshListener(() -> {
            if (Common.isNetworkAvailable(mActivity)) {
                if (edt_search_client != null) {
                    if (edt_search_client.getText().toString().length() == 0) {
                        swipeContainer.setEnabled(true);
                        loading = false;
                        actionType = AccountCreationActivity.AccountActionType.ACCOUNT_CREATION;
                        callGetUpadteClientList();

                        if (mBundleRecyclerViewState != null) {
                            mBundleRecyclerViewState.clear();
                        }

                    } else {
                        // With a search in progress the refresh is refused by disabling the
                        // gesture; search enables it again once the box is empty.
                        swipeContainer.setEnabled(false);
                    }
                }
            } else {
                // Offline, the spinner is stopped at once, since no reply will come to stop it in
                // onSuccessResponse.
                swipeContainer.setRefreshing(false);
            }

        });

        setIndexData();

        // The adapter gets this fragment as its ClientUserIdListner and click listener, together
        // with the letter index map built just above.
        clientListAdapter = new ClientListAdapter(mActivity, user_clientArrayList, ClientListFragment.this, mapIndex);
        if (m_Recycler_view != null) {
            m_Recycler_view.setAdapter(clientListAdapter);
        }

        // The swipe view is only handed over when the recycler view in the layout is the
        // fast-scroll subclass; every place that sets a new adapter repeats this step.
        if (m_Recycler_view instanceof FastScrollRecyclerView) {
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) m_Recycler_view;
            recyclerView.setSwipeView(swipeContainer);
        }

        if (edt_search_client != null) {
            edt_search_client.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change reruns search, including the changes made when onResume
                    // clears the box or a restore sets the saved text.
                    search();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }

    }

    /**
     * Filters the adapter by the search text, then shows either the list or the no-client message.
     * Swipe refresh is allowed only while the box is empty. Text longer than three characters is
     * always filtered; shorter or empty text is filtered only when the list has rows. For example,
     * typing abcd takes the first branch, and deleting back to ab takes the second, which does
     * nothing while the list is empty. Any exception is caught and printed.
     */
    private void search() {

        try {
            if (swipeContainer != null && edt_search_client != null) {
                swipeContainer.setEnabled(edt_search_client.getText().toString().length() == 0);
            }

            if (edt_search_client != null && edt_search_client.getText().toString().length() > 3 && clientListAdapter != null) {

                clientListAdapter.filter(edt_search_client.getText().toString());
                // Visibility is decided from the adapter's count 100 ms later rather than right
                // after filter returns, and the check is skipped if the activity is finishing by
                // then.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(() -> {
                            if (clientListAdapter.getItemCount() > 0) {
                                swipeContainer.setVisibility(View.VISIBLE);

                                if (txt_no_client != null) {
                                    txt_no_client.setVisibility(View.GONE);
                                }
                            } else {
                                swipeContainer.setVisibility(View.GONE);

                                if (txt_no_client != null) {
                                    txt_no_client.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }, 100);

            } else {

                // Short or empty text only re-filters when there are rows; with an empty list,
                // nothing is filtered and no visibility is toggled.
                if (user_clientArrayList != null && user_clientArrayList.size() > 0) {

                    if (clientListAdapter != null && edt_search_client != null) {
                        clientListAdapter.filter(edt_search_client.getText().toString());
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.runOnUiThread(() -> {
                                if (clientListAdapter.getItemCount() > 0) {
                                    swipeContainer.setVisibility(View.VISIBLE);

                                    if (txt_no_client != null) {
                                        txt_no_client.setVisibility(View.GONE);
                                    }
                                } else {
                                    swipeContainer.setVisibility(View.GONE);

                                    if (txt_no_client != null) {
                                        txt_no_client.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }, 100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //To give scroll to 26 alphabets A-Z
    private void setIndexData() {
        // Split the list based on the first letter of the name
        // store the index of each letter in the map from where the separation is
        // Usually the list should be sorted
        final ArrayList<String> nameList = new ArrayList<>();

        // Builds 26 placeholder entries, A Row item through Z Row item (char 65 is A), so that
        // calculateIndexesForName sees every letter exactly once whatever the real names are.
        for (int i = 0; i < 26; i++) {
            char temp = (char) (65 + i);
            String s = temp + " Row item";
            nameList.add(s);
        }
        // The map object is cleared and refilled in place and then returned, so this assignment
        // keeps the same map instance.
        mapIndex = calculateIndexesForName(nameList);
    }

    //To calculate Index of listItem
    private HashMap<String, Integer> calculateIndexesForName(ArrayList<String> names) {
        // Cleared first so that entries from an earlier build never linger.
        mapIndex.clear();
        int pos = 0;
        // First get all the indexes of name which starts with a letter [A-Z]
        // Then retrieve the smallest index of all the indexes for a particular letter
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            String index = name.substring(0, 1);
            index = index.toUpperCase();
            // Only the first name for each letter is looked up, and pos carries over, so a letter
            // with no client gets the previous letter's position. Example with clients Amit, Bina
            // and Dev at 0, 1 and 2: A maps to 0, B to 1, C finds nothing and keeps 1, D maps to
            // 2, and E through Z all keep 2.
            if (!mapIndex.containsKey(index)) {
                pos = getIndexOfChar(index, pos);
                mapIndex.put(index, pos);
            }
        }
        return mapIndex;
    }

    //Get Index of ListItem
    private int getIndexOfChar(String index, int pos) {
        // Scans from the top every time and stops at the first client whose name starts with the
        // letter, ignoring case; when no name matches, the passed-in pos is returned unchanged.
        for (int i = 0; i < user_clientArrayList.size(); i++) {
            if (user_clientArrayList.get(i).getClientName().toLowerCase().startsWith(index.toLowerCase())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Resumes the flow that asked for storage permission. When every permission is granted,
     * PROFILE repeats the client-open logic of onClientUserId with the stored UMS_ID and C_ID, and
     * CREATE opens KYC onboarding. Otherwise a validation dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case READ_PHONE_STATUS: {
                // Counts the leading granted results; i reaches the array length only when every
                // result is granted, which also holds for an empty result array.
                int i = 0;
                for (; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        break;
                }

                if (i == grantResults.length) {
                    if (createOrProfile == CreateOrProfile.PROFILE) {
                        actionType = AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION;

                        clientCreationBean = databaseManager.getClientDataById(UMS_ID);

                        // Draft case: a client code of 0 or an isSync value of 0 opens the
                        // creation screen; here isSync values 2 and 4 are not accepted, as they
                        // are in onClientUserId, and fall through to the branches below.
                        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getCreatedBy() != null && (clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0") || "0".equalsIgnoreCase(clientCreationBean.getIsSync()))) {

                            // Sync code, message and flag are overwritten with those of the row in
                            // the shown list whose UMS id matches; if no row matches, the database
                            // values stay.
                            for (int j = 0; j < user_clientArrayList.size(); j++) {
                                if (user_clientArrayList.get(j).getUmsId() != null && user_clientArrayList.get(j).getUmsId().equals(UMS_ID)) {
                                    clientCreationBean.setSyncCode(user_clientArrayList.get(j).getSyncCode());
                                    clientCreationBean.setSyncMessage(user_clientArrayList.get(j).getSynceMessage());
                                    clientCreationBean.setIsSync(user_clientArrayList.get(j).getIsSync());
                                    break;
                                }
                            }

                            Intent profile = new Intent(mActivity, AccountCreationActivity.class);
                            profile.putExtra("ums_id", clientCreationBean);
                            startActivity(profile);
                        } else if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getCreatedBy() != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                            if (Common.isNetworkAvailable(mActivity)) {
                                callClientFilledData(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                            } else {
                                //Open inside
                                saveRecyclerViewState();

                                Intent intent = new Intent(mActivity, InvestmentActivity.class);
                                SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                                EditProfileManager.setClientCreationBean(clientCreationBean);
                                Gson parser = new Gson();
                                // Offline, the mandate list is rebuilt from the JSON that
                                // onSuccessResponse cached under this client code on an earlier
                                // online visit; when the cached string is null, Gson returns null
                                // and that null is what gets stored.
                                MandateList mandateList = parser.fromJson(SharedPrefrenceDataMethods.getClientMandate(clientCreationBean.getClientMasterMFD().getCLIENTCODE(), mActivity), MandateList.class);
                                MandateManager.setClientCreationBean(mandateList);

                                intent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                intent.putExtra("EditProfileMsg", EditProfileMsg);
                                startActivity(intent);
                            }
                        } else {
                            // Any other case, including a client not found in the database,
                            // fetches details by the client id the adapter passed in.
                            callClientFilledData(C_ID);
                        }

                    } else {
                        Intent create = new Intent(mActivity, KYCOnboardingActivity.class);
                        startActivity(create);
                    }
                } else {
                    // Shown when any requested permission was denied; the pending flow is dropped.
                    Utility.showDialogValidation(mActivity, "Required permission not granted");
                }
                break;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Opens KYC onboarding for a new client with client_create set, but only once both storage
     * permissions are held; otherwise it marks the flow as CREATE and asks for them, continuing in
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.btn_create_new_client)
    void createClient() {

        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent create = new Intent(mActivity, KYCOnboardingActivity.class);
            create.putExtra("client_create", true);
            startActivity(create);
        } else {
            createOrProfile = CreateOrProfile.CREATE;
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_PHONE_STATUS);
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        // Clears the mandate flag so the next successful reply is not mistaken for a mandate list.
        mandate = null;
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);

        // A missing network extra counts as offline, which shows the banner.
        boolean isNetwork = intent.getBooleanExtra("network", false);

        if (isNetwork) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches each successful reply. A pending mandate request is checked first, then a detail
     * fetch (ACCOUNT_UPDATION), and everything else is treated as the client list. The refresh
     * spinner is stopped in every case.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        Utils.showLog(TAG, "onSuccessResponse-> " + response.toString());

        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

        if (mandate == Mandate.mandate) {
            mandate = null;

            // The client code the mandate request was sent with: the master code, else the first
            // FATCA entry's code.
            String clientCode = this.clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null
                    ? this.clientCreationBean.getClientMasterMFD().getCLIENTCODE()
                    : this.clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE();

            // Caches the raw reply under the client code so that a later offline open can rebuild
            // the mandate list.
            SharedPrefrenceDataMethods.setClientMandate(response.toString(), this.mActivity, clientCode);

            Gson parser = new Gson();
            // The parsed list is published through MandateManager, and the client's UMS id is
            // saved in preferences, before InvestmentActivity starts.
            MandateList mandateList = parser.fromJson(response.toString(), MandateList.class);
            MandateManager.setClientCreationBean(mandateList);

            SharedPrefrenceDataMethods.setClientUmsID(this.clientCreationBean.getClientMasterMFD().getUmsId(), this.mActivity, "Client Ums Id");

            Utils.showLog(TAG, "onSuccessResponse-> " + "open_ClientsInvestment");

            //Open inside
           saveRecyclerViewState();

            // Passes on the client code the mandate request was sent with, together with the
            // edit-profile message from the tap.
            Intent intent = new Intent(mActivity, InvestmentActivity.class);
            intent.putExtra("CLIENT_ID", clientCode);
            intent.putExtra("EditProfileMsg", EditProfileMsg);
            startActivity(intent);

        } else if (actionType == AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION) {

            doAvailableClientData(response);

        } else {
            doClientList(response);
        }
    }

    /**
     * Asks the server for a client's full details by client code; every shown caller sets
     * actionType to ACCOUNT_UPDATION first, so the reply is routed to doAvailableClientData.
     */
    private void callClientFilledData(String clientCode) {

        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        clientDetailRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        clientDetailRequest.setClientCode(clientCode);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest requestForClientCode = new UserRequest();

        requestForClientCode.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        // The IP address is sent as an empty string; the role, build flavor and device info go
        // along with the user id.
        requestForClientCode.setIPAddress("");
        requestForClientCode.setLoggedInRoleId(LoginRole);
        requestForClientCode.setAppOrWeb("App");
        requestForClientCode.setSource(Utility.getFlavor());
        requestForClientCode.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        clientDetailRequest.setUserRequest(requestForClientCode);

        // HTML escaping is off, so characters such as <, >, & and = in values are written as they
        // are rather than as unicode escapes.
        final String data = new GsonBuilder().disableHtmlEscaping().create().toJson(clientDetailRequest);

        Utils.showLog(TAG, "API_GetClientDetail->https://api.wealthdesk.example/api/GetClientDetailV2_S,     Data-> " + data);

        // Uses the encrypting request variant, unlike the list and mandate calls.
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.wealthdesk.example/api/GetClientDetailV2_S", data);
    }

    /**
     * Asks for clients changed since the stored timestamp, which doClientList sets to the current
     * time after each successful reply, so each call fetches only what changed since the previous
     * one.
     */
    private void callGetUpadteClientList() {

        ClientRequest clientRequest = new ClientRequest();
        clientRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        clientRequest.setLastUpdatedDatetime(SharedPrefrenceDataMethods.getUpadteTimeStamp("Timestamp", mActivity));

        final String data = new GsonBuilder().disableHtmlEscaping().create().toJson(clientRequest);

        // A pull-to-refresh request runs without the loading dialog
        if (!loading) {
            // Once a pull-to-refresh has run, loading stays false, so every later call from this
            // instance goes through this branch.
            Utils.showLog(TAG, "URL_GetUpdatedClient_!Loading-> https://api.wealthdesk.example/api/GetUpdatedClientList,        Data-> " + data);

            executeJsonObjectRequest(false, Request.Method.POST, "https://api.wealthdesk.example/api/GetUpdatedClientList", data);
        } else {
            Utils.showLog(TAG, "URL_GetUpdatedClient_Loading-> https://api.wealthdesk.example/api/GetUpdatedClientList,        Data-> " + data);

            // Default overload, used until a pull-to-refresh has happened.
            executeJsonObjectRequest(Request.Method.POST, "https://api.wealthdesk.example/api/GetUpdatedClientList", data);
        }
    }

    /**
     * Turns a client-detail reply into clientCreationBean, stores it, and then either requests the
     * mandate list or shows the partial-profile dialog. The ObjectResponse and response keys are
     * read as JSON strings and parsed with Gson; any parse error, including a missing key, is
     * caught and only printed, which leaves the screen unchanged.
     */
    private void doAvailableClientData(JSONObject jsonObject) {

        try {
            Gson parser = new Gson();

            JSONObject jObj = new JSONObject(jsonObject.toString());

            ClientDetailFilledData clientDetailBean = parser.fromJson(jObj.getString("ObjectResponse"),
                    ClientDetailFilledData.class);

            Response responseBean = parser.fromJson(jsonObject.getString("response"), Response.class);

            // Only a 200 status goes any further; other statuses end here without any message.
            if (responseBean.getStatusCode().equals(200)) {

                ClientDetails client = clientDetailBean.getClientDetails();


                if (client != null) {

                    // Fields are copied one by one into the current bean, so any field not listed
                    // here keeps whatever value the bean held before.
                    clientCreationBean.setClientMasterMFD(client.getClientMasterMFD());
                    clientCreationBean.setClientFatcaReportUpload(client.getClientFatcaReportUpload());
                    clientCreationBean.setMobile(client.getMobile());
                    clientCreationBean.setSubBrokerCode(client.getSubBrokerCode());
                    clientCreationBean.setCountryOfBirth(client.getCountryOfBirth());
                    clientCreationBean.setCityOfBirth(client.getCityOfBirth());

                    clientCreationBean.setAppliaction1ImageName(client.getAppliaction1ImageName());
                    clientCreationBean.setAppliaction2ImageName(client.getAppliaction2ImageName());
                    clientCreationBean.setAppliaction3ImageName(client.getAppliaction3ImageName());
                    clientCreationBean.setChequeImageName(client.getChequeImageName());

                    clientCreationBean.setApplication1_pan_image_name(client.getApplication1_pan_image_name());
                    clientCreationBean.setApplication2_pan_image_name(client.getApplication2_pan_image_name());
                    clientCreationBean.setApplication3_pan_image_name(client.getApplication3_pan_image_name());

                    clientCreationBean.setCreatedBy(client.getCreatedBy());
                    clientCreationBean.setModifiedBy(client.getModifiedBy());
                    clientCreationBean.setCreatedDate(client.getCreatedDate());
                    clientCreationBean.setModifiedDate(client.getModifiedDate());

                    clientCreationBean.setIP(client.getIP());

                    clientCreationBean.setOne_pan_status(client.getOne_pan_status());
                    clientCreationBean.setTwo_pan_status(client.getTwo_pan_status());
                    clientCreationBean.setThree_pan_status(client.getThree_pan_status());
                    clientCreationBean.setGuardian_pan_status(client.getGuardian_pan_status());
                    clientCreationBean.setMobile_status(client.getMobile_status());

                    // These preference values describe the client being opened and overwrite those
                    // of any client opened earlier.
                    SharedPrefrenceDataMethods.setParentId(mActivity, client.getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, client.isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(client.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(client.getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(client.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(client.getProfileMessage(), mActivity, "PROFILE MSG");

                    SharedPrefrenceDataMethods.setARNExpiredFlag(client.getARNexpiredFlag(), mActivity, "ARN FLAG");

                    SharedPrefrenceDataMethods.setBankVal1(mActivity, client.getClientMasterMFD().getIsValBank1());
                    SharedPrefrenceDataMethods.setBankVal2(mActivity, client.getClientMasterMFD().getIsValBank2());
                    SharedPrefrenceDataMethods.setBankVal3(mActivity, client.getClientMasterMFD().getIsValBank3());
                    SharedPrefrenceDataMethods.setBankVal4(mActivity, client.getClientMasterMFD().getIsValBank4());
                    SharedPrefrenceDataMethods.setBankVal5(mActivity, client.getClientMasterMFD().getIsValBank5());


                }

                // A null creator skips both the database write and the follow-up request, so
                // nothing opens.
                if (clientCreationBean.getCreatedBy() != null) {

                        // The database write runs off the main thread; the reload, the mandate
                        // request and any dialog then run on the UI thread, and only if the
                        // activity is still alive.
                        new Thread(() -> {
                            databaseManager.clientCreationDataIntoDb(clientCreationBean);
                            if (mActivity != null && !mActivity.isFinishing()) {
                                mActivity.runOnUiThread(() -> {
                                    try {
                                        // Reloads by UMS id after the write, so from here on the
                                        // bean is the stored version; with a null or empty UMS id,
                                        // the copied bean is kept.
                                        if (clientCreationBean.getClientMasterMFD().getUmsId() != null && !clientCreationBean.getClientMasterMFD().getUmsId().equalsIgnoreCase("")) {
                                            clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                        }

                                        EditProfileManager.setClientCreationBean(clientCreationBean);

                                        // A fully filled profile goes on to the mandate request; a
                                        // partially filled one gets the dialog instead, so the
                                        // investment screen is never opened for it from here.
                                        if (clientCreationBean != null && !clientDetailBean.getClientDetails().isPartiallyFilled()) {
                                            mandate = Mandate.mandate;
                                            if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {

                                                Utils.showLog(TAG, "API_GETCLIENTMANDATE-> https://api.wealthdesk.example/api/GetClientMandateList?Client_Code,     Data-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE());

                                                // The mandate flag is set before sending so that
                                                // onSuccessResponse treats this reply as the mandate
                                                // list; the code comes from the master record, or
                                                // else from the first FATCA entry.
                                                executeJsonObjectRequest(Request.Method.GET, "https://api.wealthdesk.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE(), null);
                                            } else if (clientCreationBean.getClientFatcaReportUpload() != null
                                                    && clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE() != null) {

                                                Utils.showLog(TAG, "API_GETCLIENTMANDATE-> https://api.wealthdesk.example/api/GetClientMandateList?Client_Code,     Data-> " + clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE());

                                                executeJsonObjectRequest(Request.Method.GET, "https://api.wealthdesk.example/api/GetClientMandateList?Client_Code=" + clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE(), null);
                                            } else {
                                                // With no code to send, the flag is cleared so the
                                                // next reply is not misread.
                                                mandate = null;
                                            }
                                        } else {
                                            // The dialog gets the client's code, UMS id, first
                                            // applicant name, email and mobile from the server
                                            // reply rather than from the stored bean, along with
                                            // the login role.
                                            Utility.showDialogForPartial(mActivity, getString(R.string.partner_partial_popup),
                                                    clientDetailBean.getClientDetails().getClientMasterMFD().getCLIENTCODE(), clientDetailBean.getClientDetails().getClientMasterMFD().getUmsId(),
                                                    LoginRole, clientDetailBean.getClientDetails().getClientMasterMFD().getCLIENTAPPNAME1(),
                                                    clientDetailBean.getClientDetails().getClientMasterMFD().getCLIENTEMAIL(),
                                                    clientDetailBean.getClientDetails().getClientMasterMFD().getCMMOBILE());
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }).start();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a client-list sync reply. With status 200, the current time becomes the next sync
     * timestamp. If the reply holds changed clients, they are written and the moved ones deleted
     * on a background thread; the list is then reloaded, limited to the user's own clients and
     * shown, restoring any saved scroll and search. With no changes, the list is reloaded from the
     * database on this thread and adjacent repeats are dropped. Any other status changes nothing.
     */
    private void doClientList(JSONObject jsonObject) {
        Utils.showLog(TAG, "doClientList-> " + jsonObject);

        Gson parser = new Gson();

        ClientListCompleteResponse response = parser.fromJson(jsonObject.toString(), ClientListCompleteResponse.class);

        if (response.getResponse().getStatusCode().equals(200)) {
            // The timestamp is saved before the database work, so the next request asks only for
            // changes after this moment even if that work fails.
            SharedPrefrenceDataMethods.setUpadteTimeStamp(Utility.getCurrentDateTime_(), mActivity,
                    "Timestamp");

            //Inserting Client Data
            final ArrayList<ClientList> clientArrayList = response.getClientList();
            // Clients in this list are deleted from the database after the inserts.
            final ArrayList<String> overtaggedList = response.getMovedClientList();
            final String loginCode = SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity);
            if (clientArrayList.size() > 0) {
                showProgressDialog();
                Utils.showLog("clientLists", "Temp_size-> " + clientArrayList.size());
                // Insert, delete and reload run off the main thread under a progress dialog, which
                // is hidden either at the end of the UI block or, if the activity is finishing,
                // from this thread.
                new Thread(() -> {
                    Utils.showLog("clientLists", "Final_size-> " + clientArrayList.size());
                    databaseManager.insertUpdatedClientData(clientArrayList);
                    databaseManager.deleteClientData(overtaggedList);
                    user_clientArrayList = databaseManager.getClientList();

                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(() -> {
                            if (user_clientArrayList.size() > 0) {
                                setIndexData();

                                Utils.showLog("clientLists", "size_JustBeforeSet-> " + clientArrayList.size());

                                // Keep only clients created by the logged-in user
                                Iterator<User_Client> iterator = user_clientArrayList.iterator();
                                while (iterator.hasNext()) {
                                    // The comparison ignores case, so a creator of ab12 is kept
                                    // for login code AB12; a null creator never matches and is
                                    // removed.
                                    if (!loginCode.equalsIgnoreCase(iterator.next().getCreatedBy())) {
                                        iterator.remove();
                                    }
                                }

                                // A new adapter is built for the reloaded list, so item positions
                                // and filtering start fresh.
                                clientListAdapter = new ClientListAdapter(mActivity, user_clientArrayList, clientUserIdListner, mapIndex);
                                if (m_Recycler_view != null) {
                                    m_Recycler_view.setAdapter(clientListAdapter);
                                }

                                if (m_Recycler_view instanceof FastScrollRecyclerView) {
                                    FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) m_Recycler_view;
                                    recyclerView.setSwipeView(swipeContainer);
                                }


                                clientListAdapter.notifyDataSetChanged();

                                m_Recycler_view.setVisibility(View.VISIBLE);

                                // A state saved before opening a client restores the scroll
                                // position and the search text; setting the text fires search
                                // through the watcher, and search is also called directly.
                                if (mBundleRecyclerViewState != null) {
                                    Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                                    Objects.requireNonNull(m_Recycler_view.getLayoutManager()).onRestoreInstanceState(listState);
                                    String searchState = mBundleRecyclerViewState.getString(KEY_RECYCLER_STATE_SEARCH);

                                    if (edt_search_client != null) {
                                        edt_search_client.setText(searchState);
                                    }
                                    search();
                                }

                                if (txt_no_client != null) {
                                    txt_no_client.setVisibility(View.GONE);
                                }
                            } else {
                                if (m_Recycler_view != null) {
                                    m_Recycler_view.setVisibility(View.GONE);
                                }

                                if (txt_no_client != null) {
                                    txt_no_client.setVisibility(View.VISIBLE);
                                }
                            }
                            hideProgressDialog();
                        });
                    }
                    else {
                        hideProgressDialog();
                    }
                }).start();
            } else {
                // No changes came back, so the list is read from the database right here on the
                // calling thread.
                user_clientArrayList = databaseManager.getClientList();
                if (user_clientArrayList.size() > 0) {
                    setIndexData();
                    // Skip repeated client codes unless the entry was created by the logged-in user
                    ArrayList<User_Client> tempList = new ArrayList<>();

                    for (int i = 0; i < user_clientArrayList.size(); i++) {
                        String clientcode = user_clientArrayList.get(i).getCLIENTCODE();
                        // Keeps the first row, any row whose code differs from the row just before
                        // it, and any row created by the logged-in user. Example with login code
                        // ME and rows C1 by X, C1 by ME, C1 by Y, C2 by Y: the first row is kept,
                        // the second is a repeat but is the user's own, the third is dropped, and
                        // the fourth has a new code, so three rows remain. Only neighbouring rows
                        // are compared, so equal codes that are not adjacent are all kept.
                        if (i == 0 || !clientcode.equalsIgnoreCase(user_clientArrayList.get(i - 1).getCLIENTCODE()) ||
                                (loginCode.equalsIgnoreCase(user_clientArrayList.get(i).getCreatedBy()))) {
                            tempList.add(user_clientArrayList.get(i));
                        }
                    }

                    // The list is refilled in place from the filtered copy before a new adapter is
                    // built on it.
                    user_clientArrayList.clear();
                    user_clientArrayList.addAll(tempList);

                    clientListAdapter = new ClientListAdapter(mActivity, user_clientArrayList, ClientListFragment.this, mapIndex);
                    if (m_Recycler_view != null) {
                        m_Recycler_view.setAdapter(clientListAdapter);
                    }

                    if (m_Recycler_view instanceof FastScrollRecyclerView) {
                        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) m_Recycler_view;
                        recyclerView.setSwipeView(swipeContainer);
                    }

                    clientListAdapter.notifyDataSetChanged();

                    m_Recycler_view.setVisibility(View.VISIBLE);

                    if (txt_no_client != null) {
                        txt_no_client.setVisibility(View.GONE);
                    }
                } else {
                    if (m_Recycler_view != null) {
                        m_Recycler_view.setVisibility(View.GONE);
                    }

                    if (txt_no_client != null) {
                        txt_no_client.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }


    /**
     * Handles a tap or a delete request from the adapter. A delete removes the client from the
     * database by UMS id and tells the adapter that the row at position is gone. Otherwise the
     * client code is stored in preferences and, with storage permission held, the client is
     * opened: unsynced drafts in AccountCreationActivity, synced clients by fetching details
     * online or by opening investments from cache offline, and any other case by fetching details
     * by CLIENT_ID. Without permission, the ids are kept and permission is requested.
     */
    @Override
    public void onClientUserId(final int position, String ums_id, final String CLIENT_ID, boolean isDeleteContact, String editProfileMsg) {
        Utils.showLog(TAG, "onClientUserId-> POS :" + position + ",       UMS_ID -> " + ums_id + ",      ClientID-> " + CLIENT_ID + ",      isDelete-> " + isDeleteContact);

        // Kept in a field because the investment screen may be opened later, from
        // onSuccessResponse, once the detail and mandate replies arrive.
        EditProfileMsg = editProfileMsg;

        if (isDeleteContact) {
            if (mActivity != null && !mActivity.isFinishing()) {
                final String clientId = CLIENT_ID;
                mActivity.runOnUiThread(() -> {
                    // The result of the database delete only goes to the log; the adapter is told
                    // of the removal either way.
                    boolean contact = databaseManager.deleteUserClient(ums_id);

                    Utils.showLog("isDraftDel", "False", "isUserDel", String.valueOf(contact));

                    clientListAdapter.notifyItemRemoved(position);
                    Utils.showLog("clientBean ", "false" + "   UMS_ID " + ums_id + "    C_ID " + clientId);

                    Utils.showLog("clientBean", String.valueOf(user_clientArrayList.size()), "", "");


                });
            }
        }
        else {

            //Open inside
            Utils.showLog(TAG, "onClientUserId POS_-> " + position + ", UMS_ID-> " + ums_id + ", Client_ID-> " + CLIENT_ID, "", "");

            SharedPrefrenceDataMethods.setClientCode(CLIENT_ID, mActivity, "Client Code");

            Utils.showLog(TAG, "getClientCode_SharedPref-> " +
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));

            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Set before any detail fetch so the reply is routed to doAvailableClientData.
                actionType = AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION;

                clientCreationBean = databaseManager.getClientDataById(ums_id);

                // Draft test: a client code of 0, or an isSync value of 0, 2 or 4, opens the
                // creation screen with the bean as the ums_id extra.
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getCreatedBy() != null && (clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0") || "0".equalsIgnoreCase(clientCreationBean.getIsSync()) || "2".equalsIgnoreCase(clientCreationBean.getIsSync()) || "4".equalsIgnoreCase(clientCreationBean.getIsSync()))) {

                    for (int j = 0; j < user_clientArrayList.size(); j++) {
                        if (user_clientArrayList.get(j).getUmsId() != null && user_clientArrayList.get(j).getUmsId().equals(ums_id)) {
                            clientCreationBean.setSyncCode(user_clientArrayList.get(j).getSyncCode());
                            clientCreationBean.setSyncMessage(user_clientArrayList.get(j).getSynceMessage());
                            clientCreationBean.setIsSync(user_clientArrayList.get(j).getIsSync());
                            break;
                        }
                    }

                    Intent profile = new Intent(mActivity, AccountCreationActivity.class);
                    profile.putExtra("ums_id", clientCreationBean);
                    startActivity(profile);
                } else if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getCreatedBy() != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                    if (Common.isNetworkAvailable(mActivity)) {
                        callClientFilledData(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                    } else {

                        //Open inside
                        Utils.showLog(TAG, "open_ClientsInvestment-> " + "OK", "", "");

                        // Saved before leaving so that onResume can return the user to the same
                        // scroll position and search text.
                        saveRecyclerViewState();

                        Intent intent = new Intent(mActivity, InvestmentActivity.class);
                        SharedPrefrenceDataMethods.setClientUmsID(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                        EditProfileManager.setClientCreationBean(clientCreationBean);
                        Gson parser = new Gson();
                        MandateList mandateList = parser.fromJson(SharedPrefrenceDataMethods.getClientMandate(clientCreationBean.getClientMasterMFD().getCLIENTCODE(), mActivity), MandateList.class);
                        MandateManager.setClientCreationBean(mandateList);

                        intent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                        intent.putExtra("EditProfileMsg", EditProfileMsg);
                        startActivity(intent);
                    }
                } else {

                    Utils.showLog(TAG, "callClientFilledData-> " + CLIENT_ID);

                    // Falls back to the id from the adapter when the database has no usable record
                    // for this UMS id.
                    callClientFilledData(CLIENT_ID);
                }

            } else {
                // Kept for onRequestPermissionsResult, which repeats the open flow with these ids
                // once permission is granted.
                createOrProfile = CreateOrProfile.PROFILE;

                UMS_ID = ums_id;
                C_ID = CLIENT_ID;

                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        READ_PHONE_STATUS);
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The keyboard is hidden only when the page becomes visible; any exception, such as from a
        // null input manager, is caught and printed.
        if (isVisibleToUser) {
            try {
                if (mActivity != null) {
                    InputMethodManager imm =
                            (InputMethodManager)
                                    mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);

                    if (getView() != null) {
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens investments for the client held in clientCreationBean, not for the row at position,
     * which is only logged.
     */
    @Override
    public void onItemClick(View view, int position) {

        Utils.showLog(TAG, "onItemCLick_POS-> " + position);

        //Open inside
        saveRecyclerViewState();

        Intent intent = new Intent(mActivity, InvestmentActivity.class);
        intent.putExtra("CLIENT_ID", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.showLog("onResume_ClientListFragment", "OK");

        // Rebuilds the list from the database each time the fragment resumes, so returning from a
        // client screen shows current data. When the database has clients, the search box is
        // cleared, the keyboard is hidden, and the list is limited to the user's own clients
        // before a new adapter is set.
        if (databaseManager.getClientList().size() > 0) {
            if (edt_search_client != null) {
                // Clearing the text fires search through the watcher against the adapter still in
                // place, before the new adapter below replaces it.
                edt_search_client.setText("");
            }

            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(edt_search_client.getWindowToken(), 0);
            }

            // The old list object is emptied before the field is pointed at the new database read.
            user_clientArrayList.clear();

            edt_search_client.clearFocus();

            user_clientArrayList = databaseManager.getClientList();

            // Keep only clients created by the logged-in user
            String loginCode = SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity);
            Iterator<User_Client> iterator = user_clientArrayList.iterator();
            while (iterator.hasNext()) {
                if (!loginCode.equalsIgnoreCase(iterator.next().getCreatedBy())) {
                    iterator.remove();
                }
            }

            Utils.showLog("clientBean_CleanUp_After", String.valueOf(user_clientArrayList.size()));

            setIndexData();

            clientListAdapter = new ClientListAdapter(mActivity, user_clientArrayList, ClientListFragment.this, mapIndex);
            if (m_Recycler_view != null) {
                m_Recycler_view.setAdapter(clientListAdapter);
            }

            if (m_Recycler_view instanceof FastScrollRecyclerView) {
                FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) m_Recycler_view;
                recyclerView.setSwipeView(swipeContainer);
            }

            clientListAdapter.notifyDataSetChanged();

            m_Recycler_view.setVisibility(View.VISIBLE);
            if (txt_no_client != null) {
                txt_no_client.setVisibility(View.GONE);
            }
        } else {
            // With an empty database, the no-client message stays hidden and the recycler view
            // stays visible, so the screen shows an empty list.
            if (txt_no_client != null) {
                txt_no_client.setVisibility(View.GONE);
            }

            if (m_Recycler_view != null) {
                m_Recycler_view.setVisibility(View.VISIBLE);
            }
        }

        // The scroll position is restored after the adapter is set, so the layout manager applies
        // it to the new list; only the scroll state is restored here, not the search text, and any
        // error is caught and printed.
        if (mBundleRecyclerViewState != null) {
            try {
                Parcelable listState = mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
                Objects.requireNonNull(m_Recycler_view.getLayoutManager()).onRestoreInstanceState(listState);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Captures the layout manager state and the search text into the static bundle before another
     * screen opens; a new Bundle replaces any earlier one, so only the latest save counts.
     */
    private void saveRecyclerViewState() {

        mBundleRecyclerViewState = new Bundle();
        Parcelable listState = null;
        if (m_Recycler_view != null) {
            listState = Objects.requireNonNull(m_Recycler_view.getLayoutManager()).onSaveInstanceState();
        }
        // When there is no recycler view, a null state is stored under the key.
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
        mBundleRecyclerViewState.putString(KEY_RECYCLER_STATE+"_flag", "1");

        if (edt_search_client != null) {
            // Without a search box, no search key is written, so a later restore reads null for
            // it.
            mBundleRecyclerViewState.putString(KEY_RECYCLER_STATE_SEARCH, edt_search_client.getText().toString());
        }
    }
}
