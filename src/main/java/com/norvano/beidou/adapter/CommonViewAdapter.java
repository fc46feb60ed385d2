/*
 * Drives a form built from CommonInput rows. A row of type "2" shows a tappable selector with an
 * arrow, and any other type shows an editable field. Rows whose value is carNumber, sim or cityVal
 * are prefilled with a default when empty, and the default is written back into the item. Other
 * rows show the label of their matching option, or their raw text. Typed edits return to the item
 * through a CommonInputTextWatcher hooked in by a focus listener. getValidationError then scans
 * the items, not the views, for empty input rows.
 */
package com.norvano.beidou.adapter;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CommonInput;

import app.util.ParamsHelper;
import app.listeners.adapter.CommonInputTextWatcher;
import app.listeners.adapter.EditTextFocusListener;

import java.util.List;

public class CommonViewAdapter extends BaseQuickAdapter<CommonInput, BaseViewHolder> {

    /**
     * Used only when a carNumber or sim row has empty text at bind time.
     */
    public String defaultCarNumber;
    public String defaultSim;

    public CommonViewAdapter(@Nullable List<CommonInput> data,String defaultCarNumber,String defaultSim) {
        super(R.layout.item_common_input, data);
        this.defaultCarNumber = defaultCarNumber;
        this.defaultSim = defaultSim;
    }


    @Override
    public void convert(BaseViewHolder helper, CommonInput item) {
        helper.setText(R.id.txt_input_title, item.getTitle());

        EditText ed = helper.getView(R.id.ed_input);

        // 2 is select ,other is input
        helper.addOnClickListener(R.id.txt_selector);

        // In this helper the setGone flag means visible: true shows the view and false removes it
        // from layout. Type "2" therefore shows the arrow and selector and hides the edit field.
        if ("2".equals(item.getType())) {
            ed.setHint("请选择");
            helper.setGone(R.id.img_next, true)
                    .setGone(R.id.ed_input, false)
                    .setGone(R.id.txt_selector, true);
        } else {
            ed.setHint("请输入");
            helper.setGone(R.id.img_next, false)
                    .setGone(R.id.ed_input, true)
                    .setGone(R.id.txt_selector, false);
        }

        // Both views always get the same text, so whichever one the type shows is current. Writing
        // the default into the item makes it count as filled for getValidationError. If
        // defaultCarNumber is itself empty, the row stays empty.
        if ("carNumber".equals(item.getValue())) {
            if(TextUtils.isEmpty(item.getEdText())) {
                helper.setText(R.id.ed_input, defaultCarNumber)
                        .setText(R.id.txt_selector, defaultCarNumber);
                item.setEdText(defaultCarNumber);
            }else{
                helper.setText(R.id.ed_input, item.getEdText())
                        .setText(R.id.txt_selector, item.getEdText());
            }

        } else if ("sim".equals(item.getValue())) {

            if(TextUtils.isEmpty(item.getEdText())) {
                helper.setText(R.id.ed_input, defaultSim)
                        .setText(R.id.txt_selector, defaultSim);
                item.setEdText(defaultSim);
            }else{
                helper.setText(R.id.ed_input, item.getEdText())
                        .setText(R.id.txt_selector, item.getEdText());
            }
        } else if ("cityVal".equals(item.getValue())) {

            // Same pattern as above, but the default is the fixed literal "0300" rather than a
            // constructor argument.
            if(TextUtils.isEmpty(item.getEdText())) {
                helper.setText(R.id.ed_input, "0300")
                        .setText(R.id.txt_selector, "0300");
                item.setEdText("0300");
            }else{
                helper.setText(R.id.ed_input, item.getEdText())
                        .setText(R.id.txt_selector, item.getEdText());
            }
        } else {

            // With options present, the row shows the label whose value equals getOptionVal() and
            // tags both views with that value. If nothing matches, the views are left empty and
            // untagged. With no options, the raw edit text is shown.
            if (!ListUtil.isEmpty(item.getOptionList())) {
                // Texts and tags are cleared first, so a recycled row keeps nothing from its
                // previous item when no option matches. The loop does not break, so if several
                // options share the value the last one wins. getOptionVal() must be non-null, or
                // equals throws.
                helper.setText(R.id.ed_input, "")
                        .setText(R.id.txt_selector, "")
                        .setTag(R.id.ed_input, null)
                        .setTag(R.id.txt_selector, null);
                for (int i = 0; i < item.getOptionList().size(); i++) {
                    if (item.getOptionVal().equals(item.getOptionList().get(i).getValue())) {
                        helper.setText(R.id.ed_input, item.getOptionList().get(i).getLabel())
                                .setText(R.id.txt_selector, item.getOptionList().get(i).getLabel())
                                .setTag(R.id.ed_input, item.getOptionList().get(i).getValue())
                                .setTag(R.id.txt_selector, item.getOptionList().get(i).getValue());
                    }
                }
            } else {
                helper.setText(R.id.ed_input, item.getEdText())
                        .setText(R.id.txt_selector, item.getEdText());
            }
        }

        // A new watcher per bind captures the current item. The focus listener that wraps it
        // replaces the one left by the previous binding.
        CommonInputTextWatcher edTextWatcher = new CommonInputTextWatcher(this, item, helper);
        ed.setOnFocusChangeListener(new EditTextFocusListener(this, ed, edTextWatcher));
    }


    /**
     * Returns "请输入" plus the title of the first row, in list order, that is not type "2" and has
     * empty text. Selector rows are never checked. For example, with rows [type "2" empty, type
     * "1" titled A empty], the result is "请输入A". Returns null when every input row is filled or
     * the list is empty.
     */
    public String getValidationError() {
        for (int i = 0; i < getData().size(); i++) {
            if (!"2".equals(getData().get(i).getType())) {

                if (TextUtils.isEmpty(getData().get(i).getEdText())) {

                    return ParamsHelper.newBuilder("请输入")
                            .append(getData().get(i).getTitle())
                            .toString();
                }
            }
        }

        return null;
    }
}
