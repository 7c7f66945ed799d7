/*
 * Runtime-retained qualifier for methods, parameters and fields that separates bindings of the
 * same type.
 */
package com.cytavel.android.bos.evehicle.dagger.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface Executor {

    // The name value is part of the binding key, so each distinct name needs a matching provider.
    String name() default "";
}
