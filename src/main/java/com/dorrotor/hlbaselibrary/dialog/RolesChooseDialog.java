/*
 * A DialogFragment that shows a title and a list of strings taken from its arguments under "title"
 * and "strings", centred at two thirds of the screen width. onCreateView inflates the layout,
 * binds tvTitle and rvRecyclerView through ButterKnife, reads the arguments and builds the
 * adapter. onDestroyView releases the bindings. context is held only between onAttach and
 * onDetach, and onStart sizes the window each time the dialog starts.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.RolesChooseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.itemdecoration.DividerItemTopDecoration;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 弹出框，列出该页面的一些角色的按钮
 */
public class RolesChooseDialog extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so these are only usable while the view exists.
     */
    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.rvRecyclerView)
    public RecyclerView rvRecyclerView;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    public Context context;
    public Unbinder unbinder;
    public String[] roles;
    public String title;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hlbase_dialog_roles_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments the list is empty. When arguments are set they must hold a "strings"
        // array, because a null roles would fail in Arrays.asList below.
        roles = getArguments() != null ? getArguments().getStringArray("strings") : new String[]{};
        // A missing title gives null, and setText(null) leaves the title blank.
        title = getArguments() != null ? getArguments().getString("title") : null;
        tvTitle.setText(title);
        //添加分割线
        DividerItemTopDecoration mItemDecoration = new DividerItemTopDecoration();
        rvRecyclerView.addItemDecoration(mItemDecoration);
        // Copying into a new ArrayList gives the adapter a growable list that is separate from the
        // roles array, since Arrays.asList alone is fixed-size.
        adapter = new RolesChooseAdapter(this,R.layout.hlbase_item_dialog_bottom_list,new ArrayList<>(Arrays.asList(roles)));
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if (context != null){
            context = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The multiply comes before the integer divide. For example, a 1080 px wide screen
            // gives 2*1080/3 = 720 px.
            lp.width = 2* ScreenUtils.getScreenWidth()/3;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
