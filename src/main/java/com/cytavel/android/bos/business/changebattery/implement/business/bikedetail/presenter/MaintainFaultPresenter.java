/*
 * Lists the faults of one maintenance fault item for a bike and, once the user has dealt with
 * them, returns the outcome to the calling screen as an activity result. Pages of ten come from
 * FaultListCommand, filtered by the item's type. onFaultList keeps the loaded items in faultItems
 * and the server total in totalCount, and advances page. refreshFaults uses that state to check
 * that every item is loaded and has a fix result before returning the confirmed and abnormal guid
 * lists, while selectFault returns a single deal result instead.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultListResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintainFaultPresenter extends LoginAwarePresenter implements FaultDetailView, FaultListCommand.Callback {

    private List<FaultItem> faultItems = new ArrayList<>();
    private int totalCount;
    private FaultListView view;
    private String bikeNo;
    /**
     * When this is null, no request is sent and no faultItemExtra is added to any result.
     */
    private MaintainChildFaultItem faultItem;
    private int page;
    private int processStatus;

    public MaintainFaultPresenter(Context context, FaultListView view, String bikeNo, MaintainChildFaultItem faultItem, int processStatus){
        super(context, view);
        this.view = view;
        this.bikeNo = bikeNo;
        this.faultItem = faultItem;
        this.processStatus = processStatus;
    }

    @Override
    public void setFaultsVisible(boolean showLoading) {
        page = 1;
        requestFaults(showLoading);
    }

    private void requestFaults(boolean showLoading) {
        if (faultItem != null){
            if (showLoading) {
                view.showLoading();
            }
            // fixResult is left null so faults with every outcome come back; the literal 1 fills
            // the command's processStatus slot and this presenter's processStatus fills the last
            // one.
            new FaultListCommand(context, this, bikeNo, faultItem.getType(),null, page, 10, 1, processStatus).execute();
        }
    }

    @Override
    public void clearFaults() {
        // Requests the current page without resetting it, so after a result it fetches the next
        // page.
        requestFaults(false);
    }

    @Override
    public void selectFault(int result) {
        Intent intent = new Intent();
        if (faultItem != null){
            // The item is serialized to JSON and attached only when that string is non-empty.
            String json = JacksonUtils.toJson(faultItem);
            if (!TextUtils.isEmpty(json))
                intent.putExtra("faultItemExtra", json);
        }

        intent.putExtra("dealFixResult", result);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
    }

    @Override
    public void refreshFaults() {
        // With nothing loaded, the screen closes without setting a result.
        if (!CollectionUtils.isEmpty(faultItems)){
            List<String> confirmList = new ArrayList<>();
            List<String> abnormalList = new ArrayList<>();
            // Fewer loaded items than the server total means some pages were never fetched, for
            // example 20 loaded of 25. The user is told that faults remain, and the view's
            // clearFaults is called instead of finishing.
            if (faultItems.size() < totalCount){
                view.showMessage(getString(R.string.change_battery_fault_has_not_deal));
                view.clearFaults();
                return;
            }
            // Fix result 0 marks a confirmed fault, 1 an abnormal one
            for (FaultItem item : faultItems){
                // One item without a fix result stops the whole submission: the lists built so far
                // are discarded and the screen stays open.
                if (item.getFixResult() == null){
                    view.showMessage(getString(R.string.change_battery_fault_has_not_deal));
                    return;
                } else if (item.getFixResult().equals(0)){
                    confirmList.add(item.getGuid());
                }else if (item.getFixResult().equals(1)){
                    abnormalList.add(item.getGuid());
                }
            }
            Intent intent = new Intent();
            if (faultItem != null){
                String json = JacksonUtils.toJson(faultItem);
                if (!TextUtils.isEmpty(json))
                    intent.putExtra("faultItemExtra", json);
            }
            // Both guid lists are attached as JSON strings, even when a list is empty.
            intent.putExtra("confirmGuidList", JacksonUtils.toJson(confirmList));
            intent.putExtra("errorGuidList", JacksonUtils.toJson(abnormalList));
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
        }else {
            view.finish();
        }
    }

    @Override
    public void onFaultList(FaultListResult result) {
        view.hideLoading();
        view.showEmpty();

        // totalCount is refreshed from every page's recordsCount and drops to 0 when the result is
        // null; refreshFaults compares it with the kept items.
        totalCount = result != null ? result.getRecordsCount() : 0;
        List<FaultItem> faultList = result != null ? result.getData() : null;
        if (page == 1) {
            // An empty first page drops the previously kept items.
            if (CollectionUtils.isEmpty(faultList)) {
                faultItems.clear();
                view.setRefreshing(true);
            }else {
                view.setRefreshing(false);
                faultItems.clear();
                faultItems.addAll(faultList);
                view.showFaults(faultList);
            }
        }else {
            view.setRefreshing(false);
            if (CollectionUtils.isEmpty(faultList)) {
                view.showMessage(getString(R.string.change_battery_no_more));
            }else {
                faultItems.addAll(faultList);
                view.appendFaults(faultList);
            }
        }

        // This follows the page size: a full page of ten allows loading more.
        view.setLoading(faultList != null && faultList.size() >= 10);
        page ++;
    }

    @Override
    public void notLoginOrTokenInvalidError(){
        view.hideLoading();
        view.showEmpty();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int error, String message) {
        view.hideLoading();
        view.showEmpty();
        super.onFailed(error, message);
    }
}
