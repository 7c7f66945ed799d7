/*
 * Declares the contract between a cart screen and its presenter. The presenter takes accessory
 * additions, merges of a selected list into a raw list, clearing and submission. The nested view
 * supplies accessory and tool lists and can navigate to a single accessory. Because the presenter
 * extends ActivityResultHandler, an implementation also receives activity results.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface AccessoryCartPresenter extends ActivityResultHandler{
    /**
     * Its MessageView comes from the platform component package, not from the dialog package that
     * the sibling view contracts in this package use.
     */
    interface AccessoryCartView extends ActivityView,LoadingStateView,MessageView{
        void gotoAccessory(AccessoryDetail accessoryDetail);

        ArrayList<AccessoryDetail> getAccessorys();

        ArrayList<AccessoryDetail> getTools();
    }

    void addToCart(AccessoryDetail accessoryDetail);

    void mergeAccessories(List<AccessoryDetail> selectedAccessories, List<AccessoryDetail> rawAccessories);

    List<AccessoryDetail> getCartAccessories();

    void clearCart();

    void submitCart();

    ArrayList<AccessoryDetail> getToolList();

    ArrayList<AccessoryDetail> getAccessoryList();
}
