/*
 * Wires DataCenterCityGridDataTypeSelectActivity to its layout. The constructor looks up the data
 * type list into the activity's dataTypeListView field and attaches a debounced click listener to
 * the confirm button that calls onClickConfirmBtn(). It keeps the button so unbind() can detach
 * that listener and null the field, which can be done only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DataCenterCityGridDataTypeSelectActivity_ViewBinding implements Unbinder {
    private DataCenterCityGridDataTypeSelectActivity target;
    private View confirmBtnView;

    @UiThread
    public DataCenterCityGridDataTypeSelectActivity_ViewBinding(final DataCenterCityGridDataTypeSelectActivity dataCenterCityGridDataTypeSelectActivity, View view) {
        AppMethodBeat.i(92885);
        this.target = dataCenterCityGridDataTypeSelectActivity;
        dataCenterCityGridDataTypeSelectActivity.dataTypeListView = Utils.findRequiredViewAsType(view, R.id.lv_data_type_list, "field 'dataTypeListView'", XListView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_confirm_btn, "method 'onClickConfirmBtn'");
        this.confirmBtnView = view2;
        // ButterKnife's DebouncingOnClickListener collapses quick repeated taps, so a fast double
        // tap on confirm reaches onClickConfirmBtn() once rather than twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(92884);
                dataCenterCityGridDataTypeSelectActivity.onClickConfirmBtn();
                AppMethodBeat.o(92884);
            }
        });
        AppMethodBeat.o(92885);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92886);
        DataCenterCityGridDataTypeSelectActivity dataCenterCityGridDataTypeSelectActivity = this.target;
        // A null target means unbind() already ran, so a second call falls through to the
        // IllegalStateException below; both exits close the AppMethodBeat bracket opened at entry.
        if (dataCenterCityGridDataTypeSelectActivity != null) {
            this.target = null;
            dataCenterCityGridDataTypeSelectActivity.dataTypeListView = null;
            this.confirmBtnView.setOnClickListener(null);
            this.confirmBtnView = null;
            AppMethodBeat.o(92886);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(92886);
        throw illegalStateException;
    }
}
