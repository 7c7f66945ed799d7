/*
 * Loads scheduling records ten per page for the city stored in the app preferences, optionally
 * filtered by moveType. onResume and any filter change reset pageIndex to 1 and reload.
 * refreshScheduling advances the page, and showList uses the pageIndex current when the response
 * arrives to decide whether to replace or append rows. cancelScheduling offers an "all" entry plus
 * one entry per BikeSchedulingType, and the chosen entry feeds filterByMoveType. selectScheduling
 * opens the detail screen for one record.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.SchedulingListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingListResponse;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.BikeSchedulingDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeSchedulingListPresenterImpl
        extends AbstractMustLoginPresenterImpl
        implements SchedulingContract {
    private SchedulingView view;
    private int schedulingType;
    /**
     * Page numbers start at 1; loadPage sends this value, and showList reads it again when the
     * response arrives.
     */
    private int pageIndex;
    /**
     * Null means no filter and is passed to the request as is.
     */
    private Integer moveType = null;

    public BikeSchedulingListPresenterImpl(
            Context context,
            int schedulingType,
            SchedulingView view) {
        super(context, view);

        this.view = view;
        this.schedulingType = schedulingType;
    }

    @Override
    public void loadScheduling() {
        // Only resets the counter and sends no request, so the next refreshScheduling asks for
        // page 2.
        pageIndex = 1;
    }

    @Override
    public void refreshScheduling() {
        AppMethodBeat.i(91318);

        // Advances before loading: after onResume loads page 1, the first refresh requests page 2.
        ++pageIndex;
        loadPage();

        AppMethodBeat.o(91318);
    }

    @Override
    public void cancelScheduling() {
        AppMethodBeat.i(91322);

        List<SelectItemData> items = new ArrayList<>();
        // The "all" entry carries tag -1 and is marked selected exactly when no filter is set.
        items.add(new SelectItemData(getStringById(R.string.all), Integer.valueOf(-1), moveType == null));
        for (BikeSchedulingType type : BikeSchedulingType.values()) {
            // A type is marked selected when its value equals the current filter; for example,
            // moveType 3 marks the type whose value is 3.
            items.add(new SelectItemData(type.getTypeName(), Integer.valueOf(type.getTypeValue()), (moveType != null && moveType.intValue() == type.getTypeValue())));
        }
        view.showItems(items, false, new SelectDataCallback() {
            @Override
            public void onSelectionChanged(List<SelectItemData> currentSelectedItems, List<SelectItemData> oldSelectedItems) {
                AppMethodBeat.i(91315);

                // Only the first selected entry is read; an empty selection leaves the filter as
                // it was.
                if (!currentSelectedItems.isEmpty()) {
                    int moveType = ((Integer) currentSelectedItems.get(0).getTag()).intValue();
                    // -1 is the "all" entry and clears the filter
                    if (moveType == -1) {
                        filterByMoveType(null);
                    } else {
                        filterByMoveType(Integer.valueOf(moveType));
                    }
                }

                AppMethodBeat.o(91315);
            }
        });

        AppMethodBeat.o(91322);
    }

    private void filterByMoveType(Integer moveType) {
        AppMethodBeat.i(91317);

        this.moveType = moveType;
        // A new filter restarts at page 1, so showList replaces the list instead of appending to
        // it.
        pageIndex = 1;
        loadPage();

        AppMethodBeat.o(91317);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(91316);
        super.onResume();
        // Every resume reloads from page 1 with the current filter, replacing the list.
        pageIndex = 1;
        loadPage();

        AppMethodBeat.o(91316);
    }

    private void loadPage() {
        AppMethodBeat.i(91319);

        view.showLoading();
        // An empty string is sent as the city when none is stored.
        String lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        new SchedulingListRequest(false).setPageIndex(pageIndex)
                .setPageSize(10)
                .setCityGuid(lastCityGuid)
                .setMoveType(moveType)
                .buildCmd(context, new PresenterCallback<SchedulingListResponse>(this) {
                    @Override
                    public void onSuccess(SchedulingListResponse response) {
                        AppMethodBeat.i(91313);

                        // The response data goes straight to showList, which calls size() on it.
                        showList(response.getData());

                        AppMethodBeat.o(91313);
                    }
                })
                .execute();

        AppMethodBeat.o(91319);
    }

    private void showList(List<SchedulingItem> list) {
        AppMethodBeat.i(91321);

        view.hideLoading();

        // Page 1 replaces the list, and an empty first page calls setMoreAvailable(true) without
        // calling showSchedulingList. Later pages either append rows or show the "no more" message
        // when empty.
        if (pageIndex == 1) {
            if (list.size() == 0) {
                view.setMoreAvailable(true);
            } else {
                view.setMoreAvailable(false);
                view.showSchedulingList(list);
            }
        } else {
            view.setMoreAvailable(false);
            if (list.size() == 0) {
                view.showMessage(getStringById(R.string.no_more));
            } else {
                view.appendSchedulings(list);
            }
        }

        // a full page of 10 means more pages may follow
        view.setSchedulingLoading(list.size() >= 10);

        AppMethodBeat.o(91321);
    }

    @Override
    public void selectScheduling(SchedulingItem scheduling) {
        AppMethodBeat.i(91320);

        // Opens the detail screen with the record's date name and guid, the fixed arguments "" and
        // 1, and this list's schedulingType.
        BikeSchedulingDetailActivity.startWithBikeForm(context,
                scheduling.getCreateDateName(),
                scheduling.getGuid(),
                "",
                1, schedulingType
        );
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeDispatchDetailVisit);

        AppMethodBeat.o(91320);
    }
}
