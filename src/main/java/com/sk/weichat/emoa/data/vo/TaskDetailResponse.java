/*
 * Wraps a single TaskDetailVoBean in the field vo; getVo returns null until setVo is called.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

import java.io.Serializable;

public class TaskDetailResponse implements Serializable {
    private TaskDetailVoBean vo;

    public TaskDetailVoBean getVo() {
        return vo;
    }

    public void setVo(TaskDetailVoBean vo) {
        this.vo = vo;
    }
}
