/*
 * Binds DataCenterGridSelectActivity's views by resource id. The grid list, search layout and
 * search input go into fields, and the confirm button goes both into confirmBtn and into a
 * debounced click that calls onClickConfirmBtn(). The search button gets only a debounced click to
 * onGridSearchClick(). The two clickable views are kept so unbind() can detach their listeners,
 * and after unbind() the activity's four bound fields are null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterGridSelectActivity_ViewBinding implements Unbinder {
    private DataCenterGridSelectActivity target;
    private View confirmBtnView;
    private View searchGridView;

    @UiThread
    public DataCenterGridSelectActivity_ViewBinding(final DataCenterGridSelectActivity dataCenterGridSelectActivity, View view) {
        AppMethodBeat.i(92920);
        this.target = dataCenterGridSelectActivity;
        dataCenterGridSelectActivity.gridListView = Utils.findRequiredViewAsType(view, R.id.lv_grid_list, "field 'gridListView'", XListView.class);
        // The description names both the field and the method, so the error ButterKnife raises for
        // a missing view reports both bindings.
        View confirmView = Utils.findRequiredView(view, R.id.tv_confirm_btn, "field 'confirmBtn' and method 'onClickConfirmBtn'");
        // castView checks that the view found is a TextView before it is stored in confirmBtn.
        dataCenterGridSelectActivity.confirmBtn = Utils.castView(confirmView, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        this.confirmBtnView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(92918);
                dataCenterGridSelectActivity.onClickConfirmBtn();
                AppMethodBeat.o(92918);
            }
        });
        dataCenterGridSelectActivity.searchGridLayout = Utils.findRequiredViewAsType(view, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
        dataCenterGridSelectActivity.searchGridInputET = Utils.findRequiredViewAsType(view, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
        // The root view parameter is overwritten with the search button here, so any lookup added
        // after this line would search inside the button instead of the layout.
        view = Utils.findRequiredView(view, R.id.search_grid, "method 'onGridSearchClick'");
        this.searchGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(92919);
                dataCenterGridSelectActivity.onGridSearchClick();
                AppMethodBeat.o(92919);
            }
        });
        AppMethodBeat.o(92920);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92921);
        DataCenterGridSelectActivity dataCenterGridSelectActivity = this.target;
        // A second unbind() finds target null and throws IllegalStateException. On the first call
        // the click listeners are removed before the held views are dropped.
        if (dataCenterGridSelectActivity != null) {
            this.target = null;
            dataCenterGridSelectActivity.gridListView = null;
            dataCenterGridSelectActivity.confirmBtn = null;
            dataCenterGridSelectActivity.searchGridLayout = null;
            dataCenterGridSelectActivity.searchGridInputET = null;
            this.confirmBtnView.setOnClickListener(null);
            this.confirmBtnView = null;
            this.searchGridView.setOnClickListener(null);
            this.searchGridView = null;
            AppMethodBeat.o(92921);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(92921);
        throw illegalStateException;
    }
}
