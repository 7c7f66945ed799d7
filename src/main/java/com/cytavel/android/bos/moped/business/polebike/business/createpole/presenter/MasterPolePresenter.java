/*
 * Presenter for a screen that edits one master pile and the slave piles attached to it. onCreate
 * registers with EventBus, reads the city GUID and pile number, and fetches the pile info. The
 * fetched PileInfoBean is the one working copy that every later edit changes, so those methods
 * need that fetch to have succeeded first. Edits come from list taps, activity results (request
 * code 10 for an address, 11 for a scanned pile) and NFC bind events. Each change rebuilds the
 * merged list through buildSlavePileList, and refreshList sends the final state and closes the
 * screen on success.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.NFCOutEvent;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.ActionMasterPileRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.FetchSlavePileNFCSerialNumberWriteKeyRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.GetPileInfoRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.UpdateSlavePilesRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.GetPileInfoResponse;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.SlavePileContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.BindChildPileNFCActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeChooseAddressMapActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SlavePileContract, but several methods use their contract names for other work:
 * showProgress sends a restart, hideProgress toggles power, clearSlavePiles opens the scanner.
 */
public class MasterPolePresenter extends BaseLoginPresenter implements SlavePileContract {

    public SingleTypeRecycleAdapter<SlavePileListBean> adapter;

    /**
     * Null until the GetPileInfoRequest from onCreate succeeds, and most methods read it without a
     * null check; only isNumberValid checks for null.
     */
    protected PileInfoBean pileInfo;

    /**
     * Counts slave list edits made by adding, deleting or binding; with modifyCount, any nonzero
     * value makes isNumberValid return false.
     */
    private int changeCount;

    private String pileNo;

    /**
     * Set only by removeSlavePileByNo, then sent with the sequence lookup and passed on to the NFC
     * bind screen.
     */
    private String slavePileNo;

    /**
     * Counts address changes and scanned additions made in onActivityResult.
     */
    protected int modifyCount = 0;

    //追加的时候用
    private SlavePileListBean headerItem = new SlavePileListBean();

    private SlavePileContract.SlavePileView view;

    /**
     * Read in onCreate from the "last_city_guid" preference, defaulting to an empty string, and
     * sent with the update request.
     */
    private String cityGuid;

    public MasterPolePresenter(Context context, SlavePileContract.SlavePileView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadData() {
        // Opens the address map for request code 10; the picked address comes back through
        // onActivityResult.
        PoleBikeChooseAddressMapActivity.openActivityForResult((Activity) context, 10);
    }

    @Override
    public void addSlavePile(SlavePileListBean item) {
        // buildSlavePileList stamps unadded entries with type 2 and added ones with type 0; moving
        // an entry across and rebuilding re-stamps it as type 0. Other types do nothing.
        if(item.getType() == 2){
            pileInfo.getUnAddedSlavePileList().remove(item);
            pileInfo.getSlavePileList().add(item);
            view.updateList(buildSlavePileList());
            changeCount++;
        }else if(item.getType() == 0){
            // Added entries are not removed here: the view asks for confirmation, and
            // deleteSlavePile does the removal.
            view.showConfirmDel(item);
        }
    }

    @Override
    public void setListAdapter(SingleTypeRecycleAdapter<SlavePileListBean> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void searchSlavePile(String sequenceNo) {
        // Accepts only 1 to 253 inclusive: "253" passes and "254" shows please_input_number.
        // The number is parsed only once the first check has passed.
        if (org.apache.commons.lang3.StringUtils.isNumeric(sequenceNo) && 1 <= org.apache.commons.lang3.math.NumberUtils.toInt(sequenceNo, 0) && org.apache.commons.lang3.math.NumberUtils.toInt(sequenceNo, 0) <= 253) {
            // Checks both lists, so a number already held by an added or an unadded slave shows
            // please_reinput.
            if (!hasSequenceNo(sequenceNo)) {
                view.showLoading();
                FetchSlavePileNFCSerialNumberWriteKeyRequest request = new FetchSlavePileNFCSerialNumberWriteKeyRequest();
                request.setPileNo(pileNo);
                request.setSlavePileNo(slavePileNo);
                request.setSequenceNo(sequenceNo);
                // Loading is hidden only in this success path, which launches the NFC bind screen
                // with the returned key; the bind result returns later as an NFCOutEvent.
                request.buildCmd(context, new PresenterCommandCallback<SlavePileNFCSerialNumberResponse>(this) {
                    @Override
                    public void onApiSuccess(SlavePileNFCSerialNumberResponse response) {
                        view.hideLoading();
                        BindChildPileNFCActivity.launch(context, 1, response.getData().getSecKey(), slavePileNo, sequenceNo);
                    }
                }).execute();
            } else {
                view.showMessage(getString(R.string.please_reinput));
            }
        } else {
            view.showMessage(getString(R.string.please_input_number));
        }
    }

    /**
     * Compares the strings exactly, so "07" and "7" count as different numbers.
     */
    private boolean hasSequenceNo(String sequenceNo) {
        for (int i = 0; i < pileInfo.getSlavePileList().size(); i++) {
            if (pileInfo.getSlavePileList().get(i).getSequenceNo().equals(sequenceNo)) {
                return true;
            }
        }

        for (int i = 0; i < pileInfo.getUnAddedSlavePileList().size(); i++) {
            if (pileInfo.getUnAddedSlavePileList().get(i).getSequenceNo().equals(sequenceNo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearSlavePiles() {
        // Opens the scanner for request code 11; the scanned number returns in onActivityResult
        // under "pole_no".
        ScanQRCodeActivity.openActivityForResult((Activity) context, 42, false, 11);
    }

    @Override
    public void deleteSlavePile(SlavePileListBean item) {
        // List.remove(Object) drops the first entry that equals the item, then the list is rebuilt
        // and shown.
        pileInfo.getSlavePileList().remove(item);
        view.updateList(buildSlavePileList());
        changeCount++;
        view.showMessage(getString(R.string.delete_success));
    }

    @Override
    public void removeSlavePileByNo(String pileNo) {
        // Removes nothing; it only stores the number for the next searchSlavePile call.
        slavePileNo = pileNo;
    }

    /**
     * Runs on the main thread because it updates the view, and it is delivered only between the
     * register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(NFCOutEvent event) {
        //201: 子桩绑定成功
        if (event.getStatus() == 201) {
            for (int i = 0; i < pileInfo.getSlavePileList().size(); i++) {
                // Only the first added slave whose pile number matches the event gets the new
                // sequence number; changeCount still rises when none matches.
                if (TextUtils.equals(pileInfo.getSlavePileList().get(i).getPileNo(), event.getChildNo())) {
                    pileInfo.getSlavePileList().get(i).setSequenceNo(event.getSno());
                    break;
                }
            }
            changeCount++;
            view.updateList(buildSlavePileList());
        }
    }

    @Override
    public void showProgress() {
        // Action type 2 is sent for this master pile; the click is tracked right after dispatch,
        // without waiting for a response.
        ActionMasterPileRequest request = new ActionMasterPileRequest();
        request.setPileNo(pileNo);
        request.setActype(2);

        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {

            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                view.showMessage(getString(R.string.ebike_send_restart_success));
                view.hideLoading();
            }
        }).execute();
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_MASTER_PILE_RESTART);
    }

    @Override
    public void hideProgress() {
        ActionMasterPileRequest request = new ActionMasterPileRequest();
        request.setPileNo(pileNo);
        // A current status of 0 sends 1, and any other status sends 0; the local status flips the
        // same way only once the call succeeds.
        request.setActype(pileInfo.getStatus() == 0 ? 1 : 0);

        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {

            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                pileInfo.setStatus(pileInfo.getStatus() == 0 ? 1 : 0);
                view.hideLoading();
                view.setPowerStatus(pileInfo.getStatus());
            }
        }).execute();
    }

    @Override
    public String getPileNoInput() {
        // Returns one above the highest sequence number among added slaves. For example, 3, 7 and
        // -1 give "8", and an empty list gives "1"; the -1 placeholder never exceeds the starting
        // 0.
        int maxInt = 0;
        for (int i = 0; i < pileInfo.getSlavePileList().size(); i++) {
            int sequeInt = Integer.parseInt(pileInfo.getSlavePileList().get(i).getSequenceNo());
            if (sequeInt > maxInt) {
                maxInt = sequeInt;
            }
        }
        return String.valueOf(++maxInt);
    }

    @Override
    public boolean isNumberValid() {
        // True only when nothing was edited and the name in the view equals the loaded name; false
        // before the pile info has loaded.
        return modifyCount == 0 && changeCount == 0 && (pileInfo != null && TextUtils.equals(pileInfo.getPileName(), view.provideMotherPoleName()));
    }

    @Override
    public void refreshList() {
        // Trimming makes a name made only of spaces count as empty.
        if (TextUtils.isEmpty(view.provideMotherPoleName().trim())) {
            view.showMessage(getString(R.string.pole_name_must_be_assumble));
        } else {
            view.showLoading();
            List<SlavePileListBean> temp = new ArrayList<>();
            for (int i = 0; i < pileInfo.getSlavePileList().size(); i++) {
                // Scanned entries still holding the "-1" placeholder are left out of the upload.
                if (!"-1".equals(pileInfo.getSlavePileList().get(i).getSequenceNo())) {
                    temp.add(pileInfo.getSlavePileList().get(i));
                }
            }
            // The name is stored on pileInfo before the request copies it.
            pileInfo.setPileName(view.provideMotherPoleName());
            UpdateSlavePilesRequest request = new UpdateSlavePilesRequest();
            request.setCityGuid(cityGuid);
            request.setLat(pileInfo.getLat());
            request.setPileNo(pileInfo.getPileNo());
            request.setLng(pileInfo.getLng());
            request.setPileAddress(pileInfo.getPileAddress());
            request.setPileName(pileInfo.getPileName());
            request.setSlavePileList(temp);
            // updateCallback hides loading and finishes the view on success.
            request.buildCmd(context, updateCallback).execute();
        }
    }

    /**
     * Added slaves come first; if any unadded slaves exist, a header row and then those slaves
     * follow. For example, 2 added and 3 unadded give 6 rows, while 2 added and none unadded give
     * 2 rows and no header.
     */
    protected List<SlavePileListBean> buildSlavePileList() {
        //合并已添加与未添加的子桩列表
        headerItem.setPileNo(getString(R.string.system_find_some_pile));
        List<SlavePileListBean> items = new ArrayList<>(pileInfo.getSlavePileList());
        for (int i = 0; i < pileInfo.getUnAddedSlavePileList().size(); i++) {
            // Types are re-stamped on every rebuild, so an entry moved between lists always shows
            // its current state.
            pileInfo.getUnAddedSlavePileList().get(i).setType(2);
        }
        for (int i = 0; i < pileInfo.getSlavePileList().size(); i++) {
            pileInfo.getSlavePileList().get(i).setType(0);
            pileInfo.getSlavePileList().get(i).setHaveSpileNo(1);
        }
        if (!CollectionUtils.isEmpty(pileInfo.getUnAddedSlavePileList())) {
            items.add(headerItem);
            items.addAll(pileInfo.getUnAddedSlavePileList());
        }
        // The empty view shows only when both lists are empty.
        view.showEmptyView(CollectionUtils.isEmpty(items));
        return items;
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Results other than OK are ignored here, after the base class has seen them.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 10) {
            String address = data.getStringExtra("address");
            // Latitude and longitude are kept as the strings returned by the map screen.
            pileInfo.setLat(data.getStringExtra("lat"));
            pileInfo.setLng(data.getStringExtra("lng"));
            pileInfo.setPileAddress(address);
            view.setAddress(address);
            modifyCount++;
        } else if (requestCode == 11) {
            SlavePileListBean bean = new SlavePileListBean();
            bean.setConnect(false);
            // "-1" marks a scanned pile with no sequence number yet; bindSuccess replaces it once
            // the NFC bind finishes.
            bean.setSequenceNo("-1");
            bean.setPileNo(data.getStringExtra("pole_no"));
            pileInfo.getSlavePileList().add(bean);
            view.updateList(buildSlavePileList());
            modifyCount++;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);

        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // The pile number comes from the launching intent extra "pile_no" and is used by every
        // request this presenter sends.
        pileNo = view.getIntent().getStringExtra("pile_no");
        GetPileInfoRequest request = new GetPileInfoRequest();
        request.setPileNo(pileNo);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetPileInfoResponse>(this) {

            @Override
            public void onApiSuccess(GetPileInfoResponse response) {
                // From here on, the other methods can use pileInfo.
                pileInfo = response.getData();
                view.setData(pileInfo);
                view.updateList(buildSlavePileList());
                view.hideLoading();
            }
        }).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // presenter.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by refreshList: on success it hides loading and closes the screen.
     */
    private PresenterCommandCallback<EmptyApiResponse> updateCallback = new PresenterCommandCallback<EmptyApiResponse>(this) {

        @Override
        public void onApiSuccess(EmptyApiResponse response) {
            view.hideLoading();
            view.finish();
        }
    };
}
