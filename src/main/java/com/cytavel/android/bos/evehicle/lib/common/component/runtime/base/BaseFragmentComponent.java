/*
 * Fragment-aware base that accepts no activity and no fragment by default; a subclass overrides
 * either accepts method to opt in.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;

public abstract class BaseFragmentComponent extends BaseComponent implements FragmentAwareComponent {

    @Override
    public boolean accepts(Activity activity) {
        return false;
    }

    @Override
    public boolean accepts(Fragment fragment) {
        return false;
    }
}
