/*
 * Builds the six boxes and the keyboard, then gives the keyboard's key taps to a PayKeyListener
 * built on this view. The static methods expose the boxes, dots, keyboard, listener and
 * currentIndex, and step that index. getPassword reads the result back from the boxes.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;

import app.widget.PayKeyListener;

/**
 * Six password boxes over the payment keyboard. A key fills the next box (its digit is kept in
 * the hidden text and a dot shows), backspace empties the last one.
 */
public class PayView extends LinearLayout {

    public TextView[] passwordTextViews = new TextView[6];
    public ImageView[] passwordDots = new ImageView[6];
    public VirtualKeyboardView keyboardView;
    /**
     * The last filled box; -1 when none is.
     */
    public int currentIndex = -1;
    public OnInputListener onInputListener;

    public interface OnInputListener {
        void onPasswordChanged(String password, boolean added);
    }

    public PayView(Context context) {
        this(context, null);
    }

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.hlbase_view_pay, this, true);
        // Both id tables follow the box order, so index i is box i+1 in both arrays.
        int[] texts = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
        int[] dots = {R.id.img_pass1, R.id.img_pass2, R.id.img_pass3, R.id.img_pass4, R.id.img_pass5, R.id.img_pass6};
        for (int i = 0; i < 6; i++) {
            passwordTextViews[i] = findViewById(texts[i]);
            passwordDots[i] = findViewById(dots[i]);
        }
        keyboardView = findViewById(R.id.virtualKeyboardView);
        // The listener goes on the keyboard's adapter, since that is where the key taps arrive.
        keyboardView.getKeyBoardAdapter().setOnItemClickListener(new PayKeyListener(this));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public static int getCurrentIndex(PayView payView) {
        return payView.currentIndex;
    }

    public static int incrementIndex(PayView payView) {
        // Pre-increment returns the new index, so from -1 it returns 0, the first box; callers
        // keep the index within -1..5, the range the six boxes cover.
        return ++payView.currentIndex;
    }

    public static int decrementIndex(PayView payView) {
        // Post-decrement returns the index before the step: at 2 it returns 2, the box to empty,
        // and leaves 1.
        return payView.currentIndex--;
    }

    public static TextView[] getPasswordTextViews(PayView payView) {
        return payView.passwordTextViews;
    }

    public static ImageView[] getPasswordDots(PayView payView) {
        return payView.passwordDots;
    }

    public static VirtualKeyboardView getKeyboardView(PayView payView) {
        return payView.keyboardView;
    }

    public static OnInputListener getOnInputListener(PayView payView) {
        return payView.onInputListener;
    }

    /**
     * The digits entered so far, in order.
     */
    public static String getPassword(PayView payView) {
        StringBuilder password = new StringBuilder();
        // Empty boxes add nothing, so with two boxes filled the result is two characters long.
        for (TextView textView : payView.passwordTextViews) {
            password.append(textView.getText().toString().trim());
        }
        return password.toString();
    }
}
