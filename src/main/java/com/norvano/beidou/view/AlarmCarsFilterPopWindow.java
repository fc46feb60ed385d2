/*
 * Popup that lets the user pick one alarm type from three fixed options laid out in a horizontal
 * list. Each item's chosen flag drives its highlight and tick in the adapter's convert. Tapping an
 * item clears every flag, sets the tapped one and stores its id in alarmType. The confirm button
 * passes alarmType to the registered listener and dismisses, while cancel only dismisses.
 * setAlarmType lets a caller preselect an id before showing the popup.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.norvano.beidou.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class AlarmCarsFilterPopWindow extends PartShadowPopupView {
    @BindView(R.id.rv_alarmType)
    public RecyclerView rvAlarmType;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public Context mContext;

    public BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> alarmTypeAdapter;

    public List<DictionaryResult.Dictionary> alarmTypes = new ArrayList<>();

    /**
     * The default matches the only item created with chosen set to true, so the field and the
     * highlighted row agree at start. Keep the two in step if either changes.
     */
    public String alarmType = "overspeed";

    public AlarmCarsFilterPopWindow(@NonNull Context context) {
        super(context);
        mContext = context;
        // Building the list in the constructor means alarmTypeAdapter already exists when a caller
        // invokes setAlarmType before showing the popup.
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_alarm_cars_filter;
    }

    @Override
    public void onCreate() {

    }

    public List<String> alarms = new ArrayList<>();

    private void initViews() {
        // The popup itself serves as both the binding target and the view searched for the bound
        // ids.
        ButterKnife.bind(this,this);
        // The order here fixes which id each tapped position maps to. For example, position 1
        // gives "driving".
        alarmTypes.add(new DictionaryResult.Dictionary("overspeed","超速报警",true));
        alarmTypes.add(new DictionaryResult.Dictionary("driving","疲劳驾驶",false));
        alarmTypes.add(new DictionaryResult.Dictionary("videoAlarm","智能视频",false));

        alarmTypeAdapter = new BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder>(R.layout.item_fiter,alarmTypes) {
            @Override
            public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {
                helper.setText(R.id.tvTitle,item.getText());
                // Chosen rows get blue text on a light-blue background plus a visible tick. Other
                // rows get grey text on a light-grey background with the tick hidden.
                if(item.isChosen()){
                    helper.setTextColor(R.id.tvTitle, Color.parseColor("#0532AB"));
                    helper.setBackgroundColor(R.id.tvTitle,Color.parseColor("#DBE8FF"));
                    helper.setVisible(R.id.tvTick,true);
                }else {
                    helper.setTextColor(R.id.tvTitle, Color.parseColor("#666666"));
                    helper.setBackgroundColor(R.id.tvTitle,Color.parseColor("#F5F5F5"));
                    helper.setVisible(R.id.tvTick,false);
                }
            }
        };

        // Both spacing rects give 10 dp at the top and right and nothing at the left and bottom.
        HorizontalSpacesDecoration decoration = new HorizontalSpacesDecoration(new Rect(0, SizeUtils.dp2px(10), SizeUtils.dp2px(10), 0),
                new Rect(0, SizeUtils.dp2px(10), SizeUtils.dp2px(10), 0));

        rvAlarmType.addItemDecoration(decoration);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvAlarmType.setLayoutManager(manager);
        rvAlarmType.setAdapter(alarmTypeAdapter);

        initListener();

    }

    private void initListener() {

        alarmTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps exactly one item chosen. Tapping
                // position 2 leaves only "videoAlarm" chosen and sets alarmType to "videoAlarm".
                for (DictionaryResult.Dictionary alarm : alarmTypes
                ) {
                    alarm.setChosen(false);
                }
                alarmTypes.get(position).setChosen(true);
                // A full refresh is used because both the previously chosen row and the new row
                // change appearance.
                alarmTypeAdapter.notifyDataSetChanged();
                alarmType = alarmTypes.get(position).getId();
            }
        });
    }

    public interface OnClickOKListener {
        void OnClickOK(String alarmType);
    }

    public OnClickOKListener mOnClickOKListener;

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Cancel does not roll anything back. A row tapped before cancelling stays in alarmType
        // and in the chosen flags the next time the popup is shown.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener registered, confirm just dismisses.
                if (mOnClickOKListener != null) {
                    mOnClickOKListener.OnClickOK(alarmType);
                }
                dismiss();
                break;
        }
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        // A null or empty id is ignored and leaves the current selection in place.
        if(TextUtils.isEmpty(alarmType)) return;
        this.alarmType = alarmType;
        // An id that matches no item clears every chosen flag while alarmType still holds that id.
        for (DictionaryResult.Dictionary alarm : alarmTypes) {
            if(alarm.getId().equals(alarmType)){
                alarm.setChosen(true);
            }else {
                alarm.setChosen(false);
            }
        }
        alarmTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the popup so the call can be chained.
     */
    public AlarmCarsFilterPopWindow setOnClickOKListener(OnClickOKListener onClickOKListener) {
        mOnClickOKListener = onClickOKListener;
        return this;
    }
}
