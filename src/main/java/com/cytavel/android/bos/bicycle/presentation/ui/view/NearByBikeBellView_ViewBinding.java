/*
 * Looks up the four views of a NearByBikeBellView inside a source view and assigns them to its
 * package-private fields, then clears them again in unbind. findRequiredViewAsType throws when an
 * id is missing or holds another view type, so the layout must contain all four. unbind works
 * once; a second call throws IllegalStateException because target is set to null first.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NearByBikeBellView_ViewBinding
        implements Unbinder {
    private NearByBikeBellView target;

    @UiThread
    public NearByBikeBellView_ViewBinding(NearByBikeBellView target) {
        // The single-argument form searches the view's own hierarchy for its children.
        this(target, target);
    }

    @UiThread
    public NearByBikeBellView_ViewBinding(NearByBikeBellView target, View source) {
        AppMethodBeat.i(95796);
        this.target = target;

        target.mBikeNo = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'mBikeNo'", TextView.class);
        target.mTvBikeBell = Utils.findRequiredViewAsType(source, R.id.tv_bike_bell, "field 'mTvBikeBell'", LoadingTextView.class);
        target.ivBell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'ivBell'", ImageView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_notify_dialog, "field 'confirmBtn'", TextView.class);
        AppMethodBeat.o(95796);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95797);
        NearByBikeBellView target = this.target;
        if (target == null) {
          IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");

          // The trace exit is recorded before throwing so the entry above does not stay open.
          AppMethodBeat.o(95797);
          throw localIllegalStateException;
        }
        this.target = null;

        target.mBikeNo = null;
        target.mTvBikeBell = null;
        target.ivBell = null;
        target.confirmBtn = null;
        AppMethodBeat.o(95797);
    }
}
