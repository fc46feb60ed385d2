package com.norvano.beidou.model;

import java.util.List;

import model.titled.TitledItem;

/**
 * One field of a SIM activation template: its title (the text replaced in the template), its type
 * ("2" = chosen from optionList, otherwise typed), its key (value) and what the user gave.
 */
public class CommonInput {
    public String title;
    public String type;
    public String value;
    public String edText;
    public String optionVal;
    public List<OptionListBean> optionList;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getEdText() {
        return edText;
    }

    public void setEdText(String edText) {
        this.edText = edText;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public static class OptionListBean implements TitledItem {
        public String label;
        public String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String getTitle() {
            return label;
        }
    }
}
