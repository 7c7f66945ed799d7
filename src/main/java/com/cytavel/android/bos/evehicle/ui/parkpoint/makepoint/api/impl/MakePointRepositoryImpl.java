package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.talrelia.cknetworking.utils.JsonUtils;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.DeletePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.GetParkPointTags;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.JudgePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.MakePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.UpdatePointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PointDataInfo;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.cytavel.android.bos.evehicle.storage.room.dao.ParkPointDao;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.PointInfoCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

import javax.inject.Inject;

/**
 * Every call builds a new command and a new LiveData, so observers of one request never receive
 * another request's result.
 */
public class MakePointRepositoryImpl implements MakePointRepository {

    @Inject
    ComponentProvider commandFactory;

    @Inject
    EVehicleLiveDataNetClient netClient;

    @Inject
    Application application;

    @Inject
    AppRoomDatabase database;

    /**
     * Dependencies arrive by field injection after construction, so none of them may be used
     * inside the constructor.
     */
    @Inject
    MakePointRepositoryImpl() {

    }

    @Override
    public LiveData<Resource<List<String>>> getParkPointTags() {
        AppMethodBeat.i(126000);

        GetParkPointTags getParkPointTags = new GetParkPointTags();
        // The mapping function runs for each value the network LiveData emits while it is
        // observed.
        LiveData<Resource<List<String>>> liveData = Transformations.map(
                netClient.request(getParkPointTags).asLiveData(),
                new Function<EVehicleLiveDataNetClient.CallResult<String>, Resource<List<String>>>() {
                    @Override
                    public Resource<List<String>> apply(EVehicleLiveDataNetClient.CallResult<String> result) {
                        AppMethodBeat.i(125993);

                        // The payload is a JSON string holding a list of tags. A failed result or
                        // null data passes null as the default instead of parsing.
                        Resource<List<String>> liveData = RequestHelper.toLiveDataWithDefault(
                                result,
                                result.isSuccess() && result.getData() != null ?
                                        JsonUtils.fromJson(result.getData(), new TypeReference<List<String>>() {
                                        }) : null);

                        AppMethodBeat.o(125993);
                        return liveData;
                    }
                });

        AppMethodBeat.o(126000);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> createPoint(final MakePointRequest request) {
        AppMethodBeat.i(125995);
        // LiveData.setValue must run on the main thread, so the command callbacks have to be
        // delivered there or setValue throws.
        final MutableLiveData liveData = new MutableLiveData();
        MakePointCommand command = commandFactory.getComponent(MakePointCommand.class);
        // The API type and the request are both set before execute, so the command sends the
        // matching call.
        command.setApiType(MakePointCommandImpl.ApiType.CREATE);
        command.createPoint(request);
        // The callback is attached before execute so that the result has a listener when it
        // arrives.
        command.setCallback(new MakePointCommand.EmptyResultCallback() {
            @Override
            public void onSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(125983);
                liveData.setValue(Resource.loading(emptyApiResponse));
                AppMethodBeat.o(125983);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(125984);
                // Only the message reaches observers; errorCode is not passed on.
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(125984);
            }

            // On cancel the LiveData keeps its last value, so observers receive no final state.
            @Override
            public void onCanceled() {

            }
        });

        command.execute();

        AppMethodBeat.o(125995);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> updatePoint(final UpdatePointRequest request) {
        AppMethodBeat.i(125996);
        final MutableLiveData liveData = new MutableLiveData();
        MakePointCommand command = commandFactory.getComponent(MakePointCommand.class);
        command.setApiType(MakePointCommandImpl.ApiType.UPDATE);
        command.updatePoint(request);
        command.setCallback(new MakePointCommand.EmptyResultCallback() {
            @Override
            public void onSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(125985);
                liveData.setValue(Resource.loading(emptyApiResponse));
                AppMethodBeat.o(125985);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(125986);
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(125986);
            }

            @Override
            public void onCanceled() {

            }
        });

        command.execute();

        AppMethodBeat.o(125996);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> deletePoint(final DeletePointRequest request) {
        AppMethodBeat.i(125997);
        final MutableLiveData liveData = new MutableLiveData();
        MakePointCommand command = commandFactory.getComponent(MakePointCommand.class);
        command.setApiType(MakePointCommandImpl.ApiType.DELETE);
        command.deletePoint(request);
        command.setCallback(new MakePointCommand.EmptyResultCallback() {
            @Override
            public void onSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(125987);
                liveData.setValue(Resource.loading(emptyApiResponse));
                // drop locally cached records of the deleted point
                ParkPointDao dao = database.queryHistoryDao();
                // The guid is read from the final request captured by this callback.
                dao.deleteLaunchBikesByParkPoint(request.getGuid());
                dao.deleteType1ByGuid(request.getGuid());
                AppMethodBeat.o(125987);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(125988);
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(125988);
            }

            @Override
            public void onCanceled() {

            }
        });

        command.execute();

        AppMethodBeat.o(125997);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> judgePoint(JudgePointRequest judgePointRequest) {
        AppMethodBeat.i(125998);
        final MutableLiveData liveData = new MutableLiveData();
        MakePointCommand command = commandFactory.getComponent(MakePointCommand.class);
        command.setApiType(MakePointCommandImpl.ApiType.JUDGE);
        command.judgePoint(judgePointRequest);
        command.setCallback(new MakePointCommand.EmptyResultCallback() {
            @Override
            public void onSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(125989);
                liveData.setValue(Resource.loading(emptyApiResponse));
                AppMethodBeat.o(125989);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(125990);
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(125990);
            }

            @Override
            public void onCanceled() {

            }
        });

        command.execute();

        AppMethodBeat.o(125998);
        return liveData;
    }

    @Override
    public LiveData<Resource<PointDataInfo>> getPointDetail(String guid) {
        AppMethodBeat.i(125999);
        final MutableLiveData liveData = new MutableLiveData();
        PointInfoCommand command = commandFactory.getComponent(PointInfoCommand.class);
        // Observers get an immediate success Resource with null data before the command replies,
        // so they must tolerate null details.
        liveData.setValue(Resource.success(null));
        command.setPointId(guid);
        command.setCallback(new PointInfoCommand.PointInfoCallback() {
            @Override
            public void onSuccess(PointDataInfo data) {
                AppMethodBeat.i(125991);
                liveData.setValue(Resource.loading(data));
                AppMethodBeat.o(125991);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(125992);
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(125992);
            }

            // Cancellation leaves the LiveData holding the initial value set before execute.
            @Override
            public void onCanceled() {

            }
        });

        command.execute();
        AppMethodBeat.o(125999);
        return liveData;
    }
}
