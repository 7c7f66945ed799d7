/*
 * Holds the position and address of one Bluetooth pile being created or edited, and lets the user
 * pick a new position on the site-manage map page. The constructor chooses the pile item by mode.
 * loadFeedback opens the map page for a result with request code 1001. onActivityResult passes the
 * returned coordinates to updateLocation, which stores them at once and later writes the geocoded
 * address and shows it through the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothPileItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.FeedbackPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothPileEditPresenterImpl extends AbstractMustLoginPresenterImpl
        implements FeedbackPresenter {
    /**
     * Null only when mode 2 is given a null item; updateLocation then does nothing.
     */
    private BluetoothPileItem pileItem;
    private int mode;
    private FeedbackPresenter.FeedbackView pileView;

    public BluetoothPileEditPresenterImpl(Context context, int mode,
                                          BluetoothPileItem bluetoothPileItem, double latitude, double longitude,
                                          FeedbackView view) {
        super(context, view);
        AppMethodBeat.i(91420);
        this.pileView = view;
        this.mode = mode;
        // Mode 1 starts a new pile at the given coordinates with no address yet; mode 2 edits the
        // passed item itself; any other mode starts an empty item and ignores the coordinates.
        switch (this.mode) {
            case 1: {
                this.pileItem = new BluetoothPileItem();
                this.pileItem.setLat(latitude);
                this.pileItem.setLng(longitude);
                break;
            }

            case 2: {
                this.pileItem = bluetoothPileItem;
                break;
            }
            default: {
                this.pileItem = new BluetoothPileItem();
                break;
            }
        }
        AppMethodBeat.o(91420);
    }

    @Override
    public void loadFeedback() {
        AppMethodBeat.i(91421);
        // Request code 1001 is the one onActivityResult handles, so the picked position arrives
        // there.
        SiteManageActivity.launchForResult((Activity) context, 4, 3, 1001);
        AppMethodBeat.o(91421);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91422);
        // A cancelled or failed pick leaves the pile unchanged.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91422);
            return;
        }
        switch (requestCode) {
            case 1001: {
                if (data != null) {
                    // Absent extras read as 0, so a result without lat or lng moves the pile to
                    // coordinate 0.
                    updateLocation(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
                }
                break;
            }
        }
        AppMethodBeat.o(91422);
    }

    private void updateLocation(double latitude, double longitude) {
        AppMethodBeat.i(91423);
        if (pileItem == null) {
            AppMethodBeat.o(91423);
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Geocoding answers asynchronously. The coordinates below are stored first, and the
        // address and shown text change only later, and only when a non-empty formatted address
        // comes back. A failed lookup therefore keeps the old address with the new coordinates.
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint,
                new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        AppMethodBeat.i(91419);
                        if (result != null && result.getRegeocodeAddress() != null &&
                                !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            pileItem.setPileAddress(result.getRegeocodeAddress().getFormatAddress());
                            pileView.showFeedbackText(pileItem.getPileAddress());
                        }
                        AppMethodBeat.o(91419);
                    }
                });
        pileItem.setLat(latitude);
        pileItem.setLng(longitude);
        AppMethodBeat.o(91423);
    }
}
