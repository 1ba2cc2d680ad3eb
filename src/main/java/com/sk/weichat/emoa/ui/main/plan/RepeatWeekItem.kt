/*
 * Holds the mutable label and selection flag for one row that RepeatWeekAdapter renders.
 */
package com.sk.weichat.emoa.ui.main.plan

class RepeatWeekItem(
    var text:String,
    var selected: Boolean
){

}
