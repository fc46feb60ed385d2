/*
 * Fetches the branches of one bank into a list and hands the row the user marks back through
 * EventBus. initView reads the bank from the "data" extra, sets up the list and loads it with an
 * empty keyword. The search button reloads it with the trimmed field text, and each result
 * replaces the whole list. Submit scans the rows for the first one whose isClick flag is set.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.BankAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.BankRequest;
import com.dorrotor.hlbaselibrary.model.result.BankResult;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import app.network.ApiServiceHolder;
import bankcard.listener.AccountOpeningBranchItemClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 开户支行：lists the branches of the bank chosen on the card form (searchable by name); the
 * picked branch is posted as event 5 and the screen closes.
 */
public class AccountOpeningBranchActivity extends HLBaseActivity {
    @BindView(R2.id.etSearch)
    public EditText etSearch;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public DictionaryResult.Dictionary bank;
    public BankAdapter adapter;

    /**
     * The bank travels as a Serializable extra under "data", the key that initView reads back.
     */
    public static void start(Context context, DictionaryResult.Dictionary bank) {
        Intent intent = new Intent(context, AccountOpeningBranchActivity.class);
        intent.putExtra("data", bank);
        context.startActivity(intent);
    }

    /**
     * All four accessors return the same adapter field, because the screen has only one list.
     */
    public static BankAdapter getBranchAdapter(AccountOpeningBranchActivity activity) {
        return activity.adapter;
    }

    public static BankAdapter getSelectedBranchAdapter(AccountOpeningBranchActivity activity) {
        return activity.adapter;
    }

    public static BankAdapter getUnselectedBranchAdapter(AccountOpeningBranchActivity activity) {
        return activity.adapter;
    }

    public static BankAdapter getAdapterForRefresh(AccountOpeningBranchActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_account_opening_branch;
    }

    @Override
    public void initView() {
        // The screen must be started through start, because queryBranches reads bank.getId()
        // straight after this.
        bank = (DictionaryResult.Dictionary) getIntent().getSerializableExtra("data");
        adapter = new BankAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AccountOpeningBranchItemClick(this));
        queryBranches("");
    }

    /**
     * Branches of the bank whose names contain the words (all of them when empty).
     */
    public void queryBranches(String keyword) {
        // The progress bar is stopped on both the success path and the error path, so every query
        // that shows it also hides it.
        ProgressDialogManager.startProgressBar(mContext);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter may be touched; the subscription is added to rxDisposable.
        rxDisposable.add(ApiServiceHolder.getApi().queryBankBranches(new BankRequest(bank.getId(), keyword, 1, 100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        // An empty result still replaces the list, so rows left from an earlier
                        // search are gone before the toast appears.
                        adapter.setNewData(response.getData().getList());
                        if (ListUtil.isEmpty(response.getData().getList())) {
                            showToast("未找到支行");
                        }
                    } else {
                        showToast(response.getErrorMessage());
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));
    }

    @OnClick({R2.id.ivBack, R2.id.tvRight, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared against R here, while the annotation uses R2 because R ids in a
        // library module are not compile-time constants.
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvRight) {
            queryBranches(etSearch.getText().toString().trim());
        } else if (id == R.id.tvSubmit) {
            // Only the first marked row is posted; the return ends the loop, so there is one event
            // and one finish.
            for (BankResult.Branch branch : adapter.getData()) {
                if (branch.isClick()) {
                    EventBus.getDefault().post(new MessageEvent(5, branch));
                    finish();
                    return;
                }
            }
            showToast("请选择开户支行／分理处");
        }
    }
}
