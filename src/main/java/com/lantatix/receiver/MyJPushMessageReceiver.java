/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.lantatix.receiver;

public class MyJPushMessageReceiver {}
