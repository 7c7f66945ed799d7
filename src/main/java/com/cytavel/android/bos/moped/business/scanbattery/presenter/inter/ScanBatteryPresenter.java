package com.cytavel.android.bos.moped.business.scanbattery.presenter.inter;

/**
 * Contract of the battery code input screens: the presenter sets the screen's subtitle.
 */
public interface ScanBatteryPresenter {
    interface ScanBatteryView {
        void setSubTitle(String title);
    }
}
