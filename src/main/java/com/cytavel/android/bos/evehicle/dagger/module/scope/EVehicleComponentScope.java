/*
 * Defines a Dagger scope; bindings marked with it exist once per instance of a component annotated
 * with the same scope.
 */
package com.cytavel.android.bos.evehicle.dagger.module.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EVehicleComponentScope {
}
