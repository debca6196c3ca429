/*
 * Shows a client's profile verification list and fetches, from the server, which of signature,
 * cheque and PAN documents are required. Each onResume reloads the client bean from
 * EditProfileManager and fetches the verification bean from DatabaseManager by client code. It
 * then uses the birth date to choose between the client's and the guardian's PAN status, and sends
 * that status with the tax status to the document list service. setData then shows the list with
 * the flags held at that moment. When the reply with request code 10043 reaches onResponse, the
 * flags are updated and the adapter is rebuilt. init must run before onResume because both paths
 * use recycler_view.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ProfileVerificationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ProfileVerificationBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientProfileVerificationFragment extends Fragment implements ApiCallback {
    private TextView txt_client;
    private RecyclerView recycler_view;
    private ProfileVerificationBean profileVerificationBean;
    private ProfileVerificationAdapter profileVerificationAdapter;
    private LinearLayoutManager linearLayoutManager;

    private ClientCreationBean clientCreationBean;
    /**
     * Whether each document is required, as last reported by the server. They start false and are
     * passed to every adapter built here.
     */
    private boolean IsRequiredSignature = false;
    private boolean IsRequiredCheque = false;
    private boolean IsRequiredPan = false;
    /**
     * PAN status sent with the document request, taken from the client or, for a minor, from the
     * guardian.
     */
    private boolean panStatus = false;
    /**
     * Result of the birth date check; it keeps its earlier value when the date fails to parse.
     */
    private boolean isMinorCheck = false;


    public ClientProfileVerificationFragment() {
    }

    /**
     * The arguments are an empty Bundle; nothing here reads them back.
     */
    public static ClientProfileVerificationFragment getInstance() {
        ClientProfileVerificationFragment fragment = new ClientProfileVerificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_profile_verification_layout, container, false);
        Utils.showLog("Open_ClientProfileVerificationFragment", "OK");
        // Views are looked up here so they exist before onResume calls setData.
        init(view);
        return view;
    }

    private void setData() {
        // A null or empty first applicant name is shown as empty text.
        txt_client.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()) ? clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() : "");
        // This adapter uses the flags as they stand, all false on the first resume. The document
        // reply builds a new one.
        profileVerificationAdapter = new ProfileVerificationAdapter(profileVerificationBean, clientCreationBean, getActivity(), IsRequiredSignature, IsRequiredCheque, IsRequiredPan);
        recycler_view.setAdapter(profileVerificationAdapter);
    }

    public void init(View view) {
        txt_client = view.findViewById(R.id.txt_client);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view = view.findViewById(R.id.recycler_view_verification);
        recycler_view.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        // Replies for another activity are ignored, but the progress dialog is dismissed either
        // way.
        if (activity == getActivity()) {
            Common.dismisDialog();
            switch (requestCode) {
                // 10043 is the request code passed in apiForGetClientDocumentsList.
                case 10043:
                    try {
                        GetClientDocumentsListResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            Common.dismisDialog();
        }
    }


    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {

    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // A null bean or client master skips the image lookup, the document request and setData.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (clientCreationBean == null || clientCreationBean.getClientMasterMFD() == null) {
            return;
        }

        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
            // If the client code is null, profileVerificationBean keeps whatever it held before,
            // which is null on the first resume.
            profileVerificationBean = DatabaseManager.getInstance(getActivity()).getImages(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        }
        // The request goes out before setData; once its reply is parsed, the adapter set below is
        // replaced by one built with the updated flags.
        checkDocumentList();

        setData();

    }


    private void GetClientDocumentsListResponse(Response<ResponseBody> response) {

        try {
            String result_login = response.body().string();
            Utils.showLog("result", " " + result_login);
            JSONObject jsonObject = new JSONObject(result_login);
            // The "response" field holds JSON as a string, so it is parsed a second time to reach
            // status_code.
            String jsonObject_response = jsonObject.getString("response");
            JSONObject json_response = new JSONObject(jsonObject_response);
            int status_code = json_response.getInt("status_code");
            if (status_code == 200) {
                // DataObject is likewise a string holding a JSON array of document entries.
                if (!jsonObject.getString("DataObject").isEmpty() && jsonObject.getString("DataObject") != null) {
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("DataObject"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_data_obj = jsonArray.getJSONObject(i);
                        // Names are trimmed and matched ignoring case, so " pan " with IsRequired
                        // true sets IsRequiredPan. Other names are skipped, and a repeated name
                        // takes its last entry's value. Flags are not reset first, so a document
                        // absent from the reply keeps its earlier value.
                        if (jsonObject_data_obj.getString("DocumentName").trim().equalsIgnoreCase("Signature")) {
                            IsRequiredSignature = jsonObject_data_obj.getBoolean("IsRequired");
                        } else if (jsonObject_data_obj.getString("DocumentName").trim().equalsIgnoreCase("Check")) {
                            IsRequiredCheque = jsonObject_data_obj.getBoolean("IsRequired");
                        } else if (jsonObject_data_obj.getString("DocumentName").trim().equalsIgnoreCase("PAN")) {
                            IsRequiredPan = jsonObject_data_obj.getBoolean("IsRequired");
                        }
                    }

                    profileVerificationAdapter = new ProfileVerificationAdapter(profileVerificationBean, clientCreationBean, getActivity(), IsRequiredSignature, IsRequiredCheque, IsRequiredPan);
                    recycler_view.setAdapter(profileVerificationAdapter);
                }

            }


        } catch (Exception e) {
            // On any read or parse failure the current adapter stays in place, and flags set
            // before the failure stay set.
            e.printStackTrace();
        }

    }

    private void apiForGetClientDocumentsList(String taxStatusCode, boolean panVerified) {

        try {
            JSONObject activity_model = new JSONObject();
            // The request body carries the tax status code and the PAN status as a boolean.
            activity_model.put("TaxStatusCode", taxStatusCode);
            activity_model.put("PanStatus", panVerified);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), activity_model.toString());
            String token = SharedPrefrenceDataMethods.getToken(getActivity());
            // The stored token goes with the request. This fragment is the callback, and 10043
            // routes the reply to GetClientDocumentsListResponse.
            new ApiClient().apiRequest(ApiClient.getClient().GetClientDocumentsList(body, token), this, 10043, getActivity());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkDocumentList() {
        try {
            String min_age_str = clientCreationBean.getClientMasterMFD().getCLIENTDOB();
            // The birth date must be in dd/MM/yyyy form; for example, 05/03/2010 gives day 5,
            // month 3 and year 2010.
            Date age_str = new SimpleDateFormat("dd/MM/yyyy").parse(min_age_str);
            int day = Integer.parseInt(String.valueOf(DateFormat.format("dd", age_str)));
            int month = Integer.parseInt(String.valueOf(DateFormat.format("MM", age_str)));
            int year = Integer.parseInt(String.valueOf(DateFormat.format("yyyy", age_str)));
            // Utils.onDateSetCheck gets the date parts, and its result decides whether the
            // guardian's PAN status is used below.
            isMinorCheck = Utils.onDateSetCheck(year, month, day);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A status of 0 maps to false; any other value, such as 1, maps to true.
        if (clientCreationBean.getOne_pan_status() == 0) {
            panStatus = false;
        } else {
            panStatus = true;
        }

        // For a minor client the guardian's PAN status decides
        if (isMinorCheck) {
            if (clientCreationBean.getGuardian_pan_status() == 0) {
                panStatus = false;
            } else {
                panStatus = true;
            }
        }
        apiForGetClientDocumentsList(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS(), panStatus);

    }

}
