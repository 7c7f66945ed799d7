package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;

import dagger.MembersInjector;

public final class RecoverTaskDetailViewModel_MembersInjector implements MembersInjector<RecoverTaskDetailViewModel> {

    public static void injectRepository(RecoverTaskDetailViewModel instance, RecoverTaskRepository repository) {
        instance.repository = repository;
    }
}
