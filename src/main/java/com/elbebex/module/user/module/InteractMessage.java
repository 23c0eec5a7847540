/*
 * An empty entity type that adds nothing to BaseEntity.
 */
package com.elbebex.module.user.module;

import com.elbebex.module.core.base.entity.BaseEntity;

public class InteractMessage extends BaseEntity {
}
