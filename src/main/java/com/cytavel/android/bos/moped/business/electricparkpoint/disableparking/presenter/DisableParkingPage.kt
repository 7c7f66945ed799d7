/*
 * Declares the lifecycle-aware page contract the disable-parking presenter implements.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.presenter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks

interface DisableParkingPage : LifecycleCallbacks
