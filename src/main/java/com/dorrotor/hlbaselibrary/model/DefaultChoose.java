package com.dorrotor.hlbaselibrary.model;

/**
 * A list row's default box changed: the row and whether the box is now checked.
 */
public class DefaultChoose {
    public boolean checked;
    public int pos;

    public DefaultChoose(boolean checked, int pos) {
        this.checked = checked;
        this.pos = pos;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getPos() {
        return pos;
    }
}
