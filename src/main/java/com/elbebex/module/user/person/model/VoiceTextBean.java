/*
 * Key and text pair extending BaseEntity, with accessors that read and write the public fields.
 */
package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class VoiceTextBean extends BaseEntity {
    public String key;
    public String txt;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Both values are wrapped in single quotes, e.g. VoiceTextBean{key='a', txt='b'}, and a null
     * value prints as 'null'.
     */
    @Override
    public String toString() {
        return "VoiceTextBean{" +
                "key='" + key + '\'' +
                ", txt='" + txt + '\'' +
                '}';
    }
}
