/*
 * Turns raw maintenance record beans into display models for a list: a localized pile-number
 * label, a formatted date and an ordered list of label/value pairs. convert(item) picks which
 * pairs appear from the fault list, the custom repair text, the maintenance type, parts usage and
 * the code-swap info, reading every label from string resources. convert(list) maps each bean in
 * order. Both constructors are private, so models and Meta entries come only from this class's own
 * code. Equality and hashing compare all four fields, and Meta entries compare by key and value.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model;

import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsBean.MaintNumInfo;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsBean.PartsInfo;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsBean.RepairFault;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MaintenanceRecordsViewModel {

    /**
     * Values of the bean's maintType. Only values above 1 add a repair-type entry, and 2 selects
     * pile-number labels for the code swap while any other value selects QR-code labels.
     */
    private static final int MAINTENANCE_TYPE_NORMAL = 1;
    private static final int MAINTENANCE_TYPE_MB = 2;
    private static final int MAINTENANCE_TYPE_QR_CODE = 3;

    private static final SparseArrayCompat<String> MAINTENANCE_TYPES = new SparseArrayCompat<>(3);
    /**
     * The pattern is read from a string resource once, when the class loads, and this one
     * formatter is shared by every convert call.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(ResourceUtils.getString(R.string.date_show_str_pattern_5));
    //杆编号
    private String pileNo;
    //维修时间
    private String createDate;
    //特殊说明（异常故障）
    private String customizeRepair;
    // 键值对信息
    private List<Meta> metas;

    private MaintenanceRecordsViewModel() {}

    @NonNull
    public static MaintenanceRecordsViewModel convert(@NonNull MaintenanceRecordsBean item) {
        MaintenanceRecordsViewModel model = new MaintenanceRecordsViewModel();
        // The raw pile number is placed into a localized template with String.format.
        model.pileNo = String.format(ResourceUtils.getString(R.string.business_moped_meta_pile_num), item.getPileNo());
        // createDate is taken as epoch milliseconds, since that is what the Date(long) constructor
        // expects.
        model.createDate = DATE_FORMAT.format(new Date(item.getCreateDate()));
        List<Meta> metas = new ArrayList<>();
        List<RepairFault> repairFaults = item.getRepairFault();
        int maintType = item.getMaintType();
        List<PartsInfo> partsInfo = item.getPartsInfo();
        MaintNumInfo maintNumInfo = item.getMaintNumInfo();
        // The fault entry is added whenever the list is non-null, so an empty list still yields an
        // entry with an empty value.
        if (repairFaults != null) {
            Meta meta = new Meta();
            meta.setKey(ResourceUtils.getString(R.string.business_moped_meta_repair_fault));
            StringBuilder values = new StringBuilder();
            for (RepairFault repairFault : repairFaults) {
                // For faults "A" and "B" this builds "A; B; ", and the trim below leaves "A; B".
                values.append(repairFault.getFaultName()).append(";").append(" ");
            }
            // drop the trailing "; "
            if (values.length() >= 2) {
                // The length check stops an empty builder from being given a negative length.
                values.setLength(values.length() - 2);
            }
            meta.setValue(values.toString());
            metas.add(meta);
        }
        // isEmpty covers both null and "", so blank custom text adds no entry.
        if (!TextUtils.isEmpty(item.getCustomizeRepair())) {
            Meta meta = new Meta();
            meta.setKey(ResourceUtils.getString(R.string.business_moped_meta_customer_repair));
            meta.setValue(item.getCustomizeRepair());
            metas.add(meta);
        }
        // Type 1, and any lower value, skips this entry. Types 2, 3 and above show the bean's
        // maintInfo text.
        if (maintType > MAINTENANCE_TYPE_NORMAL) {
            Meta meta = new Meta();
            meta.setKey(ResourceUtils.getString(R.string.business_moped_meta_repair_type));
            meta.setValue(item.getMaintInfo());
            metas.add(meta);
        }
        // Exactly one parts entry is added to every record, either the list of parts or the "not
        // used" text.
        Meta meta = new Meta();
        // The parts list is shown only when the flag is set and the list exists. A set flag with a
        // null list falls back to the "not used" text.
        if (item.isUseParts() && partsInfo != null) {
            meta.setKey(ResourceUtils.getString(R.string.business_moped_meta_use_parts_info));
            StringBuilder values = new StringBuilder();
            for (PartsInfo partsInf : partsInfo) {
                // Parts "Brake" ×2 and "Bell" ×1 give "Brake X2; Bell X1" after the trim.
                values.append(partsInf.getPartsName()).append(" X").append(partsInf.getPartsNum()).append(";").append(" ");
            }
            // drop the trailing "; "
            if (values.length() >= 2) {
                values.setLength(values.length() - 2);
            }
            meta.setValue(values.toString());
        } else {
            meta.setKey(ResourceUtils.getString(R.string.business_moped_meta_use_parts_info));
            meta.setValue(ResourceUtils.getString(R.string.business_moped_meta_not_use_parts_info));
        }
        metas.add(meta);
        // The old and new codes are added as a pair, and only when swap info is present.
        if (maintNumInfo != null) {
            Meta oldPileNum = new Meta();
            // The label choice looks only at type 2. Types 1 and 3 both get the QR-code wording.
            oldPileNum.setKey(ResourceUtils.getString(maintType == MAINTENANCE_TYPE_MB ? R.string.business_moped_meta_old_pile_num : R.string.business_moped_meta_old_pile_qr_code));
            oldPileNum.setValue(maintNumInfo.getOldCode());
            metas.add(oldPileNum);
            Meta newPileNum = new Meta();
            newPileNum.setKey(ResourceUtils.getString(maintType == MAINTENANCE_TYPE_MB ? R.string.business_moped_meta_new_pile_num : R.string.business_moped_meta_new_pile_qr_code));
            newPileNum.setValue(maintNumInfo.getFreshCode());
            metas.add(newPileNum);
        }
        // Entry order is fixed: faults, custom repair, repair type, parts, then old and new codes.
        // The list is shown in that order.
        model.metas = metas;
        return model;
    }

    @NonNull
    public static List<MaintenanceRecordsViewModel> convert(@NonNull List<MaintenanceRecordsBean> data) {
        // Output keeps input order and size, one model per bean.
        List<MaintenanceRecordsViewModel> models = new ArrayList<>(data.size());
        for (MaintenanceRecordsBean item : data) {
            models.add(convert(item));
        }
        return models;
    }

    public boolean canEqual(Object o) {
        return o instanceof MaintenanceRecordsViewModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MaintenanceRecordsViewModel)) {
            return false;
        }
        MaintenanceRecordsViewModel other = (MaintenanceRecordsViewModel) o;
        // Asking the other object's canEqual keeps equals symmetric against subclasses that narrow
        // it.
        if (!other.canEqual(this)) {
            return false;
        }
        String pileNo = getPileNo();
        String otherPileNo = other.getPileNo();
        if (pileNo == null ? otherPileNo != null : !pileNo.equals(otherPileNo)) {
            return false;
        }
        String createDate = getCreateDate();
        String otherCreateDate = other.getCreateDate();
        if (createDate == null ? otherCreateDate != null : !createDate.equals(otherCreateDate)) {
            return false;
        }
        String customizeRepair = getCustomizeRepair();
        String otherCustomizeRepair = other.getCustomizeRepair();
        if (customizeRepair == null ? otherCustomizeRepair != null : !customizeRepair.equals(otherCustomizeRepair)) {
            return false;
        }
        List<Meta> metas = getMetas();
        List<Meta> otherMetas = other.getMetas();
        return metas == null ? otherMetas == null : metas.equals(otherMetas);
    }

    @Override
    public int hashCode() {
        String pileNo = getPileNo();
        // Hash follows the same fields as equals, in the same order, with nulls counted as 0.
        int result = (pileNo == null ? 0 : pileNo.hashCode()) + 59;
        String createDate = getCreateDate();
        result = result * 59 + (createDate == null ? 0 : createDate.hashCode());
        String customizeRepair = getCustomizeRepair();
        result = result * 59 + (customizeRepair == null ? 0 : customizeRepair.hashCode());
        List<Meta> metas = getMetas();
        result = result * 59 + (metas == null ? 0 : metas.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MaintenanceRecordsViewModel(pileNo=" + getPileNo() + ", createDate=" + getCreateDate()
                + ", customizeRepair=" + getCustomizeRepair() + ", metas=" + getMetas() + ")";
    }

    /**
     * One label/value row of a record. The key is a localized label and the value is display text
     * built in convert.
     */
    @Getter
    @Setter
    public static class Meta {

        private String key;
        private String value;

        /**
         * Private, so only the enclosing class creates entries.
         */
        private Meta() {}

        public boolean canEqual(Object o) {
            return o instanceof Meta;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Meta)) {
                return false;
            }
            Meta other = (Meta) o;
            if (!other.canEqual(this)) {
                return false;
            }
            String key = getKey();
            String otherKey = other.getKey();
            if (key == null ? otherKey != null : !key.equals(otherKey)) {
                return false;
            }
            String value = getValue();
            String otherValue = other.getValue();
            return value == null ? otherValue == null : value.equals(otherValue);
        }

        @Override
        public int hashCode() {
            String key = getKey();
            // Null key or value hash as 0, so this matches equals, which treats two nulls as
            // equal.
            int result = (key == null ? 0 : key.hashCode()) + 59;
            String value = getValue();
            result = result * 59 + (value == null ? 0 : value.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MaintenanceRecordsViewModel.Meta(key=" + getKey() + ", value=" + getValue() + ")";
        }
    }
}
