/*
 * Wraps an inflated search bar whose text field reports to a single SearchViewCallback. A search
 * can come from the search button or from the keyboard's search or Enter action. Each path passes
 * the current text to handlerSearch and then calls closeSoftInput. Two switches, set from XML
 * attributes or through the setters, attach or detach the editor-action listener and a text
 * watcher that forwards each edit.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;

/**
 * 地址搜索bar
 */
public class SearchView extends LinearLayout {

  @BindView(R2.id.ll_search)
  LinearLayout searchLayout;
  @BindView(R2.id.et_content)
  EditText contentEt;
  @BindView(R2.id.tv_search)
  TextView searchTv;

  /**
   * Default on; only setEnableOnEditorAction changes it, and that also attaches or detaches the
   * listener to match.
   */
  private boolean enableEditorAction = true;
  /**
   * Default off; only setEnableOnTextChangedListen changes it, and that also adds or removes the
   * text watcher.
   */
  private boolean enableTextChanged = false;

  /**
   * May stay null; every use checks for null first, so events before setCallback are dropped.
   */
  private SearchViewCallback callback;

  public SearchView(Context context) {
    super(context);
    initView(context, null);
  }

  public SearchView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  /**
   * Inflation must come before ButterKnife.bind so the bound fields exist, and binding must come
   * before updateEditorActionListener, which uses contentEt. Both listener fields are already set
   * here, because field initializers run after super(...) returns and before this call. XML
   * attributes then override the defaults; without attrs the defaults stay.
   */
  private void initView(Context context, AttributeSet attrs) {

    LayoutInflater.from(context)
        .inflate(R.layout.business_changebattery_view_search, this);
    ButterKnife.bind(this);
    updateEditorActionListener();

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
      if (array != null) {
        setEnableOnEditorAction(array.getBoolean(R.styleable.SearchView_enable_editorAction, true));
        setEnableOnTextChangedListen(array.getBoolean(R.styleable.SearchView_enable_TextChangedListen, false));
        array.recycle();
      }
    }

  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Reads the field's full text, which after the edit holds the same content as s.
      if (enableTextChanged && callback != null) {
        callback.onSearchWhereTextChanged(contentEt.getText().toString());
      }
    }
  };

  /**
   * Removing before adding keeps at most one registration, so enabling twice does not deliver each
   * edit twice; removing a watcher that was never added has no effect.
   */
  private void updateTextWatcher() {
    if (enableTextChanged) {
      contentEt.removeTextChangedListener(textWatcher);
      contentEt.addTextChangedListener(textWatcher);
    } else {
      contentEt.removeTextChangedListener(textWatcher);
    }
  }

  private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean result = false;
      // The enableEditorAction test only matters while this listener is attached. When disabled,
      // the listener is detached, so no action reaches here. actionId 0 is also accepted, which
      // Android passes along with the KeyEvent for a hardware Enter key, once on key-down and once
      // on key-up; only the key-down searches.
      if ((enableEditorAction && actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == 0)) {
        // Soft-keyboard actions arrive with a null event and hardware keys with one; both search
        // on their first delivery.
        if (callback != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
          callback.handlerSearch(contentEt.getText().toString());
          callback.closeSoftInput();
        }
        // True is returned even for the skipped key-up, so the default action handling is bypassed
        // for the whole key press.
        result = true;
      }
      return result;
    }
  };

  private void updateEditorActionListener() {
    contentEt.setOnEditorActionListener(enableEditorAction ? editorActionListener : null);
  }


  /**
   * Setting empty text fires the watcher, so with text watching on, the callback receives an empty
   * string.
   */
  public void clearText() {
    contentEt.setText("");
  }

  /**
   * Bound to the delete button; same effect as clearText, including the empty-string text-change
   * callback.
   */
  @OnClick(R2.id.ib_delete)
  void delete() {
    contentEt.setText("");
  }

  public String getSearchWhereInputContent() {
    return contentEt.getText().toString();
  }

  /**
   * Bound to the search button; unlike the keyboard path, enableEditorAction does not gate it.
   */
  @OnClick(R2.id.tv_search)
  void search() {
    if (callback != null) {
      callback.handlerSearch(contentEt.getText().toString());
      callback.closeSoftInput();
    }
  }

  public void setCallback(SearchViewCallback callback) {
    this.callback = callback;
  }

  /**
   * handlerSearch gets the field text on each search, closeSoftInput follows it, and
   * onSearchWhereTextChanged runs only while text watching is on.
   */
  public interface SearchViewCallback {
    void handlerSearch(String whereDesc);

    void closeSoftInput();

    void onSearchWhereTextChanged(String text);
  }

  //=============================================封装部分========start=======================

  /**
   * 是否点击键盘完成按钮触发回调(开关)， 默认开启。
   */
  public void setEnableOnEditorAction(boolean enable) {
    this.enableEditorAction = enable;
    updateEditorActionListener();
  }

  /**
   * 是否监听输入框输入事件(开关), 默认关闭
   */
  public void setEnableOnTextChangedListen(boolean enable) {
    this.enableTextChanged = enable;
    updateTextWatcher();
  }

  /**
   * 设置输入框的输入类型
   */
  public void setInputType(int type) {
    contentEt.setInputType(type);
  }

  /**
   * 设置输入框的提示
   */
  public void setSearchWhereHint(String hint) {

    // A null hint and an empty hint both set the hint to an empty string.
    if (!TextUtils.isEmpty(hint)) {
      contentEt.setHint(hint);
    } else {
      contentEt.setHint("");
    }
  }
//==============================================封装部分========end=====================
}
