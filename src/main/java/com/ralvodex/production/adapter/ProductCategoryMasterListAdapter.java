/*
 * Shows product category master entries as labelled rows, each with a rounded background in the
 * entry's own colour. The colour text is trimmed, upper-cased and stripped of "#" (and of "\n\r"
 * when present). Six remaining characters are parsed as hex RGB by getRGB; anything else uses the
 * grey "736a77". The entry with ID 9 is hidden, and a tap on the label reports the row's position
 * to the listener.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.ProductCategoryMasterListner;
import com.ralvodex.production.model.ProductCategoryMaster_List;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryMasterListAdapter extends RecyclerView.Adapter<ProductCategoryMasterListAdapter.ContentViewHolder> {

    private List<ProductCategoryMaster_List> productCategoryMaster_lists;

    private Context mContext;
    ProductCategoryMasterListner listner;

    public ProductCategoryMasterListAdapter(Context mContext, ArrayList<ProductCategoryMaster_List> productCategoryMaster_lists, ProductCategoryMasterListner listner) {

        this.mContext = mContext;
        this.productCategoryMaster_lists = productCategoryMaster_lists;
        this.listner = listner;
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(v) has set itemView, so these lookups see the
         * inflated row.
         */
        TextView btn_common = itemView.findViewById(R.id.btn_common);
        LinearLayout ll_bag = itemView.findViewById(R.id.ll_bag);

        public ContentViewHolder(View v) {
            super(v);

        }
    }

    // Expects a six-digit hex colour code without '#'
    private void getRGB(String colorCode,ContentViewHolder conentViewHolder) {
        int r, g, b;
        try {
            // Each pair of characters is one channel in base 16, e.g. "1A2B3C" gives r=26, g=43,
            // b=60.
            r = Integer.parseInt(colorCode.substring(0, 2), 16);
            g = Integer.parseInt(colorCode.substring(2, 4), 16);
            b = Integer.parseInt(colorCode.substring(4, 6), 16);
        } catch (NumberFormatException e) {
            // fall back to the same grey used for malformed codes ("736a77")
            r = 0x73;
            g = 0x6a;
            b = 0x77;
        }

        Log.e("r", " --> " + r);
        Log.e("g", " --> " + g);
        Log.e("b", " --> " + b);

        //declaring the object of GradientDrawble class
        GradientDrawable shape = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so the corner size varies with screen
        // density.
        shape.setCornerRadius(8); //setting some radius to corners
        shape.setShape(GradientDrawable.RECTANGLE); //setting the shape as rectangle
        shape.setColor(Color.rgb(r,g,b)); //setting color to the shape

        conentViewHolder.ll_bag.setBackground(shape);

    }
    @Override
    public int getItemCount() {
        return productCategoryMaster_lists.size();
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        if (productCategoryMaster_lists != null && productCategoryMaster_lists.size() > 0) {
            ProductCategoryMaster_List productCategoryMaster_list = productCategoryMaster_lists.get(position);

            holder.btn_common.setText(productCategoryMaster_list.getProductName());
            // Only the exact sequence "\n\r" is removed. trim already drops such characters at
            // either end, so this replace matters only when the sequence is embedded inside the
            // code.
            if (productCategoryMaster_list.getColor().contains("\n\r")) {
                String s = productCategoryMaster_list.getColor().trim().toUpperCase().replace("\n\r", "").replace("#", "");
                // Anything other than six characters after cleaning falls back to a fixed grey.
                // Non-hex text of length six also falls back to that grey inside getRGB.
                if (s.length() == 6) {
                    getRGB(s,holder);
                }else {
                    String ab = "736a77";
                    getRGB(ab,holder);
                }
            }else {
                // For example, " #1a2b3c" becomes "1A2B3C". Upper-casing does not change the
                // parsed value.
                String s = productCategoryMaster_list.getColor().trim().toUpperCase().replace("#", "");

                if (s.length() == 6) {
                    getRGB(s,holder);
                }else {
                    String ab = "736a77";
                    getRGB(ab,holder);
                }
            }

            // The hidden entry is still counted by getItemCount and keeps its position index.
            if (productCategoryMaster_lists.get(position).getID() == 9) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }

            holder.btn_common.setOnClickListener(view -> {
                // The listener receives the index captured at bind time, not the item, so it must
                // look the entry up in the same list.
                listner.OnclickCategory(position);
            });

        }

    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_productcategoryy_master, parent, false);
        // setVmPolicy is process-wide, and a policy built from an empty builder turns off all VM
        // checks and penalties. This runs on every holder creation and replaces any policy set
        // elsewhere.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        return new ContentViewHolder(v);
    }


}
