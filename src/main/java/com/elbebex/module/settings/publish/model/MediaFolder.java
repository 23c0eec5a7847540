package com.elbebex.module.settings.publish.model;

import java.io.Serializable;
import java.util.List;

/**
 * One album of the gallery picker: its display name, its directory (or the display name for the
 * "all" albums), its media and whether it is the album shown.
 */
public class MediaFolder implements Serializable {
    public String name;
    public String dirPath;
    public List<MediaItem> mediaList;
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<MediaItem> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaItem> mediaList) {
        this.mediaList = mediaList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
