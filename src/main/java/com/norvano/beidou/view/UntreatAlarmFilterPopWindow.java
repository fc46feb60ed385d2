/*
 * Builds a drop-down filter panel for unhandled alarms. It has a single-choice row of alarm grades
 * and a two-tab, multi-choice grid of alarm types filled from two dictionaries. The constructor
 * runs initViews, which seeds the choices from a passed UntreateAlarm or from the default id
 * lists, then attaches adapters and listeners. Taps update alarmGrade, alarmType and the chosen
 * flags on the Dictionary entries. The confirm button reads them back through getAlarms and passes
 * grade, type and ids to the OnClickOKListener before dismissing.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.norvano.beidou.R;
import com.norvano.beidou.model.UntreateAlarm;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class UntreatAlarmFilterPopWindow extends PartShadowPopupView {

    public OnClickOKListener mOnClickOKListener;

    public UntreateAlarm untreateAlarm;

    public BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> alarmLevelAdapter;
    public BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> alarmTypeAdapter;

    /**
     * Order matters: index 0 shows the normal list with alarmType 1, and index 1 shows the video
     * list with alarmType 2.
     */
    public String[] alarmTypeTitles = {"常规报警", "智能视频"};

    public List<DictionaryResult.Dictionary> alarmLevels = new ArrayList<>();
    public List<DictionaryResult.Dictionary> normalAlarms = new ArrayList<>();
    public List<DictionaryResult.Dictionary> videoAlarms = new ArrayList<>();
    /**
     * Holds references to the same Dictionary objects as normalAlarms or videoAlarms, so toggling
     * a flag here changes the backing list and a tab switch keeps earlier picks. alarmTypeAdapter
     * renders this list, so it must be refilled in place, never reassigned.
     */
    public List<DictionaryResult.Dictionary> currentAlarmTypes = new ArrayList<>();

    /**
     * The default 3 matches the first level entry, which is chosen when no alarm is passed. It
     * stays 3 when a passed alarm's grade string matches no level id.
     */
    public int alarmGrade = 3;
    public int alarmType = 1;
    /**
     * Buffer reused by getAlarms: every call clears and rebuilds it and returns the same instance.
     */
    public List<String> alarms = new ArrayList<>();

    public int tabPosition;

    /**
     * Ids preselected when no alarm is passed; an id with no matching dictionary entry simply
     * marks nothing.
     */
    public final String[] defaultNormalAlarms = new String[]{"overspeed", "driving", "exigence", "gnssSC", "gnssNC", "shelter", "storageFailure", "lose", "cameraFault"};
    public final String[] defaultVideoAlarms = new String[]{"adas_3", "adas_1", "adas_4", "dsm_2", "dsm_3", "dsm_1", "dsm_4", "dsm_6"};

    @BindView(R.id.rv_alarm_level)
    public RecyclerView rvAlarmLevel;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_alarm_type)
    public RecyclerView rvAlarmType;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public Context mContext;

    public UntreatAlarmFilterPopWindow(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    /**
     * untreateAlarm must be set before initViews runs, because initViews reads it to pick the
     * starting grade, tab and type.
     */
    public UntreatAlarmFilterPopWindow(@NonNull Context context, UntreateAlarm untreatAlarm) {
        super(context);
        this.mContext = context;
        this.untreateAlarm = untreatAlarm;
        initViews();
    }

    /**
     * Left empty: all setup runs from the constructors through initViews.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_untreat_alarm_filter;
    }

    private void initListener() {
        // Single choice: clears every flag, sets the tapped one, redraws all rows and parses the
        // grade from the entry's id; for example tapping position 1 (id "2") gives alarmGrade 2.
        alarmLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DictionaryResult.Dictionary dictionary : alarmLevels) {
                    dictionary.setChosen(false);
                }
                alarmLevels.get(position).setChosen(true);
                alarmLevelAdapter.notifyDataSetChanged();
                alarmGrade = Integer.parseInt(alarmLevels.get(position).getId());
            }
        });

        alarmTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Multi-choice toggle that flips only the tapped entry; the item comes from the
                // adapter, so it belongs to the visible tab's list.
                DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) adapter.getItem(position);
                if (dictionary.isChosen()) {
                    dictionary.setChosen(false);
                } else {
                    dictionary.setChosen(true);
                }
                alarmTypeAdapter.notifyDataSetChanged();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // The list is refilled rather than replaced because the adapter keeps a reference
                // to it. alarmType follows the tab: 1 for position 0, 2 for any other.
                currentAlarmTypes.clear();
                if (tabPosition == 0) {
                    currentAlarmTypes.addAll(normalAlarms);
                    alarmType = 1;
                } else {
                    currentAlarmTypes.addAll(videoAlarms);
                    alarmType = 2;
                }
                alarmTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {
        // Binds the annotated views and click handler with the popup itself as the root; every
        // later step here needs the bound views.
        ButterKnife.bind(this, this);
        alarmLevels.add(new DictionaryResult.Dictionary("3", "重度报警", false));
        alarmLevels.add(new DictionaryResult.Dictionary("2", "中度报警", false));
        alarmLevels.add(new DictionaryResult.Dictionary("1", "轻度报警", false));
        alarmLevels.add(new DictionaryResult.Dictionary("0", "未分类", false));
        // With an alarm passed, only the level whose id equals its grade string is chosen;
        // otherwise the first entry, id "3", is chosen to match the alarmGrade default.
        if (untreateAlarm != null) {
            for (DictionaryResult.Dictionary dictionary : alarmLevels) {
                if (untreateAlarm.getAlarmGradeWithString().equals(dictionary.getId())) {
                    dictionary.setChosen(true);
                    alarmGrade = Integer.parseInt(dictionary.getId());
                } else {
                    dictionary.setChosen(false);
                }
            }
        } else {
            alarmLevels.get(0).setChosen(true);
        }
        alarmLevelAdapter = new BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder>(R.layout.item_grid_completion_statu, alarmLevels) {
            @Override
            public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {
                helper.setText(R.id.tv_alarm_type, item.getText());
                if (item.isChosen()) {
                    helper.setTextColor(R.id.tv_alarm_type, Color.parseColor("#0532AB"));
                    helper.setBackgroundColor(R.id.tv_alarm_type, Color.parseColor("#DBE8FF"));
                    helper.setVisible(R.id.tv_corner, true);
                } else {
                    helper.setTextColor(R.id.tv_alarm_type, Color.parseColor("#666666"));
                    helper.setBackgroundColor(R.id.tv_alarm_type, Color.parseColor("#F5F5F5"));
                    helper.setVisible(R.id.tv_corner, false);
                }
            }
        };

        HorizontalSpacesDecoration horizontalSpacesDecoration = new HorizontalSpacesDecoration(
                new Rect(0, SizeUtils.dp2px(10), 0, 0),
                new Rect(0, SizeUtils.dp2px(10), 0, 0));
        rvAlarmLevel.addItemDecoration(horizontalSpacesDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvAlarmLevel.setLayoutManager(layoutManager);
        rvAlarmLevel.setAdapter(alarmLevelAdapter);


        // Both lists are filled before preselection because the preselection steps only flip flags
        // on these entries.
        normalAlarms.addAll(DictHelper.getInstance().get("bd_alarm_type").getItems());
        videoAlarms.addAll(DictHelper.getInstance().get("bd_alarm_as_type").getItems());
        if (untreateAlarm != null) {
            // Sign 1 selects the normal tab and type 1, and any other sign the video tab and type
            // 2. In that tab's list every entry is cleared and only the one whose id equals the
            // alarm's type is set; the other list keeps its flags as loaded.
            if (untreateAlarm.getSign() == 1) {
                tabPosition = 0;
                alarmType = 1;
                for (DictionaryResult.Dictionary dictionary : normalAlarms) {
                    dictionary.setChosen(false);
                    if (untreateAlarm.getAlarmType().equals(dictionary.getId())) {
                        dictionary.setChosen(true);
                    }
                }
            } else {
                tabPosition = 1;
                alarmType = 2;
                for (DictionaryResult.Dictionary dictionary : videoAlarms) {
                    dictionary.setChosen(false);
                    if (untreateAlarm.getAlarmType().equals(dictionary.getId())) {
                        dictionary.setChosen(true);
                    }
                }
            }
        } else {
            // With no alarm, each default id is marked chosen in its list and the tab stays 0;
            // flags outside the defaults are left as loaded, not cleared.
            for (String type : defaultNormalAlarms) {
                for (DictionaryResult.Dictionary dictionary : normalAlarms) {
                    if (type.equals(dictionary.getId())) {
                        dictionary.setChosen(true);
                    }
                }
            }

            for (String as : defaultVideoAlarms) {
                for (DictionaryResult.Dictionary dictionary : videoAlarms) {
                    if (as.equals(dictionary.getId())) {
                        dictionary.setChosen(true);
                    }
                }
            }
        }

        // Sets the starting contents of the visible list; the tab listener is not attached yet, so
        // nothing else fills it at this point.
        if (tabPosition == 0) {
            currentAlarmTypes.addAll(normalAlarms);
        } else {
            currentAlarmTypes.addAll(videoAlarms);
        }

        //绑定tab
        for (String tabTitles : alarmTypeTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles));
        }
        // Runs before initListener, so no onTabSelected callback fires here. That callback would
        // call notifyDataSetChanged on alarmTypeAdapter, which is still null at this line.
        tabLayout.getTabAt(tabPosition).select();

        alarmTypeAdapter = new BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder>(R.layout.item_grid_completion_statu, currentAlarmTypes) {
            @Override
            public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {
                helper.setText(R.id.tv_alarm_type, item.getText());
                if (item.isChosen()) {
                    helper.setTextColor(R.id.tv_alarm_type, Color.parseColor("#0532AB"));
                    helper.setBackgroundColor(R.id.tv_alarm_type, Color.parseColor("#DBE8FF"));
                    helper.setVisible(R.id.tv_corner, true);
                } else {
                    helper.setTextColor(R.id.tv_alarm_type, Color.parseColor("#666666"));
                    helper.setBackgroundColor(R.id.tv_alarm_type, Color.parseColor("#F5F5F5"));
                    helper.setVisible(R.id.tv_corner, false);
                }
            }
        };
        // Row direction with wrapping lets type chips of different widths flow onto new lines,
        // aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvAlarmType.setLayoutManager(flexboxLayoutManager);
        rvAlarmType.setAdapter(alarmTypeAdapter);

        // Registered last because the listeners use both adapters and the tab layout, which all
        // exist only from here on.
        initListener();
    }

    public int getAlarmGrade() {
        return alarmGrade;
    }

    public int getAlarmType() {
        return alarmType;
    }

    /**
     * Collects the ids of chosen entries in the visible tab only, so picks left in the other tab
     * are ignored. For example, on tab 1 with the entries "adas_1" and "dsm_2" chosen, it returns
     * those two ids in list order.
     */
    public List<String> getAlarms() {
        alarms.clear();
        for (DictionaryResult.Dictionary dictionary : currentAlarmTypes) {
            if (dictionary.isChosen()) {
                alarms.add(dictionary.getId());
            }
        }
        return alarms;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Confirm passes the current grade, type and chosen ids to the listener when one is
            // set, and dismisses either way. Cancel dismisses without a callback and leaves the
            // selections in the fields.
            case R.id.tv_sure:
                if (mOnClickOKListener != null) {
                    mOnClickOKListener.OnClickOK(alarmGrade, alarmType, getAlarms());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the setter can be chained onto construction.
     */
    public UntreatAlarmFilterPopWindow setOnClickOKListener(OnClickOKListener listener) {
        mOnClickOKListener = listener;
        return this;
    }

    public interface OnClickOKListener {
        void OnClickOK(int alarmLevel, int alarmType, List<String> alarmList);
    }
}
