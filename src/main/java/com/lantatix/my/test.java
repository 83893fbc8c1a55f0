/*
 * Declares an empty public class named test with no members.
 */
package com.lantatix.my;

public class test {
}
