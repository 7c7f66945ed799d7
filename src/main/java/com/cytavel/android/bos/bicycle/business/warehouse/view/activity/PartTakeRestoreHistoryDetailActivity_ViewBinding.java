/*
 * Connects the detail activity to its layout by finding the list and three header text views in a
 * root view and storing them in the activity's fields. It attaches no click handlers. unbind nulls
 * those fields and the stored activity.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartTakeRestoreHistoryDetailActivity_ViewBinding implements Unbinder {
    private PartTakeRestoreHistoryDetailActivity target;

    @UiThread
    public PartTakeRestoreHistoryDetailActivity_ViewBinding(PartTakeRestoreHistoryDetailActivity target) {
        // The decor view is the root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86575);
        AppMethodBeat.o(86575);
    }

    @UiThread
    public PartTakeRestoreHistoryDetailActivity_ViewBinding(PartTakeRestoreHistoryDetailActivity target, View source) {
        AppMethodBeat.i(86576);
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated type; the quoted
        // text names the field in that error.
        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        target.partNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'partNameTextView'", TextView.class);
        target.partTakeTextView = Utils.findRequiredViewAsType(source, R.id.tv_part_take_count, "field 'partTakeTextView'", TextView.class);
        target.partRestoreTextView = Utils.findRequiredViewAsType(source, R.id.tv_part_restore_count, "field 'partRestoreTextView'", TextView.class);

        AppMethodBeat.o(86576);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86577);
        PartTakeRestoreHistoryDetailActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86577);
            throw e;
        }
        // Cleared before the fields, so any later call hits the guard.
        this.target = null;

        target.pullLoadRecyclerView = null;
        target.partNameTextView = null;
        target.partTakeTextView = null;
        target.partRestoreTextView = null;

        AppMethodBeat.o(86577);

    }
}
