package com.sk.weichat.emoa.ui.login

import java.io.Serializable

/**
 * The query of the platform list (cloud/platform/querydata): platforms whose status compares equal
 * to status; value narrows the query further.
 */
class GetPlatformBean(var status: String = "1", var value: String = "1") : Serializable {
    var compare: String = "="
    var merge: Boolean = true
}
