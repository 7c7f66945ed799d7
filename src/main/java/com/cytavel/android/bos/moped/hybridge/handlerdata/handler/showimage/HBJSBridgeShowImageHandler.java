/*
 * Serves the "photoBrowser" bridge action by showing a photo viewer dialog with image URLs and a
 * start position parsed from the request. The handler keeps the dialog it last opened, and it
 * dismisses that dialog before it creates a new one. The callback is never called, so the page
 * gets no reply.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.showimage;

import com.dalbelio.hybrid.JsonUtil;
import com.google.auto.service.AutoService;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.showimage.transfer.HBHyBridgeShowImageBinder;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.base.HBJSBridgeBaseHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;

@AutoService({HBJSBridgeBaseHandler.class})
public class HBJSBridgeShowImageHandler
  extends HBJSBridgeBaseHandler
{
  // Dialog from the most recent call; it is kept so a new request replaces the open viewer instead
  // of stacking a second one.
  private PhotoViewDialog photoDialog;
  
  @Override
  protected String setActionName()
  {
    return "photoBrowser";
  }
  
  @Override
  public void handleData(HBHybridWebViewFragment fragment, Message message, CallBackFunction function)
  {
    AppMethodBeat.i(51709);
    // Only the fragment is checked; message is used without a null check.
    if (fragment == null)
    {
      AppMethodBeat.o(51709);
      return;
    }
    if (this.photoDialog != null)
    {
      this.photoDialog.dismiss();
      this.photoDialog = null;
    }
    HBHyBridgeShowImageBinder binder = HBHyBridgeShowImageBinder.getInstance(JsonUtil.toJson(message.getRequestData()));
    // The dialog is built with the fragment's context.
    this.photoDialog = PhotoViewDialog.create(fragment.getContext(), binder.getImgUrls(), binder.getPosition());
    this.photoDialog.show();
    AppMethodBeat.o(51709);
  }
}
