/*
 * Looks up the four SurveyActivity views and assigns them to its fields, then clears those fields
 * again on unbind, in the usual ButterKnife binding style.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;

public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    public SurveyActivity_ViewBinding(SurveyActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout lacking any of these views fails here.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", CustomRobotoBoldTextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    }

    @Override
    public void unbind() {
        SurveyActivity target = this.target;
        // Nulling target first makes a second unbind call throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.txt_question = null;
        target.img_back = null;
        target.txt_module_name = null;
    }
}
