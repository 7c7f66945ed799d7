/*
 * Declares a report editing contract. The presenter supplies option lists, a default stock type
 * index and a mark length limit; it checks and saves a BatteryIOBean report, fills the form from
 * one, and reacts to text edits. Its view exposes one setter per form field and can show, hide and
 * clear the report.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import android.text.Editable;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface ReportEditPresenter extends PresenterLifecycle {

    /**
     * 获取电池生产厂商Arrays
     */
    List<String> getQualityTypes();

    /**
     * 限制可输入的最大长度
     */
    int getMarkLimit();

    /**
     * 获取电池出入库类型Arrays
     */
    List<String> getStockTypes();

    /**
     * 获取启动编辑界面默认选中类型
     */
    int getStockTypeIndex();


    /**
     * 校验界面输入的信息
     */
    void validateReportInput(String type, int index);

    /**
     * 填充界面信息
     */
    void fillReport(BatteryIOBean bean);


    /**
     * Takes the current text together with a remaining-length count, to be read against the limit
     * from getMarkLimit.
     */
    void checkReportInput(String text, int lengthRemain);

    /**
     * 保存报表填写内容
     */
    void saveReport(BatteryIOBean bean);

    void clearReport();

    /**
     * 获取验货人姓名
     */
    String getPersonName();

    /**
     * Receives the android.text.Editable itself rather than a String, so an implementation works
     * on the edit buffer as the user changes it.
     */
    void onReportTextChanged(Editable text);

    interface ReportEditView extends ActivityView, ProgressView, MessageView {

        void setIOAccountTagText(String tagValue);

        void setStockTypeTagText(String tagValue);

        void setPersonNameTag(String tagValue);

        void setTitle(String tagValue);

        void setProducerFactoryName(String tagValue);

        void setProductAmount(String tagValue);

        void setBatteryType(String tagValue);

        void setBatteryQualityType(String tagValue);

        void setDeliveryCode(String tagValue);

        void setTrainCompany(String tagValue);

        void setPersonName(String tagValue);

        void setMarkText(String tagValue);

        /**
         * Takes the limit as a String even though getMarkLimit returns an int, so the caller
         * converts it before passing it in.
         */
        void setMarkLimit(String tagValue);

        void hideReportLayout();

        void showReportLayout();

        void clearReportText();
    }

}
