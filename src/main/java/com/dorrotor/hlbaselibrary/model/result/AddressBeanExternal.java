package com.dorrotor.hlbaselibrary.model.result;

import java.util.List;

/**
 * One group of the area tree: the areas that share an initial letter.
 */
public class AddressBeanExternal {
    public String initial;
    public List<AddressBean> itemsList;

    public List<AddressBean> getItemsList() {
        return itemsList;
    }
}
