/*
 * A settings row that inflates a title and a description text into itself and offers setters for
 * both. Every constructor ends in init, so the two public TextView fields are looked up before any
 * setter can run, and a default row background is applied only when none came from the attributes.
 */
package com.elbebex.module.settings.setting.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.settings.R;

public class PermissionItem extends RelativeLayout {

    public TextView permissionGuideTitle;
    public TextView permissionGuideDesc;


    public PermissionItem(Context context) {
        super(context);
        init(context);
    }

    public PermissionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PermissionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this view as the attached root adds the layout's children to this
     * RelativeLayout, so findViewById can find them right after.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wtset_settings_permission_item, this);
        permissionGuideTitle = (TextView) findViewById(R.id.permissionGuideTitle);
        permissionGuideDesc = (TextView) findViewById(R.id.permissionGuideDesc);
        // A background set in XML or a style is already applied by the super constructor, so it is
        // kept; the one-argument constructor has no attributes and always gets the default.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.wtcore_menuitem_bg);
        }

    }

    /**
     * 权限使用说明
     *
     * @param permissionGuideDesc 文案
     */
    public void setPermissionGuideDesc(@StringRes int permissionGuideDesc) {
        // The int overload makes the TextView load a string resource, so the value must be a
        // string id, not a number to display.
        this.permissionGuideDesc.setText(permissionGuideDesc);
    }

    /**
     * 权限标题
     *
     * @param permissionGuideTitle 文案
     */
    public void setPermissionGuideTitle(@StringRes int permissionGuideTitle) {
        this.permissionGuideTitle.setText(permissionGuideTitle);
    }

    /**
     * 权限使用说明
     *
     * @param permissionGuideDesc 文案
     */
    public void setPermissionGuideDesc(String permissionGuideDesc) {
        this.permissionGuideDesc.setText(permissionGuideDesc);
    }

    /**
     * 权限标题
     *
     * @param permissionGuideTitle 文案
     */
    public void setPermissionGuideTitle(String permissionGuideTitle) {
        this.permissionGuideTitle.setText(permissionGuideTitle);
    }

}
