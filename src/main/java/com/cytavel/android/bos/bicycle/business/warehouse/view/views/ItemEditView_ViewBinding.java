/*
 * Connects an ItemEditView to the views in its layout. It looks up a count EditText and two
 * TextViews by id, stores them in the target's fields, and sends clicks on both TextViews to the
 * target's single onViewClicked method. The binding keeps its own references to the two clickable
 * views so that unbind can detach their listeners later. unbind clears the target fields and
 * listeners, and a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemEditView_ViewBinding implements Unbinder {
    private ItemEditView target;
    private View tvRemoveView;
    private View tvPlusView;

    @UiThread
    public ItemEditView_ViewBinding(ItemEditView target) {
        // Uses the target itself as the view to search, which works because ItemEditView is a
        // View. Lookups then find ids in the target and its children.
        this(target, target);
    }

    @UiThread
    public ItemEditView_ViewBinding(final ItemEditView target, View source) {
        AppMethodBeat.i(86987);
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is absent or has the wrong
        // type. So a layout without et_count breaks construction instead of leaving a null field.
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
        View removeView = Utils.findRequiredView(source, R.id.tv_remove, "field 'mTvRemove' and method 'onViewClicked'");
        target.mTvRemove = Utils.castView(removeView, R.id.tv_remove, "field 'mTvRemove'", TextView.class);
        this.tvRemoveView = removeView;
        // Both listeners forward the clicked view to the same method, so the target must tell
        // remove and plus apart by the view it receives. The debouncing base class drops a click
        // that comes too soon after the previous one.
        removeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(86985);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86985);
            }
        });
        View plusView = Utils.findRequiredView(source, R.id.tv_plus, "field 'mTvPlus' and method 'onViewClicked'");
        target.mTvPlus = Utils.castView(plusView, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
        this.tvPlusView = plusView;
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                AppMethodBeat.i(86986);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86986);
            }
        });
        AppMethodBeat.o(86987);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86988);
        ItemEditView target = this.target;
        // A null target means unbind already ran, since the next step nulls it, so a second call
        // fails instead of doing nothing.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86988);
            throw exception;
        }
        this.target = null;
        target.mEtCount = null;
        target.mTvRemove = null;
        target.mTvPlus = null;
        // Listeners are cleared so the views stop holding the anonymous listeners, which capture
        // the target.
        this.tvRemoveView.setOnClickListener(null);
        this.tvRemoveView = null;
        this.tvPlusView.setOnClickListener(null);
        this.tvPlusView = null;
        AppMethodBeat.o(86988);
    }
}
