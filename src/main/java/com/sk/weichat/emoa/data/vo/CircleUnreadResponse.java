/*
 * Nests a list of CircleUnreadtBean two levels deep: the response holds an IntetactList, which
 * holds interactList, so callers must null-check both levels.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;

import java.util.List;

public class CircleUnreadResponse {


    IntetactList list;


    public IntetactList getList() {
        return list;
    }

    public void setList(IntetactList list) {
        this.list = list;
    }


    /**
     * This is a non-static inner class, so each instance carries a reference to an enclosing
     * CircleUnreadResponse.
     */
    public class IntetactList {
        List<CircleUnreadtBean> interactList;

        public List<CircleUnreadtBean> getInteractList() {
            return interactList;
        }

        public void setInteractList(List<CircleUnreadtBean> interactList) {
            this.interactList = interactList;
        }
    }


}
