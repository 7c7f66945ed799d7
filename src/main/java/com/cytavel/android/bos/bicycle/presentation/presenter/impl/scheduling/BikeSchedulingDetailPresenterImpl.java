/*
 * Runs the scheduling detail screen: submitDetail picks a load command from mode and
 * schedulingType and shows the loading state. Either command later calls back
 * onSchedulingItemsLoaded or onSchedulingDetailsLoaded, and both route into showItems, which
 * stores the list in items and pushes it to the view. selectDetail opens a map for one item, and
 * loadDetail opens a map for the whole stored list, so loadDetail only has data after a load
 * callback has run. Both map openings record the same UBT click event, and refreshDetail starts
 * the QR scanner.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.schedule.OtherBikeScheduleDetailCommand;
import com.cytavel.android.bos.bicycle.command.schedule.SchedulingDetailCommand;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingDetailListCommand;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingItemsCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingDetailContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.SchedulingMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.SchedulingSingleMapActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeSchedulingDetailPresenterImpl
        extends AbstractMustLoginPresenterImpl
        implements SchedulingDetailListCommand.SchedulingDetailListCallback, SchedulingItemsCommand.SchedulingItemsCallback, SchedulingDetailContract {
    private SchedulingDetailView view;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int schedulingType = 1;
    /**
     * Only 0 and 1 start a request in submitDetail; any other value does nothing, not even show
     * loading.
     */
    private int mode;
    /**
     * Null until a load callback arrives; loadDetail passes it to the map activity unchanged.
     */
    private List<SchedulingDetailItem> items;

    public BikeSchedulingDetailPresenterImpl(
            Context context,
            SchedulingDetailView view,
            int schedulingType,
            int mode) {
        super(context, view);

        this.view = view;
        this.schedulingType = schedulingType;
        this.mode = mode;
    }

    @Override
    public void submitDetail(
            String moveUserGuid,
            String cityGuid,
            String moveDateGuid) {
        AppMethodBeat.i(91305);

        switch (mode) {
            case 0:
                // Only types 1 and 2 are handled; any other type with mode 0 sends no request.
                switch (schedulingType) {
                    case 1:
                        view.showLoading();
                        new SchedulingDetailCommand(context, moveUserGuid, this).execute();
                        break;
                    case 2:
                        view.showLoading();
                        // Falls back to an empty string when no city has been stored in the app
                        // preferences.
                        String lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
                        new OtherBikeScheduleDetailCommand(context, this, cityGuid, moveDateGuid, lastCityGuid).execute();
                        break;
                }
                break;
            case 1:
                view.showLoading();
                // Mode 1 uses the SchedulingDetailCommand constructor with the extra true
                // argument, with the same moveUserGuid and this presenter as callback.
                new SchedulingDetailCommand(context, moveUserGuid, true, this).execute();
                break;
        }

        AppMethodBeat.o(91305);
    }

    @Override
    public void selectDetail(SchedulingDetailItem item) {
        AppMethodBeat.i(91306);

        SchedulingSingleMapActivity.start(context, item);
        reportUbt();

        AppMethodBeat.o(91306);
    }

    @Override
    public void onSchedulingItemsLoaded(List<SchedulingDetailItem> items) {
        AppMethodBeat.i(91307);

        view.hideLoading();
        showItems(items);

        AppMethodBeat.o(91307);
    }

    /**
     * The list must not be null, because size() is called on it; for example, zero items calls
     * setDetailVisible(true) and three items calls setDetailVisible(false).
     */
    private void showItems(List<SchedulingDetailItem> items) {
        AppMethodBeat.i(91308);

        this.items = items;

        view.hideLoading();
        view.showDetailList(items);
        view.setDetailVisible(items.size() == 0);

        AppMethodBeat.o(91308);
    }

    private void reportUbt() {
        AppMethodBeat.i(91309);

        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeDispatchMapVisit);

        AppMethodBeat.o(91309);
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(91310);

        // Passes the list from the last load, which is null if no load has finished yet.
        SchedulingMapActivity.start(context, items);
        reportUbt();

        AppMethodBeat.o(91310);
    }

    @Override
    public void refreshDetail() {
        AppMethodBeat.i(91311);

        // 27 is the scan request code used by this screen
        ScanQRCodeActivity.start(context, 27);

        AppMethodBeat.o(91311);
    }

    @Override
    public void onSchedulingDetailsLoaded(List<SchedulingDetailItem> items) {
        AppMethodBeat.i(91312);

        view.hideLoading();
        showItems(items);

        AppMethodBeat.o(91312);
    }
}
