/*
 * Finds the create-client view in an inflated layout, stores it on a FamilyMemberListingFragment
 * as a LinearLayout, and sends its taps through a debounced listener to the fragment's
 * createClient method. unbind clears that field, removes the listener and drops the kept view, and
 * it may run only once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

/**
 * Binds the create-client button of the family member list and wires its click to createClient.
 * The binding lives from construction until unbind, and unbind may run only once.
 */
public class FamilyMemberListingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call checks this to throw instead of clearing
   * twice.
   */
  private FamilyMemberListingFragment target;

  /**
   * Kept only so unbind can detach the click listener from the create-client button.
   */
  private View btnCreateNewClientView;

  /**
   * source must be the inflated fragment_family_member_listing layout, which holds the button.
   */
  public FamilyMemberListingFragment_ViewBinding(final FamilyMemberListingFragment target,
      View source) {
    this.target = target;

    View view;
    // The button serves as both a field and a click target, so the lookup and the cast are split.
    view = Utils.findRequiredView(source, R.id.btn_create_new_client, "field 'btn_create_new_client' and method 'createClient'");
    target.btn_create_new_client = Utils.castView(view, R.id.btn_create_new_client, "field 'btn_create_new_client'", LinearLayout.class);
    btnCreateNewClientView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. A second debounced tap that arrives before the main thread runs again is
    // ignored, so a quick double tap calls createClient once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createClient();
      }
    });
  }

  /**
   * Clears the bound field and detaches the click listener.
   */
  @Override
  public void unbind() {
    FamilyMemberListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_create_new_client = null;

    // Goes through the kept view because the fragment's field has already been set to null.
    btnCreateNewClientView.setOnClickListener(null);
    btnCreateNewClientView = null;
  }
}
