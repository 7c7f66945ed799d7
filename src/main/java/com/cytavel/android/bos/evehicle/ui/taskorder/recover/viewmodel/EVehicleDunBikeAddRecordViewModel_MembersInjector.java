package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleDunBikeAddRecordViewModel_MembersInjector implements MembersInjector<EVehicleDunBikeAddRecordViewModel> {

    public static void injectImageUploadRepository(EVehicleDunBikeAddRecordViewModel instance,
                                                   Lazy<ImageUploadRepository> imageUploadRepositorProvider) {
        instance.imageUploadRepository = imageUploadRepositorProvider;
    }


    public static void injectRepository(EVehicleDunBikeAddRecordViewModel instance,
                                        Lazy<RecoverTaskRepository> repositoryProvider) {
        instance.dunRecordRepository = repositoryProvider;
    }
}
