/*
 * A LinearLayout form for a mobile number and a verification code, with buttons to request a text
 * or voice code and a submit button. initView inflates and binds the children, then reads the
 * styled attributes into hint, label, phone and layout-type fields, and refreshViews applies them;
 * the public setters change one field and call refreshViews again. Every edit of either field runs
 * onTextChanged, which enables the code and submit buttons from the digit counts and the countdown
 * state. startCountdown starts a main-thread Handler loop that rewrites the code button once a
 * second and calls resetCountdown after 60 ticks. Clicks reach callers only through the three
 * listener interfaces.
 */
package com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.syvoro.ebikemaintain.R;

public class ModifyMobileCodeView extends LinearLayout {
  @BindView(R.id.mobile_phone_edt)
  EditText mobileEdtView;                 //手机号编辑框
  @BindView(R.id.mobile_code_llt)
  LinearLayout codeLltView;               //获取验证码布局
  @BindView(R.id.mobile_code_voice_llt)
  LinearLayout voiceCodeLltView;          //获取语音验证码布局
  @BindView(R.id.mobile_code_edt)
  EditText codeEdtView;                   //验证码编辑框
  @BindView(R.id.mobile_code_tv)
  TextView codeTxtView;                   //获取验证码文本
  @BindView(R.id.mobile_code_submit_tv)
  TextView submitTxtView;                 //验证码登录文本
  @BindView(R.id.rl_phone_clear_btn)
  RelativeLayout rlClearBtn;              //清除手机号按钮

  /**
   * Layout mode read by refreshViews, onTextChanged and setShowType; a value other than 1, 2 or 3
   * leaves row visibility unchanged and makes onTextChanged enable neither button.
   */
  private int showType = 1; //1.验证码+语音验证码；2.仅验证码；3.无验证码
  /**
   * Ticks counted since startCountdown; 0 means no countdown is running, which onTextChanged
   * requires before it enables the code button.
   */
  private volatile int countdownSeconds;  /*验证码倒计时已过秒数*/
  /**
   * Checked by countdownTask before and after each update, so once set the loop ends without
   * posting another tick; startCountdown clears it.
   */
  private volatile boolean stopped = false;
  private String mobileHint;   //手机输入框hint
  private String codeHint;     //验证码输入框hint
  private String codeButtonText; //获取验证码
  private String submitText;  //提交按钮文本
  /**
   * Written into the phone field on every refreshViews call, so while it is non-empty any setter
   * call puts it back over typed text.
   */
  private String mobilePhone; //初始手机号，默认为空
  private MobileCodeSubmitListener submitListener; //登录监听
  private CodeClickListener codeClickListener;     //获取验证码监听
  private VoiceCodeClickListener voiceCodeClickListener; //获取语音验证码监听

  /**
   * Bound to the main looper, so countdownTask, which changes view text, runs on the UI thread
   * whichever thread posted it.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * startCountdown shows 60 at once; ticks 1 to 59 show 59 down to 1; the 60th tick finds the
   * count at 60 and restores the button instead of reposting.
   */
  private Runnable countdownTask = new Runnable() { //刷新验证码倒计时时间
    @Override
    public void run() {
      if (stopped) return;
      if (countdownSeconds < 60) { //60秒后可重新获取验证码
        updateCountdownText(); //验证码倒计时时间
        if (!stopped) handler.postDelayed(this, 1000);
      } else {
        resetCountdown(); //恢复获取验证码按钮
      }
    }
  };

  public ModifyMobileCodeView(Context context) {
    super(context);
    initView(context, null);
  }

  public ModifyMobileCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  /**
   * The layout is inflated into this view before binding because ButterKnife finds the children
   * under this view. The single-argument constructor passes null attrs, so the field defaults stay
   * and refreshViews is not called.
   */
  private void initView(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.app_view_modify_mobile_code, this);
    ButterKnife.bind(this);
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModifyMobileCodeView);
      if (typedArray != null) {
        // The indices are positions in the ModifyMobileCodeView styleable array: 4 is the layout
        // type, 3 the phone hint, 1 the code hint, 0 the code button text, 5 the submit text and 2
        // the initial phone. Absent attributes fall back to the given string resources.
        showType = typedArray.getInt(4, showType);
        mobileHint = getContext().getString(typedArray.getResourceId(3, R.string.label_phone_hint));
        codeHint = getContext().getString(typedArray.getResourceId(1, R.string.label_yzm_hint));
        codeButtonText = getContext().getString(typedArray.getResourceId(0, R.string.label_get_yzm));
        submitText = getContext().getString(typedArray.getResourceId(5, R.string.btn_login));
        // A result of 0 means no initial phone was set, so mobilePhone stays null and refreshViews
        // leaves the field alone.
        int res = typedArray.getResourceId(2, 0);
        if (res != 0) mobilePhone = getContext().getString(res);
        refreshViews();
        typedArray.recycle();
      }
    }
    // Until the first onTextChanged widens it, the phone field accepts only the digit 1.
    mobileEdtView.setKeyListener(DigitsKeyListener.getInstance("1")); //手机号首位只能为1
  }

  /**
   * 更改布局，指定三种显示布局
   * */
  private void refreshViews() {
    if (showType == 1) {             //1.显示验证码和语音验证码
      codeLltView.setVisibility(VISIBLE);
      voiceCodeLltView.setVisibility(VISIBLE);
    } else if (showType == 2) {      //2.只显示验证码
      codeLltView.setVisibility(VISIBLE);
      voiceCodeLltView.setVisibility(GONE);
    } else if (showType == 3){       //3.不显示验证码
      codeLltView.setVisibility(GONE);
      voiceCodeLltView.setVisibility(GONE);
    }
    // An empty or null value keeps whatever text or hint the layout XML already gives.
    if (!TextUtils.isEmpty(mobileHint)) mobileEdtView.setHint(mobileHint);
    if (!TextUtils.isEmpty(codeHint)) codeEdtView.setHint(codeHint);
    if (!TextUtils.isEmpty(codeButtonText)) codeTxtView.setText(codeButtonText);
    if (!TextUtils.isEmpty(submitText)) submitTxtView.setText(submitText);
    if (!TextUtils.isEmpty(mobilePhone)) mobileEdtView.setText(mobilePhone);
  }

  /**
   * 设置验证码倒计时
   */
  @SuppressLint("SetTextI18n")
  private void updateCountdownText() {
    // The resource gets the remaining seconds, for example 60 - 1 = 59 on the first tick. The
    // count is raised only after the text is set.
    codeTxtView.setText(getContext().getResources().getString(R.string.second_for_resend, 60 - countdownSeconds));
    countdownSeconds++;
  }

  /**
   * 开始验证码倒计时60秒
   * */
  public void startCountdown() {
    stopped = false;
    codeTxtView.setEnabled(false);
    countdownSeconds = 0;
    // Shows 60 and moves the count to 1, so onTextChanged keeps the code button disabled for the
    // whole countdown.
    updateCountdownText();
    // Removes any pending tick before posting, so a second call leaves one loop running, not two.
    stopCountdown();
    handler.postDelayed(countdownTask, 1000);
  }

  /**
   * 验证码倒计时完成
   * */
  public void resetCountdown() {
    countdownSeconds = 0;
    // The button is re-enabled only if the phone field already holds 11 digits; otherwise the next
    // text change decides.
    codeTxtView.setEnabled(mobileEdtView.getText().length() == 11);
    codeTxtView.setText(codeButtonText);
    stopCountdown();
  }

  /**
   * 停止刷新倒计时任务
   * */
  public void stopCountdown() {
    handler.removeCallbacks(countdownTask);
  }

  public int getShowType(){
    return showType;
  }

  /**
   * 点击清除Edt文本
   * */
  @OnClick(R.id.rl_phone_clear_btn)
  public void onClearClick() {
    mobileEdtView.setText("");
  }

  /**
   * 点击获取验证码
   * */
  @OnClick(R.id.mobile_code_tv)
  public void onCodeClick() {
    if (codeClickListener != null) {
      String mobile = mobileEdtView.getText().toString();
      codeClickListener.onCodeRequested(mobile);
    }
  }

  /**
   * 点击登录
   * */
  @OnClick(R.id.mobile_code_submit_tv)
  public void onMobileCodeSubmit() {
    if (submitListener != null) {
      String mobile = mobileEdtView.getText().toString();
      String code = codeEdtView.getText().toString();
      submitListener.onSubmit(mobile, code);
    }
  }

  /**
   * 点击获取语音验证码
   * */
  @OnClick(R.id.send_voice_code)
  public void onVoiceCodeClick() {
    if (voiceCodeClickListener != null) {
      String mobile = mobileEdtView.getText().toString();
      // With an empty number, the hint is shown as a toast with 17 passed as the duration. If
      // there is also no hint, the click does nothing.
      if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileHint)){
        ToastMaster.showToastWithDuration(mobileHint, 17);
      } else if (!TextUtils.isEmpty(mobile)) {
        voiceCodeClickListener.onVoiceCodeRequested(mobile);
      }
    }
  }

  /**
   * 登录文本框监听：1.有手机号时显示清除按钮；2.手机号第一位只能为1；3.手机号11位，才可以获取验证码；4.手机号11位且验证码4位，启用登录按钮
   */
  @OnTextChanged(value = {R.id.mobile_code_edt, R.id.mobile_phone_edt}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onTextChanged() {
    String mobile = mobileEdtView.getText().toString();
    String code = codeEdtView.getText().toString();
    if (rlClearBtn != null) {
      // INVISIBLE keeps the button's space, so the field does not shift when the first digit is
      // typed.
      rlClearBtn.setVisibility(mobile.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }
    // Only an empty field is limited to 1, so the first digit must be 1 and later ones may be any
    // digit. For example, after typing 1 the listener becomes 0–9.
    mobileEdtView.setKeyListener(DigitsKeyListener.getInstance(mobile.length() == 0 ? "1" : "0123456789"));//第一位只能为1
    if (showType == 2 || showType == 1) {
      // countdownSeconds is 0 only when no countdown runs, so the code button stays off for the 60
      // seconds even with a full number.
      codeTxtView.setEnabled(mobile.length() == 11 && countdownSeconds == 0);
      // Submit needs exactly 11 phone digits and a 4-character code; for example, 11 digits with a
      // 3-character code leaves it disabled.
      submitTxtView.setEnabled(mobile.length() == 11 && code.length() == 4);
    } else if (showType == 3) {
      // Without a code row, only the 11-digit number is required.
      submitTxtView.setEnabled(mobile.length() == 11);
    }
  }

  public void setCodeDetail(String codeDetail) {
    this.codeButtonText = codeDetail;
    refreshViews();
  }

  public void setCodeHint(String codeHintText) {
    this.codeHint = codeHintText;
    refreshViews();
  }

  public void setMobileHint(String hint) {
    this.mobileHint = hint;
    refreshViews();
  }

  public void setMobilePhone(String phone) {
    this.mobilePhone = phone;
    refreshViews();
  }

  public void setOnCodeClickListener(CodeClickListener listener) {
    this.codeClickListener = listener;
  }

  public void setOnMobileCodeSubmitListener(MobileCodeSubmitListener listener) {
    this.submitListener = listener;
  }

  public void setOnVoiceCodeClickListener(VoiceCodeClickListener listener) {
    this.voiceCodeClickListener = listener;
  }

  public void setShowType(int type) {
    // Both fields are cleared while the old showType is still set, so the text-change handling
    // this triggers uses the old mode. resetCountdown then runs only if the old mode had a code
    // button.
    if (showType != type) {
      mobileEdtView.setText("");
      codeEdtView.setText("");
      if (showType == 2 || showType == 1) {
        resetCountdown();
      }
    }
    // Stored and refreshed even when unchanged, which applies the hints, labels and mobilePhone
    // again.
    showType = type;
    refreshViews();
  }

  public void setSubmitDetail(String submitDetail) {
    this.submitText = submitDetail;
    refreshViews();
  }

  public interface CodeClickListener {
    void onCodeRequested(String mobile);
  }

  public interface MobileCodeSubmitListener {
    void onSubmit(String mobile, String code);
  }

  public interface VoiceCodeClickListener {
    void onVoiceCodeRequested(String mobile);
  }

}
