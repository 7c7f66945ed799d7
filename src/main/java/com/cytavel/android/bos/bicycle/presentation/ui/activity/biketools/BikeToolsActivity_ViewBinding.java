/*
 * View binding for `BikeToolsActivity`. The constructor finds the required tool list, stores it in
 * the activity's field, and installs an item-click listener. That listener reports each click to
 * `ClickTracker` and then calls `onToolItemClick` with the tapped position. `unbind` reverses both
 * steps, and may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.codelessubt.ClickTracker;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeToolsActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until `unbind`. `unbind` treats null as "already cleared".
     */
    private BikeToolsActivity target;

    /**
     * A separate reference, so `unbind` can still remove the listener after the activity's field
     * has been nulled.
     */
    private View toolList;

    @UiThread
    public BikeToolsActivity_ViewBinding(final BikeToolsActivity target, View source)
    {
        AppMethodBeat.i(92483);
        this.target = target;

        View view;
        // `findRequiredView` throws if the layout has no `tool_list`. The description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tool_list, "field 'toolListView' and method 'onToolItemClick'");
        target.toolListView = Utils.castView(view, R.id.tool_list, "field 'toolListView'", ListView.class);
        toolList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
            {
                AppMethodBeat.i(92482);
                // codeless UBT click tracking
                ClickTracker.trackItemClick(parent, itemView, position);
                // Only the position is passed on, and the row id is ignored. Tracking runs first,
                // so the click is recorded even if the handler throws.
                target.onToolItemClick(position);
                AppMethodBeat.o(92482);
            }
        });
        AppMethodBeat.o(92483);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(92484);
        BikeToolsActivity target = this.target;
        // A second `unbind` throws. The tracer exit is recorded before the throw, so each
        // `AppMethodBeat.i` still has its matching `o`.
        if (target == null)
        {
            IllegalStateException illegalstateexception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92484);
            throw illegalstateexception;
        }
        this.target = null;

        target.toolListView = null;

        ((AdapterView<?>) toolList).setOnItemClickListener(null);
        toolList = null;
        AppMethodBeat.o(92484);
    }
}
