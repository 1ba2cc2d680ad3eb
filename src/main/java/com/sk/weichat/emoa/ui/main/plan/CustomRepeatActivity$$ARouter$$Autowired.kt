package com.sk.weichat.emoa.ui.main.plan

import com.alibaba.android.arouter.facade.template.ISyringe
import com.sk.weichat.emoa.data.entity.RepeatSettingBean

/**
 * What arouter-compiler generates for CustomRepeatActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `CustomRepeatActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as CustomRepeatActivity
        castObject.repeatSettingBean = castObject.intent.getSerializableExtra("repeat") as RepeatSettingBean?
    }
}
