/*
 * Marker view contract that only inherits LifecycleCallbacks, declaring nothing itself.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks

interface BikeDetailMarkerView : LifecycleCallbacks
