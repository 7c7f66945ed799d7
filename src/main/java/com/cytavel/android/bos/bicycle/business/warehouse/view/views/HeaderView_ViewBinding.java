/*
 * Finds a HeaderView's count, time and divider views by id and assigns them to its fields, then
 * nulls those fields on unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HeaderView_ViewBinding implements Unbinder {
    private HeaderView target;

    @UiThread
    public HeaderView_ViewBinding(HeaderView target) {
        // The header itself is the root used to search for its child views.
        this(target, target);
    }

    @UiThread
    public HeaderView_ViewBinding(HeaderView target, View source) {
        AppMethodBeat.i(86972);
        this.target = target;
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The divider is bound as a plain View, so unlike the two text views it gets no type
        // check.
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        AppMethodBeat.o(86972);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86973);
        HeaderView target = this.target;
        // unbind works only once: it nulls target, so a repeated call throws
        // IllegalStateException, after closing the trace pair.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86973);
            throw illegalStateException;
        }
        this.target = null;
        target.mTvCount = null;
        target.mTvTime = null;
        target.mViewBottom = null;
        AppMethodBeat.o(86973);
    }
}
