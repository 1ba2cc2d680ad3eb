/*
 * Immutable data holder for four values; no shown code reads or builds it.
 */
package com.sk.weichat.emoa.ui.login

data class CodeBean(
    val DYNAMIC_PASSWORD_SESSION_KEK: String,
    val codeLength: Int,
    val remainder: Int,
    val timeLength: String)
