/*
 * Presenter for the list screen with no behavior of its own; its protected constructor passes null
 * context, view and lifecycle owner to AbsLifeMustLoginPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.impl

import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetListPresenter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter

class CBCabinetMapListPresenterImpl protected constructor() : AbsLifeMustLoginPresenter(null, null, null), CabinetListPresenter
