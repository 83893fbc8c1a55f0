/*
 * Carries one reply to HttpCallBackObj: the raw string reply, the URLMsg id of the endpoint, and
 * the JSESSIONID cookie value, or null when none came back. Neither send nor moreSend fills
 * cookieStore.
 */
package cn.com.beldelix.http;

import com.lidroid.xutils.http.ResponseInfo;

import org.apache.http.client.CookieStore;

public class Response {
private int accessId;
private CookieStore cookieStore;
private ResponseInfo<String> responseInfo;
private String session;
public CookieStore getCookieStore() {
	return cookieStore;
}

public void setCookieStore(CookieStore cookieStore) {
	this.cookieStore = cookieStore;
}

public ResponseInfo<String> getResponseInfo() {
	return responseInfo;
}

public void setResponseInfo(ResponseInfo<String> responseInfo) {
	this.responseInfo = responseInfo;
}

public int getAccessId() {
	return accessId;
}

public void setAccessId(int accessId) {
	this.accessId = accessId;
}

public String getSession() {
	return session;
}

public void setSession(String session) {
	this.session = session;
}

}
