package com.cytavel.android.bos.bicycle.command.callback.listing;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

import java.util.List;

/**
 * Command whose callback receives a list of strings.
 */
public interface ListingView extends ApiCommand {

    /**
     * ApiCallback resolves through ApiCommand, so dropping that supertype breaks this
     * declaration.
     */
    interface ListingCallback extends ApiCallback {
        /**
         * Delivers the whole list at once, and each element is a plain String.
         */
        void onListLoaded(List<String> barcodes);
    }
}
