/*
 * Lists each ElectricBikeMarkSiteSelectType as a row. Picking one opens
 * ElectricBikeMarkMapActivity instead of returning a result. The screen stays open until an
 * add-bikes success event of add type 1 or 2 arrives through EventBus, and then it finishes.
 * handleSelectIntent registers with EventBus and onDestroy unregisters, so events are handled only
 * between those two calls.
 */
package com.cytavel.android.bos.moped.presentation.select;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.model.entity.SelectElectricBikeMarkTypeItem;
import com.cytavel.android.bos.moped.model.entity.SelectItem;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkSiteSelectPresenter extends SelectBasePresenter {

    public MarkSiteSelectPresenter(Context context, SelectView selectView) {
        super(context, selectView);
    }

    @Override
    public void handleSelectIntent(Intent intent) {
        EventBus.getDefault().register(this);
        // The first row is preselected before the rows are shown.
        view.setSelectedIndex(0);
        ElectricBikeMarkSiteSelectType[] markSiteAddTypeArray = ElectricBikeMarkSiteSelectType.values();
        if (!CollectionUtils.isEmpty(markSiteAddTypeArray)) {
            List addTypeList = new ArrayList<>();
            for (ElectricBikeMarkSiteSelectType markSiteAddType : markSiteAddTypeArray) {
                SelectElectricBikeMarkTypeItem item = new SelectElectricBikeMarkTypeItem(markSiteAddType);
                // Each row gets the right arrow and spacer, marking it as a link to another screen
                // rather than a plain choice.
                item.setShowRightArrow(true);
                item.setShowSpaceView(true);
                addTypeList.add(item);
            }
            view.showSelectItems(addTypeList);
        }
    }

    @Override
    public void selectItem(SelectItem item) {
        // The row's data holds the enum constant it was built from in handleSelectIntent.
        ElectricBikeMarkSiteSelectType markSiteAddType = (ElectricBikeMarkSiteSelectType) item.getData();
        // All three types open the same map screen with mode 1 and the type's code. Only
        // zero-voltage and recycling also log the type-choice tracking event, labelled with the
        // matching string resource. This override replaces the base result-and-finish behaviour,
        // so the screen stays open.
        switch (markSiteAddType) {
            case ZERO_VOLTAGE:
                ElectricBikeMarkMapActivity.start(context, 1, markSiteAddType.getCode());
                UbtUtil.trackEventWithParams(context, BosTrackingEvents.ebikeTypeChooseClick, "type", ResourceUtils.getString(R.string.zero_voltage_site));
                break;
            case MARK_RECYCLING:
                ElectricBikeMarkMapActivity.start(context, 1, markSiteAddType.getCode());
                UbtUtil.trackEventWithParams(context, BosTrackingEvents.ebikeTypeChooseClick, "type", ResourceUtils.getString(R.string.business_moped_recycling_site));
                break;
            case FIELD_REPAIR:
                ElectricBikeMarkMapActivity.start(context, 1, markSiteAddType.getCode());
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so view.finish runs where the UI
     * expects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        // Only add types 1 and 2 close this screen; any other type is ignored.
        if (event.getAddType() == 1 || event.getAddType() == 2) {
            view.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in handleSelectIntent.
        EventBus.getDefault().unregister(this);
    }
}
