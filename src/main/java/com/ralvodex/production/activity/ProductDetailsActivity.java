/*
 * Fetches a product category's title and description from the server and shows them on screen.
 * onCreate binds the views, normalizes the AMCCode extra, builds a JSON request from the Intent
 * extras and posts it through ApiClient with tag 10046 and this activity as the callback.
 * onResponse sends tag-10046 results to GetProductDetailsResponse, which parses the nested JSON
 * and fills the two text views from the first title entry. The progress dialog shown before the
 * request is hidden on the error, failure and parse paths, and on a parsed response whatever its
 * status.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailsActivity extends BaseActivity implements ApiCallback {

    CustomRobotoRegularTextView btn_ok;
    TextView tv_product_title, tv_product_description;
    LinearLayout layout_back;
    /**
     * Always holds a non-null string. It is "" when the extra is missing, empty, or the literal
     * text "null".
     */
    String Amccode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_details);


        tv_product_title = findViewById(R.id.tv_product_title);
        tv_product_description = findViewById(R.id.tv_product_description);
        btn_ok = findViewById(R.id.btn_ok);
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(v->{
            finish();
        });
        // For example, an AMCCode extra of "null" becomes "", so the request sends an empty code
        // instead of that text.
        if (getIntent().getStringExtra("AMCCode") != null && !getIntent().getStringExtra("AMCCode").equals("") && !getIntent().getStringExtra("AMCCode").equalsIgnoreCase("null")) {
            Amccode = getIntent().getStringExtra("AMCCode");
        } else {
            Amccode = "";
        }
        // Without a network no request is made and no dialog is shown, so the views keep their
        // layout text.
        if (getIntent() != null && Common.isNetworkAvailable(this)) {
            try {
                JSONObject jsonObject = new JSONObject();
                // If productId or language is missing, getStringExtra returns null, and
                // JSONObject.put with a null value leaves that key out of the request.
                jsonObject.put("ProductCategoryId", getIntent().getStringExtra("productId"));
                jsonObject.put("LanguageId",getIntent().getStringExtra("language"));
                jsonObject.put("ClientCode", "");
                jsonObject.put("device", "");
                jsonObject.put("AMCCode", Amccode);
                jsonObject.put("SebiCategoryId", "");
                jsonObject.put("SebiSubCategoryId", "");
                jsonObject.put("DefaultProductId", "");

                Utils.showLog("ProductDetailsActivity", "jsonObject-> " + jsonObject);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // The dialog is shown just before the call so that the callbacks can hide it. If
                // building the request throws, the catch hides it instead.
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getSchemeDataFromProduct(requestBody), this, 10046, this);
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        }

        btn_ok.setOnClickListener(v -> finish());
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int tag, Activity activity) {
        // Only results delivered for this activity and tag 10046 are parsed; a result for another
        // activity just hides the dialog.
        if (activity == mActivity) {
            if (tag == 10046) {
                GetProductDetailsResponse(response);
            }
        }else{
            hideProgressDialog();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int tag, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int tag, Activity activity) {
        hideProgressDialog();
    }

    private void GetProductDetailsResponse(Response<ResponseBody> response) {
        try {
            // The body is read once as a string. Calling getString and then new JSONObject works
            // whether "response" and "ObjectResponse" hold nested objects or JSON-encoded strings.
            String headerString = response.body().string();
            JSONObject jsonObject = new JSONObject(headerString);
            String ObjectString = jsonObject.getString("response");
            JSONObject responseStatus = new JSONObject(ObjectString);
            int status = responseStatus.getInt("status_code");
            // On any status other than 200 the views are left unchanged, but the dialog is still
            // hidden below.
            if (status == 200) {
                String ObjectResult = jsonObject.getString("ObjectResponse");
                JSONObject objectResponse = new JSONObject(ObjectResult);
                String TitleResponse = objectResponse.getString("TitleResponse");
                JSONArray jsonArray = new JSONArray(TitleResponse);
                // Only the first title entry is shown, and an empty array leaves the views as they
                // are.
                if (jsonArray.length() > 0) {
                    JSONObject firstTitle = jsonArray.getJSONObject(0);
                    String Title = firstTitle.getString("Title");
                    String TitleDescription = firstTitle.getString("TitleDescription");
                    tv_product_title.setText(Title);
                    // The description is rendered as HTML, so tags in the server text become
                    // formatting.
                    tv_product_description.setText(Html.fromHtml(TitleDescription));
                }
            }
            hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }
}
