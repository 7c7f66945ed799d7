/*
 * Connects MaterialApplyActivity's three @BindView fields to views and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each view by id and casts it to the field's type. unbind nulls the fields and may be
 * called only once.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyActivity_ViewBinding implements Unbinder {
    private MaterialApplyActivity target;

    @UiThread
    public MaterialApplyActivity_ViewBinding(MaterialApplyActivity target) {
        // getWindow().getDecorView() needs the activity's window, so this runs after the activity
        // is attached, and the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86468);
        AppMethodBeat.o(86468);
    }

    @UiThread
    public MaterialApplyActivity_ViewBinding(MaterialApplyActivity target, View source) {
        AppMethodBeat.i(86469);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // message string names the field, which identifies the failing binding.
        target.topTabRv = Utils.findRequiredViewAsType(source, R.id.top_tab_rv, "field 'topTabRv'", RecyclerView.class);
        target.xlvContent = Utils.findRequiredViewAsType(source, R.id.xlv_content, "field 'xlvContent'", XListView.class);
        target.tvContentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_content_empty, "field 'tvContentEmpty'", TextView.class);
        AppMethodBeat.o(86469);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(86470);
        MaterialApplyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");

            // The exit marker is recorded before the throw so the trace pair stays balanced.
            AppMethodBeat.o(86470);
            throw localIllegalStateException;
        }
        this.target = null;

        target.topTabRv = null;
        target.xlvContent = null;
        target.tvContentEmpty = null;

        AppMethodBeat.o(86470);
    }
}
