/*
 * Contract for recording the materials used in a repair. The presenter loads materials, opens the
 * material page from an Activity either generally or for one fix type, toggles storehouse
 * visibility, and clears the materials. It submits image URL lists, a tag remark, the fix types
 * and MaterialBean entries. Its view receives fix types as TagItems, bike prop tags, image URLs,
 * the selected fix type, single material beans, and the storehouse name with an enabled flag.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.util.List;

public interface MaterialPresenter extends LifecycleCallbacks {
    /**
     * Tests a fix type against the presenter's own state and answers with a boolean, without a
     * view callback.
     */
    boolean isFaultTypeMatched(MaintainFaultFixTypeItem specialDisuseItem);

    void setStorehouseVisible(boolean visible);

    void clearMaterials();

    void openMaterialPageForFault(Activity activity, MaintainFaultFixTypeItem maintainFaultFixTypeItem);

    void openMaterialPage(Activity activity);

    /**
     * Three separate picture URL lists are passed side by side; the signature does not combine
     * them, so each keeps its own order.
     */
    void submitMaterials(List<String> feedBackImageUrl,
                         List<String> picurlshow,
                         List<String> pictureUrl,
                         String tagRemark,
                         List<MaintainFaultFixTypeItem> maintainFaultFixTypeItemList,
                         List<MaterialBean> materialBeanList);

    void setSubmitLoading(boolean isLoading);

    void loadMaterials();

    interface MaterialView extends MessageView, CancelableLoadingView, AlertView, ErrorMessageView, ActivityView {
        void onLoadMaintainFaultFixTypesSuccess(List<TagItem<MaintainFaultFixTypeItem>> maintainFaultFixTypeItemList);

        void refreshBikeTagList(List<BikeMarkType> bikePropsTags);

        void addImageShowUrl(String imageUrl);

        void selectedMaintainFaultItem(MaintainFaultFixTypeItem specialFaultItem);

        /**
         * Takes one MaterialBean per call, so the view's material list is updated one entry at a
         * time.
         */
        void refreshMaterialsList(MaterialBean materialBean);

        /**
         * Passes the storehouse number together with whether that field is enabled.
         */
        void showStorehouseName(String storehouseNo, boolean isEnable);

    }

}
