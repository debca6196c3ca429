/*
 * Binds views from a layout onto a CommissionStructureFragment and wires three click handlers,
 * then undoes all of it in unbind. The constructor looks up each view by id inside the given
 * source view and assigns it to the matching field on the target. For the two selection rows and
 * the search icon it also installs a debounced listener that calls back into the target. unbind
 * may run only once after construction; it nulls every bound field and detaches the three
 * listeners.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class CommissionStructureFragment_ViewBinding implements Unbinder {
  private CommissionStructureFragment target;

  /**
   * Raw views kept only so unbind can remove their listeners after the target's typed fields have
   * been nulled; the anonymous listeners capture target, so leaving them attached would keep the
   * fragment reachable from the view tree.
   */
  private View rlAmcSelectionView;

  private View rlSchemeCatgView;

  private View ivSearchView;

  public CommissionStructureFragment_ViewBinding(final CommissionStructureFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSchemeBrokerage = Utils.findRequiredViewAsType(source, R.id.rv_scheme_brokerage, "field 'rvSchemeBrokerage'", RecyclerView.class);
    // Looked up as a plain View first so the same object can carry the listener; castView then
    // throws IllegalStateException, with this description in the message, if the id resolves to
    // something that is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_amc_selection, "field 'rlSchemeSelection' and method 'showAMCList'");
    target.rlSchemeSelection = Utils.castView(view, R.id.rl_amc_selection, "field 'rlSchemeSelection'", RelativeLayout.class);
    rlAmcSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAMCList();
      }
    });
    target.tvAmc = Utils.findRequiredViewAsType(source, R.id.tv_amc, "field 'tvAmc'", CustomRobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_scheme_catg, "field 'rlSchemeCatg' and method 'showSebiCatgList'");
    target.rlSchemeCatg = Utils.castView(view, R.id.rl_scheme_catg, "field 'rlSchemeCatg'", RelativeLayout.class);
    rlSchemeCatgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSebiCatgList();
      }
    });
    target.tvSebiCatg = Utils.findRequiredViewAsType(source, R.id.tv_catg, "field 'tvSebiCatg'", CustomRobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'searchClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", CustomRobotoBoldTextView.class);
    target.edtSearchScheme = Utils.findRequiredViewAsType(source, R.id.edt_search_scheme, "field 'edtSearchScheme'", EditText.class);
  }

  @Override
  public void unbind() {
    CommissionStructureFragment target = this.target;
    // Makes unbind one-shot: target is cleared right after this guard, so a second call trips it,
    // while the local copy is still used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchemeBrokerage = null;
    target.rlSchemeSelection = null;
    target.tvAmc = null;
    target.rlSchemeCatg = null;
    target.tvSebiCatg = null;
    target.ivSearch = null;
    target.tvNoData = null;
    target.edtSearchScheme = null;

    rlAmcSelectionView.setOnClickListener(null);
    rlAmcSelectionView = null;
    rlSchemeCatgView.setOnClickListener(null);
    rlSchemeCatgView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
