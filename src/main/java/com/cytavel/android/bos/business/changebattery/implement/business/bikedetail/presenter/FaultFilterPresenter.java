/*
 * Drives a paged, filterable fault list for one bike. It requests pages of ten through
 * FaultListCommand and, as that command's callback, fills, appends to or resets the
 * FaultSelectListView. The page counter is shared state: setSelectable resets it to 1 before
 * requesting, clearSelection requests whatever page comes next, and each successful result
 * advances it. submitSelection only flips the fix-type filter and its tip, so the new filter takes
 * effect on the next request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultListResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultSelectView;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.List;

public class FaultFilterPresenter extends LoginAwarePresenter implements FaultSelectView, FaultListCommand.Callback {

    private String bikeNo;
    private int page;
    private FaultSelectListView view;
    private Integer faultType;
    private Integer fixType;
    private int processStatus;

    public FaultFilterPresenter(Context context, String bikeNo, int processStatus,Integer faultType, FaultSelectListView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.bikeNo = bikeNo;
        // A null fixType means no fix filter, which matches the "all" tip shown just below.
        fixType = null;
        this.processStatus = processStatus;
        this.faultType = faultType;
        this.view.showTip(getString(R.string.change_battery_all));
    }

    @Override
    public void setSelectable(boolean loading) {
        page = 1;
        requestFaults(loading);
    }

    private void requestFaults(boolean loading) {
        if (loading) {
            view.showLoading();
        }
        // The arguments are positional: 10 is the page size that onFaultList checks against, 2
        // fills the command's processStatus slot, and this presenter's processStatus fills the
        // last slot.
        new FaultListCommand(context, this, bikeNo, faultType, fixType, page, 10, 2 ,processStatus).execute();
    }

    @Override
    public void clearSelection() {
        requestFaults(false);
    }

    @Override
    public void submitSelection() {
        // Toggles between all faults and only the confirmed ones
        fixType = fixType == null ? 0 : null;
        view.showTip(getString(fixType == null ? R.string.change_battery_all : R.string.change_battery_only_confirm));
    }

    @Override
    public void onFaultList(FaultListResult result) {
        view.hideLoading();
        view.clearList();

        List<FaultItem> faultList = result != null ? result.getData() : null;
        if (page == 1) {
            if (CollectionUtils.isEmpty(faultList)) {
                view.setRefreshing(true);
            }else {
                view.setRefreshing(false);
                view.showFaults(faultList);
            }
        }else {
            view.setRefreshing(false);
            if (CollectionUtils.isEmpty(faultList)) {
                view.showMessage(getString(R.string.change_battery_no_more));
            }else {
                view.appendFaults(faultList);
            }
        }

        // A full page turns on further loading: ten items leave it on, while seven items or a null
        // list switch it off.
        view.setLoading(faultList != null && faultList.size() >= 10);
        // The counter advances after every result, empty or not, so after the first load
        // clearSelection asks for page 2.
        page ++;
    }

    @Override
    public void notLoginOrTokenInvalidError(){
        view.hideLoading();
        view.clearList();
        super.notLoginOrTokenInvalidError();
    }

    /**
     * On failure the loading state and the list are cleared before the base class handles the
     * error.
     */
    @Override
    public void onFailed(int error, String message) {
        view.hideLoading();
        view.clearList();
        super.onFailed(error, message);
    }
}
