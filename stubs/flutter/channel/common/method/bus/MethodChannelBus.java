// A plain stand-in for the method-channel bus plugin (not served by any registry): method channels
// opened by id at any time, bound to the Flutter messenger once the host registers the plugin.
package flutter.channel.common.method.bus;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MethodChannelBus {
    private static final MethodChannelBus INSTANCE = new MethodChannelBus();

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new LinkedHashMap<>();
    private BinaryMessenger messenger;

    public static MethodChannelBus getInstance() {
        return INSTANCE;
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        INSTANCE.messenger = registrar.messenger();
        for (Map.Entry<String, MethodChannel.MethodCallHandler> entry : INSTANCE.handlers.entrySet()) {
            INSTANCE.bind(entry.getKey(), entry.getValue());
        }
    }

    public void addChannel(String id) {
        if (!handlers.containsKey(id)) {
            handlers.put(id, null);
        }
    }

    public void register(MethodChannel.MethodCallHandler handler, String id) {
        handlers.put(id, handler);
        bind(id, handler);
    }

    private void bind(String id, MethodChannel.MethodCallHandler handler) {
        if (messenger != null && handler != null) {
            new MethodChannel(messenger, id).setMethodCallHandler(handler);
        }
    }
}
