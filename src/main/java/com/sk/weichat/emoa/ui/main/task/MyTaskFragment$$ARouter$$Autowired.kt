package com.sk.weichat.emoa.ui.main.task

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for MyTaskFragment's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `MyTaskFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as MyTaskFragment
        castObject.flag = castObject.arguments?.getInt("flag", castObject.flag) ?: castObject.flag
    }
}
