/*
 * User config lists extending BaseEntity: hobby and job option strings, stored and returned as the
 * same list references with no copying.
 */
package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.BaseEntity;

import java.util.List;

public class UserConfigBean extends BaseEntity {

    public List<String> hobby;
    public List<String> job;

    public List<String> getHobby() {
        return hobby;
    }

    public void setHobby(List<String> hobby) {
        this.hobby = hobby;
    }

    public List<String> getJob() {
        return job;
    }

    public void setJob(List<String> job) {
        this.job = job;
    }
}
