/*
 * Base presenter for a recycling detail screen. submitAction saves the guid, tags and mark types,
 * shows loading and starts a detail command with this presenter as its callback. The command's
 * result arrives in showRecyclingItem, which hides loading, stores the item and shows it. The
 * stored item then feeds selectAction, which opens its image URLs in a photo viewer, and
 * finishAction, which starts navigation from the current location to the item's coordinates.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.recycle.BikeRecyclingDetailCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecyclingItemCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailActionView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements RecyclingItemCommand.RecyclingItemCallback, RecyclingDetailActionView {

    protected int mode;
    /**
     * Set only by showRecyclingItem, so it stays null until the first detail command calls back;
     * finishAction does nothing while it is null.
     */
    protected RecyclingItem recyclingItem;
    protected RecyclingDetailActionCallback view;
    protected String recycleGuid;
    protected ArrayList<String> tags;
    protected List<BikeMarkEntryTypeBean> markEntryTypes;

    public BaseRecycleDetailPresenterImpl(Context context, int mode, RecyclingDetailActionCallback view) {
        super(context, view);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void handleActionResult(int requestCode, int resultCode, Intent resultData) {
    }

    @Override
    public void selectAction(int position) {
        // Builds one URL per image in the item's own order; position is passed on as the starting
        // index into this list, so 2 opens the third image.
        List<String> urls = new ArrayList<>();
        for (ImageItem imageItem : recyclingItem.getImageUrl()) {
            urls.add(imageItem.getUrl());
        }
        PhotoViewDialog.create(context, urls, position).show();
    }

    @Override
    public void submitAction(String guid, ArrayList<String> actions, List<BikeMarkEntryTypeBean> markEntryTypes) {
        // Kept in protected fields for subclasses; nothing in this class reads them again.
        this.tags = actions;
        this.markEntryTypes = markEntryTypes;
        this.recycleGuid = guid;
        view.showLoading();
        // Passing this makes showRecyclingItem the callback, and that callback hides the loading
        // shown just above.
        new BikeRecyclingDetailCommand(context, guid, this).execute();
        if (actions != null) {
            view.showActionError(String.valueOf(actions.size()));
        }
    }

    @Override
    public void showRecyclingItem(RecyclingItem item) {
        view.hideLoading();
        recyclingItem = item;
        view.showActionItem(item);
    }

    @Override
    public void showActionDetail(RecyclingDetailItem detailItem) {

    }

    @Override
    public void updateActionDetail(RecyclingDetailItem detailItem) {
        // Opens the bike detail screen for this row's bike number, with the fixed arguments false
        // and 0.
        BikeDetailActivity2.startWithEntryType(context, detailItem.getBikeNo(), false, 0);
    }

    @Override
    public void confirmAction() {

    }

    @Override
    public void cancelAction() {
    }

    @Override
    public void finishAction() {
        if (recyclingItem != null) {
            // The route starts at the location manager's current position and ends at the stored
            // item's lat/lng.
            LatLng latlng = LocationManagerImpl.getInstance().getLatLng();
            AMapNaviUtil.navigate(context, latlng.latitude, latlng.longitude, recyclingItem.getLat(), recyclingItem.getLng());
        }
    }
}
