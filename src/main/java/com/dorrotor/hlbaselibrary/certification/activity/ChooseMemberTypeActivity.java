/*
 * Builds two rows from parallel title and icon arrays and shows them in a vertical list whose
 * clicks go to MemberTypeItemClickListener.
 */
package com.dorrotor.hlbaselibrary.certification.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.certification.adapter.MemberAdapter;
import com.dorrotor.hlbaselibrary.certification.model.Identity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.certification.callback.MemberTypeItemClickListener;

/**
 * 选择会员身份：个人在前，公司在后，点击进入对应的认证页面
 */
public class ChooseMemberTypeActivity extends HLBaseActivity {

    /**
     * titles and icons are matched by index, so a new type needs an entry at the same position in
     * both arrays; the loop is bounded by titles alone.
     */
    public String[] titles = {"个人", "公司"};
    public int[] icons = {R.drawable.hlbase_icon_member_personal, R.drawable.hlbase_icon_member_company};

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_choose_member_type;
    }

    @Override
    public void initView() {
        List<Identity> identities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Identity identity = new Identity();
            identity.setTitle(titles[i]);
            identity.setResPic(icons[i]);
            // Every row is made clickable here.
            identity.setCanClick(true);
            identities.add(identity);
        }
        MemberAdapter adapter = new MemberAdapter(identities);
        // The list is looked up with findViewById, not through a ButterKnife field.
        RecyclerView rvMember = findViewById(R.id.rvMember);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(adapter);
        adapter.setOnItemClickListener(new MemberTypeItemClickListener(this));
    }
}
