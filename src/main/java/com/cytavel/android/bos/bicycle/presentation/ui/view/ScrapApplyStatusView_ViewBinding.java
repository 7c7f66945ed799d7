/*
 * Fills a ScrapApplyStatusView's icon and label fields from its view tree and nulls them on
 * unbind. The target field doubles as the bound state: the constructor sets it and the first
 * unbind clears it. Any second unbind throws IllegalStateException. No listeners are installed, so
 * unbind has nothing else to detach.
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

public class ScrapApplyStatusView_ViewBinding implements Unbinder {
    private ScrapApplyStatusView target;

    @UiThread
    public ScrapApplyStatusView_ViewBinding(ScrapApplyStatusView target) {
        // Searches the view's own children, so its layout must be inflated before this runs.
        this(target, target);
    }

    @UiThread
    public ScrapApplyStatusView_ViewBinding(ScrapApplyStatusView target, View source) {
        AppMethodBeat.i(95831);
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the stated class, so a
        // mismatched layout fails here rather than in setApplyStatus.
        target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
        target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
        AppMethodBeat.o(95831);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95832);
        ScrapApplyStatusView target = this.target;
        if (target != null) {
            // The target is cleared before the fields, so this branch runs at most once per
            // binding.
            this.target = null;
            target.mStatusImg = null;
            target.mStatusTxt = null;
            AppMethodBeat.o(95832);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95832);
        throw illegalStateException;
    }
}
