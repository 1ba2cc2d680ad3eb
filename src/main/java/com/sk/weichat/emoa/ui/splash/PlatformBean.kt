package com.sk.weichat.emoa.ui.splash

import java.io.Serializable

/**
 * One platform (server) the user can sign in to: its id, name, introduction and API base url, and
 * whether it is the one picked in a list.
 */
class PlatformBean : Serializable {
    var id: String? = null
    var name: String? = null
    var introduce: String? = null
    var url: String? = null
    var selected: Boolean = false
}
