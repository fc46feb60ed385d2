/*
 * Displays a placeholder for pages with no content. It inflates its own layout, then uses an
 * integer state code to choose whether the image and the message are visible and what the message
 * says. The constructor starts in the hidden default state. emptyText is stored by setText and
 * replaces the default message for the no-data state. Clicks are received by the inner parent
 * layout rather than by this FrameLayout.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;

public class EmptyView extends FrameLayout {

    public TextView stateText;

    public ImageView stateImage;

    public View parentLayout;

    public String emptyText;
    public TextView operateText;

    public EmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.hlbase_empty_view, this);
        stateText = findViewById(R.id.hlbaseEmptyTVState);
        stateImage = findViewById(R.id.hlbaseEmptyIVState);
        parentLayout = findViewById(R.id.hlbaseEmptyLLParent);
        operateText = findViewById(R.id.tvOperate);
        // -1 falls to the default branch, which hides both image and text. Any code outside 0–3
        // does the same.
        setState(-1);
    }

    public void setOnStateClickListener(OnClickListener listener) {
        if (parentLayout != null) {
            parentLayout.setOnClickListener(listener);
        }
    }

    public void setOperateGone(boolean gone) {
        operateText.setVisibility(gone ? GONE : VISIBLE);
    }

    public void setState(int status) {
        switch (status) {
            // State 0 makes the image visible without setting a drawable, so it shows whatever
            // image the view already holds: the layout's own, or the no-data one from an earlier
            // state 1.
            case 0:
                stateImage.setVisibility(VISIBLE);
                stateText.setVisibility(VISIBLE);
                stateText.setText("网络错误");
                break;
            case 1:
                stateImage.setVisibility(VISIBLE);
                stateImage.setImageResource(R.drawable.hlbase_no_data);
                stateText.setVisibility(VISIBLE);
                // A null or empty emptyText falls back to the built-in no-data message.
                if (TextUtils.isEmpty(emptyText)) {
                    stateText.setText("没有数据");
                } else {
                    stateText.setText(this.emptyText);
                }
                break;
            case 2:
                stateImage.setVisibility(GONE);
                stateText.setVisibility(VISIBLE);
                stateText.setText("定位中");
                break;
            // State 3 leaves the message unchanged, showing whatever setText or an earlier state
            // last wrote.
            case 3:
                stateImage.setVisibility(GONE);
                stateText.setVisibility(VISIBLE);
                break;
            default:
                stateImage.setVisibility(GONE);
                stateText.setVisibility(GONE);
                break;
        }
    }


    /**
     * Stores the text for later state-1 calls and also writes it to the message at once, whatever
     * state is currently showing.
     */
    public void setText(String text) {
        this.emptyText = text;
        if (stateText != null) {
            stateText.setText(this.emptyText);
        }
    }
}
