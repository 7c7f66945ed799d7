/*
 * Connects the history activity to its layout. It looks up the list, the title layout and both tab
 * views in a root view and stores them in the activity's fields. It gives the two tabs and the
 * back image click listeners that call the activity's handlers. The tab and back views are also
 * kept in this object, so unbind can detach their listeners and drop every reference to the
 * activity.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartTakeRestoreHistoryActivity_ViewBinding implements Unbinder {
    private PartTakeRestoreHistoryActivity target;
    /**
     * Held so unbind can clear this tab's listener later.
     */
    private View viewTabAvailable;
    private View viewTabUnavailable;
    /**
     * The back image has no field on the activity, so this reference is the only way unbind can
     * reach it.
     */
    private View viewLeftImg;

    @UiThread
    public PartTakeRestoreHistoryActivity_ViewBinding(PartTakeRestoreHistoryActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86562);
        AppMethodBeat.o(86562);
    }

    @UiThread
    public PartTakeRestoreHistoryActivity_ViewBinding(final PartTakeRestoreHistoryActivity target, View source) {
        AppMethodBeat.i(86563);
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'titleLayout'", ViewGroup.class);
        // One lookup serves both the field and the click handler, which is why the view is found
        // first and cast separately.
        view = Utils.findRequiredView(source, R.id.tv_tab_available, "field 'tvTabAvailable' and method 'onTvTabCurrentInventoryClicked'");
        target.tvTabAvailable = Utils.castView(view, R.id.tv_tab_available, "field 'tvTabAvailable'", TextView.class);
        viewTabAvailable = view;
        // The debouncing listener drops rapid repeat taps before they reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86559);
                target.onTvTabCurrentInventoryClicked();
                AppMethodBeat.o(86559);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_unavailable, "field 'tvTabUnavailable' and method 'onTvTabIsolatedAreaInventoryClicked'");
        target.tvTabUnavailable = Utils.castView(view, R.id.tv_tab_unavailable, "field 'tvTabUnavailable'", TextView.class);
        viewTabUnavailable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86560);
                target.onTvTabIsolatedAreaInventoryClicked();
                AppMethodBeat.o(86560);
            }
        });

        // Bound only for its click; the view is not cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftImgClicked'");
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86561);
                target.onLeftImgClicked();
                AppMethodBeat.o(86561);
            }
        });

        AppMethodBeat.o(86563);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86564);
        PartTakeRestoreHistoryActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86564);
            throw e;
        }
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        target.pullLoadRecyclerView = null;
        target.titleLayout = null;
        target.tvTabAvailable = null;
        target.tvTabUnavailable = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the
        // activity can be collected.
        viewTabAvailable.setOnClickListener(null);
        viewTabAvailable = null;
        viewTabUnavailable.setOnClickListener(null);
        viewTabUnavailable = null;
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;

        AppMethodBeat.o(86564);

    }
}
