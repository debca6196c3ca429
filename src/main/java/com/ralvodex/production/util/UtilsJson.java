package com.ralvodex.production.util;

/**
 * Holders for values read from the last JSON reply a screen parsed by hand: the raw "response"
 * block, its status code and status, and the content path and file name of a personalised
 * content item. They are shared and overwritten by every such parse, so a value is only good
 * until the next reply. They start empty, so comparing them before any reply is safe.
 */
public class UtilsJson {

    public static String strJson_Response = "";
    public static String strJson_Res_status_code = "";
    public static String strJson_Res_status = "";

    public static String strJson_PathInfo_ContentPath = "";
    public static String strJson_PathInfo_ContentThumbnailPath = "";
    public static String strJson_PathInfo_ContentSignaturePath = "";
    public static String strJson_FileName = "";
}
