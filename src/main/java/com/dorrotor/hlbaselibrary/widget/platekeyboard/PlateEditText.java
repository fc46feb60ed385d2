/*
 * Turns an edit text into a licence-plate entry field that replaces the system input method with a
 * popup KeyboardView. Touching the field hides and disables the system keyboard. Then, if the
 * system keyboard is not reported as visible, the popup is shown at the bottom of the window and
 * the activity content scrolls up so the field stays above it. Key presses arrive in onKey, which
 * edits the text at the cursor and switches between the province-abbreviation layout and the
 * number-or-letter layout. Losing focus, pressing back or detaching dismisses the popup and
 * reverses the same scroll, so scrollAmount must always equal what showPopup applied.
 */
package com.dorrotor.hlbaselibrary.widget.platekeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrotor.hlbaselibrary.R;

import app.widget.plate.PlateClickListener;
import app.widget.plate.PlateSoftInputListener;

import java.lang.reflect.Method;

@SuppressLint("AppCompatCustomView")
public class PlateEditText extends AppCompatEditText implements
        View.OnTouchListener,
        View.OnFocusChangeListener,
        KeyboardView.OnKeyboardActionListener {
    public KeyboardView keyboardView;
    public Keyboard provinceKeyboard;
    public Keyboard numberKeyboard;

    public LinearLayout keyboardLayout;
    public FrameLayout cancelView;

    public Context context;
    public Window window;
    public View decorView;
    public View contentView;
    public EditText editText;

    public PopupWindow popupWindow;
    public int popupHeight;
    public int scrollOffset;
    /**
     * Pixels the content view is currently scrolled up by showPopup; dismissal scrolls back by
     * exactly this amount and then resets it to 0.
     */
    public int scrollAmount;

    /**
     * Set on each touch-down from KeyboardUtils.isSoftInputVisible; it is also exposed through the
     * static helpers so outside listeners can read and update it.
     */
    public boolean softInputVisible;

    public PlateEditText(Context context) {
        this(context, null, 0);
    }

    public PlateEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an Activity, because it is cast to one to reach the window, decor view
     * and content view; any other context throws ClassCastException here.
     */
    public PlateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.editText = this;
        this.window = ((Activity) this.context).getWindow();
        this.decorView = this.window.getDecorView();
        this.contentView = this.window.findViewById(android.R.id.content);

        this.provinceKeyboard = new Keyboard(this.context, R.xml.province_abbreviation);
        this.numberKeyboard = new Keyboard(this.context, R.xml.number_or_letters);

        setOnTouchListener(this);
        setOnFocusChangeListener(this);
        setFocusableInTouchMode(true);
        setLongClickable(false);

        keyboardLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.hlbase_view_key_board, null);
        cancelView = keyboardLayout.findViewById(R.id.fl_cancel);
        keyboardView = keyboardLayout.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);

        // The popup is built once and reused for every show and dismiss; it spans the full width
        // and is as tall as its content.
        popupWindow = new PopupWindow(keyboardLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with spec 0 (UNSPECIFIED) gives the layout's natural height before it is ever
        // shown, and showPopup uses that height to work out the scroll.
        popupWindow.getContentView().measure(0, 0);
        popupHeight = popupWindow.getContentView().getMeasuredHeight();

        cancelView.setOnClickListener(new PlateClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 注册键盘显示隐藏监听
        KeyboardUtils.registerSoftInputChangedListener((Activity) this.context, new PlateSoftInputListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregistering here pairs with the registration in onAttachedToWindow, and dismissPopup
        // then undoes any content scroll left by a showing popup.
        KeyboardUtils.unregisterSoftInputChangedListener(this.window);

        dismissPopup();
    }

    /**
     * 隐藏输入法键盘
     */
    public final void hideSoftInput() {
        // Without a window token the view is not attached, so there is no input session to hide.
        if (this.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 禁用系统输入法键盘
     */
    public final void disableSystemSoftInput() {
        ((Activity) this.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setShowSoftInputOnFocus is looked up as a public method on EditText (it is inherited
        // from TextView) and called with false, so focus no longer raises the system keyboard; any
        // reflection failure is printed and ignored.
        try {
            Class<EditText> cls = EditText.class;
            Method method;
            method = cls.getMethod("setShowSoftInputOnFocus", new Class[] { boolean.class });
            method.setAccessible(true);
            method.invoke(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示键盘
     */
    public final void showPopup() {
        // Does nothing if the popup is already showing, which keeps scrollAmount from being
        // counted twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            scrollAmount = 0;

            // Every new popup starts on the province layout, because a plate begins with a
            // province abbreviation.
            keyboardView.setKeyboard(provinceKeyboard);

            int[] editTextLocation = new int[2];
            getLocationOnScreen(editTextLocation);
            scrollOffset = editTextLocation[1];

            popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);

            // Example: field top at y=1500, field height 100, content height 1800, popup height
            // 600 gives 1500+100-(1800-600)=400, so the content scrolls up 400 px; a result of 0
            // or less means the field is already clear of the popup and nothing scrolls.
            scrollAmount = scrollOffset + getHeight() - (contentView.getHeight() - popupHeight);
            if (scrollAmount > 0) {
                contentView.scrollBy(0, scrollAmount);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public final void dismissPopup() {
        // Scrolling back only while the popup is showing stops a second dismiss from undoing the
        // scroll twice.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

            if (scrollAmount > 0) {
                contentView.scrollBy(0, -scrollAmount);
            }

            scrollAmount = 0;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateKeyboardVisibility(hasFocus);
    }

    /**
     * 更新键盘的显示隐藏
     */
    public void updateKeyboardVisibility(boolean visible) {
        // Gaining focus only suppresses the system keyboard; the popup itself is opened from
        // onTouch. Losing focus closes the popup.
        if (visible) {
            hideSoftInput();
            disableSystemSoftInput();
        } else {
            dismissPopup();
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = getText();
        // Every edit works at the selection start, so text is inserted or removed at the cursor,
        // not at the end.
        int start = editText.getSelectionStart();

        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                if (editable != null && editable.length() > 0) {
                    // Delete removes the one character before the cursor and does nothing when the
                    // cursor is at position 0.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;

            case Keyboard.KEYCODE_SHIFT:
                // The shift key toggles between the two layouts by comparing keyboard instances.
                if (keyboardView.getKeyboard() == numberKeyboard) {
                    keyboardView.setKeyboard(provinceKeyboard);
                } else {
                    keyboardView.setKeyboard(numberKeyboard);
                }
                break;

            default:
                // The key code is inserted as a single character. After any character typed on the
                // province layout, the view moves to the number-or-letter layout, so one
                // abbreviation is followed by the rest of the plate.
                editable.insert(start, Character.toString((char) primaryCode));
                if (keyboardView.getKeyboard() == provinceKeyboard) {
                    keyboardView.setKeyboard(numberKeyboard);
                }
                break;
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the popup is showing; it repeats dismissPopup's steps and
        // returns true so the activity does not also handle it. Otherwise the normal handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();

                if (scrollAmount > 0) {
                    contentView.scrollBy(0, -scrollAmount);
                }

                scrollAmount = 0;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();
            // Focus is requested on every touch-down so the focus listener also runs and turns off
            // the system keyboard.
            requestFocus();

            disableSystemSoftInput();

            // 软键盘是否正在显示，如果显示，则不进行键盘操作
            if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
                softInputVisible = true;
            } else {
                softInputVisible = false;
                showPopup();
            }
        }
        // Returning false lets the normal EditText touch handling, such as cursor placement, still
        // run.
        return false;
    }

    /**
     * These static helpers give listener classes outside this type access to the popup, the edit
     * text and the softInputVisible flag; setSoftInputVisible returns the value it stored.
     */
    public static void showPopupOf(PlateEditText o) {
        o.showPopup();
    }

    public static void dismissPopupOf(PlateEditText o) {
        o.dismissPopup();
    }

    public static EditText getEditText(PlateEditText o) {
        return o.editText;
    }

    public static boolean isSoftInputVisible(PlateEditText o) {
        return o.softInputVisible;
    }

    public static boolean setSoftInputVisible(PlateEditText o, boolean visible) {
        o.softInputVisible = visible;
        return visible;
    }
}
