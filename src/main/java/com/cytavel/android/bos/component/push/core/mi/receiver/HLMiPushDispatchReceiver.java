/*
 * Receives Xiaomi push SDK broadcasts and forwards the content of arriving and clicked
 * notifications to the dispatch push manager, passing the value 1 as the source. Command and
 * registration results are checked only for alias setting and registration. On a nonzero result
 * code the receiver re-issues that request. A single counter shared by both paths caps the number
 * of retries per receiver instance.
 */
package com.cytavel.android.bos.component.push.core.mi.receiver;

import android.content.Context;

import com.cytavel.android.bos.component.push.PushManager;
import com.cytavel.android.bos.component.push.core.mi.HLMiPushRegister;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送，自定义接收消息广播
 */
public class HLMiPushDispatchReceiver extends PushMessageReceiver {

  private static final String TAG = "HLMiPushDispatchReceiver";
  /**
   * Both the alias and registration retry paths increment this counter, so two retries of either
   * kind in total stop all further retries on this instance.
   */
  private int retryCount = 0;

  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
    super.onNotificationMessageArrived(context, miPushMessage);
    PushManager.getLogger().info("HLMiPushRegister", "onNotificationMessageArrived，miPushMessage = " + miPushMessage.toString());
    // Only the message content string is passed on, with null in the slot where the TCP receiver
    // passes its notify code and 1 where that receiver passes 2.
    com.cytavel.android.bos.comopnent.push.dispatch.PushManager.getInstance()
      .dispatchNotificationArrived(context, 1, null, miPushMessage.getContent());
  }

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
    super.onNotificationMessageClicked(context, miPushMessage);
    PushManager.getLogger().info("HLMiPushRegister", "onNotificationMessageClicked，miPushMessage = " + miPushMessage.toString());
    com.cytavel.android.bos.comopnent.push.dispatch.PushManager.getInstance()
      .handleNotificationClicked(context, 1, null, miPushMessage.getContent());
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage message) {
    PushManager.getLogger().info("HLMiPushRegister", "onCommandResult，message = " + message.toString());
    String command = message.getCommand();
    List<String> arguments = message.getCommandArguments();
    if ("set-alias".equals(command)) {
      // A result code of 0 counts as success; any other value is treated as failure.
      if (message.getResultCode() == 0L) {
        PushManager.getLogger().info("HLMiPushRegister", "register mipush alias success");
      } else {
        // The retry reuses the first command argument as the alias, so a failure that comes with
        // no arguments is never retried; once retryCount reaches 2, further failures leave only
        // the entry log.
        if (retryCount < 2 && arguments != null && arguments.size() > 0) {
          //注册别名失败，重新注册
          MiPushClient.setAlias(context, arguments.get(0), null);
          retryCount++;
        }
      }
    }
  }

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    String command = message.getCommand();
    PushManager.getLogger().info("HLMiPushRegister", "onReceiveRegisterResult，message = " + message.toString());
    if ("register".equals(command)) {
      if (message.getResultCode() == 0L) {
        PushManager.getLogger().info("HLMiPushRegister", "register mipush success");
      } else {
        // Re-initialises through the register singleton using its stored app id and key, not
        // values from the message; an earlier alias retry has already used up one of the two
        // shared retries.
        if (retryCount < 2) {
          //注册到小米失败，重新注册
          HLMiPushRegister.getInstance().initMiPush(context, HLMiPushRegister.getAppId(), HLMiPushRegister.getAppKey());
          retryCount++;
        }
      }
    }
  }
}
