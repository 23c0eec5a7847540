/*
 * Holds one contact's id, name, phone numbers and optional photo, and makes the record
 * Java-serializable even though Bitmap is not. Phones are added one at a time through addPhoneNum
 * as ContactPhone entries. Custom writeObject and readObject move the photo as a trailing PNG byte
 * array after the regular fields.
 */
package com.raltarel.core.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BLTelephony$ContactRecord implements Serializable {

    public Bitmap photo;
    public final int id;
    public final String name;
    /**
     * The reference is final but the list is mutable, and phoneNums returns it without copying, so
     * changes made by callers land in this record.
     */
    public final List<ContactPhone> phones = new ArrayList<ContactPhone>();

    /**
     * Gives id 0 and an empty name, for records built without contact data.
     */
    public BLTelephony$ContactRecord() {
        this.id = 0;
        this.name = "";
    }

    public BLTelephony$ContactRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addPhoneNum(String num, int type) {
        phones.add(new ContactPhone(num, type));
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }

    public List<ContactPhone> phoneNums() {
        return phones;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    /**
     * The photo is written as PNG bytes after the default fields, since Bitmap is not Serializable.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("id", id);
        fields.put("name", name);
        fields.put("phones", phones);
        // The photo field is written as null so the Bitmap itself never reaches the object stream;
        // the image follows as bytes.
        fields.put("photo", null);
        out.writeFields();
        byte[] bytes = null;
        if (photo != null) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality argument here.
            photo.compress(Bitmap.CompressFormat.PNG, 100, buffer);
            bytes = buffer.toByteArray();
        }
        // A null is written when there is no photo, so the reader always finds an object in this
        // slot.
        out.writeObject(bytes);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            byte[] bytes = (byte[]) in.readObject();
            if (bytes != null) {
                photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (OptionalDataException e) {
            // A set eof flag means this object's data ended with no byte array, as in a stream
            // written without one, and the photo then stays null; any other optional data is
            // rethrown as an error.
            if (!e.eof) {
                throw e;
            }
        }
    }

    public static class ContactPhone implements Serializable {

        public final String phone;
        public final int type;

        public ContactPhone(String phone, int type) {
            this.phone = phone;
            this.type = type;
        }

        private int typeLabelResource() {
            // Maps the ContactsContract phone type constant to a string resource id, which
            // type(Context) resolves to a localized label.
            return ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type);
        }

        public String phone() {
            return phone;
        }

        public String type(Context ctx) {
            return ctx.getString(typeLabelResource());
        }

    }
}
