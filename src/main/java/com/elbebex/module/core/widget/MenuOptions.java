package com.elbebex.module.core.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a menu dialog.
 */
public class MenuOptions {
    public final List<WtMenuDialog.MenuItem> items = new ArrayList<>();

    /**
     * One row per text; a row's id is its index.
     */
    public static MenuOptions wrap(String[] texts) {
        MenuOptions options = new MenuOptions();
        for (int i = 0; i < texts.length; i++) {
            options.items.add(new WtMenuDialog.MenuItem(i, texts[i]));
        }
        return options;
    }
}
