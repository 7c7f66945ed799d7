/*
 * Shows a dialog for an electric bike that is not idle, letting a maintainer close its order and
 * lock it, skip it, or call SOS, with the layout chosen from a CheckBikeStateResult, a skip flag
 * and the user's force-close role. Callers pass the result, the flag and a Callback through
 * setParams before the view is built. init binds the fixed views, then onViewCreated inflates the
 * order-info and location-choice stubs only in the branches that need them. onCheckedChanged keeps
 * each location pair exclusive and enables the right button only for a complete choice, and
 * onClick turns that choice into an operateAreaType and siteType pair for the Callback.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.CheckBikeStateResult;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;

/**
 * 电单车强制关锁弹框
 */
public class ForceCloseLockDialog extends BaseDialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * 标题
     */
    TextView titleTv;
    /**
     * Inflated in onViewCreated only when the order was fetched and its ride status is not -1;
     * orderInfoView stays null otherwise.
     */
    ViewStub orderInfoViewStub;
    ImageView errorImage;
    TextView explainTv;
    /**
     * Inflated only for a fetched order whose ride status is not -1 when the user holds the
     * force-close role; selectPanelView stays null otherwise, and onClick checks for that.
     */
    ViewStub selectPanelViewStub;
    TextView leftBtn;
    View btnSplitLine;
    TextView rightBtn;
    /**
     * Set by setParams; when null or not an order, onViewCreated sets only the title and onClick
     * sends -19999 for both codes.
     */
    private CheckBikeStateResult result;
    /**
     * When true the left button offers to continue the operation; it also picks the layout when
     * the order fetch failed.
     */
    private boolean hasOrderCanSkip = false;
    /**
     * May be null; then button clicks only dismiss the dialog and a cancel is not reported.
     */
    private Callback callback;
    /**
     * 订单信息view
     */
    private OrderInfoView orderInfoView;
    private SelectPanelView selectPanelView;
    /**
     * 3,600,000 ms; used to turn the order time into hours and for the four-hour test in
     * bikeIsOnWork, so getOrderTime is treated as milliseconds.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000;
    public static final String TAG = "ForceCloseLockDialog";

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_dialog_electric_bike_force_close_lock;
    }

    /**
     * Binds every fixed view of the layout and makes this dialog the click listener of both bottom
     * buttons; onViewCreated dereferences these fields, so this binding must have run before it.
     */
    @Override
    protected void init(View view) {
        // AppMethodBeat.i and o bracket each method for Matrix tracing; every exit path, early
        // returns included, calls o with the same id as i.
        AppMethodBeat.i(2350);
        titleTv = view.findViewById(R.id.tv_title);
        orderInfoViewStub = view.findViewById(R.id.vs_order_info);
        errorImage = view.findViewById(R.id.iv_error);
        explainTv = view.findViewById(R.id.tv_explain);
        selectPanelViewStub = view.findViewById(R.id.vs_select_panel);
        leftBtn = view.findViewById(R.id.tv_left_btn);
        btnSplitLine = view.findViewById(R.id.space_btn_split);
        rightBtn = view.findViewById(R.id.tv_right_btn);
        view.findViewById(R.id.tv_left_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_right_btn).setOnClickListener(this);
        AppMethodBeat.o(2350);
    }

    /**
     * Runs when the dialog is cancelled rather than closed from a button, and forwards that to the
     * callback after the base class handles it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        AppMethodBeat.i(2354);
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
        AppMethodBeat.o(2354);
    }

    /**
     * Registered only on the four panel checkboxes right after selectPanelView is created, so
     * selectPanelView is never null here.
     */
    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(2349);
        ClickTracker.trackClick(buttonView);
        if (buttonView.getId() == R.id.cb_in_operate_area) {
            if (isChecked) {
                // 车辆在运营区域内，取消区域外选项并展示站点选择
                selectPanelView.operateAreaOutSideCheckBox.setChecked(false);
                selectPanelView.showSiteSelectPanel();
            } else {
                // The site boxes keep their checked state while hidden; the enable rule below
                // ignores them because it also requires the in-area box.
                selectPanelView.hideSiteSelectPanel();
            }
        } else if (buttonView.getId() == R.id.cb_operate_area_outside) {
            if (isChecked) {
                // setChecked(false) re-enters this method for the in-area box with isChecked
                // false, which hides the site panel before the button state below is recomputed.
                selectPanelView.inOperateAreaCheckBox.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_in_site) {
            if (isChecked) {
                selectPanelView.siteOutSideCheckBox.setChecked(false);
            }
        } else if (buttonView.getId() == R.id.cb_site_outside) {
            if (isChecked) {
                selectPanelView.inSiteCheckBox.setChecked(false);
            }
        }
        // Enabled when in-area has a site answer or out-of-area is checked; e.g. in-area plus
        // in-site gives true, in-area alone gives false, out-of-area alone gives true.
        rightBtn.setEnabled((selectPanelView.inOperateAreaCheckBox.isChecked() &&
                (selectPanelView.siteOutSideCheckBox.isChecked() || selectPanelView.inSiteCheckBox.isChecked()))
                || selectPanelView.operateAreaOutSideCheckBox.isChecked());
        AppMethodBeat.o(2349);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(2352);
        ClickTracker.trackClick(v);
        // Routed by view id.
        if (v.getId() == R.id.ib_sos) {
            // SOS按钮点击
            if (callback != null) {
                callback.onClickSosBtn();
            }
            // Reachable only after a role-holding branch of onViewCreated showed the SOS button
            // and registered this listener on it.
            dismiss();
        } else if (v.getId() == R.id.tv_left_btn) {
            if (callback != null) {
                callback.onClickLeftBtn();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_right_btn) {
            if (callback != null) {
                // -19999 stays in both codes when no order case applies, e.g. result is null or
                // not an order.
                int operateAreaType = -19999;
                int siteType = -19999;
                // The panel exists only in the two role-holding branches of a fetched order with
                // ride status other than -1, so this test picks exactly the cases where the user
                // chose a location.
                if (result != null && result.isOrder() && result.isOrderGet() && selectPanelView != null) {
                    // 有订单可以强制关锁的情况
                    if (selectPanelView.inOperateAreaCheckBox.isChecked()) {
                        operateAreaType = 0;
                        if (selectPanelView.inSiteCheckBox.isChecked()) {
                            siteType = 1;
                            callback.onClickRightBtn(operateAreaType, siteType);
                        } else if (selectPanelView.siteOutSideCheckBox.isChecked()) {
                            siteType = 0;
                            callback.onClickRightBtn(operateAreaType, siteType);
                        } else {
                            // The right button stays disabled until a full choice is made, so this
                            // toast is a fallback; returning here skips dismiss and keeps the
                            // dialog open.
                            ToastMaster.showToastRes(R.string.please_judge_vehicle_position_then_close_order);
                            AppMethodBeat.o(2352);
                            return;
                        }
                    } else if (selectPanelView.operateAreaOutSideCheckBox.isChecked()) {
                        // Outside the area the site question is not asked, so siteType is sent as
                        // 0.
                        operateAreaType = 1;
                        siteType = 0;
                        callback.onClickRightBtn(operateAreaType, siteType);
                    } else {
                        ToastMaster.showToastRes(R.string.please_judge_vehicle_position_then_close_order);
                        AppMethodBeat.o(2352);
                        return;
                    }
                } else {
                    // Any order with ride status -1 that reaches here sends (-1, 0), matching the
                    // close-order layout; every other case sends (-19999, -19999).
                    if (result != null && result.isOrder() && result.getRideStatus() == -1) {
                        operateAreaType = -1;
                        siteType = 0;
                        callback.onClickRightBtn(operateAreaType, siteType);
                    } else {
                        callback.onClickRightBtn(operateAreaType, siteType);
                    }
                }
            }
            // Dismisses after any right-button path that did not return early, even when callback
            // is null.
            dismiss();
        }
        AppMethodBeat.o(2352);
    }

    /**
     * Chooses the layout from result, hasOrderCanSkip and the user's role, so setParams must have
     * been called before the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(2351);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        titleTv.setText(R.string.non_idle_vehicle);
        // True when the stored user holds the electric-bike force-close role code; together with
        // hasOrderCanSkip it splits the fetched-order and failed-fetch layouts.
        boolean hasRole = MaintainRoleChecker.hasAnyMaintRole(ScenicspotApp.component().getUserDBAccessor().getUserInfo(),
                ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        // A result that is null or not an order leaves everything except the title at its layout
        // defaults.
        if (result != null && result.isOrder()) {
            if (result.isOrderGet() && result.getRideStatus() == -1) {
                // 订单可直接关闭
                explainTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5));
                explainTv.setText(R.string.order_can_close_hint);
                leftBtn.setText(R.string.temporary_not_deal);
                rightBtn.setText(R.string.close_order);
                rightBtn.setEnabled(true);
            } else if (result.isOrderGet() && result.getRideStatus() != -1) {
                // 订单进行中，展示订单信息
                orderInfoView = new OrderInfoView(orderInfoViewStub.inflate());
                // A null bike number or position is shown as an empty string rather than the text
                // null.
                orderInfoView.vehicleNumberTv.setText(getString(R.string.vehicle_number_format,
                        result.getBikeNo() == null ? "" : result.getBikeNo()));
                orderInfoView.vehiclePositionTv.setText(getString(R.string.vehicle_position_format,
                        result.getPostion() == null ? "" : result.getPostion()));
                orderInfoView.temporaryLockCarTv.setText(getString(R.string.temporary_lock_car_format,
                        getString(result.isTempParking() ? R.string.yes : R.string.no)));
                // Order time is divided by one hour and truncated to one decimal, e.g. 5,400,000
                // ms shows 1.5 and 6,300,000 ms shows 1.7 because 1.75 is rounded down.
                orderInfoView.orderContinuedDurationTv.setText(getString(R.string.order_continued_duration_format,
                        new BigDecimal(ONE_HOUR).signum() == 0 ? "" : new BigDecimal(result.getOrderTime()).divide(new BigDecimal(ONE_HOUR), 1, BigDecimal.ROUND_DOWN).toString()));
                // Cost is truncated to one decimal, never rounded up, e.g. 12.38 shows as 12.3.
                orderInfoView.currentAccumulateChargingTv.setText(getString(R.string.current_accumulate_charging_format,
                        new BigDecimal(result.getOrderCost()).setScale(1, BigDecimal.ROUND_DOWN).toString()));
                // The four cases are skip plus role, skip only, neither, and role only; both role
                // cases build the same panel and differ only in the left button text.
                if (hasOrderCanSkip && hasRole) {
                    // 有继续操作，有角色权限
                    orderInfoView.sosIb.setVisibility(View.VISIBLE);
                    orderInfoView.sosIb.setOnClickListener(this);
                    selectPanelView = new SelectPanelView(selectPanelViewStub.inflate());
                    selectPanelView.inOperateAreaCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.operateAreaOutSideCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.inSiteCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.siteOutSideCheckBox.setOnCheckedChangeListener(this);
                    leftBtn.setText(R.string.continue_operation);
                    // Stays disabled until onCheckedChanged sees a complete location choice.
                    rightBtn.setEnabled(false);
                    rightBtn.setText(R.string.colse_order_and_lock);
                    // A bike that bikeIsOnWork reports as in use gets the tips text in red;
                    // otherwise the plain hint is shown.
                    if (!bikeIsOnWork()) {
                        explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_hint);
                    } else {
                        explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_tips);
                        explainTv.setTextColor(ResourceUtils.getColor4(R.color.color_F4333C));
                    }
                } else if (hasOrderCanSkip) {
                    // 有继续操作，无角色权限
                    leftBtn.setText(R.string.continue_operation);
                    // Without the role only the continue button remains, so the split line, the
                    // right button and the explanation are hidden.
                    btnSplitLine.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                    explainTv.setVisibility(View.GONE);
                } else if (!hasRole) {
                    // 无继续操作，无角色权限
                    leftBtn.setVisibility(View.GONE);
                    btnSplitLine.setVisibility(View.GONE);
                    // The right button becomes a plain acknowledgement; onClick then sends
                    // (-19999, -19999) because no panel exists and the ride status is not -1.
                    rightBtn.setEnabled(true);
                    rightBtn.setText(R.string.i_got_it);
                    explainTv.setText(assemblyExplainStr(getString(R.string.explain_vehicle_has_not_finished_order_cannot_operation)));
                } else {
                    // 无继续操作，有角色权限
                    orderInfoView.sosIb.setVisibility(View.VISIBLE);
                    orderInfoView.sosIb.setOnClickListener(this);
                    selectPanelView = new SelectPanelView(selectPanelViewStub.inflate());
                    selectPanelView.inOperateAreaCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.operateAreaOutSideCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.inSiteCheckBox.setOnCheckedChangeListener(this);
                    selectPanelView.siteOutSideCheckBox.setOnCheckedChangeListener(this);
                    leftBtn.setText(R.string.temporary_not_deal);
                    rightBtn.setEnabled(false);
                    rightBtn.setText(R.string.colse_order_and_lock);
                    if (!bikeIsOnWork()) {
                        explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_hint);
                    } else {
                        explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_tips);
                        explainTv.setTextColor(ResourceUtils.getColor4(R.color.color_F4333C));
                    }
                }
            } else {
                // 接口异常情况
                leftBtn.setVisibility(View.GONE);
                btnSplitLine.setVisibility(View.GONE);
                rightBtn.setEnabled(true);
                if (hasRole) {
                    // 有权限，重新获取
                    rightBtn.setText(R.string.retry_after);
                } else {
                    // The only path that hides the explanation, so it shows the error image itself
                    // and returns before the shared tail below.
                    if (hasOrderCanSkip) {
                        rightBtn.setText(R.string.continue_operation);
                        errorImage.setVisibility(View.VISIBLE);
                        explainTv.setVisibility(View.GONE);
                        AppMethodBeat.o(2351);
                        return;
                    } else {
                        rightBtn.setText(R.string.i_got_it);
                    }
                }
                // Shared tail for the retry and acknowledgement cases: error image plus the
                // failure text.
                errorImage.setVisibility(View.VISIBLE);
                explainTv.setText(assemblyExplainStr(getString(R.string.get_order_info_failed)));
            }
        }
        AppMethodBeat.o(2351);
    }

    /**
     * 组装提示说明
     */
    private SpannableStringBuilder assemblyExplainStr(String str) {
        AppMethodBeat.i(2353);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.title_explain));
        // end marks where the prefix stops, so the two colour spans split there, e.g. a
        // 3-character prefix gives spans [0,3) and [3,3+str length), both at the same text size.
        int end = spannableStringBuilder.length();
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor4(R.color.color_M),
                ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, end);
        spannableStringBuilder.append(str);
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor4(R.color.color_R),
                ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), end, spannableStringBuilder.length());
        AppMethodBeat.o(2353);
        return spannableStringBuilder;
    }

    /**
     * 车辆是否正在上班（运营）中
     */
    private boolean bikeIsOnWork() {
        // Dereferences result directly, so it is only called from branches where result is known
        // to be non-null; e.g. 3 hours (10,800,000 ms) with temporary parking is below 14,400,000
        // and returns true.
        AppMethodBeat.i(2355);
        // 订单时长小于4小时且为临时停放
        boolean onWork = result.getOrderTime() < 4 * ONE_HOUR && result.isTempParking();
        AppMethodBeat.o(2355);
        return onWork;
    }

    /**
     * 设置参数
     */
    public void setParams(CheckBikeStateResult result, boolean hasOrderCanSkip, Callback callback) {
        // onViewCreated reads these once, so a later call changes only what onClick reads and
        // sends, not the layout already built.
        this.result = result;
        this.hasOrderCanSkip = hasOrderCanSkip;
        this.callback = callback;
    }

    /**
     * Holds the views of the inflated order-info stub; its SOS button is made visible and routed
     * to onClick only by the role-holding branches.
     */
    public static class OrderInfoView {
        /**
         * 车牌号码
         */
        TextView vehicleNumberTv;
        /**
         * 车辆位置
         */
        TextView vehiclePositionTv;
        /**
         * 临时锁车信息
         */
        TextView temporaryLockCarTv;
        /**
         * 紧急求助sos按钮
         */
        ImageButton sosIb;
        /**
         * 当前骑行时间
         */
        TextView orderContinuedDurationTv;
        /**
         * 累计计费
         */
        TextView currentAccumulateChargingTv;

        public OrderInfoView(View view) {
            AppMethodBeat.i(2345);
            vehicleNumberTv = view.findViewById(R.id.tv_vehicle_number);
            vehiclePositionTv = view.findViewById(R.id.tv_vehicle_position);
            temporaryLockCarTv = view.findViewById(R.id.tv_temporary_lock_car);
            sosIb = view.findViewById(R.id.ib_sos);
            orderContinuedDurationTv = view.findViewById(R.id.tv_order_continued_duration);
            currentAccumulateChargingTv = view.findViewById(R.id.tv_current_accumulate_charging);
            AppMethodBeat.o(2345);
        }
    }

    /**
     * Holds two exclusive pairs of location checkboxes, area in or out and site in or out, with
     * the site pair inside siteSelectLayout, which onCheckedChanged shows while the in-area box is
     * checked and hides when it is unchecked.
     */
    public static class SelectPanelView {
        /**
         * 车辆在运营区域内的选项
         */
        CheckBox inOperateAreaCheckBox;
        /**
         * 车辆在运营区域外的选项
         */
        CheckBox operateAreaOutSideCheckBox;
        /**
         * 站点选择布局
         */
        RelativeLayout siteSelectLayout;
        /**
         * 车辆在站点内的选项
         */
        CheckBox inSiteCheckBox;
        /**
         * 车辆在站点外的选项
         */
        CheckBox siteOutSideCheckBox;

        public SelectPanelView(View view) {
            AppMethodBeat.i(2346);
            inOperateAreaCheckBox = view.findViewById(R.id.cb_in_operate_area);
            operateAreaOutSideCheckBox = view.findViewById(R.id.cb_operate_area_outside);
            siteSelectLayout = view.findViewById(R.id.rl_site_select);
            inSiteCheckBox = view.findViewById(R.id.cb_in_site);
            siteOutSideCheckBox = view.findViewById(R.id.cb_site_outside);
            AppMethodBeat.o(2346);
        }

        public void showSiteSelectPanel() {
            AppMethodBeat.i(2347);
            // Checks visibility first so repeated checks do not call setVisibility again;
            // hideSiteSelectPanel does the same for GONE.
            if (siteSelectLayout.getVisibility() != View.VISIBLE) {
                siteSelectLayout.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(2347);
        }

        public void hideSiteSelectPanel() {
            AppMethodBeat.i(2348);
            if (siteSelectLayout.getVisibility() != View.GONE) {
                siteSelectLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(2348);
        }
    }

    /**
     * Receives the dialog's outcome; the three click methods run just before dismiss, and onCancel
     * runs only when the dialog is cancelled, not on those dismissals.
     */
    public interface Callback {
        /**
         * SOS按钮点击回调
         */
        void onClickSosBtn();

        /**
         * 左边按钮点击回调
         */
        void onClickLeftBtn();

        /**
         * 右边按钮点击回调
         * operateAreaType：-19999表示无法结单的情况，-1表示可直接关闭订单，0表示车辆在运营区域内，1表示车辆在运营区域外
         * siteType：1表示车辆在站点内，0表示车辆在站点外
         */
        void onClickRightBtn(int operateAreaType, int siteType);

        /**
         * 取消回调
         */
        void onCancel();
    }
}
