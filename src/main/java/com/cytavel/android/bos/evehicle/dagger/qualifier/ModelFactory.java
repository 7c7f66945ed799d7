/*
 * Runtime-retained qualifier with no members, usable on methods, parameters and fields to tell one
 * binding of a type apart from another.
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
public @interface ModelFactory {

}
