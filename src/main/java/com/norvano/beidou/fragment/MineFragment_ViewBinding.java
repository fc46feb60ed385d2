/*
 * Binds the Mine screen's layout to MineFragment. The constructor looks up each required view by
 * ID and writes some of them onto the fragment's fields. Each clickable view gets a listener
 * object built from this binding and the fragment, and is also kept in a field here so unbind can
 * detach that listener later. unbind nulls target first, so it can run only once: a second call
 * throws IllegalStateException. Construction must happen on the UI thread, with source being the
 * view that holds the inflated layout.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvano.beidou.R;

import app.mine.listener.MineBindClickListener;
import app.mine.listener.MineTapListener;
import app.mine.listener.MinePressListener;
import app.mine.listener.MineAvatarLongClickListener;
import app.mine.listener.MineSelectListener;
import app.mine.listener.MineActionListener;
import app.mine.listener.MineFragmentClickListener;
import app.mine.listener.MineFragmentCustomServiceClickListener;
import app.mine.listener.MineFragmentEditPwdClickListener;
import app.mine.listener.MineFragmentCleanClickListener;
import app.mine.listener.MineFragmentAboutClickListener;

/**
 * 我的界面
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    public MineFragment target;
    /**
     * Each View field from here down holds a view that got a listener in the constructor, kept so
     * unbind can set that listener back to null.
     */
    public View userAvatarLongClickView;
    public View customServiceButton;
    public View carManagerView;
    public View carTransferView;
    public View simManagerView;
    public View customServiceView;
    public View editPwdView;
    public View cleanView;
    public View aboutView;
    public View helpButton;
    public View settingsButton;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // 客服
        View ivCustomService = Utils.findRequiredView(source, R.id.iv_service, "field 'ivCustomService' and method 'onClick'");
        // The cast result is not kept: the call checks that the view is an ImageView, while the
        // plain View is what gets stored and given the listener.
        Utils.castView(ivCustomService, R.id.iv_service, "field 'ivCustomService'", ImageView.class);
        customServiceButton = ivCustomService;
        ivCustomService.setOnClickListener(new MinePressListener(this, target));

        // 长按头像触发事件
        View ivUserAvatar = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivUserAvatar' and method 'onLongClickAvatar'");
        // The avatar is the one view here that is both written to the fragment and given a
        // listener.
        target.ivUserAvatar = Utils.castView(ivUserAvatar, R.id.iv_avatar, "field 'ivUserAvatar'", ImageView.class);
        userAvatarLongClickView = ivUserAvatar;
        // This is a long-click listener, not a click listener, so unbind has to clear it with
        // setOnLongClickListener(null) to match.
        ivUserAvatar.setOnLongClickListener(new MineAvatarLongClickListener(this, target));

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvUserName'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);

        // 车辆管理
        View llCarManager = Utils.findRequiredView(source, R.id.ll_car_manager, "field 'llCarManager' and method 'onClick'");
        Utils.castView(llCarManager, R.id.ll_car_manager, "field 'llCarManager'", LinearLayout.class);
        carManagerView = llCarManager;
        // Each clickable row gets its own listener instance, and each instance receives both this
        // binding and the fragment.
        llCarManager.setOnClickListener(new MineSelectListener(this, target));

        // 车辆转让
        View llCarTransfer = Utils.findRequiredView(source, R.id.ll_car_transfer, "field 'llCarTransfer' and method 'onClick'");
        Utils.castView(llCarTransfer, R.id.ll_car_transfer, "field 'llCarTransfer'", LinearLayout.class);
        carTransferView = llCarTransfer;
        llCarTransfer.setOnClickListener(new MineActionListener(this, target));

        // 卡管理
        View llSimManager = Utils.findRequiredView(source, R.id.ll_sim_manager, "field 'llSimManager' and method 'onClick'");
        Utils.castView(llSimManager, R.id.ll_sim_manager, "field 'llSimManager'", LinearLayout.class);
        simManagerView = llSimManager;
        llSimManager.setOnClickListener(new MineFragmentClickListener(this, target));

        //管理模块
        target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);

        //功能模块列表
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);

        // 客服
        View llCustomService = Utils.findRequiredView(source, R.id.ll_custom_service, "field 'llCustomService' and method 'onClick'");
        Utils.castView(llCustomService, R.id.ll_custom_service, "field 'llCustomService'", LinearLayout.class);
        customServiceView = llCustomService;
        // A second customer-service entry, separate from iv_service above, with its own listener
        // type and its own field.
        llCustomService.setOnClickListener(new MineFragmentCustomServiceClickListener(this, target));

        // 修改密码
        View llEditPwd = Utils.findRequiredView(source, R.id.ll_edit_pwd, "field 'llEditPwd' and method 'onClick'");
        Utils.castView(llEditPwd, R.id.ll_edit_pwd, "field 'llEditPwd'", LinearLayout.class);
        editPwdView = llEditPwd;
        llEditPwd.setOnClickListener(new MineFragmentEditPwdClickListener(this, target));

        // 清理缓存
        View llClean = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onClick'");
        Utils.castView(llClean, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
        cleanView = llClean;
        llClean.setOnClickListener(new MineFragmentCleanClickListener(this, target));

        // 关于我们
        View llAbout = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
        Utils.castView(llAbout, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        aboutView = llAbout;
        llAbout.setOnClickListener(new MineFragmentAboutClickListener(this, target));

        target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", LinearLayout.class);

        // Help and settings are bound for their click only, so the description names just the
        // method and neither view is written to the fragment.
        helpButton = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
        helpButton.setOnClickListener(new MineBindClickListener(this, target));
        settingsButton = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
        settingsButton.setOnClickListener(new MineTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before anything else makes any later
        // call fail at the null check.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The fragment's view fields are cleared so the fragment no longer references these views
        // once bindings are released.
        target.ivUserAvatar = null;
        target.tvUserName = null;
        target.tvRole = null;
        target.llManager = null;
        target.rvFunction = null;
        target.llFeatures = null;
        //客服
        customServiceButton.setOnClickListener(null);
        customServiceButton = null;
        //长按头像
        userAvatarLongClickView.setOnLongClickListener(null);
        userAvatarLongClickView = null;
        //车辆管理
        carManagerView.setOnClickListener(null);
        carManagerView = null;
        //车辆转让
        carTransferView.setOnClickListener(null);
        carTransferView = null;
        //卡管理
        simManagerView.setOnClickListener(null);
        simManagerView = null;
        //客服
        customServiceView.setOnClickListener(null);
        customServiceView = null;
        //修改密码
        editPwdView.setOnClickListener(null);
        editPwdView = null;
        //清除缓存
        cleanView.setOnClickListener(null);
        cleanView = null;
        //关于我们
        aboutView.setOnClickListener(null);
        aboutView = null;
        helpButton.setOnClickListener(null);
        helpButton = null;
        settingsButton.setOnClickListener(null);
        settingsButton = null;
    }
}
