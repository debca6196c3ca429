/*
 * Callback carrying a file name, its FD_Scheme, the upload ImageView, the item position and the
 * full selected scheme list.
 */
package com.ralvodex.production.interfaces;

import android.widget.ImageView;

import com.ralvodex.production.model.FD_Scheme;

import java.util.List;

public interface DocUploadListener {
    void onDocUpload(String fileName, FD_Scheme item, ImageView ivUpload, int pos, List<FD_Scheme> selectedScheme);

}
