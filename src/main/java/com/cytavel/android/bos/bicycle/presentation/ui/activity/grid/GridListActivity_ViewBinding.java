/*
 * Connects GridListActivity's three view fields and its search-button click to the views inside a
 * given root view, and undoes this in unbind. The constructor looks up each field by id and fails
 * at once if a required view is missing or has the wrong type. unbind may run once after that; a
 * second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridListActivity_ViewBinding implements Unbinder {
    private GridListActivity target;
    /**
     * Holds the search button view itself, kept so that unbind can detach its click listener.
     */
    private View search_gridOnClickListener;

    @UiThread
    public GridListActivity_ViewBinding(GridListActivity target, View source) {
        AppMethodBeat.i(93047);
        this.target = target;
        target.gridListView = Utils.findRequiredViewAsType(source, R.id.xlv_grid_list, "field 'gridListView'", XListView.class);
        target.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
        target.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
        View search_grid = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
        search_gridOnClickListener = search_grid;
        // A debouncing listener drops rapid repeated taps, so a quick burst of taps calls
        // onGridSearchClick only once.
        search_grid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93046);
                target.onGridSearchClick();
                AppMethodBeat.o(93046);
            }
        });
        AppMethodBeat.o(93047);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93048);
        GridListActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run, so a second
        // call throws.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // The exit trace is recorded before the throw, so the entry and exit calls stay
            // paired.
            AppMethodBeat.o(93048);
            throw e;
        }
        this.target = null;

        // Nulling the fields means the activity no longer holds the unbound views.
        target.gridListView = null;
        target.searchGridLayout = null;
        target.searchGridInputET = null;

        search_gridOnClickListener.setOnClickListener(null);
        search_gridOnClickListener = null;
        AppMethodBeat.o(93048);
    }
}
