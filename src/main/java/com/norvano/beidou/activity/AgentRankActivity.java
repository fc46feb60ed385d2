/*
 * Shows a paged list of agent ranking results under a header with an image and a tip text. The
 * inherited list activity drives paging: it calls createRequest for each page, renders rows
 * through the adapter from createAdapter, and uses getLayoutId for the screen. initView fills the
 * header, sets the toolbar title, and registers a listener that gets this activity when data
 * arrives.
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

import app.listener.AgentRankLoadedListener;
import app.api.ApiClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AgentRankActivity extends HlBaseListActivity<RankResult> {

    /**
     * These views are filled in by AgentRankActivity_ViewBinding and are null after its unbind.
     */
    @BindView(R.id.tv_total_count)
    public TextView tvTotalCount;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    // Accessors used by the listener classes.
    public static String getTag(AgentRankActivity activity) {
        return activity.paginationObj;
    }

    public static String readTag(AgentRankActivity activity) {
        return activity.paginationObj;
    }

    @Override
    public int getLayoutId() {
        // A raw layout resource id. That layout must contain tv_total_count, iv_top and tv_tip, or
        // the binding throws.
        return 2131427389;
    }

    @Override
    public Observable<CommonResponse<CommonList<RankResult>>> createRequest() {
        Map<String, Object> map = new HashMap<>();
        // nextPage comes from the base class, and each request asks for 20 rows per page.
        map.put("page", nextPage);
        map.put("pageSize", 20);
        return ApiClient.getApi().getAgentRankByArea(map);
    }

    @Override
    public BaseQuickAdapter<RankResult, BaseViewHolder> createAdapter() {
        return new RankAdapter(new ArrayList<>());
    }

    @Override
    public void initView() {
        super.initView();
        // The header image and tip text are fixed here, after super.initView, and not changed
        // elsewhere in this class.
        ivTop.setImageDrawable(ContextCompat.getDrawable(mContext, 2131165483));
        tvTip.setText("省区排名（各省代理商数）");
        setToolbarTitle("代理商排名");
        // The listener is built with this activity, which lets it use the static accessors above.
        setOnDataLoadedListener(new AgentRankLoadedListener(this));
    }
}
