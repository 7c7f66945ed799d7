/*
 * Implements the battery-swap repository. lockBattery and uploadBatteryOrder each create a fresh
 * MutableLiveData, run a single-use Runnable on the injected io TaskExecutor, and return the
 * LiveData before any result exists. Each Runnable makes blocking calls through EVehicleNetClient
 * and reports every stage with postValue from the background thread. Business exceptions become
 * errors with a message and all other exceptions become errors with a throwable.
 * queryBatteryOrders, getBikeInfo and getOrderDetail instead build a request for
 * EVehicleLiveDataNetClient and convert its LiveData with Transformations.map and RequestHelper.
 * No mutable state is shared between calls.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.dagger.qualifier.Executor;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.model.api.request.lock.OpenLockRequestV2;
import com.cytavel.android.bos.evehicle.model.api.request.lock.RentStatusRequestV2;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.BatteryOrderQueryRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.EVehicleBatteryOrderBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.GetBatteryBindStatusRequestV2;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.GetBatteryOrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.UploadBatteryOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.BatteryOrderQueryResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryResult;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BatteryOrderRepositoryImpl implements BatteryOrderRepository {

    /**
     * Codes written into the query's belongingType by queryBatteryOrders, one for each owner kind
     * the args can name; they are final, so they keep these values for the life of the instance.
     */
    final int belongingTypeUser = 1;
    final int belongingTypeParkPoint = 2;
    final int belongingTypeStorage = 3;
    final int belongingTypeStore = 4;

    private final Application application;
    private final EVehicleNetClient netClient;
    private final EVehicleLiveDataNetClient liveDataClient;
    /**
     * Executor qualified as io; the two write paths run their blocking network calls here so the
     * caller's thread is not held.
     */
    private final TaskExecutor executor;

    @Inject
    public BatteryOrderRepositoryImpl(Application application,
                                      EVehicleNetClient netClient,
                                      EVehicleLiveDataNetClient liveDataClient,
                                      @Executor(name = "io") TaskExecutor executor) {
        this.application = application;
        this.netClient = netClient;
        this.liveDataClient = liveDataClient;
        this.executor = executor;
    }

    /**
     * Opens the seat lock for a battery swap: it optionally checks whether the bike is in use,
     * then requests the unlock and posts each stage to resultLiveData. It holds its references
     * only until run() finishes, so an instance does its work on its first run only.
     */
    private static class LockBatteryTask implements Runnable {

        private EVehicleNetClient netClient;
        private EVehicleBatterOrderLockArgs args;
        private MutableLiveData<Resource<EVehicleBatterOrderLockResult>> resultLiveData;

        public LockBatteryTask(
                EVehicleNetClient netClient,
                EVehicleBatterOrderLockArgs args,
                MutableLiveData<Resource<EVehicleBatterOrderLockResult>> resultLiveData) {
            this.netClient = netClient;
            this.args = args;
            this.resultLiveData = resultLiveData;
        }

        @Override
        public void run() {
            // AppMethodBeat.i here and AppMethodBeat.o in the finally block bracket the method for
            // tracing; keeping o in finally pairs them on every exit, including the early returns.
            AppMethodBeat.i(124265);
            try {
                // Both null checks return without posting anything, so a null args leaves the
                // caller's LiveData without a value; a second run also stops here because the
                // finally block cleared resultLiveData.
                if (resultLiveData == null) {
                    return;
                }
                if (args == null) {
                    return;
                }
                RentStatusRequestV2 rentStatusRequest = new RentStatusRequestV2();
                // The bike number for the rent-status check comes from the lock key's
                // resolveKey(), the same value used later in the unlock request.
                rentStatusRequest.setBikeNo(args.getLockKey().resolveKey());

                //开始执行开锁操作
                resultLiveData.postValue(Resource.<EVehicleBatterOrderLockResult>success(new EVehicleBatterOrderLockResult(args)));

                // A success carrying only the args is posted first to signal that the unlock has
                // begun; the later in-use and unlocked stages are posted as loading, and only
                // failures use error. postValue delivers on the main thread, so if a later post
                // arrives before that delivery, observers see only the later value.
                try {
                    //检查车子状态
                    if (args.isShouldCheckRentStatus()) {
                        // Blocking call whose reply is cast to Boolean; a null reply is treated as
                        // not in use, and the unlock goes ahead.
                        Boolean rentStatus = (Boolean) netClient.createDefaultCall(rentStatusRequest).execute();
                        if (rentStatus != null && rentStatus) {
                            //此锁为使用中不能继续操作
                            resultLiveData.postValue(Resource.<EVehicleBatterOrderLockResult>loading(new EVehicleBatterOrderLockResult(args, true)));
                            // Stops before the unlock request; the posted loading result carries
                            // true as its second argument, which separates this stop from the
                            // unlock outcome posted below, where that argument is false.
                            return;
                        }
                    }
                    //发起开锁请求
                    LockKey lockKey = args.getLockKey();
                    OpenLockRequestV2 openLockRequest = new OpenLockRequestV2();
                    openLockRequest.setBikeNo(lockKey.resolveKey());
                    openLockRequest.setCityGuid(args.getCityGuid());
                    openLockRequest.setOpenLockMode(lockKey.getSourceType());
                    // The lock type is always sent as the ordinal of LockType.CUSHION, so
                    // reordering that enum's constants would change the number sent to the server.
                    openLockRequest.setOpenLockType(LockType.CUSHION.ordinal()); //换电使用坐垫锁
                    // The reply is cast to String and carried in the result as the lock's key,
                    // next to the false in-use flag and a true flag for the unlock stage.
                    String lockBluetoothKey = (String) netClient.createDefaultCall(openLockRequest).execute();
                    resultLiveData.postValue(Resource
                            .<EVehicleBatterOrderLockResult>loading(
                                    new EVehicleBatterOrderLockResult(args, false, true, lockBluetoothKey)));
                } catch (EVehicleBizException e) {
                    // Business exceptions become an error with their message; any other exception,
                    // including a ClassCastException from the casts above, becomes an error
                    // holding the throwable. Either way the result still carries the original
                    // args.
                    resultLiveData.postValue(Resource.errorWithMessage(new EVehicleBatterOrderLockResult(args), e.getMessage()));
                } catch (Exception e) {
                    resultLiveData.postValue(Resource.errorWithThrowable(new EVehicleBatterOrderLockResult(args), e));
                }
            } finally {
                // Clearing the fields drops the references to the args, the LiveData and the
                // client once the task ends, so an executor that keeps the Runnable does not keep
                // them alive.
                args = null;
                resultLiveData = null;
                netClient = null;
                AppMethodBeat.o(124265);
            }
        }
    }

    /**
     * Uploads a finished battery swap: it checks that a new battery id is present, optionally
     * checks that the battery is not already bound, then sends the upload request. Like
     * LockBatteryTask, it clears its fields in finally, so an instance is single-use.
     */
    private static class UploadBatteryOrderTask implements Runnable {

        private EVehicleBatterOrderUploadArgs args;
        private MutableLiveData<Resource<EVehicleBatterOrderUploadResult>> resultLiveData;
        private EVehicleNetClient netClient;

        public UploadBatteryOrderTask(EVehicleBatterOrderUploadArgs args, MutableLiveData<Resource<EVehicleBatterOrderUploadResult>> resultLiveData, EVehicleNetClient netClient) {
            this.args = args;
            this.resultLiveData = resultLiveData;
            this.netClient = netClient;
        }

        @Override
        public void run() {
            AppMethodBeat.i(124266);
            try {
                try {
                    // The context is taken from AppComponentHolder because the task holds no
                    // Application; here it only supplies the string for the missing-id error.
                    Context context = AppComponentHolder.getComponent().getApplication();

                    //新电池编车id不能为空
                    if (TextUtils.isEmpty(args.getNewBatteryId())) {
                        // TextUtils.isEmpty treats both a null id and a zero-length id as missing,
                        // so either one posts this error without any network call.
                        resultLiveData.postValue(Resource.<EVehicleBatterOrderUploadResult>errorWithMessage(
                                new EVehicleBatterOrderUploadResult(
                                        args),
                                context.getString(R.string.business_evehicle_task_order_replace_battery_battery_no_checkout)));
                        return;
                    }

                    //检查电池状态
                    if (args.isShouldCheckBatterStatus()) {
                        // The bind-status check runs only when args asks for it; a true reply
                        // means the battery is already assigned, and the upload is skipped.
                        GetBatteryBindStatusRequestV2 bindStatusRequest = new GetBatteryBindStatusRequestV2();
                        bindStatusRequest.setBatteryNo(args.getNewBatteryId());
                        Boolean bindStatus = (Boolean) netClient.createDefaultCall(bindStatusRequest).execute();
                        // A null reply counts as unbound. When the battery is bound, the result is
                        // posted as loading with the bind flag rather than as an error, so
                        // observers must read that flag to notice the stop.
                        if (bindStatus != null && bindStatus) {
                            //此电池已经被分配
                            resultLiveData.postValue(Resource.<EVehicleBatterOrderUploadResult>loading(
                                    new EVehicleBatterOrderUploadResult(args, bindStatus)));
                            return;
                        }
                    }

                    // Copies the swap fields from args into the request as given; apart from the
                    // new-id check above, nothing is validated before sending.
                    UploadBatteryOrderRequest request = new UploadBatteryOrderRequest();
                    request.setBikeNo(args.getBikeNo());
                    request.setNewBatteryId(args.getNewBatteryId());
                    request.setOldBatteryId(args.getOldBatteryId());
                    request.setOldBatteryPercent(args.getOldBatteryPercent());
                    request.setPictures(args.getPictures());
                    request.setRemark(args.getRemark());
                    // Success is judged by execute() returning without throwing; the Void reply
                    // carries no data.
                    Void result = (Void) netClient.createDefaultCall(request).execute();
                    // A finished upload is posted as loading with a result that holds only args,
                    // the same status LockBatteryTask uses for its end states.
                    resultLiveData.postValue(Resource.<EVehicleBatterOrderUploadResult>loading(new EVehicleBatterOrderUploadResult(args)));
                } catch (EVehicleBizException e) {
                    // Same error mapping as the lock task: a business exception's message, or any
                    // other exception as a throwable.
                    resultLiveData.postValue(Resource.errorWithMessage(new EVehicleBatterOrderUploadResult(args), e.getMessage()));
                } catch (Exception e) {
                    resultLiveData.postValue(Resource.errorWithThrowable(new EVehicleBatterOrderUploadResult(args), e));
                }
            } finally {
                // Clears the fields and closes the trace bracket on every exit path, including the
                // two early returns.
                args = null;
                resultLiveData = null;
                netClient = null;
                AppMethodBeat.o(124266);
            }
        }
    }

    @Override
    public LiveData<Resource<EVehicleBatterOrderLockResult>> lockBattery(EVehicleBatterOrderLockArgs args) {
        // A new LiveData for each call means each caller observes only its own request; it stays
        // empty until the task posts from the io thread.
        MutableLiveData<Resource<EVehicleBatterOrderLockResult>> resultLiveData = new MutableLiveData<>();
        // The task runs asynchronously, so the LiveData is returned before any value is posted.
        executor.execute(new LockBatteryTask(netClient, args, resultLiveData));
        return resultLiveData;
    }

    @Override
    public LiveData<Resource<EVehicleBatterOrderUploadResult>> uploadBatteryOrder(EVehicleBatterOrderUploadArgs args) {
        // Same pattern as lockBattery: a fresh LiveData, the upload task on the io executor, and
        // an immediate return.
        MutableLiveData<Resource<EVehicleBatterOrderUploadResult>> resultLiveData = new MutableLiveData<>();
        executor.execute(new UploadBatteryOrderTask(args, resultLiveData, netClient));
        return resultLiveData;
    }

    @Override
    public LiveData<Resource<EVehicleBatteryOrderQueryResult>> queryBatteryOrders(EVehicleBatteryOrderQueryArgs args) {
        // Page index and page size are copied straight from args; the filter fields go into a
        // nested BatteryOrderQuery.
        BatteryOrderQueryRequest request = new BatteryOrderQueryRequest();
        request.setPageIndex(args.getPage());
        request.setPageSize(args.getSize());
        BatteryOrderQueryRequest.BatteryOrderQuery query = new BatteryOrderQueryRequest.BatteryOrderQuery();
        query.setBeginTime(args.getBeginTime());
        query.setEndTime(args.getEndTime());
        query.setBikeNo(args.getBikeNo());
        // Only one owner filter is applied, checked in this order: user flag true, then park
        // point, storage, store. For example, args with both a park point and a storage set send
        // belongingType 2 with the park point's id. A null or false user flag falls through; if
        // nothing matches, belongingType and belongingId stay unset. The user case sends no
        // belongingId.
        if (args.getBelongingToUser() != null && args.getBelongingToUser()) {
            query.setBelongingType(belongingTypeUser);
        } else if (args.getBelongingToParkPoint() != null) {
            query.setBelongingType(belongingTypeParkPoint);
            query.setBelongingId(args.getBelongingToParkPoint().getId());
        } else if (args.getBelongingToStorage() != null) {
            query.setBelongingType(belongingTypeStorage);
            query.setBelongingId(args.getBelongingToStorage().getId());
        } else if (args.getBelongingToStore() != null) {
            query.setBelongingType(belongingTypeStore);
            query.setBelongingId(args.getBelongingToStore().getId());
        }
        // The operator filter does not depend on the owner filter and is added whenever an
        // operator is given.
        if (args.getOperator() != null) {
            query.setOperatorId(args.getOperator().getId());
        }
        request.setChangeBatteryQuery(query);
        // Transformations.map runs the lambda on the main thread for every value the client's
        // LiveData emits, not only for the final response.
        return Transformations.map(
                liveDataClient.<BatteryOrderQueryRequest, BatteryOrderQueryResponse>request(request).asLiveData(),
                input -> {
                    EVehicleBatteryOrderQueryResult result = null;
                    // A result is built only for a successful response, from its total and cards;
                    // otherwise result stays null and RequestHelper.toLiveDataWithDefault gets the
                    // raw input with a null default.
                    if (input != null && input.isSuccess()) {
                        BatteryOrderQueryResponse response = input.getData();
                        result = new EVehicleBatteryOrderQueryResult(
                                args,
                                response.getTotal(),
                                response.getCards());
                    }
                    return RequestHelper.toLiveDataWithDefault(input, result);
                }
        );
    }

    @Override
    public LiveData<Resource<EVehicleBatteryOrderBikeInfo>> getBikeInfo(String bikeNo) {
        EVehicleBatteryOrderBikeInfoRequest request = new EVehicleBatteryOrderBikeInfoRequest(bikeNo);
        // The response type is already EVehicleBatteryOrderBikeInfo, so no intermediate result is
        // built; RequestHelper::toLiveData converts each emission.
        return Transformations.map(
                liveDataClient.<EVehicleBatteryOrderBikeInfoRequest, EVehicleBatteryOrderBikeInfo>request(request).asLiveData(),
                RequestHelper::toLiveData
        );
    }

    @Override
    public LiveData<Resource<EVehicleBatteryOrderDetail>> getOrderDetail(String orderId) {
        GetBatteryOrderDetailRequest request = new GetBatteryOrderDetailRequest(orderId);
        // Same shape as getBikeInfo, keyed by the order id.
        return Transformations.map(
                liveDataClient.<GetBatteryOrderDetailRequest, EVehicleBatteryOrderDetail>request(request).asLiveData(),
                RequestHelper::toLiveData
        );
    }
}
