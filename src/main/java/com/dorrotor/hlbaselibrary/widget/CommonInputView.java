/*
 * Inflates the row into itself and reads label, hint and mode from the layout attributes. setMode
 * then decides whether the input takes focus and touches or leaves them to the row. The remaining
 * setters pass straight through to the label or the input, and the value is read back trimmed.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;

import app.widget.FocusSelectListener;

/**
 * A form row: a label on the left and an input on the right. Mode 1 is a row to pick from (the
 * row's click listener gets the taps, an arrow shows), 2 is read-only and 3 is typed into.
 */
public class CommonInputView extends LinearLayout {

    public TextView tvLabel;
    public EditText etInput;
    public ImageView ivArrow;

    public CommonInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.hlbase_custom_view_common_input_view, this, true);
        tvLabel = findViewById(R.id.tvLabel);
        etInput = findViewById(R.id.etInput);
        ivArrow = findViewById(R.id.ivArrow);
        etInput.setOnFocusChangeListener(new FocusSelectListener(this));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);
        tvLabel.setText(a.getString(R.styleable.CommonInputView_label));
        etInput.setHint(a.getString(R.styleable.CommonInputView_hint));
        // Without a mode attribute the row is typed into (3).
        setMode(a.getInt(R.styleable.CommonInputView_mode, 3));
        // A TypedArray must be recycled after reading; nothing reads it past this point.
        a.recycle();
    }

    public static EditText getEditText(CommonInputView view) {
        return view.etInput;
    }

    public EditText getInput() {
        return etInput;
    }

    public void setText(String text) {
        etInput.setText(text);
    }

    public String getInputValue() {
        // Trimmed, so a value of only spaces counts as empty in isEmpty.
        return etInput.getText().toString().trim();
    }

    public boolean isEmpty() {
        return getInputValue().isEmpty();
    }

    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setInputHintTextColor(int color) {
        etInput.setHintTextColor(color);
    }

    public void setTextColor(int color) {
        etInput.setTextColor(color);
    }

    public void setMaxLines(int maxLines) {
        etInput.setMaxLines(maxLines);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every earlier filter with this single length limit.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 1 plain text, 4 a phone number, 6 an identity number (digits and X).
     */
    public void setInputType(int type) {
        if (type == 4) {
            etInput.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (type == 6) {
            // For 6 only the key listener is set, and it limits typing to the ten digits and X in
            // either case.
            etInput.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        } else {
            // Any other value, 1 included, means plain text.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setMode(int mode) {
        // Only 3 is editable. Modes 1 and 2 switch off focus, click and long click, so the input
        // takes no touches. Any other value acts like 2: read-only with no arrow.
        boolean editable = mode == 3;
        etInput.setFocusable(editable);
        etInput.setFocusableInTouchMode(editable);
        etInput.setClickable(editable);
        etInput.setLongClickable(editable);
        ivArrow.setVisibility(mode == 1 ? VISIBLE : GONE);
    }
}
