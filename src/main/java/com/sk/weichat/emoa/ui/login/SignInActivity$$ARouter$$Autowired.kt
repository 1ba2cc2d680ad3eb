package com.sk.weichat.emoa.ui.login

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for SignInActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `SignInActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as SignInActivity
        castObject.path = castObject.intent.getStringExtra("path") ?: castObject.path
    }
}
