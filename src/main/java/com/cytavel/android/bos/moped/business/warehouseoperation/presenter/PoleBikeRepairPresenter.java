/*
 * Drives the pole bike repair screen. It loads the selectable faults, lets the user scan a
 * replacement pole code or main board, collects parts posted through EventBus, and submits a
 * repair request. A successful scan result in onActivityResult stores one pending change, which
 * submitPoleRepair attaches to the request along with the faults, the custom fault text and, when
 * parts are in use, the parts list. setSubmitVisible decides whether parts are required, and
 * EventBus registration spans onCreate to onDestroy. After a successful submit the warehouse
 * operation screen is brought back and this view finishes.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.view.PoleBikeScanReplaceMainBoardActivity;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.view.PoleBikeScanReplacePoleQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.PoleBikeRepairContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeBoardBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeFaultBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikePartsBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.PoleBikeFaultRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.PoleBikeRepairRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.PoleBikeFaultResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeWareHouseOperationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PoleBikeRepairPresenter extends BaseLoginPresenter implements PoleBikeRepairContract {

    private String poleCode;
    private String boardCode;
    private String depotGuid;
    private int fromType;
    /**
     * True by default, so parts are required and sent unless setSubmitVisible is called with true.
     */
    private boolean useParts = true;

    /**
     * Holds at most one scanned replacement awaiting submit: a later scan overwrites an earlier
     * one, and clearPoleRepair drops it.
     */
    private PoleBikeBoardBean pendingBoard;

    private PoleBikeRepairContract.PoleBikeRepairView view;

    public PoleBikeRepairPresenter(Context context, String poleCode, String boardCode, String depotGuid, int fromType, PoleBikeRepairContract.PoleBikeRepairView view) {
        super(context, view);
        this.view = view;
        this.poleCode = poleCode;
        this.boardCode = boardCode;
        this.depotGuid = depotGuid;
        this.fromType = fromType;
    }

    @Override
    public void loadRepairInfo() {
        view.showLoading();
        new PoleBikeFaultRequest().buildCmd(context, new PresenterCommandCallback<PoleBikeFaultResponse>(this) {
            @Override
            public void onApiSuccess(PoleBikeFaultResponse data) {
                view.hideLoading();
                // Only the success path is handled here; the fault list from the response goes to
                // the view as is.
                view.refreshRepairItems(data.getData());
            }
        }).execute();
    }

    @Override
    public void selectRepairType(int type) {
        // launchForResult needs an Activity, so nothing starts with any other context or for types
        // other than 0 and 1.
        if (context instanceof Activity) {
            if (type == 0) {
                // The request codes passed here are what onActivityResult uses to tell the pole
                // scan from the board scan.
                PoleBikeScanReplacePoleQRCodeActivity.launchForResult((Activity) context, poleCode, REQUEST_SCAN_POLE);
            } else if (type == 1) {
                PoleBikeScanReplaceMainBoardActivity.launchForResult((Activity) context, boardCode, REQUEST_SCAN_BOARD);
            }
        }
    }

    @Override
    public void submitPoleRepair(List<PoleBikeFaultBean> faultBeans, String customFault, List<PoleBikePartsBean> parts) {
        // Checks run in order and stop at the first failure: with parts in use, the list must be
        // non-empty and every part needs a nonzero count; then either custom text or at least one
        // selected fault is needed.
        if (useParts && CollectionUtils.isEmpty(parts)) {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_please_complete_parts));
            return;
        }
        if (useParts && !CollectionUtils.isEmpty(parts)) {
            for (PoleBikePartsBean poleBikePartsBean : parts) {
                if (poleBikePartsBean.getPartsNum() == 0) {
                    view.showMessage(ResourceUtils.getString(R.string.business_moped_please_complete_parts));
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(customFault) && CollectionUtils.isEmpty(faultBeans)) {
            view.showMessage(ResourceUtils.getString(R.string.business_moped_fault_custom_least_one));
            return;
        }
        view.showLoading();
        PoleBikeRepairRequest request = new PoleBikeRepairRequest();
        request.setCustomizeRepair(customFault);
        request.setPileNo(poleCode);
        request.setRepairFault(faultBeans);
        // Parts are left off the request entirely when not in use, while the useParts flag itself
        // is always sent.
        if (useParts) {
            request.setPartsExtraData(parts);
        }
        request.setDepotGuid(depotGuid);
        request.setUseParts(useParts);
        request.setFromType(fromType);
        // The pending change from the last successful scan is attached only if one exists and has
        // not been cleared.
        if (pendingBoard != null) {
            request.setPileChange(pendingBoard);
        }
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse data) {
                view.hideLoading();
                // On success the warehouse operation screen is launched with clear top and this
                // view is closed.
                ElectricBikeWareHouseOperationActivity.launchWithClearTop(context);
                view.finish();
            }
        }).execute();
    }

    @Override
    public void setSubmitVisible(boolean parentVisible) {
        // The parameter is inverted: a visible parent switches parts off, so true sets useParts to
        // false.
        this.useParts = !parentVisible;
    }

    @Override
    public void clearPoleRepair() {
        pendingBoard = null;
    }


    private static final int REQUEST_SCAN_POLE = 1001;
    private static final int REQUEST_SCAN_BOARD = 1002;

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Cancelled or failed scans change nothing, keeping any earlier pending change.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SCAN_POLE) {
            String newPoleCode = data.getStringExtra("new_code");
            String originPoleCode = data.getStringExtra("origin_code");
            view.onScanCodeSuccess(newPoleCode, originPoleCode);
            // Pole scans are recorded with change type 1 and board scans with change type 2, each
            // holding the newly scanned code.
            pendingBoard = new PoleBikeBoardBean();
            pendingBoard.setChangeType(1);
            pendingBoard.setRepairNo(newPoleCode);
        } else if (requestCode == REQUEST_SCAN_BOARD) {
            String newBoardCode = data.getStringExtra("new_code");
            String originBoardCode = data.getStringExtra("origin_code");
            view.onScanBoardSuccess(newBoardCode, originBoardCode);
            pendingBoard = new PoleBikeBoardBean();
            pendingBoard.setChangeType(2);
            pendingBoard.setRepairNo(newBoardCode);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops part events from reaching a destroyed
        // presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveRecordBean(RecordBean recordBean) {
        // Each posted record becomes one part with count 1, so on arrival it passes the nonzero
        // count check in submitPoleRepair.
        PoleBikePartsBean poleBikePartsBean = new PoleBikePartsBean();
        poleBikePartsBean.setPartsNum(1);
        poleBikePartsBean.setPartsGuid(recordBean.getMaterialsGuid());
        poleBikePartsBean.setPartsName(recordBean.getMaterialsName());
        view.refreshMaterialsList(poleBikePartsBean);
    }
}
