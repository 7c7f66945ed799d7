/*
 * Fills the ten view fields of AddManualLabelRecordActivity from a root view and routes taps on
 * the change-address and confirm views to onChangeAddressClick and addRecordClick. Each lookup
 * fails at once if its id is missing or the view has the wrong type. unbind clears all the fields,
 * detaches both listeners and refuses to run a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddManualLabelRecordActivity_ViewBinding implements Unbinder {
    private AddManualLabelRecordActivity target;
    /**
     * The change-address view, kept so that unbind can remove its click listener.
     */
    private View changeAddressView;
    /**
     * The confirm button view, kept so that unbind can remove its click listener.
     */
    private View confirmBtnView;

    @UiThread
    public AddManualLabelRecordActivity_ViewBinding(AddManualLabelRecordActivity target, View view) {
        AppMethodBeat.i(93060);
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mBikeNo = Utils.findRequiredViewAsType(view, R.id.bike_no, "field 'mBikeNo'", TextView.class);
        target.mLabelName = Utils.findRequiredViewAsType(view, R.id.label_name, "field 'mLabelName'", TextView.class);
        target.mLabelStatus = Utils.findRequiredViewAsType(view, R.id.label_status, "field 'mLabelStatus'", TextView.class);
        target.mLabelOperateNum = Utils.findRequiredViewAsType(view, R.id.label_operate_num, "field 'mLabelOperateNum'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // This view backs both a field and a click method, so it is found once, cast for the field
        // and then given a listener. The description string names both, so a lookup failure
        // reports each use.
        View view2 = Utils.findRequiredView(view, R.id.tv_change_address, "field 'mTvChangeAddress' and method 'onChangeAddressClick'");
        target.mTvChangeAddress = Utils.castView(view2, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
        changeAddressView = view2;
        // Debounced, so a burst of taps triggers onChangeAddressClick only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93058);
                target.onChangeAddressClick();
                AppMethodBeat.o(93058);
            }
        });
        target.mIbvImages = Utils.findRequiredViewAsType(view, R.id.ibv_images, "field 'mIbvImages'", ImageBatchView.class);
        target.mEtExplain = Utils.findRequiredViewAsType(view, R.id.et_explain, "field 'mEtExplain'", EditText.class);
        // The confirm button, found once and used both for mTvConfirmBtn and for the
        // addRecordClick listener.
        View editText = Utils.findRequiredView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'addRecordClick'");
        target.mTvConfirmBtn = Utils.castView(editText, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'", TextView.class);
        confirmBtnView = editText;
        // Debounced as well, so a double tap does not send the form to the presenter twice.
        editText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93059);
                target.addRecordClick();
                AppMethodBeat.o(93059);
            }
        });
        AppMethodBeat.o(93060);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93061);
        AddManualLabelRecordActivity target = this.target;
        // A null target means unbind has already run, so calling it again throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace comes before the throw, so it still pairs with the entry call.
            AppMethodBeat.o(93061);
            throw illegalStateException;
        }
        this.target = null;
        target.mTopBar = null;
        target.mBikeNo = null;
        target.mLabelName = null;
        target.mLabelStatus = null;
        target.mLabelOperateNum = null;
        target.mTvAddress = null;
        target.mTvChangeAddress = null;
        target.mIbvImages = null;
        target.mEtExplain = null;
        target.mTvConfirmBtn = null;
        // Both listeners are removed before the references are dropped, so the views no longer
        // point back to the activity.
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        AppMethodBeat.o(93061);
    }
}
