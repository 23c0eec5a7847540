/*
 * Holds the column definitions of the draft table as strings that pair a name with a type.
 */
package com.elbebex.module.settings.draftbox.db;

/**
 * 草稿箱数据库表格
 */
public final class DraftTableInfo {

    /**
     * Each COLUMN_NAV entry pairs a column name with its SQLite type. key_time is the INTEGER
     * PRIMARY KEY and every other column is TEXT. DraftDbHelper passes this array when it
     * describes its table.
     */
    public static final class DraftTable {
        /**
         * 表格列定义
         */
        public static final String[] COLUMN_NAV = {

                //主键
                "key_time INTEGER PRIMARY KEY ",

                /**用户id**/
                "draft_uhid TEXT ",

                /**文章正文内容**/
                "draft_article TEXT ",

                /**艾特数组**/
                "draft_article_atinfo_array TEXT ",

                /**well数组**/
                "draft_article_well_array TEXT ",

                /**图片数组**/
                "draft_photo_array TEXT ",

                /**多媒体文件**/
                "draft_media TEXT ",

                /**位置信息**/
                "draft_location TEXT ",

                /**扩展字段**/
                "draft_extra TEXT "};
    }
}
