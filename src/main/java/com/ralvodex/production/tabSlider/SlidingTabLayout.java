/*
 * setViewPager fills the strip with one TextView per page and adds a listener to the pager, and
 * from then on pager events drive the strip. onPageScrolled moves the scroll position with the
 * swipe, and onPageSelected marks the chosen tab. Both tell SlidingTabStrip.onViewPagerPageChanged
 * the position and offset, then pass each event on to the listener given to
 * setOnPageChangeListener. setDistributeEvenly must be called before setViewPager, since tab
 * widths are fixed only when the tabs are built.
 */
package com.ralvodex.production.tabSlider;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tab titles for a ViewPager, after the Android sample of the same name.
 * Child 0 is the tab strip, a LinearLayout holding one TextView per page; the selected tab is
 * underlined and kept in view while the pager moves. Tapping a tab selects its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * In dp; the constructor multiplies it by the screen density, so 24 dp at density 2.0 gives a
     * titleOffset of 48 px.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    /**
     * Padding on all four sides of each tab, in dp; 16 dp at density 3.0 is 48 px.
     */
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    private final int titleOffset;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private final SlidingTabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The strip fills the height and scrolls sideways when the tabs are wider than the view.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // The cast truncates: at density 1.33, 31.92 px is cut to 31 px.
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        tabStrip = new SlidingTabStrip(context);
        // The strip must be the only child, since HorizontalScrollView allows just one, and all
        // tab lookups go through the strip's children.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * With true each tab gets an equal share of the width instead of its own text width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The listener hears the linked pager's page changes, passed on after the strip has moved.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /**
     * Links the pager and builds one tab per page from the adapter's page titles.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so a second call does not append to them.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        // Uses the theme's touch-feedback background when the theme defines one; otherwise the tab
        // has no background.
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            textView.setBackgroundResource(outValue.resourceId);
        }
        textView.setAllCaps(true);

        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, no tabs are built, and an adapter set later is not picked up until
        // setViewPager is called again.
        if (adapter == null) {
            return;
        }
        final View.OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createDefaultTabView(getContext());
            // Width 0 with weight 1 splits the row equally: four tabs on a 1080 px strip get 270
            // px each.
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
                // The share fixes the width: side padding would only wrap a long title.
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
            }
            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indexes, for example from a pager with more pages than tabs, are ignored.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // For example, a third tab with its left edge at 300 px, offset 0 and a titleOffset of
            // 48 px gives scrollTo(252, 0); HorizontalScrollView clamps values past either end.
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                // Leaves part of the previous tab showing, as a hint that there is more.
                targetScrollX -= titleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            tabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // positionOffset runs from 0 to 1 across a swipe: halfway across a 200 px tab gives
            // 100 px, so the strip scrolls in step with the finger.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered for onPageSelected, which moves the strip itself only when no swipe is
            // under way.
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // When the pager is idle, no swipe is driving the strip, so it is snapped to the new
            // page at offset 0; during a drag or settle, onPageScrolled does this instead.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the tapped tab's index by identity; a view that is not in the strip is
            // ignored.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // The change goes through the pager, so the strip updates through the page
                    // listener rather than directly.
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
