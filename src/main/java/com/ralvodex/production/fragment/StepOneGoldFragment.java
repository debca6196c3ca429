/*
 * Runs the first step of buying digital gold. On creation it loads the scheme from the server and
 * shows the gold price, amount limits and an expandable info section. It then takes an amount or a
 * unit count, asks the server to calculate the order, shows a bottom summary dialog, and on
 * confirm validates the order and hands the result to a PaymentGatewayListener. Every request goes
 * through the inherited executeJsonObjectRequest_Encrypt, and the single buyDGold field records
 * which request was sent last so onSuccessResponse can route the reply. The scheme field holds the
 * object that the input controls update and the requests send; it stays null until the first reply
 * is parsed.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.CustomerDetailsActivity;
import com.ralvodex.production.activity.DigitalGoldStepsActivity;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.PaymentGatewayListener;
import com.ralvodex.production.model.BuyDigitalGoldCustomer;
import com.ralvodex.production.model.BuyDigitalGoldObjectResponse;
import com.ralvodex.production.model.BuyDigitalGoldResponse;
import com.ralvodex.production.model.CalculateBuyDigitalGoldResponse;
import com.ralvodex.production.model.CreateProfileResponse;
import com.ralvodex.production.model.DigiGoldSchemeList;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.MMTCKeyValues;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.ValidateOrderRequest;
import com.ralvodex.production.model.ValidateOrderResponse;
import com.ralvodex.production.model.ValidateTransactionRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mActivity is cast to DigitalGoldStepsActivity for clientCode, CreatedBy, sub_broker_code,
 * language, txt_module_name and showTimer. It is also cast to PaymentGatewayListener when no
 * listener was set, so the host activity has to be both for those paths to run.
 */
public class StepOneGoldFragment extends BaseFragment {

    View view;
    EditText edt_amount_units;
    TextView txt_scheme_name_digital_gold,txt_detail_digital_gold, txt_min_amount_units, txt_max_amount_units, txt_price_text, txt_price_value, txt_que,txt_que_desc,txt_Faq,txt_MMTCText;
    ImageView img_arrow;
    RadioGroup radioGroup;
    CardView card_lyt_buy_now;
    private PaymentGatewayListener paymentGatewayListener;
    /**
     * The US symbols make the output always use '.' as the decimal separator, which Double.valueOf
     * in validateOrder needs to parse it back; for example 1234.5 becomes "1234.50". df4 is used
     * only to display unit counts to four places, for example 0.5 becomes "0.5000".
     */
    DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
    DecimalFormat df4 = new DecimalFormat("#0.0000");
    /**
     * Parsed replies are kept in fields because later steps read them. The first reply supplies
     * the scheme list, the MMTC key values and the FAQ link long after it arrived.
     */
    BuyDigitalGoldResponse buyDigitalGoldResponse;
    CalculateBuyDigitalGoldResponse calculateBuyDigitalGoldResponse;
    ValidateOrderResponse validateOrderResponse;
    /**
     * Null until setData runs. It then wraps the first reply's object, which serves both as the
     * holder of the user's input and as the calculate request body, and later also the calculate
     * reply that validateOrder reads.
     */
    FD_Scheme scheme;
    /**
     * Kept as a field so validateOrderResponse can dismiss the summary dialog once the order is
     * accepted.
     */
    Dialog dialogWebview;
    /**
     * Set just before each request is dispatched and read when the reply arrives. Sending a second
     * request before the first reply comes back routes that first reply to the second handler.
     */
    BuyDGold buyDGold;
    TextView txt_timer;
    LinearLayout ll_mmtc;
    /**
     * Shared by the buy button and the dialog's confirm button, so a tap on either within 1000 ms
     * of the last accepted tap on either is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * One constant per endpoint; onSuccessResponse switches on these to choose the parser.
     */
    private enum BuyDGold {
        BUY_Digital_GOLD, CalculateBuyDigitalGold, ValidateOrder, CREATE_PROFILE
    }

    /**
     * Binds the views and wires the buy button and the info toggle, then resets the input to
     * amount mode and starts the first request. Listeners that need server data (radio group, text
     * watcher, FAQ link, details link) are attached later in setData.
     */
    private void Init(View view) {
        txt_scheme_name_digital_gold = view.findViewById(R.id.txt_scheme_name_digital_gold);
        txt_detail_digital_gold = view.findViewById(R.id.txt_detail_digital_gold);

        radioGroup = view.findViewById(R.id.groupRadio);
        edt_amount_units = view.findViewById(R.id.edt_amount_units);
        txt_min_amount_units = view.findViewById(R.id.txt_min_amount_units);
        txt_max_amount_units = view.findViewById(R.id.txt_max_amount_units);
        txt_price_text = view.findViewById(R.id.txt_price_text);
        txt_price_value = view.findViewById(R.id.txt_price_value);
        img_arrow = view.findViewById(R.id.img_arrow);
        txt_MMTCText = view.findViewById(R.id.txt_MMTCText);
        txt_que = view.findViewById(R.id.txt_que);
        txt_que_desc = view.findViewById(R.id.txt_que_desc);
        txt_Faq = view.findViewById(R.id.txt_Faq);
        ll_mmtc= view.findViewById(R.id.ll_mmtc);
        txt_timer = view.findViewById(R.id.txt_timer);
        card_lyt_buy_now = view.findViewById(R.id.card_lyt_buy_now);
        card_lyt_buy_now.setOnClickListener(v -> {
            // Debounce: with an accepted tap at 5000 ms, a tap at 5600 ms gives 600 < 1000 and is
            // dropped, while one at 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The null check must come first because validation reads scheme; before the first
            // reply arrives the button does nothing.
            if (scheme != null && validation()) {
                // setData stores "Completed" here when the server reports an updated profile and
                // an empty string otherwise. Only "Completed", ignoring case, leads to the price
                // calculation; anything else starts profile creation.
                String client_status = SharedPrefrenceDataMethods.getClientOtherProductProfileStatus("SET OTHER PRODUCT PROFILE_STATUS", mActivity);
                if (client_status.equalsIgnoreCase("Completed")) {
                    callApiForCalculateBuyDigitalGold(scheme.getBuyDigitalGoldObjectResponse());

                } else {
                    createProfileApi();
                }
            }
        });

        txt_que.setOnClickListener(v -> {
            // The toggle works only after setData has filled txt_que from the trust-maker text;
            // with empty text a tap does nothing.
            if(txt_que.getText() != null && !TextUtils.isEmpty(txt_que.getText().toString())){
                if (txt_Faq.getVisibility() == View.GONE) {
                    txt_Faq.setVisibility(View.VISIBLE);
                    // The arrow points 90 degrees while txt_Faq is open and returns to 0 when it
                    // closes. A zero duration with fillAfter applies the final angle at once and
                    // keeps it.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f); // anchor point of rotation
                    rotateAnimation.setDuration(0);
                    rotateAnimation.setFillAfter(true);
                    img_arrow.startAnimation(rotateAnimation);
                } else {
                    txt_Faq.setVisibility(View.GONE);

                    RotateAnimation rotateAnimation = new RotateAnimation(0, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f); // anchor point of rotation

                    rotateAnimation.setDuration(0);
                    rotateAnimation.setFillAfter(true);
                    img_arrow.startAnimation(rotateAnimation);
                }

                // txt_que_desc is flipped by its own visibility check, separately from txt_Faq, so
                // each view keeps its own open or closed state.
                if (txt_que_desc.getVisibility() == View.GONE) {
                    txt_que_desc.setVisibility(View.VISIBLE);
                } else {
                    txt_que_desc.setVisibility(View.GONE);
                }
            }
        });
        // Matches the setIsAmount(true) default applied at the end of setData, so the screen opens
        // in amount mode.
        selectedOption = "AMOUNT";
        edt_amount_units.setText("");
        apiBuyDigiGold();
    }

    String selectedOption;
    /**
     * Without network this returns silently and nothing retries it. The reply carries the scheme,
     * the price and the profile flag that setData uses.
     */
    private void apiBuyDigiGold() {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject object = new JSONObject();
                object.put("CustomerReferenceNumber", ((DigitalGoldStepsActivity) mActivity).clientCode);
                object.put("ProfileStatus", SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", mActivity));
                // Set before dispatch so the reply is parsed by buyDigitalGoldResponse.
                buyDGold = BuyDGold.BUY_Digital_GOLD;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.goldapp.example/api/BuyDigitalGold", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because Init runs later, from onActivityCreated.
        view = inflater.inflate(R.layout.step_one_digital_gold_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment the system rebuilds from saved state is not given the listener, so it takes
        // its host activity, the one that getInstance is given.
        if (paymentGatewayListener == null) {
            paymentGatewayListener = (PaymentGatewayListener) mActivity;
        }
        // Init is skipped if no view was inflated, since every findViewById call runs on it.
        if (view != null) {
            Init(view);
        }
    }

    /**
     * The listener is passed in through this factory rather than through arguments. A fragment
     * that the system rebuilds from saved state takes its host activity in onActivityCreated.
     */
    public static StepOneGoldFragment getInstance(PaymentGatewayListener paymentGatewayListener){
        // The listener set here is the one validateOrderResponse calls; the existing notes above
        // cover the rebuilt case.
        StepOneGoldFragment stepOneGoldFragment = new StepOneGoldFragment();
        stepOneGoldFragment.setPaymentGatewayListener(paymentGatewayListener);
        return  stepOneGoldFragment;
    }

    private void setPaymentGatewayListener(PaymentGatewayListener paymentGatewayListener){
        this.paymentGatewayListener = paymentGatewayListener;
    }

    /**
     * Gson serialises the whole object, including the Amount or NumberOfUnits and the IsAmount and
     * IsUnits flags that the text watcher and radio group set. Unlike the other calls, this one
     * does not check the network first.
     */
    private void callApiForCalculateBuyDigitalGold(BuyDigitalGoldObjectResponse requestData) {
        buyDGold = BuyDGold.CalculateBuyDigitalGold;
        Gson parser = new Gson();
        String JsonRequest = parser.toJson(requestData);
        Utils.showLog("CalculateBuyDigitalGoldReq", " --> " + requestData);
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.goldapp.example/api/CalculateBuyDigitalGold", JsonRequest);
    }

    /**
     * Sends only the client code. The reply goes to createProfileResponse, which opens the
     * customer details screen.
     */
    private void createProfileApi() {
        try {
             if (Common.isNetworkAvailable(mActivity)) {
                JSONObject object = new JSONObject();
                object.put("CustomerReferenceNumber", ((DigitalGoldStepsActivity) mActivity).clientCode);
                Utils.showLog("InvestmentsFragment ", "getApi_create_profile->https://api.goldapp.example/api/CreateProfile,      data-> " + ((DigitalGoldStepsActivity) mActivity).clientCode);
                // Set before dispatch so the reply is parsed as a CreateProfileResponse.
                buyDGold = BuyDGold.CREATE_PROFILE;
                 executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.goldapp.example/api/CreateProfile", object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject apiResponse) {
        super.onSuccessResponse(apiResponse);
        // Dispatch depends only on buyDGold, so each reply is parsed as the type of the most
        // recently sent request.
        if (buyDGold == BuyDGold.BUY_Digital_GOLD) {
            buyDigitalGoldResponse(apiResponse);
        } else if (buyDGold == BuyDGold.CalculateBuyDigitalGold) {
            calculateBuyDigitalGoldResponse(apiResponse);
        } else if (buyDGold == BuyDGold.CREATE_PROFILE) {
            createProfileResponse(apiResponse);
        } else if (buyDGold == BuyDGold.ValidateOrder) {
            validateOrderResponse(apiResponse);
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        // Beyond what the base implementation does, failures are only logged here. The screen
        // keeps its state and buyDGold keeps the failed request's value.
        Utils.showLog("errorResponse", "-->" + errorResponse.getMessage());
    }

    /**
     * A 200 status with an object fills the screen. Any other status shows the server message. A
     * missing response or a parse error shows nothing.
     */
    private void buyDigitalGoldResponse(JSONObject apiResponse) {
        try {
            Gson parser = new Gson();
            buyDigitalGoldResponse = parser.fromJson(apiResponse.toString(), BuyDigitalGoldResponse.class);
            if (buyDigitalGoldResponse != null && buyDigitalGoldResponse.getResponse() != null) {
                if (buyDigitalGoldResponse.getResponse().getStatusCode() == 200 && buyDigitalGoldResponse.getObjectResponse() != null) {
                    setData();
                } else {
                    Utility.showDialogValidation(mActivity, buyDigitalGoldResponse.getResponse().getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the screen from the first reply, attaches the input listeners and resets the order
     * fields. An exception at any step, such as a null scheme list or a non-numeric timer value,
     * is caught at the end and skips every later step, including the resets.
     */
    private void setData() {
        try {
            // The stored status decides the buy button's path. A Boolean null here would fail on
            // unboxing and end setData early.
            if(buyDigitalGoldResponse.getObjectResponse().getIsProfileUpdated()){
                SharedPrefrenceDataMethods.setClientOtherProductProfileStatus("Completed", mActivity, "SET OTHER PRODUCT PROFILE_STATUS");
                if(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues()!=null && buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes()!=null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes())){
                    // The value is in milliseconds: minutes × 60 × 1000, so "2" gives 120000.
                    // Non-numeric text throws NumberFormatException, which the outer catch
                    // handles.
                    long seconds = Long.parseLong(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes())*60*1000;
                    ((DigitalGoldStepsActivity) mActivity).showTimer(seconds);
                }
            }else{
                // Clearing the status makes the next buy tap call createProfileApi instead of the
                // calculation.
                SharedPrefrenceDataMethods.setClientOtherProductProfileStatus("", mActivity, "SET OTHER PRODUCT PROFILE_STATUS");
            }

            // A new FD_Scheme is built for every reply, replacing any earlier input and
            // calculation.
            scheme = new FD_Scheme();
            scheme.setBuyDigitalGoldObjectResponse(buyDigitalGoldResponse.getObjectResponse());

            // Opens the product details screen with the activity's static Category_id and its
            // language.
            txt_detail_digital_gold.setOnClickListener(view1 -> {
                getProductDetails(DigitalGoldStepsActivity.Category_id, ((DigitalGoldStepsActivity)mActivity).language);
            });

            txt_price_text.setText(mActivity.getString(R.string.current_price_1gm_gold) + " ( As of " + Utils_Functions.getCurrentDateGold() + " ):");
            if (scheme.getBuyDigitalGoldObjectResponse().getOneGramGoldPrice() != null) {
                txt_price_value.setText("Rs. " + scheme.getBuyDigitalGoldObjectResponse().getOneGramGoldPrice() + " + GST");
            }
            // getSchemeList() is assumed non-null here; a null would throw and end setData at this
            // point.
            if (scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getSchemeBaseName() != null && !TextUtils.isEmpty(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getSchemeBaseName())) {
                txt_scheme_name_digital_gold.setText(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getSchemeBaseName());
                ((DigitalGoldStepsActivity) mActivity).txt_module_name.setText(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getSchemeBaseName());
            }

            // The section becomes visible only when the key-values object exists; its texts and
            // the FAQ link are each filled only when present.
            if(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues()!=null){
                ll_mmtc.setVisibility(View.VISIBLE);

                if(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText()!=null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText())){
                    txt_MMTCText.setText(Html.fromHtml(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText()));
                }

                if(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTrustMakerText()!=null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTrustMakerText())){
                    // With a limit of 2 the split happens only at the first "<br>". "A<br>B<br>C"
                    // gives "A" as the question and "B<br>C" as the description; text without
                    // "<br>" gives an empty description.
                    String arr[] = buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTrustMakerText().split("<br>", 2);
                    // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
                    // one-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txt_que.setText(Html.fromHtml(arr[0],Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txt_que.setText(Html.fromHtml(arr[0]));
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The description is wrapped in a justified div; the arr.length check
                        // covers text that had no "<br>".
                        txt_que_desc.setText(Html.fromHtml("<div style='text-align:justify'>"+(arr.length > 1 ? arr[1] : "")+"</div>",Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txt_que_desc.setText(Html.fromHtml("<div style='text-align:justify'>"+(arr.length > 1 ? arr[1] : "")+"</div>"));
                    }
                }

                txt_Faq.setOnClickListener(view1 -> {
                    // The link is read at tap time from the field, so it reflects the latest
                    // first-step reply; an empty link does nothing.
                    if (buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getFAQLink() != null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getFAQLink())) {
                        showWebView(mActivity, buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getFAQLink(), "FAQ");
                    }
                });
            }

            // The server sends the limits as strings; each label is hidden when its string is null
            // or empty.
            if (buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount() != null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount())) {
                txt_min_amount_units.setVisibility(View.VISIBLE);
                txt_min_amount_units.setText("Min: Rs. " + buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount());

            } else {
                txt_min_amount_units.setVisibility(View.GONE);
            }
            if (buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMAXAmount() != null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMAXAmount())) {
                txt_max_amount_units.setVisibility(View.VISIBLE);
                txt_max_amount_units.setText("Max: Rs. " + buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMAXAmount());
            } else {
                txt_max_amount_units.setVisibility(View.GONE);
            }

            // Only a button whose text equals "AMOUNT", ignoring case, selects amount mode; any
            // other button selects units. Clearing the text fires the watcher, whose empty branch
            // resets both the amount and the units to 0.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

                RadioButton radio = group.findViewById(checkedId);
                String value = radio.getText().toString();
                if (value.equalsIgnoreCase("AMOUNT")) {
                    selectedOption = "AMOUNT";
                    edt_amount_units.setHint(getString(R.string.enter_amount));
                    edt_amount_units.setText("");
                    scheme.getBuyDigitalGoldObjectResponse().setIsAmount(true);
                    scheme.getBuyDigitalGoldObjectResponse().setIsUnits(false);

                    if (buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount() != null && !TextUtils.isEmpty(buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount())) {
                        txt_min_amount_units.setVisibility(View.VISIBLE);
                        txt_min_amount_units.setText("Min: Rs. " + buyDigitalGoldResponse.getObjectResponse().getSchemeList().getOtherProductMINAmount());

                    } else {
                        txt_min_amount_units.setVisibility(View.GONE);
                    }
                } else {
                    // Units mode always shows a fixed 0.0002 minimum label, whatever limits the
                    // server sent.
                    selectedOption = "UNIT";
                    edt_amount_units.setHint(getString(R.string.enter_units));
                    edt_amount_units.setText("");
                    scheme.getBuyDigitalGoldObjectResponse().setIsAmount(false);
                    scheme.getBuyDigitalGoldObjectResponse().setIsUnits(true);
                    txt_min_amount_units.setVisibility(View.VISIBLE);
                    txt_min_amount_units.setText("Min: Units. 0.0002");
                }
            });

            // Parses each edit into the scheme object and rewrites the text in grouped form.
            edt_amount_units.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The listener removes itself so its own setText calls do not re-enter it.
                        // It is added back both at the end and in the catch, so it stays attached
                        // after a failure.
                        edt_amount_units.removeTextChangedListener(this);
                        String amountText = edt_amount_units.getText().toString();
                        if (amountText != null && !amountText.equals("")) {
                            // A leading "." is replaced by "0.", so typing "." leaves "0." in the
                            // field. The value parsed next comes from the field, not from
                            // amountText.
                            if (amountText.startsWith("."))
                                edt_amount_units.setText("0.");
                            // Grouping commas are stripped before parsing, so "1,234.5" is parsed
                            // as 1234.5. Text such as "1.2.3" makes Double.valueOf throw; the
                            // catch then leaves the text as typed and the stored value unchanged.
                            String newstr = edt_amount_units.getText().toString().replaceAll(",", "");

                            if (newstr.trim().length() > 0) {
                                // The same field feeds either Amount or NumberOfUnits, depending
                                // on the mode flag set by the radio group or by the defaults
                                // below.
                                if (scheme.getBuyDigitalGoldObjectResponse().getIsAmount()) {
                                    scheme.getBuyDigitalGoldObjectResponse().setAmount(Double.valueOf(newstr));
                                } else {
                                    scheme.getBuyDigitalGoldObjectResponse().setNumberOfUnits(Double.valueOf(newstr));
                                }
                            } else {
                                // Reached for text that is only whitespace: both values are
                                // zeroed, so validation reports the input as empty.
                                scheme.getBuyDigitalGoldObjectResponse().setAmount(Double.valueOf(0));
                                scheme.getBuyDigitalGoldObjectResponse().setNumberOfUnits(0.0);
                            }

                            if (!amountText.equals(""))
                                edt_amount_units.setText(Utility.getDecimalFormattedString(newstr));
                            // After reformatting, the cursor is moved to the end so typing
                            // continues after the last digit.
                            edt_amount_units.setSelection(edt_amount_units.getText().toString().length());

                        } else {
                            scheme.getBuyDigitalGoldObjectResponse().setAmount(Double.valueOf(0));
                            scheme.getBuyDigitalGoldObjectResponse().setNumberOfUnits(0.0);
                        }
                        edt_amount_units.addTextChangedListener(this);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        edt_amount_units.addTextChangedListener(this);
                    }
                }
            });

            // Defaults to amount mode, matching Init's selectedOption, and zeroes or blanks the
            // order fields that the calculate request carries before any calculation exists.
            scheme.getBuyDigitalGoldObjectResponse().setIsAmount(true);
            scheme.getBuyDigitalGoldObjectResponse().setIsUnits(false);
            scheme.getBuyDigitalGoldObjectResponse().setTotalAmount(0.0);
            scheme.getBuyDigitalGoldObjectResponse().setQuantity(0.0);
            scheme.getBuyDigitalGoldObjectResponse().setCurrencyPair("");
            scheme.getBuyDigitalGoldObjectResponse().setTax1Amount(0.0);
            scheme.getBuyDigitalGoldObjectResponse().setTax2Amount(0.0);
            scheme.getBuyDigitalGoldObjectResponse().setChannel("");
            scheme.getBuyDigitalGoldObjectResponse().setTaxType("");
            scheme.getBuyDigitalGoldObjectResponse().setCurrencyPair("");
            scheme.getBuyDigitalGoldObjectResponse().setTransctionRefNumber("");
            scheme.getBuyDigitalGoldObjectResponse().setPreTaxAmount(0.0);
            scheme.getBuyDigitalGoldObjectResponse().setResponse(new Response());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On status 200 it opens CustomerDetailsActivity with the whole reply as an extra. Category Id
     * 10 is the same value that validation requires. A failure shows the top-level message, not
     * the nested response's message.
     */
    private void createProfileResponse(JSONObject createProfileResp) {
        try {
            Gson parser = new Gson();
            CreateProfileResponse createProfileResponse = parser.fromJson(createProfileResp.toString(), CreateProfileResponse.class);

            if (createProfileResponse != null && createProfileResponse.getResponse() != null) {
                if (createProfileResponse.getResponse().getStatusCode() == 200) {
                    Intent intent = new Intent(mActivity, CustomerDetailsActivity.class);
                    intent.putExtra("CreateProfileResponse", createProfileResponse);
                    intent.putExtra("Category Id", 10);
                    intent.putExtra("Product NAME", "DIGITAL GOLD");
                    mActivity.startActivity(intent);
                } else {
                    Utility.showDialogValidation(mActivity, createProfileResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scheme list from the first reply is copied onto the calculate result because
     * bottomSheetDialog and validateOrder read the scheme code and name from that result.
     */
    private void calculateBuyDigitalGoldResponse(JSONObject apiResponse) {
        try {
            Gson parser = new Gson();
            calculateBuyDigitalGoldResponse = parser.fromJson(apiResponse.toString(), CalculateBuyDigitalGoldResponse.class);
            if (calculateBuyDigitalGoldResponse != null && calculateBuyDigitalGoldResponse.getResponse() != null) {
                if (calculateBuyDigitalGoldResponse.getResponse().getStatusCode() == 200) {
                    calculateBuyDigitalGoldResponse.getObjectResponse().setSchemeList(buyDigitalGoldResponse.getObjectResponse().getSchemeList());
                    scheme.setCalculateBuyDigitalGoldObjectResponse(calculateBuyDigitalGoldResponse.getObjectResponse());
                    bottomSheetDialog();
                } else {
                    Utility.showDialogValidation(mActivity, calculateBuyDigitalGoldResponse.getResponse().getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the calculated units, the pre-tax amount, the tax and the total in a full-width dialog
     * pinned to the bottom. Its confirm button starts order validation.
     */
    private void bottomSheetDialog() {
        try {
            dialogWebview = new Dialog(mActivity);
            dialogWebview.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogWebview.setContentView(R.layout.row_digital_gold_pay);
            dialogWebview.setCancelable(true);
            dialogWebview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWebview.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = dialogWebview.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWebview.getWindow().setAttributes(layoutParams);
            // The view is found as a CardView and held as a FrameLayout, which CardView extends.
            FrameLayout lyt_confirm = (CardView) dialogWebview.findViewById(R.id.lyt_confirm);
            TextView tax_amount = dialogWebview.findViewById(R.id.tax_amount);
            TextView txt_units = dialogWebview.findViewById(R.id.txt_units);
            TextView txt_pretax_amount = dialogWebview.findViewById(R.id.txt_pretax_amount);
            TextView txt_tax1_amount = dialogWebview.findViewById(R.id.txt_tax1_amount);
            TextView txt_total_amount = dialogWebview.findViewById(R.id.txt_total_amount);

            if (scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalTaxPercentage() != null) {
                tax_amount.setText(getString(R.string.tax1_amt) + "( " + scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalTaxPercentage() + " %)");
            }

            // In amount mode the server's Quantity is shown. In units mode the entered
            // NumberOfUnits is copied into Quantity, so validateOrder sends it as the quantity;
            // 0.5 units shows "0.5000".
            if (scheme.getCalculateBuyDigitalGoldObjectResponse().getIsAmount()) {
                txt_units.setText(df4.format(scheme.getCalculateBuyDigitalGoldObjectResponse().getQuantity()));
            } else {
                scheme.getCalculateBuyDigitalGoldObjectResponse().setQuantity(scheme.getCalculateBuyDigitalGoldObjectResponse().getNumberOfUnits());
                txt_units.setText(df4.format(scheme.getCalculateBuyDigitalGoldObjectResponse().getNumberOfUnits()));
            }
            if (scheme.getCalculateBuyDigitalGoldObjectResponse().getPreTaxAmount() != null) {
                // Each amount is rounded to two places before Utility's formatting; for example
                // 1234.567 becomes "1234.57". Null values leave their label as laid out.
                txt_pretax_amount.setText(Utility.getDecimalFormattedString(String.format("%.2f", scheme.getCalculateBuyDigitalGoldObjectResponse().getPreTaxAmount())));
            }
            if (scheme.getCalculateBuyDigitalGoldObjectResponse().getTaxAmount() != null) {
                txt_tax1_amount.setText(Utility.getDecimalFormattedString(String.format("%.2f", scheme.getCalculateBuyDigitalGoldObjectResponse().getTaxAmount())));
            }
            if (scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalAmount() != null) {
                txt_total_amount.setText(Utility.getDecimalFormattedString(String.format("%.2f", scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalAmount())));
            }

            // Shares the debounce with the buy button, so a confirm within a second of the buy tap
            // is ignored.
            lyt_confirm.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validateOrder(scheme);
            });
            dialogWebview.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the validate request from the calculate result. Several fields are sent fixed
     * (Amount, TaxAmount and TotalTaxPercentage as 0.0, UnitsOrAmount empty), along with a scheme
     * list that carries only the code and name. Without network nothing is sent.
     */
    private void validateOrder(FD_Scheme scheme) {

        if (Common.isNetworkAvailable(mActivity)) {
            ValidateOrderRequest validateOrderRequest = new ValidateOrderRequest();
            validateOrderRequest.setUnitsOrAmountValue(0.0);
            validateOrderRequest.setUnitsOrAmount("");
            validateOrderRequest.setIsUnits(scheme.getCalculateBuyDigitalGoldObjectResponse().getIsUnits());
            validateOrderRequest.setNumberOfUnits(scheme.getCalculateBuyDigitalGoldObjectResponse().getNumberOfUnits());
            validateOrderRequest.setIsAmount(scheme.getCalculateBuyDigitalGoldObjectResponse().getIsAmount());
            validateOrderRequest.setAmount(0.0);
            validateOrderRequest.setQuoteId(scheme.getCalculateBuyDigitalGoldObjectResponse().getQuoteId());
            validateOrderRequest.setQuantity(scheme.getCalculateBuyDigitalGoldObjectResponse().getQuantity());
            validateOrderRequest.setTax1Amount(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax1Amount());
            validateOrderRequest.setTax2Amount(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax2Amount());
            validateOrderRequest.setTax3Amount(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax3Amount());
            validateOrderRequest.setTaxAmount(0.0);
            // The pre-tax amount passes through df to round it to two places, and the same value
            // is sent as ActualAmount; 1234.567 becomes "1234.57" and then 1234.57.
            validateOrderRequest.setPreTaxAmount(Double.valueOf(df.format(scheme.getCalculateBuyDigitalGoldObjectResponse().getPreTaxAmount())));
            validateOrderRequest.setTax1Perc(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax1Perc());
            validateOrderRequest.setTax2Perc(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax2Perc());
            validateOrderRequest.setTax3Perc(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax3Perc());
            validateOrderRequest.setTotalTaxPercentage(0.0);
            validateOrderRequest.setTaxType(scheme.getCalculateBuyDigitalGoldObjectResponse().getTaxType());
            validateOrderRequest.setActualAmount(Double.valueOf(df.format(scheme.getCalculateBuyDigitalGoldObjectResponse().getPreTaxAmount())));
            validateOrderRequest.setTax(scheme.getCalculateBuyDigitalGoldObjectResponse().getTax());
            validateOrderRequest.setTotalAmount(scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalAmount());
            validateOrderRequest.setChannel(scheme.getCalculateBuyDigitalGoldObjectResponse().getChannel());
            validateOrderRequest.setTransctionRefNumber(scheme.getCalculateBuyDigitalGoldObjectResponse().getTransctionRefNumber());
            validateOrderRequest.setCurrencyPair(scheme.getCalculateBuyDigitalGoldObjectResponse().getCurrencyPair());

            // Only the customer's reference number and user name are copied into a new customer
            // object.
            BuyDigitalGoldCustomer customer = new BuyDigitalGoldCustomer();
            customer.setCustomerRefNumber(scheme.getCalculateBuyDigitalGoldObjectResponse().getCustomer().getCustomerRefNumber());
            customer.setUserName(scheme.getCalculateBuyDigitalGoldObjectResponse().getCustomer().getUserName());
            validateOrderRequest.setCustomer(customer);

            validateOrderRequest.setOneGramGoldPrice(scheme.getCalculateBuyDigitalGoldObjectResponse().getOneGramGoldPrice());
            validateOrderRequest.setIsProfileUpdated(scheme.getCalculateBuyDigitalGoldObjectResponse().getIsProfileUpdated());


            // Transaction metadata comes from the host activity and shared preferences. BuySell
            // "P", BuySellType "FRESH" and the platform "App" are fixed.
            ValidateTransactionRequest validateTransactionRequest = new ValidateTransactionRequest();
            validateTransactionRequest.setIPAddress("");
            validateTransactionRequest.setCreatedBy(((DigitalGoldStepsActivity) mActivity).CreatedBy);
            validateTransactionRequest.setSource(Utility.getFlavor());
            validateTransactionRequest.setRoleType(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            validateTransactionRequest.setPlatform("App");
            validateTransactionRequest.setSubbrokerCode(((DigitalGoldStepsActivity) mActivity).sub_broker_code);
            validateTransactionRequest.setAllRedeem("");
            validateTransactionRequest.setBuySell("P");
            validateTransactionRequest.setBuySellType("FRESH");
            validateTransactionRequest.setUserId(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            validateTransactionRequest.setSchemeCode(scheme.getCalculateBuyDigitalGoldObjectResponse().getSchemeList().getSchemeCode());

            validateOrderRequest.setValidateTransactionRequest(validateTransactionRequest);

            validateOrderRequest.setFormSubmissionTime("");
            validateOrderRequest.setMainFormLoadTime("");
            validateOrderRequest.setMMTCKeyValues(new MMTCKeyValues());

            // Only the scheme base name and code carry values; every other field is sent blank or
            // zero.
            DigiGoldSchemeList schemeList = new DigiGoldSchemeList();
            schemeList.setDescription("");
            schemeList.setFiveYearInterest(0);
            schemeList.setFourYearInterest(0);
            schemeList.setInterestPaymentFrequency("");
            schemeList.setNoLockinInterest("");
            schemeList.setOneYearInterest(0);
            schemeList.setOtherProductMAXAmount("");
            schemeList.setOtherProductMINAmount("");
            schemeList.setP2PBorrowing("");
            schemeList.setP2PInterest("");
            schemeList.setRatings("");
            schemeList.setROIDate("");
            schemeList.setSchemeBaseName(scheme.getCalculateBuyDigitalGoldObjectResponse().getSchemeList().getSchemeBaseName());
            schemeList.setSchemeCode(scheme.getCalculateBuyDigitalGoldObjectResponse().getSchemeList().getSchemeCode());
            schemeList.setTaxBenefit("");
            schemeList.setThreeYearInterest(0);
            schemeList.setTwoYearInterest(0);

            validateOrderRequest.setSchemeList(schemeList);

            Gson parser = new Gson();
            String JsonRequest = parser.toJson(validateOrderRequest);

            Utils.showLog("validateOrder", "Request -->" + JsonRequest);
            // Set before dispatch so the reply is parsed by validateOrderResponse.
            buyDGold = BuyDGold.ValidateOrder;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.goldapp.example/api/ValidateOrder", JsonRequest);
        }
    }

    /**
     * Only status 200 with a non-null id closes the dialog and calls the listener; a 200 without
     * an id does nothing. A missing key-values object throws before the listener call, and the
     * catch swallows it.
     */
    private void validateOrderResponse(JSONObject apiResponse) {
        try {
            Gson parser = new Gson();
            validateOrderResponse = parser.fromJson(apiResponse.toString(), ValidateOrderResponse.class);
            if (validateOrderResponse != null && validateOrderResponse.getResponse() != null) {
                if (validateOrderResponse.getResponse().getStatusCode() == 200) {
                    if (validateOrderResponse.getObjectResponse().getId() != null) {
                        if (dialogWebview != null) {
                            dialogWebview.dismiss();
                        }

                        // The scheme name from the first reply is attached so the listener
                        // receives it together with the order and the purity text.
                        scheme.setSchemeBaseName(buyDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName());
                        paymentGatewayListener.listen(validateOrderResponse.getObjectResponse(), scheme, buyDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText());

                    }
                } else {
                    Utility.showDialogValidation(mActivity, validateOrderResponse.getResponse().getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL in a full-screen dialog that back and outside taps cannot cancel. It is closed
     * only through tv_close, after the exit animation ends.
     */
    private void showWebView(Activity mActivity, String url, String header) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subbroker_commission);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rl_root_dialog_commission = dialog.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout main_container = dialog.findViewById(R.id.ll_container_commission);
            TextView tv_close = dialog.findViewById(R.id.tv_close_dialog_commission);
            TextView txt_header = dialog.findViewById(R.id.tv_commission_header);
            ImageView ivShare = dialog.findViewById(R.id.ivShare);
            ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
            WebView wvCommission = dialog.findViewById(R.id.wv_commission);
            ivShare.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);

            // A dialog created just above is not showing yet, so this branch shows it.
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
            // The full-screen size is applied after show().
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            txt_header.setText(header != null ? header : "");

            // JavaScript runs on the page, and pinch zoom works without on-screen zoom buttons.
            wvCommission.getSettings().setJavaScriptEnabled(true);
            wvCommission.getSettings().setSupportZoom(true);
            wvCommission.getSettings().setBuiltInZoomControls(true);
            wvCommission.getSettings().setDisplayZoomControls(false);
            wvCommission.loadUrl(url);
            wvCommission.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Back steps through the page history while it can. Otherwise
                            // returning false passes the key on, and the non-cancelable dialog
                            // stays open.
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                WebView webView = (WebView) v;
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_BACK:
                                        if (webView.canGoBack()) {
                                            webView.goBack();
                                            return true;
                                        }
                                        break;
                                }
                            }
                            return false;
                        }
                    }
            );
            wvCommission.setWebChromeClient(new WebChromeClient() {
                private ProgressDialog mProgress;

                // A progress dialog is created on the first callback and relabelled with each
                // percentage. At 100 it is dismissed and cleared, so a later load creates a new
                // one. Nothing is shown once the activity is finishing.
                public void onProgressChanged(WebView view, int progress) {
                    if (!mActivity.isFinishing()) {
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });
            wvCommission.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // reload pages that finished without a title
                    if (view.getTitle().equals("")) {
                        view.reload();
                    }
                }
            });

            // The root view group is disabled while the entry animation runs and re-enabled when
            // it ends, so taps during the animation are ignored.
            Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main_container.startAnimation(anim);

            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed only when the exit animation ends, and controls stay
                    // disabled until then.
                    final Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            Utils.showLog("main_container ", "up anim Start");
                            Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Utils.showLog("main_container ", "up anim End");
                            Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                            dialog.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    main_container.startAnimation(anim);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Both ids are passed as strings under the "productId" and "language" keys.
     */
    private void getProductDetails(int category_id, int selectedLanguage) {
        Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
        intent.putExtra("productId", String.valueOf(category_id));
        intent.putExtra("language", String.valueOf(selectedLanguage));
        mActivity.startActivity(intent);
    }

    /**
     * Returns false without a message for any Category_id other than 10. In amount mode it rejects
     * zero, then an amount below the minimum, then one above the maximum, each with a dialog; a
     * missing limit skips that check. With a minimum of "100" and a maximum of "50000", 50 and
     * 60000 are rejected and 500 passes.
     */
    public boolean validation() {


        if (DigitalGoldStepsActivity.Category_id == 10) {
            if (scheme.getBuyDigitalGoldObjectResponse().getIsAmount()) {
                if (scheme.getBuyDigitalGoldObjectResponse().getAmount().doubleValue() == 0.0 || scheme.getBuyDigitalGoldObjectResponse().getAmount().doubleValue() == 0.0) {
                    Utility.showDialogValidation(mActivity, getString(R.string.empty_price));
                    return false;
                } else if (scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMINAmount() != null && !TextUtils.isEmpty(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMINAmount())) {
                    if (scheme.getBuyDigitalGoldObjectResponse().getAmount() < Double.parseDouble(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMINAmount())) {
                        Utility.showDialogValidation(mActivity, getString(R.string.validation_min_amount_gold) + " Rs. " + scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMINAmount());
                        return false;
                    } else if (scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount() != null && !TextUtils.isEmpty(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount())) {
                        if (scheme.getBuyDigitalGoldObjectResponse().getAmount() > Double.parseDouble(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount())) {
                            Utility.showDialogValidation(mActivity, getString(R.string.validation_max_amount_gold) + " Rs. " + scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount());
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }

                } else if (scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount() != null && !TextUtils.isEmpty(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount())) {
                    if (scheme.getBuyDigitalGoldObjectResponse().getAmount() > Double.parseDouble(scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount())) {
                        Utility.showDialogValidation(mActivity, getString(R.string.validation_max_amount_gold) + " Rs. " + scheme.getBuyDigitalGoldObjectResponse().getSchemeList().getOtherProductMAXAmount());
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }

            } else if (scheme.getBuyDigitalGoldObjectResponse().getIsUnits()) {
                // In units mode, zero is reported as empty and any value up to 0.0001 as below the
                // minimum; 0.0001 is rejected and 0.00015 passes.
                if (scheme.getBuyDigitalGoldObjectResponse().getNumberOfUnits().doubleValue() == 0.0 || scheme.getBuyDigitalGoldObjectResponse().getNumberOfUnits().doubleValue() == 0.0) {
                    Utility.showDialogValidation(mActivity, getString(R.string.empty_quantity));
                    return false;
                } else if (scheme.getBuyDigitalGoldObjectResponse().getNumberOfUnits() <= 0.0001) {
                    Utility.showDialogValidation(mActivity, getString(R.string.validation_min_unit_gold) + " Unit: 0.0002");
                    return false;
                } else {
                    return true;
                }
            } else {
                // Reached only when neither mode flag is set, which passes the check.
                return true;
            }
        } else {
            return false;
        }
    }
}
