/*
 * Loads part inventory for one top-level category at a time. A PartsSelectEvent on the default
 * EventBus picks the materials version sent with later requests. onCreate subscribes and onDestroy
 * unsubscribes, so the event only reaches the presenter between those calls. Each selectTab
 * cancels the previous request, shows loading and hands the response list to the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.config.MaterialsVersion;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.PartSelectContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.PartsSelectEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetPartInventorRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetPartInventorResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.component.common.task.Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PartsInventoryPresenter extends LoginAwarePresenter implements PartSelectContract
{
    /**
     * Pending inventory request, cancelled when another tab is selected.
     */
    private Task partsCommand;
    private PartSelectUi view;
    private Context context;
    /**
     * Stays empty until a PartsSelectEvent arrives; while it is empty, requests carry no materials
     * version.
     */
    private String materialsVersion = "";

    public PartsInventoryPresenter(Context context, PartSelectUi view)
    {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void selectTab(int firstCategory)
    {
        // Cancels the earlier request so that only the latest tab's request stays pending.
        if(partsCommand != null)
        {
            partsCommand.cancel();
            partsCommand = null;
        }
        view.showLoading();
        GetPartInventorRequest command = new GetPartInventorRequest();
        command.setFirstCategory(firstCategory);
        if(materialsVersion.length() > 0)
        {
            command.setMaterialsVersion(materialsVersion);
        }
        partsCommand = command.buildCmd(context, new PresenterCallback(this) {
            @Override
            public void onApiSuccess(BasePlatformApiResponse resp) {
                onPartInventorLoaded((GetPartInventorResponse)resp);
            }
            public void onPartInventorLoaded(GetPartInventorResponse resp)
            {
                // Loading is hidden before the list is handed over.
                view.hideLoading();
                view.showPartInventors((java.util.List) resp.getData());
            }
        });
        partsCommand.execute();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // EventBus throws when one object registers twice, so the check guards against repeated
        // onCreate calls.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Checked first so that a destroy without a matching create does not try to unregister an
        // unknown subscriber.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void setPartsKind(PartsSelectEvent event)
    {
        // The new version only affects the next selectTab call; nothing is reloaded here beyond
        // calling showPartLoading.
        materialsVersion = MaterialsVersion.getVersionByInfo(event.getKind());
        view.showPartLoading();
    }
}
