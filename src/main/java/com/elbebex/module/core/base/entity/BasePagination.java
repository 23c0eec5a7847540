/*
 * Holds paging parameters: a page number, a page size that defaults to 10, and a sequence the
 * server returns for fetching the next page.
 */
package com.elbebex.module.core.base.entity;

/**
 *
 * 分页等共用参数
 */
public class BasePagination
{

    /**
     * 分页的页码
     */
    public int pageNumber;

    /**
     * 分页每页大小
     */
    public int pageSize = 10;


    /**
     * 服务器记录一个sequence，以便next page
     */
    public long pageSequence;


    @Override
    public String toString()
    {
        return "pageNumber:" + pageNumber + ", pageSize:" + pageSize + ", pageSequence:" + pageSequence;
    }
}
