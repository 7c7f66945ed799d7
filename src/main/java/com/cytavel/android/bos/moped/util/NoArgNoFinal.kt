package com.cytavel.android.bos.moped.util

/**
 * The moped module's name for the project's no-arg, non-final marker (the joint module's
 * annotation): its beans are marked with it.
 */
typealias NoArgNoFinal = com.cytavel.bos.joint.kotlin.NoArgNoFinal
