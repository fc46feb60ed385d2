package com.dorrotor.hlbaselibrary.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a decimal input within the given number of integer and decimal digits: what goes beyond
 * is dropped as it is typed.
 */
public class NumberTextWatcher implements TextWatcher {

    public final int integerDigits;
    public final int decimalDigits;

    public NumberTextWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            s.delete(dot + 1 + decimalDigits, s.length());
        } else if ((dot < 0 ? text.length() : dot) > integerDigits) {
            s.delete(integerDigits, dot < 0 ? s.length() : dot);
        }
    }
}
