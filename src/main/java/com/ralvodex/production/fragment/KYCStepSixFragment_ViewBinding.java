package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;

/**
 * Binds a KYCStepSixFragment video-KYC layout: back, next and video-upload click targets plus the
 * video preview views.
 */
public class KYCStepSixFragment_ViewBinding implements Unbinder {
  private KYCStepSixFragment target;

  private View view7f0900ad;

  private View view7f0900ac;

  private View view7f0900e8;

  public KYCStepSixFragment_ViewBinding(final KYCStepSixFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.d(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = c_2.b(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    view = c_2.d(source, R.id.btn__next, "field 'btn__next' and method 'nextEvent'");
    target.btn__next = c_2.b(view, R.id.btn__next, "field 'btn__next'", CardView.class);
    view7f0900ac = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.nextEvent();
      }
    });
    target.ll_video_layout = c_2.e(source, R.id.ll_video_layout, "field 'll_video_layout'", LinearLayout.class);
    target.layout_video_kyc = c_2.e(source, R.id.layout_video_kyc, "field 'layout_video_kyc'", LinearLayout.class);
    target.videoPreview = c_2.e(source, R.id.videoPreview, "field 'videoPreview'", VideoView.class);
    // The upload button is bound as a Button and clicking it calls VideoVerificationApi directly.
    view = c_2.d(source, R.id.btn_video_upload, "field 'btn_video_upload' and method 'VideoVerificationApi'");
    target.btn_video_upload = c_2.b(view, R.id.btn_video_upload, "field 'btn_video_upload'", Button.class);
    view7f0900e8 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.VideoVerificationApi();
      }
    });
    target.tvFileSize = c_2.e(source, R.id.tvFileSize, "field 'tvFileSize'", TextView.class);
    target.layout_video_rerecord = c_2.e(source, R.id.layout_video_rerecord, "field 'layout_video_rerecord'", LinearLayout.class);
    target.rlVideo = c_2.e(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
  }

  /**
   * Nulls the nine bound fields, then detaches the three listeners; calling it twice throws.
   */
  @Override
  public void unbind() {
    KYCStepSixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent before clearing, so the null check guards any later call.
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

    // Detaching the listeners drops the inner-class references that still point at the fragment.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
