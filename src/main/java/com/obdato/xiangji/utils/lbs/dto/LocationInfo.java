/*
 * Carries a named place and its coordinates from the geocoder to callers; it is also kept as JSON
 * in preferences.
 */
package com.obdato.xiangji.utils.lbs.dto;

/**
 * A place as the geocoder names it, with its coordinates.
 */
public class LocationInfo {
    /**
     * Names start empty, so an instance from the no-argument constructor returns "" rather than
     * null.
     */
    private String city = "";
    private String area = "";
    private String address = "";
    private double latitude;
    private double longitude;

    public LocationInfo() {
    }

    public LocationInfo(String city, String area, String address, double latitude, double longitude) {
        this.city = city;
        this.area = area;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    /**
     * No separator: 宁波市 and 海曙区 give 宁波市海曙区.
     */
    public String getCityAndArea() {
        return city + area;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
