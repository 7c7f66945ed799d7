/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument onFinished callback to those
 * of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.parking;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ParkingRefreshCommand extends MustLoginApiCommand {
    interface ParkingRefreshListener extends MustLoginApiCallback {
        void onFinished();
    }
}
