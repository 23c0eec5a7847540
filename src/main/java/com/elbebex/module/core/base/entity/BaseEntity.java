package com.elbebex.module.core.base.entity;

import java.io.Serializable;

/**
 * 封装所有的实体的基类
 */
public abstract class BaseEntity implements Serializable
{
}
