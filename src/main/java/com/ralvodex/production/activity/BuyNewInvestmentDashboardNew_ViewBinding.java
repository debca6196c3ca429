/*
 * Binds views from the activity's layout into fields of a BuyNewInvestmentDashboardNew and wires
 * five of them to click handlers on that activity. The one-argument constructor searches from the
 * window's decor view, while the two-argument one accepts any root view. Each clickable view is
 * also kept in its own field, so unbind() can detach its listener from the same instance. unbind()
 * may be called once; afterwards every field this class set on the target is null.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;

public class BuyNewInvestmentDashboardNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value here to detect a second
   * call.
   */
  private BuyNewInvestmentDashboardNew target;

  /**
   * Held only so unbind() can remove the click listener from this exact view; the four View fields
   * below serve the same purpose for their buttons.
   */
  private View layoutBackView;

  private View shareBtnView;

  private View buyNewBtnView;

  private View buttonCallBackView;

  private View rlPreviousGoalsView;

  public BuyNewInvestmentDashboardNew_ViewBinding(BuyNewInvestmentDashboardNew target) {
    // Searching from the decor view means every id below must exist somewhere in the window, so
    // the activity's content view has to be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyNewInvestmentDashboardNew_ViewBinding(final BuyNewInvestmentDashboardNew target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the raw View can also be stored for unbinding; the description
    // names both the field and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onBack'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener suppresses extra clicks that arrive while one is still being
    // handled, so a burst of taps does not run onBack() repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'share'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_new_btn, "field 'buy_new_btn' and method 'onSearch'");
    target.buy_new_btn = Utils.castView(view, R.id.buy_new_btn, "field 'buy_new_btn'", ImageView.class);
    buyNewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearch();
      }
    });
    // Fields bound this way and through findRequiredView() must be present in the layout; the description string
    // names the field in any error raised when a view is missing.
    target.network_tv = Utils.findRequiredViewAsType(source, R.id.network_tv, "field 'network_tv'", CustomRobotoRegularTextView.class);
    target.rvProductCategory = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'rvProductCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_call_back, "field 'button_call_back' and method 'onCall'");
    target.button_call_back = Utils.castView(view, R.id.button_call_back, "field 'button_call_back'", CustomRobotoRegularTextView.class);
    buttonCallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCall();
      }
    });
    target.llPreviousGoals = Utils.findRequiredViewAsType(source, R.id.llPreviousGoals, "field 'llPreviousGoals'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlPreviousGoals, "field 'rlPreviousGoals' and method 'expandLayout'");
    target.rlPreviousGoals = Utils.castView(view, R.id.rlPreviousGoals, "field 'rlPreviousGoals'", RelativeLayout.class);
    rlPreviousGoalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandLayout();
      }
    });
    target.expand_previous_goal = Utils.findRequiredViewAsType(source, R.id.expand_previous_goal, "field 'expand_previous_goal'", ExpandableLayout.class);
    target.rvPreviousGoals = Utils.findRequiredViewAsType(source, R.id.rvPreviousGoals, "field 'rvPreviousGoals'", RecyclerView.class);
    // These six fields are bound with findOptionalViewAsType() rather than findRequiredViewAsType(), so the layout in use may leave them out
    // and they can end up null; code that reads them should allow for that.
    target.ll_openVideo = Utils.findOptionalViewAsType(source, R.id.ll_openVideo, "field 'll_openVideo'", LinearLayout.class);
    target.ll_openPdf = Utils.findOptionalViewAsType(source, R.id.ll_openPdf, "field 'll_openPdf'", LinearLayout.class);
    target.tv_video = Utils.findOptionalViewAsType(source, R.id.tv_video, "field 'tv_video'", CustomRobotoRegularTextView.class);
    target.tv_pdf = Utils.findOptionalViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", CustomRobotoRegularTextView.class);
    target.edt_search_order = Utils.findOptionalViewAsType(source, R.id.edt_search_order, "field 'edt_search_order'", CustomRobotoRegularEditText.class);
    // These four lookups are required again, so a layout lacking them fails here even though the
    // optional views above may be absent.
    target.filter_list = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filter_list'", ListView.class);
    target.filter_list_layout = Utils.findRequiredViewAsType(source, R.id.filter_list_layout, "field 'filter_list_layout'", RelativeLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyNewInvestmentDashboardNew target = this.target;
    // A repeat call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the check above still catches a repeat call if a later
    // step throws.
    this.target = null;

    // Every field the constructor set is nulled, optional ones included, so the target keeps no
    // view references after unbinding.
    target.layout_back = null;
    target.share_btn = null;
    target.buy_new_btn = null;
    target.network_tv = null;
    target.rvProductCategory = null;
    target.button_call_back = null;
    target.llPreviousGoals = null;
    target.rlPreviousGoals = null;
    target.expand_previous_goal = null;
    target.rvPreviousGoals = null;
    target.ll_openVideo = null;
    target.ll_openPdf = null;
    target.tv_video = null;
    target.tv_pdf = null;
    target.edt_search_order = null;
    target.filter_list = null;
    target.filter_list_layout = null;
    target.layout_search = null;
    target.iv_search = null;

    // Listeners are removed through the stored views, since the target's fields were just nulled;
    // this drops the anonymous listeners that hold the target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    buyNewBtnView.setOnClickListener(null);
    buyNewBtnView = null;
    buttonCallBackView.setOnClickListener(null);
    buttonCallBackView = null;
    rlPreviousGoalsView.setOnClickListener(null);
    rlPreviousGoalsView = null;
  }
}
