/*
 * Bottom payment-password dialog that shows a trade count and total, then collects six digits from
 * a VirtualKeyboardView. The keyboard adapter's click listener and a text watcher on the sixth
 * digit slot both receive this dialog. The static accessors expose its index, digit slots,
 * keyboard and password to other classes. passwordIndex marks the last filled slot, and is -1
 * while nothing has been entered. Close dismisses, and the forget link opens
 * VerifyIdentidyActivity.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.widget.VirtualKeyboardView;

import app.ui.dialog.PayPasswordTextWatcher;
import app.ui.dialog.PayKeyboardClickListener;

public class EnterPayPasswordDialog extends DialogFragment implements View.OnClickListener {
    public View rootView;
    public ImageView closeButton;
    public TextView forgetPasswordView;
    public VirtualKeyboardView keyboardView;
    public TextView orderNumberView;
    public TextView orderTotalView;
    /**
     * Read with total from the "num" and "total" arguments each time onCreateView runs.
     */
    public int orderCount;
    public String total;
    /**
     * -1 means no digit yet; 0 to 5 index the last filled slot in both arrays.
     */
    public int passwordIndex = -1;
    public ImageView[] passwordImageViews;
    public TextView[] passwordTextViews;
    public String password;

    public static String getPassword(EnterPayPasswordDialog dialog) {
        return dialog.password;
    }

    public static TextView[] getPasswordTextViews(EnterPayPasswordDialog dialog) {
        return dialog.passwordTextViews;
    }

    public static int getPasswordIndex(EnterPayPasswordDialog dialog) {
        return dialog.passwordIndex;
    }

    /** Advances the index and returns the new value. */
    public static int incrementPasswordIndex(EnterPayPasswordDialog dialog) {
        // Pre-increment: from -1 it returns 0, the first slot to fill.
        return ++dialog.passwordIndex;
    }

    /** Moves the index back and returns the previous value. */
    public static int decrementPasswordIndex(EnterPayPasswordDialog dialog) {
        // Post-decrement: at 2 it returns 2, the slot to clear, and leaves the index at 1.
        return dialog.passwordIndex--;
    }

    public static VirtualKeyboardView getKeyboardView(EnterPayPasswordDialog dialog) {
        return dialog.keyboardView;
    }

    public static ImageView[] getPasswordImageViews(EnterPayPasswordDialog dialog) {
        return dialog.passwordImageViews;
    }

    public static String setPassword(EnterPayPasswordDialog dialog, String password) {
        dialog.password = password;
        return password;
    }

    /**
     * total is shown as given, so it should already be formatted.
     */
    public static EnterPayPasswordDialog newInstance(String total, int orderCount) {
        Bundle args = new Bundle();
        args.putString("total", total);
        args.putInt("num", orderCount);
        EnterPayPasswordDialog fragment = new EnterPayPasswordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.forgetPayPassword) {
            // Opens the verify activity without dismissing this dialog.
            ActivityUtils.startActivity(VerifyIdentidyActivity.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, total stays null and orderCount stays 0.
        if (getArguments() != null) {
            total = getArguments().getString("total");
            orderCount = getArguments().getInt("num");
        }
        // The view is inflated and wired only once; a later onCreateView returns the same view,
        // and its labels keep their first values.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hlbase_dialog_enter_pay_password, container);
            closeButton = rootView.findViewById(R.id.close);
            forgetPasswordView = rootView.findViewById(R.id.forgetPayPassword);
            keyboardView = rootView.findViewById(R.id.virtualKeyboardView);
            orderNumberView = rootView.findViewById(R.id.tvOrderNumber);
            orderTotalView = rootView.findViewById(R.id.tvOrderTotal);
            setCancelable(false);
            closeButton.setOnClickListener(this);
            forgetPasswordView.setOnClickListener(this);
            // Six slots each, one per digit, in on-screen order.
            passwordTextViews = new TextView[6];
            passwordImageViews = new ImageView[6];
            passwordTextViews[0] = rootView.findViewById(R.id.tv_pass1);
            passwordTextViews[1] = rootView.findViewById(R.id.tv_pass2);
            passwordTextViews[2] = rootView.findViewById(R.id.tv_pass3);
            passwordTextViews[3] = rootView.findViewById(R.id.tv_pass4);
            passwordTextViews[4] = rootView.findViewById(R.id.tv_pass5);
            passwordTextViews[5] = rootView.findViewById(R.id.tv_pass6);
            passwordImageViews[0] = rootView.findViewById(R.id.img_pass1);
            passwordImageViews[1] = rootView.findViewById(R.id.img_pass2);
            passwordImageViews[2] = rootView.findViewById(R.id.img_pass3);
            passwordImageViews[3] = rootView.findViewById(R.id.img_pass4);
            passwordImageViews[4] = rootView.findViewById(R.id.img_pass5);
            passwordImageViews[5] = rootView.findViewById(R.id.img_pass6);
            // Only the sixth slot is watched, so the watcher reacts to changes in the last digit.
            passwordTextViews[5].addTextChangedListener(new PayPasswordTextWatcher(EnterPayPasswordDialog.this));
            // With 3 orders and total "12.50" the labels read "交易笔数 3" and "￥12.50".
            orderNumberView.setText(new StringBuilder().append("交易笔数 ").append(orderCount).toString());
            orderTotalView.setText(new StringBuilder().append("￥").append(total).toString());
            // If the keyboard has no adapter, no key listener is attached.
            if (keyboardView.getKeyBoardAdapter() != null) {
                keyboardView.getKeyBoardAdapter().setOnItemClickListener(new PayKeyboardClickListener(EnterPayPasswordDialog.this));
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart; here it is pinned to the bottom at full width with
        // a transparent background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
