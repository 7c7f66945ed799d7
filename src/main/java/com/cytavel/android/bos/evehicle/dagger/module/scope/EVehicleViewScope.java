/*
 * Defines a Dagger scope annotation; a scoped binding is created once per instance of the
 * component that carries it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EVehicleViewScope {
}
