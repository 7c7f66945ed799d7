/*
 * Maps an action code to the presenter that drives the Bluetooth PIN binding screen, passing along
 * the caller's context and view. Only code 2 is handled; any other code throws.
 */
package com.cytavel.bos.joint.bluetooth.factory

import android.content.Context
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothPinBindPresenter
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothPinBindPresenter.JointBluetoothPinBindView
import com.cytavel.bos.joint.bluetooth.presenter.impl.JointBluetoothPinBindPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 蓝牙模块Presenter工厂
 */
class PresenterFactory {
    companion object {
        fun createPresenter(context: Context,
                            view: JointBluetoothPinBindView,
                            actionCode: Int): JointBluetoothPinBindPresenter {
            // Every exit path calls AppMethodBeat.o with the same id as this entry call, including
            // the throwing branch, so the trace markers stay paired.
            AppMethodBeat.i(23744)
            // 目前只支持动作码 2
            val presenter = when (actionCode) {
                2 -> JointBluetoothPinBindPresenterImpl(context, view)
                else -> {
                    // For example, an action code of 1 or 3 lands here and fails with
                    // IllegalArgumentException instead of returning a presenter.
                    val illegalArgumentException = IllegalArgumentException("Action code is not found!!")
                    AppMethodBeat.o(23744)
                    throw illegalArgumentException
                }
            }
            AppMethodBeat.o(23744)
            return presenter
        }
    }
}
