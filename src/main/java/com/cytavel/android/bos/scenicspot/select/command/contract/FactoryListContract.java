/*
 * Pairs the factory-list command with its callback view, which adds showFactories to the
 * must-login callback so that the fetched FactoryItem list can be delivered.
 */
package com.cytavel.android.bos.scenicspot.select.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.select.model.bean.FactoryItem;

import java.util.List;

public interface FactoryListContract extends MustLoginApiCommand {

    interface FactoryListView extends MustLoginApiCallback {
        void showFactories(List<FactoryItem> factories);
    }

}
