/*
 * Shows a dialog for a vehicle that is not idle, with left, right and sometimes SOS actions chosen
 * from the order check result, the skip flag and the user's role. The caller passes the result,
 * the skip flag and a Callback through setParams before the view exists. onViewCreated then picks
 * one of several layouts, inflating the order-detail stub and, in the role-holder cases, the
 * position-selection stub. The position check boxes feed onCheckedChanged, which keeps each pair
 * exclusive and enables the right button. clickRight turns the selection into two int codes for
 * the callback, and most button paths dismiss after notifying it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;

public class ForceCloseLockDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "ForceCloseLockDialog";
    //一小时的毫秒数
    private static final long ONE_HOUR = 1000 * 60 * 60;
    /**
     * These fields are bound by ButterKnife in init from the content view; the two stubs are
     * inflated only in the order-detail branch of onViewCreated.
     */
    @BindView(2131429560)
    TextView titleTv;

    @BindView(2131429369)
    TextView leftBtn;
    @BindView(2131429507)
    TextView rightBtn;
    @BindView(2131428820)
    View btnSplitLine;
    @BindView(2131428163)
    ImageView errorImage;
    @BindView(2131429322)
    TextView explainTv;
    @BindView(2131429663)
    ViewStub orderInfoViewStub;
    @BindView(2131429666)
    ViewStub selectPanelViewStub;
    /**
     * hasOrderCanSkip, result and callback come only from setParams; result and callback may be
     * null, and the handlers check for that.
     */
    private boolean hasOrderCanSkip = false;
    private CheckBikeStateResult result;
    /**
     * Stays null unless the selection stub was inflated; clickRight checks it, and
     * onCheckedChanged relies on its listeners being attached only after it is set.
     */
    private SelectPanelView selectPanelView;
    private OrderInfoView orderInfoView;
    private Callback callback;

    public ForceCloseLockDialog() {
    }

    /**
     * Builds the explanation text: the explain-title string followed by errorDesc, both at
     * text_size_H5, the title span in color_M and errorDesc in color_R. tagLength marks where the
     * title ends, e.g. a 4-character title gives spans [0,4) and [4,end).
     */
    private SpannableStringBuilder assemblyExplainStr(String errorDesc) {
        AppMethodBeat.i(103577);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.change_battery_title_explain));
        int tagLength = sb.length();
        // The result of setColorAndSize is reassigned to sb, so later appends and spans use
        // whatever builder it returns.
        sb = SpanUtils.setColorAndSize(sb, ResourceUtils.getColor4(R.color.color_M),
                ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, tagLength);
        sb.append(errorDesc);
        sb = SpanUtils.setColorAndSize(sb, ResourceUtils.getColor4(R.color.color_R),
                ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), tagLength, sb.length());
        AppMethodBeat.o(103577);
        return sb;
    }

    /**
     * True when the order has run under four hours (14,400,000 ms) and the vehicle is temporarily
     * parked; e.g. 3 hours with temp parking gives true, 5 hours gives false. Callers reach it
     * only where result is non-null.
     */
    private boolean bikeIsOnWork() {
        AppMethodBeat.i(103581);
        final boolean tempParkingStatus = result.getOrderTime() < (1000 * 60 * 60 * 4) && result.getTempParking(); //行程时长<4小时，且为临停
        AppMethodBeat.o(103581);
        return tempParkingStatus;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_dialog_electric_bike_force_close_lock;
    }

    /**
     * Notifies the callback if there is one, and always dismisses.
     */
    @OnClick(2131429369)
    public void clickLeft() {
        AppMethodBeat.i(103578);
        if (callback != null) {
            callback.onClickLeftBtn();
        }
        dismiss();
        AppMethodBeat.o(103578);
    }

    /**
     * With order details loaded and the panel shown, the codes come from the check boxes: in-area
     * plus in-site gives (0,1), in-area plus outside-site (0,0), and outside-area (1,0). An
     * incomplete choice shows a toast and keeps the dialog open. Otherwise a ride status of -1
     * gives (-1,0) and every other case (-19999,-19999). Without a callback it only dismisses.
     */
    @OnClick(2131429507)
    public void clickRight() {
        AppMethodBeat.i(103579);
        if (callback != null) {
            if (result != null && result.getOrder() && result.getOrderGet() && selectPanelView != null) {
                if (selectPanelView.inOperateAreaCheckBox.isChecked()) {
                    if (selectPanelView.inSiteCheckBox.isChecked()) {
                        callback.onClickRightBtn(0, 1);
                        dismiss();
                    } else if (selectPanelView.siteOutSideCheckBox.isChecked()) {
                        callback.onClickRightBtn(0, 0);
                        dismiss();
                    } else {
                        ToastMaster.showToastRes(R.string.change_battery_please_judge_vehicle_position_then_close_order);
                    }
                } else if (selectPanelView.operateAreaOutSideCheckBox.isChecked()) {
                    callback.onClickRightBtn(1, 0);
                    dismiss();
                } else {
                    ToastMaster.showToastRes(R.string.change_battery_please_judge_vehicle_position_then_close_order);
                }
            } else if (result != null && result.getOrder()) {
                if (result.getRideStatus() == -1) {
                    callback.onClickRightBtn(-1, 0);
                } else {
                    callback.onClickRightBtn(-19999, -19999);
                }
                dismiss();
            } else {
                callback.onClickRightBtn(-19999, -19999);
                dismiss();
            }
        } else {
            dismiss();
        }
        AppMethodBeat.o(103579);
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(103574);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(103574);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AppMethodBeat.i(103580);
        // The base handling runs first, then the callback hears of the cancel.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
        AppMethodBeat.o(103580);
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(103573);
        ClickTracker.track(buttonView);
        if (buttonView.getId() == R.id.cb_in_operate_area) {
            if (isChecked) {
                selectPanelView.operateAreaOutSideCheckBox.setChecked(false);
                selectPanelView.showSiteSelectPanel();
            } else {
                selectPanelView.hideSiteSelectPanel();
            }
        } else if (buttonView.getId() == R.id.cb_operate_area_outside) {
            if (isChecked) {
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
        // Enabled by outside-area alone, or by in-area plus either site box; e.g. in-area alone
        // leaves it disabled, while in-area with in-site enables it.
        rightBtn.setEnabled((selectPanelView.inOperateAreaCheckBox.isChecked() && (selectPanelView.siteOutSideCheckBox.isChecked() || selectPanelView.inSiteCheckBox.isChecked())) || selectPanelView.operateAreaOutSideCheckBox.isChecked());
        AppMethodBeat.o(103573);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(103576);
        ClickTracker.track(v);
        super.onClick(v);
        if (v.getId() == R.id.ib_sos) {
            if (callback != null) {
                callback.onClickSosBtn();
            }
            dismiss();
        }
        AppMethodBeat.o(103576);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(103575);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        titleTv.setText(R.string.change_battery_non_idle_vehicle);
        // hasRole decides, together with hasOrderCanSkip, which order-detail or failure layout is
        // used below.
        final boolean hasRole = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 206);
        // A null result or no order leaves a dialog that shows only the title over the layout
        // defaults.
        if (result == null || !result.getOrder()) {
            AppMethodBeat.o(103575);
            return;
        }
        // Order info loaded and ride status -1: no detail panels, and the right button is enabled
        // at once with the close-order text.
        if (result.getOrderGet() && result.getRideStatus() == -1) {
            explainTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5));
            explainTv.setText(R.string.change_battery_order_can_close_hint);
            leftBtn.setText(R.string.change_battery_temporary_not_deal);
            rightBtn.setText(R.string.change_battery_close_order);
            rightBtn.setEnabled(true);
            AppMethodBeat.o(103575);
            return;
        }
        if (result.getOrderGet() && result.getRideStatus() != -1) {
            // Inflating replaces the stub in the layout, and OrderInfoView binds its fields to the
            // inflated view.
            orderInfoView = new OrderInfoView(orderInfoViewStub.inflate());

            // A null bike number or position is shown as an empty string in the formatted text.
            orderInfoView.vehicleNumberTv.setText(getString(R.string.change_battery_vehicle_number_format, result.getBikeNo() == null ? "" : result.getBikeNo()));
            orderInfoView.vehiclePositionTv.setText(getString(R.string.change_battery_vehicle_position_format, result.getPostion() == null ? "" : result.getPostion()));
            orderInfoView.temporaryLockCarTv.setText(getString(R.string.change_battery_temporary_lock_car_format, getString(result.getTempParking() ? R.string.change_battery_yes : R.string.change_battery_no)));
            // Duration in hours to one decimal, rounded down: 5,400,000 ms gives 1.5 and 5,399,999
            // ms gives 1.4.
            orderInfoView.orderContinuedDurationTv.setText(getString(R.string.change_battery_order_continued_duration_format,
                    new BigDecimal(ONE_HOUR == 0 ? 0 : result.getOrderTime()).divide(new BigDecimal(ONE_HOUR), 1, BigDecimal.ROUND_DOWN).toString()));
            // The cost is cut to one decimal, e.g. 3.78 shows as 3.7.
            orderInfoView.currentAccumulateChargingTv.setText(getString(R.string.change_battery_current_accumulate_charging_format,
                    new BigDecimal(result.getOrderCost()).setScale(1, BigDecimal.ROUND_DOWN).toString()));

            // Four cases: skip plus role shows SOS and the panel with a continue-operation left
            // button; skip alone shows only the left button; no role shows one acknowledge button;
            // role alone shows SOS and the panel with a not-deal left button.
            if (hasOrderCanSkip && hasRole) {
                orderInfoView.sosIb.setVisibility(View.VISIBLE);
                orderInfoView.sosIb.setOnClickListener(this);
                selectPanelView = new SelectPanelView(selectPanelViewStub.inflate());
                selectPanelView.inOperateAreaCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.operateAreaOutSideCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.inSiteCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.siteOutSideCheckBox.setOnCheckedChangeListener(this);

                leftBtn.setText(R.string.change_battery_continue_operation);
                // Stays disabled until onCheckedChanged sees a complete position choice.
                rightBtn.setEnabled(false);
                rightBtn.setText(R.string.change_battery_close_order_and_lock);
                // Under four hours with temp parking, the tips text is shown in red instead of the
                // hint.
                if (!bikeIsOnWork()) {
                    explainTv.setText(R.string.change_battery_please_judge_vehicle_position_then_close_order_hint);
                } else {
                    explainTv.setText(R.string.change_battery_please_judge_vehicle_position_then_close_order_tips);
                    explainTv.setTextColor(ResourceUtils.getColor4(R.color.color_F4333C));
                }
            } else if (hasOrderCanSkip) {
                leftBtn.setText(R.string.change_battery_continue_operation);
                btnSplitLine.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
                explainTv.setVisibility(View.GONE);
            } else if (!hasRole) {
                leftBtn.setVisibility(View.GONE);
                btnSplitLine.setVisibility(View.GONE);
                rightBtn.setEnabled(true);
                rightBtn.setText(R.string.change_battery_i_know);
                explainTv.setText(assemblyExplainStr(getString(R.string.change_battery_explain_vehicle_has_not_finished_order_cannot_operation)));
            } else {
                orderInfoView.sosIb.setVisibility(View.VISIBLE);
                orderInfoView.sosIb.setOnClickListener(this);
                selectPanelView = new SelectPanelView(selectPanelViewStub.inflate());
                selectPanelView.inOperateAreaCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.operateAreaOutSideCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.inSiteCheckBox.setOnCheckedChangeListener(this);
                selectPanelView.siteOutSideCheckBox.setOnCheckedChangeListener(this);

                leftBtn.setText(R.string.change_battery_temporary_not_deal);
                rightBtn.setEnabled(false);
                rightBtn.setText(R.string.change_battery_close_order_and_lock);
                if (!bikeIsOnWork()) {
                    explainTv.setText(R.string.change_battery_please_judge_vehicle_position_then_close_order_hint);
                } else {
                    explainTv.setText(R.string.change_battery_please_judge_vehicle_position_then_close_order_tips);
                    explainTv.setTextColor(ResourceUtils.getColor4(R.color.color_F4333C));
                }
            }
        } else { //有订单，但订单信息获取失败
            // Every sub-case leaves one enabled right button; with skip but no role, the code
            // shows only the error image and returns before any failure text is set.
            leftBtn.setVisibility(View.GONE);
            btnSplitLine.setVisibility(View.GONE);
            rightBtn.setEnabled(true);
            if (hasRole) {
                rightBtn.setText(R.string.change_battery_retry_after);
            } else {
                if (hasOrderCanSkip) {
                    rightBtn.setText(R.string.change_battery_continue_operation);
                    errorImage.setVisibility(View.VISIBLE);
                    explainTv.setVisibility(View.GONE);
                    AppMethodBeat.o(103575);
                    return;
                } else {
                    rightBtn.setText(R.string.change_battery_i_know);
                }
            }
            // Role holders, and users without skip, see the error image and the failure text built
            // by assemblyExplainStr.
            errorImage.setVisibility(View.VISIBLE);
            explainTv.setText(assemblyExplainStr(getString(R.string.change_battery_get_order_info_failed)));
        }
        AppMethodBeat.o(103575);
    }

    /**
     * Must be called before the view is created, since onViewCreated reads these fields once; a
     * null result leaves the title-only dialog.
     */
    public void setParams(CheckBikeStateResult result, boolean hasOrderCanSkip, Callback callback) {
        this.result = result;
        this.hasOrderCanSkip = hasOrderCanSkip;
        this.callback = callback;
    }

    /**
     * Holds the position choice: an in-area/outside-area pair and, inside siteSelectLayout, an
     * in-site/outside-site pair.
     */
    public static class SelectPanelView {

        @BindView(2131427616)
        CheckBox inOperateAreaCheckBox;
        @BindView(2131427622)
        CheckBox operateAreaOutSideCheckBox;
        @BindView(2131428678)
        RelativeLayout siteSelectLayout;
        @BindView(2131427617)
        CheckBox inSiteCheckBox;
        @BindView(2131427624)
        CheckBox siteOutSideCheckBox;

        public SelectPanelView(View view) {
            AppMethodBeat.i(103568);
            ButterKnife.bind(this, view);
            AppMethodBeat.o(103568);
        }

        public void hideSiteSelectPanel() {
            AppMethodBeat.i(103570);
            // The visibility checks skip redundant setVisibility calls; hiding does not uncheck
            // the site boxes, so their state survives a hide and a later show.
            if (siteSelectLayout.getVisibility() != View.GONE) {
                siteSelectLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(103570);
        }

        public void showSiteSelectPanel() {
            AppMethodBeat.i(103569);
            if (siteSelectLayout.getVisibility() != View.VISIBLE) {
                siteSelectLayout.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(103569);
        }
    }

    /**
     * Holds the order details; onViewCreated makes the SOS button visible only in the role-holder
     * cases.
     */
    public static class OrderInfoView {
        @BindView(2131429588)
        TextView vehicleNumberTv;
        @BindView(2131429589)
        TextView vehiclePositionTv;
        @BindView(2131429550)
        TextView temporaryLockCarTv;
        @BindView(2131428070)
        ImageButton sosIb;
        @BindView(2131429441)
        TextView orderContinuedDurationTv;
        @BindView(2131429281)
        TextView currentAccumulateChargingTv;

        public OrderInfoView(View view) {
            AppMethodBeat.i(103565);
            ButterKnife.bind(this, view);
            AppMethodBeat.o(103565);
        }
    }

    /**
     * Implemented by the caller; onClickRightBtn receives the two codes chosen in clickRight.
     */
    public interface Callback {

        void onClickLeftBtn();

        void onClickSosBtn();

        void onClickRightBtn(int inOperateArea, int inOrOutSite);

        void onCancel();
    }
}
