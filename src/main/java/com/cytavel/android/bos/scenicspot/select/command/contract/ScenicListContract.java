/*
 * Pairs the scenic-list command with its callback view, which extends the must-login callback with
 * showScenics to receive the fetched ScenicItem list.
 */
package com.cytavel.android.bos.scenicspot.select.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;

import java.util.List;

public interface ScenicListContract extends MustLoginApiCommand {

    interface ScenicListView extends MustLoginApiCallback {

        void showScenics(List<ScenicItem> scenics);

    }

}
