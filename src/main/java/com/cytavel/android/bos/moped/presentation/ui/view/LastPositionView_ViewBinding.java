/*
 * Binds LastPositionView's three images and three text lines to its fields by resource id, with no
 * click handlers. A missing or wrongly typed view makes the constructor throw and names the field.
 * unbind releases the target and nulls all six fields, and a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastPositionView_ViewBinding implements Unbinder {
    private LastPositionView target;

    @UiThread
    public LastPositionView_ViewBinding(LastPositionView view) {
        this(view, view);
    }

    @UiThread
    public LastPositionView_ViewBinding(LastPositionView target, View source) {
        AppMethodBeat.i(54167);
        this.target = target;
        // Each lookup checks the view's type, so a layout that changes one of these ids to another
        // widget class fails here, not later in initView.
        target.leftImageView = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImageView'", ImageView.class);
        target.rightImageView = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImageView'", ImageView.class);
        target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImageView'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        AppMethodBeat.o(54167);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54168);
        LastPositionView target = this.target;
        // Reaching this with a null target means unbind already ran; the exception stops a second
        // clearing pass.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(54168);
            throw illegalStateException;
        }
        // Releasing the target first makes any repeat call reach the check above; afterwards the
        // getters on LastPositionView return null.
        this.target = null;
        target.leftImageView = null;
        target.rightImageView = null;
        target.topImageView = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        AppMethodBeat.o(54168);
    }
}
