/*
 * Registers each fragment with FragmentRegistrar in onCreate, after the superclass call, so
 * subclasses such as BaseDataBindingFragment are registered before their views are created.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InjectableFragment extends BaseFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101161);
        super.onCreate(savedInstanceState);
        FragmentRegistrar.registerFragment(this);
        AppMethodBeat.o(101161);
    }
}
