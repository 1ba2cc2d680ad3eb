/*
 * Copies the Serializable extra "repeat" from the launching intent into
 * MyRepeatSettingActivity.repeatSettingBean when ARouter injects the activity. The cast throws if
 * any other object is passed.
 */
package com.sk.weichat.emoa.ui.main.plan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.sk.weichat.emoa.data.entity.RepeatSettingBean

class `MyRepeatSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val castObject = `object` as MyRepeatSettingActivity
        // A missing extra leaves the field null.
        castObject.repeatSettingBean = castObject.intent.getSerializableExtra("repeat") as RepeatSettingBean?
    }
}
