/*
 * Builds EVehicleDunBikeAddRecordViewModel instances: get() runs createModel(), which passes the
 * three stored providers to the static newInstance(). newInstance() constructs the view model with
 * the Application straight away. It then injects the two repositories into its fields, each
 * wrapped in DoubleCheck.lazy. Neither repository is requested until the view model first calls
 * get() on its Lazy, and each Lazy then keeps that first result. The static create() builds the
 * factory, and each get() yields a fresh view model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleDunBikeAddRecordViewModelFactory implements Factory {

    /**
     * The Application is taken from this provider on every newInstance call, while the two
     * repository providers are only wrapped, not resolved.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;
    private final Provider<RecoverTaskRepository> repositoryProvider;

    public EVehicleDunBikeAddRecordViewModelFactory(Provider<Application> applicationProvider,
                                                    Provider<ImageUploadRepository> imageUploadRepositoryProvider,
                                                    Provider<RecoverTaskRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EVehicleDunBikeAddRecordViewModel createModel() {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying the same number
        // before the method returns, marking entry and exit for Matrix tracing.
        AppMethodBeat.i(128726);
        EVehicleDunBikeAddRecordViewModel model = newInstance(applicationProvider, imageUploadRepositoryProvider, repositoryProvider);
        AppMethodBeat.o(128726);
        return model;
    }


    public static EVehicleDunBikeAddRecordViewModel newInstance(Provider<Application> applicationProvider,
                                                                Provider<ImageUploadRepository> imageUploadRepositoryProvider,
                                                                Provider<RecoverTaskRepository> repositoryProvider) {
        AppMethodBeat.i(128727);
        EVehicleDunBikeAddRecordViewModel instance = new EVehicleDunBikeAddRecordViewModel(applicationProvider.get());
        // A new Lazy is built for each view model, so its cached repository belongs to that
        // instance alone. Two view models share one repository only if the provider itself hands
        // back the same object.
        EVehicleDunBikeAddRecordViewModel_MembersInjector.injectImageUploadRepository(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
        EVehicleDunBikeAddRecordViewModel_MembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(128727);
        return instance;
    }

    public static EVehicleDunBikeAddRecordViewModelFactory create(Provider<Application> applicationProvider,
                                                                  Provider<ImageUploadRepository> imageUploadRepositoryProvider,
                                                                  Provider<RecoverTaskRepository> repositoryProvider) {
        AppMethodBeat.i(128728);
        EVehicleDunBikeAddRecordViewModelFactory factory = new EVehicleDunBikeAddRecordViewModelFactory(applicationProvider, imageUploadRepositoryProvider, repositoryProvider);
        AppMethodBeat.o(128728);
        return factory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(128729);
        EVehicleDunBikeAddRecordViewModel model = createModel();
        AppMethodBeat.o(128729);
        return model;
    }
}
