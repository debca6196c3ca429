/*
 * Fills a screen with the occupation, source of wealth, income slab and tax status of up to three
 * applicants of one client. onCreateView inflates the layout and calls init. init binds every
 * TextView and the two applicant containers, takes the client bean from EditProfileManager and
 * calls setData. setData walks the FATCA entry list and turns each stored code into display text
 * through DatabaseManager lookups. The second and third applicant containers are shown or hidden
 * during that walk, so their final visibility depends on which entries exist and which applicant
 * names are filled. setData runs again after init returns.
 */
package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

/**
 * This fragment shows the work and income details of each applicant.
 */
public class ClientProfileWorkAndIncomeFragment extends Fragment {
    /**
     * Source of every displayed value. It is first read from the arguments in onCreateView, then
     * replaced in init by the bean held by EditProfileManager, so both setData calls work on the
     * latter.
     */
    private ClientCreationBean clientCreationBean;

    /**
     * Fields for the first applicant, plus txt_client, which shows the first applicant's name.
     */
    private TextView input_occupation, input_sow, input_income_tab, input_tax_status,txt_client;
    /**
     * The same four fields for the second applicant, placed inside ll_applicant2.
     */
    private TextView input_occupation_applicant2, input_sow_applicant2, input_income_tab_applicant2, input_tax_status_applicant2;
    private TextView input_occupation_applicant3, input_sow_applicant3, input_income_tab_applicant3, input_tax_status_applicant3;
    /**
     * Wrappers for the second and third applicant blocks; setData switches them between VISIBLE
     * and GONE.
     */
    private LinearLayout ll_applicant2, ll_applicant3;


    /**
     * Creates the fragment with an empty argument Bundle, so nothing is stored under the key that
     * onCreateView reads; the shown data comes from EditProfileManager in init.
     */
    public static ClientProfileWorkAndIncomeFragment getInstance() {
        ClientProfileWorkAndIncomeFragment produceInsuranceFragment = new ClientProfileWorkAndIncomeFragment();
        Bundle bundle = new Bundle();
        produceInsuranceFragment.setArguments(bundle);
        return produceInsuranceFragment;
    }


    /**
     * Must run before setData, which writes into these views; it also loads the bean and performs
     * the first fill.
     */
    private void init(View v) {
        input_occupation = (TextView) v.findViewById(R.id.input_occupation);
        input_sow = (TextView) v.findViewById(R.id.input_sow);
        input_income_tab = (TextView) v.findViewById(R.id.input_income_tab);
        input_tax_status = (TextView) v.findViewById(R.id.input_tax_status);
        txt_client =  v.findViewById(R.id.txt_client);

        input_occupation_applicant2 = (TextView) v.findViewById(R.id.input_occupation_applicant2);
        input_sow_applicant2 = (TextView) v.findViewById(R.id.input_sow_applicant2);
        input_income_tab_applicant2 = (TextView) v.findViewById(R.id.input_income_tab_applicant2);
        input_tax_status_applicant2 = (TextView) v.findViewById(R.id.input_tax_status_applicant2);

        input_occupation_applicant3 = (TextView) v.findViewById(R.id.input_occupation_applicant3);
        input_sow_applicant3 = (TextView) v.findViewById(R.id.input_sow_applicant3);
        input_income_tab_applicant3 = (TextView) v.findViewById(R.id.input_income_tab_applicant3);
        input_tax_status_applicant3 = (TextView) v.findViewById(R.id.input_tax_status_applicant3);

        ll_applicant2 = (LinearLayout) v.findViewById(R.id.ll_applicant2);
        ll_applicant3 = (LinearLayout) v.findViewById(R.id.ll_applicant3);

        // Replaces whatever bean was read from the arguments.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        setData();
    }

    /**
     * Nothing is shown when the FATCA list is null. Index 0 fills the first applicant. Index 1
     * fills the second only when the second applicant name is non-empty. Index 2 fills the third
     * only when the third name is non-empty. Indices above 2 are ignored. Tax status for every
     * applicant comes from the single client-level CLIENTTAXSTATUS, so all blocks show the same
     * value.
     */
    private void setData() {


        if(clientCreationBean.getClientFatcaReportUpload()!=null) {

            for(int i = 0; i < clientCreationBean.getClientFatcaReportUpload().size(); i++)
            {
                // Hides both extra blocks; later indices turn them back on when their applicant
                // name is present.
                if(i==0){
                    ll_applicant2.setVisibility(View.GONE);
                    ll_applicant3.setVisibility(View.GONE);

                    // Occupation is set only for a non-empty code, so an empty code leaves the
                    // text as it was; the other fields fall back to an empty string.
                    if (!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()))
                        input_occupation.setText(DatabaseManager.getInstance(getContext()).getOccupation(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()).getOccupation());
                     input_sow.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) ? DatabaseManager.getInstance(getContext()).getSourceOfWealth(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) : "");
                     input_income_tab.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) ? DatabaseManager.getInstance(getContext()).getIncome(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) : "");
                     input_tax_status.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) ? DatabaseManager.getInstance(getContext()).getTax(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) : "");
                     // Only the first applicant has a name field here, filled from CLIENTAPPNAME1.
                     txt_client.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()) ? clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() : "");
                }

                else if(i==1 && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME2()))
                {
                    // Hides the third block; index 2 shows it again only when the third name is
                    // filled.
                    ll_applicant2.setVisibility(View.VISIBLE);
                    ll_applicant3.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()))
                        input_occupation_applicant2.setText(DatabaseManager.getInstance(getContext()).getOccupation(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()).getOccupation());
                    input_sow_applicant2.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) ? DatabaseManager.getInstance(getContext()).getSourceOfWealth(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) : "");
                    input_income_tab_applicant2.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) ? DatabaseManager.getInstance(getContext()).getIncome(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) : "");
                    input_tax_status_applicant2.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) ? DatabaseManager.getInstance(getContext()).getTax(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) : "");
                }

                else if(i==2 && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME3()))
                {
                    // Both blocks are shown here. Example: with three entries, an empty second
                    // name and a filled third name, index 0 hides both blocks, index 1 is skipped
                    // and index 2 shows both, so the second block appears with whatever text its
                    // fields already held.
                    ll_applicant2.setVisibility(View.VISIBLE);
                    ll_applicant3.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()))
                        input_occupation_applicant3.setText(DatabaseManager.getInstance(getContext()).getOccupation(clientCreationBean.getClientFatcaReportUpload().get(i).getOCCCODE()).getOccupation());
                    input_sow_applicant3.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) ? DatabaseManager.getInstance(getContext()).getSourceOfWealth(clientCreationBean.getClientFatcaReportUpload().get(i).getSRCEWEALT()) : "");
                    input_income_tab_applicant3.setText(!TextUtils.isEmpty(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) ? DatabaseManager.getInstance(getContext()).getIncome(clientCreationBean.getClientFatcaReportUpload().get(i).getINCSLAB()) : "");
                    input_tax_status_applicant3.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) ? DatabaseManager.getInstance(getContext()).getTax(clientCreationBean.getClientMasterMFD().getCLIENTTAXSTATUS()) : "");
                }
            }


        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_profile_work_layout, container, false);
        // Reads the parcelable stored under this key; init overwrites the field straight after.
        clientCreationBean = getArguments().getParcelable("ClientProfileInfoFragment");
        init(view);
        // Repeats the fill that init already performed, using the same bean and views.
        setData();
        return view;
    }


    /**
     * Only defers to the superclass; the data is not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
