/*
 * Models a dictionary entry, given by entryCode and entryName, that holds a list of Dictionary
 * items. Both levels extend BaseDictionary. Each item also implements Serializable and TitledItem,
 * exposing its text as the title, and carries its choice state in isChosen, selected, disabled and
 * isRedRot.
 */
package com.dorrotor.hlbaselibrary.model.result;

import com.dorrotor.hlbaselibrary.model.BaseDictionary;

import model.titled.TitledItem;

import java.io.Serializable;
import java.util.List;

public class DictionaryResult extends BaseDictionary {
    public String entryCode;
    public String entryName;
    /**
     * There is no default list, so this stays null until set.
     */
    public List<Dictionary> items;

    public String getEntryCode() {
        return entryCode;
    }

    public String getEntryName() {
        return entryName;
    }

    public List<Dictionary> getItems() {
        return items;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setItems(List<Dictionary> items) {
        this.items = items;
    }

    /**
     * One selectable item. Its fields are public and also have setters, so both paths change the
     * same state.
     */
    public static class Dictionary extends BaseDictionary implements Serializable, TitledItem {
        public String id;
        public int indentNum;
        public int orderBy;
        /**
         * An int kept separately from the boolean isChosen; nothing here keeps the two in step.
         */
        public int selected;
        public String text;
        public boolean isChosen = false;
        public boolean disabled;
        public boolean isRedRot = false;

        /**
         * Leaves isChosen, disabled and isRedRot false and indentNum, orderBy and selected at 0.
         */
        public Dictionary(String id, String text) {
            this.id = id;
            this.text = text;
        }

        /**
         * Same as the two-argument form, but it presets isChosen.
         */
        public Dictionary(String id, String text, boolean isChosen) {
            this.id = id;
            this.text = text;
            this.isChosen = isChosen;
        }

        public String getId() {
            return id;
        }

        public int getIndentNum() {
            return indentNum;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public int getSelected() {
            return selected;
        }

        public String getText() {
            return text;
        }

        /**
         * Returns the same value as getText, so setText also changes the title.
         */
        @Override
        public String getTitle() {
            return text;
        }

        public boolean isChosen() {
            return isChosen;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isRedRot() {
            return isRedRot;
        }

        public void setChosen(boolean chosen) {
            isChosen = chosen;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndentNum(int indentNum) {
            this.indentNum = indentNum;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public void setRedRot(boolean redRot) {
            isRedRot = redRot;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
