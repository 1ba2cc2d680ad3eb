package com.sk.weichat.emoa.ui.main.task

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for MyTaskSearchActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `MyTaskSearchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as MyTaskSearchActivity
        castObject.urlSearch = castObject.intent.getStringExtra("urlSearch") ?: castObject.urlSearch
    }
}
