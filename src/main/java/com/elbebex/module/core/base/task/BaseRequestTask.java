package com.elbebex.module.core.base.task;

/**
 * 请求基类
 */
public abstract class BaseRequestTask<Params, Progress, Result> extends BaseAsyncTask<Params, Progress, Result> { }
