package com.sk.weichat.bean.event;

/**
 * Posted on the event bus once the main screen is up after a sign-in; the sign-in and welcome
 * screens close on it.
 */
public class MessageLogin {
}
