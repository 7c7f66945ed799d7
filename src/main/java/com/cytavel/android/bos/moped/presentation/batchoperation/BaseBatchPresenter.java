/*
 * Serves as the shared base for batch screens that list checked bikes, let the user drop entries
 * and submit the rest with the device location. checkBatch stores the batch type in operationType
 * and turns each bike into a row through the subclass's createItem. onOpItemSelected removes rows
 * and records their bike numbers, which submit later returns to the calling screen. submitInputs
 * checks the location, reverse-geocodes the last known fix asynchronously, and only then passes
 * coordinates, address and saved city data to the subclass's doSubmit.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter.MultiOpView;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBatchPresenter extends BaseLoginPresenter implements MultiOpPresenter {
    protected MultiOpView view;

    /**
     * Rows currently shown; this is null until checkBatch runs, so selections made before then are
     * ignored.
     */
    private List<MultiOpItem> items;
    /**
     * Collects every removed bike number; checkBatch does not clear it, so removals from earlier
     * batches stay in the list.
     */
    private ArrayList<String> deletedBikeNos = new ArrayList<>();
    protected int operationType;

    public BaseBatchPresenter(Context context, MultiOpView view) {
        super(context, view);
        this.view = view;
        // This runs from the constructor, so a subclass's setupView executes before that
        // subclass's own constructor body and must not rely on fields assigned there.
        setupView();
    }

    /**
     * Maps the batch type to the mode used for the selection screen: a type of 1 gives 3, and any
     * other value gives 1.
     */
    protected int getSelectionMode() {
        return operationType == 1 ? 3 : 1;
    }

    protected abstract void setupView();

    protected abstract MultiOpItem createItem(BatchCheckBikeResult bike);

    @Override
    public void onOpItemSelected(int position, MultiOpItem item) {
        // The bike number is taken from the passed item, not from the row at that position, and
        // the view is redrawn with the shortened list.
        if (items != null && position < items.size()) {
            deletedBikeNos.add(item.getBikeNo());
            items.remove(position);
            view.showOpItems(items);
        }
    }

    @Override
    public void onBikeScanned(String bikeNo) {
        NewBikeDetailActivity.start(context, bikeNo, true);
    }

    @Override
    public void checkBatch(List<BatchCheckBikeResult> bikes, int type) {
        // operationType is set before the loop so that createItem implementations can branch on
        // the type of this batch.
        this.operationType = type;
        List<MultiOpItem> items = new ArrayList<>();
        for (BatchCheckBikeResult bike : bikes) {
            items.add(createItem(bike));
        }
        this.items = items;
        view.showOpItems(this.items);
    }

    @Override
    public void submitInputs(final List<String> inputs, final List<BikeInputType> bikes) {
        // Nothing is sent for an empty input list or when the location check fails; if no last
        // location is known, the method also returns without any callback.
        if (inputs.isEmpty()) return;
        if (!LocationHelper.checkLocationOrAlert(context, null))
            return;
        AMapLocation location = LocationManagerImpl.getInstance().getLastLocation();
        if (location != null) {
            final AMapLocation finalLocation = location;
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(location.getLatitude(), location.getLongitude()), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    AppMethodBeat.i(52712);
                    // A missing or empty formatted address counts as an unusable location, so the
                    // submission is dropped after the dialog.
                    if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        LocationHelper.showInvalidLocationDialog(context, null);
                    } else {
                        final String address = result.getRegeocodeAddress().getFormatAddress();
                        // City identifiers come from the maintenance preferences and default to
                        // empty strings when they were never saved.
                        final String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                        final String cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
                        doSubmit(inputs, bikes, finalLocation.getLatitude(), finalLocation.getLongitude(), address, cityGuid, cityName);
                    }
                    AppMethodBeat.o(52712);
                }
            });
        }
    }

    protected abstract void doSubmit(List<String> inputs, List<BikeInputType> bikes, double lat, double lng, String address, String cityGuid, String cityName);

    // Hands the removed bike numbers back to the calling screen.
    @Override
    public void submit() {
        // With no removals, setResult is skipped entirely, so no intent carrying deleteBikeNos is
        // delivered.
        if (!deletedBikeNos.isEmpty()) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("deleteBikeNos", deletedBikeNos);
            view.setResult(Activity.RESULT_OK, intent);
        }
    }
}
