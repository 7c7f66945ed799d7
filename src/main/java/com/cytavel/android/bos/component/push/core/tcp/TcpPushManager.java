/*
 * Configures the networking client, opens a TCP push connection, and attaches two static listeners
 * to its socket channel. When the channel reports it is running, a report request is sent
 * synchronously. When a report response comes back, its ip and port are written to shared
 * preferences. The preferences are opened only inside connect, so a response delivered before the
 * first connect is not stored. stop2 stops the networking client.
 */
package com.cytavel.android.bos.component.push.core.tcp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.talrelia.cknetworking.data.ConnectionInfo;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.ReportProtocol;
import com.talrelia.cknetworking.protocol.ReportResponseProtocol;
import com.talrelia.cknetworking.socketmanager.CKNetworking;
import com.talrelia.cknetworking.tcp.channel.ChannelStateListener;
import com.talrelia.cknetworking.tcp.channel.SocketChannelManager;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;

public class TcpPushManager {
  /**
   * Stays null until the first connect call opens it; after that it is kept for the life of the
   * class.
   */
  private static SharedPreferences preferences = null;
  private static ChannelStateListener channelStateListener = new ChannelStateListener() {
    @Override
    public void onChannelStateChange(String state) {
      // Any other state string is ignored; a failed send is only printed and not retried, so the
      // stored address changes only on a later running state.
      if ("channel_running".equals(state)) {
        SocketChannelManager channelManager = CKNetworking.getInstance().getSocketChannelManager();
        ReportProtocol reportProtocol = new ReportProtocol();
        try {
          channelManager.sendRequestSync(reportProtocol);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  };

  private static SocketDataReceiveListener dataReceiveListener = new SocketDataReceiveListener() {
    @SuppressLint("ApplySharedPref") @Override
    public void onDataReceive(Protocol protocol) {
      // Although the listener is registered under key "0007", this check still drops every
      // protocol that is not a report response.
      if (!(protocol instanceof ReportResponseProtocol)) {
        return;
      }

      ReportResponseProtocol responseProtocol = (ReportResponseProtocol) protocol;
      String ip = responseProtocol.getIp();
      String port = responseProtocol.getPort();
      // commit rather than apply, so both values are written to disk before the callback returns.
      if (preferences != null) {
        preferences.edit().putString("com.cytavel:key_iperf_ip", ip).putString("com.cytavel:key_iperf_port", port)
          .commit();
      }
    }
  };

  public static void stop2(Context context) {
    CKNetworking.getInstance().stop(context);
  }

  /**
   * Only configures the networking singleton; no connection is made until connect runs.
   */
  public static void init2(Context context, String appId, String appSecret, int appEnv, String appVersion,
      boolean isDebug) {
    CKNetworking.getInstance().enableLog(isDebug);
    CKNetworking.getInstance().init(context, appId, appSecret, appEnv);
    CKNetworking.getInstance().setAppVersion(appVersion);
  }

  /**
   * 建立tcp连接
   */
  public static void connect(Context context, boolean needRestart, String clientId, String userId, String userType, String token, String tcpDns,
      int port) {
    CKNetworking.getInstance().initClient(clientId);
    CKNetworking.getInstance().setUserInfo(userId, userType, token);
    CKNetworking.getInstance().setTcpHost(tcpDns, port);

    // When connection info is not ready, starting or restarting is skipped entirely, yet the
    // listeners below are still attached.
    if (ConnectionInfo.getInstance().isReady()) {
      if (needRestart) {
        CKNetworking.getInstance().restart(context);
      } else {
        CKNetworking.getInstance().start(context);
      }
    }

    SocketChannelManager channelManager = CKNetworking.getInstance().getSocketChannelManager();
    if (preferences == null) {
      preferences = context.getSharedPreferences("ebike_maintain", Context.MODE_PRIVATE);
    }
    // Removing before adding keeps each listener attached at most once, so repeated connect calls
    // do not send the report twice or write the preferences twice per event.
    channelManager.removeChannelStateListener(channelStateListener);
    channelManager.addChannelStateListener(channelStateListener);

    channelManager.removeDataReceiveListener(dataReceiveListener);
    channelManager.addDataReceiveListener("0007", dataReceiveListener);
  }
}
