/*
 * Declares the presenter and view for an unload task screen driven by scanning or typing bike
 * numbers. The screen forwards lifecycle points, scan, start, stop and back actions and typed
 * numbers to the presenter, which offers separate unload and load submissions. The view both
 * displays state and exposes its own input, the selected bikes, remark, bike number and scanning
 * flag, for the presenter to read.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnloadDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface PutInUnloadPresenter extends ActivityResultHandler {


   Long getUnloadTaskId();
   void onResumeLoad();
   void onDestroyView();
   void onScanClicked(Activity activity);
   /**
    * Takes a request code from the caller, unlike onScanClicked, so the caller decides which code
    * the scan result will carry.
    */
   void startScanActivity(Activity activity, int requestCode);
   void onBikeNoInput(String bikeNo, int from);
   void submitUnload(String taskId, List<String> fromSubmit);
   void submitLoad( String taskId,List<String>bikeIds);
   void onStartClicked();
   void onStopClicked();
   void onBackClicked();


   interface PutInUnloadView extends ActivityView, AlertView,ErrorView,LoadingStateView,MessageView {
     List<String> getSelectedBikes();
     void setUnloadCount(int count);
     void setTaskId(Long taskId);
     void setSubmitEnabled(boolean enabled);
     void showBikeStatus(String bikeNo, int status);
     void clearInput();
     boolean isScanning();
     void setBikeNo(String bikeNo);
     void setRemark(String remark);
     String getRemark();
     String getBikeNo();
     void showUnloadDetail(PutInUnloadDetail detail);
     void showErrorToast(String toast);
    }
}
