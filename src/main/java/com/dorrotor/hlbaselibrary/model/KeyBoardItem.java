package com.dorrotor.hlbaselibrary.model;

/**
 * One key of the payment keyboard: the text it enters and shows.
 */
public class KeyBoardItem {
    public String textName;

    public KeyBoardItem(String textName) {
        this.textName = textName;
    }

    public String getTextName() {
        return textName;
    }
}
