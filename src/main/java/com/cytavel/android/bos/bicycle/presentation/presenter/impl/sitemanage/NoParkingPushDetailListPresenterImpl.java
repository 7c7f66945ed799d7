/*
 * Loads a grid's no-parking task list page by page for one city and grid, fills in each task's
 * bike alias, and pushes the rows to the task view. loadTasks resets to page one and shows
 * loading, while submit asks for the next page with the same grid and city. Both go through
 * requestPage, whose success path runs fillAliasesAndShow and then showPage, which either replaces
 * or appends rows. pageIndex is the only paging state and moves forward only when a page is shown,
 * so a failed request leaves it unchanged and the next submit asks for the same page again.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetNoParkingTaskCheckRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetNoParkingTaskCheckResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.NoParkingTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.NoParkingTaskPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoParkingPushDetailListPresenterImpl extends AbstractMustLoginPresenterImpl implements NoParkingTaskPresenter {
    private String cityGuid;
    private String gridGuid;
    /**
     * 1-based page number sent with the next request; loadTasks sets it back to 1 and showPage
     * advances it.
     */
    private int pageIndex = 1;
    private NoParkingTaskView taskView;
    public NoParkingPushDetailListPresenterImpl(Context context, String gridGuid, String cityGuid, NoParkingTaskView view) {
        super(context, view);
        taskView = view;
        this.gridGuid = gridGuid;
        this.cityGuid = cityGuid;
    }

    /**
     * Collects the bike numbers of the non-null tasks and asks BikeAliasCache for their aliases.
     * Rows are shown only once the alias map arrives, and each task gets the alias mapped to its
     * bike number, or null when the map has no entry. A null or empty list skips the lookup and
     * goes straight to showPage, so the empty or no-more state still appears.
     */
    private void fillAliasesAndShow(final List<NoParkingTaskItem> tasks) {
        // 查询单车别名信息并填充到 view model 中
        AppMethodBeat.i(91547);
        List<String> bikes = new ArrayList<>();
        if (!CollectionUtils.isEmpty(tasks)) {
            for (NoParkingTaskItem task : tasks) {
                if (null != task) {
                    bikes.add(task.getBikeNo());
                }
            }

            BikeAliasCache.getInstance().prefetchAliases(bikes, new BikeAliasCache.AliasMapCallback() {
                @Override
                public void onAliasMapReady(HashMap<String, String> aliases) {
                    AppMethodBeat.i(91544);
                    for (NoParkingTaskItem t : tasks) {
                        if (null != t) {
                            t.setAliasNo(aliases.get(t.getBikeNo()));
                        }
                    }
                    showPage(tasks);
                    AppMethodBeat.o(91544);
                }
            });
        } else {
            showPage(tasks);
        }
        AppMethodBeat.o(91547);
    }

    /**
     * Takes the task list that fillAliasesAndShow produced, renders it according to the page
     * number it belongs to, and then moves the paging state on.
     */
    private void showPage(List<NoParkingTaskItem> tasks) {
        AppMethodBeat.i(91548);
        taskView.hideLoading();
        taskView.clear();

        int length = 0;
        if (tasks != null) {
            length = tasks.size();
        }
        // The first page replaces the list and toggles the empty state. Later pages append rows;
        // when nothing came back they show the no-more message instead of emptying the list.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(tasks)) {
                taskView.setEmpty(true);
            } else {
                taskView.setEmpty(false);
                taskView.showTasks(tasks);
            }
        } else {
            taskView.setEmpty(false);

            if (CollectionUtils.isEmpty(tasks)) {
                taskView.showMessage(getStringById(R.string.no_more));
            } else {
                taskView.appendTasks(tasks);
            }
        }

        // A full page means more may follow: 10 rows gives true, 7 gives false, and a null list
        // counts as 0.
        taskView.setLoading(length >= 10); // 默认10条

        // Advanced after every shown page, empty ones included. For example, after page 1 is
        // shown, the next submit requests page 2.
        pageIndex++;
        AppMethodBeat.o(91548);
    }

    private void requestPage() {
        AppMethodBeat.i(91546);
        GetNoParkingTaskCheckRequest request = new GetNoParkingTaskCheckRequest();
        // The page size of 10 sent here must match the threshold of 10 in showPage, or load-more
        // would stop early or never stop.
        request.setGridGuid(gridGuid)
                .setCityGuid(cityGuid)
                .setPageIndex(pageIndex)
                .setPageSize(10)
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(91543);
                        handleResponse((GetNoParkingTaskCheckResponse) response);
                        AppMethodBeat.o(91543);
                    }

                    public void handleResponse(GetNoParkingTaskCheckResponse response) {
                        AppMethodBeat.i(91541);
                        // A null data list is handled by fillAliasesAndShow, which shows the empty
                        // state on the first page.
                        fillAliasesAndShow((List<NoParkingTaskItem>) response.getData());
                        AppMethodBeat.o(91541);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(91542);
                        // pageIndex is left as it was, so a later submit re-requests the page that
                        // failed.
                        super.onFailed(errorCode, errorMsg);
                        taskView.hideLoading();
                        taskView.clear();
                        AppMethodBeat.o(91542);
                    }
                })
                .execute();
        AppMethodBeat.o(91546);
    }

    @Override
    public void showTask(NoParkingTaskItem task) {
        AppMethodBeat.i(91550);
        if (null != task) {
            // Requires context to be an Activity for this cast; a null task does nothing.
            BikeDetailActivity2.start((Activity) context, task.getBikeNo(), false);
        }
        AppMethodBeat.o(91550);
    }

    @Override
    public void loadTasks() {
        AppMethodBeat.i(91545);
        taskView.showLoading();
        pageIndex = 1;
        requestPage();
        AppMethodBeat.o(91545);
    }


    @Override
    public void submit() {
        // load more
        AppMethodBeat.i(91549);
        // Requests the page after the last one shown, without resetting pageIndex or showing the
        // loading state.
        requestPage();
        AppMethodBeat.o(91549);
    }
}
