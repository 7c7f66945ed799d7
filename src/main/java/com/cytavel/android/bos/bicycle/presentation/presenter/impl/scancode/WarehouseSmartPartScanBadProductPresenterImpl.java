/*
 * Drives a scan screen that collects codes for one smart part and hands them back to the calling
 * screen. handleIntent reads the part name, the guid, the codes scanned so far and a list of SKU
 * entities from intent extras, then styles the scan view and makes its hint text clickable. Each
 * parsed code goes through onCodeParsed into checkDuplicateCode, which refuses repeats, asks
 * before taking over a code that matches an SKU entity, and otherwise appends it. Tapping the hint
 * opens a list screen whose edited list replaces the codes in handleResult, and onRetry returns
 * the codes plus the overwrite list and finishes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SkuNameEntity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseSendGoodsScanListActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class WarehouseSmartPartScanBadProductPresenterImpl extends BaseScanQRCodePresenterImpl implements View.OnClickListener {

    /**
     * SKU entities read from the intent, searched by code in findSkuEntity to spot codes already
     * bound elsewhere; never null after handleIntent because the parser falls back to an empty
     * list.
     */
    private List<SkuNameEntity> skuNameEntities;
    private String partGuid;
    private String partName;
    /**
     * Codes collected for this part, seeded from the intent and returned in onRetry; its size
     * drives the subtitle count.
     */
    private ArrayList<String> scannedCodes;
    // Codes already bound to another SKU that the user chose to overwrite
    private ArrayList<String> needDeleteCodes;

    /**
     * Only the overwrite list is created here; the other lists stay null until handleIntent runs
     * readIntentExtras, so scans must not be handled before handleIntent.
     */
    public WarehouseSmartPartScanBadProductPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same id for Matrix
        // method tracing; every early return calls o first, so keep the pair balanced when adding
        // exits.
        AppMethodBeat.i(91234);
        this.needDeleteCodes = new ArrayList();
        AppMethodBeat.o(91234);
    }

    /**
     * Linear search by SKU number using TextUtils.equals, returning the first matching entity or
     * null when none matches.
     */
    private SkuNameEntity findSkuEntity(String str) {
        AppMethodBeat.i(91246);
        for (SkuNameEntity skuNameEntity : this.skuNameEntities) {
            if (TextUtils.equals(skuNameEntity.getSkuNo(), str)) {
                AppMethodBeat.o(91246);
                return skuNameEntity;
            }
        }
        AppMethodBeat.o(91246);
        return null;
    }

    /**
     * Reads a JSON array of strings from the named extra; a missing extra or a null parse result
     * both yield a new empty ArrayList, so callers never receive null.
     */
    private List<String> parseStringList(Intent intent, String str) {
        AppMethodBeat.i(91237);
        String stringExtra = intent.getStringExtra(str);
        List arrayList = stringExtra != null ? (List) JacksonUtils.fromJsonTypeRef(stringExtra, new TypeReference<ArrayList<String>>() {
        }) : null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        AppMethodBeat.o(91237);
        return arrayList;
    }

    /**
     * Same pattern as parseStringList, for SkuNameEntity objects.
     */
    private List<SkuNameEntity> parseSkuEntityList(Intent intent, String str) {
        AppMethodBeat.i(91238);
        String stringExtra = intent.getStringExtra(str);
        List arrayList = stringExtra != null ? (List) JacksonUtils.fromJsonTypeRef(stringExtra, new TypeReference<ArrayList<SkuNameEntity>>() {
        }) : null;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        AppMethodBeat.o(91238);
        return arrayList;
    }

    private void readIntentExtras(Intent intent) {
        AppMethodBeat.i(91236);
        this.partName = intent.getStringExtra("smart_part_name");
        this.partGuid = intent.getStringExtra("smart_part_guid");
        // The cast holds because parseStringList returns an ArrayList on both of its paths.
        this.scannedCodes = (ArrayList) parseStringList(intent, "skuno_current_list_extra");
        this.skuNameEntities = parseSkuEntityList(intent, "skuno_current_without_list_extra");
        AppMethodBeat.o(91236);
    }

    /**
     * Three outcomes: a code already in scannedCodes shows an error and is not added; a code
     * matching an SKU entity asks for confirmation and, on confirm, is recorded in needDeleteCodes
     * and then added; any other code is added at once. Every path, including cancel, ends in
     * showPermissionDialog.
     */
    private void checkDuplicateCode() {
        AppMethodBeat.i(91240);
        if (this.scannedCodes.contains(this.scannedCode)) {
            this.scanView.showError(ResourceUtils.getString(R.string.warehouse_msg_goods_code_add_bike_same));
            this.scanView.showPermissionDialog();
            AppMethodBeat.o(91240);
            return;
        }
        SkuNameEntity findSkuEntity = findSkuEntity(this.scannedCode);
        if (findSkuEntity != null) {
            // The prompt text is formatted with the entity's accessory name first and the code
            // second, matching the argument order of the string resource.
            this.scanView.showAlert(null, getStringById(R.string.prompt), getFormattedString(R.string.warehouse_send_goods_scan_repeat_hint, findSkuEntity.getAccessoryName(), this.scannedCode), getStringById(R.string.warehouse_cover), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(91232);
                    // Recorded before adding so the code also reaches the caller in the delete
                    // list sent by returnResult.
                    WarehouseSmartPartScanBadProductPresenterImpl.this.needDeleteCodes.add(WarehouseSmartPartScanBadProductPresenterImpl.this.scannedCode);
                    WarehouseSmartPartScanBadProductPresenterImpl.this.addScannedCode();
                    AppMethodBeat.o(91232);
                }
            }, new AlertView.CancelListener() {
                @Override
                public void onCancel() {
                    AppMethodBeat.i(91233);
                    WarehouseSmartPartScanBadProductPresenterImpl.this.scanView.showPermissionDialog();
                    AppMethodBeat.o(91233);
                }
            });
        } else {
            addScannedCode();
        }
        AppMethodBeat.o(91240);
    }

    /**
     * Appends the inherited scannedCode, refreshes the subtitle count (a third code shows 3),
     * shows the code as the warning text and ends with showPermissionDialog.
     */
    private void addScannedCode() {
        AppMethodBeat.i(91241);
        this.scannedCodes.add(this.scannedCode);
        this.scanView.setSubtitle(getFormattedString(R.string.info_mark_bike_no_num, Integer.valueOf(this.scannedCodes.size())));
        this.scanView.setWarning(this.scannedCode);
        this.scanView.showPermissionDialog();
        AppMethodBeat.o(91241);
    }

    /**
     * The delete list is sent back alongside the scanned list and may be empty.
     */
    private void returnResult() {
        AppMethodBeat.i(91243);
        Intent intent = new Intent();
        intent.putExtra("smart_part_guid", this.partGuid);
        intent.putExtra("smart_scan_list", this.scannedCodes);
        intent.putExtra("skuno_need_deltet_list_extra", this.needDeleteCodes);
        this.scanView.setResult(Activity.RESULT_OK, intent);
        AppMethodBeat.o(91243);
    }

    @Override
    public void handleResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(91244);
        // Any result other than RESULT_OK, which is -1, is ignored entirely, including the call to
        // the base class.
        if (i2 != -1) {
            AppMethodBeat.o(91244);
            return;
        }
        if (i == 1001) {
            this.scannedCodes.clear();
            // Replaces the codes with the list screen's part_list for request code 1001, the code
            // onClick uses; this expects the extra to be present, since addAll on null throws.
            this.scannedCodes.addAll(intent.getStringArrayListExtra("part_list"));
            // Drops overwrite marks for codes removed in the list screen; for example
            // needDeleteCodes [A, B] with a returned list [A, C] leaves [A].
            this.needDeleteCodes.retainAll(this.scannedCodes);
            this.scanView.setSubtitle(getFormattedString(R.string.warehouse_scanned_num, Integer.valueOf(this.scannedCodes.size())));
        }
        super.handleResult(i, i2, intent);
        AppMethodBeat.o(91244);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91235);
        // super runs first and readIntentExtras before any view setup, so the lists exist when the
        // subtitle later reads scannedCodes.size().
        super.handleIntent(intent);
        readIntentExtras(intent);
        this.scanView.setLockText(getStringById(R.string.warehouse_select_smart_part));
        this.scanView.setHeader(getStringById(R.string.item_bike_no));
        this.scanView.setCodeVisible(true);
        this.scanView.setHintRes(this.context.getResources().getColor(R.color.color_green));
        this.scanView.setTipVisible(true);
        this.scanView.setContainerHeight(this.context.getResources().getDimensionPixelOffset(R.dimen.text_size_H1));
        this.scanView.setStatusText(getStringById(R.string.confirm));
        this.scanView.toggleLight(true);
        this.scanView.setLockImage(this.context.getResources().getDrawable(R.drawable.business_bicycle_selector_btn_b_gg_radius));
        // The TextView returned here is styled as a dark rounded button with a trailing icon and
        // gets this presenter as its click listener.
        TextView d = this.scanView.playBeepAndVibrate();
        d.setBackgroundResource(R.drawable.business_bicycle_shape_bg_black_radius_20);
        d.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10), ResourceUtils.getDimensionPixelSize(R.dimen.padding_10));
        d.setTextSize(18.0f);
        d.setTextColor(ResourceUtils.getColor(R.color.bicycle_standard_white));
        d.setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_6));
        d.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_icon_more_white), null);
        d.setOnClickListener(this);
        this.scanView.setSubtitle(getFormattedString(R.string.warehouse_scanned_num, Integer.valueOf(this.scannedCodes.size())));
        this.scanView.setCodeVisible(false);
        AppMethodBeat.o(91235);
    }

    @Override
    protected void onCodeParsed(String str) {
        AppMethodBeat.i(91239);
        // Stored in the inherited field because checkDuplicateCode, its confirm listener and
        // addScannedCode all read scannedCode rather than a parameter.
        this.scannedCode = str;
        checkDuplicateCode();
        AppMethodBeat.o(91239);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(91245);
        ClickTracker.trackClick(view);
        // Only a click on the hint_msg view opens the list screen, passing the part name and the
        // current codes; the result returns through handleResult under request code 1001, and the
        // cast assumes the context is an Activity.
        if (view.getId() == R.id.hint_msg) {
            WarehouseSendGoodsScanListActivity.openActivityForResult((Activity) this.context, 1001, this.partName, this.scannedCodes);
        }
        AppMethodBeat.o(91245);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91242);
        // The result is set before finish so the caller receives the guid, the codes and the
        // overwrite list.
        returnResult();
        this.scanView.finish();
        AppMethodBeat.o(91242);
    }
}
