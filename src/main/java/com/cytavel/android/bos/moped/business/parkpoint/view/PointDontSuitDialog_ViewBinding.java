/*
 * Connects the five view fields of PointDontSuitDialog to views looked up by id in the given root,
 * and clears them on unbind. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has another type, so the layout must contain the list, the remark field, the counter text and
 * both buttons. PointDontSuitDialog binds in init and unbinds in onDestroy. Each instance can
 * unbind only once.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PointDontSuitDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; null means unbind already ran.
     */
    private PointDontSuitDialog target;

    @UiThread
    public PointDontSuitDialog_ViewBinding(PointDontSuitDialog target, View source) {
        AppMethodBeat.i(44936);
        this.target = target;

        // The RecyclerView type here must match the one the dialog imports, or the lookup throws.
        target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rvReasons'", RecyclerView.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        target.tvMarkLimit = Utils.findRequiredViewAsType(source, R.id.tv_mark_limit, "field 'tvMarkLimit'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        AppMethodBeat.o(44936);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44937);
        PointDontSuitDialog target = this.target;
        // Repeated unbind on the same instance throws here instead of clearing twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44937);
            throw illegalStateException;
        }
        // Cleared before the fields are nulled so that a later call hits the guard above.
        this.target = null;

        target.rvReasons = null;
        target.etReason = null;
        target.tvMarkLimit = null;
        target.tvCancel = null;
        target.tvCommit = null;
        AppMethodBeat.o(44937);
    }
}
