/*
 * Binds BikeMarkListActivity's list, count label and tab row from a source view, and sends list
 * item clicks to onRecyclingItemClick after recording them with ClickTracker. unbind clears every
 * field and the listener, and it may run only once: a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkListActivity_ViewBinding implements Unbinder {
    private BikeMarkListActivity target;
    private View recyclingListView;

    @UiThread
    public BikeMarkListActivity_ViewBinding(final BikeMarkListActivity target, View source) {
        AppMethodBeat.i(93449);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.recycling_list, "field 'listView' and method 'onRecyclingItemClick'");
        target.listView = Utils.castView(view, R.id.recycling_list, "field 'listView'", XListView.class);
        // Kept so that unbind can detach the click listener from the same view after the
        // activity's field is cleared.
        recyclingListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                AppMethodBeat.i(93448);
                ClickTracker.trackItemClick(parent, clickedView, position);
                // Passes the raw AdapterView position; onRecyclingItemClick subtracts one itself.
                target.onRecyclingItemClick(position);
                AppMethodBeat.o(93448);
            }
        });
        target.bikeNumTV = Utils.findRequiredViewAsType(source, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
        target.topTabRv = Utils.findRequiredViewAsType(source, R.id.top_tab_rv, "field 'topTabRv'", RecyclerView.class);
        AppMethodBeat.o(93449);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93450);
        BikeMarkListActivity target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93450);
            throw e;
        } else {
            // Clearing target first is what makes a second unbind reach the throw above.
            this.target = null;
            target.listView = null;
            target.bikeNumTV = null;
            target.topTabRv = null;
            ((AdapterView) this.recyclingListView).setOnItemClickListener(null);
            this.recyclingListView = null;
            AppMethodBeat.o(93450);
        }
    }
}
