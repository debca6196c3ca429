/*
 * Looks up six views of QueryRemarkActivity's layout by id, stores each one in the activity's
 * matching field, and clears those fields again on unbind. The one-argument constructor searches
 * the window's decor view, so the activity must already have set its content view. unbind may run
 * only once per binding.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class QueryRemarkActivity_ViewBinding implements Unbinder
{
    private QueryRemarkActivity target;

    public QueryRemarkActivity_ViewBinding(QueryRemarkActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public QueryRemarkActivity_ViewBinding(QueryRemarkActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing from the source tree or if the view is not of
        // the named class. The quoted text only labels the field in that error message.
        target.rv_queries_remark = Utils.findRequiredViewAsType(source, R.id.rv_queries_remark, "field 'rv_queries_remark'", RecyclerView.class);
        target.tv_queries_remark_no_data = Utils.findRequiredViewAsType(source, R.id.tv_queries_remark_no_data, "field 'tv_queries_remark_no_data'", TextView.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
        target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
        target.cv_queries = Utils.findRequiredViewAsType(source, R.id.cv_queries, "field 'cv_queries'", CardView.class);
    }

    @Override
    public void unbind()
    {
        QueryRemarkActivity target = this.target;
        // A second unbind call fails here, because the first call cleared the reference just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_queries_remark = null;
        target.tv_queries_remark_no_data = null;
        target.layout_back = null;
        target.txt_module_name = null;
        target.txt_edit = null;
        target.cv_queries = null;
    }
}
