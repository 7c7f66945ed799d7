/*
 * Connects ChangeReserveQRActivity to its layout: the constructor assigns its four view fields and
 * wires debounced clicks on tv_change_qr and cons_container to onChangeQRClick and onBikeNoClick.
 * The two clicked views are kept so unbind can remove their listeners after clearing the fields,
 * and unbind throws if it runs a second time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChangeReserveQRActivity_ViewBinding implements Unbinder {
    private ChangeReserveQRActivity target;

    private View changeQrView;
    private View containerView;

    @UiThread
    public ChangeReserveQRActivity_ViewBinding(ChangeReserveQRActivity target, View source) {
        AppMethodBeat.i(92578);
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view has another type;
        // the quoted text names the member in that error.
        target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
        target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        // tv_change_qr is both a field and a click target, so it is looked up once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_change_qr, "field 'mTvChangeQr' and method 'onChangeQRClick'");
        target.mTvChangeQr = Utils.castView(view, R.id.tv_change_qr, "field 'mTvChangeQr'", TextView.class);
        changeQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92576);
                target.onChangeQRClick();
                AppMethodBeat.o(92576);
            }
        });
        target.mTabFlowLayout = Utils.findRequiredViewAsType(source, R.id.view_bike_tag_flt, "field 'mTabFlowLayout'", TagFlowLayout.class);
        // cons_container only forwards clicks and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.cons_container, "method 'onBikeNoClick'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92577);
                target.onBikeNoClick();
                AppMethodBeat.o(92577);
            }
        });
        AppMethodBeat.o(92578);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92579);
        ChangeReserveQRActivity target = this.target;
        // The exit trace call runs before the throw, keeping enter and exit paired on this path.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92579);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mTvBikeNo = null;
        target.mIbivImage = null;
        target.mTvChangeQr = null;
        target.mTabFlowLayout = null;

        // Listeners are removed so the views stop holding the anonymous listeners that reference
        // the activity.
        changeQrView.setOnClickListener(null);
        changeQrView = null;
        containerView.setOnClickListener(null);
        containerView = null;
        AppMethodBeat.o(92579);
    }
}
