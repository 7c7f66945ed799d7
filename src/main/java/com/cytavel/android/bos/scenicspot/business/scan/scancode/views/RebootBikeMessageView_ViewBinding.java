/*
 * Fills a RebootBikeMessageView's status icon, content text and container fields from a source
 * view and clears them again on unbind. Each lookup fails if the id is missing or the view has
 * another type, so the layout must contain all three.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView_ViewBinding implements Unbinder {
    private RebootBikeMessageView target;

    @UiThread
    public RebootBikeMessageView_ViewBinding(RebootBikeMessageView target, View source) {
        AppMethodBeat.i(3240);
        this.target = target;
        target.mIvStatus = Utils.findRequiredViewAsType(source, AppResources.id2.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, AppResources.id2.tv_content, "field 'mTvContent'", TextView.class);
        target.mLLContainer = Utils.findRequiredViewAsType(source, AppResources.id2.ll_container, "field 'mLLContainer'", LinearLayout.class);
        AppMethodBeat.o(3240);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(3241);
        RebootBikeMessageView target = this.target;
        // A null target means unbind already ran; a repeat call throws after closing the trace
        // marker.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(3241);
            throw exception;
        }
        // Clearing target first makes any later unbind hit the check above; nulling the fields
        // drops the view's references to its children.
        this.target = null;
        target.mIvStatus = null;
        target.mTvContent = null;
        target.mLLContainer = null;
        AppMethodBeat.o(3241);
    }
}
