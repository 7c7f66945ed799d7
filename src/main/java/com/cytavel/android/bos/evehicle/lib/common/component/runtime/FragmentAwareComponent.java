/*
 * Extends the component contract with two checks telling whether it applies to a given activity or
 * fragment.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * fragment aware
 */
public interface FragmentAwareComponent extends RuntimeComponent{

    boolean accepts(Activity activity);

    boolean accepts(Fragment fragment);

}
