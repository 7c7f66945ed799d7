/*
 * Collects records added through setRecord and tracks the RecordBean most recently received over
 * EventBus as the current selection, showing its material name. getRecordCount returns the mode
 * passed to the constructor.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ProductRecordContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordListPresenter extends BaseLoginPresenter implements ProductRecordContract {
    /**
     * Only grows, keeps duplicates, and getRecords hands out this same list rather than a copy.
     */
    private List<RecordBean> records;
    private int mode;
    private RecordBean selectedRecord;
    private ProductRecordContract.ProductRecordView view;

    public RecordListPresenter(Context context, ProductRecordContract.ProductRecordView view, int mode) {
        super(context, view);
        AppMethodBeat.i(46825);
        records = new ArrayList<>();
        this.view = view;
        this.mode = mode;
        AppMethodBeat.o(46825);
    }

    @Override
    public List<RecordBean> getRecords() {
        return records;
    }

    @Override
    public void setRecord(RecordBean recordBean) {
        AppMethodBeat.i(46826);
        records.add(recordBean);
        AppMethodBeat.o(46826);
    }

    @Override
    public RecordBean getCurrentRecord() {
        return selectedRecord;
    }

    @Override
    public int getRecordCount() {
        return mode;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46827);
        super.onCreate();
        // Registration is unguarded, so onCreate must not run twice without an onDestroy between,
        // or EventBus throws.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(46827);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46828);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(46828);
    }

    @Subscribe
    public void onReceiveRecordBean(RecordBean recordBean) {
        AppMethodBeat.i(46829);
        // DepotApplyPresenter also subscribes to RecordBean, so a single post reaches both when
        // both are registered. The view's name is updated before selectedRecord changes.
        view.refreshProductName(recordBean.getMaterialsName());
        selectedRecord = recordBean;
        AppMethodBeat.o(46829);
    }
}
