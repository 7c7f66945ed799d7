/*
 * Builds a search bar from an inflated layout with a text field, a search button and a delete
 * button, and reports to one SearchCallback. A search starts from the button or from the
 * keyboard's editor action, and each calls onSearch with the current text, then onSearchDone.
 * Text-change reporting stays off unless it is enabled by an XML attribute or by
 * setEnableOnTextChangedListen. Editor-action handling stays on unless it is disabled in the same
 * ways. Each flag decides whether its listener is attached to the field.
 */
package com.cytavel.bos.joint.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.extension.setOnSafeClickListener

/**
 * 自定义搜索栏（通用）
 */
class SearchView : LinearLayout {
    private var searchContainer: LinearLayout? = null
    private var editText: EditText? = null
    private var searchButton: TextView? = null
    private var deleteButton: ImageButton? = null

    private var enableTextChangedListen: Boolean = false

    /**
     * Only the latest callback is kept. While it is null, button presses, editor actions and text
     * changes reach nobody.
     */
    private var callback: SearchCallback? = null

    /**
     * The class-body initializer sets enableEditorAction to false first. This body then sets it to
     * true before init attaches listeners, so editor actions are on by default.
     */
    constructor(context: Context) : super(context) {
        enableEditorAction = true
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        enableEditorAction = true
        init(context, attrs)
    }

    /**
     * The text watcher and the editor listener already exist here, because property initializers
     * run before secondary constructor bodies. Attribute values are applied last, so they override
     * the constructor's default.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.business_joint_view_search, this)

        searchContainer = findViewById(R.id.ll_search)
        editText = findViewById(R.id.et_content)
        searchButton = findViewById(R.id.tv_search)
        searchButton.setOnSafeClickListener {
            callback?.let { callback ->
                callback.onSearch(editText!!.text.toString())
                callback.onSearchDone()
            }
        }
        deleteButton = findViewById(R.id.ib_delete)
        // If the text watcher is attached, clearing the field also sends onTextChanged with an
        // empty string.
        deleteButton.setOnSafeClickListener { editText!!.setText("") }
        updateEditorActionListener()

        // 判断参数设置
        if (attrs != null) {
            // Defaults are editor action on and text-change listening off, so a view declared
            // without these attributes matches one built in code.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
            ta?.let { array ->
                setEnableOnEditorAction(array.getBoolean(R.styleable.SearchView_enable_editorAction, true))
                setEnableOnTextChangedListen(array.getBoolean(R.styleable.SearchView_enable_TextChangedListen, false))
                array.recycle()
            }
        }
    }

    /**
     * Removing before adding keeps at most one registration, so enabling twice does not report
     * each edit twice.
     */
    private fun updateTextWatcher() {
        if (enableTextChangedListen) {
            editText!!.removeTextChangedListener(textWatcher)
            editText!!.addTextChangedListener(textWatcher)
        } else {
            editText!!.removeTextChangedListener(textWatcher)
        }
    }

    private var enableEditorAction = false
    /**
     * Disabling detaches the listener entirely, so the Enter key (actionId 0) stops triggering
     * searches too.
     */
    private fun updateEditorActionListener() {
        if (enableEditorAction) {
            editText!!.setOnEditorActionListener(editorActionListener)
        } else {
            editText!!.setOnEditorActionListener(null)
        }
    }

    fun clearText() {
        editText!!.setText("")
    }

    fun getSearchWhereInputContent(): String {
        return editText!!.text.toString()
    }

    fun setCallback(callback: SearchCallback) {
        this.callback = callback
    }

    fun setEnableOnEditorAction(open: Boolean) {
        enableEditorAction = open
        // 更新监听器
        updateEditorActionListener()
    }

    fun setEnableOnTextChangedListen(open: Boolean) {
        enableTextChangedListen = open
        // 更新监听器
        updateTextWatcher()
    }

    fun setInputType(int: Int) {
        editText!!.inputType = int
    }

    fun setSearchWhereHint(hint: String) {
        if (!TextUtils.isEmpty(hint)) {
            editText!!.hint = hint
        } else {
            editText!!.hint = ""
        }
    }

    interface SearchCallback {
        fun onSearch(word: String)

        fun onTextChanged(word: String)

        fun onSearchDone()
    }

    private val textWatcher = (object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (enableTextChangedListen) {
                // Reports the whole current text, not the changed range, after every edit,
                // including programmatic setText calls.
                callback?.let { it.onTextChanged(editText!!.text.toString()) }
            }
        }

    })


    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // actionId 0 (IME_NULL, as sent for the Enter key on key-down and again on key-up)
            // searches without the flag check, once, on the key-down. Returning true consumes the
            // action.
            if ((enableEditorAction && actionId == EditorInfo.IME_ACTION_SEARCH) || actionId == 0) {
                // A null event also triggers the search, so actions that arrive without a key
                // event are still handled.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    callback?.onSearch(editText!!.text.toString())
                    // 搜索完成通知
                    callback?.onSearchDone()
                }
                return true
            } else {
                return false
            }
        }
    }

}
