/*
 * Declares two constants, HOMEPAGE and ALLTOPIC, with no fields or behaviour.
 */
package com.elbebex.module.user.person.util;

public enum UserProfileSection {
    HOMEPAGE,
    ALLTOPIC;
    
    private UserProfileSection() {
    }
}
