/*
 * Runs the scan screen for one unique-code accessory while keeping a cached send-goods list in
 * step with it. handleIntent parses the accessory from JSON, then loadAccessoryDetails reads the
 * temporary cache, or the main list when that is empty, and splits unique codes into this
 * accessory's scannedCodes and other accessories' existingCodes. Each scan passes through
 * processScannedCode: repeats are refused, codes owned by another accessory can be taken over
 * after confirmation, and unknown codes must be accepted by a CheckBikeNoRequest before being
 * added. The list screen can replace scannedCodes through handleResult, and onRetry writes the
 * codes into the list, saves it to the temporary cache and finishes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.SendGoodsListCache;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseSendGoodsScanListActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.operating.CheckBikeNoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;

public class WarehouseSmartPartScanPresenterImpl extends BaseScanQRCodePresenterImpl implements View.OnClickListener {
    /**
     * The accessory this screen scans for; its guid selects its entry in accessoryDetails. Set in
     * handleIntent, which must run before any method that reads it.
     */
    private AccessoryDetail accessoryDetail;
    /**
     * Full send-goods list; the constructor's empty list is replaced in loadAccessoryDetails, and
     * changes to it reach the cache only through saveAccessoryDetail.
     */
    private ArrayList<AccessoryDetail> accessoryDetails;
    // Unique codes already bound to other accessories
    private ArrayList<String> existingCodes;
    /**
     * Codes for this accessory; its size feeds the subtitle count and the saved amount.
     */
    private ArrayList<String> scannedCodes;

    public WarehouseSmartPartScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        AppMethodBeat.i(91252);
        this.accessoryDetails = new ArrayList();
        this.scannedCodes = new ArrayList();
        this.existingCodes = new ArrayList();
        AppMethodBeat.o(91252);
    }

    /**
     * Checks run in order: this accessory's own codes, then other accessories' codes, then the
     * server, so only codes unknown locally cost a network call. A taken-over code is added
     * without the server check.
     */
    private void processScannedCode(final String str, final int i) {
        AppMethodBeat.i(91255);
        this.scannedCode = str;
        if (this.scannedCodes.contains(str)) {
            this.scanView.showMessage(getStringById(R.string.warehouse_msg_goods_code_add_bike_same));
            this.scanView.showPermissionDialog();
        } else if (this.existingCodes.contains(str)) {
            this.scanView.showAlert(null, getStringById(R.string.prompt), getFormattedString(R.string.warehouse_send_goods_scan_repeat_hint, findAccessoryName(str), str), getStringById(R.string.warehouse_cover), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(91248);
                    // Removing it first keeps the code from remaining in existingCodes and in the
                    // other accessory's list once it joins scannedCodes.
                    WarehouseSmartPartScanPresenterImpl.this.removeUniqueCode(str);
                    WarehouseSmartPartScanPresenterImpl.this.scanView.setSubtitle("");
                    WarehouseSmartPartScanPresenterImpl.this.scanView.setWarning(str);
                    WarehouseSmartPartScanPresenterImpl.this.addUniqueCode();
                    WarehouseSmartPartScanPresenterImpl.this.scanView.showPermissionDialog();
                    AppMethodBeat.o(91248);
                }
            }, new AlertView.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(91249);
                    WarehouseSmartPartScanPresenterImpl.this.scanView.showPermissionDialog();
                    AppMethodBeat.o(91249);
                }
            });
        } else {
            checkBikeNoOnServer(str);
        }
        AppMethodBeat.o(91255);
    }

    /**
     * Shows loading and asks the server about the code; a true reply adds it, a false reply shows
     * a toast, and in both cases loading is hidden and showPermissionDialog is called.
     */
    private void checkBikeNoOnServer(final String str) {
        AppMethodBeat.i(91256);
        this.scanView.showLoading();
        new CheckBikeNoRequest().setBikeNo(str).buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(91251);
                handleBooleanResponse((BooleanApiResponse) baseApiResponse);
                AppMethodBeat.o(91251);
            }

            public void handleBooleanResponse(BooleanApiResponse booleanApiResponse) {
                AppMethodBeat.i(91250);
                WarehouseSmartPartScanPresenterImpl.this.scanView.hideLoading();
                if (((Boolean) booleanApiResponse.getData()).booleanValue()) {
                    WarehouseSmartPartScanPresenterImpl.this.scanView.setSubtitle("");
                    WarehouseSmartPartScanPresenterImpl.this.scanView.setWarning(str);
                    WarehouseSmartPartScanPresenterImpl.this.addUniqueCode();
                } else {
                    ToastMaster.showToast(WarehouseSmartPartScanPresenterImpl.this.getStringById(R.string.warehouse_part_no_error));
                }
                WarehouseSmartPartScanPresenterImpl.this.scanView.showPermissionDialog();
                AppMethodBeat.o(91250);
            }
        }).execute();
        AppMethodBeat.o(91256);
    }

    /**
     * Adds the inherited scannedCode, not a parameter, so processScannedCode must set that field
     * before any path reaches here, including the asynchronous server reply.
     */
    private void addUniqueCode() {
        AppMethodBeat.i(91257);
        this.scannedCodes.add(this.scannedCode);
        this.scanView.setSubtitle(getFormattedString(R.string.info_mark_bike_no_num, Integer.valueOf(this.scannedCodes.size())));
        this.scanView.setWarning(this.scannedCode);
        AppMethodBeat.o(91257);
    }

    /**
     * Removes the code from existingCodes and from the first accessory whose code list contains
     * it, then sets that accessory's amount to its new list size; for example [x, y, z] losing y
     * gives amount 2. The break means only the first matching accessory changes.
     */
    private void removeUniqueCode(String str) {
        AppMethodBeat.i(91263);
        this.existingCodes.remove(str);
        Iterator it = this.accessoryDetails.iterator();
        while (it.hasNext()) {
            AccessoryDetail accessoryDetail = (AccessoryDetail) it.next();
            if (!CollectionUtils.isEmpty(accessoryDetail.getUniqueCodeList()) && accessoryDetail.getUniqueCodeList().remove(str)) {
                accessoryDetail.setAccessoryAmount(accessoryDetail.getUniqueCodeList().size());
                break;
            }
        }
        AppMethodBeat.o(91263);
    }

    /**
     * Returns the name of the first accessory whose code list contains the code, or an empty
     * string when none does; it feeds only the overwrite prompt.
     */
    private String findAccessoryName(String str) {
        AppMethodBeat.i(91264);
        String str2 = "";
        Iterator it = this.accessoryDetails.iterator();
        while (it.hasNext()) {
            AccessoryDetail accessoryDetail = (AccessoryDetail) it.next();
            if (accessoryDetail.getUniqueCodeList().contains(str)) {
                str2 = accessoryDetail.getAccessoryName();
                break;
            }
        }
        AppMethodBeat.o(91264);
        return str2;
    }

    /**
     * Writes scannedCodes and its size into the entry whose guid matches the current accessory, or
     * appends the current accessory with them when no entry matches, then saves the whole list to
     * the temporary cache that loadAccessoryDetails reads first.
     */
    private void saveAccessoryDetail() {
        AppMethodBeat.i(91259);
        Iterator it = this.accessoryDetails.iterator();
        boolean z = false;
        AccessoryDetail accessoryDetail;
        while (it.hasNext()) {
            accessoryDetail = (AccessoryDetail) it.next();
            if (TextUtils.equals(accessoryDetail.getAccessoryGuid(), this.accessoryDetail.getAccessoryGuid())) {
                accessoryDetail.setUniqueCodeList(this.scannedCodes);
                accessoryDetail.setAccessoryAmount(this.scannedCodes.size());
                z = true;
                break;
            }
        }
        if (!z) {
            accessoryDetail = this.accessoryDetail;
            accessoryDetail.setUniqueCodeList(this.scannedCodes);
            accessoryDetail.setAccessoryAmount(this.scannedCodes.size());
            this.accessoryDetails.add(this.accessoryDetail);
        }
        SendGoodsListCache.saveSendGoodsListTemp(this.context, this.accessoryDetails);
        AppMethodBeat.o(91259);
    }

    private void loadAccessoryDetails() {
        AppMethodBeat.i(91262);
        // The temporary cache is preferred over the main list, so a list saved by onRetry is what
        // a later opening of this screen loads.
        this.accessoryDetails = SendGoodsListCache.getSendGoodsListTemp(this.context);
        if (CollectionUtils.isEmpty(this.accessoryDetails)) {
            this.accessoryDetails = SendGoodsListCache.getSendGoodsList(this.context);
        }
        // Only entries flagged as unique-code contribute codes, and codes are appended; for
        // example entries A {x, y} and B {z} with A current give scannedCodes [x, y] and
        // existingCodes [z].
        Iterator it = this.accessoryDetails.iterator();
        while (it.hasNext()) {
            AccessoryDetail accessoryDetail = (AccessoryDetail) it.next();
            if (accessoryDetail.isUniqueCode()) {
                if (accessoryDetail.getAccessoryGuid().equals(this.accessoryDetail.getAccessoryGuid())) {
                    this.scannedCodes.addAll(accessoryDetail.getUniqueCodeList());
                } else {
                    this.existingCodes.addAll(accessoryDetail.getUniqueCodeList());
                }
            }
        }
        AppMethodBeat.o(91262);
    }

    @Override
    public void handleResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(91260);
        // Only RESULT_OK, which is -1, is handled; other results return before the base class is
        // called.
        if (i2 != -1) {
            AppMethodBeat.o(91260);
            return;
        }
        if (i == 1001) {
            this.scannedCodes.clear();
            // For request code 1001 the list screen's part_list replaces scannedCodes, while
            // existingCodes is left unchanged; the extra must be present, since addAll on null
            // throws.
            this.scannedCodes.addAll(intent.getStringArrayListExtra("part_list"));
            this.scanView.setSubtitle(getFormattedString(R.string.warehouse_scanned_num, Integer.valueOf(this.scannedCodes.size())));
        }
        super.handleResult(i, i2, intent);
        AppMethodBeat.o(91260);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91253);
        super.handleIntent(intent);
        // The accessory is parsed before loadAccessoryDetails because that method compares every
        // entry's guid with it.
        this.accessoryDetail = (AccessoryDetail) JacksonUtils.fromJson(intent.getStringExtra("smart_part"), AccessoryDetail.class);
        loadAccessoryDetails();
        this.scanView.setLockText(getStringById(R.string.warehouse_select_smart_part));
        this.scanView.setHeader(getStringById(R.string.item_bike_no));
        this.scanView.setCodeVisible(false);
        this.scanView.setContainerHeight(this.context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));
        this.scanView.setStatusText(getStringById(R.string.confirm));
        this.scanView.toggleLight(true);
        this.scanView.setLockImage(this.context.getResources().getDrawable(R.drawable.business_bicycle_selector_btn_b_gg_radius));
        // The returned TextView becomes the tappable hint: styled, given a trailing icon and wired
        // to onClick.
        TextView d = this.scanView.playBeepAndVibrate();
        d.setBackgroundResource(R.drawable.business_bicycle_shape_bg_black_radius_20);
        d.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10));
        d.setTextColor(ResourceUtils.getColor(R.color.bicycle_standard_white));
        d.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_6));
        d.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_icon_more_white), null);
        d.setOnClickListener(this);
        // The count shown here is the number of codes loaded from the cache for this accessory.
        this.scanView.setSubtitle(getFormattedString(R.string.warehouse_scanned_num, Integer.valueOf(this.scannedCodes.size())));
        AppMethodBeat.o(91253);
    }

    @Override
    protected void onCodeParsed(String str) {
        AppMethodBeat.i(91254);
        // Every scan goes through processScannedCode with a fixed second argument of 1.
        processScannedCode(str, 1);
        AppMethodBeat.o(91254);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(91261);
        ClickTracker.trackClick(view);
        // Only a click on hint_msg opens the list screen, with the accessory name and current
        // codes, under request code 1001; the cast assumes the context is an Activity.
        if (view.getId() == R.id.hint_msg) {
            WarehouseSendGoodsScanListActivity.openActivityForResult((Activity) this.context, 1001, this.accessoryDetail.getAccessoryName(), this.scannedCodes);
        }
        AppMethodBeat.o(91261);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91258);
        // The only place in this class that writes the scanned codes back into the cached list.
        saveAccessoryDetail();
        this.scanView.finish();
        AppMethodBeat.o(91258);
    }
}
