/*
 * Lets the user pick a transport type from two panes, with categories on the left and their items
 * on the right. The "type" extra picks the source: vessel types from DictHelper, vehicle types
 * fetched from the server, or both with two title tabs to switch between them. The lists behind
 * the panes are refilled in place and then announced to their adapters. Listeners reach this state
 * through the static accessors.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvano.beidou.R;
import com.dorrotor.hlbaselibrary.model.BaseDictionary;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.dorrotor.hlbaselibrary.util.DictHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.adapter.TransportTypeLeftListAdapter;
import com.norvano.beidou.adapter.TransportTypeRightListAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;

import app.network.ApiServiceHolder;
import app.listener.TransportTypeCloseListener;
import app.listener.TransportTypeItemClickListener;
import app.listener.TransportTypeItemListener;
import app.listener.TransportTypeLoadConsumer;
import app.listener.TransportTypeOpenListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 启运类型选择
 */
public class TransportTypeSelectActivity extends BeiDouBaseActivity {

    @BindView(R.id.titleBar)
    public HLCommonToolbar titleBar;
    @BindView(R.id.rv_left)
    public RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    public RecyclerView rvRight;

    public TransportTypeLeftListAdapter leftAdapter;
    public TransportTypeRightListAdapter rightAdapter;
    public TextView tabLeft;
    public TextView tabRight;
    /**
     * selectRightTab refills the panes only when this is true, and selectLeftTab only when it is
     * false. Neither method changes it, so callers set it through setCategoryMode.
     */
    public boolean categoryMode = true;

    /**
     * Index into stumpCategories used by selectLeftTab. It must be below that list's size when the
     * left tab is shown.
     */
    public int selectedCategory = 0;
    /**
     * Categories whose items fill the right pane in selectLeftTab. This class itself only reads
     * the list.
     */
    public List<StumpListDictionaryResult> stumpCategories = new ArrayList<>();
    /**
     * Holds the vessel dictionary once addCategory has run.
     */
    public List<DictionaryResult> dictionaries = new ArrayList<>();
    public List<BaseDictionary> leftItems = new ArrayList<>();
    public List<BaseDictionary> rightItems = new ArrayList<>();
    /**
     * Stays "all" unless the intent carries a non-empty "type" extra.
     */
    public String typeFilter = "all";
    public boolean showUnlimited = true;

    public static boolean setCategoryMode(TransportTypeSelectActivity activity, boolean categoryMode) {
        activity.categoryMode = categoryMode;
        return categoryMode;
    }

    public static boolean isCategoryMode(TransportTypeSelectActivity activity) {
        return activity.categoryMode;
    }

    // 选中右侧标签，列表切换为字典分类
    public static void selectRightTab(TransportTypeSelectActivity activity) {
        activity.tabLeft.setTextColor(ContextCompat.getColor(activity, 2131034585));
        activity.tabLeft.setBackgroundResource(2131165355);
        activity.tabRight.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        activity.tabRight.setBackgroundResource(2131165356);
        // With the vessel dictionary loaded, the left pane shows it and the right pane shows its
        // items, including the leading unlimited entry when showUnlimited is on. get(0) throws if
        // no dictionary was added.
        if (activity.categoryMode) {
            activity.leftItems.clear();
            activity.leftItems.addAll(activity.dictionaries);
            activity.leftAdapter.notifyDataSetChanged();
            activity.rightItems.clear();
            activity.rightItems.addAll(activity.dictionaries.get(0).getItems());
            activity.rightAdapter.notifyDataSetChanged();
        }
    }

    public static TransportTypeLeftListAdapter getLeftAdapter(TransportTypeSelectActivity activity) {
        return activity.leftAdapter;
    }

    public static List<BaseDictionary> getLeftItems(TransportTypeSelectActivity activity) {
        return activity.leftItems;
    }

    public static List<BaseDictionary> getRightItems(TransportTypeSelectActivity activity) {
        return activity.rightItems;
    }

    public static TransportTypeRightListAdapter getRightAdapter(TransportTypeSelectActivity activity) {
        return activity.rightAdapter;
    }

    public static boolean isShowUnlimited(TransportTypeSelectActivity activity) {
        return activity.showUnlimited;
    }

    public static List<StumpListDictionaryResult> getStumpCategories(TransportTypeSelectActivity activity) {
        return activity.stumpCategories;
    }

    public static int setSelectedCategory(TransportTypeSelectActivity activity, int selectedCategory) {
        activity.selectedCategory = selectedCategory;
        return selectedCategory;
    }

    // 选中左侧标签，列表切换为已加载的分类
    public static void selectLeftTab(TransportTypeSelectActivity activity) {
        activity.tabLeft.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        activity.tabLeft.setBackgroundResource(2131165354);
        activity.tabRight.setTextColor(ContextCompat.getColor(activity, 2131034585));
        activity.tabRight.setBackgroundResource(2131165357);
        if (!activity.categoryMode) {
            activity.leftItems.clear();
            activity.leftItems.addAll(activity.stumpCategories);
            activity.leftAdapter.notifyDataSetChanged();
            activity.rightItems.clear();
            // selectedCategory picks which category's items fill the right pane; for example, 2
            // shows the third category's items.
            activity.rightItems.addAll(activity.stumpCategories.get(activity.selectedCategory).getItems());
            activity.rightAdapter.notifyDataSetChanged();
        }
    }

    /***
     *
     * @param type vessel/truck/all
     */
    public static void launch(Context context, String type, Boolean showUnlimited) {
        // Any type other than "truck" or "all" takes the vessel-only path in initView. The context
        // must be an Activity, because it is cast to call startActivityForResult with request code
        // 700.
        Intent intent = new Intent(context, TransportTypeSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showUnlimited", showUnlimited);
        ((Activity) context).startActivityForResult(intent, 700);
    }

    @Override
    public int getLayoutId() {
        return 2131427396;
    }

    @Override
    public void initView() {
        // Both extras are read only when a type is present, so showUnlimited also stays true when
        // no type is given.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            typeFilter = getIntent().getStringExtra("type");
            showUnlimited = getIntent().getBooleanExtra("showUnlimited", true);
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter = new TransportTypeLeftListAdapter(leftItems);
        rvLeft.setAdapter(leftAdapter);

        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rightAdapter = new TransportTypeRightListAdapter(rightItems);
        rvRight.setAdapter(rightAdapter);
        // There are three paths. "all" puts two tabs in the title bar and loads both sources,
        // "truck" loads only vehicle types, and anything else shows vessel types alone.
        if (typeFilter.equals("all")) {
            View customView = LayoutInflater.from(mContext).inflate(2131427647, null);
            tabLeft = customView.findViewById(R.id.tab_one);
            tabRight = customView.findViewById(R.id.tab_two);
            titleBar.setCenterView(customView);


            // The vessel dictionary is added first, and loadVehicleTypes then fetches vehicle
            // types asynchronously.
            DictionaryResult dictionaryResult = DictHelper.getInstance().get("VesselType");
            if (dictionaryResult != null) {
                addCategory(dictionaryResult);
                loadVehicleTypes();
            } else {
                showToast("参数获取异常");
                finish();
                // Returning skips the listener setup below, since the activity is finishing.
                return;
            }
        } else if (typeFilter.equals("truck")) {
            titleBar.setTitleText("车辆类型");
            loadVehicleTypes();
        } else {
            titleBar.setTitleText("船舶类型");
            DictionaryResult dictionaryResult = DictHelper.getInstance().get("VesselType");
            if (dictionaryResult != null) {
                addCategory(dictionaryResult);
                // The vessel-only path fills both panes at once, with the dictionary on the left
                // and its items on the right.
                leftItems.addAll(dictionaries);
                leftAdapter.notifyDataSetChanged();
                rightItems.addAll(((StumpListDictionaryResult) leftItems.get(0)).getItems());
                rightAdapter.notifyDataSetChanged();
            } else {
                showToast("参数获取异常");
                finish();
                return;
            }
        }

        // tabLeft and tabRight exist only on the "all" path, so the other paths skip these
        // listeners.
        if (null != tabLeft) {
            tabLeft.setOnClickListener(new TransportTypeOpenListener(this));
        }
        if (null != tabRight) {
            tabRight.setOnClickListener(new TransportTypeCloseListener(this));
        }
        this.leftAdapter.setOnItemClickListener(new TransportTypeItemListener(this));
        //右边选择
        this.rightAdapter.setOnItemClickListener(new TransportTypeItemClickListener(this));
    }

    /**
     * Shows the progress bar and fetches the "VehicleType" tree, with results handed to
     * TransportTypeLoadConsumer on the main thread. On failure it stops the bar, shows a toast and
     * closes the screen.
     */
    public final void loadVehicleTypes() {
        ProgressDialogManager.startProgressBar(this);
        rxDisposable.add(ApiServiceHolder.getApi().getDictionaryTree("VehicleType")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransportTypeLoadConsumer(this), throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    showToast("参数获取异常");
                    finish();
                }));
    }

    public final void addCategory(DictionaryResult category) {
        // When enabled, a "船型不限" entry is inserted at index 0 of the passed category's own item
        // list, so it is listed first.
        if (showUnlimited) {
            category.getItems().add(0, new DictionaryResult.Dictionary("", "船型不限"));
        }
        dictionaries.add(category);
    }
}
