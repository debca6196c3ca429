/*
 * Passes a position, a text value and the chosen File for an upload.
 */
package com.ralvodex.production.interfaces;

import java.io.File;

public interface CreateReferrer_FiveData_Documents {
    public void dataFive_DocumentsUpload(int position, String data, File file);
}
