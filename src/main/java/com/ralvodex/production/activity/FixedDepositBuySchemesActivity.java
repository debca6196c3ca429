/*
 * Shows the schemes passed in the "list" extra as editable rows through FDBuyInvestmentAdapter,
 * and on Continue checks each row's amount against that scheme's limits. When a row's document
 * icon is tapped, the adapter calls onDocUpload, which remembers that row and icon in
 * pendingScheme and pendingIcon and opens a system file picker. onActivityResult then stores the
 * picked file's display name and content Uri in the matching proof fields of that row and swaps
 * the icon for a tick. A second tap before a result arrives replaces the pending pair, and the
 * pair is cleared after each handled pick.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FDBuyInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.DocUploadListener;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Basket of other-product schemes (fixed deposits, P2P, NPS, bonds, capital-gain bonds) chosen on
 * the buy dashboard, FDBuildWealthActivity, the investment category screen or a goal. Each row
 * (FDBuyInvestmentAdapter, laid out by the product category) takes the amount, frequency, tenure
 * and the documents the scheme asks for; Continue checks every row.
 */
public class FixedDepositBuySchemesActivity extends BaseActivity implements DocUploadListener {

    private static final String TAG = FixedDepositBuySchemesActivity.class.getSimpleName();
    /**
     * Request code that lets onActivityResult pick out the document picker's result from any other
     * result.
     */
    private static final int SELECT_DOCUMENT = 301;

    public LinearLayout layout_back;
    public CardView card_lyt_continue;
    private TextView txt_module_name;
    private RecyclerView rv_fd_schemes;
    private FDBuyInvestmentAdapter fdBuyInvestmentAdapter;
    /**
     * The same list object is handed to the adapter, so it is filled in onCreate before the
     * adapter is built.
     */
    private final ArrayList<FD_Scheme> schemeList = new ArrayList<>();

    /**
     * The row and document waiting for the picked file.
     */
    private FD_Scheme pendingScheme;
    /**
     * Set together with pendingScheme in onDocUpload and cleared with it once a pick has been
     * handled.
     */
    private ImageView pendingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd_buy_schemes);
        setStatusBarColor(R.color.color_790023);

        Intent intent = getIntent();
        // A missing "list" extra leaves the basket empty, and validateSchemes then reports an
        // internal error.
        ArrayList<FD_Scheme> list = intent.getParcelableArrayListExtra("list");
        if (list != null)
            schemeList.addAll(list);
        // The row layout follows the category; FDBuildWealthActivity has stored it already.
        if (intent.hasExtra("Category Id"))
            SchemeListManager.setCategoryId(intent.getIntExtra("Category Id", SchemeListManager.getCategoryId()));
        String productName = intent.getStringExtra("Product NAME");

        txt_module_name = findViewById(R.id.txt_module_name);
        // A null or empty product name falls back to the generic title.
        txt_module_name.setText(!TextUtils.isEmpty(productName) ? productName : getString(R.string.buy_investments));
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(v -> finish());
        card_lyt_continue = findViewById(R.id.card_lyt_continue);
        card_lyt_continue.setOnClickListener(v -> validateSchemes());

        // The adapter gets 2 when the stored language is "hi" in any case, and 1 for any other
        // language.
        int language = SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("hi") ? 2 : 1;
        String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", this);
        rv_fd_schemes = findViewById(R.id.rv_fd_schemes);
        rv_fd_schemes.setLayoutManager(new LinearLayoutManager(this));
        rv_fd_schemes.setItemAnimator(new DefaultItemAnimator());
        // The activity passes itself as the DocUploadListener, so document taps on rows come back
        // to onDocUpload.
        fdBuyInvestmentAdapter = new FDBuyInvestmentAdapter(this, schemeList, true, getSupportFragmentManager(), clientCode, this, language);
        rv_fd_schemes.setAdapter(fdBuyInvestmentAdapter);
    }

    /**
     * A document icon of a row was tapped: the user picks the file (image or PDF).
     */
    @Override
    public void onDocUpload(String fileName, FD_Scheme item, ImageView ivUpload, int pos, List<FD_Scheme> selectedScheme) {
        pendingScheme = item;
        pendingIcon = ivUpload;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to images and PDFs,
        // and CATEGORY_OPENABLE asks for Uris that can be opened and queried for OpenableColumns.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_DOCUMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes, empty results and results with no pending row are
        // all ignored.
        if (requestCode != SELECT_DOCUMENT || resultCode != RESULT_OK || data == null || data.getData() == null
                || pendingScheme == null || pendingIcon == null)
            return;
        Uri uri = data.getData();
        // A picker's content Uri ends in the provider's id; the file's own name is its display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                name = cursor.getString(0);
        }
        // The icon tells which document was picked: identity, address or cheque proof. The Uri is
        // kept so the upload can read the file through the content resolver.
        int iconId = pendingIcon.getId();
        // The general icon ids and their _p2p counterparts write the same fields, so either row
        // layout fills the same document slot.
        if (iconId == R.id.img_identity_proof || iconId == R.id.img_identity_proof_p2p) {
            pendingScheme.setPANDocName(name);
            pendingScheme.setIdentityProof(uri.toString());
            pendingScheme.setUploadIdentityProof(2);
        } else if (iconId == R.id.img_address_proof || iconId == R.id.img_address_proof_p2p) {
            pendingScheme.setDocAadhaarame(name);
            pendingScheme.setAddressProof(uri.toString());
            pendingScheme.setUploadAddressProof(2);
        } else if (iconId == R.id.img_cheque_proof || iconId == R.id.img_cheque_proof_p2p) {
            pendingScheme.setDocChequeName(name);
            pendingScheme.setChequeProof(uri.toString());
            pendingScheme.setUploadchequeProof(2);
        }
        pendingIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.kyc_correct));
        // With the pair cleared, a late or repeated result stops at the guard above.
        pendingScheme = null;
        pendingIcon = null;
    }

    /**
     * Every scheme needs an amount within its minimum and maximum.
     */
    private boolean validateSchemes() {
        if (schemeList.isEmpty()) {
            Utility.showDialogValidation(this, getString(R.string.error_internal));
            return false;
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
        // Iterates the adapter's list, which holds the amounts the rows took.
        for (FD_Scheme scheme : fdBuyInvestmentAdapter.getSchemeDetailsList()) {
            String amount = scheme.getAmount();
            if (TextUtils.isEmpty(amount)) {
                Utility.showDialogValidation(this, "Please enter amount for " + scheme.getSchemeBaseName());
                return false;
            }
            double value;
            try {
                // Amounts must be plain numbers: "1,000" throws here and shows the enter-amount
                // message, the same message as an empty field.
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Utility.showDialogValidation(this, "Please enter amount for " + scheme.getSchemeBaseName());
                return false;
            }
            // A null minimum skips this check; for example, with a minimum of 10000 an amount of
            // "5000" stops here.
            if (scheme.getOtherProductMINAmount() != null && value < scheme.getOtherProductMINAmount()) {
                Utility.showDialogValidation(this, "Minimum purchase price for " + scheme.getSchemeBaseName() + " is Rs. " + numberFormat.format(new BigDecimal(scheme.getOtherProductMINAmount())));
                return false;
            }
            // A null or zero maximum means no upper bound, so with a maximum of 0 any amount above
            // the minimum passes.
            if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() != 0 && value > scheme.getOtherProductMAXAmount()) {
                Utility.showDialogValidation(this, "Maximum purchase price for " + scheme.getSchemeBaseName() + " is Rs. " + numberFormat.format(new BigDecimal(scheme.getOtherProductMAXAmount())));
                return false;
            }
        }
        // Reached only after every row has passed all the checks above.
        return true;
    }
}
