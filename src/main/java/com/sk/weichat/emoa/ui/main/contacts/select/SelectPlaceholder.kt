/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.sk.weichat.emoa.ui.main.contacts.select

class SelectPlaceholder()
