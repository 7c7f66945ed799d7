/*
 * Runtime-retained qualifier for methods, parameters and fields that separates bindings sharing a
 * type.
 */
package com.cytavel.android.bos.evehicle.dagger.qualifier.lock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface OrdinaryLock {
    // Bindings match only when the strategy values are equal, so an injection site that omits the
    // value pairs with providers that also use the default.
    String strategy() default "net";
}
