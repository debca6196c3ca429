/*
 * Binds the views of QuestionaireActivity's layout to the activity's fields. The constructor finds
 * every required view by id under a source view and assigns it, and unbind releases them all. Five
 * LinearLayout containers, Roboto-styled text views, edit fields, buttons, images, a seek bar and
 * a RecyclerView are all bound in one pass, so the layout must contain every id. The activity can
 * rely on these fields only between construction and unbind; after unbind they are null.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class QuestionaireActivity_ViewBinding implements Unbinder
{
    private QuestionaireActivity target;

    /**
     * Uses the window's decor view as the search root. That root only holds these views once the
     * activity has set its content view.
     */
    public QuestionaireActivity_ViewBinding(QuestionaireActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view whose subtree holds all the listed ids. A missing id throws
     * before the later fields are assigned, so the fields set before it stay set.
     */
    public QuestionaireActivity_ViewBinding(QuestionaireActivity target, View source)
    {
        this.target = target;

        target.ll_SliderTextBox = Utils.findRequiredViewAsType(source, R.id.ll_SliderTextBox, "field 'll_SliderTextBox'", LinearLayout.class);
        target.ll_CustomControl = Utils.findRequiredViewAsType(source, R.id.ll_CustomControl, "field 'll_CustomControl'", LinearLayout.class);
        target.ll_FreeTextBox = Utils.findRequiredViewAsType(source, R.id.ll_FreeTextBox, "field 'll_FreeTextBox'", LinearLayout.class);
        target.ll_StaticTextBox = Utils.findRequiredViewAsType(source, R.id.ll_StaticTextBox, "field 'll_StaticTextBox'", LinearLayout.class);
        target.ll_RadioButtonList = Utils.findRequiredViewAsType(source, R.id.ll_RadioButtonList, "field 'll_RadioButtonList'", LinearLayout.class);
        // The custom text view types are cast targets, so the layout must declare these classes or
        // their subclasses at these ids. A plain TextView at one of these ids makes the type check
        // throw.
        target.txt_question_freetext_Static = Utils.findRequiredViewAsType(source, R.id.txt_question_freetext_Static, "field 'txt_question_freetext_Static'", CustomRobotoRegularTextView.class);
        target.edt_name_Static = Utils.findRequiredViewAsType(source, R.id.edt_name_Static, "field 'edt_name_Static'", EditText.class);
        target.edt_name_child = Utils.findRequiredViewAsType(source, R.id.edt_name_child, "field 'edt_name_child'", EditText.class);
        target.txt_question_RadioButtonList = Utils.findRequiredViewAsType(source, R.id.txt_question_RadioButtonList, "field 'txt_question_RadioButtonList'", CustomRobotoBoldTextView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", CustomRobotoRegularTextView.class);
        target.txt_question1_footnote = Utils.findRequiredViewAsType(source, R.id.txt_question1_footnote, "field 'txt_question1_footnote'", CustomRobotoRegularTextView.class);
        target.txt_question1 = Utils.findRequiredViewAsType(source, R.id.txt_question1, "field 'txt_question1'", CustomRobotoBoldTextView.class);
        target.txt_prev_response = Utils.findRequiredViewAsType(source, R.id.txt_prev_response, "field 'txt_prev_response'", CustomRobotoBoldTextView.class);
        target.txt_question_freetext_footnote = Utils.findRequiredViewAsType(source, R.id.txt_question_freetext_footnote, "field 'txt_question_freetext_footnote'", CustomRobotoRegularTextView.class);
        target.txt_question_freetext = Utils.findRequiredViewAsType(source, R.id.txt_question_freetext, "field 'txt_question_freetext'", CustomRobotoBoldTextView.class);
        target.txt_skip_link = Utils.findRequiredViewAsType(source, R.id.txt_skip_link, "field 'txt_skip_link'", CustomRobotoRegularTextView.class);
        target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", EditText.class);
        target.edt_amount_layout1 = Utils.findRequiredViewAsType(source, R.id.edt_amount_layout1, "field 'edt_amount_layout1'", EditText.class);
        target.txt_unit_right = Utils.findRequiredViewAsType(source, R.id.txt_unit_right, "field 'txt_unit_right'", CustomRobotoRegularTextView.class);
        target.txt_unit_left = Utils.findRequiredViewAsType(source, R.id.txt_unit_left, "field 'txt_unit_left'", CustomRobotoRegularTextView.class);
        target.btn_skipSurvey = Utils.findRequiredViewAsType(source, R.id.btn_skipSurvey, "field 'btn_skipSurvey'", Button.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.img_category = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'img_category'", ImageView.class);
        // The slider is checked as a platform SeekBar, so any widget at range_seekbar must extend
        // SeekBar to pass.
        target.range_seekbar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'range_seekbar'", SeekBar.class);
        // The field name differs from the layout id here: recyclerView is filled from rv_list.
        // Renaming either side means changing this line.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        // The separators are fetched without a type check and stored as plain View, so any view
        // class works at these ids.
        target.separator1 = Utils.findRequiredView(source, R.id.separator1, "field 'separator1'");
        target.separator2 = Utils.findRequiredView(source, R.id.separator2, "field 'separator2'");
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        // txt_module_name is checked only as a TextView, so any TextView subclass at that id
        // passes.
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    }

    @Override
    public void unbind()
    {
        QuestionaireActivity target = this.target;
        // A repeated unbind is rejected here. The first call nulls this.target just below, so the
        // next call reaches this check with null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree. Code that touches
        // a field after unbind gets a NullPointerException instead of a stale view.
        target.ll_SliderTextBox = null;
        target.ll_CustomControl = null;
        target.ll_FreeTextBox = null;
        target.ll_StaticTextBox = null;
        target.ll_RadioButtonList = null;
        target.txt_question_freetext_Static = null;
        target.edt_name_Static = null;
        target.edt_name_child = null;
        target.txt_question_RadioButtonList = null;
        target.txt_question = null;
        target.txt_question1_footnote = null;
        target.txt_question1 = null;
        target.txt_prev_response = null;
        target.txt_question_freetext_footnote = null;
        target.txt_question_freetext = null;
        target.txt_skip_link = null;
        target.edt_amount = null;
        target.edt_amount_layout1 = null;
        target.txt_unit_right = null;
        target.txt_unit_left = null;
        target.btn_skipSurvey = null;
        target.btn_next = null;
        target.img_category = null;
        target.range_seekbar = null;
        target.recyclerView = null;
        target.separator1 = null;
        target.separator2 = null;
        target.img_back = null;
        target.txt_module_name = null;
    }
}
