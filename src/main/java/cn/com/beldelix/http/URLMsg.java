/*
 * Runtime annotation on a parameter class giving the HTTP method, path and endpoint id that send
 * and moreSend read; id defaults to 0.
 */
package cn.com.beldelix.http;

import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 访问接口的配置：请求类型、路径和接口编号
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface URLMsg {
	public HttpRequest.HttpMethod httpMethod();   //http请求类型

	public String path();
	
	public int id() default 0;   //接口编号
	
}
