/*
 * Backs a battery report form. The presenter collects batteries into a list and verifies and saves
 * each code along with an int source value. It also supplies account tags, battery types, a
 * delivery code and a scan mode, and it receives raw Editable input from a text field. The view is
 * driven only through setters for the form's text fields and through calls that show or hide the
 * report layout.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import android.text.Editable;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryReportPresenter extends LifecycleCallbacks {

    void clearInput();

    void removeBattery(BatteryIOBean item);

    void saveBatteryCode(String batteryCode, int from);

    int getBatteryCount();

    List<String> getAccountTags();

    List<String> getBatteryTypes();

    String getDeliveryCode();

    int getScanMode();

    void addBattery(BatteryIOBean item);

    void handleInputText(Editable editable);

    /**
     * Shares its (String, int from) signature with saveBatteryCode; this contract does not define
     * what the from values mean.
     */
    void verifyBatteryCode(String batteryCode, int from);

    interface BatteryReportView extends ActivityView, CancelableLoadingView, MessageView {

        void clearReportText();

        void hideReportLayout();

        void setBatteryQualityType(String qualityType);

        void setBatteryType(String batteryType);

        void setDeliveryCode(String deliveryCode);

        void setIOAccountTagText(String accountText);

        void setMarkLimit(String limitText);

        void setMarkText(String markText);

        void setPersonName(String personName);

        void setPersonNameTag(String personTag);

        void setProducerFactoryName(String producerName);

        void setProductAmount(String amount);

        void setStockTypeTagText(String stockTagText);

        void setTitle(String title);

        void setTrainCompany(String company);

        void showReportLayout();
    }
}
