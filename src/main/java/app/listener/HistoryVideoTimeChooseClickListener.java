/*
 * Forwards clicks from bound views of the history video screen to HistoryVideoActivity.onClick.
 * Through the debouncing base class, only the first of rapid repeated clicks reaches it.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.activity.HistoryVideoActivity_ViewBinding;

/**
          * 历史视频界面的点击事件, 交给界面的onClick处理.
          */
public class HistoryVideoTimeChooseClickListener extends DebouncingOnClickListener {

        /**
         * The screen that receives every click, taken from the source argument.
         */
        public final HistoryVideoActivity activity;

        public HistoryVideoTimeChooseClickListener(HistoryVideoActivity_ViewBinding target, com.norvano.beidou.activity.HistoryVideoActivity source) {

            this.activity = source;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }
