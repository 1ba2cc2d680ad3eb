package com.sk.weichat.emoa.ui.main.task

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for TaskStatusFragment's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `TaskStatusFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as TaskStatusFragment
        val args = castObject.arguments ?: return
        castObject.myType = args.getInt("myType", castObject.myType)
        castObject.status = args.getString("status") ?: castObject.status
    }
}
