/*
 * Connects a VisitingRecordDetailActivity to its layout. Seven views are looked up under the root
 * and stored into the activity's fields. The last and next text views also get debounced click
 * listeners that call lastRecordClick and nextRecordClick. Those two views are kept here so that
 * unbind, which may run once, can detach the listeners after clearing the activity and its bound
 * fields.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.ViewPagerWithIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VisitingRecordDetailActivity_ViewBinding implements Unbinder {
    private VisitingRecordDetailActivity activity;
    /**
     * This and nextClickView are kept only so unbind can detach their click listeners. Both are
     * null after unbind.
     */
    private View lastClickView;
    private View nextClickView;

    @UiThread
    public VisitingRecordDetailActivity_ViewBinding(final VisitingRecordDetailActivity target, View view) {
        AppMethodBeat.i(94401);
        this.activity = target;
        // Each lookup throws, quoting the field description, if the id is missing or the view is
        // of another type, which stops construction.
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvVisitingAddress = Utils.findRequiredViewAsType(view, R.id.tv_visiting_address, "field 'mTvVisitingAddress'", TextView.class);
        target.mTvVisitingType = Utils.findRequiredViewAsType(view, R.id.tv_visiting_type, "field 'mTvVisitingType'", TextView.class);
        target.mTvVisitingDesc = Utils.findRequiredViewAsType(view, R.id.tv_visiting_desc, "field 'mTvVisitingDesc'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_last, "field 'mTvLast' and method 'lastRecordClick'");
        target.mTvLast = Utils.castView(view2, R.id.tv_last, "field 'mTvLast'", TextView.class);
        this.lastClickView = view2;
        // Debounced through ButterKnife's shared state, so a quick double tap calls
        // lastRecordClick once rather than twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94399);
                target.lastRecordClick();
                AppMethodBeat.o(94399);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_next, "field 'mTvNext' and method 'nextRecordClick'");
        target.mTvNext = Utils.castView(view2, R.id.tv_next, "field 'mTvNext'", TextView.class);
        this.nextClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94400);
                target.nextRecordClick();
                AppMethodBeat.o(94400);
            }
        });
        target.vpWithIndicator = Utils.findRequiredViewAsType(view, R.id.vp_with_indicator, "field 'vpWithIndicator'", ViewPagerWithIndicator.class);
        AppMethodBeat.o(94401);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94402);
        VisitingRecordDetailActivity target = this.activity;
        // A second call throws here. The trace exit is recorded first to keep entry and exit
        // paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94402);
            throw illegalStateException;
        }
        // Nulled first, so any later unbind hits the guard above.
        this.activity = null;
        target.mTopBar = null;
        target.mTvVisitingAddress = null;
        target.mTvVisitingType = null;
        target.mTvVisitingDesc = null;
        target.mTvLast = null;
        target.mTvNext = null;
        target.vpWithIndicator = null;
        // Detaching the listeners drops the views' references to the activity captured by the
        // anonymous listeners.
        this.lastClickView.setOnClickListener(null);
        this.lastClickView = null;
        this.nextClickView.setOnClickListener(null);
        this.nextClickView = null;
        AppMethodBeat.o(94402);
    }
}
