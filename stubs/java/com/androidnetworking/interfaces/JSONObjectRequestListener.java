// Replacement for Fast Android Networking's JSONObjectRequestListener: the listener for a JSON-
// object response. Called on the Android main thread.
package com.androidnetworking.interfaces;

import org.json.JSONObject;
import com.androidnetworking.error.ANError;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
