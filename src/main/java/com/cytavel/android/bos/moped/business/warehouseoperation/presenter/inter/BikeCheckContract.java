/*
 * Declares the presenter operations for a bike check form, together with a nested view that the
 * presenter calls back. It extends LifecycleCallbacks, so implementations also receive lifecycle
 * events. ScrapApplyView combines the error-message and cancelable-loading views with display
 * methods that take URLs or message strings.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface BikeCheckContract extends LifecycleCallbacks {

  void loadCheckItems(int type);

  /**
   * Takes a FragmentManager from the caller, so the host screen supplies the manager the picker is
   * shown with, along with a photo count limit.
   */
  void showPhotoPicker(FragmentManager fragmentManager, int maxPhotoCount);

  /**
   * Results are passed as ints and outlooks as strings. Material numbers and image ids are lists,
   * and a trailing type int matches the one given to loadCheckItems and uploadCheckPhoto.
   */
  void submitCheckForm(int codeCheckResult, String codeCheckOutlook, int parameterCheckResult, String parametrCheckOutlook,
      List<String> repairApplyMaterialsNo, String licenseCheckOutlook, List<String> repairImageIds, String repairReason, int type);

  /**
   * Takes a local file path plus the same type value used across this contract.
   */
  void uploadCheckPhoto(String filePath, int type);

  interface ScrapApplyView extends ErrorMessageView, CancelableLoadingView {

    void finish();

    void showBikeNoWarn();

    void showBikeVersion(String errorMsg);

    void showBodyNoWarn();

    void showPartImage(String url);

    void showScrapReason(String errorMsg);

    void showToast(String s);

    void showWholeImage(String url);
  }
}
