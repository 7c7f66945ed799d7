/*
 * Presenter for a depot screen that runs several independent list requests and pushes each result
 * to the bound view. Four request kinds (commons parts, outgoing records, warehousing records and
 * inventory parts) each keep their own Task field. Starting a new load of one kind cancels that
 * kind's request still in flight, and onDestroy cancels all four. Outgoing and warehousing results
 * are also stored in a SparseArray keyed by ConfigConstants values, which getRecordsMap hands out.
 * The tab index and current depot are plain state that the view sets and reads back, and the
 * delivery statistics lookup keeps no task.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetCommonsRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDeliveryStatisRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetInventoryRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetOutGoingRecordRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetWarehousingRecordRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.RecordRequestBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryStatisResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotPartResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRecordResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DeliveryContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

public class DepotPresenter extends BaseLoginPresenter implements DeliveryContract {

    /**
     * Typed reference to the view passed to the constructor; every callback in this class reports
     * through it.
     */
    private DeliveryView view;
    /**
     * One handle per request kind. Each is non-null while a request of that kind may still be
     * running, and is cancelled and nulled before a new one of the same kind starts.
     */
    private Task       commonsTask;
    private Task       outgoingTask;
    private Task       warehousingTask;
    private Task       inventoryTask;
    /**
     * Stays -1 until selectTab is first called; selectTab stores any int without a range check.
     */
    private int        selectedIndex = -1;

    private DepotBean                     depot;
    /**
     * Keeps the last outgoing list under ConfigConstants.FIRST and the last warehousing list under
     * ConfigConstants.NONE. A failed load puts null under its key, so an older list is not left
     * behind.
     */
    private SparseArray<List<RecordBean>> recordsByType = new SparseArray<>();

    public DepotPresenter(Context context, DeliveryView view, DepotBean depot) {
        super(context, view);
        this.view = view;
        this.depot = depot;
    }

    @Override
    public SparseArray<List<RecordBean>> getRecordsMap() {
        // Returns the field itself, so callers see later updates and can also change its contents.
        return recordsByType;
    }

    @Override
    public void selectTab(int index) {
        selectedIndex = index;
    }

    @Override
    public void setCurrentDepot(DepotBean depotBean) {
        depot = depotBean;
    }

    @Override
    public void setSearchKeyword(String s) {
        // The argument is sent as the request's guid. The task is not stored in a field, so a
        // later call does not cancel an earlier one.
        GetDeliveryStatisRequest request = new GetDeliveryStatisRequest();
        request.setGuid(s);
        request.buildCmd(context, new PresenterCommandCallback<GetDeliveryStatisResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryStatisResponse response) {
                handleDeliveryStatis(response);
            }

            void handleDeliveryStatis(GetDeliveryStatisResponse response) {
                // There is no onFailed override here, so a failure gets only the base callback
                // handling and the view is not refreshed.
                view.refreshDeliveryStatis(response.getData());
            }
        }).execute();
    }

    @Override
    public int getTabIndex() {
        return selectedIndex;
    }

    @Override
    public void loadPartsByCategory(String depotNo) {
        // Cancels any outgoing request still running, so an older response cannot overwrite the
        // list for the newer call.
        if (outgoingTask != null) {
            outgoingTask.cancel();
            outgoingTask = null;
        }
        // Always asks for page 1 with 30 records. The RecordRequestBean only gathers these values
        // before they are copied onto the typed request.
        RecordRequestBean recordRequestBean = new RecordRequestBean();
        recordRequestBean.setDepotGuid(depotNo);
        recordRequestBean.setPageIndex(1);
        recordRequestBean.setPageSize(30);
        GetOutGoingRecordRequest request = new GetOutGoingRecordRequest();
        request.setDepotGuid(recordRequestBean.getDepotGuid());
        request.setPageIndex(recordRequestBean.getPageIndex());
        request.setPageSize(recordRequestBean.getPageSize());

        // The task is stored before execute, so a later call or onDestroy can cancel it.
        outgoingTask = request.buildCmd(context, new PresenterCommandCallback<GetRecordResponse>(this) {
            @Override
            public void onApiSuccess(GetRecordResponse response) {
                handleOutgoingRecords(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
                // On failure the view gets a null list and the cached entry is set to null, so the
                // map and the screen agree.
                view.refreshStoreRecordList(null);
                recordsByType.put(ConfigConstants.FIRST, null);
            }

            void handleOutgoingRecords(GetRecordResponse response) {
                // getData().getData() is the inner record list; the same list instance is cached
                // and shown.
                recordsByType.put(ConfigConstants.FIRST, response.getData().getData());
                view.refreshStoreRecordList(response.getData().getData());
            }
        });
        outgoingTask.execute();
    }

    @Override
    public DepotBean getCurrentDepot() {
        return depot;
    }

    @Override
    public void loadStatisByDate(String date) {
        // Uses the same cancel-then-restart pattern as the outgoing load, on its own task field,
        // so an outgoing and a warehousing load can run at the same time.
        if (warehousingTask != null) {
            warehousingTask.cancel();
            warehousingTask = null;
        }
        RecordRequestBean recordRequestBean = new RecordRequestBean();
        // The date argument is what fills the request's depot guid field; paging is fixed at page
        // 1, size 30.
        recordRequestBean.setDepotGuid(date);
        recordRequestBean.setPageIndex(1);
        recordRequestBean.setPageSize(30);
        GetWarehousingRecordRequest request = new GetWarehousingRecordRequest();
        request.setDepotGuid(recordRequestBean.getDepotGuid());
        request.setPageIndex(recordRequestBean.getPageIndex());
        request.setPageSize(recordRequestBean.getPageSize());
        warehousingTask = request.buildCmd(context, new PresenterCommandCallback<GetRecordResponse>(this) {
            @Override
            public void onApiSuccess(GetRecordResponse response) {
                handleWarehousingRecords(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
                view.refreshStoreRecordList(null);
                // The warehousing failure clears the NONE entry, mirroring the FIRST entry cleared
                // for outgoing records.
                recordsByType.put(ConfigConstants.NONE, null);
            }

            void handleWarehousingRecords(GetRecordResponse response) {
                recordsByType.put(ConfigConstants.NONE, response.getData().getData());
                view.refreshStoreRecordList(response.getData().getData());
            }
        });
        warehousingTask.execute();
    }

    @Override
    public void loadRecordsByKeyword(String keyword) {
        // Only the newest inventory request may update the left list.
        if (inventoryTask != null) {
            inventoryTask.cancel();
            inventoryTask = null;
        }
        GetInventoryRequest request = new GetInventoryRequest();
        request.setDepotGuid(keyword);
        inventoryTask = request.buildCmd(context, new PresenterCommandCallback<GetDepotPartResponse>(this) {
            @Override
            public void onApiSuccess(GetDepotPartResponse response) {
                handleInventoryParts(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
                // A failure and an empty result both reach the view as a null list with count -1.
                view.onRefreshLeftList(null, -1);
            }

            void handleInventoryParts(GetDepotPartResponse response) {
                if (response == null || response.getData().size() <= 0) {
                    view.onRefreshLeftList(null, -1);
                } else {
                    // Only the first 8 parts are shown, the count still carries the full size
                    int count = response.getData().size();
                    // Worked example: with 12 parts, count is 12 and only indices 0 to 7 are sent.
                    // With 8 or fewer, the response list itself is passed.
                    if (response.getData().size() > 8) {
                        // The parts are copied into a new list because subList returns a view
                        // backed by the response list.
                        ArrayList data = new ArrayList();
                        data.addAll(response.getData().subList(0, 8));
                        view.onRefreshLeftList(data, count);
                    } else {
                        // The list is passed through as is, and the cast needs it to be an
                        // ArrayList at runtime.
                        view.onRefreshLeftList((ArrayList) response.getData(), count);
                    }
                }
            }
        });
        inventoryTask.execute();
    }

    @Override
    public void loadStoreRecords(String depotGuid) {
        if (commonsTask != null) {
            commonsTask.cancel();
            commonsTask = null;
        }
        // This is the only load here that shows a loading indicator, and both outcomes hide it
        // again.
        view.showLoading();
        GetCommonsRequest request = new GetCommonsRequest();
        request.setDepotGuid(depotGuid);
        commonsTask = request.buildCmd(context, new PresenterCommandCallback<GetDepotPartResponse>(this) {
            @Override
            public void onApiSuccess(GetDepotPartResponse response) {
                handleCommonParts(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
                view.hideLoading();
                view.onRefreshPartList(null);
            }

            void handleCommonParts(GetDepotPartResponse response) {
                view.hideLoading();
                // A null response hides the indicator but leaves the part list untouched, unlike a
                // failure, which refreshes it with null.
                if (response != null) {
                    view.onRefreshPartList((ArrayList) response.getData());
                }
            }
        });

        commonsTask.execute();
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, pending commons, outgoing, warehousing and inventory requests are
        // cancelled and their references dropped.
        super.onDestroy();
        if (commonsTask != null) {
            commonsTask.cancel();
            commonsTask = null;
        }
        if (outgoingTask != null) {
            outgoingTask.cancel();
            outgoingTask = null;
        }
        if (warehousingTask != null) {
            warehousingTask.cancel();
            warehousingTask = null;
        }
        if (inventoryTask != null) {
            inventoryTask.cancel();
            inventoryTask = null;
        }
    }
}
