/*
 * Runtime-retained injection qualifier that separates bindings of the same type by a string value,
 * on methods, parameters or fields.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface EVehicle {

    String value();

}
