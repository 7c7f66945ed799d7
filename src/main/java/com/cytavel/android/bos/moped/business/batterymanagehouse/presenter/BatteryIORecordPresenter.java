/*
 * Drives a form that records one battery entry, with ioType 1 for stock in and 2 for stock out.
 * clearInput reads the type and any entry being edited from the intent, sets labels and defaults,
 * and loads the battery type list. addBattery and removeBattery both validate the bean. On success
 * they store recent receivers for stock out and post a BatteryIOUpdateBean on EventBus, which the
 * submit presenter's subscriber adds or updates. addBattery then clears the form for another
 * entry, while removeBattery closes the screen. batteryQuality (1 good, 2 bad) is shared by
 * fillDetail, verifyBatteryCode, resetForm and getBatteryCount. The chosen type's name and key are
 * saved to preferences and restored by clearInput.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.BatteryTypeListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryTypeItem;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryTypeResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryReportPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BatteryIORecordPresenter extends BaseLoginPresenter
        implements BatteryReportPresenter {

    /**
     * 1 means stock in and 2 means stock out. The constructor value is replaced by the intent
     * extra in clearInput.
     */
    private int ioType;
    /**
     * Non-null only while an existing entry is being edited. saveAndPublish uses it to choose
     * between an update event (type 1) and an add event (type 2), and resetForm clears it.
     */
    private BatteryIOUpdateBean editBean;
    private List<BatteryTypeItem> batteryTypes;
    private int batteryQuality;
    /**
     * Type key of the chosen battery type. It starts as "E20" and is replaced from preferences in
     * clearInput and by saveBatteryCode.
     */
    private String lastBatteryType;
    /**
     * Becomes true only when the type request succeeds. Until then getBatteryTypes requests the
     * list again on each call.
     */
    private boolean typesLoaded;

    private BatteryReportPresenter.BatteryReportView view;

    public BatteryIORecordPresenter(Context context, BatteryReportPresenter.BatteryReportView BatteryReportView, int ioType) {
        super(context, BatteryReportView);
        batteryQuality = 1;
        lastBatteryType = "E20";
        typesLoaded = false;
        view = BatteryReportView;
        this.ioType = ioType;
    }

    /**
     * Copies an entry into the form. For a bad battery the report fields are shown only for stock
     * out. The remark counter shows the remark length, for example 12 characters give "12/50", so
     * the remark must be non-null.
     */
    private void fillDetail(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40890);
        batteryQuality = batteryIOBean.getBatteryQualityType();
        view.setBatteryType(batteryIOBean.getBatteryTypeName());
        view.setProductAmount(String.valueOf(batteryIOBean.getBatteryAmount()));
        view.setPersonName(batteryIOBean.getReceiverName());
        if (batteryIOBean.getBatteryQualityType() == 1) {
            view.setBatteryQualityType(getString(R.string.good_product));
            view.hideReportLayout();
        } else {
            view.setBatteryQualityType(getString(R.string.bad_product));
            if (ioType == 2) {
                view.showReportLayout();
            }
        }
        view.setDeliveryCode(batteryIOBean.getTrackingNo());
        view.setTrainCompany(batteryIOBean.getLogisticsCompanyName());
        view.setMarkText(batteryIOBean.getUserRemark());
        view.setMarkLimit(batteryIOBean.getUserRemark().length() + "/50");
        view.setProducerFactoryName(batteryIOBean.getBatteryProducer());
        AppMethodBeat.o(40890);
    }

    private void saveAndPublish(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40895);
        // Receiver history is kept only for stock out.
        if (ioType == 2) {
            Set<String> history = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance())
                    .getStringSet("key_battery_history_list", Collections.<String>emptySet());
            SharedPreferences.Editor editor = PreferenceUtil.getMopedMaintainEditor(MopedApp.getInstance());
            // Works on a copy, because Android does not allow changes to the set returned by
            // getStringSet.
            Set<String> set = new LinkedHashSet<>(history);
            set.add(batteryIOBean.getReceiverName());
            // keep at most five receivers, dropping the first one
            if (set.size() > 5) {
                // Re-adding a name already present leaves the size unchanged, so nothing is
                // dropped. With 5 names stored, a new sixth name raises the size to 6 and the
                // first name iterated is removed, leaving 5.
                set.remove(set.iterator().next());
            }
            editor.putStringSet("key_battery_history_list", set).commit();
        }
        if (editBean != null) {
            // The edited bean keeps whatever position it carried in, and type 1 tells the
            // subscriber to replace the row at that position.
            editBean.setBatteryIOBean(batteryIOBean);
            editBean.setType(1);
        } else {
            editBean = new BatteryIOUpdateBean();
            editBean.setType(2);
            editBean.setBatteryIOBean(batteryIOBean);
        }
        EventBus.getDefault().post(editBean);
        AppMethodBeat.o(40895);
    }

    // Shows a message and returns true when the input is incomplete or invalid.
    private boolean validateBean(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40896);
        // && binds tighter than ||, so the three clauses after the quality check form one case.
        // Producer, tracking number and logistics company are required only when the battery is
        // bad and the entry is stock out.
        if (TextUtils.isEmpty(batteryIOBean.getBatteryTypeName())
                || TextUtils.isEmpty(batteryIOBean.getReceiverName())
                || TextUtils.isEmpty(String.valueOf(batteryIOBean.getBatteryAmount()))
                || TextUtils.isEmpty(String.valueOf(batteryIOBean.getBatteryQualityType()))
                || batteryIOBean.getBatteryQualityType() == 2
                && ioType == 2
                && (TextUtils.isEmpty(batteryIOBean.getBatteryProducer())
                || TextUtils.isEmpty(batteryIOBean.getTrackingNo())
                || TextUtils.isEmpty(batteryIOBean.getLogisticsCompanyName()))) {
            view.showMessage(getString(R.string.please_input_content_complete));
            AppMethodBeat.o(40896);
            return true;
        }

        // Accepts 1 to 9999, so 0 and 10000 are both rejected. The message names stock in or stock
        // out from ioType.
        if (batteryIOBean.getBatteryAmount() < 1
                || batteryIOBean.getBatteryAmount() >= 10000) {
            view.showMessage(
                    getString(R.string.amount_must_less_than_one_billion,
                            ioType == 1 ? getString(R.string.electric_bike_store_in) : getString(R.string.electric_bike_store_out)));
            AppMethodBeat.o(40896);
            return true;
        }

        // The length limits are checked in this order and only the first failure is shown. Remark,
        // receiver, logistics company, producer and tracking number must all be non-null here.
        if (batteryIOBean.getUserRemark().length() > 50) {
            view.showMessage(getString(R.string.remark_cant_over_than_fifty));
            AppMethodBeat.o(40896);
            return true;
        }

        if (batteryIOBean.getReceiverName().length() > 10) {
            view.showMessage(getString(R.string.receiver_name_cant_over_than_ten));
            AppMethodBeat.o(40896);
            return true;
        }

        if (batteryIOBean.getLogisticsCompanyName().length() > 20) {
            view.showMessage(getString(R.string.logistics_name_cant_long_than_twenty));
            AppMethodBeat.o(40896);
            return true;
        }
        if (batteryIOBean.getBatteryProducer().length() > 20) {
            view.showMessage(getString(R.string.battery_producer_cant_long_than_twenty));
            AppMethodBeat.o(40896);
            return true;
        }
        if (batteryIOBean.getTrackingNo().length() > 20) {
            view.showMessage(getString(R.string.tracing_no_cant_long_than_twenty));
            AppMethodBeat.o(40896);
            return true;
        }
        AppMethodBeat.o(40896);
        return false;
    }

    /**
     * Only success is handled in this callback. On failure typesLoaded stays false, so the next
     * getBatteryTypes call tries again.
     */
    private void loadBatteryTypes() {
        AppMethodBeat.i(40891);
        view.showLoading();
        new BatteryTypeListRequest().buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(BatteryTypeResponse paramBatteryTypeResponse) {
                AppMethodBeat.i(40887);
                batteryTypes = (List<BatteryTypeItem>) paramBatteryTypeResponse.getData();
                view.hideLoading();

                typesLoaded = true;
                AppMethodBeat.o(40887);
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramT) {
                AppMethodBeat.i(40888);
                handleResponse((BatteryTypeResponse) paramT);
                AppMethodBeat.o(40888);
            }
        }).execute();
        AppMethodBeat.o(40891);
    }

    /**
     * Prepares the form for the next entry after addBattery. The battery type is left as it was.
     * The person field is filled with the logged-in user's name for stock in and left blank for
     * stock out.
     */
    private void resetForm() {
        AppMethodBeat.i(40894);
        editBean = null;
        batteryQuality = 1;
        view.setBatteryQualityType(getString(R.string.good_product));
        view.hideReportLayout();
        view.clearReportText();
        view.setProductAmount("");
        BatteryReportView batteryReportView = view;
        String userName;
        if (ioType == 1) {
            userName = MopedApp.component().getUserDBAccessor().getUserInfo().getUserName();
        } else {
            userName = "";
        }
        batteryReportView.setPersonName(userName);
        view.setDeliveryCode("");
        view.setTrainCompany("");
        view.setMarkText("");
        view.setMarkLimit("/50");
        view.setProducerFactoryName("");
        AppMethodBeat.o(40894);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(40889);
        // Reset so that the type list is fetched fresh every time the form is set up.
        typesLoaded = false;
        // Reads the direction from the intent extra "IO_TPYE", using 1 when the extra is absent.
        ioType = view.getIntent().getIntExtra("IO_TPYE", 1);
        if (ioType == 1) {
            view.setIOAccountTagText(getString(R.string.income_number));
            view.setTitle(getString(R.string.warehouse_input_record_title));
            view.setStockTypeTagText(getString(R.string.in_type));
            view.setPersonNameTag(getString(R.string.operation_person_tag));
            view.setPersonName(MopedApp.component().getUserDBAccessor().getUserInfo().getUserName());
        } else {
            view.setIOAccountTagText(getString(R.string.input_number));
            view.setTitle(getString(R.string.warehouse_output_record_title));
            view.setStockTypeTagText(getString(R.string.out_type));
            view.setPersonNameTag(getString(R.string.send_to));
        }
        // Uses batteryQuality as it stands, which is 1 from the constructor unless it was changed
        // earlier.
        view.setBatteryQualityType(getString(batteryQuality == 1
                ? R.string.good_product : R.string.bad_product));
        // Restores the last chosen type name and key, with fixed E20 defaults when nothing has
        // been saved yet.
        view.setBatteryType(PreferenceUtil.getMopedMaintainPrefs(context).getString("key_battery_last_type", "E20电池"));
        lastBatteryType = PreferenceUtil.getMopedMaintainPrefs(context).getString("key_battery_last_type_key", "E20");
        // The label setup above runs first, so fillDetail's values for an edited entry override
        // those defaults.
        editBean = (BatteryIOUpdateBean) view.getIntent().getParcelableExtra("LAST_EDIT_BEAN");
        if (editBean != null) {
            fillDetail(editBean.getBatteryIOBean());
        }
        loadBatteryTypes();
        AppMethodBeat.o(40889);
    }

    @Override
    public void handleInputText(Editable editable) {
        AppMethodBeat.i(40892);
        // For example, 7 characters typed show "7/50".
        view.setMarkLimit(editable.length() + "/50");
        AppMethodBeat.o(40892);
    }

    @Override
    public void addBattery(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40893);
        if (validateBean(batteryIOBean)) {
            AppMethodBeat.o(40893);
            return;
        }
        saveAndPublish(batteryIOBean);
        resetForm();
        AppMethodBeat.o(40893);
    }

    @Override
    public void verifyBatteryCode(String paramString, int paramInt) {
        AppMethodBeat.i(40899);
        // Code 0 marks the battery good and clears any report text. Any other value marks it bad
        // and shows the report fields only for stock out.
        if (paramInt == 0) {
            batteryQuality = 1;
            view.hideReportLayout();
            view.clearReportText();
        } else {
            if (ioType == 2) {
                view.showReportLayout();
            }
            batteryQuality = 2;
        }
        AppMethodBeat.o(40899);
    }

    @Override
    public List<String> getBatteryTypes() {
        AppMethodBeat.i(40898);
        // There are three outcomes: loaded but empty gives an empty list, not loaded starts a load
        // and also returns empty, and loaded with items returns their names in list order.
        if (CollectionUtils.isEmpty(batteryTypes) && typesLoaded) {
            AppMethodBeat.o(40898);
            return Collections.emptyList();
        }
        if (!typesLoaded) {
            loadBatteryTypes();
            AppMethodBeat.o(40898);
            return Collections.emptyList();
        }
        ArrayList<String> tmp = new ArrayList();
        int i = 0;
        while (i < batteryTypes.size()) {
            tmp.add(batteryTypes.get(i).getName());
            i += 1;
        }
        AppMethodBeat.o(40898);
        return tmp;
    }

    @Override
    public void removeBattery(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40897);
        if (validateBean(batteryIOBean)) {
            AppMethodBeat.o(40897);
            return;
        }
        saveAndPublish(batteryIOBean);
        view.finish();
        AppMethodBeat.o(40897);
    }

    @Override
    public void saveBatteryCode(String paramString, int value) {
        AppMethodBeat.i(40901);
        // value indexes the loaded type list, so the list must be loaded and value must be in
        // range. Both the display name and the key are saved so that clearInput can restore them.
        lastBatteryType = ((BatteryTypeItem) batteryTypes.get(value)).getType();
        PreferenceUtil.getMopedMaintainEditor(MopedApp.getInstance())
                .putString("key_battery_last_type", paramString).commit();
        PreferenceUtil.getMopedMaintainEditor(MopedApp.getInstance())
                .putString("key_battery_last_type_key", lastBatteryType).commit();
        AppMethodBeat.o(40901);
    }

    @Override
    public int getBatteryCount() {
        // Returns the current quality code, 1 or 2.
        return batteryQuality;
    }

    @Override
    public List<String> getAccountTags() {
        AppMethodBeat.i(40900);
        // History exists only for stock out. The order follows the stored set's iteration.
        if (ioType == 2) {
            Set<String> set = PreferenceUtil.getMopedMaintainPrefs(MopedApp.getInstance())
                    .getStringSet("key_battery_history_list", Collections.<String>emptySet());
            ArrayList<String> arrayList = new ArrayList<String>(set);
            AppMethodBeat.o(40900);
            return arrayList;
        }

        AppMethodBeat.o(40900);
        return Collections.emptyList();
    }

    @Override
    public String getDeliveryCode() {
        // Returns the type key of the last chosen battery type.
        return lastBatteryType;
    }

    @Override
    public int getScanMode() {
        return this.ioType;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(40902);
        super.onCreate();
        // Registration here is undone in onDestroy.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(40902);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(40903);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(40903);
    }
}
