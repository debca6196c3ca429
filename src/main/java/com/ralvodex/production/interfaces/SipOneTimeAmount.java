/*
 * Callback that hands an EditText and an ImageView to the error method.
 */
package com.ralvodex.production.interfaces;

import android.widget.EditText;
import android.widget.ImageView;

public interface SipOneTimeAmount {
    void error(EditText editText, ImageView imageView);

}
