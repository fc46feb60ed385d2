/*
 * Shows three info tabs for one car passed in the intent. initView reads the car, fetches its
 * detail by car id, and only after a successful response calls the base initView, so getFragments
 * sees the loaded detail. Each tab is an InfoFragment that gets its tab title as "status" and the
 * same detail as "data".
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.api.ApiClient;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.fragment.InfoFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.OrganizitionCarDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarInfoActivity extends HLBaseTopTabActivity {

    public OrganizitionCar car;
    @Override
    public String[] getTabTitles() {
        return tabTitles;
    }

    // 标签
    public String[] tabTitles = {"车辆信息", "终端信息", "归属信息"};
    @Override
    public String getPageTitle() {
        // Before initView reads the car, the title is empty; after that it is the car number.
        return car != null ? car.getCarNumber() : "";
    }

    /**
     * The car goes in under the "data" key that initView reads back, so it must be Serializable.
     */
    public static void start(Context context, OrganizitionCar car) {
        Intent intent = new Intent(context, CarInfoActivity.class);
        intent.putExtra("data", car);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        //获取到点击得车辆
        car = (OrganizitionCar) getIntent().getSerializableExtra("data");
        // Without a car only a toast is shown, and no detail is loaded, so the base initView and
        // the tabs are never set up.
        if (car == null) {
            showToast("参数异常");
            return;
        }

        // 根据车辆编号，查询其他信息
        rxDisposable.add(ApiClient.getApi().getPositionByCarId(String.valueOf(car.getCarId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(commonResponse ->  {
                    ProgressDialogManager.stopProgressBar();
                    // A failed response or null data leaves the tabs unbuilt, and an error only
                    // stops the progress bar.
                    if (commonResponse.codeSuccess() && commonResponse.getData() != null ) {
                        carDetail=commonResponse.getData();
                        // Calling super.initView only here delays the base tab setup until
                        // carDetail is set.
                        super.initView();
                    }
                }, throwable -> ProgressDialogManager.stopProgressBar()
        ));

    }


    public OrganizitionCarDetail carDetail;
    public List<Fragment> fragments;

    @Override
    public List<Fragment> getFragments() {
        // Each call builds a new list and replaces the field.
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", tabTitles[i]);
            bundle.putSerializable("data", carDetail);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }
    @Override
    public FragmentStateAdapter getCustomAdapter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131427373;
    }
}
