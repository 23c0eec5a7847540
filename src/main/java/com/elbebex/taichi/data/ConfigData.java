/*
 * Holds one row of the tc_config table as ConfigStore reads it: the string value and the type
 * column read as a long.
 */
package com.elbebex.taichi.data;

/**
 * Taichi配置数据存储类
 */
public class ConfigData {

    public String value;
    public long type;

    public ConfigData(String value, long type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TCConfigData{");
        sb.append(", value='").append(value).append('\'');
        sb.append(", type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
