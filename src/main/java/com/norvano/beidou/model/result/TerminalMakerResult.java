/*
 * Holds one terminal maker from the paged maker list: its id, name and code, plus a selected flag.
 * id, name and selected have setters; the code has only a getter.
 */
package com.norvano.beidou.model.result;

import java.io.Serializable;

/**
 * A terminal maker of the paged maker list (bdbase/terminal/maker/page).
 */
public class TerminalMakerResult implements Serializable {

    public String id;
    public String terminalMakerName;
    public String terminalMakerCode;
    /**
     * Starts false on a new instance and changes only through setSelected or a direct write to the
     * public field.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTerminalMakerName() {
        return terminalMakerName;
    }

    public void setTerminalMakerName(String terminalMakerName) {
        this.terminalMakerName = terminalMakerName;
    }

    public String getTerminalMakerCode() {
        return terminalMakerCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
