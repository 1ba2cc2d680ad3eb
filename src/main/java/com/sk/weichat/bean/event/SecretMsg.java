/*
 * Declares an empty class with no fields and only the implicit constructor.
 */
package com.sk.weichat.bean.event;

public class SecretMsg {
}
