/*
 * Holds a regex pattern string for a run of six digits 0-9.
 */
package cn.com.beldelix.regularExpression;

public class RegularExpression {

	/**
	 * 验证六位数字
	 * 
	 */
	public static final String strNumber = "[0-9]{6}";

}
