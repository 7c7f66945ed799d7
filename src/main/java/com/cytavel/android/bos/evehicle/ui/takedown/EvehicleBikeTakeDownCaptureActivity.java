/*
 * Scans bikes for a batch put-on or take-down, with one indicator tab per operation. onNextStep
 * sends the view model's scanned beans as JSON to the batch list page, with putOn true for tab 0,
 * and onActivityResult adds the list that page saves back to the view model. Switching tabs while
 * bikes are scanned goes through a confirm dialog that clears the scans before moving. A check
 * response with code -2 counts as a repeated scan.
 */
package com.cytavel.android.bos.evehicle.ui.takedown;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseBikeScanActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.takedown.BatchBikeTakeDownBean;
import com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BikeTakeDownCaptureViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 车辆下架扫码页面
 */
@RouterUri(path = "/rent/operation/bike/scan")
public class EvehicleBikeTakeDownCaptureActivity extends BaseBikeScanActivity<BikeTakeDownCaptureViewModel, BaseCheckBikeWithNoResponse> {

    private final int mode = 0;
    // 当前tab页
    private int tabIndex = 0;
    private String[] tabTitles;

    @Override
    public String getScanTitle() {
        AppMethodBeat.i(128155);
        String inputCodePage = getString(R.string.business_evehicle_take_down_input_code_page);
        AppMethodBeat.o(128155);
        return inputCodePage;
    }

    @Override
    public void onNextStep() {
        AppMethodBeat.i(128154);
        // The route path is the one the batch list page registers; its extras carry the scanned
        // list and whether the first tab is active, with request code 3000.
        HelloRouter.buildRequest(this, "/rent/operation/bike/record/detail")
                .putExtra("extra_tate_down_scan_list", JacksonUtils.toJson(viewModel.getTakenDownBeans()))
                .putExtra("extra_tate_down_operator_type", tabIndex == 0)
                .requestCode(3000)
                .start();
        AppMethodBeat.o(128154);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(128158);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result holding a non-empty list reaches the view model; a cancelled result or
        // a missing or empty extra changes nothing.
        if (resultCode != RESULT_OK) {
            AppMethodBeat.o(128158);
            return;
        }
        if (data == null) {
            AppMethodBeat.o(128158);
            return;
        }

        // 扫描车辆列表
        String tateDownScanList = "";
        if (data.hasExtra("extra_tate_down_scan_list")) {
            tateDownScanList = data.getStringExtra("extra_tate_down_scan_list");
        }
        if (TextUtils.isEmpty(tateDownScanList)) {
            AppMethodBeat.o(128158);
            return;
        }

        // 车辆集合
        Type type = new TypeToken<List<BatchBikeTakeDownBean>>() {
        }.getType();
        List<BatchBikeTakeDownBean> beans = (List<BatchBikeTakeDownBean>) JacksonUtils.fromJsonType(tateDownScanList, type);
        // The list saved by the batch page, including any bikes marked there as given up, goes
        // back to the view model.
        viewModel.addBikes(beans);
        AppMethodBeat.o(128158);
    }

    @Override
    public void onStateChanged(int index) {
        AppMethodBeat.i(128156);
        super.onStateChanged(index);
        tabIndex = index;
        // The first tab turns single-check mode on in the view model; the other tab turns it off.
        viewModel.setSingleCheck(index == 0);
        AppMethodBeat.o(128156);
    }

    @Override
    public boolean isInterested(int index) {
        AppMethodBeat.i(128159);
        // 如果切换时有数据，则提示是否切换
        boolean isOnDifferentPage = tabIndex != index;

        // Only a real switch with scans pending is held up: on tab 0 with two bikes scanned,
        // picking tab 1 shows the dialog and returns true, while re-picking tab 0 or switching
        // with nothing scanned returns false.
        if (isOnDifferentPage && !EvehicleUtils.isEmpty(viewModel.getScannedList())) {
            CommonDialog.showConfirmDialog(this,
                    R.string.business_evehicle_take_down_switch__dialog_title,
                    new CommonDialog.SimpleCallback() {
                        @Override
                        public void onCallback(Object returnObj) {
                            AppMethodBeat.i(128151);
                            viewModel.clearScanned();
                            // Scans are cleared even if the indicator is gone; only the tab move
                            // is skipped.
                            if (indicatorView == null) {
                                AppMethodBeat.o(128151);
                                return;
                            }
                            // The scanned list is already empty here, so this repeated switch
                            // passes through isInterested without a second dialog.
                            indicatorView.setCurrentItem(index);
                            AppMethodBeat.o(128151);
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppMethodBeat.i(128152);
                    // The dismiss listener runs on both confirm and cancel, so the scanner is
                    // reset either way.
                    resetScanView();
                    AppMethodBeat.o(128152);
                }
            });
            AppMethodBeat.o(128159);
            return true;
        }
        AppMethodBeat.o(128159);
        return false;
    }

    @Override
    protected boolean isRepeatResult(Resource<BaseCheckBikeWithNoResponse> data) {
        AppMethodBeat.i(128160);
        // A missing resource or missing data never counts as a repeat; only response code -2 does.
        boolean repeatScan = data != null && data.getData() != null && data.getData().getCode() == -2;
        AppMethodBeat.o(128160);
        return repeatScan;
    }

    @Override
    protected String getExitHint() {
        AppMethodBeat.i(128157);
        String exitHint = getString(R.string.business_evehicle_take_down_capture_back_confirm_dia_title);
        AppMethodBeat.o(128157);
        return exitHint;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128153);
        super.onCreate(savedInstanceState);

        setupActionBar(true, R.string.business_evehicle_take_down_scan_title);

        // Title order sets tab meaning: index 0 is the put-on tab that onNextStep turns into putOn
        // true.
        tabTitles = new String[]{
                getString(R.string.business_evehicle_take_down_scan_uploading),
                getString(R.string.business_evehicle_take_down_scan_loading)
        };
        setIndicatorTitles(tabTitles);
        AppMethodBeat.o(128153);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
