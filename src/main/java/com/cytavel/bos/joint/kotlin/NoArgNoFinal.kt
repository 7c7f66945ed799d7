/*
 * Declares a member-less marker annotation that is kept at runtime for reflection.
 */
package com.cytavel.bos.joint.kotlin

@Retention(AnnotationRetention.RUNTIME)
annotation class NoArgNoFinal
