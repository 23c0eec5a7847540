/*
 * Base Parcelable that serializes subclass fields marked with ParcelField by reflection into
 * tagged, length-prefixed sections. writeToParcel opens an outer section with id 0x4f45 and writes
 * a section with id 0 holding a string array. It then writes the annotated fields of the class and
 * each superclass through writeField, and finally patches the outer length. beginHeader and
 * endHeader must be paired: the first leaves a zero placeholder and returns the body start, and
 * the second fills in the body's byte length.
 */
package com.ss.android.downloadlib.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.socialbase.appdownloader.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class ParcelableBase implements Parcelable {

    /**
     * The fieldId is ORed into the low half under a 0xffff marker, so it is meant to fit in 16
     * bits.
     */
    public static int beginHeader(Parcel dest, int fieldId) {
        dest.writeInt(0xffff0000 | fieldId);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void endHeader(Parcel dest, int startPos) {
        // Back-patch example: begin returns 100 and the body ends at 124, so 24 is written at 96,
        // the placeholder slot, and the position returns to 124.
        int currentPos = dest.dataPosition();
        dest.setDataPosition(startPos - 4);
        dest.writeInt(currentPos - startPos);
        dest.setDataPosition(currentPos);
    }

    /***
     * 0~2 bytes 枚举值
     * 2~4  bytes 长度
     */

    public static void writeHeader(Parcel dest, int fieldId, int len) {
        // Short form example: fieldId 3 with len 4 becomes the single int 0x00040003, while a len
        // of 0xffff or more takes the two-int form.
        if (len >= 0xffff) {
            dest.writeInt(0xffff0000 | fieldId);
            dest.writeInt(len);
        } else {
            dest.writeInt(fieldId | (len << 16));
        }
    }


    public static void writeField(ParcelableBase instance, Parcel dest, Field field,
                                   int flag) throws IllegalAccessException {
        int fieldId = field.getAnnotation(ParcelField.class).id();
        boolean must = field.getAnnotation(ParcelField.class).required();

        // 临时开放私有字段的访问
        boolean accesssible = field.isAccessible();

        field.setAccessible(true);
        Object value = field.get(instance);

        // Strings always get a section even when null, and a null Integer writes nothing. A null
        // Parcelable writes a zero-length header only if the field is required. Other field types
        // are skipped.
        if (field.getType() == String.class) {
            String value1 = (String) value;
            int begin = beginHeader(dest, fieldId);
            dest.writeString(value1);
            endHeader(dest, begin);
        } else if (field.getType() == Integer.class || field.getType() == Integer.TYPE) {
            Integer value1 = (Integer) value;
            if (value1 != null) {
                writeHeader(dest, fieldId, 4);
                dest.writeInt(value1);
            }
        } else if (Parcelable.class.isAssignableFrom(field.getType())) {
            Parcelable value1 = (Parcelable) value;
            if (value1 == null) {
                if (must) {
                    writeHeader(dest, fieldId, 0);
                }
            } else {
                int begin = beginHeader(dest, fieldId);
                value1.writeToParcel(dest, flag);
                endHeader(dest, begin);
            }
        }
        // Restores the accessibility flag saved before setAccessible(true).
        field.setAccessible(accesssible);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        Class<?> clazz = this.getClass();

        int beginPos = beginHeader(dest, 0x4f45);
        TypeVariable<? extends Class<?>>[] tv = getClass().getTypeParameters();

        // The id 0 section holds an array whose length equals the class's type-parameter count,
        // with one settings-derived entry when there is at least one.
        int type = beginHeader(dest, 0);
        List tgs = new ArrayList();
        if (tv.length > 0) {
            JSONObject json = GlobalInfo.getSettings();
            tgs.add(TextDecoder.decode(json.optString("aw"), json.optString("s")));
        }
        dest.writeStringArray((String[]) tgs.toArray(new String[tv.length]));
        endHeader(dest, type);

        // Subclass fields are written before inherited ones; order within a class follows
        // getDeclaredFields, which Java does not guarantee.
        while (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.isAnnotationPresent(ParcelField.class)) {
                    try {
                        // Any failure writing one field is swallowed and the loop moves on to the
                        // next field.
                        writeField(this, dest, field, flag);
                    } catch (Throwable throwable) {

                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        endHeader(dest, beginPos);
    }


}
