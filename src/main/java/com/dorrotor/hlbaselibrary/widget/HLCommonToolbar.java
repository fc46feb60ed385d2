package com.dorrotor.hlbaselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.R;

import app.widget.ToolbarBackListener;

/**
 * The title bar of the screens: a back button that closes the screen unless told otherwise, the
 * title, and a text button on the right (shown with the layout's app:rightText).
 */
public class HLCommonToolbar extends RelativeLayout {

    public Context context;
    public TextView tvBack;
    public TextView tvTitle;
    public TextView tvRight;

    public HLCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hlbase_widget_title_bar, this, true);
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        tvBack.setOnClickListener(new ToolbarBackListener(this));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HLCommonToolbar);
        String rightText = a.getString(R.styleable.HLCommonToolbar_rightText);
        // A layout may give the title too.
        tvTitle.setText(a.getString(R.styleable.HLCommonToolbar_toolbarTitle));
        a.recycle();
        if (rightText != null) {
            setRightText(rightText);
            setRightTextVisible(true);
        }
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

    public TextView getTitleView() {
        return tvTitle;
    }

    public void setBackVisible(boolean visible) {
        tvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * Shows the given view in the middle of the bar in place of the title.
     */
    public void setCenterView(View view) {
        tvTitle.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
    }
}
