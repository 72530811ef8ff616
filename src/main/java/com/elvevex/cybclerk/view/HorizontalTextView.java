package com.elvevex.cybclerk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;

import butterknife.ButterKnife;

/**
 * A form row: title on the left, a value in the middle and an optional button on the right.
 * Layout attributes: htv_title, htv_hint, htv_operate (button text; no text hides the button) and
 * htv_editable (false makes the value read-only, so a tap reaches the row's click listener).
 */
public class HorizontalTextView extends FrameLayout {

    /** Told when the row's button is tapped; the view passed is the row itself. */
    public interface OnButtonClickListener {
        void onButtonClick(View view);
    }

    TextView tvTitle;
    EditText tvContent;
    RelativeLayout rlLay;
    TextView tvOperate;

    private OnButtonClickListener onButtonClickListener;

    public HorizontalTextView(Context context) {
        this(context, null);
    }

    public HorizontalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_text, this, true);
        ButterKnife.bind(this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextView, defStyleAttr, 0);
        tvTitle.setText(array.getString(R.styleable.HorizontalTextView_htv_title));
        tvContent.setHint(array.getString(R.styleable.HorizontalTextView_htv_hint));
        setButtonText(array.getString(R.styleable.HorizontalTextView_htv_operate));
        boolean editable = array.getBoolean(R.styleable.HorizontalTextView_htv_editable, true);
        array.recycle();
        if (!editable) {
            tvContent.setFocusable(false);
            tvContent.setFocusableInTouchMode(false);
            tvContent.setClickable(false);
            tvContent.setLongClickable(false);
            tvContent.setCursorVisible(false);
            tvContent.setKeyListener(null);
            tvContent.setMovementMethod(null);
        }
        tvOperate.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick(HorizontalTextView.this);
            }
        });
    }

    public void setTitleText(CharSequence title) {
        tvTitle.setText(title);
    }

    /** Sets the value. */
    public void setText(CharSequence text) {
        tvContent.setText(text);
    }

    /** The value as a string ("" when empty). */
    public String getText() {
        return tvContent.getText().toString();
    }

    /** The value field, for filters and input settings. */
    public EditText getEditText() {
        return tvContent;
    }

    /** The button on the right (e.g. for a send-code countdown). */
    public TextView getButton() {
        return tvOperate;
    }

    private void setButtonText(CharSequence text) {
        tvOperate.setText(text);
        tvOperate.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /** Sets the drawables (resource ids, 0 for none) around the value. */
    public void setDrawables(int left, int top, int right, int bottom) {
        tvContent.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** Enables or disables the row with its value and button. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tvContent.setEnabled(enabled);
        tvOperate.setEnabled(enabled);
    }
}
