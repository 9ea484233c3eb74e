package com.obrevia.redremote.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户信息 (greenDAO entity, table USER_INFO): only its key so far.
 */
@Entity
public class UserInfo {

    @Id(autoincrement = true)
    private Long id;

    public UserInfo(Long id) {
        this.id = id;
    }

    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
