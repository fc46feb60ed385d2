/*
 * Lets the user pick an ICCID from a paged server list. start() puts the current selection into
 * the launching Intent under "data", and initView reads it back into selectedICC. initView also
 * hands this activity to a data-loaded callback and to the adapter's item click listener.
 * createRequest and createAdapter supply the list base class with its page request and its row
 * adapter.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.ICCAdapter;
import com.norvano.beidou.model.result.ICCResult;

import app.api.ApiClient;
import app.listener.ChooseIccItemClickListener;
import app.listener.ChooseIccSelectionCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChooseICCActivity extends HlBaseListActivity<ICCResult> {
    /**
     * Item chosen before this screen opened. It is null when start() was given null or the Intent
     * has no "data" extra. It stays public, and both listener objects built in initView receive
     * this activity.
     */
    public ICCResult selectedICC;

    @Override
    public void initView() {
        // Base setup runs first, and adapter and tvSearchContent are used only after it.
        super.initView();
        selectedICC = (ICCResult) getIntent().getSerializableExtra("data");
        setToolbarTitle("选择ICCID");
        tvSearchContent.setText("搜索ICCID");
        setOnDataLoadedListener(new ChooseIccSelectionCallback(this));
        adapter.setOnItemClickListener(new ChooseIccItemClickListener(this));
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View v) {
        v.getId();
    }

    public static void start(Context context, ICCResult selectedICC){
        Intent intent = new Intent(context, ChooseICCActivity.class);
        // The key must match the "data" key read in initView. getSerializableExtra there means
        // ICCResult travels as a Serializable.
        intent.putExtra("data",selectedICC);
        context.startActivity(intent);
    }

    @Override
    public Observable<CommonResponse<CommonList<ICCResult>>> createRequest() {
        Map<String,Object> params = new HashMap<>();
        // nextPage is inherited from the list base class, and every request asks for 20 rows.
        params.put("page",nextPage);
        params.put("pageSize",20);
        return ApiClient.getApi().pageCreateCarSims(params);
    }

    @Override
    public BaseQuickAdapter<ICCResult, BaseViewHolder> createAdapter() {
        // Starts with an empty list.
        return new ICCAdapter(new ArrayList<ICCResult>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_list;
    }

    @BindView(R.id.tv_search_content)
    public TextView tvSearchContent;
}
