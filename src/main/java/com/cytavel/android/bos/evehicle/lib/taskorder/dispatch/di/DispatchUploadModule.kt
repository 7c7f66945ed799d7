/*
 * Empty Dagger module that declares no bindings.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di

import dagger.Module

@Module
abstract class DispatchUploadModule
