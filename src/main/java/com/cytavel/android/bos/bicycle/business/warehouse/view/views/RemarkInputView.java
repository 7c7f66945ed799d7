/*
 * A remark input box that inflates its own layout, binds an edit field, a label and a counter, and
 * keeps the counter showing how many characters have been typed against 100. A TextWatcher updates
 * the counter after each change. A touch listener tells an optional OnActionUPListener when the
 * finger lifts and then requests focus for the field again. The binding and the watcher are
 * dropped in onDetachedFromWindow and restored in onAttachedToWindow, so the bound fields are null
 * while the view is detached.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemarkInputView extends FrameLayout {
    /**
     * Holds the same number as the literal 100 that the watcher and init pass to the counter
     * format.
     */
    private static final int DEFAULT_SIZE_LIMIT = 100;
    /**
     * Set while the view is bound. onAttachedToWindow takes null to mean the view was detached and
     * must be bound again.
     */
    private Unbinder bind;
    /**
     * Created in the constructor before init runs, because init attaches it to etRemark right
     * after binding.
     */
    private TextWatcher contentTextWatcher;
    @BindView(2131427666)
    CompatibleScrollEditText etRemark;
    private OnActionUPListener onActionUPListener;
    @BindView(2131428518)
    TextView remark;
    @BindView(2131429510)
    TextView tvRemarkNum;

    public RemarkInputView(@NonNull Context context) {
        this(context, null);
    }

    public RemarkInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemarkInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(86997);
        this.contentTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(86994);
                // The length counts the untrimmed text, so typing "ab " shows 3 while getContent
                // returns "ab".
                int length = editable.toString().length();
                RemarkInputView.this.tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, new Object[]{Integer.valueOf(length), Integer.valueOf(100)}));
                AppMethodBeat.o(86994);
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        init(context);
        AppMethodBeat.o(86997);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void init(Context context) {
        AppMethodBeat.i(86998);
        // Inflating with this view as root adds the layout as its child and returns this view, so
        // ButterKnife finds the ids among the inflated children. The Unbinder is kept for
        // onDetachedFromWindow.
        this.bind = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_remark_input, this));
        this.etRemark.addTextChangedListener(this.contentTextWatcher);
        this.etRemark.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                AppMethodBeat.i(86996);
                // Action 1 is MotionEvent.ACTION_UP. With no listener set, nothing is posted and
                // the field gets no extra focus request.
                if ((event.getAction() == 1) && (RemarkInputView.this.onActionUPListener != null)) {
                    // Notify the listener and take the focus back shortly after the finger lifts
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            AppMethodBeat.i(86995);
                            // Because of the 300 ms delay, the view may have been detached and
                            // unbound in the meantime, which nulls etRemark; in that case the task
                            // stops here.
                            if (RemarkInputView.this.etRemark == null) {
                                AppMethodBeat.o(86995);
                                return;
                            }
                            RemarkInputView.this.onActionUPListener.onActionUp();
                            RemarkInputView.this.etRemark.setFocusable(true);
                            RemarkInputView.this.etRemark.requestFocus();
                            RemarkInputView.this.etRemark.setFocusableInTouchMode(true);
                            RemarkInputView.this.etRemark.requestFocusFromTouch();
                            AppMethodBeat.o(86995);
                        }
                    }, 300L);
                }
                AppMethodBeat.o(86996);
                // Returning false lets the EditText still handle the touch itself, so cursor
                // placement and the keyboard behave as usual.
                return false;
            }
        });
        // Sets the counter to 0 of 100 at the start, since the watcher only runs after the first
        // text change.
        this.tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, new Object[]{Integer.valueOf(0), Integer.valueOf(100)}));
        AppMethodBeat.o(86998);
    }

    public String getContent() {
        AppMethodBeat.i(86999);
        // Trimmed, so input of only spaces gives an empty string.
        String content = this.etRemark.getText().toString().trim();
        AppMethodBeat.o(86999);
        return content;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach, bind was already set by init, so this only runs after a detach. It
        // binds against this view's existing children without inflating the layout again.
        if (this.bind == null) {
            this.bind = ButterKnife.bind(this);
            this.etRemark.addTextChangedListener(this.contentTextWatcher);
        }
    }

    protected void onDetachedFromWindow() {
        AppMethodBeat.i(87001);
        super.onDetachedFromWindow();
        // The watcher is removed before unbinding while etRemark is still set, because unbind
        // nulls it. It is kept so onAttachedToWindow can add it again.
        if (this.etRemark != null) {
            this.etRemark.removeTextChangedListener(this.contentTextWatcher);
        }
        if (this.bind != null) {
            this.bind.unbind();
            this.bind = null;
        }
        AppMethodBeat.o(87001);
    }

    public void setContent(String content) {
        AppMethodBeat.i(87000);
        // Replacing the text fires the watcher while it is attached, so the counter follows; for
        // example, setContent("hello") shows 5.
        this.etRemark.setText(content);
        AppMethodBeat.o(87000);
    }

    public void setOnActionUPListener(OnActionUPListener onActionUPListener) {
        // Read when each touch ends and again when the delayed task runs, so it must be set before
        // the user touches the field for the focus step to happen.
        this.onActionUPListener = onActionUPListener;
    }

    public static abstract interface OnActionUPListener {
        public abstract void onActionUp();
    }
}
