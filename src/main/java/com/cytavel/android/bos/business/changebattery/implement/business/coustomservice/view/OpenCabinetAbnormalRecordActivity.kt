/*
 * Shows the open-cabinet failure records for one mobile number in a vertical list. A caller starts
 * the screen through open(), which stores the number as an intent extra. init() reads the number
 * back and hands it to the presenter, then builds the RecyclerView and its adapter. The presenter
 * reports results through showAbnormalRecordList(), which replaces the adapter's rows. Each row
 * shows the cabinet number, the failure reason and the creation time formatted as a date string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.AbnormalInfo
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract.AbnormalRecordContract
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.impl.OpenCabinetAbnormalRecordPresenter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity

import kotlinx.android.synthetic.main.business_changebattery_open_caninet_abnormal_record.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OpenCabinetAbnormalRecordActivity : BasePlatformBackActivity(), AbnormalRecordContract.AbnormalRecordView {

    /**
     * Built on first access in init(), with this activity passed as all three constructor
     * arguments.
     */
    private val presenter by lazy {
        OpenCabinetAbnormalRecordPresenter(this, this, this)
    }

    private var abnormalRecordAdapter: AbnormalRecordAdapter? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_open_caninet_abnormal_record
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        super.init()

        // The extra must be present, as open() sets it; a missing extra fails here on assignment
        // to the non-null String.
        val mobile: String = intent.getStringExtra(MOBILE)

        presenter.fetchAbnormalRecords(mobile)

        abnormalRecordRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        abnormalRecordAdapter = AbnormalRecordAdapter(this)
        abnormalRecordRecyclerView.adapter = abnormalRecordAdapter
    }


    override fun showAbnormalRecordList(data: List<AbnormalInfo>) {
        // The safe call means nothing happens while the adapter is still null.
        abnormalRecordAdapter?.updateData(data)
    }

    class AbnormalRecordAdapter(private val context: Context) : RecyclerView.Adapter<AbnormalRecordAdapter.ViewHolder>() {

        private val data: MutableList<AbnormalInfo> = arrayListOf()
        private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]
            // %1s is %s with a minimum width of one, so values print unchanged and a null value
            // prints as null.
            holder.cabinetIdTextView.text = String.format("操作柜ID：%1s", item.cabinetNo)
            holder.abnormalDetailTextView.text = String.format("失败原因：%1s", item.reason)
            // createDate is turned into epoch milliseconds for Date and shown in the device's
            // default time zone; for example, 0 renders as the epoch instant in that zone.
            holder.operateTimeTextView.text = String.format("操作时间：%1s", formatter.format(Date(item.createDate.toLong())))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches rows itself; parent still
            // supplies the layout params.
            val itemView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_item_abnormal_record,
                    parent, false)
            return ViewHolder(itemView)
        }

        /**
         * Copies the given list into the adapter's own list, so later changes to the caller's list
         * do not show until the next call; notifyDataSetChanged() then redraws every row.
         */
        fun updateData(abnormalList: List<AbnormalInfo>) {
            data.clear()
            data.addAll(abnormalList)
            notifyDataSetChanged()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val cabinetIdTextView: TextView
            val abnormalDetailTextView: TextView
            val operateTimeTextView: TextView

            init {
                cabinetIdTextView = itemView.findViewById(R.id.cabinetIdTextView)
                abnormalDetailTextView = itemView.findViewById(R.id.abnormalDetailTextView)
                operateTimeTextView = itemView.findViewById(R.id.operateTimeTextView)
            }
        }
    }

    companion object {
        private const val MOBILE = "mobile"

        /**
         * This is the launch entry point; it pairs with init(), which reads MOBILE back.
         */
        fun open(context: Context, mobile: String) {
            val intent = Intent(context, OpenCabinetAbnormalRecordActivity::class.java)
            intent.putExtra(MOBILE, mobile)
            context.startActivity(intent)
        }
    }
}
