/*
 * Holds one shared xUtils HttpUtils and resets its cache expiry to one minute on each access.
 */
package cn.com.beldelix.http;

import com.lidroid.xutils.HttpUtils;

public class EncapsulationHttp{
	private static HttpUtils http = new HttpUtils();
	private EncapsulationHttp(){
	}
	public static HttpUtils getInstance(){
		http.configCurrentHttpCacheExpiry(1000 * 60);
		return http;
	}
	
}
