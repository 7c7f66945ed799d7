/*
 * Lets the user set a quantity for each maintenance item in a list and passes the items with their
 * amounts to the presenter when confirm is pressed. The presenter is built lazily with this
 * activity as both context and view, and init clears its selection. The showGoodsPicker callback
 * builds the list adapter. In each row, the minus and plus buttons carry the row's EditText in
 * their tag, and a text watcher writes valid amounts back into the item, so adapter.dataSource
 * holds the current amounts at confirm time.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainUseAmountPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsListView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R

import java.util.ArrayList

class MaintainUseAmountActivity : BasePlatformBackActivity(), View.OnClickListener, MaintainGoodsListView.MaintainGoodsPickerView {
    private val mPresenter: MaintainGoodsListView by lazy {
        MaintainUseAmountPresenterImpl(this, this, this)
    }

    /**
     * Set only in showGoodsPicker; being lateinit, reading it before then, for example on a
     * confirm click, throws.
     */
    private lateinit var adapter: BaseListAdapter<MaintainGoodInfo>

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_maintain_use_amount
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_confirm_btn).setOnClickListener(this)
        mPresenter.clearGoodsSelection()
    }

    /**
     * The sub and add buttons are shared by all rows and find their own row's field through the
     * EditText stored in their tag.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.tv_confirm_btn -> {
                mPresenter.showSelectedGoods(adapter.dataSource)
            }
            v?.id == R.id.iv_sub -> {
                val et = v?.tag as EditText
                // An empty field counts as 0, so "3" becomes 2 while "0" or empty gives -1, which
                // is dropped so the shown amount never goes below zero.
                val add = (if (et.text.isNullOrEmpty()) 0 else Integer.valueOf(et.text.toString())) - 1
                if (add >= 0) {
                    setAmountText(et = et, s = "$add")
                }
            }
            v?.id == R.id.iv_add -> {
                val et = v?.tag as EditText
                val add = (if (et.text.isNullOrEmpty()) 0 else Integer.valueOf(et.text.toString())) + 1
                // No upper cap is applied here; the new text fires the row's watcher, which
                // rejects anything above maxNumLimit.
                setAmountText(et = et, s = "$add")
            }
        }
    }

    /**
     * Placing the cursor at the end keeps further typing after the number just written.
     */
    private fun setAmountText(et: EditText, s: String) {
        et.setText(s)
        et.setSelection(s.length)
    }

    override fun showGoodsPicker(list: List<MaintainGoodInfo>?) {
        adapter = object : BaseListAdapter<MaintainGoodInfo>(this, R.layout.business_bicycle_item_maintain_use_amount, list) {
            override fun convert(commonViewHolder: ViewHolder, data: MaintainGoodInfo, position: Int) {
                val et = commonViewHolder.findView(R.id.et_amount) as EditText
                commonViewHolder.setText(R.id.tv_name, data.accesoriesName)
                commonViewHolder.findView(R.id.iv_sub).tag = et
                commonViewHolder.findView(R.id.iv_sub).setOnClickListener(this@MaintainUseAmountActivity)
                commonViewHolder.findView(R.id.iv_add).tag = et
                commonViewHolder.findView(R.id.iv_add).setOnClickListener(this@MaintainUseAmountActivity)
                // The EditText's tag holds its current watcher so a reused row drops the old one
                et.removeTextChangedListener(et.tag as TextWatcher?)
                // Show this item's amount on every bind; an amount of zero leaves the field empty.
                et.setText(if (data.accessoryAmount > 0) "${data.accessoryAmount}" else "")
                // Written after the setText above so binding the row's own amount does not pass
                // through this watcher.
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        try {
                            if (s.isNotEmpty()) {
                                // With maxNumLimit 5, typing "4" stores 4, while "7" shows the
                                // limit message and puts the stored amount back in the field.
                                if (s.toString().toInt() in 0..data.maxNumLimit) {
                                    data.accessoryAmount = s.toString().toInt()
                                } else {
                                    this@MaintainUseAmountActivity.showMessage(getString(R.string.over_limit_unable_modify, data.accesoriesName, data.maxNumLimit))
                                    // Resetting the text re-enters this watcher with the stored,
                                    // in-range value, so it ends without another message.
                                    setAmountText(et, "${data.accessoryAmount}")
                                }
                            } else {
                                // Clearing the field records zero rather than keeping the last
                                // amount.
                                data.accessoryAmount = 0
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            setAmountText(et, "${data.accessoryAmount}")
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }
                et.addTextChangedListener(watcher)
                // Saved on the field so the next bind of this reused row can remove it before
                // adding a new one.
                et.tag = watcher
            }

            override fun onItemClick(data: MaintainGoodInfo, position: Int) {
            }
        }
        findViewById<ListView>(R.id.lv_content).adapter = adapter
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onLeftAction() {
        // Closes the soft keyboard before the back action leaves the screen.
        SystemUtils.hideSoftInput(this)
        super.onLeftAction()
    }

    companion object {
        /**
         * Opens this screen for a result under requestCode, passing the items as a parcelable list
         * along with the subclass guid, name and fix type as extras under the keys below.
         */
        fun start(activity: Activity,
                  dataList: ArrayList<MaintainGoodInfo>,
                  subclassGuid: String,
                  subclassName: String,
                  fixType: Int,
                  requestCode: Int) {
            val intent = Intent(activity, MaintainUseAmountActivity::class.java)
            intent.putParcelableArrayListExtra("maintain_good_info_list", dataList)
            intent.putExtra("maintain_subclass_guid", subclassGuid)
            intent.putExtra("maintain_subclass_name", subclassName)
            intent.putExtra("maintain_fix_type", fixType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
