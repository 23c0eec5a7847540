package com.elbebex.module.core.base.entity;

import java.io.File;

/**
 * A picture's local file together with the model it was shown from.
 */
public class ImageFileModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    public File imageFile;
    public Object extraData;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }
}
