/*
 * Forwards clicks from bound views of the vehicle search screen to
 * SearchVehicleActivity.onViewClicked. Through the debouncing base class, only the first of rapid
 * repeated clicks reaches it.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchVehicleActivity;
import com.norvano.beidou.activity.SearchVehicleActivity_ViewBinding;

/**
          * 搜索车辆界面的点击事件, 交给界面的onViewClicked处理.
          */
public class SearchVehicleClickListener2 extends DebouncingOnClickListener {

        public final SearchVehicleActivity activity;

        public SearchVehicleClickListener2(SearchVehicleActivity_ViewBinding target, com.norvano.beidou.activity.SearchVehicleActivity source) {

            this.activity = source;
        }

        @Override
        public void doClick(View v) {
            // The view is handed on as is, and onViewClicked chooses the action by which view it
            // is.
            activity.onViewClicked(v);
        }
    }
