/*
 * Handles TCP notify broadcasts. When the action matches, the notify code and body extras are
 * passed to the dispatch push manager as a message arrival with source value 2; any other action
 * is only logged.
 */
package com.cytavel.android.bos.component.push.core.tcp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.component.push.PushManager;

/**
 * TCP推送，接收消息广播
 */
public class HLTcpPushReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    PushManager.getLogger().info("HLMiPushRegister", "onNotificationMessageArrived，intent.getAction() = " + intent.getAction());
    // The constant is compared first, so a null action is ignored instead of throwing.
    if ("com.talrelia.cksocketkit.socketmanager.action_tcp_notify".equals(intent.getAction())) {
      String code = intent.getStringExtra("com.talrelia.cksocketkit.socketmanager.notifyCode");
      String body = intent.getStringExtra("com.talrelia.cksocketkit.socketmanager.notifyBody");
      com.cytavel.android.bos.comopnent.push.dispatch.PushManager.getInstance()
        .dispatchMessageArrived(context, 2, code, body);
    }
  }
}
