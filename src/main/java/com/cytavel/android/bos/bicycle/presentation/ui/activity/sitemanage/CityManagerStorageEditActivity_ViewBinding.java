/*
 * Connects CityManagerStorageEditActivity's annotated fields to views in the inflated layout and
 * wires four click targets (change status, submit, check status, change address) to the activity's
 * handlers. Each required view is looked up by id, and ButterKnife's Utils throws if one is
 * missing or has the wrong type. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind nulls every bound field and listener and may be called only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityManagerStorageEditActivity_ViewBinding implements Unbinder {
    private CityManagerStorageEditActivity target;
    /**
     * These four fields exist only so unbind can remove listeners. Three of them also back
     * activity fields, while viewChangeAddress has no matching activity field.
     */
    private View viewChangeStatus;
    private View viewSubmit;
    private View viewCheckStatus;
    private View viewChangeAddress;

    @UiThread
    public CityManagerStorageEditActivity_ViewBinding(final CityManagerStorageEditActivity target, View source) {
        AppMethodBeat.i(93928);
        this.target = target;

        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
        target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        target.mInfoCityManagerStorageName = Utils.findRequiredViewAsType(source, R.id.info_city_manager_storage_name, "field 'mInfoCityManagerStorageName'", EditText.class);
        View view;
        // change_status is both a field and a click target. It is looked up once, cast to TextView
        // for the field, and gets a debouncing listener so rapid repeat taps are suppressed.
        view = Utils.findRequiredView(source, R.id.change_status, "field 'mChangeStatus' and method 'onChangeStatusClick'");
        target.mChangeStatus = Utils.castView(view, R.id.change_status, "field 'mChangeStatus'", TextView.class);
        viewChangeStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93924);
                target.onChangeStatusClick();
                AppMethodBeat.o(93924);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onSubmitClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93925);
                target.onSubmitClick();
                AppMethodBeat.o(93925);
            }
        });
        // The remark view is bound as a field only, with no click handling.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", EditText.class);
        // tv_check_status clicks reach onCheckStatusClick whenever the view is enabled. showRange
        // disables it in the type 1, checkStatus 1 case.
        view = Utils.findRequiredView(source, R.id.tv_check_status, "field 'tvCheckStatus' and method 'onCheckStatusClick'");
        target.tvCheckStatus = Utils.castView(view, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        viewCheckStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93926);
                target.onCheckStatusClick();
                AppMethodBeat.o(93926);
            }
        });
        target.lvBottomBtns = Utils.findRequiredViewAsType(source, R.id.lv_bottom_btn, "field 'lvBottomBtns'", LinearLayout.class);
        // change_address is bound only for its click, so the lookup message names just the method
        // and no activity field is set.
        view = Utils.findRequiredView(source, R.id.change_address, "method 'onChangeAddressClick'");
        viewChangeAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93927);
                target.onChangeAddressClick();
                AppMethodBeat.o(93927);
            }
        });
        AppMethodBeat.o(93928);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93929);
        CityManagerStorageEditActivity target = this.target;
        // A second unbind throws. The trace exit is recorded before the throw so the i/o pair
        // closes.
        if (target == null) {
            AppMethodBeat.o(93929);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call takes the throw path.
        this.target = null;

        target.mAddress = null;
        target.mIbivImage = null;
        target.mInfoCityManagerStorageName = null;
        target.mChangeStatus = null;
        target.mSubmit = null;
        target.tvRemark = null;
        target.tvCheckStatus = null;
        target.lvBottomBtns = null;

        // Each stored view drops its listener, and the reference is cleared so the binding no
        // longer keeps the views or the activity reachable.
        viewChangeStatus.setOnClickListener(null);
        viewChangeStatus = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewCheckStatus.setOnClickListener(null);
        viewCheckStatus = null;
        viewChangeAddress.setOnClickListener(null);
        viewChangeAddress = null;

        AppMethodBeat.o(93929);
    }
}
