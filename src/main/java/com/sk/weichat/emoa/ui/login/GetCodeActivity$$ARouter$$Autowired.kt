package com.sk.weichat.emoa.ui.login

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for GetCodeActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `GetCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as GetCodeActivity
        castObject.phone = castObject.intent.getStringExtra("phone") ?: castObject.phone
        castObject.lastTime = castObject.intent.getIntExtra("lastTime", castObject.lastTime)
    }
}
