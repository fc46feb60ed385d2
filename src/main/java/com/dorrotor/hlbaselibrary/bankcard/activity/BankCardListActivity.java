/*
 * Shows a paged list of bank cards or bank accounts, chosen by the intent extra "type": 0 gives
 * card wording, any other value gives account wording. The list plumbing comes from
 * HlBaseListActivity, and this class supplies the adapter and the page request. While alive it
 * listens on EventBus. Event 6 carries a DefaultChoose: checking an item asks the server to make
 * it the default, while unchecking it is refused. Event 7 reloads the list. The submit button
 * opens AddBankCardActivity with the same type.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.BankCardAdapter;
import com.dorrotor.hlbaselibrary.model.DefaultChoose;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.BankCardListResult;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.network.ApiServiceHolder;

import bankcard.listener.BankCardListItemChildClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardListActivity extends HlBaseListActivity<BankCardListResult.BankCardBean> {
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R2.id.tvSubmit)
    public TextView tvSubmit;

    /**
     * Defaults to 0 when the extra is missing; it is also passed to BankCardAdapter and to
     * AddBankCardActivity.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_bank_card;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        toolbar.setTitleText(type == 0 ? "银行卡" : "银行账户");
        tvSubmit.setText(type == 0 ? "新增银行卡" : "新增银行账户");

        // The adapter is only touched after this call.
        super.initView();

        adapter.setOnItemChildClickListener(new BankCardListItemChildClick(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // activity's whole lifetime and ThreadMode.MAIN delivers them on the main thread.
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
            // default card selection changed
            case 6: {
                // Event 6 must carry a DefaultChoose, or the cast throws.
                DefaultChoose carBankModel = (DefaultChoose) messageEvent.obj;
                if (carBankModel.isChecked()) {
                    // pos indexes the adapter's current data; the id of that item is sent to
                    // resetDefaultBankAcct.
                    int pos = carBankModel.getPos();
                    rxDisposable.add(ApiServiceHolder.getApi().resetDefaultBankAcct(adapter.getData().get(pos).getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(setDefaultCardBankResponseCommonResponse -> {
                                ProgressDialogManager.stopProgressBar();
                                if (setDefaultCardBankResponseCommonResponse.codeSuccess()) {
                                    // Reloads from the first page so every default flag reflects
                                    // the server after the change.
                                    loadData(true);
                                }
                                showToast(setDefaultCardBankResponseCommonResponse.getErrorMessage());
                            }, throwable -> {
                                ProgressDialogManager.stopProgressBar();
                                handleNetworkError(throwable);
                            }));
                } else {
                    ((BankCardAdapter) adapter).updateDefaultFlag(carBankModel.getPos(), false);
                    showToast("必须设有一个默认的");
                }
                break;
            }
            case 7:
                loadData(true);
                break;
        }
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked() {
        AddBankCardActivity.start(mContext, type);
    }

    @Override
    public BaseQuickAdapter<BankCardListResult.BankCardBean, BaseViewHolder> createAdapter() {
        return new BankCardAdapter(new ArrayList<>(), type);
    }

    @Override
    public Observable<CommonResponse<CommonList<BankCardListResult.BankCardBean>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // nextPage comes from the base list activity; each page holds 20 entries.
        params.put("page", nextPage);
        params.put("pageSize", 20);
        return ApiServiceHolder.getApi().searchBankCards(params);
    }

}
