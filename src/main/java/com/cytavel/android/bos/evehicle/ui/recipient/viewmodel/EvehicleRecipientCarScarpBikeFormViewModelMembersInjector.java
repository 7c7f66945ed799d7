package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;

/**
 * Fills the lazy imageUploadRepository field of the form view model after construction.
 */
public final class EvehicleRecipientCarScarpBikeFormViewModelMembersInjector implements dagger.b_2<EvehicleRecipientCarScarpBikeFormViewModel> {

    public static void injectImageUploadRepository(
            EvehicleRecipientCarScarpBikeFormViewModel instance,
            dagger.Lazy<ImageUploadRepository> imageUploadRepositoryProvider) {
        // The field holds the Lazy wrapper, so the repository itself is only obtained when get()
        // is first called on it.
        instance.imageUploadRepository = imageUploadRepositoryProvider;
    }
}
