package com.cytavel.android.bos.evehicle.repository.repairorder.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Writes the Lazy fields directly, so those fields must stay visible within this package. Nothing
 * here checks the values for null.
 */
public final class RepairOrderRepositoryMembersInjector implements MembersInjector<RepairOrderRepositoryImpl> {
    public static void injectHttpProvider(RepairOrderRepositoryImpl instance, Lazy<CommonComponents> httpProvider) {
        instance.httpProvider = httpProvider;
    }

    public static void injectImageUploadRepositoryProvider(RepairOrderRepositoryImpl instance, Lazy<ImageUploadRepository> imageUploadRepositoryProvider) {
        instance.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    }
}
