/*
 * Shows a bike's fault history in pages of ten, with a status filter that toggles between none and
 * 0. loadFaults uses GetFaultListCommand for most fault types and FaultListCommand, with the
 * current location, for type 2. onFaultListLoaded and onFaultsLoaded handle a page the same way:
 * they render it, set whether more can load, and advance pageIndex. saveEdit toggles statusFilter
 * and its label, and the new filter takes effect on the next load.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.operating.FaultListCommand;
import com.cytavel.android.bos.bicycle.command.operating.GetFaultListCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.FaultListView.FaultListCallback;
import com.cytavel.android.bos.bicycle.command.bikeinfo.FaultsView.FaultsCallback;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.FaultListResult;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultEditView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultEditView.FaultEditCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FaultHistoryListPresenterImpl extends AbstractMustLoginPresenterImpl implements FaultsCallback, FaultListCallback, FaultEditView {
    private String bikeNo;
    private int pageIndex;
    /**
     * null means no filter; saveEdit alternates it with 0, and only the GetFaultListCommand path
     * sends it.
     */
    private Integer statusFilter = null;
    private int type;
    private Integer faultType;
    private FaultEditCallback view;

    public FaultHistoryListPresenterImpl(Context context, String str, int i, Integer num, FaultEditCallback faultEditCallback) {
        super(context, faultEditCallback);
        AppMethodBeat.i(89380);
        this.context = context;
        this.view = faultEditCallback;
        this.bikeNo = str;
        this.statusFilter = null;
        this.type = i;
        this.faultType = num;
        // The label starts at the all text to match the null filter.
        faultEditCallback.showRightAction(getStringById(R.string.all));
        AppMethodBeat.o(89380);
    }

    /**
     * Restarts from page 1; z decides whether a loading indicator is shown.
     */
    @Override
    public void setMode(boolean z) {
        AppMethodBeat.i(89381);
        this.pageIndex = 1;
        loadFaults(z);
        AppMethodBeat.o(89381);
    }

    private void loadFaults(boolean z) {
        AppMethodBeat.i(89382);
        if (z) {
            this.view.showLoading();
        }
        // Faults of type 2 are queried by location
        if (this.faultType == null || this.faultType.intValue() != 2) {
            // statusFilter and type are passed here; the other branch sends neither.
            new GetFaultListCommand(this.context, this, this.bikeNo, this.faultType, this.statusFilter, this.pageIndex, 10, 2, this.type).execute();
        } else {
            // The single fault type goes in a one-element list, alongside the location
            // LocationManager holds at send time.
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(this.faultType);
            LatLng latLng = LocationManager.getInstance().getLatLng();
            new FaultListCommand(this.context, this.bikeNo, 0, arrayList, latLng.latitude, latLng.longitude, 0, this.pageIndex, 10, this).execute();
        }
        AppMethodBeat.o(89382);
    }

    /**
     * Loads the page pageIndex points to, without resetting or showing a loading indicator.
     */
    @Override
    public void resetEdit() {
        AppMethodBeat.i(89383);
        loadFaults(false);
        AppMethodBeat.o(89383);
    }

    @Override
    public void saveEdit() {
        int i;
        AppMethodBeat.i(89384);
        // Each call flips null to 0 or 0 to null and updates the label to match; no reload happens
        // here. Example: starting from null, one call gives 0 and the only-confirm label, and a
        // second call returns to null and the all label.
        this.statusFilter = this.statusFilter == null ? Integer.valueOf(0) : null;
        FaultEditCallback faultEditCallback = this.view;
        if (this.statusFilter == null) {
            i = R.string.all;
        } else {
            i = R.string.only_confirm;
        }
        faultEditCallback.showRightAction(getStringById(i));
        AppMethodBeat.o(89384);
    }

    @Override
    public void onFaultListLoaded(FaultListResult faultListResult) {
        boolean z = true;
        AppMethodBeat.i(89385);
        this.view.hideLoading();
        this.view.clearList();
        // Page 1 with no data makes the list selectable; later pages append through
        // showSelectedList or report that nothing more exists.
        if (this.pageIndex == 1) {
            if (CollectionUtils.isEmpty(faultListResult.getData())) {
                this.view.setSelectable(true);
            } else {
                this.view.setSelectable(false);
                this.view.showFaultList(faultListResult.getData());
            }
        } else {
            this.view.setSelectable(false);
            if (CollectionUtils.isEmpty(faultListResult.getData())) {
                this.view.showMessage(getStringById(R.string.no_more));
            } else {
                this.view.showSelectedList(faultListResult.getData());
            }
        }
        FaultEditCallback faultEditCallback = this.view;
        // setLoading(true) is passed only after a full page of 10; a page of 7 turns it off.
        // pageIndex then advances either way.
        if (faultListResult.getData().size() < 10) {
            z = false;
        }
        faultEditCallback.setLoading(z);
        this.pageIndex++;
        AppMethodBeat.o(89385);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(89386);
        // Hides loading and clears the list before delegating to the base class.
        this.view.hideLoading();
        this.view.clearList();
        super.onNotLoggedIn();
        AppMethodBeat.o(89386);
    }

    @Override
    public void onFailed(int i, String str) {
        AppMethodBeat.i(89387);
        this.view.hideLoading();
        this.view.clearList();
        super.onFailed(i, str);
        AppMethodBeat.o(89387);
    }

    /**
     * Same steps as onFaultListLoaded, taking the fault list directly rather than a
     * FaultListResult.
     */
    @Override
    public void onFaultsLoaded(List<FaultItem> list) {
        boolean z = true;
        AppMethodBeat.i(89388);
        this.view.hideLoading();
        this.view.clearList();
        if (this.pageIndex == 1) {
            if (CollectionUtils.isEmpty(list)) {
                this.view.setSelectable(true);
            } else {
                this.view.setSelectable(false);
                this.view.showFaultList(list);
            }
        } else {
            this.view.setSelectable(false);
            if (CollectionUtils.isEmpty(list)) {
                this.view.showMessage(getStringById(R.string.no_more));
            } else {
                this.view.showSelectedList(list);
            }
        }
        FaultEditCallback faultEditCallback = this.view;
        if (list.size() < 10) {
            z = false;
        }
        faultEditCallback.setLoading(z);
        this.pageIndex++;
        AppMethodBeat.o(89388);
    }
}
