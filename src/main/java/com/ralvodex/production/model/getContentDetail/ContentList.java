/*
 * Holds one content entry as private string fields with no methods, so values can be set or read
 * only through reflection.
 */
package com.ralvodex.production.model.getContentDetail;

public class ContentList {
    /**
     * The row number is kept as a String here, unlike the Integer rowNum of the reponse package's
     * ContentList.
     */
    private String str_RowNum;
    private String str_ContentId;
    private String str_Title;
    private String str_Description;
    private String str_Category;
    private String str_Role;
    private String str_FileType;
    private String str_FilePath;
    private String str_CreatedBy;
    private String str_CreatedOn;
    private String str_ModifiedBy;
    private String str_ModifiedOn;
    private String str_ThumbnailPath;
    private String str_Language;
    private String str_Status;
    private String str_ExpiryDate ;
    private String str_Media;
    private String str_Snippet ;
    private String str_SearchKeyword;

    /**
     * These three path fields repeat the ones in ContentDetailModel, so each entry can carry its
     * own paths.
     */
    private String str_PathInfo_ContentPath;
    private String str_PathInfo_ContentThumbnailPath;
    private String str_PathInfo_ContentSignaturePath;
}
