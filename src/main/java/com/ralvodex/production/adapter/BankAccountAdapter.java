/*
 * Shows a client profile as a RecyclerView list with three fixed rows (mandates, account holders,
 * holding mode) followed by one row per bank account in the bean list. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that layout: positions 0, 1
 * and 2 are the fixed rows, and position p from 3 on reads bank entry p - 3. Binding reads the
 * shared client, account, bank and mandate data given to the constructor, and the two refresh
 * methods replace that data and rebind every row. The adapter also receives results for
 * bank-account-number check requests as an ApiCallback, passes mandate upload requests on to the
 * screen's UploadMandate, and opens a full-screen help dialog that loads a page in a WebView.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.MandateEmailListener;
import com.ralvodex.production.interfaces.UploadMandate;
import com.ralvodex.production.model.FilterIFSC;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.IfscCodeBean;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.ProfileAccountBean;
import com.ralvodex.production.model.ProfileBankBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONObject;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.MyViewHolder> implements UploadMandate , ApiCallback {
    /**
     * One entry per bank account row, read at list position minus 3; replaced by refresh(been,
     * accountBean).
     */
    private ArrayList<ProfileBankBean> been;
    private MandateEmailListener mandateEmailListener;
    private ProfileAccountBean accountBean;
    private Activity context;
    private ClientCreationBean clientCreationBean;

    /**
     * View-type codes returned by getItemViewType. holding is 3 and bank is 2, so the code for a
     * row is not always its position. onBindViewHolder compares positions 0 and 1 against mandate
     * and account, and tests position 2 with a literal.
     */
    private static final int mandate = 0;
    private static final int account = 1;
    private static final int holding = 3;
    private static final int bank = 2;
    private MandateList mandateList;
    /**
     * Created each time the help dialog opens and dismissed by MyWebViewClient once the page
     * finishes, so the newest dialog's instance is the one dismissed.
     */
    private ProgressDialog progressDialog;
    private String mandateName;
    private MandateCreationListener mandateCreationListener;
    public UploadMandate mUploadMandate;

    /**
     * Time of the last accepted tap on create mandate, from SystemClock.elapsedRealtime, used to
     * ignore repeat taps within 3000 ms.
     */
    private long mLastClickTime = 0;
    private String current = null;
    public IfscCodeBean ifscCodeBean;

    private String mandateType = "X";

    FilterIFSC filterIFSC = null;
    IFSCFilterListResponse ifscFilterListResponse;

    /**
     * These are adapter fields, not holder fields, so every account-type holder constructed
     * assigns them again, and the account bind writes the dates of birth into whichever holder was
     * built last.
     */
    CustomRobotoRegularEditText edt_dob_applicant2,edt_dob_applicant3;

    public TextView bank_account_text;
    public LinearLayout create_layout_Parent;
    public LinearLayout layout_bank_one,layout_bank_two,layout_bank_three,layout_bank_four;
    public TextView txt_bank_one,txt_bank_two,txt_bank_three,txt_bank_four;
    public TextView txt_mandate_account_one,txt_mandate_account_two,txt_mandate_account_three,txt_mandate_account_four;
    public TextView txt_mandate_bank_one,txt_mandate_bank_two,txt_mandate_bank_three,txt_mandate_bank_four;
    public TextView txt_mandate_ifsc_one,txt_mandate_ifsc_two,txt_mandate_ifsc_three,txt_mandate_ifsc_four;

    private final String TAG = this.getClass().getName();


    public BankAccountAdapter(MandateEmailListener mandateEmailListener, MandateCreationListener mandateCreationListener, MandateList mandateList, ClientCreationBean clientCreationBean, ArrayList<ProfileBankBean> been, ProfileAccountBean accountBean, Activity context, UploadMandate mUploadMandate) {
        this.been = been;
        this.mandateEmailListener = mandateEmailListener;
        this.accountBean = accountBean;
        this.context = context;
        this.clientCreationBean = clientCreationBean;
        this.mandateList = mandateList;
        this.mandateCreationListener = mandateCreationListener;
        this.mUploadMandate = mUploadMandate;
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per bank entry; for example, two bank accounts give 5 rows, at
        // positions 3 and 4.
        return been.size() + 3;
    }


    @Override
    public void mandateFileUpload(String mNo, String ClientCode) {
        Utils.showLog("BankAccountAdapter","Client_Mandate_Upload_Interface-> MandateId-> "+mNo +",   ClientCode -> "+ClientCode);
        // Passes the call straight on. The adapter gives itself to MandateListAdapter as the
        // UploadMandate, so uploads started from a mandate row reach the screen's listener through
        // here.
        mUploadMandate.mandateFileUpload(mNo, ClientCode);
    }

    /**
     * One holder class for all four row types. The constructor looks up only the views of its own
     * type, and the other fields stay null, so each bind branch must only touch fields that belong
     * to its row type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
//        mandate layout
        private TextView txt_create_mandate,txt_no_record_found,txt_load_more;
        private ListView list_mandate;

        private LinearLayout layout_load_more,layout_txt_all_mandate;
        private ImageView layout_mandate_details;

//        account layout
        private EditText input_holding_type;
        private TextView input_applicant_one;
        private EditText input_applicant_one_pan;
        private TextView applicant_one_kyc;
        private LinearLayout applicant_one;


        private TextView input_applicant_two;
        private EditText input_applicant_two_pan;
        private TextView applicant_two_kyc;
        private LinearLayout applicant_two;
        private EditText input_nominee,input_income_relation;
        private LinearLayout layout_nominee;

        private EditText input_i_am_applicant3,input_i_am_applicant2;
        private EditText input_i_am;
        private LinearLayout ll_who_i_am;


        //holding Mode
        private EditText input_holding_mode,input_cdsl_ndsl,input_layout_dpid,input_client_id;
        private LinearLayout row_cdsl_ndsl,row_dpid,row_client_id;


        private TextView input_bank_account,txt_default;
        private EditText input_account_no,input_ifsc;
        private TextView input_bank_account_txt;
        private View view;
        private EditText input_branch_address;
        private LinearLayout layout_bank_heading;

        private ImageView img_verified;



        /**
         * viewType takes the codes from getItemViewType. Any code other than mandate, account or
         * holding falls through to the bank-row lookups.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == mandate){
                txt_create_mandate = itemView.findViewById(R.id.txt_create_mandate);
                list_mandate = itemView.findViewById(R.id.list_mandate);
                txt_no_record_found = itemView.findViewById(R.id.txt_no_record_found);
                txt_load_more = itemView.findViewById(R.id.txt_load_more);
                layout_load_more = itemView.findViewById(R.id.layout_load_more);
                layout_txt_all_mandate = itemView.findViewById(R.id.layout_txt_all_mandate);
                layout_mandate_details = itemView.findViewById(R.id.layout_mandate_details);
            }else if (viewType == account){
                input_holding_type = itemView.findViewById(R.id.input_holding_type);
                input_applicant_one = itemView.findViewById(R.id.input_applicant_one);
                input_applicant_one_pan = itemView.findViewById(R.id.input_applicant_one_pan);
                applicant_one_kyc = itemView.findViewById(R.id.applicant_one_kyc);
                applicant_one = itemView.findViewById(R.id.applicant_one);


                input_applicant_two = itemView.findViewById(R.id.input_applicant_two);
                input_applicant_two_pan = itemView.findViewById(R.id.input_applicant_two_pan);
                applicant_two_kyc = itemView.findViewById(R.id.applicant_two_kyc);
                applicant_two = itemView.findViewById(R.id.applicant_two);

                input_nominee = itemView.findViewById(R.id.input_nominee);
                input_income_relation = itemView.findViewById(R.id.input_income_relation);
                layout_nominee = itemView.findViewById(R.id.layout_nominee);


                input_i_am_applicant3 = itemView.findViewById(R.id.input_i_am_applicant3);
                input_i_am_applicant2 = itemView.findViewById(R.id.input_i_am_applicant2);

                input_i_am = itemView.findViewById(R.id.input_i_am);
                ll_who_i_am = itemView.findViewById(R.id.ll_who_i_am);

                edt_dob_applicant2 = itemView.findViewById(R.id.edt_dob_applicant2);
                edt_dob_applicant3 = itemView.findViewById(R.id.edt_dob_applicant3);
            }else if (viewType == holding){
                input_holding_mode = itemView.findViewById(R.id.input_holding_mode);
                input_cdsl_ndsl = itemView.findViewById(R.id.input_cdsl_ndsl);
                input_layout_dpid = itemView.findViewById(R.id.input_dpid);
                input_client_id = itemView.findViewById(R.id.input_client_id);
                row_cdsl_ndsl = itemView.findViewById(R.id.row_cdsl_ndsl);
                row_dpid = itemView.findViewById(R.id.row_dpid);
                row_client_id = itemView.findViewById(R.id.row_client_id);
            }else {
                input_bank_account = itemView.findViewById(R.id.input_bank_account);
                txt_default = itemView.findViewById(R.id.txt_default);
                input_account_no = itemView.findViewById(R.id.input_account_no);
                input_ifsc = itemView.findViewById(R.id.input_ifsc);
                input_bank_account_txt = itemView.findViewById(R.id.input_bank_account_txt);
                view = itemView.findViewById(R.id.view);
                input_branch_address = itemView.findViewById(R.id.input_branch_address);
                layout_bank_heading = itemView.findViewById(R.id.layout_bank_heading);
                img_verified = itemView.findViewById(R.id.img_verified);

            }

        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity activity) {
        // Handles results only for requests made with this adapter's own activity. For any other
        // activity it still dismisses the shared progress dialog so the spinner does not stay up.
        if (activity == context){
            switch (requestCode){
                // Each of the five check-only request codes maps to a line index from 1 to 5,
                // which is passed to the response parser.
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_1:
                    Common.dismisDialog();
                    responseCheckBankAccNumberOnly(response, 1);
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_2:
                    Common.dismisDialog();
                    responseCheckBankAccNumberOnly(response, 2);
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_3:
                    Common.dismisDialog();
                    responseCheckBankAccNumberOnly(response, 3);
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_4:
                    Common.dismisDialog();
                    responseCheckBankAccNumberOnly(response, 4);
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_5:
                    Common.dismisDialog();
                    responseCheckBankAccNumberOnly(response, 5);
                    break;
            }
        }else {
            Common.dismisDialog();
        }

    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity activity) {
        // The progress dialog is dismissed and a toast is shown here.
        Common.dismisDialog();
        // Shows the raw HTTP response (status line and URL) as a short toast, whatever the request
        // code or activity.
        Toast.makeText(context, " " + response.raw(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        // The dialog is dismissed before the activity check, so it closes for failures from any
        // activity. Failures for this activity are only logged with the request code's name.
        Common.dismisDialog();
        if (activity == context){
            switch (requestCode){
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_1:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_1-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_2:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_2-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_3:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_3-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_4:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_4-->" + t.getMessage());
                    break;
                case Constants.API_BANK_ACC_NUMBER_CHECKONLY_5:
                    Utils.showLog("throw", "API_BANK_ACC_NUMBER_CHECKONLY_5-->" + t.getMessage());
                    break;
            }
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Picks the layout by view type, matching the view lookups in MyViewHolder.
        if (viewType == mandate) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_mandate_layout, parent, false);
        }
        else if (viewType == account) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_account_row, parent, false);
        }
        else if (viewType == holding) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_holding_mode_layout, parent, false);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_bank_row, parent, false);
        }
        // attachToRoot is false in every inflate call above, because the RecyclerView itself
        // attaches the row.
        return new MyViewHolder(view, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Utils.showLog("position", "-> " + position);
        // Branches on position rather than on the holder's view type. This works because positions
        // 0 and 1 equal the mandate and account codes, and position 2 is tested directly.
        if (position == mandate){
            Utils.showLog("positionInner", "-> " + position);
            MandateListAdapter adapter = null;

            // When the mandate list is present and non-empty, it shows at most two mandates at
            // first; otherwise it shows only the no-record text.
            if (mandateList.getObjMandateList() != null
                    && mandateList.getObjMandateList().size() > 0){
                holder.txt_no_record_found.setVisibility(View.GONE);
                holder.layout_txt_all_mandate.setVisibility(View.VISIBLE);
                holder.list_mandate.setVisibility(View.VISIBLE);
                // With one or two mandates every item is shown and load more is hidden. With more,
                // only the first two are shown and the list height is set to fit them, because a
                // ListView inside a RecyclerView row does not size itself to its items.
                if (mandateList.getObjMandateList().size() <= 2) {
                    adapter = new MandateListAdapter(mandateEmailListener, mandateList.getObjMandateList().size(), holder.list_mandate, mandateList.getObjMandateList(),context, this);
                    holder.list_mandate.setAdapter(adapter);
                    holder.txt_load_more.setVisibility(View.GONE);
                }else {
                    adapter = new MandateListAdapter(mandateEmailListener, 2, holder.list_mandate, mandateList.getObjMandateList(),context, this);
                    holder.list_mandate.setAdapter(adapter);
                    Utils_Functions.setListViewHeightBasedOnItems(holder.list_mandate);
                    holder.txt_load_more.setVisibility(View.VISIBLE);
                }
                // Measures the list height again 400 ms later, through a Handler on the binding
                // thread's looper, so a height set before the rows were laid out is corrected.
                new Handler().postDelayed(() -> Utils_Functions.setListViewHeightBasedOnItems(holder.list_mandate), 400);
            }else {
                holder.txt_load_more.setVisibility(View.GONE);
                holder.layout_txt_all_mandate.setVisibility(View.GONE);
                holder.txt_no_record_found.setVisibility(View.VISIBLE);
                holder.list_mandate.setVisibility(View.GONE);
            }


            // The adapter variable is reassigned above, so this effectively final copy is what the
            // click lambda can capture.
            MandateListAdapter finalAdapter = adapter;
            holder.txt_load_more.setOnClickListener(v -> {
                // Each tap adds two more mandates while at least two remain hidden, or the last
                // one otherwise. For example, 5 mandates show 2, then 4, then 5, and load more is
                // hidden on the third tap. With 4 mandates, the first tap shows all 4 but leaves
                // the button visible, and the next tap finds nothing hidden and only hides it.
                if (finalAdapter != null && mandateList.getObjMandateList().size() > finalAdapter.getCount()){
                    int count = mandateList.getObjMandateList().size() - finalAdapter.getCount();
                    if (count >= 2 && count != 0) {
                        finalAdapter.refresh(mandateList.getObjMandateList(), finalAdapter.getCount() + 2);
                        holder.txt_load_more.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> Utils_Functions.setListViewHeightBasedOnItems(holder.list_mandate), 400);
                    } else if (count != 0) {
                        holder.txt_load_more.setVisibility(View.GONE);
                        finalAdapter.refresh(mandateList.getObjMandateList(), finalAdapter.getCount() + 1);
                        new Handler().postDelayed(() -> Utils_Functions.setListViewHeightBasedOnItems(holder.list_mandate), 400);
                    } else {
                        holder.txt_load_more.setVisibility(View.GONE);
                    }
                }else {
                    holder.txt_load_more.setVisibility(View.GONE);
                }

            });

            holder.txt_create_mandate.setOnClickListener(v -> {
                Utils.showLog("BankAccountAdapter", "Click_txt_create_mandate");
                // Ignores taps within 3000 ms of the last accepted one, so a double tap opens one
                // create-mandate form. The time is recorded only after a tap is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
                    Utils.showLog("Print", "Prevent");
                    return;
                }else {
                    Utils.showLog("Print", "Click");
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                String amount = "";
                // Falls back to an empty amount when no mandate list has been set.
                if (mandateList != null){
                    amount = mandateList.getMandateAmount();
                }

                // Passes the shared client data, the mandate list and the list view to the
                // create-mandate form, so the form's listener can act on this list after a mandate
                // is created.
                Utils.showCreateMandate("BankAccountAdapter",context, amount, clientCreationBean,mandateCreationListener, mandateList, holder.list_mandate, "", null, 0, null);

            });

            holder.layout_mandate_details.setOnClickListener(view -> {
                showNeedHelpDialog();
            });
        }else if (position == account){
            Utils.showLog("positionInner", "-> " + position);
            // Both applicant blocks are hidden first so a rebind that no longer qualifies does not
            // leave old applicant data showing.
            holder.input_holding_type.setText(accountBean.getHoldingType());
            holder.applicant_one.setVisibility(View.GONE);
            holder.applicant_two.setVisibility(View.GONE);

            // Extra applicants appear only for the two joint holding types, compared without
            // regard to case. Each block is shown only when the client master has a non-empty name
            // for that applicant.
            if (accountBean.getHoldingType().equalsIgnoreCase("Joint")
                    || accountBean.getHoldingType().equalsIgnoreCase("Anyone or Survivor")){

                if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME2())){
                    holder.applicant_one.setVisibility(View.VISIBLE);
                    holder.input_applicant_one.setText(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME2());
                    holder.input_applicant_one_pan.setText(clientCreationBean.getClientMasterMFD().getCLIENTPAN2());
                    // The second applicant's date of birth is taken from FATCA entry 1 only when
                    // there are exactly two entries; with three entries this field is left
                    // unchanged.
                    if (clientCreationBean.getClientFatcaReportUpload().size() == 2){
                        edt_dob_applicant2.setText(clientCreationBean.getClientFatcaReportUpload().get(1).getDOB());
                    }
                    // Looks up the display text for the account's I_Am value in the local
                    // database. The same value is shown for both extra applicants.
                    holder.input_i_am_applicant2.setText(DatabaseManager.getInstance(context).getPEPFlag(accountBean.getI_Am()));
                    // A PAN status of 0 gives the incorrect-KYC icon; any other value gives the
                    // normal KYC icon, placed at the right end of the text.
                    if (clientCreationBean.getTwo_pan_status() == 0){
                        holder.applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.kyc_profile_incorrect, 0);
                    }else {
                        holder.applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.kyc_profile, 0);
                    }
                }else{
                    holder.applicant_one.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME3())) {
                    holder.applicant_two.setVisibility(View.VISIBLE);
                    holder.input_applicant_two.setText(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME3());
                    holder.input_applicant_two_pan.setText(clientCreationBean.getClientMasterMFD().getCLIENTPAN3());

                    // The third applicant's date of birth is taken from FATCA entry 2 only when
                    // there are exactly three entries.
                    if (clientCreationBean.getClientFatcaReportUpload().size() == 3){
                        edt_dob_applicant3.setText(clientCreationBean.getClientFatcaReportUpload().get(2).getDOB());
                    }
                    holder.input_i_am_applicant3.setText(DatabaseManager.getInstance(context).getPEPFlag(accountBean.getI_Am()));
                    if (clientCreationBean.getThree_pan_status() == 0){
                        holder.applicant_two_kyc.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.kyc_profile_incorrect, 0);
                    }else {
                        holder.applicant_two_kyc.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.kyc_profile, 0);
                    }

                } else {
                    holder.applicant_two.setVisibility(View.GONE);
                }

                // is am condition
                holder.ll_who_i_am.setVisibility(View.GONE);
            }
            else {
                // is am condition
                holder.input_i_am.setText(DatabaseManager.getInstance(context).getPEPFlag(accountBean.getI_Am()));
                holder.ll_who_i_am.setVisibility(View.VISIBLE);

            }

            //show nominee and relation layout only if there is data
            if (!TextUtils.isEmpty(accountBean.getNominee())){
                holder.layout_nominee.setVisibility(View.VISIBLE);
                holder.input_nominee.setText(accountBean.getNominee());
                holder.input_income_relation.setText(accountBean.getRelationShip());
            }else {
                holder.layout_nominee.setVisibility(View.GONE);
            }
        }else if (position == 2){
            Utils.showLog("positionInner", "-> " + position);

            // Client type P is shown as Physical with no depository rows. Type D is shown as
            // DEMAT, and the depository rows appear only when a default DP is set. Other client
            // types leave the row unchanged.
            if (clientCreationBean.getClientMasterMFD().getCLIENTTYPE().equalsIgnoreCase("P")) {
                holder.input_holding_mode.setText("Physical");
                holder.row_cdsl_ndsl.setVisibility(View.GONE);
                holder.row_dpid.setVisibility(View.GONE);
                holder.row_client_id.setVisibility(View.GONE);
            } else if (clientCreationBean.getClientMasterMFD().getCLIENTTYPE().equalsIgnoreCase("D")) {
                holder.row_cdsl_ndsl.setVisibility(View.GONE);
                holder.row_dpid.setVisibility(View.GONE);
                holder.row_client_id.setVisibility(View.GONE);
                holder.input_holding_mode.setText("demat".toUpperCase());
                if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP())) {
                    // A default DP equal to CDSL, in any case, shows the CDSL DP and client IDs.
                    // Any other non-empty value shows the NSDL IDs.
                    if (clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP().equalsIgnoreCase("CDSL")) {
                        holder.row_cdsl_ndsl.setVisibility(View.VISIBLE);
                        holder.input_cdsl_ndsl.setText(clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP());
                        holder.row_dpid.setVisibility(View.VISIBLE);
                        holder.input_layout_dpid.setText(clientCreationBean.getClientMasterMFD().getCLIENTCDSLDPID());
                        holder.row_client_id.setVisibility(View.VISIBLE);
                        holder.input_client_id.setText(clientCreationBean.getClientMasterMFD().getCLIENTCDSLCLTID());
                    } else {
                        holder.row_cdsl_ndsl.setVisibility(View.VISIBLE);
                        holder.input_cdsl_ndsl.setText(clientCreationBean.getClientMasterMFD().getCLIENTDEFAULTDP());
                        holder.row_dpid.setVisibility(View.VISIBLE);
                        holder.input_layout_dpid.setText(clientCreationBean.getClientMasterMFD().getCLIENTNSDLDPID());
                        holder.row_client_id.setVisibility(View.VISIBLE);
                        holder.input_client_id.setText(clientCreationBean.getClientMasterMFD().getCLIENTNSDLCLTID());
                    }
                }
            }
        }else {
            Utils.showLog("positionInner", "-> " + position);
            // Maps the list position to the bank index; for example, position 3 reads entry 0 and
            // position 5 reads entry 2.
            int newPosition = position - 3;
            // Only the first bank row shows the section heading; later rows show the divider view
            // instead.
            if (newPosition == 0) {
                holder.view.setVisibility(View.GONE);
                holder.layout_bank_heading.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.layout_bank_heading.setVisibility(View.GONE);
            }

            // The hint number counts from 1, so position 3 is labelled with the bank account
            // string followed by 1.
            holder.input_bank_account.setHint(context.getString(R.string.bank_account) + " " + (position - 2));


            Utils.showLog("BankAccountDetailAdapter", "AC_Name-> " + clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()
                    + ",        AC_MobNo-> " + clientCreationBean.getClientMasterMFD().getCMMOBILE()
                    + ",     AC_UmsId-> " + clientCreationBean.getClientMasterMFD().getUmsId()
                    + ",   BankAccNo-> " + clientCreationBean.getClientMasterMFD().getCLIENTACCNO1()
                    + ",  IFSC-> " + clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());

            // The default tag is set INVISIBLE rather than GONE, so it still takes its space and
            // the row layout stays the same whether or not the account is the default.
            if (been.get(newPosition).getDefaultFlag().equalsIgnoreCase("y")) {
                //just visible
                holder.txt_default.setVisibility(View.VISIBLE);
            } else {
                //just invisible
                holder.txt_default.setVisibility(View.INVISIBLE);
            }
            holder.input_account_no.setText(been.get(newPosition).getAccountNumber());
            holder.input_ifsc.setText(been.get(newPosition).getIFSC());
            holder.input_bank_account_txt.setText(been.get(newPosition).getAccount());

            // IsBankVal1 values 1 and 3 show the correct-KYC icon; any other value shows the
            // incorrect one.
            if (been.get(newPosition).getIsBankVal1().equalsIgnoreCase("1")
                    || been.get(newPosition).getIsBankVal1().equalsIgnoreCase("3")) {
                holder.img_verified.setImageDrawable(context.getResources().getDrawable(R.drawable.kyc_correct));
            } else {
                holder.img_verified.setImageDrawable(context.getResources().getDrawable(R.drawable.kyc_incorrect));
            }

            // The branch address field is cleared on every bank bind by posting to the UI thread,
            // so a recycled row never keeps an address from another account.
            Thread thread = new Thread(() -> {
                context.runOnUiThread(() -> {
                    holder.input_branch_address.setText("");
                });
            });
            thread.start();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are the three fixed rows and every later position is a bank row, which
        // keeps the order that onBindViewHolder and getItemCount expect.
        if (position == 0) {
            return mandate;
        }else if (position == 1) {
            return account;
        }else if (position == 2) {
            return holding;
        } else {
            return bank;
        }
    }



    private void responseCheckBankAccNumberOnly(Response<ResponseBody> response, int line) {
        try {
            // The body can be read only once. A null body or a parse error is caught below and
            // printed, and nothing else happens.
            String responseStr = response.body().string();
            Utils.showLog("result", " " + responseStr);
            JSONObject jsonObject1 = new JSONObject(responseStr);

            // The outer JSON holds the real result as a JSON string under "response", so that
            // string is parsed a second time. status_code, status and message come from the inner
            // object, and Message from the outer one.
            String res = jsonObject1.getString("response");

            JSONObject jsonObject = new JSONObject(res);
            int statusCode = jsonObject.getInt("status_code");
            // getString throws when Message is missing, which skips the status check through the
            // catch block below.
            String msg = jsonObject1.getString("Message");

            if (statusCode == 200) {
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");

                if (status.equals("Success")) {

                }

            }
        }catch (Exception e){
               e.printStackTrace();
        }

    }

    public void refresh(ArrayList<ProfileBankBean> been, ProfileAccountBean accountBean) {
        this.been = been;
        this.accountBean = accountBean;
        // Rebinds all rows, including the fixed ones, because the account row also reads
        // accountBean.
        notifyDataSetChanged();
    }

    /**
     * Replaces only the mandate data. The full rebind rebuilds the mandate row's list adapter, so
     * a list expanded with load more shows two items again.
     */
    public void refresh(MandateList mandateList){
        this.mandateList = mandateList;
        notifyDataSetChanged();
    }



    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses the progress dialog created by showNeedHelpDialog once a page finishes
            // loading, if it is still showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link inside the same WebView instead of leaving it to another app;
            // returning true marks the URL as handled.
            view.loadUrl(url);
            return true;
        }

    }
    /**
     * Shows a full-screen dialog with a transparent background and no title, holding a help page.
     * A non-cancelable progress dialog covers it until MyWebViewClient reports the page finished.
     */
    private void showNeedHelpDialog() {

        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);

        dialog.show();

        // A new instance is made on each call, so the isShowing check below always finds it hidden
        // and shows it.
        progressDialog = new ProgressDialog(context);


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The size is applied after show(), copying the current window attributes and setting the
        // width and height to fill the screen.
        dialog.getWindow().setAttributes(lp);

        WebView mWebView_need_help = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(context.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }

        // The client is set before loadUrl so that onPageFinished for this first page dismisses
        // the progress dialog.
        mWebView_need_help.setWebViewClient(new MyWebViewClient());
        mWebView_need_help.loadUrl(context.getString(R.string.mandate_help_link));
        mWebView_need_help.getSettings().setJavaScriptEnabled(true);
        mWebView_need_help.getSettings().setDomStorageEnabled(true);

        // Both the cancel and OK buttons just close the dialog.
        txt_cancel.setOnClickListener(view -> dialog.dismiss());
        btn_ok.setOnClickListener(view -> dialog.dismiss());
    }
}
