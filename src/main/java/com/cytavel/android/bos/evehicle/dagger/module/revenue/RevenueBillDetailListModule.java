/*
 * Injects RevenueBillDetailListFragment, a fragment, through a Dagger subcomponent built from the
 * fragment instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment.RevenueBillDetailListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Installing this module makes the installing component the subcomponent's parent.
 */
@Module(subcomponents = {RevenueBillDetailListModule.RevenueBillDetailListSubcomponent.class})
public abstract class RevenueBillDetailListModule {

    @Subcomponent
    public interface RevenueBillDetailListSubcomponent extends AndroidInjector<RevenueBillDetailListFragment> {

        /**
         * The seeded fragment is available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RevenueBillDetailListFragment> {
        }
    }
}
