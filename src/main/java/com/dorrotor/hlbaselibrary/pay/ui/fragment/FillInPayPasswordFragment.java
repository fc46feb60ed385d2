/*
 * One step of setting a payment password. newInstance stores the page index in the arguments and
 * the callback in a field, and readArguments then restores the index. initViews picks the title
 * and button text from the index. The submit tap checks the length of the PayView entry, then
 * passes the password and the index to the callback, or to the activity when no callback was set.
 */
package com.dorrotor.hlbaselibrary.pay.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.ui.fragment.HLBaseFragment;
import com.dorrotor.hlbaselibrary.widget.PayView;

import app.pay.InputCallback;

/**
 * One page of setting the payment password: page 0 takes the new password, page 1 takes it again.
 * 下一步/完成 hands the six digits and the page to the callback.
 */
public class FillInPayPasswordFragment extends HLBaseFragment {

    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.payView)
    public PayView payView;
    @BindView(R2.id.tvSubmit)
    public TextView tvSubmit;

    /**
     * 0 selects the first-entry texts; any other value selects the repeat-entry texts.
     */
    public int index;
    /**
     * Only newInstance sets this. It is a plain field, so it is not saved in the arguments Bundle.
     */
    public InputCallback callback;

    public static FillInPayPasswordFragment newInstance(int index, InputCallback callback) {
        FillInPayPasswordFragment fragment = new FillInPayPasswordFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_fragment_modify_pay_password;
    }

    @Override
    public void readArguments() {
        // With no arguments Bundle, the index falls back to 0, which is the first page.
        index = getArguments() == null ? 0 : getArguments().getInt("index");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(index == 0 ? "请设置6位数字支付密码" : "请再次输入支付密码");
        tvSubmit.setText(index == 0 ? "下一步" : "完成");
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked(View view) {
        String password = PayView.getPassword(payView);
        // Any entry shorter than six characters shows a toast and goes no further. An entry of six
        // or more goes on to the callback.
        if (password.length() < 6) {
            showToast("请输入6位支付密码");
        } else {
            // The explicit callback comes first. The host activity is used only when no callback
            // was set and the activity implements InputCallback. If neither is available, the tap
            // does nothing.
            InputCallback target = callback;
            if (target == null && getActivity() instanceof InputCallback) {
                target = (InputCallback) getActivity();
            }
            if (target != null) {
                target.onResult(password, index);
            }
        }
    }
}
