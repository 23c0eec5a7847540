/*
 * Static helpers shared across the app, several of which store their result in public static
 * fields filled on first call: the CDN host, the maximum OpenGL texture size and the two report
 * menu lists. Paging helpers work out the next page from the load type and the items an adapter
 * already holds. Load-status helpers map a list's end marker to a LoadStatus. Other helpers build
 * a text Layout for a TextView that has none yet, strip a token parameter from a URL, trim
 * whitespace and fetch an activity's content view.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.opengl.GLES10;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.BasePagination;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.common.adapter.WtListAdapterModelNew;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtMenuDialog;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * app级别工具
 */
public class CommonUtil {

    /**
     * Cached maximum texture size; 0 means it has not been queried yet.
     */
    public static int OpenGLRenderer_MaxSize;
    public static String mReplyTo;
    /**
     * null means the config has not been read; an empty string means it was read and had no value.
     */
    public static String CDN_HOST;
    public static List<WtMenuDialog.MenuItem> ReportMenuList;
    public static List<WtMenuDialog.MenuItem> ReportChatMenuList;

    public static String changeCdnHost(String url) {
        if (CDN_HOST == null) {
            CDN_HOST = WtLocalConfig.getInstance().getConfig("cdn_host");
            // Storing an empty string means later calls skip the config read.
            if (CDN_HOST == null) CDN_HOST = "";
        }

        return url;
    }

    /**
     * REFRESH and FIRSTLAOD restart at page 1 with sequence 0. LOADMORE continues from the last
     * item, so a last item with page 3 and sequence 1234 gives page 4 and sequence 1234. Any other
     * load type returns the BasePagination defaults.
     */
    public static BasePagination getPage(LoadType lt, WtListAdapterModel adapterModel) {
        final BasePagination pagination = new BasePagination();

        if (lt == LoadType.REFRESH || lt == LoadType.FIRSTLAOD) {
            pagination.pageNumber = 1;
            pagination.pageSequence = 0L;
        } else if (lt == LoadType.LOADMORE) {
            final BaseListItem item = adapterModel.optListLast();
            // With no last item, paging starts over from the first page.
            if (item == null) {
                pagination.pageNumber = 1;
                pagination.pageSequence = 0L;
            }else {
                pagination.pageNumber = item.getPageNumber() + 1;
                pagination.pageSequence = item.getSequence();
            }
        }

        return pagination;
    }

    public static int getPageNumber(LoadType lt, WtListAdapterModel adapterModel) {
        return getPageNumber(lt, adapterModel, false);
    }

    /**
     * With scanAll, the result is the largest page number of any BaseListItem row plus 1, and
     * other rows are skipped. For example, pages 1, 2, 2 and 3 plus a header row give 4. An
     * adapter with no BaseListItem rows gives 1.
     */
    public static int getPageNumber(LoadType lt, WtListAdapterModel adapterModel, boolean scanAll) {
        if (lt == LoadType.REFRESH || lt == LoadType.FIRSTLAOD) {
            return 1;
        }else if (lt == LoadType.LOADMORE) {
            if (!scanAll) {
                final BaseListItem item = adapterModel.optListLast();
                if (item == null) return 1;
                return item.getPageNumber() + 1;
            }else {  //MARK 开销大，遍历全部条目取最大页码
                int pageMax = 0;
                final int size = adapterModel.getCount();
                for (int i = 0; i < size; i++) {
                    Object item = adapterModel.getItem(i);
                    if (!(item instanceof BaseListItem)) continue;
                    int pageNo = ((BaseListItem) item).getPageNumber();
                    if (pageNo > pageMax) pageMax = pageNo;
                }
                return pageMax + 1;
            }
        }else {
            return 1;
        }
    }

    public static int getPageNumber(LoadType lt, WtListAdapterModelNew adapterModel) {
        if (lt == LoadType.REFRESH || lt == LoadType.FIRSTLAOD) {
            return 1;
        }else if (lt == LoadType.LOADMORE) {
            WtDataList list = adapterModel.getOriginList();
            // A null origin list or a page number of 0 or less starts again at page 1.
            if (list != null && list.getPageNumber() > 0) return list.getPageNumber() + 1;
            else return 1;
        }else {
            return 1;
        }
    }

    /**
     * 按TextView的当前属性取得或创建Layout
     * @param view 目标TextView
     * @param viewWidth TextView宽度
     * @return Layout
     */
    public static Layout ensureTextViewLayout(TextView view, int viewWidth) {
        // A layout the view already has is returned as is. Otherwise a StaticLayout is built from
        // the view's own text settings.
        Layout layout = view.getLayout();
        if (layout != null) {
            return layout;
        }else {
            // The compound paddings include any drawables, so viewWidth is the whole view width.
            // For example, 300 with 16 on each side gives 268.
            int width = viewWidth - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A max-lines value of -1 means no limit on the view, so it becomes
                // Integer.MAX_VALUE here.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(view.getText(), 0, view.getText().length(),
                        view.getPaint(), width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                        .setIncludePad(view.getIncludeFontPadding())
                        .setBreakStrategy(view.getBreakStrategy())
                        .setHyphenationFrequency(view.getHyphenationFrequency())
                        .setMaxLines(view.getMaxLines() == -1 ? Integer.MAX_VALUE : view.getMaxLines());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setJustificationMode(view.getJustificationMode()); //需要API 26
                // Ellipsizing is applied only when the view has no key listener, that is, when its
                // text is not editable.
                if (view.getEllipsize() != null && view.getKeyListener() == null) {
                    builder.setEllipsize(view.getEllipsize())
                            .setEllipsizedWidth(width);
                }
                return builder.build();

            }else {
                // The constructor takes the spacing multiplier before the extra, the reverse of
                // the builder's order. Max lines, break strategy and hyphenation are not applied
                // on this path.
                return new StaticLayout(view.getText(), 0, view.getText().length(), view.getPaint(), width,
                        Layout.Alignment.ALIGN_NORMAL, view.getLineSpacingMultiplier(), view.getLineSpacingExtra(),
                        view.getIncludeFontPadding(), view.getEllipsize(), width);
            }
        }
    }

    /**
     * Gives START only when the last element is a BaseListItem not flagged as the end. A null or
     * empty list, a null last element or any other type gives NOMORE.
     */
    public static LoadStatus getLoadStatus(List list) {
        int len = 0;
        if (list != null) len = list.size();

        Object obj = null;
        if (len > 0) obj = list.get(len -1);

        if (obj == null) return LoadStatus.NOMORE;
        if (obj instanceof BaseListItem) {
            if (((BaseListItem) obj).isEnd()) return LoadStatus.NOMORE;
            else return LoadStatus.START;
        }else {
            return LoadStatus.NOMORE;
        }
    }

    /**
     * A null list counts as FAILED. A missing or none end state means more can load. A list that
     * is not at its end but has no items gives EMPTY_BUT_HAS_MORE.
     */
    public static LoadStatus getLoadStatus(WtDataList list) {
        if (list == null) return LoadStatus.FAILED;
        WtDataList.EndState end = list.getEndState();

        if (end == null || end.isNone()) return LoadStatus.START;
        else if (end.isEnd()) return LoadStatus.NOMORE;
        else if (list.size() > 0) return LoadStatus.START;
        else return LoadStatus.EMPTY_BUT_HAS_MORE;
    }

    /**
     * url must be non-null. For "a?token=x&b=1" the removed part is "token=x&", giving "a?b=1".
     * For "a?b=1&token=x" it is "&token=x", giving "a?b=1". Every copy of that part in the url is
     * removed.
     */
    public static String getResourceUrlWithOutToken(String url) {
        int idx = url.indexOf("?token=");
        // "?token=" is looked for first, so "&token=" is used only when there is no "?token=".
        idx = (idx < 0) ? url.indexOf("&token=") : idx;
        String token = null;
        if (idx != -1) {
            int end = url.indexOf("&", idx + 1);
            if (end != -1)
                token = url.substring(idx + 1, end + 1);
            else
                token = url.substring(idx);
        }
        return !TextUtils.isEmpty(token) ? url.replace(token, "") : url;
    }

    /**
     * Returns null for null input and the same instance when nothing is trimmed. For example, "
     * hi  \n" becomes "hi ".
     */
    public static String trimContent(String s) {
        if (s == null) return null;

        int idx1 = 0;
        int idx2 = s.length();
        // Skips every leading char at or below a space, control chars included. This leaves a char
        // above a space at idx1, so any space checked below has a non-negative idx2 - 2.
        while ((idx1 < idx2) && (s.charAt(idx1) <= ' ')) {
            idx1++;
        }
        // 去掉尾部空白，但保留紧跟在文字后的一个空格
        while ((idx1 < idx2) && !((s.charAt(idx2 - 1) >= ' ') && (
                s.charAt(idx2 - 1) > ' ' || s.charAt(idx2 - 2) > ' '))) {
            idx2--;
        }

        if (idx1 > 0 || idx2 < s.length()) {
            return s.substring(idx1, idx2);
        } else {
            return s;
        }
    }

    /**
     * Creates a throwaway EGL pbuffer context because glGetIntegerv needs a current context. The
     * result is cached, so the query runs only while the cached value is 0.
     */
    public static int getOpenglRenderLimitValue() {
        if (OpenGLRenderer_MaxSize == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final EGL10 egl = (EGL10) EGLContext.getEGL();

                final EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                egl.eglInitialize(dpy, new int[2]);

                // EGL config attributes for a pbuffer surface, terminated by EGL_NONE
                final int[] attribs = {12351, 12430, 12329, 0, 12339, 1, EGL10.EGL_NONE};
                EGLConfig[] configs = new EGLConfig[1];
                int[] num_config = new int[1];
                egl.eglChooseConfig(dpy, attribs, configs, 1, num_config);
                final EGLConfig config = configs[0];

                final int[] attrib_list = {0x3057, 0x40, 0x3056, 0x40, EGL10.EGL_NONE};
                EGLSurface surf = egl.eglCreatePbufferSurface(dpy, config, attrib_list);

                // 0x3098: EGL_CONTEXT_CLIENT_VERSION
                final int[] attrib2_list = {0x3098, 1, EGL10.EGL_NONE};
                EGLContext ctx = egl.eglCreateContext(dpy, config, EGL10.EGL_NO_CONTEXT, attrib2_list);

                // The temporary context must be current before GL_MAX_TEXTURE_SIZE can be read.
                egl.eglMakeCurrent(dpy, surf, surf, ctx);

                final int[] maxSize = new int[1];
                GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                // Unbinds first so the surface and context can be destroyed and the display
                // terminated.
                egl.eglMakeCurrent(dpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

                egl.eglDestroySurface(dpy, surf);
                egl.eglDestroyContext(dpy, ctx);
                egl.eglTerminate(dpy);

                OpenGLRenderer_MaxSize = maxSize[0];

            }else {
                // Queries the calling thread's current context without creating one.
                final int[] maxSize = new int[1];
                GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                OpenGLRenderer_MaxSize = maxSize[0];
            }

            // If the query leaves 0, 4096 is stored, so the query is not repeated.
            if (OpenGLRenderer_MaxSize == 0) OpenGLRenderer_MaxSize = 4096;
        }

        return OpenGLRenderer_MaxSize;
    }

    public static View getRootView(Activity activity) {
        try {
            // Gives the first child of the content frame, the view set by setContentView. A
            // missing window or view, or any throwable, gives null.
            return ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Built once, and every caller gets the same list instance, so changing it changes later menus
     * too. Item ids run from 1 to 6 in display order.
     */
    public static List<WtMenuDialog.MenuItem> getReportMenuList() {
        if (ReportMenuList == null) {
            List<WtMenuDialog.MenuItem> list = new ArrayList<>();
            list.add(new WtMenuDialog.MenuItem(1, "色情低俗"));
            list.add(new WtMenuDialog.MenuItem(2, "政治敏感"));
            list.add(new WtMenuDialog.MenuItem(3, "违法犯罪"));
            list.add(new WtMenuDialog.MenuItem(4, "引人不适"));
            list.add(new WtMenuDialog.MenuItem(5, "盗用他人作品"));
            list.add(new WtMenuDialog.MenuItem(6, "侮辱诽谤"));
            ReportMenuList = list;
        }
        return ReportMenuList;
    }

    /**
     * Shared and built once like the report menu, with ids 1 to 9.
     */
    public static List<WtMenuDialog.MenuItem> getReportChatMenuList() {
        if (ReportChatMenuList == null) {
            List<WtMenuDialog.MenuItem> list = new ArrayList<>();
            list.add(new WtMenuDialog.MenuItem(1, "发布色情淫秽内容"));
            list.add(new WtMenuDialog.MenuItem(2, "辱骂骚扰"));
            list.add(new WtMenuDialog.MenuItem(3, "个人资料违规"));
            list.add(new WtMenuDialog.MenuItem(4, "发布广告营销内容"));
            list.add(new WtMenuDialog.MenuItem(5, "发布违法有害信息"));
            list.add(new WtMenuDialog.MenuItem(6, "账号可能被盗"));
            list.add(new WtMenuDialog.MenuItem(7, "侵权（侵犯名誉、商誉等）"));
            list.add(new WtMenuDialog.MenuItem(8, "存在冒失行为"));
            list.add(new WtMenuDialog.MenuItem(9, "其他"));
            ReportChatMenuList = list;
        }
        return ReportChatMenuList;
    }
}
