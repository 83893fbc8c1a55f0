package cn.com.beldelix.listtype;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音（用于按字母排序）：每个汉字按 GB2312 一级汉字的区位码范围取拼音首字母（小写），
 * 其他字符原样保留，查不到的汉字（二级汉字、生僻字）也原样保留。
 * 例如 "张三" 得到 "zs"，"abc" 得到 "abc"。
 */
public class CharacterParser {

    // GB2312 一级汉字（按拼音排序）各声母开始的区位码，最后一个是一级汉字的结束
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] FIRST_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 整个字符串转成拼音（每个汉字取首字母）；null 返回空串
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (int i = 0; i < chs.length(); i++) {
            char ch = chs.charAt(i);
            if (ch < 128) {
                buffer.append(ch);
            } else {
                buffer.append(getFirstLetter(ch));
            }
        }
        return buffer.toString();
    }

    // 单个汉字的拼音首字母，查不到时返回原字符
    private char getFirstLetter(char ch) {
        byte[] bytes;
        try {
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return ch;
        }
        if (bytes.length < 2) {
            return ch;
        }
        // 区位码 = (区号) * 100 + 位号，区号和位号都是字节值减 160
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (secPos >= SEC_POS_VALUE[i] && secPos < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        return ch;
    }
}
