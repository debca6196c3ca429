/*
 * Binds a list of ProductOtherInvestmentDetails into product cards showing name, invested amount,
 * current value, absolute return and XIRR. A row tap opens InvestmentCategoryWise with the whole
 * list, and the details icon opens ProductDetailsActivity with the language code chosen in the
 * constructor. The buy button sends product "1" through buyNow's five-second debounce and, when
 * both PAN statuses are 0, a confirmation dialog before afterConfirmYes runs; every other product
 * goes to the ProductCategoryOnclick callback. The progress dialog passed in is dismissed when the
 * last position is bound.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyNewInvestmentDashboardNew;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ProductCategoryOnclick;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.investment.ProductOtherInvestmentDetails;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductCategoryListAdapter extends RecyclerView.Adapter<ProductCategoryListAdapter.MyViewHolder> {
    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so this groups by threes
     * (1234567 gives "1,234,567"). It has no fraction digits, so 1234.56 prints as "1,235".
     */
    final DecimalFormat formater = new DecimalFormat("##,##,##,##,##,##,###");
    /**
     * Formats return percentages to exactly two decimals, e.g. BigDecimal "-3.456" gives "-3.46"
     * and "12.3" gives "12.30".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    private boolean isInvestmentFound = true;
    Context context;
    private ArrayList<ProductOtherInvestmentDetails> dataList;
    ProgressDialog progressDialog;
    Activity mActivity;
    /**
     * Becomes 2 only when the stored language is "hi"; "en" and any other value give 1. It is sent
     * as a string extra to ProductDetailsActivity.
     */
    private int Language = 1;
    /**
     * One timestamp shared by every row's buy button, so a tap on any row blocks buy taps on all
     * rows for the next five seconds.
     */
    private long mLastClickTime = 0;
    ProductCategoryOnclick productCategoryOnclick;
    boolean isShowNCD = false;
    /**
     * Read once at construction; buyNow later checks its PAN statuses, so a profile change after
     * the adapter is built is not seen here.
     */
    ClientCreationBean clientCreationBean;

    public ProductCategoryListAdapter(Context context, Activity mActivity, ArrayList<ProductOtherInvestmentDetails> dataList, ProgressDialog progressDialog, boolean isShowNCD, ProductCategoryOnclick productCategoryOnclick) {
        this.dataList = dataList;
        this.context = context;
        this.mActivity = mActivity;
        this.progressDialog = progressDialog;
        this.isShowNCD = isShowNCD;
        this.productCategoryOnclick = productCategoryOnclick;
        clientCreationBean = EditProfileManager.getClientCreationBean();
        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("en")) {
            Language = 1;
        } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("hi")) {
            Language = 2;
        } else {
            Language = 1;
        }
    }

    /**
     * A null tvBuy is the only thing that stops the purchase. Otherwise the stored SIP and
     * one-time data and the selected scheme list are cleared before BuyNewInvestmentDashboardNew
     * starts.
     */
    void afterConfirmYes(CustomRobotoRegularTextView tvBuy) {
        if (tvBuy != null) {
            Intent intent = new Intent(context, BuyNewInvestmentDashboardNew.class);
            DatabaseManager.getInstance(context).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            context.startActivity(intent);
        }
    }

    public void buyNow(CustomRobotoRegularTextView tvBuy) {
        // Taps within 5000 ms of the last accepted tap are ignored. For example, a tap accepted at
        // 10,000 ms blocks a tap at 13,000 ms, and one at 15,000 ms passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
            Utils.showLog("Print", "Prevent");
            return;
        } else {
            Utils.showLog("Print", "Click");
        }
        // The time is recorded before the dialog opens, so answering "No" still blocks another buy
        // tap for five seconds.
        mLastClickTime = SystemClock.elapsedRealtime();
        if (tvBuy != null) {
            // The confirmation is shown only when both statuses are 0. If either is non-zero, the
            // purchase starts straight away.
            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                dialogConfirm(context, context.getResources().getString(R.string.sweetalert_kyc), context.getResources().getString(R.string.sweetalert_order_placement), tvBuy);
            } else {
                Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");
                afterConfirmYes(tvBuy);
            }
        }
    }

    /**
     * A warning dialog; only "Yes" goes on to the purchase, "No" just dismisses.
     */
    public void dialogConfirm(Context mContext, String Title, String description, CustomRobotoRegularTextView tvBuy) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(Title);
        sweetAlertDialog.setContentText(description);
        sweetAlertDialog.setCancelText("No");
        sweetAlertDialog.setConfirmText("Yes");
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Utils.showLog("BaseActivity", "dialogConfirm-> No");
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                sweetAlertDialog.dismiss();

                // tvBuy is the view captured when the row was bound, and afterConfirmYes only
                // checks it for null.
                afterConfirmYes(tvBuy);
            }
        });
        sweetAlertDialog.show();
    }


    @Override
    public int getItemCount() {
        // dataList must not be null, because its size is read directly.
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {

            final ProductOtherInvestmentDetails details = dataList.get(position);
            // RecyclerView binds rows as they are laid out, so the dialog closes when the last
            // position is first bound, not when the list is handed in.
            if (dataList.size() - 1 == position && context != null) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            if (details.getProductName() != null) {
                holder.tvProductName.setText(details.getProductName());
            }

            // A non-numeric amount makes BigDecimal throw, and the catch at the end then skips the
            // rest of this row's binding. The zero test compares strings, so only "0" and "0.00"
            // show the no-investment layout; "0.0" shows the amount layout.
            if (details.getInvestment() != null && !TextUtils.isEmpty(details.getInvestment())) {
                holder.tvInvestment.setText(context.getString(R.string.rs) + " "
                        + formater.format(new BigDecimal(details.getInvestment())));
                if (details.getInvestment().equalsIgnoreCase("0") || details.getInvestment().equalsIgnoreCase("0.00")) {
                    if (holder.llInvestment != null)
                        holder.llInvestment.setVisibility(View.GONE);
                    if (holder.llNoInvestmentFound != null)
                        holder.llNoInvestmentFound.setVisibility(View.VISIBLE);
                } else {
                    if (holder.llInvestment != null)
                        holder.llInvestment.setVisibility(View.VISIBLE);
                    if (holder.llNoInvestmentFound != null)
                        holder.llNoInvestmentFound.setVisibility(View.GONE);

                }
            } else {
                if (holder.llInvestment != null)
                    holder.llInvestment.setVisibility(View.GONE);
                if (holder.llNoInvestmentFound != null)
                    holder.llNoInvestmentFound.setVisibility(View.VISIBLE);
            }

            // An empty or null current value leaves the view's existing text unchanged.
            if (details.getCurrentValue() != null && !details.getCurrentValue().equalsIgnoreCase("")) {
                holder.tvCurrentValue.setText(context.getString(R.string.rs) + " "
                        + formater.format(new BigDecimal(details.getCurrentValue())));
            }
            holder.tvArrow.setText(Html.fromHtml(context.getResources().getString(R.string.rightward_arrow)));
            holder.ivDetails.setOnClickListener(view -> {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("productId", details.getProductId());
                intent.putExtra("language", String.valueOf(Language));
                context.startActivity(intent);
            });

            // A null product id throws here. The details click listener is already set at that
            // point, but nothing below it runs for this row.
            if (details.getProductId().equals("9")) {
                if (holder.tvBuy != null) {
                    holder.tvBuy.setVisibility(View.INVISIBLE);
                }
            } else {
                if (holder.tvBuy != null) {
                    holder.tvBuy.setVisibility(View.VISIBLE);
                }
            }


            // Users with login role 4 get an invisible buy button. INVISIBLE keeps the button's
            // space in the layout, unlike GONE.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4) {
                if (holder.tvBuy != null) {
                    holder.tvBuy.setVisibility(View.INVISIBLE);
                }
            } else {
                if (holder.tvBuy != null) {
                    holder.tvBuy.setVisibility(View.VISIBLE);
                }
            }


            if (holder.tvBuy != null) {
                // Product "1" goes through the debounce and KYC confirmation. Any other id passes
                // the whole details object to the callback, and a null id makes the tap do
                // nothing.
                holder.tvBuy.setOnClickListener(view -> {
                    if (details.getProductId() != null) {
                        if (details.getProductId().equalsIgnoreCase("1")) {

                            buyNow(holder.tvBuy);
                        } else {
                            productCategoryOnclick.onClickCategory(details);
                        }
                    }
                });
            }

            // position is captured at bind time. dataList is put as an extra, so its elements must
            // be serializable or parcelable, and the transition call requires context to be an
            // Activity.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, InvestmentCategoryWise.class);
                intent.putExtra("position", position);
                intent.putExtra("product_id", details.getProductId());
                intent.putExtra("product_name", details.getProductName());
                intent.putExtra("nps_buy_link", details.getURLLink());
                intent.putExtra("dataList", dataList);
                intent.putExtra("isShowNCD", isShowNCD);
                context.startActivity(intent);
                Utils.overridePendingTransitionEnter((Activity) context);
            });


            // The sign is found by searching for "-", which is then stripped from the display and
            // shown as red text with the orange arrow. For example, "-3.456" shows "3.46%" in red
            // and "12.3" shows "12.30%" in green. A missing value, an empty value or the text
            // "null" shows "-" in red.
            if (details.getAbsoluteReturn() != null && !details.getAbsoluteReturn().equals("") && !details.getAbsoluteReturn().equalsIgnoreCase("null")) {
                if (details.getAbsoluteReturn().contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + details.getAbsoluteReturn(), "", "");

                    if (details.getAbsoluteReturn().equals("") || details.getAbsoluteReturn().equalsIgnoreCase("null")) {
                    } else {
                        holder.tvAbsolute.setText(df.format(new BigDecimal(details.getAbsoluteReturn())).replaceAll("-", "") + "%");
                    }

                    holder.tvAbsolute.setTextColor(Color.parseColor("#C7080F"));
                    holder.tvAbsolute.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");

                    holder.tvAbsolute.setText(df.format(new BigDecimal(details.getAbsoluteReturn())) + "%");

                    holder.tvAbsolute.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tvAbsolute.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                }
            } else {
                holder.tvAbsolute.setText("-");

                holder.tvAbsolute.setTextColor(Color.parseColor("#C7080F"));
                holder.tvAbsolute.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }

            // XIRR follows the same rules as absolute return: a "-" gives a red value without the
            // sign, other numbers are green, and a missing value gives a red "-".
            if (details.getXirr() != null && !details.getXirr().equals("") && !details.getXirr().equalsIgnoreCase("null")) {
                if (details.getXirr().contains("-")) {
                    Utils.showLog("Transaction_header_Xirr_%", "-Minus(Down)Red  " + details.getXirr(), "", "");

                    if (details.getXirr().equals("") || details.getXirr().equalsIgnoreCase("null")) {
                    } else {
                        holder.tvXirr.setText(df.format(new BigDecimal(details.getXirr())).replaceAll("-", "") + "%");
                    }

                    holder.tvXirr.setTextColor(Color.parseColor("#C7080F"));
                    holder.tvXirr.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
                } else {
                    Utils.showLog("Transaction_header_Xirr_%", "Formated Value (Green)", "", "");

                    holder.tvXirr.setText(df.format(new BigDecimal(details.getXirr())) + "%");

                    holder.tvXirr.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tvXirr.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.green_arrow), null, null, null);
                }
            } else {
                holder.tvXirr.setText("-");

                holder.tvXirr.setTextColor(Color.parseColor("#C7080F"));
                holder.tvXirr.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_arrow), null, null, null);
            }

        } catch (Exception e) {
            // Any binding failure, such as a bad number or a null id, is only printed, and the
            // views not yet set keep their previous state.
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, which leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_list_horizontal, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. Holders are therefore never
        // reused between positions, and each position inflates its own row.
        return position;
    }

    /**
     * findViewById returns null for ids missing from the inflated layout. The binding code
     * null-checks llInvestment, llNoInvestmentFound and tvBuy, but not the other views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoBoldTextView tvProductName, tvArrow;
        CustomRobotoRegularTextView tvInvestment, tvCurrentValue, tvAbsolute, tvXirr, tvBuy;
        RelativeLayout rlInvestment;
        LinearLayout llInvestment, llNoInvestmentFound;
        ImageView ivDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvInvestment = itemView.findViewById(R.id.tvInvestment);
            tvAbsolute = itemView.findViewById(R.id.tvAbsolute);
            tvCurrentValue = itemView.findViewById(R.id.tvCurrentValue);
            tvXirr = itemView.findViewById(R.id.tvXirr);
            tvArrow = itemView.findViewById(R.id.tvArrow);
            llNoInvestmentFound = itemView.findViewById(R.id.llNoInvestmentFound);
            llInvestment = itemView.findViewById(R.id.llInvestment);
            rlInvestment = itemView.findViewById(R.id.rlInvestment);
            tvBuy = itemView.findViewById(R.id.tvBuy);
            ivDetails = itemView.findViewById(R.id.ivDetails);

        }
    }
}
