/*
 * Builds the dialog shown for a non-idle vehicle, where a maintainer can close the ride order and
 * lock the vehicle, defer or continue, or press SOS, and reports that choice through Callback.
 * setParams must supply the check result, the skip flag and the callback before the view is
 * created, because onViewCreated reads them once to choose texts and buttons and which ViewStub
 * panels to inflate. The four selection checkboxes share onCheckedChanged, which keeps each pair
 * mutually exclusive and enables the right button only for a complete answer. clickRight then
 * turns the checked boxes into the codes passed to onClickRightBtn.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.view.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;

public class ForceCloseLockDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "ForceCloseLockDialog";
    /**
     * 3,600,000 milliseconds, so order times read from the result are treated as milliseconds
     * wherever they are divided by or compared against this value.
     */
    private static final long ONE_HOUR = 3600000;
    private OrderInfoView orderInfoView;
    /**
     * Stays null unless the user holds the role and an order whose ride status is not -1 was read.
     * clickRight uses that null to pick the fixed-code path. onCheckedChanged can assume it is
     * set, because only this panel's boxes have that listener.
     */
    private SelectPanelView selectPanelView;
    private CheckBikeStateResult result;
    /**
     * Chooses between the continue_operation and temporary_not_deal left labels for role holders.
     * Without the role, it decides whether only the left button or only an acknowledgement button
     * remains.
     */
    private boolean hasOrderCanSkip = false;
    private Callback callback;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_explain)
    TextView explainTv;
    @BindView(R.id.view_split)
    View btnSplitLine;
    @BindView(R.id.tv_left)
    TextView leftBtn;
    @BindView(R.id.tv_right)
    TextView rightBtn;
    @BindView(R.id.vs_selection)
    ViewStub selectPanelViewStub;
    @BindView(R.id.vs_order_info_panel)
    ViewStub orderInfoViewStub;
    @BindView(R.id.iv_error)
    ImageView errorImage;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_electric_bike_force_close_lock;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(44379);
        // Fills the @BindView fields of this fragment; they stay null until this call, and
        // onViewCreated reads them.
        ButterKnife.bind(this, contentView);
        AppMethodBeat.o(44379);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(44380);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        titleTv.setText(R.string.non_idle_vehicle);
        // The role check runs once per view creation against the stored user roles, and every
        // branch below depends on it.
        boolean hasRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(),
                ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        // If result is null or not an order, none of the branches run, and the dialog keeps only
        // the title and the layout's default buttons and text.
        if (result != null && result.isOrder()) {
            // Order data was read and the ride status is -1: no panels are inflated, and the right
            // button is enabled straight away.
            if (result.isOrderGet() && result.getRideStatus() == -1) {
                //订单可直接结单
                explainTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.text_size_H5));
                explainTv.setText(R.string.order_can_close_hint);
                leftBtn.setText(R.string.temporary_not_deal);
                rightBtn.setText(R.string.close_order);
                rightBtn.setEnabled(true);
            } else if (result.isOrderGet() && result.getRideStatus() != -1) {
                orderInfoView = new OrderInfoView(orderInfoViewStub.inflate());
                // A null bike number or position is shown as an empty string inside the format, so
                // no null text is displayed.
                orderInfoView.vehicleNumberTv.setText(getString(R.string.vehicle_number_format, result.getBikeNo() == null ?
                        "" : result.getBikeNo()));
                orderInfoView.vehiclePositionTv.setText(getString(R.string.vehicle_position_format, result.getPostion() == null ?
                        "" : result.getPostion()));
                orderInfoView.temporaryLockCarTv.setText(getString(R.string.temporary_lock_car_format,
                        getString(result.isTempParking() ? R.string.yes : R.string.no)));
                // Hours are rounded down to one decimal place: an order time of 5,400,000 gives
                // 1.5, and 5,000,000 (1.388… hours) gives 1.3.
                orderInfoView.orderContinuedDurationTv.setText(getString(R.string.order_continued_duration_format,
                        (new BigDecimal(result.getOrderTime())).divide(new BigDecimal(ONE_HOUR), 1, BigDecimal.ROUND_DOWN).toString()));
                // The cost is also truncated to one decimal place, so 12.39 is shown as 12.3.
                orderInfoView.currentAccumulateChargingTv.setText(getString(R.string.current_accumulate_charging_format,
                        (new BigDecimal(result.getOrderCost())).setScale(1, BigDecimal.ROUND_DOWN).toString()));

                // For role holders the skip and no-skip cases share the same panel setup and
                // differ only in the left button's label.
                if (hasOrderCanSkip) {
                    if (hasRole) {
                        orderInfoView.sosIb.setVisibility(View.VISIBLE);
                        orderInfoView.sosIb.setOnClickListener(this);

                        selectPanelView = new SelectPanelView(selectPanelViewStub.inflate());
                        selectPanelView.inOperateAreaCheckBox.setOnCheckedChangeListener(this);
                        selectPanelView.operateAreaOutSideCheckBox.setOnCheckedChangeListener(this);
                        selectPanelView.inSiteCheckBox.setOnCheckedChangeListener(this);
                        selectPanelView.siteOutSideCheckBox.setOnCheckedChangeListener(this);

                        leftBtn.setText(R.string.continue_operation);
                        // The right button stays disabled until onCheckedChanged sees a complete
                        // position answer.
                        rightBtn.setEnabled(false);
                        rightBtn.setText(R.string.colse_order_and_lock);
                        // A recently started order in temporary parking switches the explanation
                        // to the tips text in red instead of the plain hint.
                        if (bikeIsOnWork()) {
                            explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_tips);
                            explainTv.setTextColor(ResourceUtils.getColor(R.color.color_F4333C));
                        } else {
                            explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_hint);
                        }
                    } else {
                        // Without the role but with skipping allowed, the left button is the only
                        // way out; the right button, the divider and the explanation are all
                        // hidden.
                        leftBtn.setText(R.string.continue_operation);
                        btnSplitLine.setVisibility(View.GONE);
                        rightBtn.setVisibility(View.GONE);
                        explainTv.setVisibility(View.GONE);
                    }
                } else {
                    if (hasRole) {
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
                        if (bikeIsOnWork()) {
                            explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_tips);
                            explainTv.setTextColor(ResourceUtils.getColor(R.color.color_F4333C));
                        } else {
                            explainTv.setText(R.string.please_judge_vehicle_position_then_close_order_hint);
                        }
                    } else {

                        // Without the role and without skipping, only an enabled acknowledgement
                        // button remains. Pressing it reaches clickRight with no selection panel.
                        leftBtn.setVisibility(View.GONE);
                        btnSplitLine.setVisibility(View.GONE);
                        rightBtn.setEnabled(true);
                        rightBtn.setText(R.string.i_got_it);

                        explainTv.setText(assemblyExplainStr(getString(R.string.explain_vehicle_has_not_finished_order_cannot_operation)));
                    }
                }
            } else {
                //查订单信息失败
                leftBtn.setVisibility(View.GONE);
                // Order data could not be read. The left button is hidden and the right label is
                // chosen by role first, then by the skip flag.
                btnSplitLine.setVisibility(View.GONE);
                rightBtn.setEnabled(true);
                if (hasRole) {
                    rightBtn.setText(R.string.retry_after);
                } else if (hasOrderCanSkip) {
                    rightBtn.setText(R.string.continue_operation);
                    errorImage.setVisibility(View.VISIBLE);
                    explainTv.setVisibility(View.GONE);
                    AppMethodBeat.o(44380);
                    return;
                } else {
                    rightBtn.setText(R.string.i_got_it);
                }
                errorImage.setVisibility(View.VISIBLE);
                explainTv.setText(assemblyExplainStr(getString(R.string.get_order_info_failed)));
            }
        }
        AppMethodBeat.o(44380);
    }

    /**
     * Builds the explanation text as the title_explain prefix in color_M followed by the content
     * in color_R, both at H5 size. start marks the boundary: with a 3-character prefix, the first
     * span covers 0 to 3 and the second covers 3 to the end.
     */
    private SpannableStringBuilder assemblyExplainStr(String content) {
        AppMethodBeat.i(44382);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.title_explain));

        int start = builder.length();
        // The builder is replaced by the return value each time, so the result does not depend on
        // SpanUtils changing its argument in place.
        builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(R.color.color_M), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, start);

        builder.append(content);
        builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(R.color.color_R), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), start, builder.length());
        AppMethodBeat.o(44382);
        return builder;
    }

    /**
     * True only when the order time is under four hours (14,400,000 ms) and the vehicle is in
     * temporary parking. For example, 7,200,000 with temporary parking gives true, and 18,000,000
     * gives false. result must be non-null; its only callers are inside the branches that already
     * checked this.
     */
    private boolean bikeIsOnWork() {
        AppMethodBeat.i(44386);
        boolean have = result.getOrderTime() < (4 * ONE_HOUR) && result.isTempParking();
        AppMethodBeat.o(44386);
        return have;
    }

    /**
     * The callback is notified before the dialog closes, and the dialog closes even when no
     * callback was set.
     */
    @OnClick(R.id.tv_left)
    public void clickLeft() {
        AppMethodBeat.i(44383);
        if (callback != null) {
            callback.onClickLeftBtn();
        }
        dismiss();
        AppMethodBeat.o(44383);
    }

    /**
     * Translates the dialog state into onClickRightBtn codes: in the area and in a site gives (0,
     * 1), in the area but outside any site gives (0, 0), and outside the area gives (1, 0). Ride
     * status -1 gives (-1, 0), and every other case gives (-19999, -19999).
     */
    @OnClick(R.id.tv_right)
    public void clickRight() {
        AppMethodBeat.i(44384);
        if (callback != null) {
            // The panel path applies only when a role holder saw an order whose ride status was
            // not -1.
            if (result != null && result.isOrder() && result.isOrderGet() && selectPanelView != null) {
                if (selectPanelView.inOperateAreaCheckBox.isChecked()) {
                    if (selectPanelView.inSiteCheckBox.isChecked()) {
                        callback.onClickRightBtn(0, 1);
                        dismiss();
                    } else if (selectPanelView.siteOutSideCheckBox.isChecked()) {
                        callback.onClickRightBtn(0, 0);
                        dismiss();
                    } else {
                        // An incomplete choice shows a toast and keeps the dialog open, so the
                        // user can finish the selection.
                        ToastMaster.showToastRes(R.string.please_judge_vehicle_position_then_close_order);
                    }
                } else if (selectPanelView.operateAreaOutSideCheckBox.isChecked()) {
                    callback.onClickRightBtn(1, 0);
                    dismiss();
                } else {
                    ToastMaster.showToastRes(R.string.please_judge_vehicle_position_then_close_order);
                }
            } else {
                // With no panel, the code depends only on the ride status. This covers the
                // close-order case, the acknowledgement case and the failed-read case.
                if (result != null && result.isOrder()) {
                    if (result.getRideStatus() == -1) {
                        callback.onClickRightBtn(-1, 0);
                    } else {
                        callback.onClickRightBtn(-19999, -19999);
                    }
                } else {
                    callback.onClickRightBtn(-19999, -19999);
                }
                dismiss();
            }
        } else {
            // Without a callback, any right press simply closes the dialog.
            dismiss();
        }
        AppMethodBeat.o(44384);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AppMethodBeat.i(44385);
        // The base cancel handling runs first, and the callback is told afterwards. This path is
        // separate from the two button callbacks.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
        AppMethodBeat.o(44385);
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        AppMethodBeat.i(44378);
        ClickTracker.trackClick(view);
        if (view.getId() == R.id.cb_in_operate_area) {
            if (isChecked) {
                selectPanelView.operateAreaOutSideCheckBox.setChecked(false);
                selectPanelView.showSiteSelectPanel();
            } else {
                selectPanelView.hideSiteSelectPanel();
            }
        } else if (view.getId() == R.id.cb_operate_area_outside) {
            if (isChecked) {
                selectPanelView.inOperateAreaCheckBox.setChecked(false);
            }
        } else if (view.getId() == R.id.cb_in_site) {
            if (isChecked) {
                selectPanelView.siteOutSideCheckBox.setChecked(false);
            }
        } else if (view.getId() == R.id.cb_site_outside) {
            if (isChecked) {
                selectPanelView.inSiteCheckBox.setChecked(false);
            }
        }
        // The right button is enabled when the box is in the area with either site box checked, or
        // when the outside-area box is checked. Site boxes left checked while the site panel is
        // hidden do not count unless in-area is checked again.
        rightBtn.setEnabled((selectPanelView.inOperateAreaCheckBox.isChecked() && (selectPanelView.siteOutSideCheckBox.isChecked() || selectPanelView
                .inSiteCheckBox.isChecked())) || selectPanelView.operateAreaOutSideCheckBox.isChecked());
        AppMethodBeat.o(44378);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(44381);
        ClickTracker.trackClick(view);
        super.onClick(view);
        // Only the SOS button is handled here: the callback is notified if one is set, and the
        // dialog always closes.
        if (view.getId() == R.id.ib_sos) {
            if (callback != null) {
                callback.onClickSosBtn();
            }
            dismiss();
        }
        AppMethodBeat.o(44381);
    }

    /**
     * Holds the views of the inflated order panel. It is created only in the branch where order
     * data was read and the ride status is not -1.
     */
    public static class OrderInfoView {
        @BindView(R.id.tv_vehicle_number)
        TextView vehicleNumberTv;
        @BindView(R.id.tv_vehicle_position)
        TextView vehiclePositionTv;
        @BindView(R.id.tv_temporary_lock_car)
        TextView temporaryLockCarTv;
        @BindView(R.id.ib_sos)
        ImageButton sosIb;
        @BindView(R.id.tv_order_continued_duration)
        TextView orderContinuedDurationTv;
        @BindView(R.id.tv_current_accumulate_charging)
        TextView currentAccumulateChargingTv;

        public OrderInfoView(View view) {
            AppMethodBeat.i(44370);
            ButterKnife.bind(this, view);
            AppMethodBeat.o(44370);
        }
    }

    /**
     * Holds the position selection controls. The visibility of the site group follows the state of
     * the in-area checkbox.
     */
    public static class SelectPanelView {
        @BindView(R.id.cb_in_operate_area)
        CheckBox inOperateAreaCheckBox;
        @BindView(R.id.cb_operate_area_outside)
        CheckBox operateAreaOutSideCheckBox;
        @BindView(R.id.rl_site_select)
        RelativeLayout siteSelectLayout;
        @BindView(R.id.cb_in_site)
        CheckBox inSiteCheckBox;
        @BindView(R.id.cb_site_outside)
        CheckBox siteOutSideCheckBox;

        public SelectPanelView(View view) {
            AppMethodBeat.i(44373);
            ButterKnife.bind(this, view);
            AppMethodBeat.o(44373);
        }

        /**
         * Changes visibility only when it actually differs, so repeated check events do not set
         * the same value again.
         */
        public void showSiteSelectPanel() {
            AppMethodBeat.i(44374);
            if (siteSelectLayout.getVisibility() != View.VISIBLE) {
                siteSelectLayout.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(44374);
        }

        public void hideSiteSelectPanel() {
            AppMethodBeat.i(44375);
            if (siteSelectLayout.getVisibility() != View.GONE) {
                siteSelectLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(44375);
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads these values only
     * once. Calling it later does not rebuild the dialog.
     */
    public void setParams(CheckBikeStateResult result, boolean hasOrderCanSkip, Callback callback) {
        this.result = result;
        this.hasOrderCanSkip = hasOrderCanSkip;
        this.callback = callback;
    }

    /**
     * Receives every exit of the dialog: cancel, SOS, the left button, and the right button
     * together with its position codes.
     */
    public interface Callback {
        void onCancel();

        void onClickSosBtn();

        /**
         * 左侧按钮（暂不处理/继续操作）
         */
        void onClickLeftBtn();

        /**
         * 关锁结单
         *
         * @param locationType
         * -1 骑行状态为 -1
         * 0 车辆在运营区内
         * 1 车辆在运营区外
         * -19999 无位置信息
         * @param siteType
         * 1 车辆在网点内
         * 0 车辆不在网点内
         * -19999 无位置信息
         */
        void onClickRightBtn(int locationType, int siteType);
    }
}
