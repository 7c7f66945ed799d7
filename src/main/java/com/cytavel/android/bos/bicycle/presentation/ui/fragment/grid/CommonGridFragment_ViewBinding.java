/*
 * Binder used by ButterKnife.bind for CommonGridFragment. The constructor finds three required
 * views by id, writes them into the fragment's package-private fields and sends clicks on the
 * search_grid view to onGridSearchClick. unbind reverses this by nulling those fields and removing
 * the click listener. If a required view is missing from the layout, the lookup throws instead of
 * leaving a field null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.grid;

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

public class CommonGridFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here marks the binding as already cleared.
     */
    private CommonGridFragment target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View searchGridButton;

    @UiThread
    public CommonGridFragment_ViewBinding(final CommonGridFragment target, View source) {
        AppMethodBeat.i(95438);
        this.target = target;

        target.gridListView = Utils.findRequiredViewAsType(source, R.id.xlv_grid_list, "field 'gridListView'", XListView.class);
        target.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
        target.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);

        // The description string is used in the error message if the view is missing.
        searchGridButton = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers one search.
        searchGridButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){
                // The i and o calls are paired around each method body.
                AppMethodBeat.i(95437);
                target.onGridSearchClick();
                AppMethodBeat.o(95437);
            }
        });
        AppMethodBeat.o(95438);
    }

    @CallSuper
    @Override
    public void unbind(){
        AppMethodBeat.i(95439);
        CommonGridFragment target = this.target;
        // A second unbind throws; AppMethodBeat.o runs before the throw so the traced call is
        // still closed.
        if (target == null){
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95439);
            throw e;
        }
        this.target = null;

        target.gridListView = null;
        target.searchGridLayout = null;
        target.searchGridInputET = null;

        // Clearing the listener stops the button from keeping a reference to the fragment through
        // the anonymous class.
        searchGridButton.setOnClickListener(null);
        searchGridButton = null;
        AppMethodBeat.o(95439);
    }
}
