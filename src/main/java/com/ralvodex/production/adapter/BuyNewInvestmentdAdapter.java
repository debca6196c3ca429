/*
 * Feeds a grid of product categories, each cell showing an image loaded by Picasso from a fixed
 * base address joined with the category's image path, plus the product name. Each cell is inflated
 * once and its Viewholder is kept in the view's tag, so recycled cells skip findViewById.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BuyNewInvestmentdAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProductCategoriesList> productCategoriesLists;

    // Constructor
    public BuyNewInvestmentdAdapter(ArrayList<ProductCategoriesList> Categories, Context c) {
        mContext = c;
        this.productCategoriesLists = Categories;
    }

    @Override
    public int getCount() {
        // The grid shows one cell per category.
        return productCategoriesLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, so callers must index the category list by
        // position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Viewholder holder;
        // A null convertView means there is no cell to reuse, so one is inflated and its holder
        // stored in the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.gridview_layout_dashboard, parent, false);

            // set up the ViewHolder
            holder = new Viewholder(convertView);

            // store the holder with the view.
            convertView.setTag(holder);

        } else {
            // reuse the holder instead of calling findViewById() again
            holder = (Viewholder) convertView.getTag();
        }

        if (productCategoriesLists != null && productCategoriesLists.size() > 0) {

            // The placeholder image is shown while loading and again if the load fails.
            Picasso.get().load("https://api.investapp.example/" + productCategoriesLists.get(position).getImagePath())
                    .placeholder(R.drawable.category_placeholder)
                    .error(R.drawable.category_placeholder)
                    .into(holder.imgView);
            Utils.showLog("CategoriesNames", " --> " + productCategoriesLists.get(position).getProductName());

            holder.tvString.setText(productCategoriesLists.get(position).getProductName());
        }
        return convertView;
    }

    /**
     * Holds the image and text views of one grid cell.
     */
    public class Viewholder {
        ImageView imgView;
        TextView tvString;

        public Viewholder(View view) {
            imgView = view.findViewById(R.id.gridview_image);
            tvString = view.findViewById(R.id.gridview_text);
        }
    }

}
