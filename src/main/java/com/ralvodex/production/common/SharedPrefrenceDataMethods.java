/*
 * Static helpers that store and read single string, int and boolean values in Android
 * SharedPreferences. Almost every method opens the app's default preferences file and either
 * writes one value under a key and applies it, or reads that key back with a fixed fallback when
 * it is absent. Most pairs take the key from the caller, so a setter and its getter share a value
 * only when both are given the same key string; a handful use fixed literal keys instead.
 * clearApplication resets a group of those literal keys in one batch, and setStringToSP with
 * getStringFromSP work on a separate named file rather than the default one. Writes go through
 * apply, so later reads in the same process see the new value at once while the disk write happens
 * in the background.
 */
package com.ralvodex.production.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

/**
 * Holds no state of its own: every value lives in the preferences file, so any Context from the
 * same app sees the same data, and because all members are static no instance is ever created.
 */
public class SharedPrefrenceDataMethods {

    /**
     * Resets a fixed list of literal keys through one editor and one apply, so the whole reset
     * lands as a single batch. Values that the caller-keyed setters below wrote under other keys
     * are left in place; only keys spelled exactly as here are touched.
     */
    public static void clearApplication(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        // Both flags are overwritten rather than removed, so a reader given these keys gets the
        // stored value. The first-launch flag becomes true even though getFirstLaunchExist falls
        // back to false.
        editor.putBoolean("Login Exist", false);
        editor.putBoolean("First Launch Exist", true);

        // Identity strings are overwritten with empty text instead of being removed; a getter with
        // an empty-string fallback returns the same result either way.
        editor.putString("Ums_id", "");
        editor.putString("SubBrokerId", "");
        // Timestamp, and Alert further down, are reset to fixed date-time strings rather than
        // removed, so a later read of these keys returns this text and never the getter's own
        // fallback.
        editor.putString("Timestamp", "2013-09-01 03:02:02");
        // Stored false equals the false fallback of getUpdateRecord, so this key reads false
        // whether it was reset here or never written.
        editor.putBoolean("Update", false);

        editor.putString("EUIN Number.", "");
        editor.putString("tem", "");
        editor.putString("ARNN Number.", "");
        editor.putString("SUBBROKER NAME", "");
        editor.putString("SUBBROKER _JOINING_DATE", "");

        editor.putString("LOGIN ROLE", "");
        editor.putString("Client Ums Id", "");
        // LOGIN TYPE is reset to -1, the same value getLoginType returns for an absent key, so a
        // reset session and a never-set one look identical to a caller using this key.
        editor.putInt("LOGIN TYPE", -1);
        editor.putString("CLEINT EMAIL", "");
        editor.putString("Client Code", "");
        editor.putString("SUB_BROKER_EMAIL", "");
        editor.putString("SUB_BROKER_PHONE", "");
        editor.putString("CLEINT NAME", "");
        editor.putString("CLIENT PHONE", "");
        // LANGUAGE goes back to en, which is also getLanguage's fallback, so a reset language and
        // one never chosen read the same.
        editor.putString("LANGUAGE", "en");
        editor.putString("Alert", "2013-09-01 03:02:02");
        // apply updates the in-memory map at once and schedules the file write, so the method
        // returns without waiting for storage. Every put above is published together.
        editor.apply();


    }

    /**
     * set bank value
     */
    public static void setBankVal1(Context ctx,String val) {
        // The five bank setters each write one fixed key, bankVal1 to bankVal5, so the digit in
        // the method name is the only way to choose a slot. A null val removes the key, after
        // which the matching getter returns empty text.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString("bankVal1",val);
        editor.apply();
    }
    public static void setBankVal2(Context ctx,String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString("bankVal2",val);
        editor.apply();
    }
    public static void setBankVal3(Context ctx,String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString("bankVal3",val);
        editor.apply();
    }
    public static void setBankVal4(Context ctx,String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString("bankVal4",val);
        editor.apply();
    }
    public static void setBankVal5(Context ctx,String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        editor.putString("bankVal5",val);
        editor.apply();
    }

    /**
     * The bank getters read the same fixed keys their setters write and fall back to an empty
     * string, so an unset slot and a slot stored as empty text look the same to callers.
     */
    public static String getBankVal1(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("bankVal1", "");
    }
    public static String getBankVal2(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("bankVal2", "");
    }
    public static String getBankVal3(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("bankVal3", "");
    }
    public static String getBankVal4(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("bankVal4", "");
    }
    public static String getBankVal5(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("bankVal5", "");
    }
    /**
     * get content based referral type id of referral deatils
     *
     * @param keyContentBasedReferralTypeId
     * @param ctx
     * @return
     */
    public static String getContentBasedReferralTypeId(String keyContentBasedReferralTypeId,
                                                       Context ctx) {
        // Reads the caller's key from the default file and passes the result to Utility.logError
        // before returning it. An absent key yields an empty string; a key holding a non-string
        // value makes getString throw ClassCastException, which is not caught here.
        String contentBasedReferralTypeIdSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(
                        keyContentBasedReferralTypeId, "");
        Utility.logError("Get Content Based Referral Id", contentBasedReferralTypeIdSP);
        return contentBasedReferralTypeIdSP;
    }

    /**
     * set content based referral type id of referral deatils
     *
     * @param contentBasedTypeReferralIdSP
     * @param ctx
     * @param KEY_CONTENT_BASED_REFERRAL_TYPE_ID
     */
    public static void setContentBasedReferralTypeId(String contentBasedTypeReferralIdSP,
                                                     Context ctx, String KEY_CONTENT_BASED_REFERRAL_TYPE_ID) {

        // Parameters run value, context, key, the reverse of the getter's key-first order.
        // Swapping the two strings still compiles but stores the key text under the value text.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(KEY_CONTENT_BASED_REFERRAL_TYPE_ID,
                contentBasedTypeReferralIdSP);
        Utility.logError("Get Content Based Referral Id",
                contentBasedTypeReferralIdSP);
        editor.apply();

    }

    /**
     * set referral link of referral deatils
     *
     * @param referralLinkSP
     * @param ctx
     * @param keyReferralLink
     */
    public static void setReferralLink(String referralLinkSP, Context ctx,
                                       String keyReferralLink) {
        // Follows the same value-context-key order as the other referral setters; passing a null
        // link removes the key, so getReferralLink then returns empty text.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyReferralLink, referralLinkSP);
        Utility.logError("Set Referral Link", referralLinkSP);
        editor.apply();
    }

    /**
     * get referral link of referral deatils
     *
     * @param keyReferralLink
     * @param ctx
     * @return
     */
    public static String getReferralLink(String keyReferralLink, Context ctx) {

        // Returns exactly what setReferralLink stored when both are given the same key, or an
        // empty string if nothing was stored under it.
        String referralLinkSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyReferralLink, "");
        Utility.logError("Get Referral Link", referralLinkSP);
        return referralLinkSP;
    }

    /**
     * set user uid of referral deatils
     *
     * @param keyUserUid
     * @param setuserUid
     * @param ctx
     */
    public static void setUserUid(String setuserUid, Context ctx, String keyUserUid) {
        // Writes only under the caller's key, so setUserUid and getUserUid share data solely
        // because callers pass them the same key string.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUserUid, setuserUid);
        Utility.logError("Set Referral Code", setuserUid);
        editor.apply();
    }

    /**
     * get user uid of referral deatils
     *
     * @param keyUserUid
     * @param ctx
     * @return
     */
    public static String getUserUid(String keyUserUid, Context ctx) {
        // The result is handed to Utility.logError before it is returned; an unset key returns an
        // empty string, never null.
        String getReferralCodeSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUserUid, "");
        Utility.logError("Get Referral Code", getReferralCodeSP);
        return getReferralCodeSP;

    }

    /**
     * get scheme code of referral deatils
     *
     * @param keySchemeCode
     * @param ctx
     * @return
     */
    public static String getSchemeCode(String keySchemeCode, Context ctx) {
        // Behaves exactly like getReferral_SchemeCode: both read the default file, so they return
        // the same value whenever callers pass them the same key.
        String getReferralCodeSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keySchemeCode, "");
        Utility.logError("Get Referral Code", getReferralCodeSP);
        return getReferralCodeSP;

    }

    /**
     * set scheme code of referral deatils
     *
     * @param keySchemeCode
     * @param setSchemeCode
     * @param ctx
     */
    public static void setSchemeCode(String setSchemeCode, Context ctx, String keySchemeCode) {
        // Writes, logs, then applies; because nothing is published until apply, an exception
        // thrown in between would leave the stored value unchanged.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keySchemeCode, setSchemeCode);
        Utility.logError("Set Referral Code", setSchemeCode);
        editor.apply();
    }

    /**
     * get referral code of referral deatils
     *
     * @param keyReferralCode
     * @param ctx
     * @return
     */
    public static String getReferralCode(String keyReferralCode, Context ctx) {
        // Empty-string fallback; a caller cannot tell an unset referral code from one deliberately
        // stored as empty text.
        String getReferralCodeSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyReferralCode,
                        "");
        Utility.logError("Get Referral Code", getReferralCodeSP);
        return getReferralCodeSP;
    }

    /**
     * set referral code of referral deatils
     *
     * @param keyReferralCode
     * @param referralCodeSP
     * @param ctx
     */
    public static void setReferralCode(String referralCodeSP, Context ctx,
                                       String keyReferralCode) {
        // Unlike most setters here, this one does not pass the value to any logger; otherwise it
        // uses the same value-context-key order and asynchronous apply.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyReferralCode, referralCodeSP);
        editor.apply();
    }

    /**
     * set refer code from refer and earn class
     *
     * @param keyReferCode
     * @param referCodeSP
     * @param ctx
     */
    public static void setReferCode(String referCodeSP, Context ctx,
                                    String keyReferCode) {
        // Appending empty text lets a null code reach the logger as the word null instead of
        // failing, while putString with null removes the key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyReferCode, referCodeSP);
        Utility.logError("Refer Code", referCodeSP + "");
        editor.apply();
    }

    /**
     * get refer from refer and earn class
     *
     * @param keyReferCode
     * @param ctx
     * @return
     */
    public static String getReferCode(String keyReferCode, Context ctx) {
        // Reads the key setReferCode writes; the empty-text append before logging turns the result
        // into a non-null String for the logger, but the returned value is the raw read.
        String retrivedReferCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyReferCode, "");
        Utility.logError("Refer Code", retrivedReferCode + "");
        return retrivedReferCode;
    }

    /**
     * set refer link from refer and earn class
     *
     * @param keyRefererLink
     * @param ctx
     * @param referLinkSP
     */
    public static void setReferLink(String referLinkSP, Context ctx,
                                    String keyRefererLink) {
        // Same shape as setReferCode: value under the caller's key, a log of the value with empty
        // text appended, then apply.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyRefererLink, referLinkSP);
        Utility.logError("Refer Link", referLinkSP + "");
        editor.apply();

    }

    /**
     * Counts are stored as ints with a fallback of 0, so a missing count and a count of zero look
     * the same. A key that holds a string makes getInt throw ClassCastException.
     */
    public static int getReferralCount(String keyReferralCount, Context ctx) {
        int getReferralCountSP = PreferenceManager
                .getDefaultSharedPreferences(ctx).getInt(keyReferralCount, 0);
        Utility.logError("Get Referral Count",
                String.valueOf(getReferralCountSP));
        return getReferralCountSP;
    }

    /**
     * Takes a boxed Integer; putInt unboxes it, so a null argument throws NullPointerException
     * before anything is written, and no log entry is made.
     */
    public static void setReferralCount(Integer setReferralCountSP,
                                        Context ctx, String keyReferralCount) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putInt(keyReferralCount, setReferralCountSP);
        Utility.logError("Set Referral Count",
                String.valueOf(setReferralCountSP));
        editor.apply();
    }
    /**
     * get refer link from refer and earn class
     *
     * @param keyRefererCode
     * @param ctx
     * @return
     */
    public static String getReferLink(String keyRefererCode, Context ctx) {
        // Paired with setReferLink only through the key: the parameter is named keyRefererCode but
        // is used purely as the key under which the link is read.
        String retrivedReferCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyRefererCode, "");
        Utility.logError("Refer Link", retrivedReferCode + "");
        return retrivedReferCode;
    }

    /**
     * set version code
     *
     * @param keyVersionCode
     * @param VersionCode
     * @param ctx
     */
    public static void setVersionCode(String VersionCode, Context ctx,
                                      String keyVersionCode) {
        // Stores the version as a String, not an int, so getVersionCode returns text that a caller
        // has to parse before comparing versions numerically.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyVersionCode,VersionCode);
        Utility.logError("Set Version Code",VersionCode + "");
        editor.apply();




    }

    /**
     * get version code
     *
     * @param keyVersionCode
     * @param ctx
     * @return
     */
    public static String getVersionCode(String keyVersionCode, Context ctx) {
        // Returns empty text when no version has been stored, which a numeric parse would reject;
        // callers comparing versions need to handle that case.
        String retrivedVersionCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyVersionCode,
                        "");
        Utility.logError("Get Version Code", retrivedVersionCode + "");
        return retrivedVersionCode;

    }

    /**
     * set version code check value
     *
     * @param keyVersionCodeForCheck
     * @param VersionCodeForCheck
     * @param ctx
     */
    public static void setVersionCodeForCheck(
            String VersionCodeForCheck, Context ctx, String keyVersionCodeForCheck) {
        // A second version slot kept apart from setVersionCode only by its key; this class never
        // compares the two values.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyVersionCodeForCheck,
                VersionCodeForCheck);
        Utility.logError("Version Code Test", VersionCodeForCheck + "");
        editor.apply();
    }

    /**
     * get version code check value
     *
     * @param keyVersionCodeForCheck
     * @param ctx
     * @return
     */
    public static String getVersionCodeForCheck(String keyVersionCodeForCheck,
                                                Context ctx) {
        // Empty-string fallback as in getVersionCode; the result passes through the logger with
        // empty text appended before it is returned.
        String retrivedVersionCodeForCheck = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyVersionCodeForCheck, "");
        Utility.logError("Version Code Test", retrivedVersionCodeForCheck + "");
        return retrivedVersionCodeForCheck;
    }

    /**
     * The Referral_ setters from here down share one shape: store the string under the caller's
     * key, pass it to Utility.logError with empty text appended, then apply.
     */
    public static void setReferral_uid(String referral_uid, Context ctx,
                                       String keyUid) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUid, referral_uid);
        Utility.logError("Set EMAIL ID", referral_uid + "");
        editor.apply();

    }

    /**
     * Reads the key that setReferral_uid wrote; absent keys return an empty string.
     */
    public static String getReferral_uid(String keyUid, Context ctx) {
        String retrivedUid = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString(keyUid, "");
        Utility.logError("Get EMAIL ID", retrivedUid + "");
        return retrivedUid;
    }

    /**
     * Takes the scheme code first and the key last; the key is whatever string the caller
     * supplies, so it can coincide with the one given to setSchemeCode.
     */
    public static void setReferral_SchemeCode(String SchemeCode, Context ctx,
                                              String keySchemeCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keySchemeCode, SchemeCode);
        Utility.logError("Set EMAIL ID", SchemeCode + "");
        editor.apply();

    }

    /**
     * Returns the stored scheme code or empty text, logging it first.
     */
    public static String getReferral_SchemeCode(String keySchemeCode, Context ctx) {
        String retrivedSchemeCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keySchemeCode,
                        "");
        Utility.logError("Get EMAIL ID", retrivedSchemeCode + "");
        return retrivedSchemeCode;
    }

    /**
     * Stores the link under the caller's key; passing null removes that key instead of storing
     * null.
     */
    public static void setReferral_ReferralLink(String ReferralLink,
                                                Context ctx, String keyReferralLink) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyReferralLink, ReferralLink);
        Utility.logError("Set EMAIL ID", ReferralLink + "");
        editor.apply();

    }

    /**
     * Read-and-log counterpart of setReferral_ReferralLink, with an empty-string fallback.
     */
    public static String getReferral_ReferralLink(String keyReferralLink, Context ctx) {
        String retrivedReferralLink = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyReferralLink,
                        "");
        Utility.logError("Get EMAIL ID", retrivedReferralLink + "");
        return retrivedReferralLink;
    }

    /**
     * Stores the ISIN under keyIsin; the same key passed to setISIN would overwrite it, since all
     * of these write to the one default file.
     */
    public static void setReferral_ISIN(String ISIN, Context ctx,
                                        String keyIsin) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyIsin, ISIN);
        Utility.logError("Set EMAIL ID", ISIN + "");
        editor.apply();
    }

    /**
     * Returns the stored ISIN or empty text.
     */
    public static String getReferral_ISIN(String keyIsin, Context ctx) {
        String retrivedISIN = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString(keyIsin, "");
        Utility.logError("Get EMAIL ID", retrivedISIN + "");
        return retrivedISIN;
    }

    /**
     * Stores the referrer code; the key parameter keyRefererCode is simply the preference name
     * used.
     */
    public static void setReferral_ReferrerCode(String ReferrerCode,
                                                Context ctx, String keyRefererCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyRefererCode, ReferrerCode);
        Utility.logError("Set EMAIL ID", ReferrerCode + "");
        editor.apply();

    }

    /**
     * Read counterpart with an empty-string fallback and a log of the result.
     */
    public static String getReferral_ReferrerCode(String keyRefererCode, Context ctx) {
        String retrivedReferrerCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(
                        keyRefererCode, "");
        Utility.logError("Get EMAIL ID", retrivedReferrerCode + "");
        return retrivedReferrerCode;
    }

    /**
     * Stores a boolean with putBoolean, so a later getString on the same key would throw
     * ClassCastException; each key must keep a single type across all callers.
     */
    public static void setFlagForOtherTransaction(boolean flag,
                                                  Context context, String keyForOtherTrans) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putBoolean(keyForOtherTrans, flag);
        Utility.logError("Set Flag", flag + "");
        editor.apply();
    }

    /**
     * Fallback is false, so an unset key reads the same as an explicit false.
     */
    public static boolean getFlagForOtherTransaction(String keyForOtherTrans,
                                                     Context context) {
        boolean flag = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(keyForOtherTrans, false);
        Utility.logError("Set Flag", flag + "");
        return flag;
    }


    /**
     * Sends the value to two loggers, Utility.logError and Utils.showLog tagged with this class's
     * simple name, before the apply.
     */
    public static void setLoginUser_Code(String loginUserCode, Context mContext, String keyLoginUserCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginUserCode, loginUserCode);
        Utility.logError("KEY SET LOGINUSER_CODE",loginUserCode);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setLoginUSERCODE-> "+loginUserCode, "", "");
        editor.apply();
    }

    /**
     * Reads the login user code, reports it to both loggers, and returns it; the parameter name
     * activity only reflects that any Context can be passed.
     */
    public static String getLoginUser_Code(String key, Context activity) {
        String retriveUser_Code = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(key, "");
        Utility.logError("KEY GET LOGINUSER_CODE",retriveUser_Code);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getLoginUSERCODE-> "+retriveUser_Code, "", "");
        return retriveUser_Code;

    }



    /**
     * Reads what setRMCode stores when both get the same key; like setRMCode, it calls the
     * two-argument form of Utils.showLog instead of the four-argument form used elsewhere.
     */
    public static String getRMcode(String key, Context activity) {

        String retriveRMCode = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(key, "");
        Utility.logError("GET RM_Code",retriveRMCode);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getRMcode-> "+retriveRMCode);
        return retriveRMCode;
    }



    /**
     * String.valueOf on a String reference resolves to the Object overload, so a null response is
     * stored as the four-letter text null rather than removing the key.
     */
    public static void setIRResponse(String rm_code_Response, Context activity, String rm_code_Key) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(activity).edit();
        editor.putString(rm_code_Key, String.valueOf(rm_code_Response));
        editor.apply();

    }

    /**
     * Reads the key setIRResponse writes: empty text when nothing was stored, or the text null
     * after a null response. Nothing here logs the value.
     */
    public static String getIRAmount(String rm_code_Key, Context activity) {

        String retrivedAmount = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(rm_code_Key, "");
        return retrivedAmount;
    }




    /**
     * getBoolean returns a primitive that is boxed into the Boolean result, so it is never null.
     * The flag and its page number are written together by setDefaultPage.
     */
    public static Boolean getDefaultPage(Context context) {
        Boolean retrived_childObject = PreferenceManager
                .getDefaultSharedPreferences(context).getBoolean("DEFAULT_PAGE_FLAG",Boolean.parseBoolean(""));
        return retrived_childObject;
    }
    /**
     * Falls back to page 0 when setDefaultPage has never run, or when PAGE was stored as a non-int
     * type elsewhere, in which case getInt throws instead.
     */
    public static int getDefaultPageNo(Context context) {
        int retrived_DefaultPage = PreferenceManager
                .getDefaultSharedPreferences(context).getInt("PAGE",0);
        return retrived_DefaultPage;
    }
    /**
     * Flag and page number go through one editor and one apply, so a single call publishes both
     * together and a reader does not see the new flag with the old page.
     */
    public static void setDefaultPage(boolean value,Context context,int pageNo ) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putBoolean("DEFAULT_PAGE_FLAG",value);
        editor.putInt("PAGE",pageNo);
        editor.apply();
    }

    /**
     * Stores the login mobile number under the caller's key and reports it to both loggers before
     * apply.
     */
    public static void setLoginUser_Mobile(String loginMobile, Context mContext, String keyLoginUserMobile) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginUserMobile, loginMobile);
        Utility.logError("KEY SET LOGINUSER_MOBILE",loginMobile);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setLoginUser_Mobile-> "+loginMobile, "", "");
        editor.apply();
    }

    /**
     * Reads the mobile number back with an empty fallback, reporting it to both loggers.
     */
    public static String getLoginUser_Mobile(String key, Context mContext) {
        String retriveUser_Mobile = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        Utility.logError("KEY GET LOGINUSER_MOBILE",retriveUser_Mobile);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getLoginUser_Mobile-> "+retriveUser_Mobile, "", "");
        return retriveUser_Mobile;
    }
    /**
     * Same two-logger pattern as the other login setters; the social id is stored as a string.
     */
    public static void setLogin_SOCIALID(String loginSocialID, Context mContext, String keyLoginSocialID) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginSocialID, loginSocialID);
        Utility.logError("KEY SET LOGIN_SOCIALID",loginSocialID);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setLogin_SOCIALID-> "+loginSocialID, "", "");
        editor.apply();
    }

    /**
     * The local named retriveUser_Mobile here holds the social id read from the caller's key.
     */
    public static String getLogin_SOCIALID(String key, Context mContext) {
        String retriveUser_Mobile = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        Utility.logError("KEY GET LOGIN_SOCIALID",retriveUser_Mobile);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getLogin_SOCIALID-> "+retriveUser_Mobile, "", "");
        return retriveUser_Mobile;
    }

    /**
     * Stores the login type as a String, while setLoginType stores an int; the two must never be
     * given the same key, or the getter of the other type throws ClassCastException.
     */
    public static void setLogin_Type(String loginType, Context mContext, String keyLoginType) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginType, loginType);
        Utility.logError("KEY SET LOGINTYPE",loginType);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setLogin_Type-> "+loginType, "", "");
        editor.apply();
    }
    /**
     * getLogin_Type
     */
    public static String getLogin_Type(String key, Context mContext) {
        // Returns the string form of the login type, or empty text when the key is absent.
        String retriveUser_Mobile = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        Utility.logError("KEY GET LOGINTYPE",retriveUser_Mobile);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getLogin_Type-> "+retriveUser_Mobile, "", "");
        return retriveUser_Mobile;
    }
    /**
     * Falls back to a fixed date-time string rather than empty text, so callers always receive a
     * timestamp-shaped value even before setAlertSeenTimeStamp has run.
     */
    public static String getAlertSeenTimeStamp(String keyUpadeTimeStamp, Context ctx) {

        String retrivedTimeStamp = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUpadeTimeStamp, "2016-01-01 03:02:02");
        Utility.logError("Get Upadted Timestamp", retrivedTimeStamp);
        return retrivedTimeStamp;

    }

    /**
     * Overwrites the seen-timestamp under the caller's key; the string is stored as given, with no
     * format check.
     */
    public static void setAlertSeenTimeStamp(String updatedTimeStamp, Context ctx, String keyUpadeTimeStamp) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUpadeTimeStamp, updatedTimeStamp);
        Utility.logError("Set Upadted Timestamp", updatedTimeStamp);
        editor.apply();
    }
    /**
     * @param keyUpadeTimeStamp
     * @param ctx
     * @return
     */
    public static String getAlertTimeStamp(String keyUpadeTimeStamp, Context ctx) {

        // Same fallback as getAlertSeenTimeStamp; the two are kept apart only by the key each
        // caller passes.
        String retrivedTimeStamp = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUpadeTimeStamp, "2016-01-01 03:02:02");
        Utility.logError("Get Upadted Timestamp", retrivedTimeStamp);
        return retrivedTimeStamp;

    }

    /**
     * Stores the alert timestamp unvalidated; a null argument removes the key, so the next read
     * returns the fixed fallback.
     */
    public static void setAlertTimeStamp(String updatedTimeStamp, Context ctx, String keyUpadeTimeStamp) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUpadeTimeStamp, updatedTimeStamp);
        Utility.logError("Set Upadted Timestamp", updatedTimeStamp);
        editor.apply();
    }

    /**
     * The fallback here has a date and no time part, so a value read before setMasterTimeStamp
     * ever runs differs in format from the alert timestamp fallbacks.
     */
    public static String getMasterTimeStamp(String keyUpadeTimeStamp, Context ctx) {
        String retrivedTimeStamp = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUpadeTimeStamp,
                        "2021-09-25");
        Utility.logError("Get Upadted Timestamp", retrivedTimeStamp);
        return retrivedTimeStamp;

    }

    /**
     * Stores the master timestamp as given; nothing here normalises it to the fallback's format.
     */
    public static void setMasterTimeStamp(String updatedTimeStamp, Context ctx, String keyUpadeTimeStamp) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUpadeTimeStamp, updatedTimeStamp);
        Utility.logError("Set Upadted Timestamp", updatedTimeStamp);
        editor.apply();
    }


    /*
     * get privacy policy
     */
    public static String getPrivacy(String keyUpadeTimeStamp, Context ctx) {

        // Same structure as the timestamp getters, but the fallback is empty text. The parameter
        // named keyUpadeTimeStamp is simply whatever key the caller passes.
        String retrivedTimeStamp = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUpadeTimeStamp, "");
        Utility.logError("Get Upadted Timestamp", retrivedTimeStamp);
        return retrivedTimeStamp;

    }

    /**
     * Stores the privacy value under the caller's key and logs it before applying.
     */
    public static void setPrivacy(String updatedTimeStamp, Context ctx, String keyUpadeTimeStamp) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUpadeTimeStamp, updatedTimeStamp);
        Utility.logError("Set Upadted Timestamp", updatedTimeStamp);
        editor.apply();
    }
    /**
     * get UpadteTimeStamp()
     *
     * @param keyUpadeTimeStamp
     * @param ctx
     * @return
     */
    public static String getUpadteTimeStamp(String keyUpadeTimeStamp,
                                            Context ctx) {

        // Falls back to a date-only string. clearApplication writes a full date-time under
        // Timestamp, so a caller reading that key sees either format depending on whether a reset
        // happened.
        String retrivedTimeStamp = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyUpadeTimeStamp,
                        "2013-09-01");
        Utility.logError("Get Upadted Timestamp", retrivedTimeStamp);
        return retrivedTimeStamp;

    }

    /**
     * Overwrites the update timestamp; a null argument removes the key and the getter returns its
     * date-only fallback.
     */
    public static void setUpadteTimeStamp(String updatedTimeStamp, Context ctx, String keyUpadeTimeStamp) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyUpadeTimeStamp, updatedTimeStamp);
        Utility.logError("Set Upadted Timestamp", updatedTimeStamp);
        editor.apply();
    }


    /**
     * Paired with setUpdateRecord further down; it reads false until a setter stores true under
     * the same key.
     */
    public static boolean getUpdateRecord(String keyUpadteCheck, Context ctx) {
        boolean updatedRecordFlag = PreferenceManager
                .getDefaultSharedPreferences(ctx).getBoolean(keyUpadteCheck,
                        false);
        Utility.logError("Get Updated Record.", updatedRecordFlag+"");
        return updatedRecordFlag;
    }
    /**
     * Stores the transaction parent id and reports it to both loggers, then applies.
     */
    public static void setTransectionParentID(String parentID,
                                              Context mContext,
                                              String keyParentID) {

        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyParentID, parentID);
        Utility.logError("set_TRANSECTION_PARENTID", parentID);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setTransectionParentID-> "+parentID, "", "");
        editor.apply();
    }

    /**
     * Returns the stored parent id or empty text, reporting the value to both loggers first.
     */
    public static String getTransectionParentID(String keyParentID, Context mContext) {

        String retriveParentID = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyParentID,
                        "");
        Utility.logError("get_TRANSECTION_PARENTID", retriveParentID);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getTransectionParentID-> "+retriveParentID, "", "");
        return retriveParentID;

    }

    /**
     * Stores an int; concatenating with empty text turns it into a String only for the logger.
     */
    public static void setLoginType(int loginType, Context mContext, String keyLoginType) {

        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putInt(keyLoginType, loginType);
        Utility.logError("SET LOGIN TYPE",""+loginType);
        editor.apply();
    }

    /**
     * Falls back to -1, the same value clearApplication writes under LOGIN TYPE, so a caller using
     * that key sees -1 for both an absent and a reset login type.
     */
    public static int getLoginType(String keyLoginType, Context mContext) {

        int retriveLoginType = PreferenceManager
                .getDefaultSharedPreferences(mContext).getInt(keyLoginType,
                        -1);
        Utility.logError("GET LOGIN TYPE", "" + retriveLoginType);
        return retriveLoginType;

    }

    /**
     * Stores the role as an int under the caller's key and logs it before apply.
     */
    public static void setLoginRole(int loginRole, Context mContext, String keyLoginRole) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putInt(keyLoginRole, loginRole);
        Utility.logError("SET LOGIN ROLE",""+loginRole);
        editor.apply();
    }

    /**
     * getLoginRole; clearApplication stores this key as a String, so a failed read falls back to -1
     */
    public static int getLoginRole(String key, Context mContext) {
        // Starting at -1 means the catch path needs no assignment of its own; getInt's fallback is
        // also -1, so callers cannot tell an absent key from one that could not be read.
        int retriveLoginRole = -1;

        // getInt throws ClassCastException when the stored value has another type; catching
        // Exception handles that case by printing the stack trace and returning the preset value.
        try {
            retriveLoginRole = PreferenceManager
                    .getDefaultSharedPreferences(mContext).getInt(key, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utility.logError("GET LOGIN ROLE",""+retriveLoginRole);
        return retriveLoginRole;
    }

    /**
     * Stores the given text unchanged under the caller's key; unlike the neighbouring login
     * setters, nothing is logged.
     */
    public static void setLoginPassword_Hash(String login_Password_Hash, Context mContext, String keyLoginPassword_Hash) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginPassword_Hash, login_Password_Hash);
        editor.apply();
    }

    /**
     * getLoginPassword Hash
     * @param key
     * @param mContext
     * @return
     */
    public static String getLoginPassword_hash(String key, Context mContext) {
        // Returns the stored text or empty text; no logging takes place.
        String getLoginPassword_hash = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        return getLoginPassword_hash;

    }

    /**
     * set Login Password
     */
    public static void setLoginPassword(String loginPassword ,Context mContext,String keyLoginPassword) {
        // Stores the password text under the caller's key without logging it, in the same
        // value-context-key order as the other setters.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginPassword, loginPassword);
        editor.apply();
    }

    /**
     * getLoginPassword
     */
    public static String getLoginPassword(String key, Context mContext) {
        // Reads the value written by setLoginPassword when both get the same key, returning empty
        // text when absent.
        String retriveLoginPassword = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        return retriveLoginPassword;
    }

    /**
     * Stores the login email and reports it to both Utility.logError and Utils.showLog before the
     * apply.
     */
    public static void setLoginEmail(String loginEmail, Context mContext ,String keyLoginEmail) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyLoginEmail, loginEmail);
        Utility.logError("KEY SET LOGIN EMAIL",loginEmail);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setLoginEmail-> "+loginEmail, "", "");
        editor.apply();

    }
    /**
     * getLoginEmail
     */
    public static String getLoginEmail(String key, Context mContext) {
        // Returns the login email or empty text, reporting it to both loggers first.
        String retriveLoginEmail = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        Utility.logError("KEY GET LOGIN EMAIL",retriveLoginEmail);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"getLoginEmail-> "+retriveLoginEmail, "", "");
        return retriveLoginEmail;
    }

    /**
     * Fallback is false; setLoginExist, near the end of this class, is the matching writer, and
     * clearApplication stores false under Login Exist.
     */
    public static boolean getLoginExist(String key,Context ctx) {
        boolean isLoginExist = PreferenceManager
                .getDefaultSharedPreferences(ctx).getBoolean(key,
                        false);
        Utility.logError("Get Login Exist", isLoginExist + "");
        return isLoginExist;
    }

    /**
     * Stores the first-launch flag under the caller's key; a boolean stored here must not be read
     * with a getter of another type.
     */
    public static void setFirstLauchExist(boolean firstLaunchExist, Context ctx, String key) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putBoolean(key, firstLaunchExist);
        Utility.logError("Set First Launch Exist", "" + firstLaunchExist);
        editor.apply();
    }

    /**
     * With no stored value this reads false, while clearApplication stores true under First Launch
     * Exist, so after a reset a caller using that key reads true.
     */
    public static boolean getFirstLaunchExist(String key, Context ctx) {
        boolean isFirstLaunchExist = PreferenceManager
                .getDefaultSharedPreferences(ctx).getBoolean(key,
                        false);
        Utility.logError("Get First Launch Exist", "" + isFirstLaunchExist);
        return isFirstLaunchExist;
    }


    /**
     * Stores the login code and logs it with empty text prepended, so a null code is logged as
     * null while the key is removed.
     */
    public static void setLoginCode(String loginCode, Context mContext, String keyRetriveLoginCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyRetriveLoginCode, loginCode);
        Utility.logError("SET LOGIN CODE",""+loginCode);
        editor.apply();
    }

    /**
     * Returns the stored login code, or empty text when the key is absent.
     */
    public static String getLoginCode(String mkeyGetLoginCode, Context ctx) {
        String loginCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(mkeyGetLoginCode,
                        "");
        Utility.logError("GET LOGIN CODE", "" + loginCode);
        return loginCode;
    }
    /**
     * Stores the family user id under keyFID and logs it before apply.
     */
    public static void setFamilyUserID(String stringF_UserID,
                                       Context ctx, String keyFID) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putString(keyFID,stringF_UserID);
        Utility.logError("SetFamilyUserID",stringF_UserID);
        editor.apply();
    }

    /**
     * The parameter named requireActivity accepts any Context; only its default preferences file
     * is read.
     */
    public static String getFamilyUserID(String keyFID,
                                         Context requireActivity) {
        String retriveFamilyUserId = PreferenceManager
                .getDefaultSharedPreferences(requireActivity).getString(keyFID,
                        "");
        Utility.logError("GetFamilyUserID",retriveFamilyUserId);
        return retriveFamilyUserId;

    }

    /**
     * Stores the parent id under a caller key; unlike setParentId, which always writes parent_id,
     * this one writes wherever the caller points.
     */
    public static void setCustLoginParentId(String custLogInParentId,
                                            Context mContext, String keyCu_LoginParentId) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyCu_LoginParentId, custLogInParentId);
        Utility.logError("SET_LOGIN_CUST_PARENT_ID",""+custLogInParentId);
        editor.apply();
    }

    /**
     * Returns the stored parent id or empty text, logging it with empty text prepended.
     */
    public static String getCustLoginParentId(String keyCu_LoginParentId, Context mContext) {

        String retrivedCustLogInParentId = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyCu_LoginParentId,
                        "");
        Utility.logError("GET_LOGIN_CUST_PARENT_ID", "" + retrivedCustLogInParentId);
        return retrivedCustLogInParentId;
    }

    /**
     * SET Login CLIENT CODE
     */

    public static void setCustLoginClientCode(String clientCode, Context mContext,
                                              String keyCu_LoginClientcode) {
        // Stores the client code under keyCu_LoginClientcode; setClientCode further down writes to
        // a caller key as well, so the two share a value only if given the same key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyCu_LoginClientcode, clientCode);
        Utility.logError("SET_LOGIN_CUST_CLIENT_CODE",""+clientCode);
        editor.apply();
    }

    /**
     * GET Login CLIENT CODE
     * @param keyGetC_LoginClientcode
     * @return
     */
    public static String getCustLoginClientCode(String keyGetC_LoginClientcode,Context mContext)
    {
        // Returns the client code or empty text and logs it first.
        String retrivedClientCode = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyGetC_LoginClientcode,
                        "");
        Utility.logError("GET_LOGIN_CUST_CLIENT_CODE", "" + retrivedClientCode);
        return retrivedClientCode;
    }

    /**
     * Uses the two-argument Utils.showLog form, as getRMcode does, alongside Utility.logError.
     */
    public static String getEditProfileMsg(String key, Context mContext) {
        String msg = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key, "");
        Utility.logError("GET PROFILE_MSG",msg);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"GETPROFILE_MSG-> "+msg);
        return msg;
    }

    /**
     * Stores the profile message and reports it to both loggers, then applies.
     */
    public static void setEditProfileMsg(String msg, Context mContext, String keyEditProfileMsg) {

        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyEditProfileMsg, msg);
        Utility.logError("SET PROFILE_MSG",msg);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"SETPROFILE_MSG-> "+msg);
        editor.apply();
    }




    /**
     * SET CLIENT UNIFIED MSG
     */

    public static void setClientUnifiedMsgStatus(String unifiedmsg, Context mContext, String keyUnifiedMsgStatus) {
        // Stores the status without any logging; a null status removes the key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyUnifiedMsgStatus, unifiedmsg);
        editor.apply();
    }

    /**
     * GET CLIENT UNIFIED MSG
     * @param keyUnifiedMsgStatus
     * @param mContext
     * @return
     */

    public static String getClientUnifiedMsgStatus(String keyUnifiedMsgStatus, Context mContext) {
        // Returns the stored status or empty text.
        String msg = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyUnifiedMsgStatus, "");
        return msg;
    }

    /**
     * SET CLIENT PROFILE MSG
     * @param keyProfileStatus
     */
    public static void setClientProfileMsg(String profilemsg, Context mContext, String keyProfileStatus) {
        // Same store-and-apply pattern with no logging; the profile message is kept only under the
        // caller's key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyProfileStatus, profilemsg);
        editor.apply();
    }
    /**
     * GET CLIENT PROFILE MSG
     * @param keyProfileStatus
     * @param mContext
     * @return
     */
    public static String getClientProfileMsg(String keyProfileStatus,Context mContext)
    {
        // Returns the profile message or empty text.
        String profileMsg = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyProfileStatus, "");
        return profileMsg;
    }

    /**
     * SET CLIENT OTHER PRODUCT PROFILE MSG
     */
    public static void setClientOtherProductProfileStatus(String profilemsg, Context mContext, String keyProfileStatus)
    {
        // Stores the other-product profile status; apart from its key, this behaves exactly like
        // setClientProfileMsg.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyProfileStatus, profilemsg);
        editor.apply();
    }

    /**
     * GET CLIENT OTHER PRODUCT PROFILE MSG
     * @param keyOtherProductProfileStatus
     * @param mContext
     * @return
     */
    public static String getClientOtherProductProfileStatus(String keyOtherProductProfileStatus,Context mContext){
        // Reads back the other-product status with an empty-string fallback.
        String profileMsg = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyOtherProductProfileStatus, "");
        return profileMsg;
    }

    /**
     * SET CLIENT PROFILE STATUS
     * @param status
     * @param mContext
     * @param keyProfileStatus
     */

    public static void setClientProfileStatus(String status ,Context mContext,String keyProfileStatus) {
        // Stores the profile status as a string under the caller's key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyProfileStatus, status);
        editor.apply();
    }

    /**
     * GET CLIENT PROFILE STATUS
     * @param keyProfileStatus
     * @param mContext
     * @return
     */
    public static  String  getClientProfileStatus(String keyProfileStatus,Context mContext)
    {
        // Returns the profile status or empty text, without logging.
        String profileStatus = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyProfileStatus, "");
        return profileStatus;
    }

    /**
     * SET CLIENT KYC STATUS
     * @param status
     * @param mContext
     * @param keyKYCStatus
     */
    public static void setClientKYCStatus(String status,Context mContext,String keyKYCStatus)
    {
        // Stores the KYC status string without logging.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyKYCStatus, status);
        editor.apply();
    }

    /**
     * GET CLIENT KYC STATUS
     * @param keyKYCStatus
     * @param mContext
     * @return
     */

    public static  String  getClientKYCStatus(String keyKYCStatus,Context mContext)
    {
        // Returns the KYC status or empty text.
        String kycStatus = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyKYCStatus, "");
        return kycStatus;
    }

    /**
     * set UMS ID
     **/
    public static void setUmsID(String umsID, Context mContext, String keyUMSID) {
        // Stores the UMS id and logs it; clearApplication separately blanks a fixed Ums_id key,
        // which matches this one only if callers pass that exact string.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyUMSID,umsID);
        Utility.logError("Client set Temp Ums Id",umsID);
        editor.apply();

    }


    /**
     * GET UMS ID
     **/
    public static String getUmsID(String keyUMSID, Context ctx) {
        // Returns the UMS id or empty text after logging it.
        String retriveUmsID = PreferenceManager
                .getDefaultSharedPreferences(ctx)
                .getString(keyUMSID,"");
        Utility.logError("Client GET Temp Ums Id",retriveUmsID);
        return retriveUmsID;

    }



    /**
     * The emailid argument is stored under keyTempUMSEmailId; a null argument removes that key.
     */
    public static void setClientTempUms(String emailid, Context mContext, String keyTempUMSEmailId) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyTempUMSEmailId, emailid);
        Utility.logError("Set EMAIL ID",emailid+"");
        editor.apply();

    }

    /**
     * Returns the stored value or empty text; the logged text always starts with empty text, so a
     * null-safe String reaches the logger.
     */
    public static String getClientTempUms(String keyTempUMSEmailId, Context mContext) {
        String emailID = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyTempUMSEmailId, "");
        Utility.logError("Get EMAIL ID",""+emailID);
        return emailID;
    }

    /**
     * CLIENT UMS_ID
     */

    public static void setClientUmsID(String client_UMSID, Context mContext, String keyClientUMSId) {
        // Stores the client UMS id; clearApplication blanks Client Ums Id, which matches only when
        // callers use that key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientUMSId, client_UMSID);
        Utility.logError("Client set Temp Ums Id",client_UMSID);
        editor.apply();
    }

    /**
     * GET CLIENT UMS_ID
     * @param keyClientUMSId
     * @param mContext
     * @return
     */
    public static String getClientUmsID(String keyClientUMSId, Context mContext) {
        // Returns the client UMS id or empty text.
        String retriveClientUMS_Id = PreferenceManager
                .getDefaultSharedPreferences(mContext)
                .getString(keyClientUMSId,
                        "");
        Utility.logError("Client GET Temp Ums Id",retriveClientUMS_Id);
        return retriveClientUMS_Id;
    }


    /**
     * @param emailid
     * @param mContext
     */
    public static void setClientEmail(String emailid, Context mContext, String keyEmailID) {
        // Stores the client email; clearApplication blanks the literal key CLEINT EMAIL, spelled
        // as it stands there.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyEmailID, emailid);
        Utility.logError("Set CLIENT EMAIL",""+emailid);
        editor.apply();

    }
    /**
     * get CLIENT Email
     */
    public static String getClientEmail(String keyEmailID, Context mContext) {
        // Returns the client email or empty text.
        String emailID = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyEmailID, "");
        Utility.logError("Get CLIENT EMAIL",""+emailID);
        return emailID;
    }
    /**
     * Behaves exactly like setClientEmail; the two differ only in the key each caller passes.
     */
    public static void setEmailID(String emailid, Context mContext, String keyEmailID) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyEmailID, emailid);
        Utility.logError("Set EMAIL ID",""+emailid);
        editor.apply();

    }
    /**
     * Same as getClientEmail apart from the log label.
     */
    public static String getEmailID(String keyEmailID, Context mContext) {
        String emailID = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyEmailID, "");
        Utility.logError("Get EMAIL ID",""+emailID);
        return emailID;
    }

    /**
     * Stores the mobile number as text, so leading zeros and a plus sign are kept unchanged.
     */
    public static void setMobileNo(String mobileNo, Context mContext, String keyMobileNo) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyMobileNo, mobileNo);
        Utility.logError("Set MOBILE NUMBER",""+mobileNo);
        editor.apply();
    }

    /**
     * Returns the mobile number or empty text.
     */
    public static String getMobileNo(String keyMobileNo, Context mContext) {
        String mobileNo = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyMobileNo, "");
        Utility.logError("Get  MOBILE NUMBER",""+mobileNo);
        return mobileNo;
    }

    /**
     * Stores the contact number string under the caller's key and logs it.
     */
    public static void setContactNumber(String contactNumber, Context mContext, String keyContactNumber) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyContactNumber, contactNumber);
        Utility.logError("Set CONTACT_US",""+contactNumber);
        editor.apply();
    }

    /**
     * Returns the contact number or empty text; the value is logged without empty text appended.
     */
    public static String getContactNumber(String keyContactNumber, Context mContext) {
        String contactNumber = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyContactNumber, "");
        Utility.logError("Get CONTACT_US",contactNumber);
        return contactNumber;
    }

    /**
     * Stores the app id string passed in; nothing here registers or validates it.
     */
    public static void setGcmAppId(String gcmAppId, Context mContext, String keyGcmAppId) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyGcmAppId, gcmAppId);
        Utility.logError("Set Gcm App Id",gcmAppId);
        editor.apply();
    }

    /**
     * Returns the stored app id or empty text.
     */
    public static String getGcmAppId(String keyGcmAppId, Context mContext) {
        String gcmAppId = PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(keyGcmAppId, "");
        Utility.logError("Get Gcm App Id",gcmAppId);
        return gcmAppId;
    }

    /**
     * SET CLIENT CREATED ID
     */

    public static void setClientCreatedID(String client_createdID, Context mContext, String keyClientCreatedId) {
        // Stores the created client id and logs it before apply.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientCreatedId, client_createdID);
        Utility.logError("SetClientCreatedId",client_createdID);
        editor.apply();
    }

    /**
     * GET CLIENT CREATED ID
     */
    public static String getClientCreatedID(String keyClientCreatedId, Context ctx) {
        // Returns the created client id or empty text.
        String retriveClientCreatedId = PreferenceManager
                .getDefaultSharedPreferences(ctx)
                .getString(keyClientCreatedId, "");
        Utility.logError("getClientCreatedId",retriveClientCreatedId);
        return retriveClientCreatedId;

    }

    /**
     * @param clientcode
     * @param mContext
     *
     */

    public static void setClientCode(String clientcode, Context mContext, String keyClientCode) {
        // Stores the client code and reports it to both loggers; clearApplication blanks the
        // literal key Client Code.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientCode,clientcode);
        Utility.logError("Client set Client Code",clientcode);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setClientCode-> "+clientcode, "", "");
        editor.apply();

    }

    /**
     * GET CLIENT CODE
     */
    public static String getClientcode(String keyClientCode, Context ctx) {
        // Returns the client code or empty text, reporting to both loggers.
        String retriveClientcode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyClientCode,"");
        Utility.logError("Client GET Client Code", retriveClientcode);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(), "getClientcode-> " + retriveClientcode, "", "");
        return retriveClientcode;

    }


    /**
     * SET UPDATE RECORD
     *
     * @param updateRecord
     * @param ctx
     * @param keyShouldUpdateRecord
     */
    public static void setUpdateRecord(boolean updateRecord, Context ctx, String keyShouldUpdateRecord) {
        // Writer for getUpdateRecord; the flag is stored with putBoolean, so that key must never
        // be read as a string.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putBoolean(keyShouldUpdateRecord, updateRecord);
        Utility.logError("Set Updated Record.",""+updateRecord);
        editor.apply();

    }


    /**
     * Uses the fixed key Que rather than a caller key, so there is exactly one stored queue id;
     * each call overwrites the last.
     */
    public static void setQueId(Context context, String queId) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Que",queId);
        editor.apply();

    }

    /**
     * Reads the fixed Que key with an empty fallback and no logging.
     */
    public static String getQueId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("Que","");
    }


    /**
     * Fixed key token, no logging; setting null removes the key, so getToken returns empty text.
     */
    public static void setToken(Context context, String tokenp) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("token",tokenp);
        editor.apply();

    }

    /**
     * Returns the stored token or empty text.
     */
    public static String getToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("token","");
    }

    /**
     * The fixed key contains a space and must match getRmSubBrokerID character for character, or
     * the two stop sharing the value.
     */
    public static void setRmSubBrokerID(String subBrokerId, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("get RM_SubBrokerId",subBrokerId);
        Utility.logError("get RM_SubBrokerId",subBrokerId);
        editor.apply();

    }

    /**
     * Reads the same fixed key and logs it under the same label.
     */
    public static String getRmSubBrokerID(Context context) {
        String subBrokerId = PreferenceManager.getDefaultSharedPreferences(context).getString("get RM_SubBrokerId","");
        Utility.logError("get RM_SubBrokerId",subBrokerId);
        return subBrokerId;
    }


    /**
     * Fixed key parent_id; the caller-keyed parent-id setters only share this value if given that
     * same string.
     */
    public static void setParentId(Context context, String parentId) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("parent_id",parentId);
        Utility.logError("Set PARENT ID",""+parentId);
        editor.apply();
    }

    /**
     * Returns the parent_id value or empty text.
     */
    public static String getParentId(Context context) {
        String parentId = PreferenceManager.getDefaultSharedPreferences(context).getString("parent_id","");
        Utility.logError("Set PARENT ID",""+parentId);
        return parentId;
    }

    /**
     * putInt unboxes the Integer, so a null argument throws NullPointerException and nothing is
     * written.
     */
    public static void settransSuccess(Context context,Integer transSuccess) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("trans",transSuccess);
        editor.apply();
    }
    /**
     * Falls back to -1, so callers can tell a never-stored result from a stored 0.
     */
    public static int gettransSuccess(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("trans",-1);
    }

    /**
     * Same boxed-Integer rule as settransSuccess: null throws during unboxing before the write.
     */
    public static void settransFail(Context context,Integer transFail) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("fail",transFail);
        editor.apply();
    }
    /**
     * -1 again marks the fixed fail key as never stored.
     */
    public static int gettransFail(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("fail",-1);
    }


    /**
     * Stores the name under keyName and logs it with empty text prepended.
     */
    public static void setRMName(String name, Context context, String keyName) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyName,name);
        Utility.logError("SET RM_NAME",""+name);
        editor.apply();
    }
    /**
     * The parameter called Name is used as the key, not as a name value.
     */
    public static String getRMName(String Name, Context context) {

        String rmName = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Name, "");
        Utility.logError("GET RM_NAME",""+rmName);
        return rmName;
    }
    /**
     * Stores the phone under keyRMPhone, logging it before apply.
     */
    public static void setRMPhone(String phone, Context context, String keyRMPhone) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyRMPhone,phone);
        Utility.logError("SET RM_PHONE",""+phone);
        editor.apply();
    }
    /**
     * Returns the phone or empty text.
     */
    public static String getRMPhone(String keyRMPhone, Context context) {

        String rmPhone = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(keyRMPhone, "");
        Utility.logError("GET RM_PHONE",rmPhone);
        return rmPhone;
    }
    /**
     * Stores the email under keyRMEmail and logs it.
     */
    public static void setRMEmail(String email, Context context, String keyRMEmail) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyRMEmail,email);
        Utility.logError("SET RM_EMAIL",""+email);
        editor.apply();
    }
    /**
     * Returns the email or empty text.
     */
    public static String getRMEmail(String keyRMEmail, Context context) {

        String rmEmail = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(keyRMEmail, "");
        Utility.logError("GET RM_EMAIL",rmEmail);
        return rmEmail;
    }

    /**
     * Writer for getRMcode; both use the two-argument showLog form, and they share the code only
     * when given the same key.
     */
    public static void setRMCode(String code, Context context, String keyRMCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyRMCode,code);
        Utility.logError("SET RM_Code",code);
        Utils.showLog(SharedPrefrenceDataMethods.class.getSimpleName(),"setRMCode-> "+code);
        editor.apply();
    }

    /**
     * SHARED PREFERENCES SUB BROKER PHONE
     */
    public static void setSubBrokerPhone(String phone, Context context, String keySubPhone) {
        // Stores the phone under keySubPhone; clearApplication blanks the literal key
        // SUB_BROKER_PHONE.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keySubPhone,phone);
        Utility.logError("Set SUB_BROKER_PHONE",""+phone);
        editor.apply();
    }

    /**
     * GET SUB BROKER PHONE
     */
    public static String getSubBrokerPhone(String keySubPhone, Context context) {

        String subPhone = PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(keySubPhone, "en");
        Utility.logError("Get SUB_BROKER_PHONE",subPhone);
        return subPhone;
    }
    /**
     * SHARED PREFERENCES SUB BROKER  EMAIL
     */
    public static void setSubBrokerEmail(String email, Context context, String keySubmaiL) {
        // Stores the email under keySubmaiL; clearApplication blanks the literal SUB_BROKER_EMAIL
        // key.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keySubmaiL,email);
        Utility.logError("Set SUB_BROKER_EMAIL",""+email);
        editor.apply();
    }

    /**
     * GET SUB BROKER  EMAIL
     */
    public static String getSubBrokerEmail(String keySubmaiL, Context context) {
        String subEamil = PreferenceManager
                .getDefaultSharedPreferences(context).getString(keySubmaiL, "en");
        Utility.logError("Get SUB_BROKER_EMAIL",subEamil);
        return subEamil;
    }

    /**
     * SHARED PREFERENCES SUB BROKER  ID
     */
    public static void setSubBrokerID(String subBrokerID, Context context, String keySubBrokerID) {
        // Stores the id under keySubBrokerID; clearApplication blanks SubBrokerId, so a caller
        // using that key loses this value on reset.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keySubBrokerID,subBrokerID);
        Utility.logError("Set SubBrokerId",subBrokerID);
        editor.apply();
    }

    /**
     * GET SUB BROKER ID
     */
    public static String getSubBrokerID(String key, Context context) {

        // Returns the stored id or empty text after logging it.
        String subBrokerID = PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(key, "");
        Utility.logError("get SubBrokerId",subBrokerID);
        return subBrokerID;
    }

    /**
     * SHARED PREFERENCES SUB BROKER JOINING DATE
     */
    public static void setSubBrokerJoiningDate(String joinindate, Context context, String keyJoiningDate) {
        // Stores the date text exactly as given; clearApplication blanks SUBBROKER _JOINING_DATE,
        // including its space.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyJoiningDate,joinindate);
        Utility.logError("Set SUBBROKER _JOINING_DATE",""+joinindate);
        editor.apply();
    }

    /**
     * GET SUB BROKER JOINING DATE
     */
    public static String getSubBrokerJoininDate(String keyJoiningDate, Context context) {

        // Returns the joining date string or empty text.
        String subJoiningDate = PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(keyJoiningDate, "");
        Utility.logError("Get SUBBROKER _JOINING_DATE",""+subJoiningDate);
        return subJoiningDate;
    }

    /**
     * SHARED PREFERENCES SUB BROKER NAME
     */
    public static void setSubBrokerName(String name, Context context, String keyJoiningDate) {
        // The third parameter, named keyJoiningDate, is simply the key the name is stored under.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(keyJoiningDate,name);
        Utility.logError("Set SUBBROKER NAME",""+name);
        editor.apply();
    }

    /**
     * GET SUB BROKER NAME
     */
    public static String getSubBrokerName(String keyJoiningDate, Context context) {

        // Returns the name or empty text; the local named subJoiningDate holds the name.
        String subJoiningDate = PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(keyJoiningDate, "");
        Utility.logError("Get SUBBROKER NAME",""+subJoiningDate);
        return subJoiningDate;
    }

    /**
     * The parameter keyShouldUpdateRecord is used only as the key for the master-broker flag.
     */
    public static void setSubBroker_isMasterBroker(boolean isMasterBroker, Context context, String keyShouldUpdateRecord) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putBoolean(keyShouldUpdateRecord, isMasterBroker);
        Utility.logError("isMasterBroker",""+isMasterBroker);
        editor.apply();

    }

    /**
     * Falls back to false, so a missing flag reads as not a master broker.
     */
    public static boolean getSubBroker_isMasterBroker(String keyIsMasterBroker, Context context) {
        boolean updateRecord = PreferenceManager
                .getDefaultSharedPreferences(context).getBoolean(keyIsMasterBroker,
                        false);
        Utility.logError("isMasterBroker",""+updateRecord);
        return updateRecord;
    }



    /**
     *@param clientName
     * @param mContext
     *
     */

    public static void setClientName(String clientName, Context mContext, String keyClientName) {
        // Stores the client name; clearApplication blanks the literal key CLEINT NAME, spelled as
        // it stands there.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientName,clientName);
        Utility.logError("Set CLIENT NAME",""+clientName);
        editor.apply();
    }

    /**
     * GET CLIENT NAME
     */
    public static String getClientName(String keyClientName,Context ctx) {
        // Returns the client name or empty text.
        String retriveClientName = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyClientName, "");
        Utility.logError("Get CLIENT NAME",""+retriveClientName);
        return retriveClientName;


    }

    /**
     * @param clientPhone
     * @param mContext
     *
     */
    public static void setClientPhoneNo(String clientPhone, Context mContext, String keyClientPhone) {
        // Stores the phone number under keyClientPhone; clearApplication blanks CLIENT PHONE.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientPhone,clientPhone);
        Utility.logError("Set CLIENT PHONE",""+clientPhone);
        editor.apply();
    }

    /**
     * GET CLIENT PHONE
     *
     */
    public static String getClientPhoneNo(String keyClientPhone,Context ctx)
    {
        // The local named retriveCustomerCode holds the phone number read from the caller's key.
        String retriveCustomerCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(
                        keyClientPhone,"");
        Utility.logError("Get CLIENT PHONE",""+retriveCustomerCode);
        return retriveCustomerCode;
    }

    /**
     * Stores the code under keyClientSubBrokerCode and logs it with empty text prepended.
     */
    public static void setClientSubbroakerCode(String clientSubbrokercode, Context mContext, String keyClientSubBrokerCode) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyClientSubBrokerCode,clientSubbrokercode);
        Utility.logError("Set SUBBROKER CODE",""+clientSubbrokercode);
        editor.apply();
    }

    /**
     * Returns the stored code or empty text.
     */
    public static String getClientSubbroakerCode(String keyClientSubBrokerCode, Context ctx) {
        String returnCode = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keyClientSubBrokerCode, "");
        Utility.logError("Get SUBBROKER CODE",""+returnCode);
        return returnCode;
    }

    /**
     * get CUST LANGUAGE
     *
     */
    public static String getLanguage(String keylanguage, Context ctx) {
        // Falls back to en, the same value clearApplication writes under LANGUAGE, so a new or
        // reset session reads en.
        String language_flag = PreferenceManager
                .getDefaultSharedPreferences(ctx).getString(keylanguage, "en");
        Utility.logError("Get LANGUAGE",language_flag);
        return language_flag;
    }

    /**
     * set CUST LANGUAGE
     */
    public static void setLanguage(String language_flag,Context ctx, String keyLanguage_flag) {
        // Stores the language flag as text; no check limits it to known language codes.
        SharedPreferences.Editor editorToShow = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editorToShow.putString(keyLanguage_flag, language_flag);
        Utility.logError("Set LANGUAGE",""+language_flag);
        editorToShow.apply();


    }


    /**
     *get ISIN
     */
    public static String getISIN(String keyISIN, Context ctx) {
        // Returns the stored ISIN or empty text, logging it.
        String isin = PreferenceManager.getDefaultSharedPreferences(ctx).getString(keyISIN,"");
        Utility.logError("Get ISIN",isin);
        return  isin;
    }
    /**
     * set ISIN
     */
    public static void setISIN(String isin, Context mContext, String keyISIN) {
        // Stores the ISIN; sharing a key with setReferral_ISIN would make both read the same
        // value.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString(keyISIN,isin);
        Utility.logError("Get ISIN",isin);
        editor.apply();

    }
    /*
     * set string to preferences
     */
    public static void setStringToSP(Context context, String key, String value)
    {

        // Writes to a separately named private file, not the default preferences, so values stored
        // here are visible only through getStringFromSP and never through the key-taking getters
        // above.
        try
        {
            // The file name must match the one in getStringFromSP exactly, or the two stop sharing
            // data.
            SharedPreferences Preferences =   context.getSharedPreferences("RALVODEX_SHAREDPREF", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = Preferences.edit();
            prefsEditor.putString(key, value);
            // commit writes synchronously and returns a success flag that is not checked; any
            // exception is printed instead of reaching the caller.
            prefsEditor.commit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * get String from share preferences using key
     * @return String
     */
    public static String getStringFromSP(Context context, String key)
    {
        // Falls back to null, unlike every other getter in this class, so callers must null-check.
        // There is no try block, so a ClassCastException for a non-string value reaches the
        // caller.
        SharedPreferences Preferences =  context.getSharedPreferences("RALVODEX_SHAREDPREF", Context.MODE_PRIVATE);
        String savedCartItems = Preferences.getString(key, null);
        return  savedCartItems;
    }
    /**
     * set CLIENT MANDATE
     *
     */
    public static void setClientMandate(String flag,Context ctx, String keyDailyTransaction) {
        // Stores the flag string under the caller's key and logs it before apply.
        SharedPreferences.Editor editorToShow = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editorToShow.putString(keyDailyTransaction, flag);
        Utility.logError("Set DAILY_TRANSACTION",""+flag);
        editorToShow.apply();



    }

    /**
     * get CLIENT MANDATE
     * @param key
     * @param ctx
     * @return
     */
    public static String getClientMandate(String key,Context ctx) {
        String retrivedFlag = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString(key, "en");

        Utility.logError("Get DAILY_TRANSACTION",retrivedFlag);
        return retrivedFlag;
    }

    /**
     * set   FLAG_DailyTransactions
     * @param key
     * @param ctx
     */
    public static void setDailyTransaction(String flag,Context ctx, String key) {
        // Same store-log-apply pattern as setClientMandate, under a different caller key.
        SharedPreferences.Editor editorToShow = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editorToShow.putString(key, flag);
        Utility.logError("Set DAILY_TRANSACTION",""+flag);
        editorToShow.apply();

    }

    /**
     * get   FLAG_DailyTransactions
     * @param key
     * @param ctx
     * @return
     */
    public static String getDailyTransaction(String key,Context ctx) {
        String retrivedFlag = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString(key, "en");

        Utility.logError("Get DAILY_TRANSACTION",retrivedFlag);
        return retrivedFlag;
    }

    /*
     * CreateClient class
     */

    public static void setCreateClientName(String clientName, Context mContext) {
        // Writes the fixed key name, while getCreateClientName reads whatever key is passed, so
        // the pair only meets when the caller passes name.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString("name", clientName);
        editor.apply();
    }

    /**
     * Returns the value under the given key or empty text, with no logging.
     */
    public static String getCreateClientName(String key, Context mContext) {
        String retrived_name = PreferenceManager
                .getDefaultSharedPreferences(mContext)
                .getString(key, "");
        return retrived_name;
    }

    /**
     * Writes the fixed key phone; getCreateClientPhone reads the caller's key, so it must be given
     * phone to see this value.
     */
    public static void setCreateClientPhone(String clientPhone, Context mContext) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        editor.putString("phone", clientPhone);
        editor.apply();
    }

    /**
     * Returns the value under the given key or empty text.
     */
    public static String getCreateClientPhone(String key, Context mContext) {
        String retrived_name = PreferenceManager
                .getDefaultSharedPreferences(mContext)
                .getString(key, "");
        return retrived_name;
    }

    /**
     * get product name
     */
    public static String getProductName(String productNameKey, Context context) {
        // getString with an empty fallback never returns null here, so calling toString on the
        // result cannot fail for a missing key.
        String productNameVal = PreferenceManager.getDefaultSharedPreferences(context).getString(productNameKey,"");
        Utility.logError("Product NAME", productNameVal.toString());
        return  productNameVal;
    }

    /**
     * A null name throws NullPointerException at toString after putString but before apply, so the
     * edit is discarded and nothing is stored.
     */
    public static void setProductName(String productNameVal, Context context, String productNameKey) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(productNameKey,productNameVal);
        Utility.logError("Product NAME", productNameVal.toString());
        editor.apply();
    }

    /**
     * The int is boxed into an Integer, so toString is always valid; an absent key returns 0.
     */
    public static Integer getProductID(String ProductID, Context context) {
        Integer productID = PreferenceManager.getDefaultSharedPreferences(context).getInt(ProductID,0);
        Utility.logError("Product ID", productID.toString());
        return  productID;
    }

    /**
     * A null productID throws NullPointerException when putInt unboxes it, before any write or
     * log.
     */
    public static void setProductID(Integer productID, Context context, String ProductID) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putInt(ProductID,productID);
        Utility.logError("Product ID", productID.toString());
        editor.apply();
    }

    /**
     * set bit value
     */
    public static void setQueAllowed(boolean bitValue, Context ctx, String bitKey) {
        // Stores the flag with putBoolean under bitKey and logs it before apply.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putBoolean(bitKey, bitValue);
        Utility.logError("Set Flag", bitValue + "");
        editor.apply();

    }

    /**
     * get bit value
     */
    public static boolean getQueAllowed(String key,Context ctx) {
        // Falls back to false for an absent key.
        boolean retrivedBit = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean(key, false);

        Utility.logError("Set Flag", retrivedBit + "");
        return retrivedBit;
    }

    /**
     * set bit value
     */
    public static void setTwoFactorAuth(boolean bitValue, Context ctx, String bitKey) {
        // Same pattern as setQueAllowed; only the caller's key keeps the two flags apart.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(ctx).edit();
        editor.putBoolean(bitKey, bitValue);
        Utility.logError("Set Flag", bitValue + "");
        editor.apply();

    }

    /**
     * get bit value
     */
    public static boolean getTwoFactorAuth(String key,Context ctx) {
        // Returns false when the key was never set.
        boolean retrivedBit = PreferenceManager.getDefaultSharedPreferences(ctx)
                .getBoolean(key, false);

        Utility.logError("Set Flag", retrivedBit + "");
        return retrivedBit;
    }

    /**
     * get partial fill Value
     * @param context
     * @return
     */
    public static boolean getPartiallyFiled(Context context) {
        // Uses the fixed key Is_Partially_Filled, so there is one partially-filled flag per app,
        // defaulting to false.
        boolean isPartRetrived = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Is_Partially_Filled",false);
        Utility.logError("Is_PartiallyFilled", isPartRetrived + "");
        return isPartRetrived;
    }

    /**
     * set partial fill Value
     * @param context
     * @param isPartiallyFilled
     */
    public static void setPartiallyFiled(Context context,boolean isPartiallyFilled) {
        // Overwrites the single fixed flag and logs the new value.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("Is_Partially_Filled",isPartiallyFilled);
        Utility.logError("Is_PartiallyFilled", isPartiallyFilled + "");
        editor.apply();
    }


    /**
     * GET ARN Number
     * @param key
     * @param context
     * @return
     */
    public static String getARNNumber(String key, Context context) {
        // Returns empty text when no ARN is stored; setARNumber, spelled as it stands, is the
        // writer.
        String arnNumber = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        Utility.logError("Get ARN Number.", ""+arnNumber);
        return arnNumber;
    }

    /**
     * Set ARN Number
     * @param arnNumber
     * @param context
     * @param key
     */
    public static void setARNumber(String arnNumber, Context context, String key) {
        // Stores under the caller's key; clearApplication blanks the literal key ARNN Number.,
        // which matches only if callers use that exact text.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(key,arnNumber);
        Utility.logError("Set ARN Number.",""+arnNumber);
        editor.apply();
    }

    /**
     * Set ARN Expired Flag
     * @param flag
     * @param context
     * @param key
     */
    public static void setARNExpiredFlag(boolean flag, Context context, String key) {
        // Stores the flag without logging.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key,flag);
        editor.apply();
    }

    /**
     * get ARN Expired Flag
     * @param key
     * @param context
     * @return
     */
    public static boolean getARNExpiredFlag(String key, Context context) {
        // Falls back to false, so an absent key reads as not expired.
        boolean flag = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
        return flag;
    }





    /**
     * The only method here that checks for a null context: with null it returns without writing
     * anything, while every other method passes the context straight to PreferenceManager.
     */
    public static void setLoginExist(boolean b, Context context,String key) {
        if(context!=null){
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(context).edit();
            editor.putBoolean(key, b);
            Utility.logError("Set Login Exist",""+b);
            editor.apply();
        }

    }



    /*
     * EUIN NUMBER
     */

    public static String getEUINumber(String key, Context context) {
        // Returns the EUIN or empty text; clearApplication blanks the literal key EUIN Number.,
        // including its trailing dot.
        String euinNumber = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        Utility.logError("Get EUIN Number.", ""+euinNumber);
        return euinNumber;
    }

    /**
     * Set EUIN Number
     * @param euinNumber
     * @param context
     * @param key
     */
    public static void setEUINumber(String euinNumber, Context context, String key) {
        // Stores the EUIN under the caller's key and logs it with empty text prepended before
        // apply.
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        editor.putString(key,euinNumber);
        Utility.logError("Set EUIN Number.",""+euinNumber);
        editor.apply();
    }
}
