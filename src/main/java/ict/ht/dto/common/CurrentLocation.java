/*
 * Latitude and longitude held as strings, both empty until set; HTLocationService stores a new
 * instance of this on each fix.
 */
package ict.ht.dto.common;

/**
 * 現在位置（緯度・経度）。位置が未取得の間は空文字。
 */
public class CurrentLocation {

    private String latitude = "";
    private String longitude = "";

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
