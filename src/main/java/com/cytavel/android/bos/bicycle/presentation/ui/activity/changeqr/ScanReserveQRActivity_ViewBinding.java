/*
 * Connects ScanReserveQRActivity's annotated fields and onClick method to the views under a given
 * root, and undoes that later. The constructor looks up each view by id and casts it to the
 * field's type. For the three clickable views it also keeps the view and sets a debouncing
 * listener that forwards to target.onClick. unbind nulls every field and removes those listeners,
 * and it can succeed only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanReserveQRActivity_ViewBinding implements Unbinder {
    private ScanReserveQRActivity target;

    /**
     * These are kept only so unbind can remove the click listeners set on them.
     */
    private View headQrLayView;
    private View lockQrLayView;
    private View commitView;

    @UiThread
    public ScanReserveQRActivity_ViewBinding(final ScanReserveQRActivity target, View source) {
        AppMethodBeat.i(92635);
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong type fails here, naming the quoted
        // field, rather than leaving a null field.
        target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
        target.mTvHeadQr = Utils.findRequiredViewAsType(source, R.id.tv_head_qr, "field 'mTvHeadQr'", TextView.class);
        target.mIbivHeadImage = Utils.findRequiredViewAsType(source, R.id.ibiv_head_image, "field 'mIbivHeadImage'", ImageBatchView.class);
        target.mTvLockQr = Utils.findRequiredViewAsType(source, R.id.tv_lock_qr, "field 'mTvLockQr'", TextView.class);
        target.mIbivLockImage = Utils.findRequiredViewAsType(source, R.id.ibiv_lock_image, "field 'mIbivLockImage'", ImageBatchView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener drops a click that follows too soon after an accepted one, so
        // a quick double tap on commit calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92632);
                target.onClick(v);
                AppMethodBeat.o(92632);
            }
        });
        target.mIvHeadQr = Utils.findRequiredViewAsType(source, R.id.iv_head_qr, "field 'mIvHeadQr'", ImageView.class);
        target.mIvLockQr = Utils.findRequiredViewAsType(source, R.id.iv_lock_qr, "field 'mIvLockQr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.head_qr_lay, "field 'mHeadQrLay' and method 'onClick'");
        target.mHeadQrLay = Utils.castView(view, R.id.head_qr_lay, "field 'mHeadQrLay'", LinearLayout.class);
        headQrLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92633);
                target.onClick(v);
                AppMethodBeat.o(92633);
            }
        });
        view = Utils.findRequiredView(source, R.id.lock_qr_lay, "field 'mLockQrLay' and method 'onClick'");
        target.mLockQrLay = Utils.castView(view, R.id.lock_qr_lay, "field 'mLockQrLay'", LinearLayout.class);
        lockQrLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92634);
                target.onClick(v);
                AppMethodBeat.o(92634);
            }
        });
        AppMethodBeat.o(92635);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92636);
        ScanReserveQRActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The matching AppMethodBeat.o runs before the throw, so the i/o pair opened at the
            // top stays balanced on this path too.
            AppMethodBeat.o(92636);
            throw exception;
        }
        this.target = null;

        target.mTvBikeNo = null;
        target.mTvHeadQr = null;
        target.mIbivHeadImage = null;
        target.mTvLockQr = null;
        target.mIbivLockImage = null;
        target.mTvCommit = null;
        target.mIvHeadQr = null;
        target.mIvLockQr = null;
        target.mHeadQrLay = null;
        target.mLockQrLay = null;

        // Removing the listeners means the retained views can no longer call onClick on the
        // released activity.
        commitView.setOnClickListener(null);
        commitView = null;
        headQrLayView.setOnClickListener(null);
        headQrLayView = null;
        lockQrLayView.setOnClickListener(null);
        lockQrLayView = null;
        AppMethodBeat.o(92636);
    }
}
