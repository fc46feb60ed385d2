/*
 * Shows a paged ranking of provinces by company count under a banner image. createRequest asks
 * getCompanyRankByArea for 20 rows of page nextPage, and RankAdapter renders those rows. After the
 * base setup, initView sets the banner drawable, the tip text and the title. It then registers
 * CompanyRankTotalCountListener, built with this activity, as the data-loaded listener.
 */
package com.norvano.beidou.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.RankAdapter;
import com.norvano.beidou.model.result.RankResult;

import app.api.ApiClient;
import app.listener.CompanyRankTotalCountListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompanyRankActivity extends HlBaseListActivity<RankResult> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public Observable<CommonResponse<CommonList<RankResult>>> createRequest() {
        Map<String,Object> params = new HashMap<>();
        params.put("page",nextPage);
        params.put("pageSize",20);
        // Page index comes from the inherited nextPage, and the size is fixed at 20.
        return ApiClient.getApi().getCompanyRankByArea(params);
    }

    /**
     * This class never writes it; it stays public, and the data-loaded listener receives this
     * activity.
     */
    @BindView(R.id.tv_total_count)
    public TextView tvTotalCount;


    @BindView(R.id.iv_top)
    public ImageView ivTop;

    @BindView(R.id.tv_tip)
    public TextView tvTip;

    @Override
    public void initView() {
        super.initView();
        // mContext is inherited, and ContextCompat resolves the drawable across API levels.
        ivTop.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_company_top));
        // Tip text says the ranking is by province, counting companies per province.
        tvTip.setText("省区排名（各省公司数）");
        setToolbarTitle("公司排名");
        setOnDataLoadedListener(new CompanyRankTotalCountListener(this));
    }

    @Override
    public BaseQuickAdapter<RankResult, BaseViewHolder> createAdapter() {
        return new RankAdapter(new ArrayList<RankResult>());
    }
}
