/*
 * Runs a five-page wizard that registers an advisor or referrer, then creates the record on a
 * server and uploads its documents. On start it fetches drop-down lists, and only after that
 * succeeds does it attach the pager; each page's fragment then reports its fields back through the
 * dataOne to dataFive callbacks. Each step that passes is copied into one CreateReferrerSendModel.
 * The Next and Back handlers and the page listener share the navigation state in currentPOS,
 * swipePos and isSwipe. Submitting posts the model as JSON, reads the new ID from the reply, and
 * uploads the files either as a chain or all at once, depending on strType.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.Create_Referrer_Five;
import com.ralvodex.production.fragment.Create_Referrer_Four;
import com.ralvodex.production.fragment.Create_Referrer_One;
import com.ralvodex.production.fragment.Create_Referrer_Three;
import com.ralvodex.production.fragment.Create_Referrer_Two;
import com.ralvodex.production.interfaces.CreateReferrer_FiveAction;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData_Documents;
import com.ralvodex.production.interfaces.CreateReferrer_FourAction;
import com.ralvodex.production.interfaces.CreateReferrer_FourData;
import com.ralvodex.production.interfaces.CreateReferrer_OneAction;
import com.ralvodex.production.interfaces.CreateReferrer_OneData;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeAction;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeData;
import com.ralvodex.production.interfaces.CreateReferrer_TwoAction;
import com.ralvodex.production.interfaces.CreateReferrer_TwoData;
import com.ralvodex.production.model.createReferrer.CreateReferrerSendModel;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.stepIndicatorview.StepIndicator;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements one callback per wizard page, plus one for picked documents. The pages call these to
 * hand their fields and files to the activity, which owns all submit state and decides when the
 * pager may move.
 */
public class Create_Referrer_Activity extends BaseActivity implements CreateReferrer_OneData, CreateReferrer_TwoData, CreateReferrer_ThreeData, CreateReferrer_FourData, CreateReferrer_FiveData, CreateReferrer_FiveData_Documents {

    Context mContext;
    /**
     * Built in onCreate but attached to the pager only in parseSubBokerDropDownData, because page
     * four's fragment is built with the lists that response carries.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @BindView(R.id.rl_back_create_referrer)
    RelativeLayout rl_back_create_referrer;

    @BindView(R.id.rl_create_referrer_root)
    RelativeLayout rl_create_referrer_root;

    @BindView(R.id.stepIndicator)
    StepIndicator stepIndicator;

    @BindView(R.id.iv_create_referrer_back)
    ImageView iv_create_referrer_back, iv_create_referrer_next;

    @BindView(R.id.tv_section_label)
    TextView tv_section_label, tv_create_referrer_submit;

    @BindView(R.id.tv_toolbar_sipdetail)
    TextView tv_toolbar_sipdetail;

    @BindView(R.id.ll_container_pb_create_referrer_global)
    LinearLayout ll_container_pb_create_referrer_global;

    @BindView(R.id.tv_pb_create_referrer_global)
    TextView tv_pb_create_referrer_global;

    @BindView(R.id.pb_create_referrer_global)
    ProgressBar pb_create_referrer_global;

    /**
     * Pager holding the five step fragments. Every page change reaches the listener added in
     * onCreate, whether it comes from a swipe or from setViewPager.
     */
    @BindView(R.id.vp_create_referrer)
    com.ralvodex.production.util.disabledViewPager.DisableSwipeViewPager vp_create_referrer;

    /**
     * currentPOS is the step that the buttons, title and indicator were last set for; swipePos is
     * the page being moved to. Next and Back change swipePos first and copy it into currentPOS
     * once the move is accepted. For example, Next on page 1 with step two valid gives swipePos 2,
     * the pager moves to 2, then currentPOS becomes 2.
     */
    private int currentPOS = 0, swipePos = 0;
    /**
     * True only while onPageSelected runs. It tells the button handlers that swipePos already
     * holds the swiped-to page, so they must not step it again and must accept the move even when
     * the step is not valid.
     */
    private boolean isSwipe = false;
    /**
     * Set by dataOne to dataFour from each page's latest report. Next reads them before moving
     * forward, and the submit paths read them to find the first incomplete step.
     */
    boolean isStepOneComplete = false, isStepTwoComplete = false, isStepThreeComplete = false, isStepFourComplete = false, isStepFiveComplete = false;

    /**
     * Set by dataFive_DocumentsUpload when a file of that kind is picked on page five. The submit
     * gate and the upload paths read them to decide which files are sent.
     */
    boolean isPanCard = false, isAddressProof = false, isCancelledCheque = false, isARNCard = false, isAgreement = false, isViewPagerScrolled = false,isProfile=false;
    /**
     * Files picked on page five, stored under the same ids that the uploads send as Document_ID: 1
     * PAN card, 2 address proof, 3 agreement, 4 ARN card, 5 cancelled cheque, 6 profile.
     */
    File file_PanCard = null, file_AddressProof = null, file_CancelledCheque = null, file_AgreementFile = null, file_ARNCardFile = null,file_Profile=null;

    /**
     * Empty until parseCreationData reads the new record's ID from the server's reply. Once it is
     * set, a later submit skips the creation request and runs only the document uploads, so a
     * retry after a failed upload does not post the record again.
     */
    String strCreateReferrerID = "";

    /**
     * Filled by parseSubBokerDropDownData from the top level of the drop-down response; the branch
     * and category lists are passed to page four's fragment.
     */
    JSONArray jarrayStateList, jarrayBranchList, jarrayDocumentList, jarrayRmList, jarrayCategoryList;
    /**
     * Set to "Advisor" or "Referrer" from the PARENT_TYPE extra, and left empty for any other
     * value. It picks the submit rules and the upload path, and every page fragment receives it.
     */
    String strType = "";
    JSONObject jObjSendCreateReferrer;

    /**
     * Taken from a non-empty CODE extra. It is copied into the model with strType and TypeID just
     * before the creation request.
     */
    String strCode = "";
    /**
     * 3 for Advisor, 4 for Referrer, and 0 when PARENT_TYPE matched neither or was absent.
     */
    int TypeID = 0;

    /**
     * Handles through which the activity asks a page to validate and report its fields. Every call
     * site checks for null first, so while a handle is unset, Next, Back and Submit skip that
     * page's action without error.
     */
    public CreateReferrer_OneAction referrer_oneAction;
    public CreateReferrer_TwoAction referrer_twoAction;
    public CreateReferrer_ThreeAction referrer_threeAction;
    public CreateReferrer_FourAction referrer_fourAction;
    public CreateReferrer_FiveAction referrer_fiveAction;

    /**
     * Collects the fields of all steps. Created in initCreateReferrerActivity before any step can
     * report, and serialised once per creation request in submitPrimaryJsonData.
     */
    CreateReferrerSendModel createReferrerSendModel;
    Gson gsonSendCreateReferrerModel;

    /**
     * Receives page one's result; only a report for position 0 is applied. On success it copies
     * the six personal fields into the model and moves the pager to swipePos, the page the current
     * Next or Back click is heading to.
     */
    @Override
    public void dataOne(boolean isError, int pos, JSONObject jObjData) {

        // jObjData is dereferenced here even for an error report, so the page must always pass an
        // object.
        Utils.showLog("Create_Referrer_Activity_" + "Create_Referrer_dataOne", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jObjData.toString(), "", "");
        if (pos == 0) {

            if (isError) {
                // A failed report clears the flag, so a step that was valid earlier must pass
                // again before Next will leave page 0.
                isStepOneComplete = false;
            } else {
                isStepOneComplete = true;

                gsonSendCreateReferrerModel = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                // optString returns an empty string for a missing key, so an absent input is
                // stored as an empty value instead of throwing.
                createReferrerSendModel.setName(jObjData.optString("Name"));
                createReferrerSendModel.setEmailId(jObjData.optString("Email_Id"));
                createReferrerSendModel.setMobileNo(jObjData.optString("Mobile_No"));
                createReferrerSendModel.setDateOfBirthIncorporationDate(jObjData.optString("DateOfBirth_IncorporationDate"));
                createReferrerSendModel.setEducationalQualification(jObjData.optString("Educational_Qualification"));
                createReferrerSendModel.setGender(jObjData.optString("Gender"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");

                // During Next, swipePos has already been raised, so this lands on the next page.
                // During Back it has already been lowered, so it lands on the previous one. When
                // the pager is already there, onPageSelected is not reached with a different page.
                setViewPager(swipePos);
            }
        }
    }

    /**
     * Same pattern as dataOne, for position 1: on success it copies the address and contact fields
     * into the model and moves the pager to swipePos.
     */
    @Override
    public void dataTwo(boolean isError, int pos, JSONObject jObjData) {

        Utils.showLog("Create_Referrer_Activity_" + "Create_Referrer_dataTwo", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jObjData.toString(), "", "");

        if (pos == 1) {

            if (isError) {
                isStepTwoComplete = false;
            } else {
                isStepTwoComplete = true;

                gsonSendCreateReferrerModel = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                createReferrerSendModel.setAddressDetails(jObjData.optString("Address_Details"));
                createReferrerSendModel.setAddress2(jObjData.optString("Address2"));
                createReferrerSendModel.setPin(jObjData.optString("Pin"));
                // optInt yields 0 for a missing or non-numeric State or City, so those values
                // reach the model as 0.
                createReferrerSendModel.setStateId(jObjData.optInt("State"));
                createReferrerSendModel.setCityId(jObjData.optInt("City"));
                createReferrerSendModel.setContactNoResidence(jObjData.optString("ContactNo_Residence"));
                createReferrerSendModel.setContactNoOffice(jObjData.optString("ContactNo_Office"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");

                setViewPager(swipePos);
            }
        }
    }

    /**
     * Copies the bank and payment fields on success and moves the pager to swipePos. Unlike the
     * other step callbacks, it does not test pos, so any report from page three is applied
     * whatever position it carries.
     */
    @Override
    public void dataThree(boolean isError, int pos, JSONObject jObjData) {
        Utils.showLog("Create_Referrer_Activity_" + "Create_Referrer_dataThree", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jObjData.toString(), "", "");

        if (isError) {
            isStepThreeComplete = false;
        } else {

            isStepThreeComplete = true;

            gsonSendCreateReferrerModel = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            createReferrerSendModel.setAccountNo(jObjData.optString("Account_No"));
            createReferrerSendModel.setIFSCNo(jObjData.optString("IFSC_No"));
            createReferrerSendModel.setBankName(jObjData.optString("BankName"));
            createReferrerSendModel.setBankAddress(jObjData.optString("BankAddress"));
            createReferrerSendModel.setStatusSubBroker(jObjData.optString("Status_SubBroker"));
            createReferrerSendModel.setModeOFPayment(jObjData.optString("Mode_OF_Payment"));

            Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");

            setViewPager(swipePos);
        }
    }

    /**
     * Applies page four's business details when pos is 3. Missing keys fall back to the JSON
     * defaults: false for IsMFBusiness, NaN for OtherMFBusinessAUM, 0 for CategoryId, and an empty
     * string for the rest.
     */
    @Override
    public void dataFour(boolean isError, int pos, JSONObject jObjData) {
        Utils.showLog("Create_Referrer_Activity_" + "Create_Referrer_dataFour", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + jObjData, "", "");

        if (pos == 3) {
            if (isError) {
                isStepFourComplete = false;
            } else {
                isStepFourComplete = true;

                gsonSendCreateReferrerModel = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                createReferrerSendModel.setARNNo(jObjData.optString("ARN_No"));
                createReferrerSendModel.setEUINNo(jObjData.optString("EUIN_No"));
                createReferrerSendModel.setPassingAMFICertificate(jObjData.optString("Passing_AMFI_Certificate"));
                createReferrerSendModel.setExpiryAMFICertificate(jObjData.optString("Expiry_AMFI_Certificate"));
                createReferrerSendModel.setBranchId(jObjData.optString("BranchId"));
                createReferrerSendModel.setCategoryId(jObjData.optInt("CategoryId"));
                createReferrerSendModel.setIsMFBusiness(jObjData.optBoolean("IsMFBusiness"));
                createReferrerSendModel.setMFStartYear(jObjData.optString("MFStartYear"));
                createReferrerSendModel.setOtherMFBusinessAUM(jObjData.optDouble("OtherMFBusinessAUM"));
                createReferrerSendModel.setOtherBusiness(jObjData.optString("OtherBusiness"));

                Utils.showLog("createReferrerSendModel_JSONOBJECT", "OK -> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel), "", "");

                setViewPager(swipePos);
            }
        }
    }

    /**
     * Called by page five with the result of its own check. Here isError true is the branch that
     * goes on to submit, while false shows the checkbox warning string. The report is acted on
     * only when pos and swipePos are both 4, so only while the pager is really on the last page.
     */
    @Override
    public void dataFive(boolean isError, int pos, String strData) {

        Utils.showLog("Create_Referrer_Activity_" + "Create_Referrer_dataFive", "isError-> " + isError + ",     pos-> " + pos + ",   Data-> " + strData, "", "");

        if (pos == 4) {

            // Back clicks lower swipePos before asking page five to report. A report made during
            // such a click therefore meets swipePos 3, is ignored here, and cannot start a submit.
            if (pos == swipePos) {

                if (isError) {

                    // Advisors go through the full document and step gate. Any other type needs
                    // only step one complete before submitting.
                    if (strType.equalsIgnoreCase("Advisor")) {

                        uploadDOCManadatory();

                    } else {

                        if(isStepOneComplete){
                            // A non-empty ID means creation already succeeded on an earlier try,
                            // so only the document chain, starting with the PAN card, is run
                            // again.
                            if (!strCreateReferrerID.equalsIgnoreCase("")) {

                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_DocumentsOnly");
                                uploadStepFive_Documents_PANCARD(strCreateReferrerID);

                            } else {
                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_Fresh");
                                submitPrimaryJsonData();
                            }
                        }else {
                            // Each Back click lowers swipePos by one, so four clicks take the
                            // pager from page 4 back to page 0, where step one's missing fields
                            // are, before the toast asks for them.
                            iv_create_referrer_back.performClick();
                            iv_create_referrer_back.performClick();
                            iv_create_referrer_back.performClick();
                            iv_create_referrer_back.performClick();
                            Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                        }


                    }


                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.step_five_warning_checkbox), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Advisor submit gate. The PAN card, address proof, ARN card, cancelled cheque and profile
     * must all be picked, while the agreement is not checked here. The steps are then tested in
     * order, and the first incomplete one decides how many Back clicks are made. When all four
     * steps are complete, the method creates the record, or only uploads if an ID already exists.
     */
    private void uploadDOCManadatory() {

        if (isPanCard && isAddressProof && isARNCard && isCancelledCheque && isProfile) {

            // Go back to the first incomplete step before asking the user to fill it
            if (isStepOneComplete) {
                if (isStepTwoComplete) {
                    if (isStepThreeComplete) {
                        if (isStepFourComplete) {
                            if (!strCreateReferrerID.equalsIgnoreCase("")) {

                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_DocumentsOnly");
                                uploadStepFive_Documents_PANCARD(strCreateReferrerID);

                            } else {
                                Utils.showLog("Create_Referrer_Activity", "SubmitRequest-> Upload_Fresh");
                                submitPrimaryJsonData();
                            }
                        } else {
                            // The number of Back clicks is 4 minus the index of the first
                            // incomplete page. Here only step four failed, so one click goes from
                            // page 4 to page 3. Step three needs two clicks, and step two needs
                            // three.
                            iv_create_referrer_back.performClick();
                            Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        iv_create_referrer_back.performClick();
                        iv_create_referrer_back.performClick();
                        Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    iv_create_referrer_back.performClick();
                    iv_create_referrer_back.performClick();
                    iv_create_referrer_back.performClick();
                    Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
                }
            } else {
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                iv_create_referrer_back.performClick();
                Toast.makeText(getApplicationContext(), "Please fill all * fields", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Nothing is sent while a required document is missing, and the pager stays on page
            // five so the user can pick it.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.warning_alldocmandatery), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toolbar back layout routes here too. Leaving closes the wizard, and the steps entered so
     * far go with the activity.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * Binds the views, reads the wizard type and code from the intent, and sets up the step-one
     * controls and the page listener. Then it starts the drop-down fetch, and the pager has no
     * pages until that fetch succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_referrer);

        ButterKnife.bind(this);

        // The networking library is set up here because initCreateReferrerActivity issues the
        // first request at the end of this method.
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());

        Utils.showLog("Create_Referrer_Activity", "OK", "LoginCode ", "-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", this));

        mContext = Create_Referrer_Activity.this;
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        Intent intent = getIntent();
        // Any other PARENT_TYPE leaves strType empty, TypeID 0 and the toolbar title unchanged.
        // Submit then takes the non-Advisor path.
        if (intent.hasExtra("PARENT_TYPE")) {

            if (getIntent().getExtras().getString("PARENT_TYPE").equalsIgnoreCase("SB3")) {

                strType = "Advisor";
                TypeID = 3;

                tv_toolbar_sipdetail.setText(getResources().getString(R.string.create_advisor));

            } else if (getIntent().getExtras().getString("PARENT_TYPE").equalsIgnoreCase("SB4")) {

                tv_toolbar_sipdetail.setText(getResources().getString(R.string.create_referrer_));
                strType = "Referrer";
                TypeID = 4;
            }
        }

        // An empty CODE leaves strCode empty, which is what the creation request then sends.
        if (intent.hasExtra("CODE")) {
            if (!getIntent().getExtras().getString("CODE").equalsIgnoreCase("")) {

                strCode = getIntent().getExtras().getString("CODE");
            }
        }

        stepIndicator.setClickable(true);

        tv_section_label.setText(getResources().getString(R.string.step_one_title));

        // Page 0 has no previous step and no submit, matching case 0 of setButtunVisibility, which
        // is not called until the first move.
        iv_create_referrer_back.setVisibility(View.GONE);
        tv_create_referrer_submit.setVisibility(View.GONE);

        vp_create_referrer.disableScroll(Boolean.FALSE);

        vp_create_referrer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Only marks that a drag is under way; onPageSelected and onPageScrollStateChanged
            // clear the mark again.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isViewPagerScrolled = true;
            }

            // Turns a swipe into the same handling as a button press. swipePos is set to the new
            // page and isSwipe is raised, so the handler neither steps swipePos again nor requires
            // the step to be valid. For example, swiping from page 1 to 2 makes swipePos 2, and
            // the Next handler then sets currentPOS 2 and shows step three's title.
            @Override
            public void onPageSelected(int position) {

                Utils.showLog("viewPager_onPageSelected", "Pos->" + position, "", "");

                isViewPagerScrolled = false;
                isSwipe = true;
                Utils.showLog("viewPager_onPageSelected", "Before_SwipePos-> "+swipePos+",    Position= "+position+",      currentPOS= "+currentPOS);
                // When a button moved the page through setViewPager, swipePos already equals
                // position and nothing more happens. That keeps button moves from re-entering the
                // button handlers.
                if (swipePos != position) {

                    Utils.showLog("viewPager_onPageSelected", "IF-> "+swipePos+"!="+position);
                    if (swipePos < position) {
                        swipePos = position;
                        // performClick runs the listener directly, so isSwipe is still true inside
                        // it.
                        iv_create_referrer_next.performClick();
                    } else {
                        swipePos = position;
                        iv_create_referrer_back.performClick();
                    }

                    Utils.showLog("viewPager_onPageSelected", "After_SwipePos-> "+swipePos+",    Position= "+position+",      currentPOS= "+currentPOS);
                } else {
                    Utils.showLog("viewPager_onPageSelected", "ELSE-> "+swipePos+"="+position, "", "");
                }
                // Cleared after the click so that later button presses step swipePos again.
                isSwipe = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                Utils.showLog("viewPager_onPageScrollStateChanged", "state->" + state, "", "");
                isViewPagerScrolled = false;
            }
        });
        jObjSendCreateReferrer = new JSONObject();

        initCreateReferrerActivity();

    }

    /**
     * Starts the drop-down request, creates the model and installs the four click listeners. The
     * model exists before any page can be shown, because the pager is attached only after the
     * request returns.
     */
    private void initCreateReferrerActivity() {

        getSubBokerDropDownData();

        createReferrerSendModel = new CreateReferrerSendModel();

        // Next: advance swipePos, ask the current page to validate, and move only if the step is
        // complete or the move came from a swipe; otherwise undo the advance. Page 4 has no case
        // because Next is hidden there.
        iv_create_referrer_next.setOnClickListener(v -> {

            Utils.showLog("viewPager_Next", "currentPOS->" + currentPOS, "SwipePos", "->" + swipePos);
            if (!isSwipe) {
                swipePos++;
            }
            switch (currentPOS) {
                case 0:
                    Utils.showLog("viewPager_Next", "Pos0->" + currentPOS, "", "");

                    // The step flag is read right after performActionOne. If the page reports
                    // through dataOne during that call, the flag reflects this attempt; otherwise
                    // it still holds the previous report.
                    if (referrer_oneAction != null) {
                        referrer_oneAction.performActionOne();

                        if (isSwipe || isStepOneComplete) {
                            setViewPager(swipePos);
                        } else {
                            // Undoes the advance so a failed step leaves swipePos on the current
                            // page, for example back from 1 to 0.
                            swipePos--;
                        }
                    }

                    break;

                case 1:
                    Utils.showLog("viewPager_Next", "Pos1->" + currentPOS, "", "");

                    if (referrer_twoAction != null) {
                        referrer_twoAction.performActionTwo();

                        if (isSwipe || isStepTwoComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos--;
                        }
                    }

                    break;

                case 2:
                    Utils.showLog("viewPager_Next", "Pos2->" + currentPOS, "", "");

                    if (referrer_threeAction != null) {
                        referrer_threeAction.performActionThree();

                        if (isSwipe || isStepThreeComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos--;
                        }

                    }


                    break;

                case 3:
                    Utils.showLog("viewPager_Next", "Pos3->" + currentPOS, "", "");
                    if (referrer_fourAction != null) {
                        referrer_fourAction.performActionFour();

                        if (isSwipe || isStepFourComplete) {
                            setViewPager(swipePos);
                        } else {
                            swipePos--;
                        }

                    }


                    break;
            }

            // On page 0, a failed step must not reach the assignment below. On later pages,
            // swipePos has already been undone, so assigning it keeps the same page. For example,
            // on page 2 with step three invalid, swipePos goes 3 then 2, and currentPOS stays 2.
            if (currentPOS > 0 || isStepOneComplete ||isSwipe) {
                Utils.showLog("viewPager_Next", "isMoving-> Yes", "", "");
                currentPOS = swipePos;

                stepIndicator.setCurrentStepPosition(currentPOS);
                setButtunVisibility(currentPOS);

            } else {
                Utils.showLog("viewPager_Next", "isMoving-> No", "", "");
            }
        });

        // Back: lower swipePos, let the current page report so a valid page's fields are stored
        // before leaving, and then always show the previous page, whether or not that report
        // passed.
        iv_create_referrer_back.setOnClickListener(v -> {

            // During a swipe, onPageSelected has already set swipePos to the new page.
            if (!isSwipe) {
                swipePos--;
            }

            Utils.showLog("viewPager_Back", "Pos->" + currentPOS,"swipePos","-> "+swipePos);

            switch (currentPOS) {
                case 0:
                    break;

                case 1:
                    if (referrer_twoAction != null) {
                        referrer_twoAction.performActionTwo();
                    }

                    break;

                case 2:
                    if (referrer_threeAction != null) {
                        referrer_threeAction.performActionThree();
                    }

                    break;

                case 3:

                    if (referrer_fourAction != null) {
                        referrer_fourAction.performActionFour();
                    }

                    break;

                case 4:
                    if (referrer_fiveAction != null) {
                        referrer_fiveAction.performActionFive();
                    }

                    break;
            }

            // Unlike Next, Back never checks a step flag, so currentPOS follows swipePos
            // unconditionally.
            currentPOS = swipePos;

            stepIndicator.setCurrentStepPosition(currentPOS);
            setButtunVisibility(currentPOS);
            // Called after the buttons are updated. For a button move, the listener sees position
            // equal to swipePos and does nothing.
            setViewPager(currentPOS);
        });

        // Only asks page five to check itself. Whether anything is submitted is decided in
        // dataFive when the page reports back.
        tv_create_referrer_submit.setOnClickListener(v -> {

            Utils.showLog("viewPager_Submit", "Pos4->" + 4, "", "");

            if (referrer_fiveAction != null) {
                referrer_fiveAction.performActionFive();
            }

        });

        // The toolbar back layout takes the same exit as the system back key.
        rl_back_create_referrer.setOnClickListener(view -> {

            Utils.showLog("viewPager_Submit", "Pos4->" + 4, "", "");
            onBackPressed();
        });

    }

    /**
     * The only place the pager page is changed from code; the step callbacks and the Back handler
     * both go through it.
     */
    private void setViewPager(int incrementedPOS) {

        vp_create_referrer.setCurrentItem(incrementedPOS);
    }

    /**
     * Sets the step title and which of Back, Next and Submit show. Page 0 hides Back, page 4 swaps
     * Next for Submit, and pages 1 to 3 show Back and Next.
     */
    private void setButtunVisibility(int currentPOS) {

        switch (currentPOS) {

            case 0:
                tv_section_label.setText(getResources().getString(R.string.step_one_title));

                iv_create_referrer_back.setVisibility(View.GONE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);
                tv_create_referrer_submit.setVisibility(View.GONE);

                break;

            case 1:
                tv_section_label.setText(getResources().getString(R.string.step_two_title));

                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);
                tv_create_referrer_submit.setVisibility(View.GONE);

                break;

            case 2:
                tv_section_label.setText(getResources().getString(R.string.step_three_title));

                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);
                tv_create_referrer_submit.setVisibility(View.GONE);

                break;

            case 3:

                tv_section_label.setText(getResources().getString(R.string.step_four_title));

                iv_create_referrer_back.setVisibility(View.VISIBLE);
                iv_create_referrer_next.setVisibility(View.VISIBLE);
                tv_create_referrer_submit.setVisibility(View.GONE);

                break;

            case 4:

                tv_section_label.setText(getResources().getString(R.string.step_five_alldocmandatery));

                iv_create_referrer_next.setVisibility(View.GONE);
                iv_create_referrer_back.setVisibility(View.VISIBLE);
                tv_create_referrer_submit.setVisibility(View.VISIBLE);

                break;

            // Any other position only resets the title and leaves the buttons as they were.
            default:

                tv_section_label.setText(getResources().getString(R.string.step_one_title));

                break;
        }
    }

    /**
     * Shows the shared loading overlay. An empty message hides the caption so only the spinner
     * shows, as during the drop-down fetch.
     */
    private void showProgressWithText(String strMessage) {

        ll_container_pb_create_referrer_global.setVisibility(View.VISIBLE);

        if (!strMessage.equalsIgnoreCase("")) {
            tv_pb_create_referrer_global.setVisibility(View.VISIBLE);
            tv_pb_create_referrer_global.setText(strMessage);
        } else {
            tv_pb_create_referrer_global.setVisibility(View.GONE);
            tv_pb_create_referrer_global.setText("");
        }
    }

    /**
     * Called in both the success and error callbacks of every request, so the overlay never stays
     * up after a reply or failure.
     */
    private void hideProgressWithText() {

        ll_container_pb_create_referrer_global.setVisibility(View.GONE);
        tv_pb_create_referrer_global.setVisibility(View.GONE);
        tv_pb_create_referrer_global.setText("");
    }

    /**
     * GETs the lists the pages need. A reply goes to parseSubBokerDropDownData, which also
     * attaches the pager; on error, the pager stays without pages.
     */
    private void getSubBokerDropDownData() {

        String API = "https://api.broker-portal.example/api/GetSubBrokerDropDownData";
        Utils.showLog("Create_Referrer_Activity ", "getSubBokerDropDownData_API-> " + API, "", "");

        showProgressWithText("");

        com.androidnetworking.AndroidNetworking.get(API)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    // The body is parsed after the overlay is hidden, so a parse failure cannot
                    // leave the screen covered.
                    @Override
                    public void onResponse(JSONObject response) {

                        hideProgressWithText();
                        Utils.showLog("Raw_Response_All", response.toString(), "", "");

                        parseSubBokerDropDownData(response);
                    }

                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {
                        hideProgressWithText();
                        if (anError != null) {
                            if (anError.getMessage() != null) {

                                // Only a certificate verification failure gets a dialog, using
                                // mActivity as its host. Other errors are only logged.
                                if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {

                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                                }

                                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");

                            }
                        }
                    }
                });
    }

    /**
     * Reads the status from the nested Response object but the lists from the top level of the
     * same reply. The pager is attached only for status 200. Any exception, for example when
     * Response is not an object, is caught and logged, and the pager stays without pages.
     */
    private void parseSubBokerDropDownData(JSONObject response) {
        try {
            if (response.has("Response")) {

                JSONObject jObj = response.optJSONObject("Response");

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {

                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    // Each list is optional. A missing key leaves its field null, and that value
                    // is then handed to page four if it is the branch or category list.
                    if (response.has("stateList")) {

                        jarrayStateList = response.optJSONArray("stateList");
                        Utils.showLog("Raw_Response_stateList ", "Lenght-> " + jarrayStateList.length() + ",      " + jarrayStateList.toString(), "", "");
                    }


                    if (response.has("branchList")) {


                        jarrayBranchList = response.optJSONArray("branchList");
                        Utils.showLog("Raw_Response_branchList", "Lenght-> " + jarrayBranchList.length() + ",      " + jarrayBranchList.toString(), "", "");

                    }


                    if (response.has("documentList")) {


                        jarrayDocumentList = response.optJSONArray("documentList");

                        Utils.showLog("Raw_Response_documentList", "Lenght-> " + jarrayDocumentList.length() + ",      " + jarrayDocumentList.toString(), "", "");
                    }

                    if (response.has("rmList")) {


                        jarrayRmList = response.optJSONArray("rmList");

                        Utils.showLog("Raw_Response_rmList", "Lenght-> " + jarrayRmList.length() + ",      " + jarrayRmList.toString(), "", "");

                    }

                    if (response.has("partnercategoryList")) {


                        jarrayCategoryList = response.optJSONArray("partnercategoryList");
                        Utils.showLog("Raw_Response_partnercategoryList", "Lenght-> " + jarrayCategoryList.length() + ",      " + jarrayCategoryList.toString(), "", "");

                    }

                    // Attaching here means page four's fragment is built only after the branch and
                    // category lists are assigned.
                    vp_create_referrer.setAdapter(mSectionsPagerAdapter);
                    // With five pages, a limit of 4 keeps every page alive, so entered fields
                    // survive moving between steps.
                    vp_create_referrer.setOffscreenPageLimit(4);
                    stepIndicator.setupWithViewPager(vp_create_referrer);

                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void submitPrimaryJsonData() {

        String API = "https://api.broker-portal.example/api/SubBrokerCreation";
        Utils.showLog("Create_Referrer_Activity", "submitPrimaryJsonData_Url-> " + API + ",       Code-> " + strCode + ",     Type-> " + strType + ",     TypeId-> " + TypeID + ",        submitPrimaryJsonData-> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel));

        showProgressWithText("Please wait... Submit your request!!");

        gsonSendCreateReferrerModel = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        try {

            // Set here rather than in a step callback because these come from the launching
            // intent, not from a page.
            createReferrerSendModel.setCode(strCode);
            createReferrerSendModel.setType(strType);
            createReferrerSendModel.setTypeId(TypeID);

            // Turns the Gson output into the JSONObject body the request builder takes. A parsing
            // failure lands in the catch below, which hides the overlay.
            JSONObject jsonBody = new JSONObject(gsonSendCreateReferrerModel.toJson(createReferrerSendModel));
            Utils.showLog("Create_Referrer_Activity", "Url-> " + API + ",     submitPrimaryJsonData-> " + gsonSendCreateReferrerModel.toJson(createReferrerSendModel));

            com.androidnetworking.AndroidNetworking.post(API)
                    .addJSONObjectBody(jsonBody)
                    .setTag("createReferrer")
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                        // Upload progress and timing are only logged; nothing on screen depends on
                        // them.
                        Utils.showLog("Create_Referrer_Activity", "onProgress_setUploadProgressListener-> totalBytes :" + totalBytes + ",  bytesUploaded : " + bytesUploaded);

                    })
                    .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                        Utils.showLog("Create_Referrer_Activity", "onReceived_setAnalyticsListener->  timeTakenInMillis : " + timeTakenInMillis + ", bytesSent : " + bytesSent + ", bytesReceived : " + bytesReceived + ", isFromCache : " + isFromCache);
                    })
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Utils.showLog("Create_Referrer_Activity", "onResponse-> " + response.toString(), "", "");
                            hideProgressWithText();

                            // The overlay is already hidden when parseCreationData runs. The
                            // uploads it starts show their own overlay and messages.
                            parseCreationData(response);

                        }

                        @Override
                        public void onError(com.androidnetworking.error.ANError anError) {
                            hideProgressWithText();

                            if (anError != null) {
                                if (anError.getMessage() != null) {


                                    if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {

                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                                    }

                                    Utils.showLog("Create_Referrer_Activity", "submitPrimaryJsonData_ErrorDetail -> " + anError.getErrorDetail() + ",        ErrorCode-> " + anError.getErrorCode() + ",       ErrorResponse -> " + anError.getResponse() + ",       ErrorBody-> " + anError.getErrorBody() + ",       ErrrorDetail-> " + anError.getErrorDetail());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            hideProgressWithText();
            e.printStackTrace();
        }
    }

    /**
     * On status 200, takes the new record ID from message and starts the uploads. Advisors run the
     * sequential chain, which leaves the wizard when its last link succeeds. Other types start one
     * upload for each picked document and leave at once.
     */
    private void parseCreationData(JSONObject jObj) {

        try {

            if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {

                Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                if (jObj.has("message")) {

                    String strMessage = jObj.optString("message");
                    // The message is split on commas, and the ID is the second part. For example,
                    // "Saved,1234" gives the list [Saved, 1234] and the ID 1234.
                    String[] strArray = strMessage.split(",");
                    List<String> list = new ArrayList<String>(Arrays.asList(strArray));

                    if (list.size() > 0) {

                        // Stored before any upload starts, so a submit after a failed upload only
                        // re-sends documents.
                        strCreateReferrerID = String.valueOf(list.get(1));

                        Utils.showLog("Raw_Json_Message ", "list-> " + list + ",  Value-> " + Arrays.toString(strArray) + ",        strCreateReferrerID-> " + strCreateReferrerID);

                        if (!String.valueOf(list).equalsIgnoreCase("")) {

                            if (strType.equalsIgnoreCase("Advisor")) {

                                uploadStepFive_Documents_PANCARD(strCreateReferrerID);

                            } else {


                                // These requests start together and are not awaited. They share
                                // one overlay and one root view, so whichever replies first hides
                                // the overlay and re-enables the screen.
                                if (isPanCard) {

                                    upload_Referrer_PANCARD(strCreateReferrerID);
                                }

                                if (isAddressProof) {

                                    upload_Referrer_AddressProof(strCreateReferrerID);
                                }

                                if (isAgreement) {

                                    upload_Referrer_AgreementFile(strCreateReferrerID);
                                }

                                if (isARNCard) {

                                    upload_Referrer_ARNCardFile(strCreateReferrerID);
                                }

                                if (isCancelledCheque) {

                                    upload_Referrer_CancelledCheque(strCreateReferrerID);
                                }

                                if (isProfile) {

                                    upload_Referrer_Profile(strCreateReferrerID);
                                }

                                // Opens the list screen on tab "1" right after starting the
                                // uploads; their replies arrive after this activity has finished.
                                Intent intent = new Intent(mContext, ClientRefferal_TABActivity.class);
                                intent.putExtra("TAB_POS", "1");
                                startActivity(intent);
                                finish();

                            }
                        }
                    }
                }
            } else {
                // Any other status shows the server's message if there is one. The ID is left as
                // it was, so without an earlier success the next submit tries creation again.
                if (jObj.has("message")) {

                    String strMessage = jObj.optString("message");
                    Utils.showLog("Create_Referrer_Activity", "Error_parseCreationData-> " + strMessage);
                    Utils.showToast_Short(mContext, strMessage);
                }
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First link of the sequential upload chain. It sends file_PanCard as Document_ID 1 under the
     * record ID. Each link starts the next only from its own success branch, so a failed link
     * stops the chain, and the next submit restarts it from the PAN card.
     */
    private void uploadStepFive_Documents_PANCARD(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_PANCARD ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... PanCard uploaded!!");

        // Disabling the root view blocks further taps, including a second Submit, until this
        // upload replies.
        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "1")
                .addMultipartFile("image", file_PanCard)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {

                    // Because totalBytes / 1024 is long division, the fraction is dropped before
                    // the multiply and divide by 10. For example, 5,000,000 bytes are logged as
                    // 4882.0 KB and 4.0 MB.
                    double dKB_total = (float) Math.round(totalBytes / 1024 * 10) / 10;
                    double dMB_total = (float) Math.round(totalBytes / (1024 * 1024) * 10) / 10;

                    double longValue = Double.parseDouble(String.valueOf(totalBytes));
                    double d = longValue / 100;
                    long a = bytesUploaded;
                    double newDou = d * a;

                    Utils.showLog("DocumentPANCARD_onProgress", "totalUpload_KB-> " + dKB_total + ", totalUpload_MB-> " + dMB_total + ",     totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "@@@ % @@@", "-> " + newDou);

                }).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                // The screen is re-enabled on failure so the user can press Submit again, which
                // restarts the chain.
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                hideProgressWithText();

                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentPANCARD_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                // Success needs status_code 200 in the body. Any other status shows the server's
                // message and ends the chain with the screen already re-enabled.
                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Short(mContext, "PanCard uploaded");

                    // Reads the field rather than the parameter of the same name, which shadows
                    // it. Both hold the ID set by parseCreationData.
                    uploadStepFive_Documents_AddressProof(Create_Referrer_Activity.this.strCreateReferrerID);

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_PANCARD-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Chain link for Document_ID 2. On success it goes to the agreement when one was picked, and
     * otherwise straight to the ARN card.
     */
    private void uploadStepFive_Documents_AddressProof(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_AddressProof ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... AddressProof uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "2")
                .addMultipartFile("image", file_AddressProof)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentAddressProof_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentAddressProof_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Short(mContext, "AddressProof uploaded");

                    // The agreement is not required by the advisor gate, so both its flag and its
                    // file are checked before sending it.
                    if (isAgreement && file_AgreementFile != null) {
                        uploadStepFive_Documents_AgreementFile(Create_Referrer_Activity.this.strCreateReferrerID);
                    } else {
                        uploadStepFive_Documents_ARNCardFile(Create_Referrer_Activity.this.strCreateReferrerID);
                    }

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_AddressProof-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Chain link for Document_ID 5. It follows the ARN card, is followed by the profile, and its
     * success shows no toast of its own.
     */
    private void uploadStepFive_Documents_CancelledCheque(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_CancelledCheque ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... CancelledCheque uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "5")
                .addMultipartFile("image", file_CancelledCheque)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentCancelledCheque_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Utils.showLog("DocumentCancelledCheque_onResponse", "onResponse-> " + jObj, "", "");

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");


                    // Passes the parameter, which holds the same ID the earlier links read from
                    // the field.
                    uploadStepFive_Documents_Profile(strCreateReferrerID);


                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_CancelledCheque-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Chain link for Document_ID 3, run only between the address proof and the ARN card, when an
     * agreement was picked.
     */
    private void uploadStepFive_Documents_AgreementFile(String strCreateReferrerID) {
        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_AgreementFile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... Agreement uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "3")
                .addMultipartFile("image", file_AgreementFile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentAgreement_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentAgreement_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Short(mContext, "Agreement uploaded");
                    // After the agreement, the chain rejoins the same ARN card link that the
                    // address proof uses when there is no agreement.
                    uploadStepFive_Documents_ARNCardFile(Create_Referrer_Activity.this.strCreateReferrerID);

                } else {

                    if (jObj.has("message")) {

                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_AgreementFile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });


    }

    /**
     * Last chain link, for Document_ID 6. Only its success leaves the wizard, so a failure
     * anywhere earlier keeps the user on page five.
     */
    private void uploadStepFive_Documents_Profile(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_Profile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... Profile uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "6")
                .addMultipartFile("image", file_Profile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentProfile_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + jObj, "", "");

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");
                    Utils.showToast_Short(mContext, "Profile uploaded");

                    // Opens the list screen on tab "1" and finishes, the same exit the non-Advisor
                    // path takes after starting its uploads.
                    Intent intent = new Intent(mContext, ClientRefferal_TABActivity.class);
                    intent.putExtra("TAB_POS", "1");
                    startActivity(intent);
                    finish();

                } else {

                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_Profile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }


    /**
     * Chain link for Document_ID 4, reached from either the address proof or the agreement. Its
     * success continues to the cancelled cheque.
     */
    private void uploadStepFive_Documents_ARNCardFile(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_ARNCardFile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... ARN Card uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "4")
                .addMultipartFile("image", file_ARNCardFile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentARNCard_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentARN_Card_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");
                    Utils.showToast_Short(mContext, "ARN Card uploaded");


                    // Continues with the field's ID; from here on, the cheque and profile links
                    // use their parameter, which carries that same value.
                    uploadStepFive_Documents_CancelledCheque(Create_Referrer_Activity.this.strCreateReferrerID);

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_uploadStepFive_Documents_ARNCardFile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Separate upload of the PAN card for the non-Advisor path. Unlike the chain version, its
     * success starts nothing further and only shows a long toast.
     */
    private void upload_Referrer_PANCARD(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_PANCARD ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... PanCard uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "1")
                .addMultipartFile("image", file_PanCard)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {

                    // Same size logging as the chain's PAN card upload; whole kilobytes and
                    // megabytes are logged because of the long division.
                    double dKB_total = (float) Math.round(totalBytes / 1024 * 10) / 10;
                    double dMB_total = (float) Math.round(totalBytes / (1024 * 1024) * 10) / 10;

                    double longValue = Double.parseDouble(String.valueOf(totalBytes));
                    double d = longValue / 100;
                    long a = bytesUploaded;
                    double newDou = d * a;

                    Utils.showLog("DocumentPANCARD_onProgress", "totalUpload_KB-> " + dKB_total + ", totalUpload_MB-> " + dMB_total + ",     totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "@@@ % @@@", "-> " + newDou);

                }).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                hideProgressWithText();

                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentPANCARD_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    // No follow-up request. Each of the parallel uploads finishes on its own, with
                    // only a toast.
                    Utils.showToast_Long(mContext, "PanCard uploaded");

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_PANCARD-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Parallel-path upload of the address proof as Document_ID 2. Its result is only shown as a
     * toast.
     */
    private void upload_Referrer_AddressProof(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_AddressProof ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... AddressProof uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "2")
                .addMultipartFile("image", file_AddressProof)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentAddressProof_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentAddressProof_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");


                    Utils.showToast_Long(mContext, "AddressProof uploaded");

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_AddressProof-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Parallel-path upload of the ARN card as Document_ID 4, started only when isARNCard is set.
     */
    private void upload_Referrer_ARNCardFile(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_ARNCardFile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... ARN Card uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "4")
                .addMultipartFile("image", file_ARNCardFile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentARNCard_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentARN_Card_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Long(mContext, "ARN Card uploaded");

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_ARNCardFile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Parallel-path upload of the cancelled cheque as Document_ID 5, started only when
     * isCancelledCheque is set.
     */
    private void upload_Referrer_CancelledCheque(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_CancelledCheque ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... CancelledCheque uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "5")
                .addMultipartFile("image", file_CancelledCheque)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentCancelledCheque_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Utils.showLog("DocumentCancelledCheque_onResponse", "onResponse-> " + jObj, "", "");

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Long(mContext, "CancelledCheque uploaded");

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_ARNCardFile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Parallel-path upload of the agreement as Document_ID 3. For non-Advisor types it is sent
     * whenever isAgreement is set.
     */
    private void upload_Referrer_AgreementFile(String strCreateReferrerID) {
        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_AgreementFile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... Agreement uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "3")
                .addMultipartFile("image", file_AgreementFile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentAgreement_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();
                Utils.showLog("DocumentAgreement_onResponse", "onResponse-> " + jObj, "", "");
                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Long(mContext, "Agreement uploaded");

                } else {

                    if (jObj.has("message")) {

                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_AgreementFile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });


    }

    /**
     * Parallel-path upload of the profile as Document_ID 6. It is the last one started before the
     * activity leaves.
     */
    private void upload_Referrer_Profile(String strCreateReferrerID) {

        String url = "https://api.broker-portal.example/api/UploadFile";
        Utils.showLog("uploadStepFive_Documents_Profile ", "ID-> " + strCreateReferrerID);

        showProgressWithText("Please wait... Profile uploaded!!");

        Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, false);

        com.androidnetworking.AndroidNetworking.upload(url)
                .addMultipartParameter("SubbrokerCode", strCreateReferrerID)
                .addMultipartParameter("Document_ID", "6")
                .addMultipartFile("image", file_Profile)
                .setTag("documents")
                .setPriority(Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentCancelledCheque_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded, "", "")).getAsJSONObject(new JSONObjectRequestListener() {

            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Toast.makeText(getApplicationContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode(), "", "");
            }

            @Override
            public void onResponse(JSONObject jObj) {
                hideProgressWithText();

                Utils_Functions.enableDisableViewGroup(rl_create_referrer_root, true);
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + jObj, "", "");

                if (jObj.has("status_code") && jObj.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", jObj.toString(), "", "");

                    Utils.showToast_Long(mContext, "Profile uploaded");

                } else {
                    if (jObj.has("message")) {
                        String strMessage = jObj.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_Profile-> " + strMessage);
                        Utils.showToast_Short(mContext, strMessage);
                    }
                }
            }
        });
    }

    /**
     * Records a file picked on page five under its id. An id outside 1 to 6 changes nothing, and
     * picking again for the same id replaces the earlier file. pos is only logged.
     */
    @Override
    public void dataFive_DocumentsUpload(int pos, String str_FileID, File filePath) {

        // filePath must be non-null, since its path is read for this log before the switch.
        Utils.showLog("Create_Referrer_Activity_", "dataFive_DocumentsUpload_pos-> " + pos + ",   str_FileID -> " + str_FileID, "dataFive_DocumentsUpload_PATH", "-> " + filePath.getAbsolutePath());

        // These ids match the Document_ID each upload method sends, so the flag and file set here
        // are exactly what that upload later reads.
        switch (str_FileID) {

            case "1":
                isPanCard = true;
                file_PanCard = filePath;
                break;

            case "2":
                isAddressProof = true;
                file_AddressProof = filePath;
                break;

            case "3":
                isAgreement = true;
                file_AgreementFile = filePath;
                break;

            case "4":
                isARNCard = true;
                file_ARNCardFile = filePath;
                break;

            case "5":

                isCancelledCheque = true;
                file_CancelledCheque = filePath;
                break;

            case "6":
                isProfile = true;
                file_Profile = filePath;
                break;
        }


    }

    /**
     * Builds the five pages on demand, giving each page strType; page four also gets the drop-down
     * lists.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other retained
         * pages stay started.
         */
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {

                case 0:

                    fragment = Create_Referrer_One.newInstance("FirstFragment, Instance 1", strType);

                    break;

                case 1:

                    fragment = Create_Referrer_Two.newInstance("SecondFragment, Instance 2", strType);
                    break;

                case 2:

                    fragment = Create_Referrer_Three.newInstance("ThirdFragment, Instance 3", strType);
                    break;

                case 3:

                    // Only page four receives the branch and category lists, which is why the
                    // adapter is attached only after they are parsed.
                    fragment = Create_Referrer_Four.newInstance("FourthFragment, Instance 4", jarrayBranchList, jarrayCategoryList, strType);
                    break;

                case 4:

                    fragment = Create_Referrer_Five.newInstance("FifthFragment, Instance 5", strType);
                    break;

                // Positions outside 0 to 4 fall back to step one. getCount keeps the pager from
                // asking for any.
                default:

                    fragment = Create_Referrer_One.newInstance("FirstFragment, Instance 1", strType);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {

            // Five pages, matching the step positions 0 to 4 that setButtunVisibility and the
            // button handlers use.
            int OneFragment_TWO = 5;

            return OneFragment_TWO;
        }
    }

}
