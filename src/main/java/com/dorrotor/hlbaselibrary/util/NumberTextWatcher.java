package com.dorrotor.hlbaselibrary.util;

import android.text.Editable;

/**
 * Keeps a decimal input within the given number of integer and decimal digits: what goes beyond
 * is dropped as it is typed.
 */
public class NumberTextWatcher extends SimpleTextWatcher {

    public final int integerDigits;
    public final int decimalDigits;

    public NumberTextWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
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
