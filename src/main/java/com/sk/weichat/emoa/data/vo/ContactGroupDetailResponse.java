/*
 * A serializable wrapper for a single ContactsGroup in vo. Writing it with Java serialization
 * succeeds only if the held ContactsGroup is serializable too.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactsGroup;

import java.io.Serializable;

public class ContactGroupDetailResponse implements Serializable {
    private ContactsGroup vo;

    public ContactsGroup getVo() {
        return vo;
    }

    public void setVo(ContactsGroup vo) {
        this.vo = vo;
    }
}
