/*
 * Wraps a single CircleBean under the field vo, which stays null until the setter is called.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.CircleBean;

public class CircleDetailResponse {

    private CircleBean vo;

    public CircleBean getVo() {
        return vo;
    }

    public void setVo(CircleBean vo) {
        this.vo = vo;
    }


}
