/*
 * Handles the monitor screen's plate search. search trims the box and asks ApiClient, on an io
 * thread, for the first page of up to 20 car positions matching the plate. Back on the main thread
 * it either toasts an error or no match, or fills carAdapter and drops popupWindow below the bar.
 * A tap in the popup closes it, writes the plate into the box and hands the car to
 * OnItemClickListener. Requests live in disposables, which are cleared when the bar leaves its
 * window.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beidou.app.util.CarStatusFormatter;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.model.OrganizitionCar;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 监控页顶部搜索栏: the tree icon opens the organization tree (whose chosen cars come back to the
 * monitor as event 521); a plate typed in the box is looked up among the car positions and the
 * matches are listed in a popup under the bar; the car picked there goes to the listener.
 */
public class MonitorSearchBar extends FrameLayout {

    public interface OnItemClickListener {
        void OnClick(OrganizitionCar car);
    }

    public EditText etSearch;
    public PopupWindow popupWindow;
    /**
     * Rows show the plate and the status text CarStatusFormatter gives for the car's status code.
     */
    public BaseQuickAdapter<OrganizitionCar, BaseViewHolder> carAdapter;
    public OnItemClickListener onItemClickListener;
    /**
     * Holds in-flight searches so they can be cancelled when the bar is detached.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public MonitorSearchBar(Context context) {
        this(context, null);
    }

    public MonitorSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated straight into this FrameLayout, so the ids below are found on the bar itself.
        LayoutInflater.from(context).inflate(R.layout.view_monitor_search_bar, this);
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.iv_organization).setOnClickListener(v -> ActivityUtils.startActivity(OrganizationActivity.class));
        findViewById(R.id.iv_search).setOnClickListener(v -> search());
        // Only the keyboard's search action triggers a search and is consumed; other actions
        // return false and keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // Inflated without a parent, since the popup window, not this view, hosts it.
        View content = LayoutInflater.from(context).inflate(R.layout.popwindow_monitor_search_car, null);
        RecyclerView rvCars = content.findViewById(R.id.rv_cars);
        rvCars.setLayoutManager(new LinearLayoutManager(context));
        carAdapter = new BaseQuickAdapter<OrganizitionCar, BaseViewHolder>(R.layout.item_popwindow_monitor_search_car) {
            @Override
            public void convert(BaseViewHolder helper, OrganizitionCar item) {
                helper.setText(R.id.tv_car_number, item.getCarNumber())
                        .setText(R.id.tv_car_status, CarStatusFormatter.getInstance().getStatusText(item.getStatus()));
            }
        };
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The car is read from the adapter's current data, that is, the last search's matches.
            OrganizitionCar car = carAdapter.getData().get(position);
            popupWindow.dismiss();
            etSearch.setText(car.getCarNumber());
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(car);
            }
        });
        rvCars.setAdapter(carAdapter);
        // Full width, as tall as its list, and focusable through the last argument.
        popupWindow = new PopupWindow(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Sets the one listener that receives the picked car; a later call replaces it.
     */
    public void setOnClickOKListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks the typed plate up; an empty box asks for one.
     */
    public void search() {
        // Surrounding spaces are trimmed, so a box holding only spaces counts as empty.
        String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        KeyboardUtils.hideSoftInput(etSearch);
        Map<String, Object> params = new HashMap<>();
        // Always asks for the first page with a page size of 20.
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("carNumber", key);
        disposables.add(ApiClient.getApi().pageCarPositions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed code or missing data shows the server's error message, and a null
                    // or empty list shows 未找到车辆. Only a non-empty list replaces the popup rows and
                    // shows the popup below the bar. Network or parse failures go to
                    // NetworkErrorHandler instead.
                    if (!response.codeSuccess() || response.getData() == null) {
                        ToastUtils.showShort(response.getErrorMessage());
                    } else if (response.getData().getList() == null || response.getData().getList().isEmpty()) {
                        ToastUtils.showShort("未找到车辆");
                    } else {
                        carAdapter.setNewData(response.getData().getList());
                        popupWindow.showAsDropDown(this);
                    }
                }, NetworkErrorHandler::handleThrowable));
    }

    @Override
    public void onDetachedFromWindow() {
        // clear, not dispose, cancels pending searches yet leaves the container usable if the bar
        // is attached again.
        disposables.clear();
        // The popup is dismissed so it does not stay open once the bar has left its window.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }
}
