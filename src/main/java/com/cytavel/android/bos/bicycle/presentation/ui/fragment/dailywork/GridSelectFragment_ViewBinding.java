/*
 * Connects a GridSelectFragment to its layout. The constructor assigns the list, empty-message,
 * search-layout and input views to the fragment's fields, and routes clicks on the search_grid
 * view to onGridSearchClick through a debouncing listener. unbind clears those fields and the
 * listener once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridSelectFragment_ViewBinding implements Unbinder {
    private GridSelectFragment target;
    /**
     * Kept only so unbind can remove the click listener; the fragment has no field for this view.
     */
    private View searchButton;

    @UiThread
    public GridSelectFragment_ViewBinding(final GridSelectFragment fragment, View source) {
        AppMethodBeat.i(95293);
        this.target = fragment;
        fragment.listView = Utils.findRequiredViewAsType(source, R.id.grid_list, "field 'listView'", ListView.class);
        fragment.gridListEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.grid_list_empty_msg, "field 'gridListEmptyMsgTV'", TextView.class);
        fragment.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
        fragment.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
        // Bound only for its click method. A missing id fails with a message naming
        // onGridSearchClick.
        View search = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
        this.searchButton = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95292);
                fragment.onGridSearchClick();
                AppMethodBeat.o(95292);
            }
        });
        AppMethodBeat.o(95293);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95294);
        GridSelectFragment target = this.target;
        if (target != null) {
            // Clearing target first makes any repeat call reach the exception below.
            this.target = null;
            target.listView = null;
            target.gridListEmptyMsgTV = null;
            target.searchGridLayout = null;
            target.searchGridInputET = null;
            // Removing the listener drops the button's hold on the fragment captured by the
            // listener.
            this.searchButton.setOnClickListener(null);
            this.searchButton = null;
            AppMethodBeat.o(95294);
            return;
        }
        // Built before the matching o call so the trace exit is still recorded when unbind throws.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95294);
        throw illegalStateException;
    }
}
