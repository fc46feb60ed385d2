package com.dorrotor.baselibrary.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The activity base: sets the layout that the subclass names, binds its views with ButterKnife
 * and calls the set-up hooks in order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    public Activity mActivity;
    public FragmentManager mFragmentManager;
    /**
     * A subclass that binds its views itself sets this to false before the layout is set.
     */
    public boolean needButterKnife = true;
    public Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mFragmentManager = getSupportFragmentManager();
        initBeforeSetContentView();
        setContentView(getLayoutId());
        if (needButterKnife) {
            unbinder = ButterKnife.bind(this);
        }
        initAfterSetContentViewWithSavedInstanceState(savedInstanceState);
        initAfterSetContentView();
    }

    public abstract int getLayoutId();

    public void initBeforeSetContentView() {
    }

    public void initAfterSetContentViewWithSavedInstanceState(Bundle savedInstanceState) {
    }

    public void initAfterSetContentView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
