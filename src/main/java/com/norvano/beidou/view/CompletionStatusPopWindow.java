/*
 * Builds a drop-down popup that offers three completion-status choices in one horizontal row, and
 * reports the chosen one through a listener when OK is tapped. The constructor inflates and binds
 * the layout, then initPopView fills data and attaches the adapter. Item taps, setStatus and
 * getChosenItem all read or write the chosen flags on that same data list, and chooseDictionary
 * caches the last item found chosen. Cancel only dismisses. OK first syncs chooseDictionary from
 * the flags and keeps the popup open while nothing is chosen.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.CompletionStatusAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompletionStatusPopWindow extends PopupWindow {

    public LayoutInflater mInflater;
    public Context mContext;
    public View popupView;

    /**
     * Ids of the three items in data; setStatus matches its argument against these with equals, so
     * callers must pass the same strings.
     */
    public static final String COMPLETED = "1";
    public static final String NOT_COMPLETED = "2";
    public static final String ALL = "0";

    public CompletionStatusAdapter adapter;
    /**
     * Backs the adapter directly, so flag changes made here show only after notifyDataSetChanged;
     * after a tap exactly one item is flagged chosen.
     */
    public List<DictionaryResult.Dictionary> data = new ArrayList<>();


    public DictionaryResult.Dictionary chooseDictionary;

    @BindView(R.id.rv_status)
    public RecyclerView rvStatus;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;


    public interface OnClickOKListener {
        void OnClickOK(DictionaryResult.Dictionary dictionary);
    }

    /**
     * Optional; when it is null, OK still dismisses the popup after a valid choice.
     */
    public OnClickOKListener mOnClickOKListener;

    /*设置接口方法 利用回调传递点击事件结果*/
    public CompletionStatusPopWindow setOnClickOKListener(OnClickOKListener onClickOKListener) {
        mOnClickOKListener = onClickOKListener;
        return this;
    }

    public CompletionStatusPopWindow(Context context) {

        mInflater = LayoutInflater.from(context);
        mContext = context;
        // ButterKnife.bind must follow inflation and come before initPopView, which uses rvStatus
        // and would hit a null field otherwise.
        popupView = mInflater.inflate(R.layout.complete_status_popwindow_layout, null);
        //绑定布局
        ButterKnife.bind(this, popupView);
        this.setContentView(popupView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        initPopView();
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 刷新状态
        this.update();
    }

    private void initPopView() {
        DictionaryResult.Dictionary completed = new DictionaryResult.Dictionary(CompletionStatusPopWindow.COMPLETED, "已补全");
        DictionaryResult.Dictionary notComplete = new DictionaryResult.Dictionary(CompletionStatusPopWindow.NOT_COMPLETED, "未补全");
        // Only the flag is set here. chooseDictionary stays null until a tap or a getChosenItem
        // call, which OK makes before reporting.
        notComplete.setChosen(true);
        DictionaryResult.Dictionary all = new DictionaryResult.Dictionary(CompletionStatusPopWindow.ALL, "全部状态");

        data.clear();

        // Insertion order is the on-screen order: completed, not completed, all.
        data.add(completed);
        data.add(notComplete);
        data.add(all);

        adapter = new CompletionStatusAdapter(data);

        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置为水平展示
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvStatus.setLayoutManager(manager);

        //绑定适配器
        rvStatus.setAdapter(adapter);


        //设置每项的点击效果
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, keeping the single-choice rule;
                // for example, tapping position 2 after the default leaves only the all-status
                // item chosen and cached in chooseDictionary.
                for (DictionaryResult.Dictionary dictionary : data) {
                    dictionary.setChosen(false);
                }
                chooseDictionary = data.get(position);
                data.get(position).setChosen(true);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Scans every item and caches the last one flagged chosen. If none is flagged, for instance
     * after setStatus got an unknown id, the cache is not reset and whatever chooseDictionary
     * already held is returned, which may be null.
     */
    public DictionaryResult.Dictionary getChosenItem() {
        for (DictionaryResult.Dictionary dictionary : data) {
            if (dictionary.isChosen()) {
                chooseDictionary = dictionary;
            }
        }
        return chooseDictionary;
    }


    /**
     * 设置状态
     */
    public void setStatus(String  status){
        // A status that equals no id leaves every item unchosen; the adapter is redrawn either
        // way.
        for (DictionaryResult.Dictionary dictionary : data) {
            dictionary.setChosen(false);
            if(dictionary.getId().equals(status)){
                dictionary.setChosen(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Syncs chooseDictionary from the flags first, so the preselected item counts even
                // if the user never tapped.
                getChosenItem();
                if (chooseDictionary == null) {
                    // The popup stays open so the user can still pick a status.
                    ToastUtils.showShort("请选择状态");
                    return;
                }
                if (mOnClickOKListener != null) {
                    mOnClickOKListener.OnClickOK(chooseDictionary);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
