/*
 * Activity base that connects each activity to the app's runtime components for injection. During
 * onCreate it searches the runtime components held by AppDepsProvider's deps and takes the first
 * EVehicleComponent. If that component is a FragmentAwareComponent, it passes this activity to the
 * component's accepts method. When there is no such component, or it is of another kind, nothing
 * is injected.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Set;

public class InjectableActivity extends BaseActivity {
    /**
     * Returns null when the set is null or holds no EVehicleComponent; with several, the set's
     * iteration order decides which is returned.
     */
    protected RuntimeComponent getEVehicleApplicationComponent() {
        AppMethodBeat.i(101134);
        Set runtimeComponents = AppDepsProvider.getDeps().getRuntimeComponents();
        if (runtimeComponents != null) {
            Iterator it = runtimeComponents.iterator();
            while (it.hasNext()) {
                RuntimeComponent component = (RuntimeComponent) it.next();
                if (component instanceof EVehicleComponent) {
                    AppMethodBeat.o(101134);
                    return component;
                }
            }
        }
        AppMethodBeat.o(101134);
        return null;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101133);
        // Injection happens after super.onCreate but before subclasses carry on with their own
        // onCreate, which lets BaseInjectableActivity use its injected factory.
        super.onCreate(savedInstanceState);
        RuntimeComponent runtimeComponent = getEVehicleApplicationComponent();
        if (runtimeComponent instanceof FragmentAwareComponent) {
            ((FragmentAwareComponent) runtimeComponent).accepts(this);
        }
        AppMethodBeat.o(101133);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
