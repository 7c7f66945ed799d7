package io.flutter.plugins;

import com.cytavel.bos.flutter.bos_scan.ScanPlugin;
import com.cytavel.configcenter.ConfigCenterPlugin;
import com.cytavel.flutter.crypto.CryptoMethodCallHandler;
import com.cytavel.flutter.topic_center.plugin.TopicCenterPlugin;
import com.cytavel.flutter.ubt2.UbtMethodCallHandler;
import com.taobao.idlefish.flutterboost.FlutterBoostPlugin;

import flutter.channel.common.method.bus.MethodChannelBus;
import io.flutter.plugin.common.PluginRegistry;

/**
 * The app's Flutter plugins, registered on each Flutter page's registry (the list the Flutter tool
 * writes from the app's plugin dependencies).
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
        if (alreadyRegisteredWith(registry)) {
            return;
        }
        FlutterBoostPlugin.registerWith(registry.registrarFor("com.taobao.idlefish.flutterboost.FlutterBoostPlugin"));
        MethodChannelBus.registerWith(registry.registrarFor("flutter.channel.common.method.bus.MethodChannelBus"));
        TopicCenterPlugin.register(registry.registrarFor("com.cytavel.flutter.topic_center.plugin.TopicCenterPlugin"));
        ConfigCenterPlugin.registerWith(registry.registrarFor("com.cytavel.configcenter.ConfigCenterPlugin"));
        CryptoMethodCallHandler.register(registry.registrarFor("com.cytavel.flutter.crypto.CryptoMethodCallHandler"));
        UbtMethodCallHandler.register(registry.registrarFor("com.cytavel.flutter.ubt2.UbtMethodCallHandler"));
        ScanPlugin.registerWith(registry.registrarFor("com.cytavel.bos.flutter.bos_scan.ScanPlugin"));
    }

    private static boolean alreadyRegisteredWith(PluginRegistry registry) {
        String key = GeneratedPluginRegistrant.class.getCanonicalName();
        if (registry.hasPlugin(key)) {
            return true;
        }
        registry.registrarFor(key);
        return false;
    }
}
