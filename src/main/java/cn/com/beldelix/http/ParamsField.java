/*
 * Runtime annotation on a field that names, through pName, the parameter the server expects for
 * it.
 */
package cn.com.beldelix.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义服务器需要的参数
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamsField {
	public String pName();
}
