/*
 * Binds a RecyclePopView's six display fields and its navigation click to views found under a root
 * view, and later undoes that binding. The constructor looks up each required view by id and
 * stores it straight into the target's package-visible fields. It also wraps clicks on the navi
 * view in a debouncing listener that calls the target's onNaviClick. The navi view is kept in a
 * field so unbind can detach that listener. unbind clears everything it set and may run only once,
 * since a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclePopView_ViewBinding implements Unbinder {
    private RecyclePopView target;
    /**
     * Held only so unbind can remove the click listener installed on it; it is nulled together
     * with the target.
     */
    private View naviView;

    @UiThread
    public RecyclePopView_ViewBinding(RecyclePopView recyclePopView) {
        // The single-argument form uses the target itself as the search root, so the target must
        // already hold its inflated children.
        this(recyclePopView, recyclePopView);
    }

    @UiThread
    public RecyclePopView_ViewBinding(final RecyclePopView recyclePopView, View view) {
        AppMethodBeat.i(95823);
        this.target = recyclePopView;
        // findRequiredViewAsType throws with a message naming the quoted field when the id is
        // absent or the view has another class, so the layout must contain every id looked up
        // here.
        recyclePopView.addressTV = Utils.findRequiredViewAsType(view, R.id.address, "field 'addressTV'", TextView.class);
        recyclePopView.commentTV = Utils.findRequiredViewAsType(view, R.id.comment, "field 'commentTV'", TextView.class);
        recyclePopView.imageBatchIncreaseView = Utils.findRequiredViewAsType(view, R.id.ibiv_image, "field 'imageBatchIncreaseView'", ImageBatchView.class);
        recyclePopView.recyclingBikeNumTV = Utils.findRequiredViewAsType(view, R.id.recycling_bike_num, "field 'recyclingBikeNumTV'", TextView.class);
        recyclePopView.markTypeTV = Utils.findRequiredViewAsType(view, R.id.mark_type, "field 'markTypeTV'", TextView.class);
        recyclePopView.recycleInfoTv = Utils.findRequiredViewAsType(view, R.id.recycle_info, "field 'recycleInfoTv'", TextView.class);
        View navi = Utils.findRequiredView(view, R.id.navi, "method 'onNaviClick'");
        this.naviView = navi;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap reaches onNaviClick once.
        navi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95822);
                recyclePopView.onNaviClick();
                AppMethodBeat.o(95822);
            }
        });
        AppMethodBeat.o(95823);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95824);
        RecyclePopView recyclePopView = this.target;
        if (recyclePopView != null) {
            // Clearing the target first marks the binding as spent, so any later unbind takes the
            // throwing branch below.
            this.target = null;
            recyclePopView.addressTV = null;
            recyclePopView.commentTV = null;
            recyclePopView.imageBatchIncreaseView = null;
            recyclePopView.recyclingBikeNumTV = null;
            recyclePopView.markTypeTV = null;
            recyclePopView.recycleInfoTv = null;
            this.naviView.setOnClickListener(null);
            this.naviView = null;
            AppMethodBeat.o(95824);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95824);
        throw illegalStateException;
    }
}
