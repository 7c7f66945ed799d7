// A plain stand-in for flutter_boost's FlutterBoostPlugin: it keeps the app's IPlatform and answers
// the Flutter side's "openPage" call on the "flutter_boost" channel by handing the url to
// IPlatform.startActivity. There are no Flutter containers to manage on this machine.
package com.taobao.idlefish.flutterboost;

import com.taobao.idlefish.flutterboost.interfaces.IPlatform;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public final class FlutterBoostPlugin {
    private static IPlatform platform;

    private FlutterBoostPlugin() {
    }

    public static void init(IPlatform platform) {
        FlutterBoostPlugin.platform = platform;
    }

    public static IPlatform getPlatform() {
        return platform;
    }

    public static void registerWith(final PluginRegistry.Registrar registrar) {
        new MethodChannel(registrar.messenger(), "flutter_boost").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (!"openPage".equals(call.method) || platform == null) {
                    result.notImplemented();
                    return;
                }
                String url = call.argument("url");
                Number requestCode = call.argument("requestCode");
                result.success(platform.startActivity(registrar.activeContext(), url,
                        requestCode == null ? 0 : requestCode.intValue()));
            }
        });
    }
}
