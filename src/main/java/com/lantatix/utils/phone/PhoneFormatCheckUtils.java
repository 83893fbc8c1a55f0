package com.lantatix.utils.phone;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneFormatCheckUtils {

    // 大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否是合法的大陆手机号，null 或空串返回 false
     */
    public static boolean isChinaPhoneLegal(String str) {
        return str != null && CHINA_PHONE.matcher(str.trim()).matches();
    }
}
