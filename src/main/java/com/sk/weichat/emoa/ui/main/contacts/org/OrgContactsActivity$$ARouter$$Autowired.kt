package com.sk.weichat.emoa.ui.main.contacts.org

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for OrgContactsActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `OrgContactsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as OrgContactsActivity
        castObject.title = castObject.intent.getStringExtra("title") ?: castObject.title
        castObject.orgId = castObject.intent.getStringExtra("orgId") ?: castObject.orgId
    }
}
