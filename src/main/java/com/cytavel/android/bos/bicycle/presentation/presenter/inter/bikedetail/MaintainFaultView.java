/*
 * Declares maintenance operations that start from an Activity, pick fix types and child faults,
 * submit or save the work and clear the selection. A nested callback renders fix types, a remark,
 * tag lists, child faults and BikeMarkType entries. The outer interface also inherits
 * ActivityResultHandler, and the callback must implement five view interfaces besides its own
 * eight methods.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.util.List;

public interface MaintainFaultView extends ActivityResultHandler {

    void startMaintain(Activity activity);

    void openFixType(Activity activity, MaintainFaultFixTypeItem fixType);

    /**
     * Takes tags as plain strings and fix types and child faults as full item lists, so callers
     * pass the whole selection in one call.
     */
    void submitMaintain(List<String> tags, String remark, List<MaintainFaultFixTypeItem> fixTypes, List<MaintainChildFaultItem> childs);

    void selectChildFault(MaintainChildFaultItem childFault);

    /**
     * Pairs a child fault with an int position; the contract does not say which list the position
     * indexes or what range it must fall in.
     */
    void updateChildFault(MaintainChildFaultItem childFault, int position);

    boolean isFixTypeChecked(MaintainFaultFixTypeItem fixType);

    void clearSelection();

    void saveMaintain();

    public interface MaintainFaultCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void showFixType(MaintainFaultFixTypeItem fixType);

        void showRemark(String remark);

        void showTags(List<TagItem<MaintainFaultFixTypeItem>> tags);

        void setTagsVisible(boolean visible);

        void showChildFaults(List<MaintainChildFaultItem> childFaults);

        void setChildEnabled(boolean enabled);

        void showSelectedChildFaults(List<MaintainChildFaultItem> selected);

        void showMarkTypes(List<BikeMarkType> markTypes);

    }
}
