/*
 * Injectable interactor for repair orders that Dagger constructs through its no-argument
 * constructor.
 */
package com.cytavel.android.bos.evehicle.injection.factory;

import javax.inject.Inject;

public class RepairOrderInteractor {

    @Inject
    RepairOrderInteractor() {
    }

}
