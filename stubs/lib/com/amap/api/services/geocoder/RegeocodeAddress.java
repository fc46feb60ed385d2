/*
 * Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder): the address that a
 * reverse-geocoding query answers.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
