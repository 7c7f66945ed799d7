/*
 * Bridges Flutter method calls on the bos_business_ebike_package channel to the moped module.
 * registerWith creates the channel and installs a new handler. onMethodCall dispatches on the
 * method name, and each helper fetches MopedBusinessFlutterService from MopedBusinessLocator at
 * the moment it runs, keeping no service reference. Synchronous replies go out once at the end of
 * onMethodCall, while getCurAddress hands the Result to a callback and returns early.
 */
package com.cytavel.bos.moped.flutter.plugin;

import android.os.Build;

import com.cytavel.bos.moped.business.MopedBusinessFlutterService;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.tencent.matrix.trace.core.AppMethodBeat;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

public class MopedFlutterPlugin implements MethodChannel.MethodCallHandler {
    private Map<String, Double> getCurrentLatLng() {
        AppMethodBeat.i(28878);
        Map<String, Double> curLatLng = MopedBusinessLocator.getMopedBusinessFlutterService().getCurLatLng();
        AppMethodBeat.o(28878);
        return curLatLng;
    }

    private void fetchCurrentAddress(final MethodChannel.Result result) {
        AppMethodBeat.i(28879);
        MopedBusinessLocator.getMopedBusinessFlutterService().getCurrentAddress(new MopedBusinessFlutterService.AddressCallback() {
            @Override
            public void onAddressReceived(String address) {
                AppMethodBeat.i(28875);
                // If the service never invokes this callback, the Dart-side getCurAddress call is
                // never answered.
                result.success(address);
                AppMethodBeat.o(28875);
            }
        });
        AppMethodBeat.o(28879);
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        AppMethodBeat.i(28876);
        // The channel name must match the one the Dart side opens, or no call reaches this
        // handler.
        new MethodChannel(registrar.messenger(), "bos_business_ebike_package").setMethodCallHandler(new MopedFlutterPlugin());
        AppMethodBeat.o(28876);
    }

    private void callPhone(String callerNum, String orderId) {
        AppMethodBeat.i(28880);
        MopedBusinessLocator.getMopedBusinessFlutterService().callPhoneWithVirtualNum(callerNum, orderId);
        AppMethodBeat.o(28880);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        AppMethodBeat.i(28877);
        Object response;
        if (methodCall.method.equals("getPlatformVersion")) {
            // Example: on a device whose release string is 13, the reply is Android 13.
            response = "Android " + Build.VERSION.RELEASE;
        } else if (methodCall.method.equals("getCurLatLng")) {
            response = getCurrentLatLng();
        } else if (methodCall.method.equals("getCurAddress")) {
            // The address arrives asynchronously and is answered by the callback.
            fetchCurrentAddress(result);
            AppMethodBeat.o(28877);
            return;
        } else if (methodCall.method.equals("callPhoneWithVirtualNum")) {
            // Arguments are read by name and cast to String. A missing key yields null, which is
            // passed on unchanged, and the reply is "success" once callPhone returns.
            callPhone((String) methodCall.argument("callerNum"), (String) methodCall.argument("orderId"));
            response = "success";
        } else {
            result.notImplemented();
            AppMethodBeat.o(28877);
            return;
        }
        result.success(response);
        AppMethodBeat.o(28877);
    }
}
