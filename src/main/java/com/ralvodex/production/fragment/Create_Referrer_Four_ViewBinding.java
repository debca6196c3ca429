/*
 * Binds thirty-seven views from a form layout onto a Create_Referrer_Four instance and routes
 * clicks on four date fields to methods of that instance. The constructor resolves each id under
 * source and assigns the typed view to the target's field. For the passing and expiry certificate
 * dates, edt_create_referrer_nom_dob and the business starting date, it also keeps the raw view
 * and installs a debounced listener that calls the matching target method. unbind may be called
 * once; it nulls every field and then detaches those four listeners.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;

public class Create_Referrer_Four_ViewBinding implements Unbinder {
    private Create_Referrer_Four target;

    /**
     * The four clickable views are held here instead of being read back from the target, because
     * unbind nulls the target's fields first and still needs these references to remove the
     * listeners.
     */
    private View passingAmfiCertDateView;
    private View expiryAmfiCertDateView;
    private View nomDobView;
    private View businessStartingDateView;

    /**
     * target is final so the anonymous listeners can capture it; each listener therefore holds the
     * target for as long as it stays attached to its view. All lookups are required, so a missing
     * id or a view of another class throws IllegalStateException carrying the quoted description,
     * and the throw leaves the fields assigned so far in place and installs no listener beyond
     * that point.
     */
    public Create_Referrer_Four_ViewBinding(final Create_Referrer_Four target, View source) {
        this.target = target;

        View view;
        target.edt_create_referrer_arn = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_arn, "field 'edt_create_referrer_arn'", EditText.class);
        target.edt_create_referrer_euin = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_euin, "field 'edt_create_referrer_euin'", EditText.class);
        target.til_create_referrer_nom_name = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_nom_name, "field 'til_create_referrer_nom_name'", TextInputLayout.class);
        target.edt_create_referrer_nom_name = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_nom_name, "field 'edt_create_referrer_nom_name'", EditText.class);
        // The description names both the field and the method, so a lookup failure points at both
        // uses of the id; the view is fetched untyped first and then cast, so the one object
        // serves as both field value and listener host.
        view = Utils.findRequiredView(source, R.id.edt_passing_amfi_cert_date, "field 'edt_passing_amfi_cert_date' and method 'emfi_PassDate_Set'");
        target.edt_passing_amfi_cert_date = Utils.castView(view, R.id.edt_passing_amfi_cert_date, "field 'edt_passing_amfi_cert_date'", EditText.class);
        passingAmfiCertDateView = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until a
        // posted re-enable step has run on the main thread, so a quick double tap runs the handler
        // once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emfi_PassDate_Set();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_expiry_amfi_cert_date, "field 'edt_expiry_amfi_cert_date' and method 'emfi_ExpiryDate_Set'");
        target.edt_expiry_amfi_cert_date = Utils.castView(view, R.id.edt_expiry_amfi_cert_date, "field 'edt_expiry_amfi_cert_date'", EditText.class);
        expiryAmfiCertDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emfi_ExpiryDate_Set();
            }
        });
        // Same pattern as the certificate dates: edt_create_referrer_nom_dob is both stored on the
        // target and made clickable, calling dateOfBirthSet.
        view = Utils.findRequiredView(source, R.id.edt_create_referrer_nom_dob, "field 'edt_create_referrer_nom_dob' and method 'dateOfBirthSet'");
        target.edt_create_referrer_nom_dob = Utils.castView(view, R.id.edt_create_referrer_nom_dob, "field 'edt_create_referrer_nom_dob'", EditText.class);
        nomDobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateOfBirthSet();
            }
        });
        target.tv_nom_doberrorhint = Utils.findRequiredViewAsType(source, R.id.tv_nom_doberrorhint, "field 'tv_nom_doberrorhint'", TextView.class);
        target.til_create_referrer_nom_relation = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_nom_relation, "field 'til_create_referrer_nom_relation'", TextInputLayout.class);
        target.edt_create_referrer_nom_relation = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_nom_relation, "field 'edt_create_referrer_nom_relation'", EditText.class);
        target.til_create_referrer_nom_address = Utils.findRequiredViewAsType(source, R.id.til_create_referrer_nom_address, "field 'til_create_referrer_nom_address'", TextInputLayout.class);
        target.edt_create_referrer_nom_address = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_nom_address, "field 'edt_create_referrer_nom_address'", EditText.class);
        // Both spinners are requested as MaterialSpinner, so the layout must use that class or a
        // subclass for these ids.
        target.msp_create_referrer_branch = Utils.findRequiredViewAsType(source, R.id.msp_create_referrer_branch, "field 'msp_create_referrer_branch'", MaterialSpinner.class);
        target.msp_create_referrer_categorylist = Utils.findRequiredViewAsType(source, R.id.msp_create_referrer_categorylist, "field 'msp_create_referrer_categorylist'", MaterialSpinner.class);
        target.tv_next_create_referrer_four = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_four, "field 'tv_next_create_referrer_four'", TextView.class);
        // From here the tv_star_ and tv_errorhint_ views come in pairs for categorylist, arn,
        // euin, passing date, expiry date and, further down, business starting date;
        // tv_star_another_business and tv_star_mf_business_aum have no tv_errorhint_ partner.
        target.tv_star_create_referrer_categorylist = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_categorylist, "field 'tv_star_create_referrer_categorylist'", TextView.class);
        target.tv_errorhint_categorylist = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_categorylist, "field 'tv_errorhint_categorylist'", TextView.class);
        target.tv_star_create_referrer_arn = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_arn, "field 'tv_star_create_referrer_arn'", TextView.class);
        target.tv_errorhint_arn = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_arn, "field 'tv_errorhint_arn'", TextView.class);
        target.tv_star_create_referrer_euin = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_euin, "field 'tv_star_create_referrer_euin'", TextView.class);
        target.tv_errorhint_euin = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_euin, "field 'tv_errorhint_euin'", TextView.class);
        target.tv_star_create_referrer_passing_amfi_cert_date = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_passing_amfi_cert_date, "field 'tv_star_create_referrer_passing_amfi_cert_date'", TextView.class);
        target.tv_errorhint_passing = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_passing, "field 'tv_errorhint_passing'", TextView.class);
        target.tv_star_create_referrer_expiry_amfi_cert_date = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_expiry_amfi_cert_date, "field 'tv_star_create_referrer_expiry_amfi_cert_date'", TextView.class);
        target.tv_errorhint_expiry = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_expiry, "field 'tv_errorhint_expiry'", TextView.class);
        // The two toggle views are bound as TextView and get no listener here; any TextView
        // subclass, such as Button, passes the cast.
        target.btn_toggle_yes = Utils.findRequiredViewAsType(source, R.id.btn_toggle_yes, "field 'btn_toggle_yes'", TextView.class);
        target.btn_toggle_no = Utils.findRequiredViewAsType(source, R.id.btn_toggle_no, "field 'btn_toggle_no'", TextView.class);
        target.ll_parent_business_staring_date = Utils.findRequiredViewAsType(source, R.id.ll_parent_business_staring_date, "field 'll_parent_business_staring_date'", LinearLayout.class);
        // The fourth and last clickable view. It is bound after ll_parent_business_staring_date,
        // so if this lookup fails, that parent layout is already set on the target while this
        // field and its listener are not.
        view = Utils.findRequiredView(source, R.id.edt_business_starting_date, "field 'edt_business_starting_date' and method 'dateOfBusinessStarting'");
        target.edt_business_starting_date = Utils.castView(view, R.id.edt_business_starting_date, "field 'edt_business_starting_date'", EditText.class);
        businessStartingDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateOfBusinessStarting();
            }
        });
        target.tv_star_business_starting_date = Utils.findRequiredViewAsType(source, R.id.tv_star_business_starting_date, "field 'tv_star_business_starting_date'", TextView.class);
        target.tv_errorhint_business_starting_date = Utils.findRequiredViewAsType(source, R.id.tv_errorhint_business_starting_date, "field 'tv_errorhint_business_starting_date'", TextView.class);
        // The til_ and edt_ pairs bind a TextInputLayout and an EditText as separate fields; the
        // nom_name, nom_relation and nom_address pairs above follow the same shape.
        target.til_another_business = Utils.findRequiredViewAsType(source, R.id.til_another_business, "field 'til_another_business'", TextInputLayout.class);
        target.edt_another_business = Utils.findRequiredViewAsType(source, R.id.edt_another_business, "field 'edt_another_business'", EditText.class);
        target.tv_star_another_business = Utils.findRequiredViewAsType(source, R.id.tv_star_another_business, "field 'tv_star_another_business'", TextView.class);
        target.til_mf_business_aum = Utils.findRequiredViewAsType(source, R.id.til_mf_business_aum, "field 'til_mf_business_aum'", TextInputLayout.class);
        target.edt_mf_business_aum = Utils.findRequiredViewAsType(source, R.id.edt_mf_business_aum, "field 'edt_mf_business_aum'", EditText.class);
        target.tv_star_mf_business_aum = Utils.findRequiredViewAsType(source, R.id.tv_star_mf_business_aum, "field 'tv_star_mf_business_aum'", TextView.class);
    }

    @Override
    public void unbind() {
        Create_Referrer_Four target = this.target;
        // Fails fast on a second call: target is cleared on the next line, and the local copy
        // keeps the reference needed for the nulling below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-seven fields are cleared, including the four date fields whose raw views are
        // still held in this binding's own fields.
        target.edt_create_referrer_arn = null;
        target.edt_create_referrer_euin = null;
        target.til_create_referrer_nom_name = null;
        target.edt_create_referrer_nom_name = null;
        target.edt_passing_amfi_cert_date = null;
        target.edt_expiry_amfi_cert_date = null;
        target.edt_create_referrer_nom_dob = null;
        target.tv_nom_doberrorhint = null;
        target.til_create_referrer_nom_relation = null;
        target.edt_create_referrer_nom_relation = null;
        target.til_create_referrer_nom_address = null;
        target.edt_create_referrer_nom_address = null;
        target.msp_create_referrer_branch = null;
        target.msp_create_referrer_categorylist = null;
        target.tv_next_create_referrer_four = null;
        target.tv_star_create_referrer_categorylist = null;
        target.tv_errorhint_categorylist = null;
        target.tv_star_create_referrer_arn = null;
        target.tv_errorhint_arn = null;
        target.tv_star_create_referrer_euin = null;
        target.tv_errorhint_euin = null;
        target.tv_star_create_referrer_passing_amfi_cert_date = null;
        target.tv_errorhint_passing = null;
        target.tv_star_create_referrer_expiry_amfi_cert_date = null;
        target.tv_errorhint_expiry = null;
        target.btn_toggle_yes = null;
        target.btn_toggle_no = null;
        target.ll_parent_business_staring_date = null;
        target.edt_business_starting_date = null;
        target.tv_star_business_starting_date = null;
        target.tv_errorhint_business_starting_date = null;
        target.til_another_business = null;
        target.edt_another_business = null;
        target.tv_star_another_business = null;
        target.til_mf_business_aum = null;
        target.edt_mf_business_aum = null;
        target.tv_star_mf_business_aum = null;

        // Listeners are removed last, through the kept raw views. Each listener captured target,
        // so clearing them ends the view tree's hold on it, and then the kept references are
        // dropped too.
        passingAmfiCertDateView.setOnClickListener(null);
        passingAmfiCertDateView = null;
        expiryAmfiCertDateView.setOnClickListener(null);
        expiryAmfiCertDateView = null;
        nomDobView.setOnClickListener(null);
        nomDobView = null;
        businessStartingDateView.setOnClickListener(null);
        businessStartingDateView = null;
    }
}
