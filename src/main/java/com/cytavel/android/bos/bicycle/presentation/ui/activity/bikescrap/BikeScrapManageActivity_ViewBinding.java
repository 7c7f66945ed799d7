/*
 * Connects the four annotated fields of BikeScrapManageActivity to views in the inflated layout by
 * id and routes the apply button's clicks to applyClick. The constructor fills the fields and
 * unbind nulls them and removes the click listener. A binding can be unbound only once. Each
 * required lookup fails if its id is missing or has the wrong type, and names the field in the
 * error.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeScrapManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    private BikeScrapManageActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's mTvApply field has already
     * been nulled.
     */
    private View applyView;

    @UiThread
    public BikeScrapManageActivity_ViewBinding(BikeScrapManageActivity target, View source) {
        AppMethodBeat.i(92447);
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'applyClick'");
        target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
        applyView = view;
        // A debouncing listener stops a burst of rapid taps from each calling applyClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92446);
                target.applyClick();
                AppMethodBeat.o(92446);
            }
        });
        target.emptyLay = Utils.findRequiredViewAsType(source, R.id.empty_lay, "field 'emptyLay'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        AppMethodBeat.o(92447);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92448);
        BikeScrapManageActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace call runs before the throw so the entry recorded above still gets its
            // matching exit.
            AppMethodBeat.o(92448);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mRvList = null;
        target.mTvApply = null;
        target.emptyLay = null;
        target.srlRefresh = null;

        // Removing the listener drops the anonymous class's reference to this binding and, through
        // it, to the activity.
        applyView.setOnClickListener(null);
        applyView = null;
        AppMethodBeat.o(92448);
    }
}
