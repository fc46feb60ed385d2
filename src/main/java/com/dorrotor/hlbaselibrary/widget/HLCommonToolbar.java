package com.dorrotor.hlbaselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;

import app.widget.ToolbarBackListener;

/**
 * The title bar of the screens: a back button that closes the screen unless told otherwise, the
 * title, and a text button on the right.
 */
public class HLCommonToolbar extends RelativeLayout {

    public Context context;
    public TextView tvBack;
    public TextView tvTitle;

    public HLCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hlbase_widget_title_bar, this, true);
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvBack.setOnClickListener(new ToolbarBackListener(this));
    }

    /**
     * The activity that shows the toolbar, or null.
     */
    public static Activity getActivity(HLCommonToolbar toolbar) {
        Context context = toolbar.context;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }
}
