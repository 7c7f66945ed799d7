/*
 * Presenter for a map of recycling markers that works in one of two modes fixed at construction.
 * clearMarkers sends the view the marker legend for that mode, and highlightMarker picks a marker
 * type and resets to page 1. zoomToFit asks for 10 items around the device's location for the
 * city, the stored date and the chosen type. The results come back to showRecyclingItems, which
 * replaces or appends markers; refreshMarkers moves to the next page and repeats the request, and
 * tapping a marker opens the address screen in detail or scan form, depending on the mode.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.recycle2.RecyclingListCommand;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.mark.BikeMarkerConfigNew;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingMarkerView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleAddressActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeRecyclingListPresenterImpl extends AbstractMustLoginPresenterImpl implements
        RecyclingListCommand.RecyclingListCallback, RecyclingMarkerView {

    private String cityGuid;
    private RecyclingMarkerCallback view;
    /**
     * Today's date as yyyy-MM-dd, taken once at construction; no method here changes it.
     */
    private String date;
    /**
     * When true, it selects the schedule legend, sends 0 instead of -1 to the list command, and
     * opens the detail form instead of scan when a marker is tapped.
     */
    private boolean isSchedule;
    private int tabType;
    /**
     * Set to 1 by highlightMarker and raised by refreshMarkers; showRecyclingItems compares it
     * with 1.
     */
    private int page;

    public BikeRecyclingListPresenterImpl(Context context, boolean schedule, RecyclingMarkerCallback view) {
        super(context, view);
        AppMethodBeat.i(90475);
        this.view = view;
        this.isSchedule = schedule;
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        date = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        AppMethodBeat.o(90475);
    }

    @Override
    public void clearMarkers() {
        AppMethodBeat.i(90476);
        List<BikeMarkerConfigNew> list = new ArrayList<>();
        // Schedule mode always lists the schedule and recycle entries, and adds maintain only when
        // the stored user has the maintain-marker role. The other mode lists the two
        // recycling-specific entries.
        if (isSchedule) {
            UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
            list.add(BikeMarkerConfigNew.MARK_SCHEDULE);
            list.add(BikeMarkerConfigNew.MARK_RECYCLE);
            if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintBikeMarkerMaintain.code)) {
                list.add(BikeMarkerConfigNew.MARK_MAINTAIN);
            }
        } else {
            list.add(BikeMarkerConfigNew.MARK_RECYCLING_SCHEDULE);
            list.add(BikeMarkerConfigNew.MARK_RECYCLING_RECYCLE);
        }
        view.showMarkerConfigs(list);
        AppMethodBeat.o(90476);
    }

    @Override
    public void highlightMarker(int type) {
        AppMethodBeat.i(90477);
        tabType = type;
        // Choosing a type starts paging over, so the next zoomToFit replaces the markers instead
        // of appending.
        page = 1;
        view.onMarkerSelected(tabType);
        AppMethodBeat.o(90477);
    }

    @Override
    public void zoomToFit() {
        AppMethodBeat.i(90478);
        view.showLoading();
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Fully qualified to use the recycle package command. The position is the location
        // manager's current value, and 10 is the page size that showRecyclingItems checks.
        new com.cytavel.android.bos.bicycle.command.recycle.RecyclingListCommand(context, cityGuid, latLng.latitude, latLng.longitude, date,
                isSchedule ? 0 : -1, tabType, page, 10, this).execute();
        AppMethodBeat.o(90478);
    }

    @Override
    public void showRecyclingItems(List<RecyclingItem> items) {
        AppMethodBeat.i(90479);
        view.hideLoading();
        view.onMarkersReady();
        int count = items != null ? items.size() : 0;
        // On page 1 an empty result clears the markers with an empty list. On later pages it keeps
        // them and shows the no-more message.
        if (page == 1) {
            if (CollectionUtils.isEmpty(items)) {
                view.showMarkers(new ArrayList<RecyclingItem>());
            } else {
                view.showMarkers(items);
            }
        } else {
            if (CollectionUtils.isEmpty(items)) {
                view.showError(getStringById(R.string.no_more));
            } else {
                view.appendMarkers(items);
            }
        }
        // Passes true only for a full page of 10, so 10 items passes true and 4 passes false.
        view.setMarkerLoading(count >= 10);
        AppMethodBeat.o(90479);
    }

    @Override
    public void showMarkerInfo(RecyclingItem item) {
        AppMethodBeat.i(90480);
        if (isSchedule) {
            RecycleAddressActivity.startDetail(context, item.getGuid(), item.getMarkType());
        } else {
            RecycleAddressActivity.startScan(context, item.getGuid(), item.getMarkType());
        }
        AppMethodBeat.o(90480);
    }

    @Override
    public void refreshMarkers() {
        AppMethodBeat.i(90481);
        // Moving the page first makes the repeated zoomToFit request fetch the next page with the
        // same type and date.
        page++;
        zoomToFit();
        AppMethodBeat.o(90481);
    }
}
