/*
 * Finds the preview list, the confirm and back buttons, the back image and the module title in
 * QuestionairePreviewActivity's layout and assigns them to the activity's fields. unbind nulls the
 * same five fields and can run only once.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;

public class QuestionairePreviewActivity_ViewBinding implements Unbinder {
    private QuestionairePreviewActivity target;

    /**
     * Searches from the window's decor view, so call it only after setContentView has installed
     * the layout.
     */
    public QuestionairePreviewActivity_ViewBinding(QuestionairePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionairePreviewActivity_ViewBinding(QuestionairePreviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or holds a view of another class, so the layout
        // must carry all five ids with matching types.
        target.rv_preview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'rv_preview'", RecyclerView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.txt_module_name = Utils.findRequiredViewAsType(source, R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionairePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_preview = null;
        target.btn_confirm = null;
        target.btn_back = null;
        target.img_back = null;
        target.txt_module_name = null;
    }
}
