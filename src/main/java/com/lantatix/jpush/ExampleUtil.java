/*
 * Declares an empty public class with no fields or methods.
 */
package com.lantatix.jpush;

public class ExampleUtil {
}
