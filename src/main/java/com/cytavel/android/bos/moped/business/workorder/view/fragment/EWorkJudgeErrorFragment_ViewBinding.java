/*
 * ButterKnife binding for EWorkJudgeErrorFragment: the constructor writes three views into the
 * fragment and hooks the filter icon's click to doFilter. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Binds the list, the label and the filter icon. A click on the filter icon calls doFilter through
 * a DebouncingOnClickListener, which ignores a repeat click that arrives before the first has been
 * handled.
 */
public class EWorkJudgeErrorFragment_ViewBinding implements Unbinder {
    private EWorkJudgeErrorFragment target;

    /**
     * Keeps the filter view so unbind can detach its click listener after the fragment's own field
     * is nulled.
     */
    private View view7f0b02bd;

    @UiThread
    public EWorkJudgeErrorFragment_ViewBinding(final EWorkJudgeErrorFragment target, View source) {
        AppMethodBeat.i(50920);
        this.target = target;

        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        target.tvBikePart = Utils.findRequiredViewAsType(source, R.id.tv_bike_part, "field 'tvBikePart'", TextView.class);
        View view;
        // One lookup serves both the ivFilter field and the doFilter click; castView throws if
        // that view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'doFilter'");
        target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        view7f0b02bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(50919);
                target.doFilter();
                AppMethodBeat.o(50919);
            }
        });
        AppMethodBeat.o(50920);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50921);
        EWorkJudgeErrorFragment target = this.target;
        // A repeat unbind throws IllegalStateException; the trace exit call comes first so it
        // pairs with the entry.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(50921);
            throw exception;
        }
        this.target = null;

        target.pullLoadRecyclerView = null;
        target.tvBikePart = null;
        target.ivFilter = null;

        // Removing the listener means a click after unbind can no longer reach target.doFilter on
        // the detached fragment.
        view7f0b02bd.setOnClickListener(null);
        view7f0b02bd = null;
        AppMethodBeat.o(50921);
    }
}
