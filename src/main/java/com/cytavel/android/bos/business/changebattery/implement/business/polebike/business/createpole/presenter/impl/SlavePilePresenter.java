/*
 * Manages the slave piles attached to one master pile. onCreate loads the pile info for the
 * pile_no extra, and the presenter then keeps that PileInfoBean as the one working copy that list
 * edits, scan results, address picks and NFC bind events modify. After each list change,
 * buildSlavePileList rebuilds the flat list shown by the view from added piles, an optional header
 * row and not-yet-added piles. Two counters record local edits so isListEmpty can tell whether
 * anything is unsaved, and loadSlavePiles submits the edited state and finishes the view on
 * success. Most methods dereference pileInfo, so they assume the load in onCreate has completed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request.ActionMasterPileRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request.FetchSlavePileNFCSerialNumberWriteKeyRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request.GetPileInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.request.UpdateSlavePilesRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response.GetPileInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.SlavePileContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view.BindChildPileNFCActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view.PoleBikeChooseAddressMapActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view.ScanChildPoleActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.NFCOutEvent;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlavePilePresenter extends LoginAwarePresenter implements SlavePileContract
{
    private String pileNo;
    private SlavePileView view;
    /**
     * changeCount counts address picks and scanned piles from onActivityResult, while
     * listChangeCount counts edits made to the list itself. Both only grow, and only isListEmpty
     * reads them.
     */
    private int changeCount = 0;
    /**
     * A single reusable header row placed between added and unadded piles; its pileNo is
     * overwritten with the section text on every rebuild.
     */
    private SlavePileListBean headerBean = new SlavePileListBean();
    private int listChangeCount;
    /**
     * Set only through onSlavePileNoEdited. It is sent with the serial-number key request and
     * passed on to the bind activity.
     */
    private String slavePileNo;
    private String cityGuid;
    private PileInfoBean pileInfo;
    /**
     * Used by loadSlavePiles; on success it hides loading and closes the screen.
     */
    private PresenterCallback<EmptyApiResponse> updateCallback = new PresenterCallback<EmptyApiResponse>(this)
    {
        @Override
        public void onApiSuccess(EmptyApiResponse response)
        {
            AppMethodBeat.i(106677);
            SlavePilePresenter.this.view.hideLoading();
            SlavePilePresenter.this.view.finish();
            AppMethodBeat.o(106677);
        }
    };

    public SlavePilePresenter(Context context, SlavePileView view)
    {
        super(context, view);
        AppMethodBeat.i(106679);
        this.view = view;
        AppMethodBeat.o(106679);
    }

    /**
     * Linear scan over both the added and the unadded lists; a match in either means the number is
     * taken. Input reaching here is already limited to 1..253, so a scanned pile still holding -1
     * never matches.
     */
    private boolean isSequenceNoExists(String sequenceNo)
    {
        AppMethodBeat.i(106689);
        for (int i = 0; i < this.pileInfo.getSlavePileList().size(); i++)
        {
            if (((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).getSequenceNo().equals(sequenceNo))
            {
                AppMethodBeat.o(106689);
                return true;
            }
        }
        for (int i = 0; i < this.pileInfo.getUnAddedSlavePileList().size(); i++)
        {
            if (((SlavePileListBean) this.pileInfo.getUnAddedSlavePileList().get(i)).getSequenceNo().equals(sequenceNo))
            {
                AppMethodBeat.o(106689);
                return true;
            }
        }
        AppMethodBeat.o(106689);
        return false;
    }

    /**
     * Returns a new list that holds the same bean objects as pileInfo, so the type flags set below
     * show up in it even though the copy is taken first. Example: two added piles and one unadded
     * pile give [added, added, header, unadded]; with no unadded piles the header is left out. The
     * empty view is shown only when both lists are empty.
     */
    private List<SlavePileListBean> buildSlavePileList()
    {
        AppMethodBeat.i(106695);
        this.headerBean.setPileNo(getString(R.string.change_battery_system_find_some_pile));
        List<SlavePileListBean> list = new ArrayList(this.pileInfo.getSlavePileList());
        // Type 2 marks piles that are not yet added, type 0 marks added ones
        for (int i = 0; i < this.pileInfo.getUnAddedSlavePileList().size(); i++)
        {
            ((SlavePileListBean) this.pileInfo.getUnAddedSlavePileList().get(i)).setType(2);
        }
        for (int i = 0; i < this.pileInfo.getSlavePileList().size(); i++)
        {
            ((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).setType(0);
            ((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).setHaveSpileNo(1);
        }
        if (!CollectionUtils.isEmpty(this.pileInfo.getUnAddedSlavePileList()))
        {
            list.add(this.headerBean);
            list.addAll(this.pileInfo.getUnAddedSlavePileList());
        }
        this.view.showEmptyView(CollectionUtils.isEmpty(list));
        AppMethodBeat.o(106695);
        return list;
    }

    @Override
    public void showScanDialog()
    {
        AppMethodBeat.i(106683);
        PoleBikeChooseAddressMapActivity.openActivityForResult((Activity) this.context, 10);
        AppMethodBeat.o(106683);
    }

    @Override
    public void deleteSlavePile(SlavePileListBean listBean)
    {
        // An unadded (type 2) pile is moved into the added list at once and the list is rebuilt.
        // An added (type 0) pile only triggers a confirmation in the view; its removal happens
        // later in editSlavePile. Any other type does nothing.
        AppMethodBeat.i(106693);
        if (listBean.getType() == 2)
        {
            this.pileInfo.getUnAddedSlavePileList().remove(listBean);
            this.pileInfo.getSlavePileList().add(listBean);
            this.view.updateList(buildSlavePileList());
            this.listChangeCount++;
        } else if (listBean.getType() == 0)
        {
            this.view.showConfirmDel(listBean);
        }
        AppMethodBeat.o(106693);
    }

    @Override
    public void onSlavePileNoScanned(final String sequenceNo)
    {
        AppMethodBeat.i(106688);
        // Sequence numbers must be numeric and within 1..253
        if (!(StringUtils.isNumeric(sequenceNo) && NumberUtils.toInt(sequenceNo) >= 1 && NumberUtils.toInt(sequenceNo) <= 253))
        {
            // NumberUtils.toInt returns 0 for unparsable text. So "0" and "254" both get the
            // number prompt, while "12" continues unless another pile already uses 12.
            this.view.showMessage(getString(R.string.change_battery_please_input_number));
        } else if (isSequenceNoExists(sequenceNo))
        {
            this.view.showMessage(getString(R.string.change_battery_please_reinput));
        } else
        {
            this.view.showLoading();
            FetchSlavePileNFCSerialNumberWriteKeyRequest request = new FetchSlavePileNFCSerialNumberWriteKeyRequest();
            request.setPileNo(this.pileNo);
            request.setSlavePileNo(this.slavePileNo);
            request.setSequenceNo(sequenceNo);
            // sequenceNo is final so this callback can pass it to BindChildPileNFCActivity along
            // with the secret key from the response.
            request.buildCmd(this.context, new PresenterCallback<SlavePileNFCSerialNumberResponse>(this)
            {
                @Override
                public void onApiSuccess(SlavePileNFCSerialNumberResponse response)
                {
                    AppMethodBeat.i(106675);
                    SlavePilePresenter.this.view.hideLoading();
                    BindChildPileNFCActivity.launch(SlavePilePresenter.this.context, 1, response.getData().getSecKey(), SlavePilePresenter.this.slavePileNo, sequenceNo);
                    AppMethodBeat.o(106675);
                }
            }).execute();
        }
        AppMethodBeat.o(106688);
    }

    @Override
    public void scanSlavePile()
    {
        AppMethodBeat.i(106684);
        ScanChildPoleActivity.Companion.launch((Activity) this.context, 11);
        AppMethodBeat.o(106684);
    }

    @Override
    public void editSlavePile(SlavePileListBean listBean)
    {
        AppMethodBeat.i(106694);
        // Called for an added pile after confirmation. It removes the pile from pileInfo only;
        // nothing is sent until loadSlavePiles submits the list.
        this.pileInfo.getSlavePileList().remove(listBean);
        this.view.updateList(buildSlavePileList());
        this.listChangeCount++;
        this.view.showMessage(getString(R.string.change_battery_delete_success));
        AppMethodBeat.o(106694);
    }

    @Override
    public void onSlavePileNoEdited(String slavePileNo)
    {
        this.slavePileNo = slavePileNo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(NFCOutEvent event)
    {
        AppMethodBeat.i(106681);
        // Only status 201 is handled. The first added pile whose pileNo equals the event's child
        // number takes the event's sequence number, and the loop stops there, so any later
        // duplicate keeps its own. The list is rebuilt and counted as changed even when no pile
        // matched.
        if (event.getStatus() == 201)
        {
            for (int i = 0; i < this.pileInfo.getSlavePileList().size(); i++)
            {
                if (TextUtils.equals(((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).getPileNo(), event.getChildNo()))
                {
                    ((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).setSequenceNo(event.getSno());
                    break;
                }
            }
            this.listChangeCount++;
            this.view.updateList(buildSlavePileList());
        }
        AppMethodBeat.o(106681);
    }

    @Override
    public void refreshList()
    {
        AppMethodBeat.i(106686);
        ActionMasterPileRequest request = new ActionMasterPileRequest();
        request.setPileNo(this.pileNo);
        // This sends action type 2, while addSlavePile sends 1 or 0. On success only a message is
        // shown, and pileInfo is left unchanged.
        request.setActype(2);
        this.view.showLoading();
        request.buildCmd(this.context, new PresenterCallback<EmptyApiResponse>(this)
        {
            @Override
            public void onApiSuccess(EmptyApiResponse response)
            {
                AppMethodBeat.i(106671);
                SlavePilePresenter.this.view.showMessage(SlavePilePresenter.this.getString(R.string.change_battery_send_restart_success));
                SlavePilePresenter.this.view.hideLoading();
                AppMethodBeat.o(106671);
            }
        }).execute();
        AppMethodBeat.o(106686);
    }

    @Override
    public void addSlavePile()
    {
        AppMethodBeat.i(106687);
        ActionMasterPileRequest request = new ActionMasterPileRequest();
        request.setPileNo(this.pileNo);
        // The action is chosen from the current status, and the status is flipped only after the
        // request succeeds. Status 0 sends 1 and becomes 1; any other status sends 0 and becomes
        // 0. The view's power status then shows the new value.
        request.setActype(this.pileInfo.getStatus() == 0 ? 1 : 0);
        this.view.showLoading();
        request.buildCmd(this.context, new PresenterCallback<EmptyApiResponse>(this)
        {
            @Override
            public void onApiSuccess(EmptyApiResponse response)
            {
                AppMethodBeat.i(106673);
                SlavePilePresenter.this.pileInfo.setStatus(SlavePilePresenter.this.pileInfo.getStatus() == 0 ? 1 : 0);
                SlavePilePresenter.this.view.hideLoading();
                SlavePilePresenter.this.view.setPowerStatus(SlavePilePresenter.this.pileInfo.getStatus());
                AppMethodBeat.o(106673);
            }
        }).execute();
        AppMethodBeat.o(106687);
    }

    @Override
    public String getMotherPoleName()
    {
        AppMethodBeat.i(106690);
        // Returns one more than the largest sequence number among added piles. Example: "3", "7",
        // "-1" give 3, then 7, then 7 kept, so the result is "8"; an empty list gives "1".
        // Integer.parseInt needs every sequence number to be an integer string.
        int newSequenceNo = 0;
        for (int i = 0; i < this.pileInfo.getSlavePileList().size(); i++)
        {
            int no = Integer.parseInt(((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).getSequenceNo());
            if (no <= newSequenceNo)
            {
                no = newSequenceNo;
            }
            newSequenceNo = no;
        }
        String valueOf = String.valueOf(newSequenceNo + 1);
        AppMethodBeat.o(106690);
        return valueOf;
    }

    @Override
    public boolean isListEmpty()
    {
        // z starts true and is cleared if anything was edited, if pileInfo is still null, or if
        // the name in the view differs from the loaded pile name.
        boolean z = true;
        AppMethodBeat.i(106691);
        // True when nothing has been changed since the pile info was loaded
        if (!(this.changeCount == 0 && this.listChangeCount == 0 && this.pileInfo != null && TextUtils.equals(this.pileInfo.getPileName(), this.view.provideMotherPoleName()))) {
            z = false;
        }
        AppMethodBeat.o(106691);
        return z;
    }

    @Override
    public void loadSlavePiles()
    {
        AppMethodBeat.i(106692);
        // The name is trimmed only for this check; the untrimmed text is what gets stored and
        // sent.
        if (TextUtils.isEmpty(this.view.provideMotherPoleName().trim()))
        {
            this.view.showMessage(getString(R.string.change_battery_pole_name_must_be_assumble));
        } else
        {
            this.view.showLoading();
            List<SlavePileListBean> addSlavePile = new ArrayList();
            // Only submit slave piles that have a sequence number assigned
            for (int i = 0; i < this.pileInfo.getSlavePileList().size(); i++)
            {
                if (!"-1".equals(((SlavePileListBean) this.pileInfo.getSlavePileList().get(i)).getSequenceNo()))
                {
                    addSlavePile.add(this.pileInfo.getSlavePileList().get(i));
                }
            }
            // Stored into pileInfo before the request is sent, so from then on the name check in
            // isListEmpty compares against the newly entered text.
            this.pileInfo.setPileName(this.view.provideMotherPoleName());
            UpdateSlavePilesRequest request = new UpdateSlavePilesRequest();
            request.setCityGuid(this.cityGuid);
            request.setLat(this.pileInfo.getLat());
            request.setPileNo(this.pileInfo.getPileNo());
            request.setLng(this.pileInfo.getLng());
            request.setPileAddress(this.pileInfo.getPileAddress());
            request.setPileName(this.pileInfo.getPileName());
            // Address, coordinates and name all come from pileInfo, so an address picked in
            // onActivityResult is submitted here.
            request.setSlavePileList(addSlavePile);
            request.buildCmd(this.context, this.updateCallback).execute();
        }
        AppMethodBeat.o(106692);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(106685);
        super.onActivityResult(data, requestCode, resultCode);
        // Cancelled or other results change nothing.
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(106685);
            return;
        }
        // Request code 10 is the one showScanDialog passes to the address map screen; 11 is the
        // one scanSlavePile passes to the scan screen.
        if (requestCode == 10)
        {
            String address = data.getStringExtra("address");
            this.pileInfo.setLat(data.getStringExtra("lat"));
            this.pileInfo.setLng(data.getStringExtra("lng"));
            this.pileInfo.setPileAddress(address);
            this.view.setAddress(address);
            this.changeCount++;
        } else if (requestCode == 11)
        {
            // A scanned pile joins the added list as not connected with sequence number -1.
            // loadSlavePiles leaves it out of the submission until bindSuccess gives it a number.
            SlavePileListBean bean = new SlavePileListBean();
            bean.setConnect(false);
            bean.setSequenceNo("-1");
            bean.setPileNo(data.getStringExtra("pole_no"));
            this.pileInfo.getSlavePileList().add(bean);
            this.view.updateList(buildSlavePileList());
            this.changeCount++;
        }
        AppMethodBeat.o(106685);
    }

    @Override
    public void onCreate()
    {
        AppMethodBeat.i(106680);
        super.onCreate();
        // Registered before the request is sent, so bind events can arrive as soon as the screen
        // is created; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // cityGuid is read once here from preferences and used only by loadSlavePiles.
        this.cityGuid = PreferencesHelper.getPreferences(this.context).getString("last_city_guid", "");
        this.pileNo = this.view.getIntent().getStringExtra("pile_no");
        GetPileInfoRequest request = new GetPileInfoRequest();
        request.setPileNo(this.pileNo);
        this.view.showLoading();
        request.buildCmd(this.context, new PresenterCallback<GetPileInfoResponse>(this)
        {
            @Override
            public void onApiSuccess(GetPileInfoResponse response)
            {
                AppMethodBeat.i(106669);
                // pileInfo is assigned only here. The view receives the bean itself first, then
                // the list built from it.
                SlavePilePresenter.this.pileInfo = response.getData();
                SlavePilePresenter.this.view.setData(SlavePilePresenter.this.pileInfo);
                SlavePilePresenter.this.view.updateList(SlavePilePresenter.this.buildSlavePileList());
                SlavePilePresenter.this.view.hideLoading();
                AppMethodBeat.o(106669);
            }
        }).execute();
        AppMethodBeat.o(106680);
    }

    @Override
    public void onDestroy()
    {
        AppMethodBeat.i(106682);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(106682);
    }
}
