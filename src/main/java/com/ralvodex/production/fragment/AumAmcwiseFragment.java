/*
 * Fetches an AMC-wise holdings report for the signed-in sub-broker and shows it as a list with a
 * total-current-value footer. onActivityCreated finds the views, reads the sub-broker ID from
 * shared preferences and sends the request, and pull-to-refresh sends it again. ApiClient replies
 * through this fragment's ApiCallback methods, and each of them closes the progress dialog and
 * stops the refresh spinner. Only a response whose nested status_code is 200 replaces the list.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumAmcWiseListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.aum_model.AumAmcWiseModel;
import com.ralvodex.production.model.aum_model.AumModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class AumAmcwiseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    private View view;
    private RecyclerView rvAumAmcWise;
    private ArrayList<AumAmcWiseModel> amcwiseList;
    private AumAmcWiseListAdapter aumAmcWiseListAdapter;
    private CustomRobotoRegularTextView tvTotalCurrentValue, tvTotalAllocationPer, tvTotalClient;
    private SwipeRefreshLayout swp_layout;

    /**
     * Parameters sent with every report request; in the code here only SubBrokerCode changes, and
     * that happens in init.
     */
    private String ReportType = "Amcwise", SubBrokerCode = "", AMCCode = "", SchemeCode = "";

    private void getAmcReport() {
        Utils.showLog("subBroker_code", " --> " + SubBrokerCode);
        Common.progressDialog(mActivity, "Please wait ...");
        // Opens a blocking progress dialog and sends the request with code 10022; the callback
        // methods below close that dialog.
        new ApiClient().apiRequest(ApiClient.getClient().getAumReport(ReportType, SubBrokerCode, AMCCode, SchemeCode), this, 10022, mActivity);

    }

    private void init() {
        swp_layout = view.findViewById(R.id.swp_layout);
        swp_layout.setOnRefreshListener(this);
        rvAumAmcWise = view.findViewById(R.id.rvAumAmcWise);
        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);
        tvTotalClient = view.findViewById(R.id.tvTotalClient);

        // Read before the first request, which is why onActivityCreated calls init before
        // getAmcReport.
        SubBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        getAmcReport();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aum_amcwise, container, false);

        return view;
    }

    /**
     * Sums each AMC's current value and shows the total with at most two decimals; for example,
     * 500.125 and 250 give "750.12" under the default half-even rounding. The allocation label
     * always reads 100.
     */
    private void setAdapter() {
        aumAmcWiseListAdapter = new AumAmcWiseListAdapter(getActivity(), amcwiseList);
        rvAumAmcWise.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumAmcWise.setAdapter(aumAmcWiseListAdapter);
        double totalCurrentValue = 0.0;
        double totalallocationPercent = 0.0;
        int tclient = 0;
        try {
            for (int i = 0; i < amcwiseList.size(); i++) {
                totalCurrentValue = (totalCurrentValue + amcwiseList.get(i).getCurrentTotalValue());
                totalallocationPercent = totalallocationPercent + amcwiseList.get(i).getAMC_percentage();
                tclient = tclient + amcwiseList.get(i).getNoOfClient();
            }

            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(totalCurrentValue));
            tvTotalAllocationPer.setText("" + 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity mActivity) {
        // Failures and error responses are only logged; the list keeps whatever it showed before.
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
        swp_layout.setRefreshing(false);
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity mActivity) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
        swp_layout.setRefreshing(false);
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity mActivity) {
        try {
            // A missing body makes requireNonNull throw, and the catch below then does the same
            // dialog and spinner cleanup.
            String result = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + result);
            JSONObject mJsonObject = new JSONObject(result);
            // The "response" field holds JSON as a string, so it is parsed a second time to reach
            // status_code.
            String responseString = mJsonObject.getString("response");
            JSONObject responseObject = new JSONObject(responseString);
            int status_code = responseObject.getInt("status_code");
            amcwiseList = new ArrayList<>();
            // Any other status leaves the list on screen unchanged and shows no message.
            if (status_code == 200) {
                AumModel aumModel = new AumModel();
                Gson parser = new Gson();
                // Gson maps the whole body onto AumModel, not just the inner response string.
                aumModel = parser.fromJson(result, AumModel.class);
                amcwiseList = aumModel.getAMCwiseList();
                setAdapter();
            }
            Common.dismisDialog();
            swp_layout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
            swp_layout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here and getAmcReport also opens the progress dialog, so both
        // stay visible until a callback clears them.
        swp_layout.setRefreshing(true);
        getAmcReport();
    }
}
