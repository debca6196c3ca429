/*
 * Shows the answers of a completed survey as rows of question text, answer and an illustration
 * image. onBindViewHolder formats all-digit answers as en-IN currency. It asks getImageUrl for an
 * image chosen by survey name and question text, and Glide loads that image with an error-drawable
 * fallback. The survey name is fixed at construction, so every row goes through the same branch of
 * getImageUrl.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.QuestionairePreviewActivity;
import com.ralvodex.production.model.AnswerList;
import com.ralvodex.production.model.RadioButtonList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionairePreviewAdapter extends RecyclerView.Adapter<QuestionairePreviewAdapter.MyView> {
    Context context;
    public int pos=-1;
    String mSurveyName="";
    /**
     * One en-IN currency formatter is created per adapter and reused for every numeric answer.
     */
    Format currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

    private List<AnswerList> list;

    public QuestionairePreviewAdapter(QuestionairePreviewActivity context, ArrayList<AnswerList> list, String mSurveyName) {
        this.list=list;
        this.context=context;
        this.mSurveyName=mSurveyName;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.row_questionaire_preview, parent, false);

        return new MyView(itemView);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyView holder, int position) {


        holder.txt_shortText.setText (list.get(position).getText());

        // Only all-digit answers longer than two characters are formatted, so "45" and "12.5" are
        // shown as given while "300" becomes currency. The answer text must be non-null, because
        // matches is called on it directly.
        if (list.get(position).getValueText().matches("[0-9]+") && list.get(position).getValueText().length() > 2) {
            // Parsing as a double and then casting to int drops any fraction, so the formatted
            // amount carries no nonzero decimals.
            int amount = (int) Double.parseDouble(list.get(position).getValueText());
            String converted_amount = currencyFormat.format(amount);
            // Trace for "300": the formatter gives the currency symbol followed by 300.00.
            // Stripping trailing zeros leaves 300 with a dot, and stripping the dot leaves the
            // symbol and 300.
            if (converted_amount.contains(".")) {
                converted_amount = converted_amount.replaceAll("0*$", "").replaceAll("\\.$", ""); // 300.00 to 300 and 450.50 to 450.5 and 40.05 to 40.05
            }
            holder.txt_AnswerText.setText(converted_amount);
        }

        else {
            // Short or non-numeric answers are shown exactly as stored.
            holder.txt_AnswerText.setText (list.get(position).getValueText());
        }

        // The image depends only on the survey name and the question text, not on the answer.
        String imagePath = getImageUrl(mSurveyName, list.get(position).getText());

        // override uses the view's measured size at bind time. Both listener callbacks return
        // false, so Glide itself still applies the loaded image or the error drawable. The second
        // apply merges in the error drawable and full disk caching alongside the size override.
        Glide.with(context)
                .load(imagePath)
                .apply(new RequestOptions()
                        .override(holder.img_preview.getMeasuredWidth(), holder.img_preview.getMeasuredHeight()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .apply(new RequestOptions()
                        .error(R.drawable.ic_image_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img_preview);
    }

    public interface OnItemClickListener {
       void onItemClick(RadioButtonList radioButtonList, LinearLayout linearLayout,int pos);
    }

    /**
     * Compares the question text exactly and case-sensitively against fixed labels, so a label
     * must match character for character, including its spelling, to get its own image.
     * mSurveyName must be non-null, because a switch on a null String throws NullPointerException.
     * Survey names not listed use the default branch, which recognises many of the same labels but
     * has no entry for "looking for".
     */
    private String getImageUrl(String mSurveyName,String name){
        String imagePath="";
        switch (mSurveyName) {


            // In the retirement branch, labels that match nothing fall back to the income-range
            // image.
            case "Plan for Retirement":
                if(name.equals("looking for")){
                    imagePath="https://app.fundhub.example/dist/retirement.png";
                }
                else if(name.equals("I will retire in")){
                    imagePath="https://app.fundhub.example/dist/calender.png";
                }
                else if(name.equals("Risk")){
                    imagePath="https://app.fundhub.example/dist/risk.png";
                }
                //Monthly SIP
                else if(name.equals("Monthly SIP")){
                    imagePath="https://app.fundhub.example/dist/monthly-sip.png";
                }
                else if(name.equals("Suggest Plan")){
                    imagePath="https://app.fundhub.example/dist/suggest-plan.png";
                }
                else if(name.equals("Immediate One-time Invenstment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
                //Regular Income required
                else if(name.equals("Regular Income required")){
                    imagePath="https://app.fundhub.example/dist/regular-income.png";
                }
                else{
                    imagePath="https://app.fundhub.example/dist/incomerange1.png";
                }
                break;


            // Child-education labels that match nothing reuse the same education image as "looking
            // for".
            case "Child Education":
                if(name.equals("looking for")){
                    imagePath="https://app.fundhub.example/dist/education.png";
                }
                else if(name.equals("Name and age of child")){
                    imagePath="https://app.fundhub.example/dist/name.png";
                }
                else if(name.equals("Current Cost of Higher Education")){
                    imagePath="https://app.fundhub.example/dist/Higher-education.png";
                }
                else if(name.equals("Target Corpus")){
                    imagePath="https://app.fundhub.example/dist/target.png";
                }
                else if(name.equals("Immediate one-time investment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
                else if(name.equals("Start Amount")){
                    imagePath="https://app.fundhub.example/dist/StartAmount.png";
                }
                else{
                    imagePath="https://app.fundhub.example/dist/education.png";
                }
                break;



            // Unlike the other branches, a label that matches nothing here yields an empty path
            // rather than a fallback image.
            case "Build Wealth":
                if(name.equals("looking for")){
                    imagePath="https://app.fundhub.example/dist/build-wealth.png";
                }
                else if(name.equals("Target Corpus")){
                    imagePath="https://app.fundhub.example/dist/target.png";
                }
                else if(name.equals("I will retire in")){
                    imagePath="https://app.fundhub.example/dist/calender.png";
                }
                else if(name.equals("One-time investment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
                else if(name.equals("Start Amount")){
                    imagePath="https://app.fundhub.example/dist/StartAmount.png";
                }
                else if(name.equals("Risk")){
                    imagePath="https://app.fundhub.example/dist/risk.png";
                }
               else{
                   imagePath="";
                }



                break;


            // Save Tax has its own image only for "looking for"; every other label gets the
            // income-range image.
            case "Save Tax":
                if(name.equals("looking for")){
                    imagePath="https://app.fundhub.example/dist/tax.png";
                }
                else{
                    imagePath="https://app.fundhub.example/dist/incomerange1.png";
                }
                break;


            // Several spellings and casings of the one-time investment label all map to the same
            // image, and the income-range image is the last fallback.
            default:
                if(name.equals("Immediate One-time Invenstment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
                else if(name.equals("Risk")){
                    imagePath="https://app.fundhub.example/dist/risk.png";
                }
                else if(name.equals("Suggest Plan")){
                    imagePath="https://app.fundhub.example/dist/suggest-plan.png";
                }
                else if(name.equals("Monthly SIP")){
                    imagePath="https://app.fundhub.example/dist/monthly-sip.png";
                }
                else if(name.equals("Name and age of child")){
                    imagePath="https://app.fundhub.example/dist/name.png";
                }
                else if(name.equals("Current Cost of Higher Education")){
                    imagePath="https://app.fundhub.example/dist/Higher-education.png";
                }
                else if(name.equals("Target Corpus")){
                    imagePath="https://app.fundhub.example/dist/target.png";
                }
                else if(name.equals("Immediate one-time investment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
                else if(name.equals("Start Amount")){
                    imagePath="https://app.fundhub.example/dist/StartAmount.png";
                }
                else if(name.equals("I will retire in")){
                    imagePath="https://app.fundhub.example/dist/calender.png";
                }
                else if(name.equals("Regular Income required")){
                    imagePath="https://app.fundhub.example/dist/regular-income.png";
                }
                else if(name.equals("One-time investment")){
                    imagePath="https://app.fundhub.example/dist/one-time-investment.png";
                }
               else{
                    imagePath="https://app.fundhub.example/dist/incomerange1.png";
               }
                break;

        }
        return imagePath;
    }


    /**
     * Holds the question-text, answer-text and image views, found once per inflated row.
     */
    public class MyView extends RecyclerView.ViewHolder {
        TextView txt_shortText,txt_AnswerText;
        ImageView img_preview;

        public MyView(@NonNull View itemView) {
            super(itemView);
            txt_shortText=(TextView)itemView.findViewById(R.id.txt_shortText);
            txt_AnswerText=(TextView)itemView.findViewById(R.id.txt_AnswerText);
            img_preview=(ImageView)itemView.findViewById(R.id.img_preview);
        }
    }

}
