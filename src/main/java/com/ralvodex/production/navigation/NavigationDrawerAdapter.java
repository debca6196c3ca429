/*
 * Feeds a RecyclerView with NavigationItem rows inflated from drawer_row, showing each row's text,
 * optional count badge and icon. One position is drawn as selected; selectPosition and refreshList
 * each store their value and then redraw every row. A tap passes the row's position and text to
 * the callbacks object, if one was set.
 */
package com.ralvodex.production.navigation;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoMediumTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;

import com.bumptech.glide.Glide;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private List<NavigationItem> mMenuList;
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;
    /**
     * Starts at 0, so the first row is drawn as selected until selectPosition is called.
     */
    private int mSelectedPosition;
    private Activity mContext;

    NavigationDrawerAdapter(Activity mContext, List<NavigationItem> menuList) {
        this.mContext = mContext;
        mMenuList = menuList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so refreshList(null) leaves no rows instead of failing
        // here.
        return (null != mMenuList ? mMenuList.size() : 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CustomRobotoRegularTextView textView;
        CustomRobotoMediumTextView item_count;
        ImageView img_nav;
        LinearLayout layout_icon;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_name);
            item_count = view.findViewById(R.id.item_count);
            img_nav = view.findViewById(R.id.img_nav);
            layout_icon = view.findViewById(R.id.layout_icon);

        }
    }

    /**
     * Stores the list reference as given and rebinds all rows; no diffing is done.
     */
    void refreshList(List<NavigationItem> menuList) {
        mMenuList = menuList;
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        NavigationItem item = mMenuList.get(i);

        viewHolder.textView.setText(item.getText());
        // TextUtils.isEmpty is true for both null and "", so either one hides the badge with GONE,
        // which also frees its space.
        if (!TextUtils.isEmpty(item.getCount())) {
            viewHolder.item_count.setVisibility(View.VISIBLE);
            viewHolder.item_count.setText(item.getCount());
        } else{
            viewHolder.item_count.setVisibility(View.GONE);
        }
        // Glide runs only when a drawable is present, and it is bound to mContext.
        if(item.getDrawable() != null){
            Glide.with(mContext)
                    .load(item.getDrawable())
                    .into(viewHolder.img_nav);
        }
        // Rows other than the selected one get a plain white background; the else branch, taken
        // for the selected position or when i is -1, uses the nav_effect drawable and then
        // Utility's nav background color. The icon strip gets theme_Primary either way.
        if (mSelectedPosition != i && -1 != i) {
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            viewHolder.layout_icon.setBackgroundColor(Utility.getColor_FromTheme_AttrValue(mContext, R.attr.theme_Primary));
        } else {
            viewHolder.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.nav_effect));
            Utility.setNavBackgroundColor_View(viewHolder.itemView,mContext);
            viewHolder.layout_icon.setBackgroundColor(Utility.getColor_FromTheme_AttrValue(mContext, R.attr.theme_Primary));

        }

        // The listener captures i and item from this bind, and each rebind replaces it; with no
        // callbacks set, a tap does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mNavigationDrawerCallbacks != null) {
                mNavigationDrawerCallbacks.onNavigationDrawerItemSelected(i, item.getText());
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_row, viewGroup, false);

        return new ViewHolder(view);
    }


}
