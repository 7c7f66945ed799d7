package com.cytavel.android.bos.evehicle.legacy.presentation.view;

/**
 * Declares hideLoading alone; LoadingView declares it again alongside showLoading.
 */
public interface HideLoadingView {
    void hideLoading();
}
