package com.sk.weichat.emoa.ui.main.contacts.org

import com.alibaba.android.arouter.facade.template.ISyringe
import com.sk.weichat.emoa.data.entity.ContactsOrg

/**
 * What arouter-compiler generates for UserContactsActivity's @Autowired fields (written by hand: the build has
 * no annotation processing).
 */
class `UserContactsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val castObject = `object` as UserContactsActivity
        castObject.org = castObject.intent.getSerializableExtra("org") as ContactsOrg?
        castObject.title = castObject.intent.getStringExtra("title") ?: castObject.title
    }
}
