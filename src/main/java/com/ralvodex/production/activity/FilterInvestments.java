/*
 * A screen whose only behavior is closing itself: it shows the investment-filter layout, sets the
 * status bar color, and closes on either the on-screen back arrow or system back. Both paths
 * finish with the in_up/out_up transition.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralvodex.production.R;

public class FilterInvestments extends BaseActivity implements View.OnClickListener {

    ImageView backArrowImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_investments);
        setStatusBarColor(R.color.color_790023);
        init();
    }

    private void init() {
      backArrowImg = findViewById(R.id.back_arrow_img);
      backArrowImg.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish, so the custom animation replaces the default exit transition.
        overridePendingTransition(R.anim.in_up,R.anim.out_up);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so any other view ID falls through
        // and nothing happens.
        switch (view.getId()){
            case R.id.back_arrow_img:
                finish();
                overridePendingTransition(R.anim.in_up,R.anim.out_up);
                break;
        }
    }
}
