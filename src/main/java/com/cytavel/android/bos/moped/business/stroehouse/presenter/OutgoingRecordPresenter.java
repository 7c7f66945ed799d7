/*
 * Submits a list of asset records to the server, either as an outgoing shipment or as a
 * warehousing insert, depending on the operation type fixed at construction. Before sending, each
 * record is stamped with the chosen time and the depot's guid and name. The time comes from a
 * date-time picker that this presenter listens to; if none was picked, the current time is used.
 * Records can also arrive through EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.AssetOutgoingRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.InsertAssetWarehousingRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.RecordBeanResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RecordPushContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutgoingRecordPresenter extends BaseLoginPresenter implements RecordPushContract, DateTimePickerDialog.OnDateTimeSelectedListener {


    private RecordPushView view;

    /**
     * Set by selectRecordType and returned by getRecordCount.
     */
    private int position;

    private List<RecordBean> records = new ArrayList<>();

    /**
     * ConfigConstants.NONE selects the warehousing insert in setRecords; any other value selects
     * the outgoing request.
     */
    private int operationType;

    /**
     * Stays null until a date is picked or the first push, and then keeps its value for every
     * later push.
     */
    private Date selectedTime;


    private Task pendingCommand;

    private String depotGuid;

    private String depotName;

    public OutgoingRecordPresenter(Context context, RecordPushView view, int operationType, String depotGuid, String depotName) {
        super(context, view);
        this.view = view;
        this.operationType = operationType;
        this.depotGuid = depotGuid;
        this.depotName = depotName;
    }

    /**
     * On failure code 703 with a non-null record list, the view is first given the server's
     * records. Then the base callback still runs its default failure handling, so both happen.
     */
    private void pushOutRecords(List<RecordBean> list) {
        AssetOutgoingRequest request = new AssetOutgoingRequest();
        request.setCondition(list);
        pendingCommand = request.buildCmd(this.context, false, new PresenterCommandCallback<RecordBeanResponse>(this) {
            @Override
            public void onApiSuccess(RecordBeanResponse response) {
                if (response.getCode() == 0) {
                    view.onRecordPushSuccess();
                }
            }

            @Override
            public boolean onApiFailed(RecordBeanResponse response) {

                int result = response.getCode();

                List<RecordBean> recordBeans = response.getData();
                // 703 comes back with the records to refresh the list with
                if (result == 703 && recordBeans != null) {
                    view.pushOutFailAndRefreshList(response.getData());
                }
                return super.onApiFailed(response);
            }
        });
        pendingCommand.execute();
    }

    private void pushInsertRecords(List<RecordBean> list) {
        InsertAssetWarehousingRequest request = new InsertAssetWarehousingRequest();
        request.setCondition(list);
        pendingCommand = request.buildCmd(this.context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                if (response.getCode() == 0) {
                    view.onRecordPushSuccess();
                }
            }
        });
        pendingCommand.execute();
    }


    @Override
    public void loadRecords() {
        // The picker gets the time seven days ago, the current time, and the start of tomorrow,
        // with this presenter as the selection listener.
        Date now = DateTimeUtils.now();
        DateTimePickerDialog
            .create(context, DateTimeUtils.addDays(now, -7), now, DateTimeUtils.stripTime(DateTimeUtils.addDays(now, 1)), this)
            .show();
    }

    @Override
    public void selectRecordType(int type) {
        this.position = type;

    }

    /**
     * Stamps the beans passed in directly, so the caller's objects are changed as well. The list
     * is copied bean by bean, so the request holds its own list. Any earlier push still running is
     * cancelled first.
     */
    @Override
    public void setRecords(List<RecordBean> records) {
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;

        }
        List<RecordBean> list = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            RecordBean bean = records.get(i);
            // Falls back to the current time only when no time has been picked. Once set, that
            // time is reused for later calls.
            if (selectedTime == null) {
                selectedTime = DateTimeUtils.now();
            }
            bean.setOutInDepotTime(selectedTime.getTime());
            bean.setDepotGuid(depotGuid);
            bean.setDepotName(depotName);
            list.add(bean);
        }
        if(ConfigConstants.NONE == operationType) {
            pushInsertRecords(list);
        } else {
            pushOutRecords(list);
        }
    }

    /**
     * EventBus calls this for every posted List of RecordBean, which is possible only while
     * registered between onCreate and onDestroy.
     */
    @Subscribe
    public void addAllStoreRecordBeans(List<RecordBean> records) {
        view.AddStoreRecordList(records);
    }

    /**
     * Returns the operation type given to the constructor.
     */
    @Override
    public int getPushCount() {
        return operationType;
    }

    @Override
    public void addRecords(List<RecordBean> records) {
        this.records = records;
    }

    @Override
    public List<RecordBean> getPushRecords() {
        return records;
    }

    @Override
    public int getRecordCount() {
        return position;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
        // The month value goes straight into Calendar.MONTH, which counts January as 0. Fields
        // that are not set, such as milliseconds, keep the values from getInstance.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        selectedTime = calendar.getTime();
        // Returning true after updating the view with the formatted time.
        view.onEstimatedTimeRefresh(DateTimeUtils.formatDate(calendar.getTime(), getString(R.string.date_show_str_pattern_3)));
        return true;
    }
}
