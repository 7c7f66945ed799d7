/*
 * Shows a tabbed search screen where several search fragments share one text field, and can return
 * the item the user picks to the caller. The open helpers pass a page type, and init turns that
 * type into matching title and fragment lists, which it hands to the tab layout and view pager. A
 * single text watcher, bound to one tab position, sends each edit to that tab's fragment. On a
 * page change the watcher is swapped, and the current query is replayed on the new tab. When a
 * fragment reports a pick through searchClick, the data is serialized to JSON and returned with
 * RESULT_OK.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskCenterComposite
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_common_search.*

class CommonSearchActivity : BaseBackActivity(), ViewPager.OnPageChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, TaskCenterComposite, SearchResultListener {

    // mTitles and mFragments are parallel lists: entry i in both describes one tab, and i is also
    // the ViewPager position used by addListener and onPageSelected.
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<BaseSearchFragment<*>>()
    private var pageType = SEARCH_SELECT_POINT

    // Holds the one watcher currently attached to etSearch; onPageSelected detaches it before
    // attaching a new one, so typing reaches only the visible tab's fragment.
    var textListener: SimpleTextWatcher? = null


    companion object {

        private const val PAGE_TYPE = "page_type"

        const val SEARCH_SELECT_POINT = 1

        const val SEARCH_RESULT_KEY = "search_result_key"

        @JvmStatic
        fun open(context: Context, pageType: Int) {
            AppMethodBeat.i(57300);
            val intent = Intent(context, CommonSearchActivity::class.java)
            intent.putExtra(PAGE_TYPE, pageType)
            context.startActivity(intent)
            AppMethodBeat.o(57300);
        }

        @JvmStatic
        fun openForResult(context: Activity, requestCode: Int, pageType: Int) {
            AppMethodBeat.i(57301);
            val intent = Intent(context, CommonSearchActivity::class.java)
            intent.putExtra(PAGE_TYPE, pageType)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(57301);
        }

    }

    override fun getContentView() = R.layout.business_moped_activity_common_search

    override fun init() {
        AppMethodBeat.i(57307);
        super.init()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // A missing extra falls back to SEARCH_SELECT_POINT.
        pageType = intent.getIntExtra(PAGE_TYPE, SEARCH_SELECT_POINT)
        // Must run before setViewPager, because the tab layout is given the titles and fragments
        // this call fills in.
        initTabType(pageType)
        tabLayout.setViewPager(viewPager, mTitles.toTypedArray(), this, mFragments as? ArrayList<Fragment>)
        tabLayout.currentTab = 0
        // Binds the first watcher to position 0, matching currentTab = 0 on the line above.
        textListener = addListener(0)
        ivCancel.setOnNoDoubleClickListener {
            // The keyboard is hidden before finish while etSearch still has a window token;
            // finishing without setResult gives openForResult callers RESULT_CANCELED.
            hideKeyboard(etSearch)
            finish()
            UbtUtil.trackClickButton(this, BosTrackingPoints.SEARCH_CANCEL_CLICK)
        }
        ivClear.setOnNoDoubleClickListener {
            etSearch.setText("")
        }
        etSearch.addTextChangedListener(textListener)
        etSearch.requestFocus()
        viewPager.addOnPageChangeListener(this)
        // Defers showing the keyboard until etSearch has been laid out; onGlobalLayout does that
        // once.
        etSearch.viewTreeObserver.addOnGlobalLayoutListener(this)
        AppMethodBeat.o(57307);
    }

    private fun addListener(position: Int): SimpleTextWatcher {
        AppMethodBeat.i(57313);
        val simpleTextWatcher = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppMethodBeat.i(57302);
                super.onTextChanged(s, start, before, count)
                // position is captured when the watcher is created, so this watcher always targets
                // the same fragment whatever page is shown.
                mFragments[position].onSearch(s.toString())
                // The clear button shows only while there is text; for example, tapping ivClear
                // sets "", this callback runs with an empty s, and the button hides.
                ivClear.setVisibleOrGone(!(s == null || s.isEmpty()))
                AppMethodBeat.o(57302);
            }
        }
        AppMethodBeat.o(57313);
        return simpleTextWatcher
    }

    /**
     * 增加tab
     */
    private fun addTitle(title: String, fragment: BaseSearchFragment<*>) {
        AppMethodBeat.i(57310);
        mTitles += title
        mFragments += fragment
        AppMethodBeat.o(57310);
    }

    private fun hideKeyboard(v: View) {
        AppMethodBeat.i(57311);
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        AppMethodBeat.o(57311);
    }

    private fun initTabType(pageType: Int) {
        AppMethodBeat.i(57309);
        when (pageType) {
            SEARCH_SELECT_POINT -> {
                // With this page type there are two tabs: parking points at position 0 and
                // addresses at position 1.
                addTitle(getString(R.string.parking_point), SearchParkPointFragment.newInstance(this))
                addTitle(getString(R.string.ework_recycler_address), SearchAddressFragment.newInstance(this))
            }
        }
        AppMethodBeat.o(57309);
    }

    override fun onGlobalLayout() {
        AppMethodBeat.i(57308);
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        // Removing the listener makes this one-shot; otherwise each later layout pass would force
        // the keyboard open again.
        etSearch.viewTreeObserver.removeOnGlobalLayoutListener(this)
        AppMethodBeat.o(57308);
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        AppMethodBeat.i(57314);
        textListener?.let {
            etSearch.removeTextChangedListener(it)
        }
        textListener = addListener(position)
        etSearch.addTextChangedListener(textListener)
        // Replays the existing query on the newly shown tab; for example, typing "abc" on tab 0
        // and swiping to tab 1 calls onSearch("abc") on the address fragment.
        mFragments[position].onSearch(etSearch.text.toString())
        AppMethodBeat.o(57314);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun <T> searchClick(clazzName: String, data: T) {
        AppMethodBeat.i(57312);
        hideKeyboard(etSearch)
        when (clazzName) {
            // For any other class name, only the keyboard is hidden and the screen stays open.
            SearchAddressFragment::class.java.name, SearchParkPointFragment::class.java.name -> {
                val intent = Intent()
                // The picked item goes back as a JSON string under SEARCH_RESULT_KEY, so the
                // caller must parse it back into its own type.
                intent.putExtra(SEARCH_RESULT_KEY, JacksonUtils.toJson(data))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        AppMethodBeat.o(57312);
    }
}
