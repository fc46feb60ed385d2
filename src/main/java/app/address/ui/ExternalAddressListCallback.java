/*
 * Subclasses Gson's TypeToken to capture List<AddressBeanExternal>, keeping the element type
 * available at runtime so Gson can parse an external address list.
 */
package app.address.ui;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.model.result.AddressBeanExternal;

import java.util.List;

// Gson 解析外部地址列表所用的类型
public class ExternalAddressListCallback extends TypeToken<List<AddressBeanExternal>> {

    public ExternalAddressListCallback(AddressActivity activity) {
    }
}
