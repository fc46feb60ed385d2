/*
 * A recursive tree node: items holds child nodes of the same type, so a whole dictionary tree is
 * one root object. The chosen field is the only flag meant to change after the object is built.
 */
package com.dorrotor.hlbaselibrary.model.result;

import com.dorrotor.hlbaselibrary.model.BaseDictionary;

import java.util.List;

/**
 * One node of a dictionary tree (baseserve/dict/tree/valid/list/get): a category with its child
 * entries; a leaf with selectable 1 can be picked itself.
 */
public class StumpListDictionaryResult extends BaseDictionary {

    public String dictCode;
    public String dictName;
    public int selectable;
    public boolean chosen;
    /**
     * Child nodes, of this same type at every depth. It may be null, for example on nodes built
     * with the three-argument constructor.
     */
    public List<StumpListDictionaryResult> items;

    public StumpListDictionaryResult() {
    }

    /**
     * Builds a node by hand. selectable stays 0 and items stays null until setItems is called.
     */
    public StumpListDictionaryResult(String dictCode, String dictName, boolean chosen) {
        this.dictCode = dictCode;
        this.dictName = dictName;
        this.chosen = chosen;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public int getSelectable() {
        return selectable;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public List<StumpListDictionaryResult> getItems() {
        return items;
    }

    public void setItems(List<StumpListDictionaryResult> items) {
        this.items = items;
    }
}
