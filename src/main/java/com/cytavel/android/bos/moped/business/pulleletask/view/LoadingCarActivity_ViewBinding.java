/*
 * Connects LoadingCarActivity's bound fields (top bar, list and submit button) to views found
 * under a root view, and routes clicks on the add-battery view to addBattery. unbind clears those
 * references and the click listener. ButterKnife.bind(this) in the activity's init creates it from
 * the activity alone.
 */
package com.cytavel.android.bos.moped.business.pulleletask.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingCarActivity_ViewBinding implements Unbinder {
    private LoadingCarActivity target;
    private View addBatteryView;

    @UiThread
    public LoadingCarActivity_ViewBinding(LoadingCarActivity loadingCarActivity) {
        // The one-argument form uses the window's decor view as the root, so the activity's layout
        // must already be set.
        this(loadingCarActivity, loadingCarActivity.getWindow().getDecorView());
        AppMethodBeat.i(46204);
        AppMethodBeat.o(46204);
    }

    @UiThread
    public LoadingCarActivity_ViewBinding(final LoadingCarActivity loadingCarActivity, View view) {
        AppMethodBeat.i(46205);
        target = loadingCarActivity;
        loadingCarActivity.topBar = (TopBar) Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", TopBar.class);
        loadingCarActivity.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        loadingCarActivity.tvSubmit = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view = Utils.findRequiredView(view, R.id.tv_add_battery, "method 'addBattery'");
        // The add-battery view is kept in a field only so that unbind can remove its listener.
        addBatteryView = view;
        // DebouncingOnClickListener ignores clicks that follow one it just passed on, so repeated
        // taps in quick succession do not each add a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(46203);
                loadingCarActivity.addBattery();
                AppMethodBeat.o(46203);
            }
        });
        AppMethodBeat.o(46205);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(46206);
        LoadingCarActivity loadingCarActivity = target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (loadingCarActivity != null) {
            target = null;
            loadingCarActivity.topBar = null;
            loadingCarActivity.recyclerView = null;
            loadingCarActivity.tvSubmit = null;
            addBatteryView.setOnClickListener(null);
            addBatteryView = null;
            AppMethodBeat.o(46206);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(46206);
        throw illegalStateException;
    }
}
