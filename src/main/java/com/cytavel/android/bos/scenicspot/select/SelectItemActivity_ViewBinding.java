/*
 * Wires SelectItemActivity's hint text, list and list click handler, and undoes that wiring in
 * unbind. The constructor looks up both views by AppResources id and throws if either is absent or
 * of the wrong type. unbind clears the same references and can run only once.
 */
package com.cytavel.android.bos.scenicspot.select;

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
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemActivity_ViewBinding implements Unbinder {
    private SelectItemActivity target;
    private View cityListView;

    @UiThread
    public SelectItemActivity_ViewBinding(final SelectItemActivity target, View source) {
        AppMethodBeat.i(3760);
        this.target = target;
        target.infoHintTV = Utils.findRequiredViewAsType(source, AppResources.id.info_hint, "field 'infoHintTV'", TextView.class);
        // The list view is also kept in cityListView, so unbind can remove the click listener from
        // it later.
        View view = Utils.findRequiredView(source, AppResources.id.city_list, "field 'listView' and method 'onCitySelected'");
        target.listView = (ListView) Utils.castView(view, AppResources.id.city_list, "field 'listView'", ListView.class);
        this.cityListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(3759);
                // ClickTracker records each item tap before onCitySelected receives the position.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onCitySelected(position);
                AppMethodBeat.o(3759);
            }
        });
        AppMethodBeat.o(3760);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(3761);
        SelectItemActivity target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(3761);
            throw illegalStateException;
        }
        this.target = null;
        target.infoHintTV = null;
        target.listView = null;
        ((AdapterView) this.cityListView).setOnItemClickListener(null);
        this.cityListView = null;
        AppMethodBeat.o(3761);
    }
}
