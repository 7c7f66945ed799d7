/*
 * Fills the seven view fields of a StockResultView from a source view and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which fails with a message naming the
 * field if the id is missing or the view has the wrong type. The target reference also serves as
 * the bound flag: non-null while bound, null after unbind.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockResultView_ViewBinding implements Unbinder {
    private StockResultView target;

    @UiThread
    public StockResultView_ViewBinding(StockResultView target) {
        // The single-argument form searches the target view itself for its children.
        this(target, target);
    }

    @UiThread
    public StockResultView_ViewBinding(StockResultView target, View source) {
        AppMethodBeat.i(87026);
        this.target = target;

        target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
        target.tvBeforeNum = Utils.findRequiredViewAsType(source, R.id.tv_before_num, "field 'tvBeforeNum'", TextView.class);
        target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
        target.tvAfterNum = Utils.findRequiredViewAsType(source, R.id.tv_after_num, "field 'tvAfterNum'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTipsDetail = Utils.findRequiredViewAsType(source, R.id.tv_tips_detail, "field 'tvTipsDetail'", TextView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        AppMethodBeat.o(87026);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(87027);
        StockResultView target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(87027);
            throw localIllegalStateException;
        }
        // The reference is cleared first, so any later unbind call is caught by the check above.
        this.target = null;

        target.tvBefore = null;
        target.tvBeforeNum = null;
        target.tvAfter = null;
        target.tvAfterNum = null;
        target.tvTips = null;
        target.tvTipsDetail = null;
        target.etNum = null;
        AppMethodBeat.o(87027);
    }
}
