/*
 * Binds QuestionaireSchemesActivity's layout by assigning its list, heading, total, seek bar and
 * button views to the activity's fields. It also attaches click listeners to four buttons, which
 * forward to downloadPdf, sharePdf, startOver and saveForFuture on the activity. Those four
 * buttons are kept in this object's own fields as well, so unbind can detach their listeners and
 * not just null the activity's fields. Construct it after the content view is set, and call unbind
 * at most once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class QuestionaireSchemesActivity_ViewBinding implements Unbinder {
    private QuestionaireSchemesActivity target;

    /**
     * These fields keep the four clickable views. Each anonymous listener holds the activity, so
     * unbind must clear the listeners to stop these views keeping the activity reachable.
     */
    private View view7f0900a0;
    private View view7f0900a8;
    private View view7f0900a7;
    private View view7f0900a6;

    public QuestionaireSchemesActivity_ViewBinding(QuestionaireSchemesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call its methods
     * directly.
     */
    public QuestionaireSchemesActivity_ViewBinding(final QuestionaireSchemesActivity target, View source) {
        this.target = target;

        View view;
        target.rv_que_schemes = Utils.findRequiredViewAsType(source, R.id.rv_que_schemes, "field 'rv_que_schemes'", RecyclerView.class);
        target.btn_submitt = Utils.findRequiredViewAsType(source, R.id.btn_submitt, "field 'btn_submitt'", Button.class);
        target.rv_que_schemes_onetime = Utils.findRequiredViewAsType(source, R.id.rv_que_schemes_onetime, "field 'rv_que_schemes_onetime'", RecyclerView.class);
        target.ll_heading = Utils.findRequiredViewAsType(source, R.id.ll_heading, "field 'll_heading'", RelativeLayout.class);
        target.ll_heading_onetime = Utils.findRequiredViewAsType(source, R.id.ll_heading_onetime, "field 'll_heading_onetime'", RelativeLayout.class);
        target.txt_total_sip = Utils.findRequiredViewAsType(source, R.id.txt_total_sip, "field 'txt_total_sip'", CustomRobotoBoldTextView.class);
        target.txt_total_onetime = Utils.findRequiredViewAsType(source, R.id.txt_total_onetime, "field 'txt_total_onetime'", CustomRobotoBoldTextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
        // The view is fetched untyped first so the same reference can be cast into the field and
        // also given the listener. castView throws if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'downloadPdf'");
        target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", Button.class);
        // Stored for unbind. This field holds btnDownload, while view7f0900a7 gets btnShare,
        // view7f0900a8 gets btnStartOver and view7f0900a6 gets btnSaveForFuture.
        view7f0900a0 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap normally
        // reaches downloadPdf only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is ignored. The handler calls the captured activity, not
                // this.target, which unbind nulls.
                target.downloadPdf();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'sharePdf'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharePdf();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStartOver, "field 'btnStartOver' and method 'startOver'");
        target.btnStartOver = Utils.castView(view, R.id.btnStartOver, "field 'btnStartOver'", Button.class);
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startOver();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSaveForFuture, "field 'btnSaveForFuture' and method 'saveForFuture'");
        target.btnSaveForFuture = Utils.castView(view, R.id.btnSaveForFuture, "field 'btnSaveForFuture'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveForFuture();
            }
        });
        // These three are bound after the button listeners. A missing id here throws with the four
        // listeners already attached.
        target.tvEquityPer = Utils.findRequiredViewAsType(source, R.id.tvEquityPer, "field 'tvEquityPer'", CustomRobotoRegularTextView.class);
        target.tvDebtPer = Utils.findRequiredViewAsType(source, R.id.tvDebtPer, "field 'tvDebtPer'", CustomRobotoRegularTextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        QuestionaireSchemesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any later unbind call throw at the check above.
        this.target = null;

        target.rv_que_schemes = null;
        target.btn_submitt = null;
        target.rv_que_schemes_onetime = null;
        target.ll_heading = null;
        target.ll_heading_onetime = null;
        target.txt_total_sip = null;
        target.txt_total_onetime = null;
        target.img_back = null;
        target.txt_module_name = null;
        target.btnDownload = null;
        target.btnShare = null;
        target.btnStartOver = null;
        target.btnSaveForFuture = null;
        target.tvEquityPer = null;
        target.tvDebtPer = null;
        target.seekBar = null;

        // Listeners are removed after the fields are nulled. That is why the stored view
        // references are used here rather than the activity fields, which are already null.
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
