/*
 * Writes DispatchComponentImpl's package-private dispatchConfig field directly;
 * DispatchComponentFactory calls injectDispatchConfig right after construction, while
 * injectMembers leaves the instance unchanged.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component.impl;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;

import dagger.MembersInjector;

public final class DispatchComponentMembersInjector implements MembersInjector<DispatchComponentImpl> {

    @Override
    public void injectMembers(DispatchComponentImpl instance) {
        // Members are set through injectDispatchConfig by DispatchComponentFactory.
    }

    public static void injectDispatchConfig(DispatchComponentImpl instance, EVehicleComponent dispatchConfig) {
        instance.dispatchConfig = dispatchConfig;
    }
}
