/*
 * Empty abstract base that location managers extend, with no shared state or methods.
 */
package com.elbebex.module.core.location.model;

public abstract class BaseLocation {
}
