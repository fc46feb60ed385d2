/*
 * Passes clicks from bound views of the vehicle group search screen to
 * SearchVehicleGroupActivity.onViewClicked. The debouncing base class drops rapid repeated clicks.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchVehicleGroupActivity;
import com.norvano.beidou.activity.SearchVehicleGroupActivity_ViewBinding;

/**
          * 搜索车辆组界面的点击事件, 交给界面的onViewClicked处理.
          */
public class SearchVehicleGroupClickListener extends DebouncingOnClickListener {

        public final SearchVehicleGroupActivity activity;

        public SearchVehicleGroupClickListener(SearchVehicleGroupActivity_ViewBinding target, com.norvano.beidou.activity.SearchVehicleGroupActivity source) {

            this.activity = source;
        }

        @Override
        public void doClick(View v) {
            // The view is handed on unchanged, so onViewClicked must pick the action by checking
            // which view it is.
            activity.onViewClicked(v);
        }
    }
