/*
 * Links one RebootBikeMessageView to its child views. The constructor looks up each of the three
 * ids under source and assigns the typed view to the matching field. unbind clears those fields
 * and forgets the target, and may succeed only once.
 */
package com.cytavel.supply.mainlogistics.scan.weiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.supply.mainlogistics.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView_ViewBinding implements Unbinder {
    private RebootBikeMessageView target;

    @UiThread
    public RebootBikeMessageView_ViewBinding(RebootBikeMessageView target, View source) {
        AppMethodBeat.i(15637);
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view has another type, naming
        // the field in the message.
        target.mIvStatus = Utils.findRequiredViewAsType(source, R2.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R2.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mLLContainer = Utils.findRequiredViewAsType(source, R2.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
        AppMethodBeat.o(15637);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(15638);
        RebootBikeMessageView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            IllegalStateException ise = new IllegalStateException("Bindings already cleared.");
            // The exit marker is recorded before throwing, so the trace entry made above is still
            // closed.
            AppMethodBeat.o(15638);
            throw ise;
        }
        this.target = null;

        target.mIvStatus = null;
        target.mTvContent = null;
        target.mLLContainer = null;
        AppMethodBeat.o(15638);
    }
}
