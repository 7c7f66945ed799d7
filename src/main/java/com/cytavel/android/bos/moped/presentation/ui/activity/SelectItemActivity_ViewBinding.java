/*
 * Connects SelectItemActivity's view fields and its row-click handler to a layout, and undoes that
 * on unbind. The constructor looks up the hint text and the list by id and fails if either is
 * absent. It installs an item listener that records the click with ClickTracker and then calls
 * onCitySelected with the row position. The list view is also kept in listViewSource so that
 * unbind can detach the listener after the activity's fields are cleared.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemActivity_ViewBinding implements Unbinder {
    private SelectItemActivity target;
    /**
     * Held apart from target.listView so the click listener can still be removed after that
     * activity field has been nulled.
     */
    private View listViewSource;

    @UiThread
    public SelectItemActivity_ViewBinding(SelectItemActivity target, View source) {
        AppMethodBeat.i(53058);
        this.target = target;

        target.infoHintTV = Utils.findRequiredViewAsType(source, R.id.info_hint, "field 'infoHintTV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.city_list, "field 'listView' and method 'onCitySelected'");
        target.listView = Utils.castView(view, R.id.city_list, "field 'listView'", ListView.class);
        listViewSource = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(53057);
                ClickTracker.trackItemClick(parent, itemView, position);

                // Only the position is forwarded; the activity looks the item up in its own
                // adapter.
                target.onCitySelected(position);
                AppMethodBeat.o(53057);
            }
        });
        AppMethodBeat.o(53058);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53059);
        SelectItemActivity target = this.target;
        // A second unbind finds target already null and throws; the trace exit is recorded before
        // throwing so entry and exit stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53059);
            throw localIllegalStateException;
        }
        this.target = null;

        target.infoHintTV = null;
        target.listView = null;

        ((AdapterView<?>) listViewSource).setOnItemClickListener(null);
        listViewSource = null;
        AppMethodBeat.o(53059);
    }
}
