package com.cytavel.android.bos.moped.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;

/**
 * Connects the call row's click to TopSmllMapView. A missing view id throws at bind time rather
 * than failing later.
 */
public class TopSmllMapView_ViewBinding implements Unbinder {
    private TopSmllMapView target;

    private View callUserView;

    @UiThread
    public TopSmllMapView_ViewBinding(final TopSmllMapView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.call_user_layout, "method 'callUserPhone'");
        callUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callUserPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        callUserView.setOnClickListener(null);
        callUserView = null;
    }
}
