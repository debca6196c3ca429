/*
 * Groups a content-detail result as private string fields and a list of ContentList entries from
 * this package. It declares no constructors or methods, so its fields can be reached only through
 * reflection.
 */
package com.ralvodex.production.model.getContentDetail;

import java.util.ArrayList;

public class ContentDetailModel {

    private String str_status;
    private String str_status_code;
    private String str_message;
    private ArrayList<ContentList> contentListArray;
    private String str_Response;
    private String str_ContentList;
    private String str_PathInfo;
    private String str_ContentType;

    private String str_PathInfo_ContentPath;
    private String str_PathInfo_ContentThumbnailPath;
    private String str_PathInfo_ContentSignaturePath;
}
