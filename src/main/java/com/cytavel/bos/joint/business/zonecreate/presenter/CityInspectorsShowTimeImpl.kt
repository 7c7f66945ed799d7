/*
 * Keeps the editable list of date entries for a label, lets the view add and delete entries, and
 * returns the finished list to the calling screen. The list passed to the constructor is kept by
 * reference, so edits here also change the caller's list. After each change, the whole list is
 * sent back through showDateList.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelTime
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel

class CityInspectorsShowTimeImpl(context: Context, var view: CityInspectorsShowTimePresenter.LabelView, dateBeanList: ArrayList<LabelDate>) : JointMustLoginPresenter(context, view, view), CityInspectorsShowTimePresenter {

    private var dateList: ArrayList<LabelDate> = dateBeanList

    /**
     * An empty list gets one blank entry, so the view has at least one row to edit when it opens.
     */
    init {
        if (dateList.isEmpty()) {
            dateList.add(LabelDate(null, null, ArrayList<LabelTime>()))
        }
        view.showDateList(dateList)
    }

    override fun confirmDeleteDate(position: Int) {
        view.showConfirmDialog(ResourceUtils.getResourceStr(R.string.joint_sure_delete_time),
                ResourceUtils.getResourceStr(R.string.confirm),
                ResourceUtils.getResourceStr(R.string.cancel),
                AlertView.ConfirmCallback {
                    // The entry is removed only after the user confirms the dialog, and position
                    // is used as given.
                    if (!dateList.isEmpty()) {
                        dateList.removeAt(position)
                        view.showDateList(dateList)
                    }
                })
    }

    override fun onDateSelected(data: LabelDate) {
    }

    override fun submitResult(label: RelationLabel?) {
        val intent = Intent()
        // A null label is still put into the result intent; only a non-null label gets the date
        // list attached.
        label?.dateRange = dateList
        // The calling screen reads the label back under this extra key.
        intent.putExtra("extraBikeTakeDate", label)
        view.setResult(Activity.RESULT_OK, intent)
        view.finish()
    }

    override fun addDate() {
        // At most five entries: at size 4 one more is added, and at size 5 a toast is shown and
        // nothing changes.
        if (dateList.size < 5) {
            dateList.add(LabelDate(null, null, ArrayList<LabelTime>()))
            view.showDateList(dateList)
        } else {
            ToastMaster.showToast(ResourceUtils.getResourceStr(R.string.joint_date_choose_limit))
        }
    }

    companion object
}
