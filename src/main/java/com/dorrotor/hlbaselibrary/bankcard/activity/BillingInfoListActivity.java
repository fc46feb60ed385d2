/*
 * Shows the user's billing info entries as a paged list, reusing the bank card layout with billing
 * wording. The list plumbing comes from HlBaseListActivity. While alive it listens on EventBus.
 * Event 8 carries a DefaultChoose: checking an entry asks resetDefaultBillingInfo to make it the
 * default and reloads on success, while unchecking restores the flag and is refused. Event 9
 * reloads, which AddBillingInfoActivity posts after a save. The submit button opens
 * AddBillingInfoActivity.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.BillingInfoAdapter;
import com.dorrotor.hlbaselibrary.model.DefaultChoose;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.BillingInfoListResult;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.network.ApiServiceHolder;

import bankcard.listener.BillingInfoListItemChildClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillingInfoListActivity extends HlBaseListActivity<BillingInfoListResult.BillingInfoBean> {
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R2.id.tvSubmit)
    public TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_bank_card;
    }

    @Override
    public void initView() {
        // Unlike BankCardListActivity, the base setup runs before the texts are set, since nothing
        // here depends on an intent value.
        super.initView();
        toolbar.setTitleText("开票信息");
        tvSubmit.setText("新增开票信息");
        adapter.setOnItemChildClickListener(new BillingInfoListItemChildClick(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is bound to onCreate/onDestroy, so MAIN-thread deliveries stop once the
        // activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            // default billing info selection changed
            case 8: {
                // Event 8 must carry a DefaultChoose, or the cast throws.
                DefaultChoose carBankModel = (DefaultChoose) messageEvent.obj;
                if (carBankModel.isChecked()) {
                    int pos = carBankModel.getPos();
                    // The id of the entry at pos in the current adapter data is the one made
                    // default.
                    rxDisposable.add(ApiServiceHolder.getApi().resetDefaultBillingInfo(adapter.getData().get(pos).getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(setDefaultBillingInfoResponseCommonResponse -> {
                                ProgressDialogManager.stopProgressBar();
                                if (setDefaultBillingInfoResponseCommonResponse.codeSuccess()) {
                                    // Reloads from the first page so the other entries lose their
                                    // default flag as well.
                                    loadData(true);
                                }
                                showToast(setDefaultBillingInfoResponseCommonResponse.getErrorMessage());
                            }, throwable -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(throwable);
                            }));
                } else {
                    ((BillingInfoAdapter) adapter).updateDefaultFlag(carBankModel.getPos(), false);
                    showToast("必须设有一个默认的");
                }
                break;
            }
            case 9:
                // Posted by AddBillingInfoActivity after a save that did not come from
                // certification.
                loadData(true);
                break;

        }
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked() {
        // Started without extras, so AddBillingInfoActivity sees fromCertification as false and
        // posts event 9 back here after saving.
        ActivityUtils.startActivity(AddBillingInfoActivity.class);
    }

    @Override
    public BaseQuickAdapter<BillingInfoListResult.BillingInfoBean, BaseViewHolder> createAdapter() {
        return new BillingInfoAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<BillingInfoListResult.BillingInfoBean>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // nextPage is supplied by the base list activity; each page holds 20 entries, as in the
        // bank card list.
        params.put("page", nextPage);
        params.put("pageSize", 20);
        return ApiServiceHolder.getApi().searchBillingInfos(params);
    }

}
