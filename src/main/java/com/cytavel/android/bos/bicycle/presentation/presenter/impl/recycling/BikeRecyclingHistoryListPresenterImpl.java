/*
 * Presenter for the paged recycling history list. searchRecycling shows loading and asks for 10
 * items for the city, tab, keyword and page. showRecyclingItems replaces the list on page 1 and
 * appends to it after that. Tab 2 has its own page counter and every other tab shares a second
 * one; both reset to 1 when the keyword changes. loadRecyclings moves the current tab's counter
 * forward and searches again, and picking an item opens its history detail with the current
 * keyword and tab.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.recycle2.RecyclingListCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeRecyclingHistoryDetailActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeRecyclingHistoryListPresenterImpl extends AbstractMustLoginPresenterImpl implements
        RecyclingListCommand.RecyclingListCallback, RecyclingView {

    private RecyclingCallback view;

    /**
     * Read once from app preferences under last_city_guid, with an empty string when nothing is
     * saved.
     */
    private String cityGuid;
    private int tabIndex;
    /**
     * Page of the latest request; showRecyclingItems compares it with 1 to choose between
     * replacing and appending.
     */
    private int page;
    private String keyword;
    /**
     * Page counter for tab 2, while pageOne serves every other tab; both start at 1.
     */
    private int pageTwo;
    private int pageOne;

    public BikeRecyclingHistoryListPresenterImpl(Context context, RecyclingCallback view) {
        super(context, view);
        AppMethodBeat.i(90469);
        this.view = view;
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        pageTwo = 1;
        pageOne = 1;
        AppMethodBeat.o(90469);
    }

    @Override
    public void selectPosition(int position) {
        AppMethodBeat.i(90470);
        // Only records the tab; no request is made until searchRecycling or loadRecyclings runs.
        tabIndex = position;
        view.showCount(position);
        AppMethodBeat.o(90470);
    }

    @Override
    public void searchRecycling(String keyword) {
        AppMethodBeat.i(90471);
        view.showLoading();
        // TextUtils.equals treats two nulls as equal, so a first search with a null keyword keeps
        // the counters; changing the keyword from "a" to "b" sends both tabs back to page 1.
        if (!TextUtils.equals(this.keyword, keyword)) {
            pageTwo = 1;
            pageOne = 1;
        }
        // each tab keeps its own page counter
        page = tabIndex == 2 ? pageTwo : pageOne;
        this.keyword = keyword;
        // The fully qualified name selects the command in the recycle package, not the imported
        // recycle2 one; 10 is the page size that the >= 10 check in showRecyclingItems relies on.
        new com.cytavel.android.bos.bicycle.command.recycle.RecyclingListCommand(context, cityGuid, keyword, tabIndex, page, 10, this).execute();
        AppMethodBeat.o(90471);
    }

    @Override
    public void showRecyclingItems(List<RecyclingItem> items) {
        AppMethodBeat.i(90472);
        view.hideLoading();
        view.showEmpty();
        int itemSize = items != null ? items.size() : 0;
        // On page 1 an empty result still replaces the list with an empty one, so earlier rows are
        // cleared. On later pages an empty result keeps the rows and shows the no-more message.
        if (page == 1) {
            if (CollectionUtils.isEmpty(items)) {
                view.showRecyclings(new ArrayList<RecyclingItem>());
            } else {
                view.showRecyclings(items);
            }
        } else {
            if (CollectionUtils.isEmpty(items)) {
                view.showError(getStringById(R.string.no_more));
            } else {
                view.appendRecyclings(items);
            }
        }
        // Passes true only when a full page of 10 came back, so 10 items passes true and 7 passes
        // false.
        view.setRefreshing(itemSize >= 10);
        AppMethodBeat.o(90472);
    }

    @Override
    public void addRecycling(RecyclingItem item) {
        AppMethodBeat.i(90473);
        BikeRecyclingHistoryDetailActivity.launch(context, item.getGuid(), keyword, tabIndex);
        AppMethodBeat.o(90473);
    }

    @Override
    public void loadRecyclings() {
        AppMethodBeat.i(90474);
        // The counter moves before the search so the request asks for the next page. The stored
        // keyword is passed back in, so searchRecycling sees no change and does not reset the
        // counters.
        if (tabIndex == 2) {
            pageTwo++;
        } else {
            pageOne++;
        }
        searchRecycling(keyword);
        AppMethodBeat.o(90474);
    }
}
