/*
 * Passes clicks from the add-car screen's bound views to AddCarActivity.onViewClicked. The
 * debouncing base class calls doClick, so rapid repeated clicks are dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

/**
          * 添加车辆界面的点击事件, 交给界面的onViewClicked处理.
          */
public class AddCarClickListener extends DebouncingOnClickListener {

        public final AddCarActivity activity;

        public AddCarClickListener(AddCarActivity_ViewBinding target, com.norvano.beidou.activity.AddCarActivity source) {

            this.activity = source;
        }

        @Override
        public void doClick(View v) {
            // The clicked view is passed on unchanged, so onViewClicked must tell the views apart
            // itself.
            activity.onViewClicked(v);
        }
    }
