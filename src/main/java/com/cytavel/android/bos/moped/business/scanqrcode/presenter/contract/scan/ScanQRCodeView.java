/*
 * Declares two view contracts for the scan screen. The outer interface adds scanning, camera,
 * torch, depot and error-display calls to the lifecycle callbacks. The nested updater holds
 * fine-grained setters for the title, two hint messages, two action buttons, a bottom check box
 * and a depot bottom sheet. It also inherits activity, alert, error, loading and message display
 * from six dialog-side interfaces, so one implementer serves the whole screen.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.cytavel.android.bos.moped.business.scanqrcode.model.config.AlertConfirmListener;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Because it extends LifecycleCallbacks, an implementer receives lifecycle events through the same
 * reference as these scan-specific calls.
 */
public abstract interface ScanQRCodeView
  extends LifecycleCallbacks
{
  /**
   * startScan, finishScan and setScanEnabled are separate entry points, and these declarations fix
   * no call order among them.
   */
  public abstract void finishScan();
  
  /**
   * The arguments are two ints and then the Intent, the same order Activity.onActivityResult uses.
   */
  public abstract void handleActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
  
  public abstract void handleNewIntent(Intent paramIntent);
  
  public abstract void hideLoading18();
  
  public abstract void openCamera();
  
  public abstract void setScanEnabled(boolean paramBoolean);
  
  public abstract void setTorchEnabled(boolean paramBoolean);
  
  /**
   * These error displays take no arguments, so any wording shown comes from the implementer; only
   * showToast is given a text.
   */
  public abstract void showBikeNotFound();
  
  /**
   * showDepot takes a single DepotBean, while showDepotList takes none; a list of depots reaches
   * the screen only through the updater's refreshBottomSheetDialog.
   */
  public abstract void showDepot(DepotBean paramDepotBean);
  
  public abstract void showDepotList();
  
  public abstract void showNetworkError();
  
  public abstract void showPermissionDenied();
  
  public abstract void showToast(String paramString);
  
  public abstract void startScan();
  
  /**
   * The nested updater carries per-widget change notifications. The Action and Action2 families
   * mirror each other for background, compound drawable, enabled and visible state, so each of two
   * buttons can be driven independently.
   */
  public static abstract interface ScanQRCodeViewUpdater
    extends ActivityView, AlertView, ErrorMessageView, HideLoadingView, CancelableLoadingView, MessageView
  {
    public abstract void checkedBottomCheckBox(boolean paramBoolean);
    
    public abstract void onAction2BackgroundChanged(Drawable paramDrawable);
    
    public abstract void onAction2CompoundDrawableChanged(Drawable paramDrawable, int paramInt);
    
    public abstract void onAction2EnableChanged(boolean paramBoolean);
    
    public abstract void onAction2VisibleChanged(boolean paramBoolean);
    
    public abstract void onActionBackgroundChanged(Drawable paramDrawable);
    
    public abstract void onActionBtnDescChanged(String paramString);
    
    public abstract void onActionCompoundDrawableChanged(Drawable paramDrawable, int paramInt);
    
    public abstract void onActionEnableChanged(boolean paramBoolean);
    
    public abstract void onActionText2Changed(String paramString);
    
    public abstract void onActionTextChanged(String paramString);
    
    public abstract void onActionVisibleChanged(boolean paramBoolean);
    
    public abstract void onBikeNoChanged(String paramString);
    
    public abstract void onHintMsg2Changed(String paramString);
    
    public abstract void onHintMsg2TextColorChanged(int paramInt);
    
    public abstract void onHintMsg2TextSizeChanged(int paramInt);
    
    public abstract void onHintMsgAddDrawable();
    
    public abstract void onHintMsgChanged(String paramString);
    
    public abstract void onHintMsgTextBoldChanged(boolean paramBoolean);
    
    public abstract void onHintMsgTextColorChanged(int paramInt);
    
    public abstract void onHintMsgTextSizeChanged(int paramInt);
    
    public abstract void onInputCodeBtnVisibleChanged(boolean paramBoolean);
    
    public abstract void onMiddleTextRefresh(String paramString);
    
    public abstract void onRightActionChanged(String paramString);
    
    public abstract void onRightActionColorChanged(int paramInt);
    
    public abstract void onTitleChanged(String paramString);
    
    public abstract void onTopFloatingMessageChanged(String paramString);
    
    public abstract void onTvNextStepEnable(boolean paramBoolean);
    
    /**
     * This method takes the whole DepotBean list at once, while showBottomSheetDialog carries no
     * data of its own.
     */
    public abstract void refreshBottomSheetDialog(List<DepotBean> paramList);
    
    /**
     * The two declarations form an overload pair. NewScanQRCodeActivity routes its own no-argument
     * restartScan to the boolean form with true.
     */
    public abstract void restartScan();
    
    public abstract void restartScan(boolean paramBoolean);
    
    public abstract void setTitleTag(String paramString);
    
    public abstract void showBottomCheckBox(boolean paramBoolean);
    
    public abstract void showBottomSheetDialog();
    
    /**
     * The dialog takes five strings and an AlertConfirmListener. The listener is the only way this
     * signature gives the caller a response back from the dialog.
     */
    public abstract void showDialog(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, AlertConfirmListener paramAlertConfirmListener);
  }
}
