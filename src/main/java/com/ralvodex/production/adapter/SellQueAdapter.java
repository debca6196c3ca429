/*
 * Shows questions as a column of radio buttons in an adapter view, with one choice at a time. Each
 * button carries its row position as a tag; a click copies that tag into selected_pos and redraws,
 * and getView checks and colors the button whose position matches. getResult hands the chosen
 * position, or -1, to the caller.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralvodex.production.R;
import com.ralvodex.production.model.QuestionList;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

public class SellQueAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<QuestionList> questions;
    private int selected_pos = -1;
    private int result = -1;
    /**
     * These two fields are overwritten by every getView call, so they hold the views of the last
     * row built.
     */
    private CardView ll_radio;
    private RadioButton radioButton;
    ArrayList<QuestionList> list = new ArrayList<>();
    Context context;


    /**
     * Keeps the caller's list itself and gets the inflater from the given context.
     */
    public SellQueAdapter(Context activity, ArrayList<QuestionList> list) {
        questions = list;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = activity;
    }

    public int getCount() {
        // This calls isEmpty on questions without a null check, so a null list throws here.
        // getView does check for null.
        if (!questions.isEmpty()) {
            return questions.size();
        } else {
            return 0;
        }
    }

    /**
     * selected_pos only changes from -1 through a click, which stores a row position of 0 or more,
     * so this returns the clicked row or -1, logging the value first.
     */
    public int getResult() {
        if (selected_pos > -1) {
            Utils.showLog("result", " --> " + selected_pos);
            return selected_pos;
        } else {
            return -1;
        }
    }

    /**
     * Returns null for an empty list; an index outside the list throws from get.
     */
    public QuestionList getItem(int position) {
        if (!questions.isEmpty()) {
            return questions.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when given, so every setting below is applied on each call to undo what
     * the recycled row showed before.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.button_row_sell, parent, false);
        }

        if (questions != null && questions.size() > 0) {
            radioButton = convertView.findViewById(R.id.row_spn_tv);
            radioButton.setText(questions.get(position).getQuestion().getQuestion());
            radioButton.setTextColor(context.getResources().getColor(R.color.color_0C9A21));
            radioButton.setChecked(position == selected_pos);
            // The tag keeps the current position on the button, so the listener reads the row it
            // belongs to even after the view is recycled.
            radioButton.setTag(position);
            ll_radio = convertView.findViewById(R.id.ll_radio);

            radioButton.setOnClickListener((View view) -> {
                // findViewById on a view checks the view itself first, so tempView is the clicked
                // radio button.
                View tempView = view.findViewById(R.id.row_spn_tv);
                int tag = (Integer) tempView.getTag();
                selected_pos = tag;
                notifyDataSetChanged();
            });

            if (selected_pos == position) {
                radioButton.setSelected(true);
                result = position;
                radioButton.setTextColor(context.getResources().getColor(R.color.color_0C9A21));
                // setButtonTintList needs API 21, so older devices keep the default button color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // For an enabled button the selected row gets a green circle and the others a
                    // black one, because the two lists swap which state gets which color.
                    final ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_enabled}, //disabled
                                    new int[]{android.R.attr.state_enabled} //enabled
                            },
                            new int[]{

                                    Color.BLACK //disabled
                                    , context.getResources().getColor(R.color.color_0C9A21) //enabled

                            }
                    );

                    radioButton.setButtonTintList(colorStateList);//set the color tint list
                    radioButton.invalidate();
                }
            } else {
                radioButton.setSelected(false);

                // Overrides the green text set above for rows that are not chosen.
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.color_555555));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_enabled}, //disabled
                                    new int[]{android.R.attr.state_enabled} //enabled
                            },
                            new int[]{

                                    context.getResources().getColor(R.color.color_0C9A21) //disabled
                                    , Color.BLACK //enabled

                            }
                    );

                    radioButton.setButtonTintList(colorStateList);//set the color tint list
                    radioButton.invalidate();
                }
            }
        }
        return convertView;
    }
}
