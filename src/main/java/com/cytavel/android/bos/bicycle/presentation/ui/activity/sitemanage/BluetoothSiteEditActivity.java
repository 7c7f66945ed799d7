/*
 * Screen for creating or editing a Bluetooth parking site, acting as the view for a
 * SiteEditPresenter. Two static starters launch it: one packs an existing site as JSON with mode
 * 2, the other packs a drawn area with mode 1. init reads those extras back, sets the title,
 * confirm text and status button for the mode, prepares the pin list, and hands everything to a
 * BluetoothSiteEditPresenterImpl. From then on, layout taps become presenter calls, and the
 * presenter pushes data back through the show and set methods. changeStatusOn is the state shared
 * between setVisible and the status button.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.BluetoothSiteEditPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteEditPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BluetoothSiteEditActivity extends BaseBackActivity implements SiteEditPresenter.SiteEditView, ImageBatchListener {
    @BindView(R.id.ibv_images) ImageBatchView imageBatchView;
    @BindView(R.id.et_parking_site_name) EditText parkingSiteNameEt;
    @BindView(R.id.tv_parking_site_area_spec) TextView parkingSiteAreaSpecTv;
    @BindView(R.id.et_explain) EditText explainEt;

    @BindView(R.id.tv_address) TextView addressTv;
    @BindView(R.id.tv_change_address) TextView changeAddressTv;
    @BindView(R.id.tv_confirm_btn) TextView confirmBtn;
    @BindView(R.id.rv_ble_pin) RecyclerView rvBlePin;
    @BindView(R.id.ble_pin_manage_lay) RelativeLayout blePinManageLay;

    private SiteEditPresenter presenter;
    /**
     * Holds pin id strings; showPhotos replaces its whole contents each time.
     */
    private SingleTypeRecycleAdapter<String> blePinAdapter;

    //可见状态
    private boolean changeStatusOn;
    @BindView(R.id.change_status) TextView mChangeStatus;
    /**
     * One listener shared by every row's remove view; the row's pin id travels in the view's tag,
     * so the listener needs no position.
     */
    private View.OnClickListener removeClickListener;

    public BluetoothSiteEditActivity() {
        AppMethodBeat.i(93864);
        // Built in the constructor, so it already exists when init's adapter binds the first row.
        removeClickListener = v -> BluetoothSiteEditActivity.this.confirmRemoveBlePin(v);
        AppMethodBeat.o(93864);
    }

    /**
     * Opens the screen in mode 2 for an existing site. A null site, or one whose JSON is empty,
     * leaves out the siteItemJson extra, so init then passes a null SiteItem to the presenter.
     */
    public static void startWithSiteItem(Context context, SiteItem siteItem) {
        AppMethodBeat.i(93866);
        Intent intent = new Intent(context, BluetoothSiteEditActivity.class);
        if (siteItem != null) {
            String json = JacksonUtils.toJson(siteItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("siteItemJson", json);
            }
        }
        // Mode 2 marks editing; init reads this same key with a default of -1.
        intent.putExtra("", 2);
        context.startActivity(intent);
        AppMethodBeat.o(93866);
    }

    /**
     * Opens the screen in mode 1 for a new site. lat and lng give the position, the draw values
     * travel under drawType, radius and points, and safeAreaId is passed on to the presenter.
     */
    public static void startWithArea(Context context, double lat, double lng,
                                     ArrayList<LatLng> drawPoints, int drawRadius, int drawType, String safeAreaId) {
        AppMethodBeat.i(93865);
        Intent intent = new Intent(context, BluetoothSiteEditActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("", 1);

        intent.putExtra("drawType", drawType);
        intent.putExtra("radius", drawRadius);
        intent.putExtra("safeareaid", safeAreaId);
        intent.putParcelableArrayListExtra("points", drawPoints);

        context.startActivity(intent);
        AppMethodBeat.o(93865);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bluetooth_site_edit;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93867);
        super.init();
        // Fills the @BindView fields; it must run before the switch below touches confirmBtn and
        // mChangeStatus, or those would still be null.
        ButterKnife.bind(this);

        // Defaults kept when an extra is absent: mode -1, no site, position 0,0, drawStyle 1,
        // radius 0, no points and no area id.
        int editOrAdd = -1;
        SiteItem siteItem = null;
        double lat = 0.0;
        double lon = 0.0;
        int drawStyle = 1;
        int drawRadius = 0;
        ArrayList<LatLng> drawPoints = null;
        String safeAreaId = null;

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("")) {
                editOrAdd = intent.getIntExtra("", -1);
            }
            if (intent.hasExtra("siteItemJson")) {
                String json = intent.getStringExtra("siteItemJson");
                if (!TextUtils.isEmpty(json)) {
                    siteItem = JacksonUtils.fromJson(json, SiteItem.class);
                }
            }
            if (intent.hasExtra("lat")) {
                lat = intent.getDoubleExtra("lat", 0);
            }
            if (intent.hasExtra("lng")) {
                lon = intent.getDoubleExtra("lng", 0);
            }
            if (intent.hasExtra("drawType")) {
                drawStyle = getIntent().getIntExtra("drawType", 1);
            }
            if (intent.hasExtra("radius")) {
                drawRadius = getIntent().getIntExtra("radius", 0);
            }
            if (intent.hasExtra("points")) {
                drawPoints = getIntent().getParcelableArrayListExtra("points");
            }
            if (intent.hasExtra("safeareaid")) {
                safeAreaId = getIntent().getStringExtra("safeareaid");
            }
        }

        // Mode 1 (from startWithArea) shows the create title and create_finish text and hides the
        // status button. Mode 2 (from startWithSiteItem) shows the edit title, confirm_modify text
        // and the status button. Each of these records a visit event. Any other value, such as -1
        // when no mode arrived, hides the confirm button.
        switch (editOrAdd) {
            case 1: //添加
                topBar.setTitle(R.string.create_city_bluetooth_parking_site);
                confirmBtn.setText(R.string.create_finish);
                mChangeStatus.setVisibility(View.GONE);
                UbtReporter.recordEvent(this, BosUbtEvents.spotCreateDetailCreateVisit, new String[]{});
                break;
            case 2: //修改
                topBar.setTitle(R.string.edit_city_bluetooth_parking_site);
                confirmBtn.setText(R.string.confirm_modify);
                mChangeStatus.setVisibility(View.VISIBLE);
                UbtReporter.recordEvent(this, BosUbtEvents.spotCreateDetailEditVisit, new String[]{});
                break;
            default: //其他类型隐藏确认按钮
                confirmBtn.setVisibility(View.GONE);
                break;
        }

        imageBatchView.setCallback(this);
        rvBlePin.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows its pin id and tags its remove view with that same id, which
        // removeClickListener reads back later.
        blePinAdapter = new SingleTypeRecycleAdapter<String>(this, R.layout.business_bicycle_item_ble_site_ble_pin) {
            @Override
            public void onBind(CommonViewHolder holder, String blePin, int position) {
                AppMethodBeat.i(93861);
                holder.setText(R.id.tv_ble_pin_id, blePin);
                TextView removeTv = (TextView) holder.getView(R.id.tv_remove);
                removeTv.setTag(blePin);
                removeTv.setOnClickListener(removeClickListener);
                AppMethodBeat.o(93861);
            }

            @Override
            public boolean onItemClick(View view, String blePin, int position) {
                // Row taps take no action here; only the remove view inside a row responds.
                return false;
            }
        };
        rvBlePin.setAdapter(blePinAdapter);

        // Built last, after every bound view and blePinAdapter are ready, because the view methods
        // this activity offers the presenter use them.
        presenter = new BluetoothSiteEditPresenterImpl(this, editOrAdd, siteItem, lat, lon, drawStyle, drawRadius, drawPoints, safeAreaId, this);
        AppMethodBeat.o(93867);
    }

    @Override
    public void showTip(String tip) {
        AppMethodBeat.i(93876);
        // The tip text fills the explanation field, which submit later sends back as its fourth
        // argument.
        this.explainEt.setText(tip);
        AppMethodBeat.o(93876);
    }

    @Override
    public void showStatus(String status) {
        AppMethodBeat.i(93875);
        // The status string is shown in the area spec view, and submit reads it back as its third
        // argument.
        this.parkingSiteAreaSpecTv.setText(status);
        AppMethodBeat.o(93875);
    }

    @Override
    public void showPhotoLists(List<String> photoUrlList, List<String> photoBigUrlList) {
        AppMethodBeat.i(93874);
        imageBatchView.setImageShowUrls(photoUrlList);
        imageBatchView.setBigImageShowUrls(photoBigUrlList);
        AppMethodBeat.o(93874);
    }

    @Override
    public void showCode(String code) {
        AppMethodBeat.i(93873);
        // The code value fills the parking site name field, which submit reads back as its second
        // argument.
        this.parkingSiteNameEt.setText(code);
        AppMethodBeat.o(93873);
    }

    @Override
    public void showName(String name) {
        AppMethodBeat.i(93872);
        // Adds the given string as one more image in imageBatchView; no name text is set.
        imageBatchView.addImage(name);
        AppMethodBeat.o(93872);
    }

    @Override
    public void setEditable(boolean editable) {
        AppMethodBeat.i(93879);
        // The pin management header and the pin list are shown or hidden together.
        this.blePinManageLay.setVisibility(editable ? View.VISIBLE : View.GONE);
        this.rvBlePin.setVisibility(editable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93879);
    }

    @Override
    public void showTitle(String title) {
        AppMethodBeat.i(93871);
        // The title text goes into addressTv.
        this.addressTv.setText(title);
        AppMethodBeat.o(93871);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(93877);
        // Remembers the state so onChangeStatusClick can ask for the opposite. true shows the
        // btn_scenic_delete text on color_R; false shows btn_scenic_enable on color_green.
        changeStatusOn = visible;
        mChangeStatus.setText(getString(visible ? R.string.btn_scenic_delete : R.string.btn_scenic_enable));
        mChangeStatus.setBackgroundColor(visible ? getResources().getColor(R.color.color_R) : getResources().getColor(R.color.color_green));
        AppMethodBeat.o(93877);
    }

    @Override
    public void showPhotoDialog(List<String> photoList, String description, int position, List<String> deleteImageList) {
        AppMethodBeat.i(93870);
        // Only deleteImageList and position are passed to the dialog.
        PhotoViewDialog.create(this, deleteImageList, position).show();
        AppMethodBeat.o(93870);
    }

    @Override
    public void showPhotos(List<String> blePinIdList) {
        AppMethodBeat.i(93878);
        // updateData swaps in the new list, and notifyDataSetChanged then redraws every row.
        blePinAdapter.updateData(blePinIdList);
        blePinAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93878);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93884);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on with data first, then requestCode and resultCode, to match the
        // presenter's parameter order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93884);
    }

    @OnClick(R.id.tv_change_address)
    public void changeAddress() {
        AppMethodBeat.i(93868);
        presenter.loadDetail();
        AppMethodBeat.o(93868);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(93869);
        // The presenter opens the camera with this activity passed in.
        presenter.openCamera(this);
        AppMethodBeat.o(93869);
    }

    @OnClick(R.id.tv_confirm_btn)
    public void submit() {
        AppMethodBeat.i(93881);
        // Sends the current image URLs, then the text of the name, area spec and explanation
        // views, in that order.
        presenter.submitEdit(imageBatchView.getImageShowUrls(),
                parkingSiteNameEt.getText().toString(),
                parkingSiteAreaSpecTv.getText().toString(),
                explainEt.getText().toString());
        AppMethodBeat.o(93881);
    }

    @OnClick(R.id.tv_parking_site_area_spec)
    public void selectParkingSiteAreaSpec() {
        AppMethodBeat.i(93880);
        presenter.save();
        AppMethodBeat.o(93880);
    }

    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(93882);
        // Asks for the opposite of the last setVisible state. For example, after setVisible(true)
        // a tap passes false; before any setVisible call, changeStatusOn is false, so a tap passes
        // true.
        presenter.setBusy(!changeStatusOn);
        AppMethodBeat.o(93882);
    }

    @OnClick(R.id.tv_binding_ble_pin)
    public void onBindBlePinClick() {
        AppMethodBeat.i(93883);
        presenter.cancel();
        AppMethodBeat.o(93883);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the window focus change on to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Instrumented
    private void removeBlePin(View v) {
        AppMethodBeat.i(93886);
        // Records the tap with ClickTracker, then passes the pin id from the view's tag to
        // presenter.showError; the tag is the String set in onBind.
        ClickTracker.trackViewOnClick(v);
        presenter.showError((String) v.getTag());
        AppMethodBeat.o(93886);
    }

    @Instrumented
    private void confirmRemoveBlePin(View v) {
        AppMethodBeat.i(93885);
        ClickTracker.trackViewOnClick(v);
        // Only the remove button's action runs removeBlePin, using the same view; the cancel
        // action is null.
        showAlert("", "", getString(R.string.msg_make_sure_remove_ble_pin), getString(R.string.remove), getString(R.string.cancel),
                () -> BluetoothSiteEditActivity.this.removeBlePin(v),
                null);
        AppMethodBeat.o(93885);
    }
}
