/*
 * Renders a list of mandates into ListView rows and turns taps in those rows into actions. getView
 * fills each recycled row from one ObjMandateList item and picks which actions appear from the
 * mandate type name and status. Print, email, remove and upload requests go to the listener
 * objects given to the constructor. For an E-NACH authorization tap, the adapter itself shows a
 * progress dialog, sends the request through ApiClient with itself as the ApiCallback, and shows
 * the result in onResponse. All rows share the terms-accepted flag and the last print time, while
 * each row view's tag holds the countdown timer started for it.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.InvestmentsFragment;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.MandateEmailListener;
import com.ralvodex.production.interfaces.UploadMandate;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MandateListAdapter extends BaseAdapter implements ApiCallback {

    private Activity activity;
    /**
     * Receives print, email and remove requests for a row's mandate; this adapter only decides
     * when each one fires.
     */
    private MandateEmailListener mandateEmailListener;
    private ArrayList<ObjMandateList> objMandateList;
    /**
     * Passed back to the remove listener, and resized whenever a row expands or collapses.
     */
    private ListView listView;
    /**
     * getCount returns this value, not the list length, so it must not exceed the list size or
     * getItem and getView throw IndexOutOfBoundsException.
     */
    private int size;
    private LayoutInflater inflater;
    /**
     * One flag for the whole adapter, not one per row. Ticking the terms box in any row, or
     * rendering a qualifying row for a role-5 login, sets it true for the upload tap of every row
     * until a box is unticked.
     */
    private boolean isTnC_Mandate = false;
    /**
     * Called with the mandate id and client code when upload is tapped while the terms flag is
     * true.
     */
    public UploadMandate mUploadMandate;
    /**
     * Uses the en-IN locale, so amounts get Indian digit grouping: 150000 is shown as 1,50,000.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Elapsed-realtime of the last accepted print tap. It is shared by all rows, so a print in one
     * row also blocks print in every other row for five seconds.
     */
    private long mLastClickTime = 0;

    /**
     * Keeps the list and listeners as given. The inflater is taken from the activity, so the
     * activity must be non-null here.
     */
    public MandateListAdapter(MandateEmailListener mandateEmailListener,
                              int size, ListView listView, ArrayList<ObjMandateList> objMandateList, Activity activity, UploadMandate mUploadMandate) {
        this.activity = activity;
        this.mandateEmailListener = mandateEmailListener;
        this.objMandateList = objMandateList;
        this.listView = listView;
        this.size = size;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mUploadMandate = mUploadMandate;
    }

    @Override
    public ObjMandateList getItem(int position) {
        return objMandateList.get(position);
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills one row, reusing convertView when the ListView passes one. A reused view still carries
     * the previous mandate's visibility, listeners and timer, so the blocks below set visibility
     * in both arms instead of relying on layout defaults.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ObjMandateList row_pos = objMandateList.get(position);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.mandate_row, parent, false);

        TextView txt_typeName = convertView.findViewById(R.id.mandate_id_label);
        TextView txt_mandate_id = convertView.findViewById(R.id.txt_mandate_id);

        LinearLayout ll_client_mandate_upload_checkbox = (LinearLayout) convertView.findViewById(R.id.ll_client_mandate_upload_checkbox);
        CheckBox cb_client_mandate_upload = (CheckBox) convertView.findViewById(R.id.cb_client_mandate_upload);
        TextView tv_client_mandate_upload = (TextView) convertView.findViewById(R.id.tv_client_mandate_upload);

        TextView txt_amount = convertView.findViewById(R.id.txt_mandate_amount);
        TextView txt_status = convertView.findViewById(R.id.txt_mandate_status);
        TextView txt_date = convertView.findViewById(R.id.txt_mandate_date);
        TextView txt_bank = convertView.findViewById(R.id.txt_mandate_bank);
        TextView txt_account = convertView.findViewById(R.id.txt_mandate_account);
        TextView txt_ifsc = convertView.findViewById(R.id.txt_mandate_ifsc);

        LinearLayout view_more_layout = convertView.findViewById(R.id.layout_view_more);
        LinearLayout view_less_layout = convertView.findViewById(R.id.layout_view_less);
        LinearLayout print = convertView.findViewById(R.id.layout_print);
        LinearLayout view_more_layout_txt = view_more_layout;
        LinearLayout copy_umrn = convertView.findViewById(R.id.layout_copy_umrn);
        LinearLayout email = convertView.findViewById(R.id.layout_email);
        TextView remove = convertView.findViewById(R.id.remove_btn);
        LinearLayout more_items = convertView.findViewById(R.id.layout_more_items);
        CustomRobotoRegularTextView tv_authorization = convertView.findViewById(R.id.tv_authorization);
        ImageView upload_image_applicant_1_preview = convertView.findViewById(R.id.upload_image_applicant_1_preview);
        CustomRobotoRegularTextView txt_wait_msg = convertView.findViewById(R.id.txt_wait_msg);

        // A null or empty id or type name is shown as an empty string.
        String MandateId = TextUtils.isEmpty(row_pos.getMandateId()) ? "" : row_pos.getMandateId();
        txt_mandate_id.setText(MandateId);
        String MandateTypeName = (TextUtils.isEmpty(row_pos.getMandateTypeName()) ? "" : row_pos.getMandateTypeName());
        txt_typeName.setText(MandateTypeName);

        // Upload, print and email are only made visible in this branch and are hidden otherwise,
        // so a recycled row view does not keep them from an earlier mandate.
        if (row_pos.getMandateTypeName().equalsIgnoreCase("Physical Bank Mandate") &&
                (row_pos.getStatus().equalsIgnoreCase("MANDATE REGISTRATION DONE SUCCESSFULLY") || row_pos.getStatus().equalsIgnoreCase("Registered by Member") || row_pos.getStatus().equalsIgnoreCase("REJECT") || row_pos.getStatus().equalsIgnoreCase("SCAN IMAGE NOT UPLOADED"))) {
            tv_client_mandate_upload.setVisibility(View.VISIBLE);
            print.setVisibility(View.VISIBLE);
            email.setVisibility(View.VISIBLE);

            // Login role 5 skips the terms checkbox: it is hidden and the shared flag is set true,
            // so upload proceeds at once.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity.getApplicationContext()) == 5) {
                ll_client_mandate_upload_checkbox.setVisibility(View.GONE);
                isTnC_Mandate = true;
            } else {
                Utils.showLog("MandateView", "->IsFileUploaded(): " + row_pos.getIsFileUploaded() + ",        MandateTypeName: " + row_pos.getMandateTypeName() + ",     Status : " + row_pos.getStatus());
                ll_client_mandate_upload_checkbox.setVisibility(View.VISIBLE);
            }

            // A tap anywhere in the checkbox row toggles the box, which fires the change listener
            // below.
            ll_client_mandate_upload_checkbox.setOnClickListener(view -> cb_client_mandate_upload.performClick());

            // Copies the checked state into the box's selected state and into the shared terms
            // flag.
            cb_client_mandate_upload.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isChecked()) {
                    cb_client_mandate_upload.setSelected(true);
                    isTnC_Mandate = true;
                } else {
                    cb_client_mandate_upload.setSelected(false);
                    isTnC_Mandate = false;
                }
            });

            // Upload proceeds only while the terms flag is true; both ids are turned into strings
            // with String.valueOf before being passed on.
            tv_client_mandate_upload.setOnClickListener(view -> {
                Utils.showLog("MandateListAdapter", "Client_Mandate_Upload-> MandateId-> " + row_pos.getMandateId() + ",   ClientCode -> " + row_pos.getClientCode());
                if (isTnC_Mandate) {
                    mUploadMandate.mandateFileUpload(String.valueOf(row_pos.getMandateId()), String.valueOf(row_pos.getClientCode()));
                } else {
                    Utils.showToast_Long(activity.getApplicationContext(), "Please Agree Terms & Conditions..!!");
                }
            });

            // A non-empty uploaded file name shows a preview that Glide loads from the mandate
            // server path plus that name. Without a file name the preview is hidden.
            if (!row_pos.getUploadedFileName().isEmpty()) {
                upload_image_applicant_1_preview.setVisibility(View.VISIBLE);
                upload_image_applicant_1_preview.setEnabled(true);

                Glide.with(activity).load("https://api.mandates.example/" + row_pos.getUploadedFileName())
                        .listener(new RequestListener<Drawable>() {
                            // Both callbacks return false, so Glide still does its normal
                            // handling: it shows the error drawable on failure and sets the image
                            // into the view on success.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onLoadFailed ", "", "");
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onResourceReady ", "", "");
                                // The cast to BitmapDrawable requires the loaded resource to be a
                                // bitmap drawable.
                                upload_image_applicant_1_preview.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                                return false;
                            }
                        })
                        .apply(new RequestOptions().error(R.drawable.ic_image_error))
                        .into(upload_image_applicant_1_preview);

            } else {
                upload_image_applicant_1_preview.setVisibility(View.GONE);
            }
        } else {
            // Clearing the upload listener keeps a recycled view from uploading the previous row's
            // mandate.
            tv_client_mandate_upload.setVisibility(View.GONE);
            tv_client_mandate_upload.setOnClickListener(null);
            ll_client_mandate_upload_checkbox.setVisibility(View.GONE);
            upload_image_applicant_1_preview.setVisibility(View.GONE);
            print.setVisibility(View.GONE);
            email.setVisibility(View.GONE);
        }

        // A null amount leaves the field blank; 150000 is shown as "Rs. 1,50,000".
        txt_amount.setText((row_pos.getAmount() != null ? ("Rs. " + numberFormat.format(row_pos.getAmount())) : ""));
        // Only the date part before the T in CreatedDate is passed to Utility.changeDate, so the
        // time of day is dropped.
        txt_date.setText(TextUtils.isEmpty(row_pos.getCreatedDate()) ? "" : Utility.changeDate(row_pos.getCreatedDate().split("T")[0]));
        txt_status.setText(TextUtils.isEmpty(row_pos.getStatus()) ? "" : row_pos.getStatus());
        txt_bank.setText(TextUtils.isEmpty(row_pos.getBANK()) ? "" : row_pos.getBANK());
        txt_account.setText(TextUtils.isEmpty(row_pos.getAccountNumber()) ? "" : row_pos.getAccountNumber());
        txt_ifsc.setText(TextUtils.isEmpty(row_pos.getIFSCCode()) ? "" : row_pos.getIFSCCode());

        // Print taps are debounced across all rows. With a tap accepted at 10000 ms elapsed, a tap
        // at 13000 ms is ignored (3000 < 5000) and a tap at 16000 ms is accepted.
        print.setOnClickListener(v -> {
            Utils.showLog("MandateListAdapter", "Click_Print-> objMandateList");
            // Ignore repeated print taps within 5 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000L) {
                Utils.showLog("Print", "Prevent");
                return;
            }
            Utils.showLog("Print", "Click");
            mLastClickTime = SystemClock.elapsedRealtime();
            mandateEmailListener.mandatePrintListener(row_pos);
        });

        // Remove is offered only for these three statuses, compared without regard to case.
        if (row_pos.getStatus().equalsIgnoreCase("MANDATE REGISTRATION DONE SUCCESSFULLY") || row_pos.getStatus().equalsIgnoreCase("REGISTERED BY MEMBER") || row_pos.getStatus().equalsIgnoreCase("SCAN IMAGE NOT UPLOADED")) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }

        // The authorization button appears for E-NACH mandates unless the status is APPROVED or
        // UNDER PROCESSING.
        if (row_pos.getMandateTypeName().equalsIgnoreCase("E-NACH")) {
            if (!row_pos.getStatus().equalsIgnoreCase("APPROVED")) {
                if (row_pos.getStatus().equalsIgnoreCase("UNDER PROCESSING")) {
                    tv_authorization.setVisibility(View.GONE);
                } else {
                    tv_authorization.setVisibility(View.VISIBLE);
                }

            } else {
                tv_authorization.setVisibility(View.GONE);
            }
        } else {
            tv_authorization.setVisibility(View.GONE);
        }

        email.setOnClickListener(v -> mandateEmailListener.mandateEmailListener(row_pos));

        // Remove first asks for confirmation; the listener is called only when the user confirms.
        remove.setOnClickListener(v -> showDialogValidation(row_pos, activity, activity.getString(R.string.confirm_Delete), listView));


        // Copying is offered only for Net-Banking Mandate rows; a null type name counts as empty
        // and hides the copy action.
        if ((TextUtils.isEmpty(row_pos.getMandateTypeName()) ? "" : row_pos.getMandateTypeName()).equalsIgnoreCase("Net-Banking Mandate")) {
            copy_umrn.setVisibility(View.VISIBLE);
        } else {
            copy_umrn.setVisibility(View.GONE);
        }

        // Puts the mandate id on the clipboard as plain text labelled MandateId.
        copy_umrn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", row_pos.getMandateId());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "copied", Toast.LENGTH_SHORT).show();

        });

        // The expanded state is stored on the item itself, so the block below restores it from the
        // model when this view is recycled. The list height is recomputed because the row's height
        // has changed.
        view_more_layout.setOnClickListener(v -> {
            view_more_layout_txt.setVisibility(View.GONE);
            view_less_layout.setVisibility(View.VISIBLE);
            more_items.setVisibility(View.VISIBLE);
            row_pos.setIsFullShown(true);
            Utils_Functions.setListViewHeightBasedOnItems(listView);
            notifyDataSetChanged();
        });

        view_less_layout.setOnClickListener(v -> {
            view_more_layout_txt.setVisibility(View.VISIBLE);
            view_less_layout.setVisibility(View.GONE);
            more_items.setVisibility(View.GONE);
            row_pos.setIsFullShown(false);
            Utils_Functions.setListViewHeightBasedOnItems(listView);
            notifyDataSetChanged();
        });

        // Restores expand or collapse from the item, since a recycled view may show the previous
        // mandate's state.
        if (row_pos.getIsFullShown()) {
            view_more_layout_txt.setVisibility(View.GONE);
            view_less_layout.setVisibility(View.VISIBLE);
            more_items.setVisibility(View.VISIBLE);
        } else {
            view_more_layout_txt.setVisibility(View.VISIBLE);
            view_less_layout.setVisibility(View.GONE);
            more_items.setVisibility(View.GONE);
        }

        // A countdown started for the mandate this view showed before is stopped, and its end
        // state applied, so the view neither keeps ticking nor keeps its wait message.
        if (convertView.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) convertView.getTag()).cancel();
            ((CountDownTimer) convertView.getTag()).onFinish();
            // Clearing the tag stops a later getView from cancelling the same timer again.
            convertView.setTag(null);
        }

        // A countdown runs only for mandate type N with flag 1. Type N with any other non-null
        // flag enables the button at once. For other cases no enabled state is set here.
        if (row_pos.getMandateType() != null) {
            if (row_pos.getMandateType().equalsIgnoreCase("N")) {
                if (row_pos.getMandateFlag() != null) {
                    if (row_pos.getMandateFlag().equalsIgnoreCase("1")) {
                        // The default is 60000 ms, one minute. MandateTimer holds minutes, so "5"
                        // gives 300000 ms.
                        long timer = 60000;
                        if (row_pos.getMandateTimer() != null) {
                            if (!TextUtils.isEmpty(row_pos.getMandateTimer())) {
                                timer = Integer.parseInt(row_pos.getMandateTimer()) * 60 * 1000L;
                            }
                        }

                        // The duration is the time left until creation plus timer. When
                        // getTimeinMilli returns 0, CountDownTimer.start calls onFinish at once,
                        // so the button is enabled with no wait message.
                        CountDownTimer countDownTimer = new CountDownTimer(getTimeinMilli(row_pos.getCreatedDate(), timer), 1000) {

                            public void onTick(long millisUntilFinished) {
                                txt_wait_msg.setVisibility(View.VISIBLE);
                                // Shows minutes and leftover seconds: 150000 ms gives 2 minutes
                                // and 150 − 120 = 30 seconds, which displays as "Please wait...
                                // 02:30 ".
                                txt_wait_msg.setText("Please wait... " + String.format("%02d:%02d ",
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                // The button stays disabled and grey while the countdown is
                                // running.
                                tv_authorization.setClickable(false);
                                tv_authorization.setEnabled(false);
                                tv_authorization.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_gray));
                                tv_authorization.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_BlackColor_12));
                            }

                            // Called when the countdown ends, and also by getView when it cancels
                            // the timer for a recycled view.
                            public void onFinish() {
                                txt_wait_msg.setVisibility(View.GONE);
                                tv_authorization.setClickable(true);
                                tv_authorization.setEnabled(true);
                                tv_authorization.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_solid_green));
                                tv_authorization.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_GreenColor_5));
                            }

                        }.start();
                        // The timer is kept on the view so the next getView for this view can
                        // cancel it.
                        convertView.setTag(countDownTimer);
                    } else {
                        txt_wait_msg.setVisibility(View.GONE);
                        tv_authorization.setClickable(true);
                        tv_authorization.setEnabled(true);
                        tv_authorization.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_solid_green));
                        tv_authorization.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_GreenColor_5));
                    }
                }
            }
        }

        // The id and client code are read from the item at tap time and sent to the authorization
        // request.
        tv_authorization.setOnClickListener(view -> {
            String mandateId = row_pos.getMandateId();
            String clientCode = row_pos.getClientCode();
            callAuthUrl(mandateId, clientCode);
        });

        return convertView;
    }

    /**
     * The progress dialog shown here is dismissed by onResponse, onFailure, onError, or the
     * JSONException path below. The JSON body only feeds the log line; the request itself takes
     * the two ids as separate arguments.
     */
    private void callAuthUrl(String mandateId, String clientCode) {
        Common.progressDialog(activity, "Please wait ...");
        JSONObject body = new JSONObject();
        try {
            body.put("BSEMandateId", mandateId);
            body.put("Client_code", clientCode);
            Utils.showLog("E-MANDATE", "URL-> https://api.mandates.example/api/GetEMandateAuthURL, " + "   Data->" + body.toString());

            verifyAuthUrl(clientCode, mandateId);
        } catch (JSONException e) {
            Utility.saveExceptionLog(activity, InvestmentsFragment.TAG, String.valueOf(new Throwable()
                    .getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    // Milliseconds left until the mandate's created time plus timer, or 0 if already passed
    @SuppressLint("SimpleDateFormat")
    private long getTimeinMilli(String time, long timer) {

        long minutes = 0;

        try {
            // Expects a T between date and time. Without a T, dd[1] throws; a null time or a parse
            // failure also throws. The catch then returns 0, and the countdown finishes at once.
            String[] dd = time.split("T");
            String dateForm = dd[0] + " " + dd[1];
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
            // Parsed in the device's default time zone, which is then compared with the current
            // instant.
            Date date = simpledateformat.parse(dateForm);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
            String currentDateAndTime = sdf.format(new Date());
            Date currentDate = new Date();
            // For example, created at 10:00:00 with timer 300000 ms and now 10:02:30, time1 −
            // time2 is 150000 ms. If the deadline has passed, the result stays 0.
            long time1 = date.getTime() + timer;
            long time2 = currentDate.getTime();
            if (time1 > time2) {
                minutes = time1 - time2;
            }
            System.out.println("minutes " + minutes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minutes;
    }

    /**
     * Replaces the list reference and the count together so getCount stays within the list.
     */
    public void refresh(ArrayList<ObjMandateList> newResult, int size) {
        objMandateList = newResult;
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Shows a full-screen confirmation dialog with a transparent background. Remove is handed to
     * the listener only on confirm; this adapter does not change its own list.
     */
    public void showDialogValidation(final ObjMandateList row_pos, Activity activity, String message,
                                     final ListView listView) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so only width and height change. They
        // are applied after show.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        FrameLayout yesLayout = dialog.findViewById(R.id.card_lyt_continue);
        FrameLayout cancelLayout = dialog.findViewById(R.id.card_lyt_cancel);
        TextView messagetextview = dialog.findViewById(R.id.txt_mesg);
        TextView titletextview = dialog.findViewById(R.id.txt_title);
        messagetextview.setText(message);
        // INVISIBLE hides the title but keeps its space in the layout.
        titletextview.setVisibility(View.INVISIBLE);

        cancelLayout.setOnClickListener(v -> dialog.dismiss());

        yesLayout.setOnClickListener(v -> {

            mandateEmailListener.mandateRemoveListener(row_pos, listView);

            dialog.dismiss();
        });
    }

    /**
     * Client code goes before mandate id. The constant is passed as the request code, and
     * responses arrive in onResponse, onFailure or onError on this adapter.
     */
    private void verifyAuthUrl(String clientCode, String mandateId) {
        ApiClient apiClient = new ApiClient();
        apiClient.apiRequest(ApiClient.getClient().verifyAuthorizationUrl(clientCode, mandateId), MandateListAdapter.this, Constants.API_VERIFY_AUTH_URL, activity);
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int pageNum, Activity activity) {
        Common.dismisDialog();
        JSONObject main_jsonObject;
        try {
            String result = response.body().string();
            Utils.showLog("result", " " + result);
            main_jsonObject = new JSONObject(result);
            JSONObject jsonObject = main_jsonObject.getJSONObject("response");
            int status_code = jsonObject.getInt("status_code");
            if (status_code == 200) {
                Utils.showAuthorizationUrl(activity, jsonObject.getString("message"));
            } else {
                Utility.showDialogValidation(activity, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    @Override
    public void onFailure(Throwable call, int pageNum, Activity activity) {
        Utils.showLog("failure", " " + call);
        Common.dismisDialog();
    }

    @Override
    public void onError(Response<ResponseBody> call, int pageNum, Activity activity) {
        Utils.showLog("error", " " + call);
        Common.dismisDialog();
    }
}
