/*
 * Shows the entries of one vertical section as a small form. Rows whose datatype is Currency or
 * Number become digit-only text fields, and a Button row submits them. Bound fields and the button
 * are all tagged with parentId, the id of the owning section. On click, the button walks the list,
 * reads each tagged field's text from the RecyclerView given to the constructor, and then does one
 * of two things. It shows a validation dialog when no amount was entered, or it passes a JSON
 * array of journeyID/value pairs to the listener. A text watcher reformats each field's text as
 * the user types.
 */
package com.ralvodex.production.adapter.buynewinvestmentadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.buyInvestmentModel.DataInputListModel;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyInvestmentVerticalItems extends RecyclerView.Adapter<BuyInvestmentVerticalItems.ItemRowHolder> {

    private ArrayList<DataInputListModel> dataList;
    private Context mContext;
    /**
     * Id of the owning section. It is copied onto bound input models and onto the button, so the
     * submit loop can pick out the fields that belong to that button.
     */
    private int parentId;
    /**
     * The list this adapter fills. Typed amounts live only in the EditTexts and are not written
     * back to the models here, so the submit handler reads them from this list's child views.
     */
    private RecyclerView recyclerView;
    private OnclickProductListener listener;
    public BuyInvestmentVerticalItems(Context mContext, ArrayList<DataInputListModel> dataList,int parentId,OnclickProductListener listener, RecyclerView recyclerView) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.parentId = parentId;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return (dataList != null ? dataList.size() : 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, @SuppressLint("RecyclerView") int i) {
        if(dataList.get(i).getDatatype()!=null){
            // Currency and Number share the text-field layout; only Currency also shows
            // edtCurrency.
            if (dataList.get(i).getDatatype().equalsIgnoreCase("Currency") || dataList.get(i).getDatatype().equalsIgnoreCase("Number")) {
                itemRowHolder.llEditTextField.setVisibility(View.VISIBLE);
                itemRowHolder.llButton.setVisibility(View.GONE);
                if(dataList.get(i).getLabel()!=null){
                    itemRowHolder.tv_labelField.setText(dataList.get(i).getLabel());
                }
                if (dataList.get(i).getDatatype().equalsIgnoreCase("Currency")) {
                    itemRowHolder.edtCurrency.setVisibility(View.VISIBLE);
                } else {
                    itemRowHolder.edtCurrency.setVisibility(View.GONE);
                }
                // Marks the model as part of this section. The submit loop compares this tag with
                // the button's tag to decide which rows to read.
                dataList.get(i).setTag(parentId);
                itemRowHolder.edt_editField.setTag(parentId);
                itemRowHolder.edt_editField.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Reformats input while it is typed; see addTextWatcher.
                addTextWatcher(itemRowHolder.edt_editField);
                if(dataList.get(i).getDefaultValue()!=null)
                {

                    try{
                        // A default whose text is "0" leaves the field empty, while any other
                        // default, such as "5000", is shown as it is.
                        String value = String.valueOf(dataList.get(i).getDefaultValue());
                        if(!value.equals("0")){
                            itemRowHolder.edt_editField.setText(value);
                        }
                        else
                            itemRowHolder.edt_editField.setText("");

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            else {
                // A Button row hides the text-field layout and shows the submit button. The label
                // becomes the caption only when it is non-empty.
                if (dataList.get(i).getDatatype().equalsIgnoreCase("Button")){
                    itemRowHolder.llEditTextField.setVisibility(View.GONE);
                    itemRowHolder.llButton.setVisibility(View.VISIBLE);
                    if(dataList.get(i).getLabel()!=null && !TextUtils.isEmpty(dataList.get(i).getLabel())){
                        itemRowHolder.btnSubmit.setText(dataList.get(i).getLabel());
                    }
                    // The button carries the same parentId tag as the fields; the click handler
                    // reads it back as the key for matching rows.
                    itemRowHolder.btnSubmit.setTag(parentId);
                    itemRowHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JSONArray dataArray = new JSONArray();
                            int tag = (int) itemRowHolder.btnSubmit.getTag();
                            // validation1 ends true only when none of the matched fields holds an
                            // amount. With fields "" then "500", the first sets it and the second
                            // clears it and sets validation2, so the form is submitted. With ""
                            // then "", it stays true and the dialog is shown.
                            boolean validation1 = false;
                            boolean validation2 = false;
                            // Only rows whose model tag equals the button's tag are considered.
                            // Each of those that is not a button adds one journeyID/value object,
                            // even when its value is empty.
                            for(int j =0;j<dataList.size();j++){
                                if(tag==dataList.get(j).getTag()){
                                    JSONObject jsonBody = new JSONObject();
                                    try {
                                        if (!dataList.get(j).getDatatype().equalsIgnoreCase("Button")){
                                            // Row j of the data is read from child j of the
                                            // RecyclerView passed in.
                                            CustomRobotoRegularEditText edit = recyclerView.getChildAt(j).findViewById(R.id.edt_editField);
                                            String amount = Utility.trimCommaOfString(edit.getText().toString());
                                            if(amount.equals("")){
                                                // an empty field only counts when no amount has been entered yet
                                                if(!validation2){
                                                    validation1 = true;
                                                }
                                            }
                                            else{
                                                // A non-empty amount clears any earlier empty-field
                                                // flag. Through validation2, it also stops later
                                                // empty fields from setting that flag again.
                                                validation1 = false;
                                                validation2 = true;
                                            }
                                            jsonBody.put("journeyID", dataList.get(j).getId());
                                            jsonBody.put("value", amount);
                                            dataArray.put(jsonBody);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // When no row matched the tag, validation1 stays false and the
                            // listener is called with an empty array.
                            if(validation1)
                            {
                                Utility.showDialogValidation((Activity) mContext, "Please enter amount in any one");
                            }
                            else{
                                // Reports the button's own position and model, true to mark a form
                                // submit, and the collected journeyID/value array.
                                listener.OnclickProduct(i,dataList.get(i),true,dataArray);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reformats a field's text after each change. The watcher removes itself before calling
     * setText, because setText would otherwise fire afterTextChanged again and recurse. It adds
     * itself back afterwards, in the catch block as well, so one failure does not leave the field
     * without formatting from then on.
     */
    private void addTextWatcher(final CustomRobotoRegularEditText editText) {

        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    editText.removeTextChangedListener(this);

                    String strValue = editText.getText().toString();

                    if (strValue != null && !strValue.equals("")) {
                        // Text that starts with a dot is replaced first; typing "." leaves "0." to
                        // be formatted.
                        if (strValue.startsWith(".")) {
                            editText.setText("0.");
                        }
                        // Commas are stripped from the current text, which may already be the "0."
                        // set above, and the result is passed to Utility.getDecimalFormattedString
                        // for the new text.
                        String withoutCommas = editText.getText().toString().replaceAll(",", "");
                        if (!strValue.equals(""))
                            editText.setText(Utility.getDecimalFormattedString(withoutCommas));
                        // Puts the cursor at the end of the rewritten text so typing continues
                        // after it.
                        editText.setSelection(editText.getText().toString().length());

                    }
                    editText.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    editText.addTextChangedListener(this);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buy_new_investment_category_vertical, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected CustomRobotoRegularTextView tv_labelField;
        protected CustomRobotoRegularEditText edt_editField,edtCurrency;
        protected Button btnSubmit;
        protected LinearLayout llButton,llEditTextField;

        public ItemRowHolder(View view) {
            super(view);

            this.tv_labelField = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_labelField);
            this.edt_editField = (CustomRobotoRegularEditText) view.findViewById(R.id.edt_editField);
            this.edtCurrency = (CustomRobotoRegularEditText) view.findViewById(R.id.edtCurrency);
            this.btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
            this.llButton = (LinearLayout) view.findViewById(R.id.llButton);
            this.llEditTextField = (LinearLayout) view.findViewById(R.id.llEditTextField);

        }

    }

}
