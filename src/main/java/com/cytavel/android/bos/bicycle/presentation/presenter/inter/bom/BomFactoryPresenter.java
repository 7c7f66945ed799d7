/*
 * Contract for searching factories by name: search is the presenter's only own request, and View
 * receives FactoryItem results plus error, loading, message and activity hooks.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BomFactoryPresenter extends ActivityResultHandler {

    void search(String factoryName);

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showFactories(List<FactoryItem> factoryItems);
    }

    /**
     * Callback and FactoryView both extend View without adding methods, so each names the same set
     * of methods under a different type.
     */
    interface Callback extends View {
    }

    interface FactoryView extends View {
    }
}
