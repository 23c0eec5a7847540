/*
 * Presents a list of menu entries as an icon grid in a full-width dialog anchored to the bottom of
 * the screen, with a cancel control. Callers set mMenuList and the click listener before showing
 * it. MenuAdapter keeps no copy: it reads the list on every call and binds each entry's text, icon
 * and level color into a grid cell. Tapping a cell dismisses the dialog and reports the cell's
 * position, not the entry id, to the OnGridMenuItemClickListener.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.utils.JSONUtil;

import java.util.List;

public class WtBottomGridDialog extends Dialog implements View.OnClickListener {
    public GridView mMenuGrid;
    public MenuAdapter mMenuAdapter;
    public List<MenuItem> mMenuList;
    public WtBottomGridDialog.OnGridMenuItemClickListener mBottomGridClickListener;

    public WtBottomGridDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    /**
     * Returns null, instead of throwing, when no list is set or the index is at or past its end.
     */
    public WtBottomGridDialog.MenuItem getMenuItem(int index) {
        return mMenuList != null && mMenuList.size() > index ? mMenuList.get(index) : null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        }

        // A view whose tag is an Integer dismisses the dialog and passes that integer to the
        // listener as the position. A view without such a tag, such as an untagged cancel control,
        // only dismisses.
        Object tag = v.getTag();
        dismiss();
        if (tag != null && tag instanceof Integer) {
            int id = ((Integer) tag).intValue();
            if (mBottomGridClickListener != null) {
                mBottomGridClickListener.onItemClick(this, id);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtcore_bottom_grid_dialog);
        Window bottom_dialog = getWindow();
        bottom_dialog.setDimAmount(0.6f);
        // Anchors the window to the bottom of the screen.
        bottom_dialog.setGravity(Gravity.BOTTOM);
        bottom_dialog.setWindowAnimations(R.style.bottom_dialog_anim_style);
        setCanceledOnTouchOutside(true);
        // The window width is forced to the screen width from getScreenSize, so the grid spans the
        // whole bottom edge whatever width the theme gives.
        Point size = JSONUtil.getScreenSize(getContext());
        WindowManager.LayoutParams lp = bottom_dialog.getAttributes();
        lp.width = size.x;
        bottom_dialog.setAttributes(lp);
        mMenuGrid = (GridView) findViewById(R.id.menuGrid);
        mMenuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the listener sees the dialog already closing and
                // may show another one.
                dismiss();
                if (mBottomGridClickListener != null) {
                    mBottomGridClickListener.onItemClick(WtBottomGridDialog.this, position);
                }
            }
        });
        mMenuAdapter = new WtBottomGridDialog.MenuAdapter();
        mMenuGrid.setAdapter(mMenuAdapter);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * The constructor does not set level, so it starts at 0 and gets the level-0 color unless the
     * caller assigns it.
     */
    public static class MenuItem {
        public int id;
        public int level;
        public int icon;
        public String text;

        public MenuItem(int id, int icon, String text) {
            this.id = id;
            this.icon = icon;
            this.text = text;
        }
    }

    public class MenuAdapter extends BaseAdapter {
        public MenuAdapter() {
        }

        @Override
        public int getCount() {
            // An unset list gives an empty grid rather than an error.
            return mMenuList != null ? mMenuList.size() : 0;
        }

        @Override
        public WtBottomGridDialog.MenuItem getItem(int position) {
            return position < getCount() ? mMenuList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            WtBottomGridDialog.MenuItem item = getItem(position);
            // Returns the entry's own id field, which can differ from its position in the grid.
            return (long) (item != null ? Integer.valueOf(item.id) : null).intValue();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WtBottomGridDialog.ViewHolder holder = null;
            // A new cell is inflated once and caches its child views in a ViewHolder stored as its
            // tag. A reused cell takes that holder back from the tag.
            if (convertView == null) {
                holder = new WtBottomGridDialog.ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wtcore_bottom_grid_item, (ViewGroup) null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.wtcore_bottom_grid_image);
                holder.textView = (TextView) convertView.findViewById(R.id.wtcore_bottom_grid_text);
                convertView.setTag(holder);
            } else {
                holder = (WtBottomGridDialog.ViewHolder) convertView.getTag();
            }

            int level = this.getItem(position).level;
            // Levels 0 to 3 each set a fixed text color. Any other level leaves the color
            // unchanged, which for a reused cell is the color of the entry it last showed.
            switch (level) {
                case 0:
                    holder.textView.setTextColor(-10066330);
                    break;
                case 1:
                    holder.textView.setTextColor(-16711936);
                    break;
                case 2:
                    holder.textView.setTextColor(-32000);
                    break;
                case 3:
                    holder.textView.setTextColor(-65536);
                    break;
                default:
                    break;
            }
            holder.textView.setText(this.getItem(position).text);
            holder.imageView.setImageResource(this.getItem(position).icon);
            return convertView;
        }
    }

    /**
     * Caches a cell's image and text views so that getView skips findViewById when a cell is
     * reused.
     */
    public static class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }

    public interface OnGridMenuItemClickListener {
        void onItemClick(WtBottomGridDialog dialog, int position);
    }
}
