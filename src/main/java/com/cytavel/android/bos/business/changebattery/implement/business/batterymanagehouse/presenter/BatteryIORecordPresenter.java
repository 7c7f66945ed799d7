/*
 * Drives the battery stock-in/stock-out record form. clearReport sets up the labels for stock-in
 * (ioType 1) or stock-out, restores the last chosen battery type from preferences and any bean
 * passed in the intent, then loads the battery types from the server. The view's picks come back
 * through validateReportInput and checkReportInput, which update qualityType and lastBatteryType.
 * fillReport and saveReport both validate the bean, record stock-out receiver names, and post a
 * BatteryIOUpdateBean on EventBus so the list screen can add or replace the row. fillReport then
 * clears the form for another entry, while saveReport closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.application.BusinessChangeBatteryApp;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.ReportEditPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryTypeListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryTypeResponse;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BatteryIORecordPresenter extends LoginAwarePresenter implements ReportEditPresenter {

    private ReportEditView view;

    /**
     * Filled only by a successful type request; its order matches the names from getQualityTypes,
     * so picker indexes in checkReportInput point into it.
     */
    private List<BatteryTypeItem> batteryTypeItems;
    /**
     * A value of 2 marks a bad product; validateReportInput, fillBatteryInfo and resetForm set it.
     */
    private int qualityType = 1; //默认良品
    private String lastBatteryType = "E20"; //默认E20类型
    private boolean typesLoaded = false; //电池类型是否已加载
    /**
     * 1 means stock-in and 2 stock-out; clearReport replaces the constructor value with the intent
     * extra.
     */
    private int ioType;

    public BatteryIORecordPresenter(Context context, ReportEditView reportEditView, int ioType) {
        super(context, reportEditView);

        this.view = reportEditView;
        this.ioType = ioType;
    }

    @Override
    public void clearReport() {
        typesLoaded = false;

        // Replaces the constructor value and defaults to 1 (stock-in) when the extra is missing;
        // every later branch reads this field.
        ioType = view.getIntent().getIntExtra("IO_TPYE", 1);
        if (ioType == 1) {
            view.setIOAccountTagText(getString(R.string.change_battery_income_number));
            view.setTitle(getString(R.string.change_battery_warehouse_input_record_title));
            view.setStockTypeTagText(getString(R.string.change_battery_in_type));
            view.setPersonNameTag(getString(R.string.change_battery_operation_person_tag));

            //入库是自己
            view.setPersonName(DbUserSessionStore.getInstance().getUserInfo().getUserName());
        } else {
            view.setIOAccountTagText(getString(R.string.change_battery_input_number));
            view.setTitle(getString(R.string.change_battery_warehouse_output_record_title));
            view.setStockTypeTagText(getString(R.string.change_battery_out_type));
            view.setPersonNameTag(getString(R.string.change_battery_send_to));
        }

        //默认良品
        view.setBatteryQualityType(getString(qualityType == 1 ? R.string.change_battery_good_product : R.string.change_battery_bad_product));

        //读取最后记录的电池类型
        view.setBatteryType(PreferencesHelper.getPreferences(context).getString("key_battery_last_type", "E20电池"));
        // checkReportInput stores the display name and the type key as a pair, so both are read
        // back together here.
        lastBatteryType = PreferencesHelper.getPreferences(context).getString("key_battery_last_type_key", "E20");

        //回填
        updateBean =  view.getIntent().getParcelableExtra("LAST_EDIT_BEAN");
        if (updateBean != null) {
            fillBatteryInfo(updateBean.getBatteryIOBean());
        }

        // Always refetched, because typesLoaded was just cleared above.
        loadBatteryTypes();
    }

    private void loadBatteryTypes() {
        view.showLoading();
        new BatteryTypeListRequest()
                .buildCmd(context, new PresenterCallback<BatteryTypeResponse>(this) {
                    @Override
                    public void onApiSuccess(BatteryTypeResponse batteryTypeResponse) {
                        // This callback handles only success; until one arrives typesLoaded stays
                        // false, and getQualityTypes requests the list again.
                        batteryTypeItems = (List) batteryTypeResponse.getData();
                        view.hideLoading();
                        typesLoaded = true;
                    }
                })
                .execute();
    }

    @Override
    public void onReportTextChanged(Editable s) {
        // Shows the typed remark length against the 50-character cap that validateInput enforces,
        // e.g. 12 characters gives "12/50".
        view.setMarkLimit(s.length() + "/50");
    }

    @Override
    public void fillReport(BatteryIOBean reportBean) {
        // validateInput returns true on error after it has already shown the message, so nothing
        // is saved or posted.
        if (validateInput(reportBean)) {
            return;
        }
        saveAndPostUpdate(reportBean);
        // Because this clears updateBean, the next entry is posted as a new row rather than as an
        // edit.
        resetForm();
    }

    private void resetForm() {
        updateBean = null;
        qualityType = 1;
        //默认良品
        view.setBatteryQualityType(getString(R.string.change_battery_good_product));
        view.hideReportLayout();
        view.clearReportText();
        view.setProductAmount("");
        // Stock-in keeps the current user as the operator; stock-out clears the receiver for the
        // next entry.
        if (ioType == 1) {
            view.setPersonName(DbUserSessionStore.getInstance().getUserInfo().getUserName());
        } else {
            view.setPersonName("");
        }
        view.setDeliveryCode("");
        view.setTrainCompany("");
        view.setMarkText("");
        view.setMarkLimit("/50");
        view.setProducerFactoryName("");
    }

    @Override
    public void saveReport(BatteryIOBean reportBean) {
        //如果有故障说明,必须填写
        if (validateInput(reportBean)) {
            return;
        }
        saveAndPostUpdate(reportBean);
        // The event is posted before finish, so the list screen gets the bean as this screen
        // closes.
        view.finish();
    }

    @Override
    public List<String> getQualityTypes() {
        // Three cases. If types are not loaded yet, a request starts and an empty list is returned
        // because the request is asynchronous. If they are loaded with items, their names come
        // back in server order. If they are loaded but empty, an empty list is returned without
        // refetching.
        if (!CollectionUtils.isEmpty(batteryTypeItems) || !typesLoaded) {
            if (typesLoaded) {
                List<String> typeNames = new ArrayList<>();
                for (int i = 0; i < batteryTypeItems.size(); i++) {
                    typeNames.add(batteryTypeItems.get(i).getName());
                }
                return typeNames;
            }
            loadBatteryTypes();
        }

        return Collections.emptyList();
    }

    @Override
    public int getMarkLimit() {
        // Returns the current quality flag, 1 or 2.
        return qualityType;
    }

    @Override
    public List<String> getStockTypes() {
        if (ioType != 2) {
            return Collections.emptyList();
        }

        // Receiver names saved by saveAndPostUpdate. Only stock-out records them, so stock-in gets
        // an empty list.
        Set<String> stringSet = PreferencesHelper.getPreferences(BusinessChangeBatteryApp.getInstance()).getStringSet("key_battery_history_list", Collections.<String>emptySet());
        ArrayList<String> targets = new ArrayList<>(stringSet);
        return targets;
    }

    @Override
    public void validateReportInput(String chooseItem, int index) {
        // Index 0 of the quality picker means a good product and any other index a bad one; the
        // fault-report area is shown only for stock-out.
        if (index == 0) {
            qualityType = 1;
            view.hideReportLayout();
            view.clearReportText();
        } else {
            if (ioType == 2) {
                view.showReportLayout();
            }
            qualityType = 2;
        }
    }

    @Override
    public void checkReportInput(String type, int index) {
        // Requires batteryTypeItems to be loaded and index to be a position in it, as given by the
        // names from getQualityTypes.
        lastBatteryType = batteryTypeItems.get(index).getType();

        // Saves the display name and the type key so clearReport can restore them the next time
        // the form opens.
        PreferencesHelper.getEditor(BusinessChangeBatteryApp.getInstance()).putString("key_battery_last_type", type).commit();
        PreferencesHelper.getEditor(BusinessChangeBatteryApp.getInstance()).putString("key_battery_last_type_key", lastBatteryType).commit();
    }

    @Override
    public String getPersonName() {
        // Returns the chosen battery type key, "E20" by default.
        return lastBatteryType;
    }

    /**
     * 存储最后修改的item
     */
    private BatteryIOUpdateBean updateBean;

    /**
     * 为上次编辑的item进行回填
     */
    private void fillBatteryInfo(BatteryIOBean batteryIOBean) {
        //存储既为最后一次编辑状态
        qualityType = batteryIOBean.getBatteryQualityType();
        view.setBatteryType(batteryIOBean.getBatteryTypeName());
        view.setProductAmount(String.valueOf(batteryIOBean.getBatteryAmount()));
        view.setPersonName(batteryIOBean.getReceiverName());

        //良品－显示
        if (batteryIOBean.getBatteryQualityType() == 1) {
            view.setBatteryQualityType(getString(R.string.change_battery_good_product));
            view.hideReportLayout();
        } else {
            view.setBatteryQualityType(getString(R.string.change_battery_bad_product));
            if (ioType == 2) {
                view.showReportLayout();
            }
        }

        view.setDeliveryCode(batteryIOBean.getTrackingNo());
        view.setTrainCompany(batteryIOBean.getLogisticsCompanyName());
        view.setMarkText(batteryIOBean.getUserRemark());
        // The counter uses the same format as onReportTextChanged, e.g. a 7-character remark gives
        // "7/50".
        view.setMarkLimit(batteryIOBean.getUserRemark().length() + "/50");
        view.setProducerFactoryName(batteryIOBean.getBatteryProducer());
    }

    /**
     * 保存-提交，存储编辑状态
     * @param reportBean 当前正在编辑的电池bean
     */
    private void saveAndPostUpdate(BatteryIOBean reportBean) {
        // Only stock-out records a receiver, so only then is the name added to the
        // recent-receivers history.
        if (ioType == 2) {
            Set<String> stringSet = PreferencesHelper.getPreferences(BusinessChangeBatteryApp.getInstance()).getStringSet("key_battery_history_list", Collections.<String>emptySet());
            SharedPreferences.Editor editor = PreferencesHelper.getEditor(BusinessChangeBatteryApp.getInstance());
            // A copy is needed because the set returned by SharedPreferences must not be modified;
            // a name already present is not added twice.
            Set<String> targets = new LinkedHashSet<>(stringSet);
            targets.add(reportBean.getReceiverName());

            //只允许保存5个,如果超出，移除第一个
            if (targets.size() > 5) {
                String first = targets.iterator().next();
                targets.remove(first);
            }

            editor.putStringSet("key_battery_history_list", targets).commit();
        }


        //发event
        if (updateBean != null) {
            // Edit: type 1 tells the list subscriber to replace the row at the bean's stored
            // position.
            updateBean.setBatteryIOBean(reportBean);
            //修改
            updateBean.setType(1);
        } else {
            // New entry: type 2 makes the subscriber append the row.
            updateBean = new BatteryIOUpdateBean();
            //新建
            updateBean.setType(2);
            updateBean.setBatteryIOBean(reportBean);
        }

        // BatteryIOSubmitPresenter receives this through its @Subscribe method and adds or updates
        // its list.
        EventBus.getDefault().post(updateBean);
    }

    /**
     * 统一的input填写校验体系
     * @return true 校验错误，false 校验通过
     */
    private boolean validateInput(BatteryIOBean reportBean) {
        // Required fields are the type name and the receiver in every case; producer, tracking
        // number and logistics company are required only for a bad-quality stock-out.
        if (TextUtils.isEmpty(reportBean.getBatteryTypeName())
                || TextUtils.isEmpty(reportBean.getReceiverName())
                || TextUtils.isEmpty(String.valueOf(reportBean.getBatteryAmount()))
                || TextUtils.isEmpty(String.valueOf(reportBean.getBatteryQualityType()))
                || (reportBean.getBatteryQualityType() == 2 && ioType == 2
                && (TextUtils.isEmpty(reportBean.getBatteryProducer())
                    || TextUtils.isEmpty(reportBean.getTrackingNo())
                    || TextUtils.isEmpty(reportBean.getLogisticsCompanyName())
                )
                )
        ) {
            view.showMessage(getString(R.string.change_battery_please_input_content_complete));
            return true;
        }

        // The amount must be from 1 to 9999 inclusive, so 0 and 10000 are both rejected, with a
        // message naming stock-in or stock-out.
        if (reportBean.getBatteryAmount() < 1 || reportBean.getBatteryAmount() >= 10000) {
            view.showMessage(getString(R.string.change_battery_amount_must_less_than_one_billion, getString(ioType == 1 ? R.string.change_battery_store_in : R.string.change_battery_store_out)));
            return true;
        }

        // The remaining checks are length caps: remark 50, receiver 10, and 20 each for logistics
        // company, producer and tracking number. Only the first failing one is reported.
        if (reportBean.getUserRemark().length() > 50) {
            view.showMessage(getString(R.string.change_battery_remark_cant_over_than_fifty));
            return true;
        }

        if (reportBean.getReceiverName().length() > 10) {
            view.showMessage(getString(R.string.change_battery_receiver_name_cant_over_than_ten));
            return true;
        }

        if (reportBean.getLogisticsCompanyName().length() > 20) {
            view.showMessage(getString(R.string.change_battery_logistics_name_cant_long_than_twenty));
            return true;
        }

        if (reportBean.getBatteryProducer().length() > 20) {
            view.showMessage(getString(R.string.change_battery_battery_producer_cant_long_than_twenty));
            return true;
        }

        if (reportBean.getTrackingNo().length() > 20) {
            view.showMessage(getString(R.string.change_battery_tracing_no_cant_long_than_twenty));
            return true;
        }

        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the presenter's lifetime and unregistered again in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getStockTypeIndex() {
        return ioType;
    }
}
