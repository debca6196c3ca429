/*
 * Plain holder of optional dialog and button texts with no behaviour; callers fill the public
 * fields they want to change and hand over the whole object, which is why it must stay
 * serializable.
 */
package com.ralvodex.production.util.file_picker;

import java.io.Serializable;

/**
 * Texts of the file chooser, passed to FileChooserActivity as the "input_labels" extra. A null
 * text keeps the chooser's own.
 */
public class FileChooserLabels implements Serializable {

    /**
     * Fixed at 1 so that a serialized instance keeps the same identity while the set of fields
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    public String labelAddButton;
    public String labelSelectButton;
    public String messageConfirmSelection;
    public String messageConfirmCreation;
    public String labelConfirmYesButton;
    public String labelConfirmNoButton;
    public String createFileDialogTitle;
    public String createFileDialogMessage;
    public String createFileDialogAcceptButton;
    public String createFileDialogCancelButton;
}
