/*
 * Drives a scenic-spot selection screen for one city. loadData shows the loading state and runs a
 * ScenicListCommand built from the intent's cityGuid, with this presenter as its callback. On
 * showScenics the loading state is hidden, each spot is wrapped in a SelectScenicItem, and the
 * list is shown. Selection is handled by the base presenter.
 */
package com.cytavel.android.bos.scenicspot.select.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.scenicspot.select.command.ScenicListCommand;
import com.cytavel.android.bos.scenicspot.select.command.contract.ScenicListContract;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectScenicItem;
import com.cytavel.android.bos.scenicspot.select.presenter.contract.SelectContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ScenicSelectPresenter extends SelectPresenter implements ScenicListContract.ScenicListView {

    public ScenicSelectPresenter(Context context, SelectContract.SelectView view) {
        super(context, view);
    }

    @Override
    public void loadData(Intent intent) {
        AppMethodBeat.i(3786);
        view.showLoading();
        // getStringExtra returns null when the intent has no "cityGuid" extra, and that null then
        // becomes the request's city GUID.
        new ScenicListCommand(context, intent.getStringExtra("cityGuid"), this).execute();
        AppMethodBeat.o(3786);
    }

    @Override
    public void showScenics(List<ScenicItem> scenics) {
        AppMethodBeat.i(3787);
        view.hideLoading();
        List<SelectScenicItem> list = new ArrayList<>();
        // Each spot becomes one row in the same order; an empty list yields an empty screen.
        for (ScenicItem s : scenics) {
            list.add(new SelectScenicItem(s) {
            });
        }
        view.showItems(list);
        AppMethodBeat.o(3787);
    }
}
