/*
 * Serves the "navigation" bridge action by setting up the fragment's top bar from the request.
 * handleData parses hide, title and right-item text with HBHyBridgeNavigationBinder. It shows or
 * hides the bar, sets its title and right-action label, and then installs a listener for the right
 * action. A tap on that action calls the page's callback once and then removes the listener, so
 * later taps are not reported until the page sends another navigation message.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.navigation;

import android.util.Log;
import android.view.View;

import com.dalbelio.hybrid.JsonUtil;
import com.google.auto.service.AutoService;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.navigation.transfer.HBHyBridgeNavigationBinder;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.base.HBJSBridgeBaseHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

@AutoService({HBJSBridgeBaseHandler.class})
public class HBJSBridgeNavigationHandler
  extends HBJSBridgeBaseHandler
{
  @Override
  protected String setActionName()
  {
    return "navigation";
  }
  
  @Override
  public void handleData(final HBHybridWebViewFragment fragment, Message message, final CallBackFunction function)
  {
    AppMethodBeat.i(51707);
    Log.d("Dev", "HBHyBridge：HBJSBridgeNavigationHandler");
    // If any of these is missing, the method returns without calling the callback, so the page
    // gets no reply.
    if ((message == null) || (message.getRequestData() == null) || (fragment == null) || (fragment.getTopBar() == null))
    {
      AppMethodBeat.o(51707);
      return;
    }
    HBHyBridgeNavigationBinder binder = HBHyBridgeNavigationBinder.getInstance(JsonUtil.toJson(message.getRequestData()));
    // hide defaults to false, so a request without "hide" makes the bar visible.
    if (binder.isHide()) {
      fragment.getTopBar().setVisibility(View.GONE);
    } else {
      fragment.getTopBar().setVisibility(View.VISIBLE);
    }
    // The title and right-action label are set as parsed and may be null when their keys are
    // absent.
    fragment.getTopBar().setTitle(binder.getTitle());
    fragment.getTopBar().setRightAction(binder.getRightItemTitle());
    // Each call replaces the listener that was there before, so only the latest request's callback
    // is reached.
    fragment.getTopBar().setOnRightActionClickListener(new TopBar.OnRightActionClickListener()
    {
      @Override
      public void onAction()
      {
        AppMethodBeat.i(51706);
        function.onCallBack(true, "", "");
        // The listener is cleared after the callback, so a second tap on the same setup does not
        // call back again.
        fragment.getTopBar().setOnRightActionClickListener(null);
        AppMethodBeat.o(51706);
      }
    });
    AppMethodBeat.o(51707);
  }
}
