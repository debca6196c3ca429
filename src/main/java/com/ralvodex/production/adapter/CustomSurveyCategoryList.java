/*
 * Fills a grid of survey categories, with each cell showing the category's display text and an
 * image loaded with Glide. getView reuses a recycled cell through a Viewholder stored in its tag,
 * and inflates a new cell only when none is given. The image address is the category's display
 * image path appended to a fixed host prefix.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralvodex.production.R;
import com.ralvodex.production.model.ResponseCategory;

import java.util.List;

public class CustomSurveyCategoryList extends BaseAdapter {

    Context context;
    private List<ResponseCategory> surveyCategoryLists;

    public CustomSurveyCategoryList(Context context, List<ResponseCategory> responseCategories) {
        this.context = context;
        this.surveyCategoryLists = responseCategories;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null. An empty list gives an empty grid.
        return surveyCategoryLists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder holder = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A recycled view already carries its Viewholder in the tag, which spares repeating the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.survey_category_list_row, parent, false);
            holder = new Viewholder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        holder.txt_categoryOne.setText(surveyCategoryLists.get(position).getDisplayText());
        // The request is sized to the image view's measured width and height and shows
        // ic_image_error on failure. DiskCacheStrategy.ALL keeps both the fetched data and the
        // resized image on disk.
        Glide.with(context)
                .load("https://app.fundportal.example" + surveyCategoryLists.get(position).getDisplayImage())
                .apply(new RequestOptions().override(holder.gridview_image.getMeasuredWidth(),
                        holder.gridview_image.getMeasuredHeight()))
                .listener(new RequestListener<Drawable>() {
                    // Both listener methods return false, so Glide goes on with its usual
                    // handling: it sets the image, or the error drawable on failure.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(new RequestOptions().error(R.drawable.ic_image_error).diskCacheStrategy(
                        DiskCacheStrategy.ALL))
                .into(holder.gridview_image);

        return convertView;
    }

    public class Viewholder {
        ImageView gridview_image;
        TextView txt_categoryOne;

        Viewholder(View view) {
            gridview_image = (ImageView) view.findViewById(R.id.gridview_image);
            txt_categoryOne = (TextView) view.findViewById(R.id.txt_categoryOne);
        }
    }
}
