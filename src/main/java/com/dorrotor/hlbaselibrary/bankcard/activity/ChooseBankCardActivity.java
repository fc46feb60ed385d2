/*
 * Lets the user pick a bank from the "BankType" dictionary, filter it by search text and post the
 * choice back. initView reads the earlier choice from the "data" extra, fills the adapter from the
 * dictionary and marks the item whose id matches. If the dictionary is missing, it shows a toast
 * and finishes. onViewClicked handles back, search and submit. Submit takes the first chosen item
 * in the list currently shown, or else keeps chosenBank. It posts that item as MessageEvent code
 * 19 and closes. start() packs the earlier choice into the intent that initView reads.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.ChooseBankCardAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ListUtil;

import bankcard.listener.ChooseBankCardItemClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseBankCardActivity extends HLBaseActivity {
    @BindView(R2.id.etSearch)
    public EditText etSearch;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public List<DictionaryResult.Dictionary> displayedItems;
    public DictionaryResult.Dictionary chosenBank;
    /**
     * This one list is reused for every search: it is cleared and refilled each time, then handed
     * to the adapter.
     */
    public List<DictionaryResult.Dictionary> searchResults;

    public DictionaryResult bankTypes;

    public static ChooseBankCardAdapter getAdapter(ChooseBankCardActivity activity) {
        return activity.adapter;
    }

    public ChooseBankCardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_choose_bank_card;
    }

    @Override
    public void initView() {
        // This is null when start() was given no bank.
        chosenBank = (DictionaryResult.Dictionary) getIntent().getSerializableExtra("data");

        displayedItems = new ArrayList<>();
        searchResults = new ArrayList<>();
        adapter = new ChooseBankCardAdapter(displayedItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        bankTypes = DictHelper.getInstance().get("BankType");

        // finish() does not stop this method, so the marking loop and listener setup below still
        // run.
        if (bankTypes != null) {
            adapter.setNewData(bankTypes.getItems());
        } else {
            showToast("未获取到系统参数");
            finish();
        }

        // The match is by getId() equality, so chosenBank.getId() must be non-null here. When
        // several items share that id, all of them are marked.
        if (chosenBank != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (chosenBank.getId().equals(adapter.getData().get(i).getId())) {
                    adapter.getData().get(i).setChosen(true);
                }
            }
        }

        adapter.setOnItemClickListener(new ChooseBankCardItemClick(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.ivBack, R2.id.tvRight, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvRight) {
            // A query that is blank after trimming restores the full dictionary list.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                adapter.setNewData(bankTypes.getItems());
            } else {
                searchResults.clear();
                for (int i = 0; i < bankTypes.getItems().size(); i++) {
                    // The untrimmed text is matched as a case-sensitive substring of each item's
                    // text.
                    if (bankTypes.getItems().get(i).getText().contains(etSearch.getText().toString())) {
                        searchResults.add(bankTypes.getItems().get(i));
                    }
                }
                adapter.setNewData(searchResults);
            }
        } else if (id == R.id.tvSubmit) {
            // Only the items currently shown are scanned. If the chosen item is filtered out,
            // chosenBank keeps its earlier value, either from the intent or from a previous
            // submit.
            if (!ListUtil.isEmpty(adapter.getData())) {
                for (DictionaryResult.Dictionary dictionary : adapter.getData()) {
                    if (dictionary.isChosen()) {
                        chosenBank = dictionary;
                        break;
                    }
                }
            }

            if (chosenBank != null) {
                EventBus.getDefault().post(new MessageEvent(19, chosenBank));
                finish();
            } else {
                showToast("请选择开户银行");
            }
        }
    }

    /**
     * The chosenBank argument may be null. It is read back in initView under the same "data" key.
     */
    public static void start(Context context, DictionaryResult.Dictionary chosenBank) {
        Intent intent = new Intent(context, ChooseBankCardActivity.class);
        intent.putExtra("data", chosenBank);
        context.startActivity(intent);
    }
}
