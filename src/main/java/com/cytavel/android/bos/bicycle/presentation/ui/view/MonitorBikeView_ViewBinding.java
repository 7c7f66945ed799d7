/*
 * Connects MonitorBikeView's fields and click handlers to the views under a root. The constructor
 * looks up each id and assigns the matching field on the target. It attaches listeners to the
 * three buttons that call clickRightBtn, clickLeftBtn and clickCenterBtn. The button views are
 * kept so unbind can detach those listeners, and unbind clears every assigned field and may run
 * only once per binding.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MonitorBikeView_ViewBinding implements Unbinder {
    private MonitorBikeView target;

    private View rightBtnView;
    private View leftBtnView;
    private View centerBtnView;

    @UiThread
    public MonitorBikeView_ViewBinding(MonitorBikeView target) {
        // The target view is its own search root, so every id must be among its inflated children.
        this(target, target);
    }

    @UiThread
    public MonitorBikeView_ViewBinding(final MonitorBikeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.ridingStatusTV = Utils.findRequiredViewAsType(source, R.id.riding_status_tv, "field 'ridingStatusTV'", TextView.class);
        target.bikeStatusTV = Utils.findRequiredViewAsType(source, R.id.bike_status_tv, "field 'bikeStatusTV'", TextView.class);
        target.electricTv = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'electricTv'", TextView.class);
        target.bikeStatusTF = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTF'", TagFlowLayout.class);
        View view;
        // Each button is found once and then cast, so the same View serves both the field and the
        // listener. It is also kept in rightBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'rightBtn' and method 'clickRightBtn'");
        target.rightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not fire a
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRightBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'leftBtn' and method 'clickLeftBtn'");
        target.leftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'leftBtn'", TextView.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLeftBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center_btn, "field 'centerBtn' and method 'clickCenterBtn'");
        target.centerBtn = Utils.castView(view, R.id.tv_center_btn, "field 'centerBtn'", TextView.class);
        centerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCenterBtn();
            }
        });
        target.bikePosTypeTV = Utils.findRequiredViewAsType(source, R.id.bike_pos_type, "field 'bikePosTypeTV'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorBikeView target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bikeNoTV = null;
        target.ridingStatusTV = null;
        target.bikeStatusTV = null;
        target.electricTv = null;
        target.bikeStatusTF = null;
        target.rightBtn = null;
        target.leftBtn = null;
        target.centerBtn = null;
        target.bikePosTypeTV = null;
        target.mTvLeft = null;
        // The listeners capture target, so they are removed along with the fields. The kept button
        // views are non-null here because the constructor set all three.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        centerBtnView.setOnClickListener(null);
        centerBtnView = null;
    }
}
