/*
 * A dialog that lists `SelectMoreBean` entries in a recycler view. On confirm, it sends the string
 * returned by the adapter's `joinSelectedTitles` to a listener and closes. `newInstance` stores
 * the list in the arguments under "list_data", and `init` reads it back from there. The listener
 * is a plain field set through the chainable `setListener` before `showDialog`. Unlike the list,
 * the listener is not kept in the arguments, so it is not restored if the platform recreates the
 * fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.SelectMoreAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.SelectMoreBean
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import kotlinx.android.synthetic.main.business_changebattery_dialog_ability.*

/**
 *@description 能力筛选弹窗
 */
class SelectMoreDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(dataList: ArrayList<SelectMoreBean>): SelectMoreDialog {
            val bottomDialog = SelectMoreDialog()
            val bundle = Bundle()
            // This key must match the one checked and read in `init`.
            bundle.putParcelableArrayList("list_data", dataList)
            bottomDialog.arguments = bundle
            return bottomDialog
        }
    }

    private var dataList: List<SelectMoreBean>? = null
    private var listener: OnSelectMoreListener?=null
    private lateinit var adapter: SelectMoreAdapter
    fun setListener(listener: OnSelectMoreListener): SelectMoreDialog {
        this.listener = listener
        return this
    }

    fun showDialog(fm: FragmentManager){
        setCancelable(true)
        show(fm, "")
    }

    override fun getContentView(): Int = R.layout.business_changebattery_dialog_ability
    interface OnSelectMoreListener {
        fun onItemClick(name: String)
    }

    override fun init(view: View?) {
        val bundle = arguments
        // The adapter is created even without data, so the recycler always has an adapter, which
        // is empty when no list was passed.
        adapter = SelectMoreAdapter(context, R.layout.business_changebattery_base_item_choose)
        // Without arguments or without the key, `dataList` stays null and nothing is added.
        if (bundle != null && bundle.containsKey("list_data")) {
            dataList = bundle.getParcelableArrayList("list_data")
            adapter.addData(dataList)
        }

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter

        tv_confirm.setOnClickListener {
            // With no listener set, confirming only closes the dialog.
            listener?.onItemClick(adapter.joinSelectedTitles())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
