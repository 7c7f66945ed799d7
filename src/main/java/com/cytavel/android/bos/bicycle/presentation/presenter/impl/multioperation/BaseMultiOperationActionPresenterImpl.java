/*
 * Base presenter for a batch bike operation screen. Subclasses set up the view, map each checked
 * bike to a list row and run the final submission, while this class holds the shared row list and
 * the log of removed bikes. showCheckResults stores the operation type and the mapped rows, and
 * applyOperation removes rows and records their bike numbers. submitBatch needs a non-empty list
 * and a passing location check, reverse-geocodes the last known position, then hands the
 * coordinates, address and stored city preferences to executeOperation. clearInput returns the
 * removed bike numbers to the calling screen as an activity result.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;
import com.cytavel.android.bos.bicycle.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.BatchCheckView;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiOperationActionPresenterImpl extends AbstractMustLoginPresenterImpl implements BatchCheckView {
    protected BatchCheckView.BatchCheckCallback view;
    /**
     * Bike numbers of rows removed through applyOperation, in removal order; duplicates are kept,
     * and clearInput sends the list back only when it is non-empty.
     */
    private ArrayList<String> deletedBikeNos;
    /**
     * Set by showCheckResults and read by subclasses when mapping rows and submitting, and by
     * getCommandType; it stays 0 until the first results arrive.
     */
    protected int operationType;
    /**
     * Rows currently shown on the view; null until showCheckResults runs, so applyOperation does
     * nothing before then.
     */
    private List<MultiOpItem> items;

    public BaseMultiOperationActionPresenterImpl(Context context, BatchCheckView.BatchCheckCallback view) {
        super(context, view);
        deletedBikeNos = new ArrayList<>();
        this.view = view;
        // setupView runs inside the constructor after view is assigned, so overrides can use view,
        // but any field a subclass initialises itself is not yet set at this point.
        setupView();
    }

    protected abstract void setupView();

    @Override
    public void onBikeScanned(String bikeNo) {
        BikeDetailActivity2.start(context, bikeNo, true);
    }

    @Override
    public void showCheckResults(List<BatchCheckBikeResult> results, int operationType) {
        // Stored before mapping because subclasses, such as the stock-in presenter, read
        // operationType inside toMultiOpItem.
        this.operationType = operationType;
        List<MultiOpItem> items = new ArrayList<>();
        for (BatchCheckBikeResult result: results) {
            items.add(toMultiOpItem(result));
        }
        // A fresh list replaces the previous one, so row removals from an earlier result set do
        // not carry over, while deletedBikeNos is not cleared here.
        this.items = items;
        this.view.showOperations(this.items);
    }

    protected abstract MultiOpItem toMultiOpItem(BatchCheckBikeResult result);

    @Override
    public void applyOperation(int operation, MultiOpItem item) {
        // operation is used as the index of the row to remove, while the logged bike number comes
        // from item; an index at or past the end is ignored, e.g. with 3 rows an index of 3
        // changes nothing.
        if (items != null && operation < items.size()) {
            deletedBikeNos.add(item.getBikeNo());
            items.remove(operation);
            this.view.showOperations(items);
        }
    }

    @Override
    public void submitBatch(final List<String> bikeNos, final List<BikeInputType> bikeTypes) {
        // An empty submission returns before any location check or dialog.
        if (bikeNos.isEmpty()) {
            return;
        }
        // Stops here when the location check returns false, so nothing is geocoded or submitted.
        if (!LocationUtil.checkLocationOrAlert(view, null)) {
            return;
        }
        final AMapLocation location = LocationManagerImpl.getInstance().getLastLocation();
        // Without a last known location the method ends with no alert and no submission.
        if (location != null) {
            // Resolve the current address before submitting the batch
            LocationManagerImpl.getInstance().reverseGeocode(context,
                    new LatLonPoint(location.getLatitude(), location.getLongitude()),
                    new RegeocodeListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result) {
                            // Submission needs a non-empty formatted address; a null result or a
                            // blank address shows the invalid-location alert instead.
                            if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                                String address = result.getRegeocodeAddress().getFormatAddress();
                                // City guid and name come from app preferences and default to
                                // empty strings when they were never stored.
                                String lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
                                String lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
                                executeOperation(bikeNos, bikeTypes, location.getLatitude(), location.getLongitude(), address, lastCityGuid, lastCityName);
                            } else {
                                LocationUtil.showInvalidLocationAlert(view, null);
                            }
                        }
                    });
        }
    }

    /**
     * Maps the stored operation type to the type used when restarting the selection screen:
     * operationType 1 gives 3, and any other value, including the initial 0, gives 1.
     */
    protected int getCommandType() {
        return operationType == 1 ? 3 : 1;
    }

    /**
     * Called only from the geocode callback in submitBatch, with a non-empty bike list and a
     * non-empty address.
     */
    protected abstract void executeOperation(final List<String> bikeNos, final List<BikeInputType> bikeTypes, double latitude, double longitude, String address, String lastCityGuid, String lastCityName);

    @Override
    public void clearInput() {
        // Hand the removed bike numbers back to the caller
        if (!deletedBikeNos.isEmpty()) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("deleteBikeNos", deletedBikeNos);
            view.setResult(Activity.RESULT_OK, intent);
        }
    }
}
