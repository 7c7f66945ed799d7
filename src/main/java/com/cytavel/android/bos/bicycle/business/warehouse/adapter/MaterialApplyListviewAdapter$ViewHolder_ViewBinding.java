/*
 * Connects MaterialApplyListviewAdapter.ViewHolder to its item layout. The constructor looks up
 * four views in the source view by id and stores them in the holder's fields, and unbind clears
 * those fields and drops the holder reference. unbind may run once per binding; a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialApplyListviewAdapter.ViewHolder target;

    @UiThread
    public MaterialApplyListviewAdapter$ViewHolder_ViewBinding(MaterialApplyListviewAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(85392);
        this.target = target;
        // Each lookup fails with an exception naming the field when the id is missing from the
        // layout or the view has a different type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        AppMethodBeat.o(85392);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(85393);
        MaterialApplyListviewAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(85393);
            throw exception;
        }

        // Clearing the reference first is what makes a repeated unbind hit the already-cleared
        // check above.
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvState = null;

        AppMethodBeat.o(85393);
    }
}
