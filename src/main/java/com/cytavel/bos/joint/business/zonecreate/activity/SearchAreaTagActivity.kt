/*
 * A screen for searching tags and picking several of them, launched for a result with a business
 * type that is handed to the presenter. Text typed into the search box, or submitted with the
 * keyboard's search action, goes to the presenter, which returns matching tags through showLabels
 * for the list to show. Tapping a row toggles it in selectedItems and rewrites the summary line
 * from the chosen tag names. Confirm posts a TagSelectEvent carrying that list and the summary
 * text, then closes the screen. The list and each item's checked flag are shared state that all
 * the handlers read or change.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.business.zonecreate.config.TagSelectEvent
import com.cytavel.bos.joint.business.zonecreate.model.bean.LableItem
import com.cytavel.bos.joint.business.zonecreate.presenter.LabelSearchContract
import com.cytavel.bos.joint.business.zonecreate.presenter.SearchAreaTagPresentImpl
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_activity_multi_city_search.*
import org.greenrobot.eventbus.EventBus

class SearchAreaTagActivity : JointBaseActivity(), LabelSearchContract.LabelSearchView {

    companion object {
        @JvmStatic
        fun start(context: Activity, requestCode: Int, businessType: Int) {
            AppMethodBeat.i(24302);
            val intent = Intent(context, SearchAreaTagActivity::class.java);
            intent.putExtra("extraBusinessType", businessType);
            context.startActivityForResult(intent, requestCode);
            AppMethodBeat.o(24302);
        }
    }

    /**
     * Selected tags, kept across searches so choices survive when the list is replaced by new
     * results; it is handed to the posted event as is.
     */
    private val selectedItems = arrayListOf<LableItem>();

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_multi_city_search;
    }

    /**
     * Assigned in init before any search can start, because the text callbacks that call it are
     * registered later in init.
     */
    private lateinit var present: LabelSearchContract;

    private lateinit var mAdapter: SingleTypeRecycleAdapter<LableItem>;

    override fun init() {
        AppMethodBeat.i(24316);
        super.init();

        // Falls back to 2 when the screen is started without the extra.
        val businessType = intent.getIntExtra("extraBusinessType", 2)

        present = SearchAreaTagPresentImpl(this, this, businessType);

        tvCityTotal.text = ResourceUtils.getString(R.string.joint_area_total_tag);
        tvCancel.setOnSafeClickListener {
            AppMethodBeat.i(24304);
            finish();
            AppMethodBeat.o(24304);
        }
        tvConfirm.setOnSafeClickListener {
            AppMethodBeat.i(24306);
            var event = TagSelectEvent();
            // Gives the event the live list rather than a copy.
            event.tags = selectedItems;
            // The keyword is the rendered summary line, so it includes whatever text the format
            // resource adds around the names.
            event.keyword = tvCityTotal.text.toString();

            EventBus.getDefault().post(event)

            finish();
            AppMethodBeat.o(24306);
        }
        ivSearchCancel.setOnSafeClickListener {
            AppMethodBeat.i(24308);
            // Clearing the text also fires the text callback with empty input, which hides this
            // icon and runs no search.
            etSearch.setText("");
            mAdapter.dataSource.forEach { it.checked = false };
            selectedItems.clear();
            mAdapter.notifyDataSetChanged();
            // Formats the summary with an empty builder, leaving no tag names in it.
            tvCityTotal.text = ResourceUtils.getFormattedString(R.string.joint_area_total_tag, StringBuilder());
            AppMethodBeat.o(24308);
        }


        thingRecycler.layoutManager = LinearLayoutManager(this);

        mAdapter = object : SingleTypeRecycleAdapter<LableItem>(this, R.layout.business_joint_item_city_choose) {
            override fun onBind(holder: CommonViewHolder, data: LableItem, position: Int) {
                AppMethodBeat.i(24310);
                bindItem(holder, data, position);
                AppMethodBeat.o(24310);
            }

            override fun onItemClick(view: View, data: LableItem, position: Int): Boolean {
                AppMethodBeat.i(24312);
                val booleanVal = handleItemClick(view, data, position);
                AppMethodBeat.o(24312);
                return booleanVal;
            }

            private fun bindItem(
                holder: CommonViewHolder,
                item: LableItem,
                position: Int
            ) {
                AppMethodBeat.i(24309);
                // Marks a row checked when its guid matches a selected tag, so fresh search
                // results show earlier choices; it only ever sets the flag to true here.
                selectedItems.forEach {
                    if (it.guid == item.guid) {
                        item.checked = true
                    }
                }
                holder.setImage(
                    R.id.ivChoose,
                    if (item.checked) R.drawable.business_joint_icon_checked_bg else R.drawable.business_joint_icon_uncheck_bg
                )
                holder.setText(R.id.tvCityName, item.tagName);
                AppMethodBeat.o(24309);
            }

            // Toggles the item's selection and refreshes the summary of selected tag names
            private fun handleItemClick(
                view: View,
                item: LableItem,
                pos: Int
            ): Boolean {
                AppMethodBeat.i(24311);
                val selected = selectedItems;

                // With nothing selected yet, only an unchecked item is added.
                if (selected.size == 0) {
                    if (!item.checked) {
                        selected.add(item);
                    }
                } else {
                    // A checked item is removed only when some selected entry has the same guid.
                    if (item.checked) {
                        if (selected.find { it.guid == item.guid } != null) {
                            selected.remove(item);
                        }
                    } else {
                        // An unchecked item is added only when the list holds an entry with a
                        // different guid.
                        if (selected.find { it.guid != item.guid } != null) {
                            selected.add(item);
                        }
                    }
                }
                // The flag is flipped whether or not the list changed above.
                item.checked = !item.checked;

                mAdapter.notifyItemChanged(pos);

                // Clearing the box hides the cancel icon through the text callback and does not
                // search.
                etSearch.setText("");

                // Joins the selected names with "/", e.g. tags A, B, C become "A/B/C", which is
                // passed as the format argument.
                val cityNames = StringBuilder();
                selected.forEachIndexed { index, adCity ->
                    if (index > 0) {
                        cityNames.append("/");
                    }
                    cityNames.append(adCity.tagName);
                }
                tvCityTotal.text = ResourceUtils.getFormattedString(
                    R.string.joint_area_total_tag,
                    cityNames
                );

                AppMethodBeat.o(24311);
                // Returning false leaves the click result unhandled for the adapter.
                return false;
            }
        };
        thingRecycler.adapter = mAdapter;

        // Empty text only hides the cancel icon; any other text is trimmed and searched on each
        // change.
        etSearch.addTextChangedCallback {
            AppMethodBeat.i(24314);
            if (it.isEmpty()) {
                ivSearchCancel.visibility = View.GONE;
            } else {
                ivSearchCancel.visibility = View.VISIBLE;
                present.search(it.toString().trim())
            }
            AppMethodBeat.o(24314);
        }
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                AppMethodBeat.i(24315);
                // Only the keyboard search action is consumed; other actions fall through to
                // default handling.
                val b = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    present.search(etSearch.text.toString().trim());
                    true;
                } else false;
                AppMethodBeat.o(24315);
                return b;
            }

        });

        AppMethodBeat.o(24316);
    }

    /**
     * Called back by the presenter with search results; the list is replaced as a whole and
     * redrawn, and rows are re-marked against selectedItems in bindItem.
     */
    override fun showLabels(items: List<LableItem>?) {
        AppMethodBeat.i(24317);
        mAdapter.updateData(items);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(24317);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports focus changes to the same tracing tool whose paired i/o calls, sharing one id
        // each, wrap every method above.
        AppMethodBeat.at(this, hasFocus);
    }
}
