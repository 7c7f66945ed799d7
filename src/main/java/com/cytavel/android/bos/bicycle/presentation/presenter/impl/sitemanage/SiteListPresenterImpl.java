/*
 * Shows the sites of one city inside a map rectangle as a two-column list of name and type, and
 * opens the matching edit screen when a row is picked. handleIntent must run first: it reads the
 * city, the optional type filter, the delete flag and the two corner points from the intent into
 * fields. Every onResume then rebuilds a SiteListRequest from those fields and sends it. showSites
 * turns the returned SiteItem list into KeyValueItem rows that carry the site itself, which
 * handleResult casts back to SiteItem to pick an editor.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteListResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.KeyValueInputView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ActiveParkingSiteEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.BluetoothSiteEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.CityManagerStorageEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ConcentrateSpotEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.ForbidDispensesSiteActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.LaunchSiteEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RecycleBikeSpotEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.RegularSpotEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteEditActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.StackSpotsEditActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class SiteListPresenterImpl extends AbstractMustLoginPresenterImpl implements KeyValueInputView {
    private KeyValueInputView.KeyValueInputCallback siteListView;
    private boolean showDelete;
    private String cityGuid;
    private List<Integer> locationTypes;
    private PosLatLng leftBottomLatLng;
    private PosLatLng rightTopLatLng;

    public SiteListPresenterImpl(Context context, KeyValueInputView.KeyValueInputCallback view) {
        super(context, view);
        AppMethodBeat.i(91573);
        siteListView = view;
        // The title and the two column headers are set once here, before any data arrives.
        view.showTitle(getStringById(R.string.title_site_near_address));
        view.showKeyValue(getStringById(R.string.list_title_site_name), getStringById(R.string.list_title_site_type));
        AppMethodBeat.o(91573);
    }

    @Override
    public void loadInitialData() {
        //暂时没有数据加载
    }

    private void showSites(List<SiteItem> sites) {
        AppMethodBeat.i(91577);
        siteListView.hideLoading();
        // A null list only hides loading and leaves the old rows on screen.
        if (sites != null) {
            List<KeyValueItem> items = new ArrayList<>();
            for (SiteItem site : sites) {
                if (site == null) {
                    continue;
                }
                // The label falls back to the address when the site has no location name, and each
                // item keeps its SiteItem as the payload.
                items.add(new KeyValueItem(TextUtils.isEmpty(site.getLocationName()) ?
                        site.getAddress() : site.getLocationName(),
                        ScreenSiteTypes.getTypeStr(site.getLocationType()), site));
            }
            // Submit is enabled only when no rows remain, for example when every returned site was
            // null.
            if (items.isEmpty()) {
                siteListView.setSubmitEnabled(true);
                siteListView.showItemList(items);
            } else {
                siteListView.setSubmitEnabled(false);
                siteListView.showItemList(items);
            }
            siteListView.showProgress(false);
        }
        AppMethodBeat.o(91577);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(91575);
        // The list is fetched again on every resume, so returning from an edit screen reloads it
        // with the same filters.
        super.onResume();
        siteListView.showLoading();
        SiteListRequest request = new SiteListRequest();
        request.setCityGuid(cityGuid);
        // The type filter is set only when it is non-empty; otherwise the request's type field is
        // left unset.
        if (!CollectionUtils.isEmpty(locationTypes)) {
            request.setLocationType(locationTypes);
        }
        request.setShowDelete(showDelete);
        request.setLeftBottom(leftBottomLatLng);
        request.setRightTop(rightTopLatLng);
        request.setShowDeliveryBlack(true);
        request.buildCmd(context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse response) {
                AppMethodBeat.i(91572);
                handleResponse((SiteListResponse) response);
                AppMethodBeat.o(91572);
            }

            public void handleResponse(SiteListResponse response) {
                AppMethodBeat.i(91571);
                showSites(response.getData());
                AppMethodBeat.o(91571);
            }
        }).execute();
        AppMethodBeat.o(91575);
    }

    @Override
    public void handleResult(int requestCode, Object obj) {
        AppMethodBeat.i(91576);
        // obj must be a SiteItem or null, since it is cast directly.
        SiteItem site = (SiteItem) obj;
        if (site != null) {
            // Types 3 and 4 share one editor, and each other listed type opens its own. Types not
            // listed here, such as 8 or 11, open nothing.
            if (site.getLocationType() == 3 || site.getLocationType() == 4) {
                LaunchSiteEditActivity.startEdit(context, site);
            } else if (site.getLocationType() == 2) {
                BluetoothSiteEditActivity.startWithSiteItem(context, site);
            } else if (site.getLocationType() == 1) {
                SiteEditActivity.start(context, site);
            } else if (site.getLocationType() == 5) {
                CityManagerStorageEditActivity.startEditWithSite(context, site);
            } else if (site.getLocationType() == 6) {
                ActiveParkingSiteEditActivity.startEdit(context, site);
            } else if (site.getLocationType() == 7) {
                StackSpotsEditActivity.startForEdit(context, site);
            } else if (site.getLocationType() == 9) {
                ForbidDispensesSiteActivity.startForEdit(context, site);
            } else if (site.getLocationType() == 10) {
                ConcentrateSpotEditActivity.startEdit(context, site);
            } else if (site.getLocationType() == 12) {
                RegularSpotEditActivity.startEdit(context, site);
            } else if (site.getLocationType() == 14) {
                RecycleBikeSpotEditActivity.startEdit(context, site);
            }
        }
        AppMethodBeat.o(91576);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91574);
        cityGuid = intent.getStringExtra("cityGuid");
        // The extra holds a JSON array of integers.
        locationTypes = JacksonUtils.fromJsonTypeRef(intent.getStringExtra("locationType"),
                new TypeReference<List<Integer>>() {});
        // Boolean.valueOf gives true only for the text "true" in any letter case; a missing extra
        // gives false.
        showDelete = Boolean.valueOf(intent.getStringExtra("showDelete"));
        // The corners are JSON PosLatLng objects and are passed unchanged into the request in
        // onResume.
        leftBottomLatLng = JacksonUtils.fromJson(intent.getStringExtra("leftBottomLatLng"), PosLatLng.class);
        rightTopLatLng = JacksonUtils.fromJson(intent.getStringExtra("rightTopLatLng"), PosLatLng.class);
        AppMethodBeat.o(91574);
    }
}
