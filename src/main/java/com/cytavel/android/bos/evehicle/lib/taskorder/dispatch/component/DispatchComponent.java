/*
 * FragmentAwareComponent subtype with no added members, implemented by DispatchComponentImpl.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.component;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;

public interface DispatchComponent extends FragmentAwareComponent {

}
