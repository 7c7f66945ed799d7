/*
 * Connects a task-type row holder to its title and count TextViews and its content LinearLayout,
 * then disconnects them. The constructor looks up all three views in the row and keeps the holder.
 * unbind clears the holder reference and the three fields, and it throws if called a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkTaskTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DailyWorkTaskTypeAdapter.ViewHolder target;

    @UiThread
    public DailyWorkTaskTypeAdapter$ViewHolder_ViewBinding(DailyWorkTaskTypeAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94936);
        this.target = target;
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.countTV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTV'", TextView.class);
        // contentLayout must be a LinearLayout. A view of another type under content_layout makes
        // this lookup throw IllegalStateException.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        AppMethodBeat.o(94936);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94937);
        DailyWorkTaskTypeAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94937);
            throw illegalStateException;
        }
        // The target reference is cleared first, so any later unbind hits the null check above and
        // throws.
        this.target = null;
        target.titleTV = null;
        target.countTV = null;
        target.contentLayout = null;
        AppMethodBeat.o(94937);
    }
}
