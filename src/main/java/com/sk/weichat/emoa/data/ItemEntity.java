package com.sk.weichat.emoa.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ItemEntity {
    @Id
    private Long id;
    private String name;
    private String remark;

    @Generated(hash = 1047772269)
    public ItemEntity(Long id, String name, String remark) {
        this.id = id;
        this.name = name;
        this.remark = remark;
    }

    @Generated(hash = 1321517705)
    public ItemEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
