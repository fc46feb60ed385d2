package com.norvano.beidou.model.result;

import model.titled.TitledItem;

/**
 * A terminal model of one maker (bdbase/terminal/model/list); bizTypeKey 1 and 2 are video models.
 */
public class TerminalModelResult implements TitledItem {

    public String id;
    public String terminalModel;
    public String bizTypeKey;

    public String getId() {
        return id;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public String getBizTypeKey() {
        return bizTypeKey;
    }

    @Override
    public String getTitle() {
        return terminalModel;
    }
}
