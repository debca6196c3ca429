/*
 * Binds the sixth KYC step fragment, a video step. The back button, next card and upload button
 * each get a fragment field plus a listener that calls backEvent, nextEvent or
 * VideoVerificationApi. The video layouts, preview, file-size text and re-record layout get fields
 * only. The three listener views are kept in this binding so unbind can detach them after nulling
 * the fragment's fields.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;

public class KYCStepSixFragment_ViewBinding implements Unbinder {
  private KYCStepSixFragment target;

  private View view7f0900ad;

  private View view7f0900ac;

  private View view7f0900e8;

  /**
   * Every lookup here is required, so after a successful constructor none of the nine fragment
   * fields is null; any missing id or wrong type throws IllegalStateException.
   */
  public KYCStepSixFragment_ViewBinding(final KYCStepSixFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn__next, "field 'btn__next' and method 'nextEvent'");
    target.btn__next = Utils.castView(view, R.id.btn__next, "field 'btn__next'", CardView.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    target.ll_video_layout = Utils.findRequiredViewAsType(source, R.id.ll_video_layout, "field 'll_video_layout'", LinearLayout.class);
    target.layout_video_kyc = Utils.findRequiredViewAsType(source, R.id.layout_video_kyc, "field 'layout_video_kyc'", LinearLayout.class);
    // videoPreview must be a VideoView in the layout for castView inside the lookup to succeed.
    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.videoPreview, "field 'videoPreview'", VideoView.class);
    // The upload button is a plain Button that also serves as the trigger for
    // VideoVerificationApi.
    view = Utils.findRequiredView(source, R.id.btn_video_upload, "field 'btn_video_upload' and method 'VideoVerificationApi'");
    target.btn_video_upload = Utils.castView(view, R.id.btn_video_upload, "field 'btn_video_upload'", Button.class);
    view7f0900e8 = view;
    // The debouncing listener limits rapid taps so the upload call is not fired repeatedly by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VideoVerificationApi();
      }
    });
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.layout_video_rerecord = Utils.findRequiredViewAsType(source, R.id.layout_video_rerecord, "field 'layout_video_rerecord'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KYCStepSixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.btn__next = null;
    target.ll_video_layout = null;
    target.layout_video_kyc = null;
    target.videoPreview = null;
    target.btn_video_upload = null;
    target.tvFileSize = null;
    target.layout_video_rerecord = null;
    target.rlVideo = null;

    // Listener removal comes after the fragment fields are nulled because these stored views are
    // the only remaining handles to those listeners.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
