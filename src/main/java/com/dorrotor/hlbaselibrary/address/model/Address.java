package com.dorrotor.hlbaselibrary.address.model;

import androidx.annotation.Nullable;

import com.dorrotor.hlbaselibrary.model.result.AddressBean;

import java.util.Objects;

/**
 * A picked address: province, city and county, where the lower levels may be null when the pick
 * ended higher up.
 */
public class Address {
    public AddressBean province;
    public AddressBean city;
    public AddressBean county;

    public Address(AddressBean province, AddressBean city, AddressBean county) {
        this.province = province;
        this.city = city;
        this.county = county;
    }

    /** An address of three name-only levels (empty names: nothing picked yet). */
    public Address(String province, String city, String county) {
        this(new AddressBean(province), new AddressBean(city), new AddressBean(county));
    }

    public AddressBean getProvince() {
        return province;
    }

    public AddressBean getCity() {
        return city;
    }

    public AddressBean getCounty() {
        return county;
    }

    /**
     * The lowest level picked, the one a chip shows.
     */
    public AddressBean getAddressToShow() {
        return county != null ? county : city != null ? city : province;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Address) {
            Address address = (Address) obj;
            return Objects.equals(province, address.province) && Objects.equals(city, address.city) && Objects.equals(county, address.county);
        }
        return false;
    }
}
