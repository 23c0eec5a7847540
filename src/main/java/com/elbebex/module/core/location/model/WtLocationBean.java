/*
 * Holds one location result as strings plus its provider type, and converts it to and from flat
 * JSON text. getBeanToString and getStringToBean use the same keys, so a bean survives a round
 * trip apart from fields that fail to parse.
 */
package com.elbebex.module.core.location.model;

import android.text.TextUtils;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONObject;

public class WtLocationBean extends BaseEntity {
    public static final long serialVersionUID = -3L;

    /**
     * Coordinates are kept as text, e.g. "116.4" from the manager's double-plus-string
     * concatenation.
     */
    public String longitude;//经度
    public String latitude;//纬度
    public String country;//国家名
    public String province;//省份
    public String city;//城市
    public String district;//区域
    public String street;//街道
    public String poiAddress;//主要位置
    public String subAddress;//地址
    public LocationType type;//定位类型
    public String poiType;//POI 类型


    public WtLocationBean() {
    }

    /**
     * Leaves country, street, type and poiType null.
     */
    public WtLocationBean(String longitude, String latitude, String poiAddress, String subAddress, String province, String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.subAddress = subAddress;
        this.poiAddress = poiAddress;
        this.province = province;
		this.city = city;
        this.district = district;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public String getSubAddress() {
        return subAddress;
    }

    public void setSubAddress(String subAddress) {
        this.subAddress = subAddress;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public LocationType getType() {
        return type;
    }

    public void setType(LocationType type) {
        this.type = type;
    }

    /**
     * 属性转字符串
     */
    public static String getBeanToString(WtLocationBean mLocBean){

        if(mLocBean == null){
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude",String.valueOf(mLocBean.longitude));
            jsonObject.put("latitude",String.valueOf(mLocBean.latitude));
            jsonObject.put("country",mLocBean.country);
            jsonObject.put("province",mLocBean.province);
            jsonObject.put("city",mLocBean.city);
            jsonObject.put("district",mLocBean.district);
            jsonObject.put("street",mLocBean.street);
            jsonObject.put("poiAddress",mLocBean.poiAddress);
            jsonObject.put("subAddress",mLocBean.subAddress);
            jsonObject.put("poiType",mLocBean.poiType);
            jsonObject.put("type",mLocBean.type);

        } catch (Exception e) {
            WtLog.e(e);
        }


        return jsonObject.toString();
    }

    /**
     * 字符串属性转对象
     */
    public static WtLocationBean getStringToBean(String mLocBean) {

        if (TextUtils.isEmpty(mLocBean)) {
            return null;
        }
        WtLocationBean bean = new WtLocationBean();
        try {
            JSONObject jsonject = new JSONObject(mLocBean);

            bean.longitude = jsonject.optString("longitude");

            bean.latitude = jsonject.optString("latitude");
            bean.country = jsonject.optString("country");
            bean.province = jsonject.optString("province");
            bean.city = jsonject.optString("city");
            bean.district = jsonject.optString("district");
            bean.street = jsonject.optString("street");
            bean.poiAddress = jsonject.optString("poiAddress");
            bean.subAddress = jsonject.optString("subAddress");
            bean.poiType = jsonject.optString("poiType");
            bean.poiType = jsonject.optString("poiType");
            // A missing or unknown type makes valueOf throw, and the catch leaves type null while
            // the fields read above stay set; e.g. {"longitude":"116.4"} yields longitude "116.4",
            // other strings "" and type null.
            bean.type = LocationType.valueOf((jsonject.optString("type")));

        } catch (Exception e) {
            WtLog.e(e);
        }
        return bean;
    }
}
