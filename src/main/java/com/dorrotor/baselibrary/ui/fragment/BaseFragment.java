/*
 * Gives every fragment one fixed start-up order. onAttach stores the context and host activity,
 * onCreate calls readArguments, onCreateView inflates the layout that getLayoutId names and binds
 * it with ButterKnife, and onViewCreated calls initData and then onFragmentReady, so those two
 * hooks always see bound views. onDestroyView unbinds, which leaves the bound fields null until
 * the next onCreateView.
 */
package com.dorrotor.baselibrary.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The fragment base: inflates the layout that the subclass names, binds its views with ButterKnife
 * and calls the set-up hooks in order (readArguments, initData, onFragmentReady).
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    public Context mContext;
    public Activity activity;
    public Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any view exists, so readArguments must not touch bound view fields.
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        onFragmentReady(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder keeps a second onDestroyView from unbinding again, which the
            // generated bindings reject by throwing.
            unbinder = null;
        }
    }

    public abstract int getLayoutId();

    public void readArguments() {
    }

    public void initData() {
    }

    public void onFragmentReady(Bundle savedInstanceState) {
    }
}
