package com.cytavel.android.bos.scenicspot.select.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;

import java.util.List;

public interface ScenicListContract extends MustLoginApiCommand2 {

    /**
     * Receives the scenic spots after a successful fetch, along with the base login callbacks.
     */
    interface ScenicListView extends MustLoginApiCallback {

        void showScenics(List<ScenicItem> scenics);

    }

}
