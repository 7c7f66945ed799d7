package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.storage2.CheckStorageBikeNoCommand;
import com.cytavel.android.bos.evehicle.storage2.FindStorageBikeCountCommand;
import com.cytavel.android.bos.evehicle.storage2.OutPutStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.PutInStorageCommand;
import com.cytavel.android.bos.evehicle.equipment.bell.request.impl.BellRequesterImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each setter overwrites its field outright, so calling one twice keeps only the last value.
 * Nothing here checks for null. The fields must stay package-private for these direct writes to
 * compile.
 */
public final class StorageRepositoryMembersInjector implements MembersInjector<StorageRepository> {
    public static void injectHttpClient(StorageRepository storageRepository, ComponentProvider componentProvider) {
        storageRepository.httpClient = componentProvider;
    }

    public static void injectCheckBikeNoRequest(StorageRepository storageRepository, Lazy<CheckStorageBikeNoCommand> lazy) {
        storageRepository.checkBikeNoRequest = lazy;
    }

    public static void injectPutOutRequest(StorageRepository storageRepository, Lazy<OutPutStorageCommand> lazy) {
        storageRepository.putOutRequest = lazy;
    }

    public static void injectTransferRequest(StorageRepository storageRepository, Lazy<PutInStorageCommand> lazy) {
        storageRepository.transferRequest = lazy;
    }

    public static void injectDepotCountRequest(StorageRepository storageRepository, Lazy<FindStorageBikeCountCommand> lazy) {
        storageRepository.depotCountRequest = lazy;
    }

    public static void injectPageLoader(StorageRepository storageRepository, Lazy<CommonComponents> lazy) {
        storageRepository.pageLoader = lazy;
    }

    public static void injectBellService(StorageRepository storageRepository, Lazy<BellRequesterImpl> lazy) {
        storageRepository.bellService = lazy;
    }
}
