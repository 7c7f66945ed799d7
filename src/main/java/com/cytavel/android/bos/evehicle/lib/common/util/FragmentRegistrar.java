/*
 * Looks up an application class by name through reflection and calls its static getRealInstance.
 * If the returned object is a ComponentHolder whose e-vehicle component is a
 * FragmentAwareComponent, the fragment is passed to that component's accepts method. Any step that
 * does not match is skipped without notice.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.ComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Method;

/**
 * Hands a fragment to the application's e-vehicle component when that component accepts fragments
 */
public final class FragmentRegistrar {

    public static void registerFragment(Fragment fragment) {
        AppMethodBeat.i(101179);
        try {
            Class clazz = Class.forName("com.syvoro.ebikemaintain.application.BosApp");
            Method method = clazz.getMethod("getRealInstance");
            // The null receiver calls getRealInstance as a static method.
            Object result = method.invoke(null);
            if (result instanceof ComponentHolder) {
                RuntimeComponent component = ((ComponentHolder) result).getEVehicleComponent();
                if (component instanceof FragmentAwareComponent) {
                    ((FragmentAwareComponent) component).accepts(fragment);
                }
            }
        } catch (Exception e) {
            // A missing class or method, or an exception thrown by the call, is printed and
            // swallowed, so registration simply does nothing in that case.
            e.printStackTrace();
        }
        AppMethodBeat.o(101179);
    }
}
