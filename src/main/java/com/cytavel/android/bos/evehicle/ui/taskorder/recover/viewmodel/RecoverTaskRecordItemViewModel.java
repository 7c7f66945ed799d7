/*
 * Holds the display values for one row of the recover task detail list: either a task record, or
 * one damaged part split out of a record. bindRecord fills the row from a record and sets type to
 * a value from 257 to 260 by record type. bindDamagedPart sets type 261 and fills the part name,
 * fee, remark and photos. All fields are data-binding observables, so setting them updates bound
 * views. onPhoneClick offers a call dialog for the chaser's phone.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Patterns;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecoverTaskRecordItemViewModel {

    /**
     * Stays 256 when bindRecord sees a null or unmapped record type.
     */
    public ObservableInt type = new ObservableInt(256); /**类型*/

    public ObservableField<String> title = new ObservableField<>(""); /**标题*/
    public ObservableField<String> typeDesc = new ObservableField<>(""); /**类型描述*/
    public ObservableField<String> recordTime = new ObservableField<>(""); /**操作时间*/

    public ObservableField<String> brokenDesc = new ObservableField<>(""); /**适应无法骑行的描述*/

    public ObservableField<String> overdueFee = new ObservableField<>(""); /**超时费*/
    public ObservableField<String> chaseFee = new ObservableField<>(""); /**追击费*/
    public ObservableField<String> compensation = new ObservableField<>(""); /**补偿*/
    public ObservableField<String> remark = new ObservableField<>("");  /**其他描述说明*/

    public ObservableField<String> chaserName = new ObservableField<>("");
    public ObservableField<String> chaserPhone = new ObservableField<>("");

    public ObservableField<String> partName = new ObservableField<>("");
    public ObservableField<String> compensateFee = new ObservableField<>("");

    public ObservableArrayList<String> photos = new ObservableArrayList<>();

    public RecoverTaskRecordItemViewModel() {
        AppMethodBeat.i(128738);
        AppMethodBeat.o(128738);
    }

    /**
     * Does nothing for a null context, an empty phone, or a phone that does not match
     * Patterns.PHONE; the dialog is shown only for an Activity context.
     */
    private void callPhone(Context context, String phone) {
        AppMethodBeat.i(128740);
        if (context == null || TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
            AppMethodBeat.o(128740);
            return;
        }

        if (context instanceof Activity) {
            CommonDialog.showCallDialog((Activity) context, phone);
        }
        AppMethodBeat.o(128740);
    }

    public void onPhoneClick(Context context) {
        AppMethodBeat.i(128739);
        callPhone(context, chaserPhone.get());
        AppMethodBeat.o(128739);
    }

    public void bindRecord(RecoverTaskOrder.RecoverTaskOrderRecord record) {
        AppMethodBeat.i(128741);
        // Record types map as 1 to 257, 2 to 258, 3 to 260 and 4 to 259. Type 260 is the value the
        // detail view model checks before splitting out damaged parts.
        if (record.getType() != null && record.getType() == 1) type.set(257);
        if (record.getType() != null && record.getType() == 2) type.set(258);
        if (record.getType() != null && record.getType() == 3) type.set(260);
        if (record.getType() != null && record.getType() == 4) type.set(259);

        // Values are written only when non-null, so a null keeps the empty default of a new row.
        if (record.getRecordTime() != null) recordTime.set(record.getRecordTime());

        if (record.getTypeDesc() != null) typeDesc.set(record.getTypeDesc());
        if (record.getBrokenDesc() != null) brokenDesc.set(record.getBrokenDesc());
        // Whitespace-only values become empty strings, so "  " is stored as "", while any other
        // value keeps its original spacing.
        if (record.getOverdueFee() != null) overdueFee.set(record.getOverdueFee().trim().length() == 0 ? "" : record.getOverdueFee());
        if (record.getChaseFee() != null) chaseFee.set(record.getChaseFee().trim().length() == 0 ? "" : record.getChaseFee());
        if (record.getCompensation() != null) compensation.set(record.getCompensation().trim().length() == 0 ? "" : record.getCompensation());
        // When the record has any damaged parts, its own remark and pictures are left out; the
        // split part rows carry remarks and photos of their own.
        if ((record.getDamagedParts() == null || record.getDamagedParts().size() < 1)
                && record.getRemark() != null) remark.set(record.getRemark().trim().length() == 0 ? "" : record.getRemark());

        if (record.getChaser() != null && record.getChaser().getName() != null) chaserName.set(record.getChaser().getName().trim().length() == 0 ? "" : record.getChaser().getName());
        // The phone is stored untrimmed; callPhone rejects it later if it fails the phone pattern.
        if (record.getChaser() != null && record.getChaser().getPhone() != null) chaserPhone.set(record.getChaser().getPhone());

        // Cleared first, so binding the same row again does not duplicate its photos.
        photos.clear();
        if ((record.getDamagedParts() == null || record.getDamagedParts().size() < 1)
                && record.getPictureList() != null) photos.addAll(record.getPictureList());
        AppMethodBeat.o(128741);
    }

    public void bindDamagedPart(RecoverTaskOrder.RecoverTaskOrderRecordDamagedPart damagedPart) {
        AppMethodBeat.i(128742);
        type.set(261);

        // Null or empty values are shown as "-" rather than left blank.
        partName.set(TextUtils.isEmpty(damagedPart.getPartName()) ? "-" : damagedPart.getPartName());
        compensateFee.set(TextUtils.isEmpty(damagedPart.getCompensateFee()) ? "-" : damagedPart.getCompensateFee());
        remark.set(TextUtils.isEmpty(damagedPart.getRemark()) ? "-" : damagedPart.getRemark());

        photos.clear();
        if (damagedPart.getPhotos() != null) photos.addAll(damagedPart.getPhotos());
        AppMethodBeat.o(128742);
    }
}
