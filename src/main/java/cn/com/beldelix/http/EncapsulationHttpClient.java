/*
 * Sends one HTTP request per call through the shared HttpUtils, taking method, path and id from
 * the @URLMsg annotation on the params object's class, and reports start, success and failure to
 * whichever callback is set. Instances come from a free list of at most 15 recycled objects:
 * obtain or getData pops one or builds a new one, recycle clears it and pushes it back. On success
 * the JSESSIONID cookie is read from the shared client and passed to HttpCallBackObj inside a
 * Response. Callbacks read the instance's fields when they fire, so recycling before the reply
 * arrives silences them.
 */
package cn.com.beldelix.http;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

public class EncapsulationHttpClient {

	/**
	 * Head of a singly linked free list threaded through next; null when the pool is empty.
	 */
	private static EncapsulationHttpClient sPool;
	/**
	 * Link to the next pooled instance; null while the instance is out of the pool.
	 */
	private EncapsulationHttpClient next;
	/**
	 * Guards sPool, sPoolSize and the next links during every pop and push.
	 */
	private final static Object sPoolSync = new Object();
	private static int sPoolSize = 0;
	private static final int MAX_POOL_SIZE = 15; // 对象池最大值

	private Context context;
	private Object params;
	private HttpCallBack callBack;
	private HttpCallBackObj callBackObj;

	PersistentCookieStore cookieStore;// cookie持久化存储

	/**
	 * Pops the head of the free list and fills it in; a pooled instance always arrives with both
	 * callbacks null because recycle clears them, so only callBack ends up set. When the pool is
	 * empty a new instance is built outside the lock.
	 */
	public static EncapsulationHttpClient obtain(Context context, Object params,
			HttpCallBack callBack) {
		synchronized (sPoolSync) {
			if (sPool != null) {
				EncapsulationHttpClient m = sPool;
				m.context = context;
				m.params = params;
				m.callBack = callBack;
				sPool = m.next;
				m.next = null;
				sPoolSize--;
				return m;
			}
		}
		return new EncapsulationHttpClient(context, params, callBack);
	}

	/**
	 * Same as the other obtain but sets callBackObj, so success arrives as a Response.
	 */
	public static EncapsulationHttpClient obtain(Context context, Object params,
			HttpCallBackObj callBack) {
		synchronized (sPoolSync) {
			if (sPool != null) {
				EncapsulationHttpClient m = sPool;
				m.context = context;
				m.params = params;
				m.callBackObj = callBack;
				sPool = m.next;
				m.next = null;
				sPoolSize--;
				return m;
			}
		}
		return new EncapsulationHttpClient(context, params, callBack);
	}

	/**
	 * 从对象池中取出实例，池为空时新建
	 */
	public static EncapsulationHttpClient getData(Context context,
			Object params, HttpCallBackObj callBack) {
		// Does the same work as the HttpCallBackObj overload of obtain.
		synchronized (sPoolSync) {
			if (sPool != null) {
				EncapsulationHttpClient m = sPool;
				m.context = context;
				m.params = params;
				m.callBackObj = callBack;
				sPool = m.next;
				m.next = null;
				sPoolSize--;
				return m;
			}
		}
		return new EncapsulationHttpClient(context, params, callBack);
	}

	/**
	 * Pushes this instance back and drops its references so a pooled object keeps no Context; when
	 * 15 are already pooled it is left for garbage collection. Example: at sPoolSize 14 it is
	 * pushed and the size becomes 15, and the next recycle does nothing. Do not use the instance
	 * afterwards, since a later obtain may hand it to another caller.
	 */
	public void recycle() {
		synchronized (sPoolSync) {
			if (sPoolSize < MAX_POOL_SIZE) {
				next = sPool;
				params = null;
				context = null;
				callBack = null;
				callBackObj = null;
				sPool = this;
				sPoolSize++;
			}
		}
	}

	private EncapsulationHttpClient(Context context, Object params,
			HttpCallBack callBack) {
		this.params = params;
		this.context = context;
		this.callBack = callBack;
	}

	private EncapsulationHttpClient(Context context, Object params,
			HttpCallBackObj callBack) {
		this.params = params;
		this.context = context;
		this.callBackObj = callBack;
	}

	/**
	 * The only constructor that sets cookieStore.
	 */
	private EncapsulationHttpClient(Context context, Object params,
			PersistentCookieStore cookieStore, HttpCallBackObj callBack) {
		this.params = params;
		this.context = context;
		this.callBackObj = callBack;
		this.cookieStore = cookieStore;
	}

	public EncapsulationHttpClient send(String fieldName) {
	
			
		RequestParams requestParams = new RequestParams();
		if (params == null)
			throw new RuntimeException("请先为访问接口定义参数类");
		// Final so the anonymous callback can use its id on each event.
		final URLMsg urlMsg = (URLMsg) params.getClass().getAnnotation(
				URLMsg.class);
		Field[] fields = params.getClass().getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);

			try {

				field.get(params);
				requestParams.addBodyParameter(fieldName, "");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

		}

		EncapsulationHttp.getInstance().send(urlMsg.httpMethod(),
				urlMsg.path(), requestParams, new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
						if (callBack != null) {
							callBack.onFailure(error, msg, urlMsg.id());
						}
						if (callBackObj != null) {
							callBackObj.onFailure(error, msg, urlMsg.id());
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The shared HttpUtils client is cast to DefaultHttpClient to reach its
						// cookie store, the same store for every request sent through
						// EncapsulationHttp.
						DefaultHttpClient dh = (DefaultHttpClient) EncapsulationHttp
								.getInstance().getHttpClient();
						CookieStore cs = dh.getCookieStore();
						List<Cookie> cookies = cs.getCookies();
						String strSessionID = null;
						int nl = cookies.size();
						// Takes the value of the first cookie named JSESSIONID; strSessionID stays
						// null when none is present.
						for (int i = 0; i < nl; i++) {
							if ("JSESSIONID".equals(cookies.get(i).getName())) {
								strSessionID = cookies.get(i).getValue();
								break;
							}
						}

						// Each non-null callback is told: HttpCallBack gets the raw reply and id,
						// HttpCallBackObj a Response with reply, id and session.
						if (callBack != null) {
							callBack.onSuccess(responseInfo, urlMsg.id());
						}
						if (callBackObj != null) {
							Response temp = new Response();
							temp.setResponseInfo(responseInfo);
							temp.setAccessId(urlMsg.id());
							temp.setSession(strSessionID);
							callBackObj.onSuccess(temp);
						}

					}

					@Override
					public void onStart() {
						super.onStart();
						if (callBack != null) {
							callBack.onStart(urlMsg.id());
						}
						if (callBackObj != null) {
							callBackObj.onStart(urlMsg.id());
						}
						// 调试访问的url
						Log.e("URL", getRequestUrl());
					}

				});
		return this;
	}

	public EncapsulationHttpClient moreSend(RequestParams requestParams) {
		if (params == null)
			throw new RuntimeException("请先为访问接口定义参数类");
		final URLMsg urlMsg = (URLMsg) params.getClass().getAnnotation(
				URLMsg.class);

		EncapsulationHttp.getInstance().moreSend(urlMsg.httpMethod(),
				urlMsg.path(), requestParams, new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException error, String msg) {
						if (callBack != null) {
							callBack.onFailure(error, msg, urlMsg.id());
						}
						if (callBackObj != null) {
							callBackObj.onFailure(error, msg, urlMsg.id());
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						DefaultHttpClient dh = (DefaultHttpClient) EncapsulationHttp
								.getInstance().getHttpClient();
						CookieStore cs = dh.getCookieStore();
						List<Cookie> cookies = cs.getCookies();
						String strSessionID = null;
						int nl = cookies.size();
						for (int i = 0; i < nl; i++) {
							if ("JSESSIONID".equals(cookies.get(i).getName())) {
								strSessionID = cookies.get(i).getValue();
								break;
							}
						}

						if (callBack != null) {
							callBack.onSuccess(responseInfo, urlMsg.id());
						}
						if (callBackObj != null) {
							Response temp = new Response();
							temp.setResponseInfo(responseInfo);
							temp.setAccessId(urlMsg.id());
							temp.setSession(strSessionID);
							callBackObj.onSuccess(temp);
						}

					}

					@Override
					public void onStart() {
						super.onStart();
						if (callBack != null) {
							callBack.onStart(urlMsg.id());
						}
						if (callBackObj != null) {
							callBackObj.onStart(urlMsg.id());
						}
						// 调试访问的url
						Log.e("URL", getRequestUrl());
					}

				});
		return this;
	}

	/**
	 * Callback for raw replies; id is the endpoint's URLMsg id, 0 when the annotation leaves it
	 * unset.
	 */
	public interface HttpCallBack {
		void onStart(int id);

		void onSuccess(ResponseInfo<String> responseInfo, int id);

		void onFailure(HttpException error, String msg, int id);
	}

	/**
	 * Like HttpCallBack, but success comes wrapped in a Response that also carries the session id.
	 */
	public interface HttpCallBackObj {
		void onStart(int id);

		void onSuccess(Response response);

		void onFailure(HttpException error, String msg, int id);
	}

	/** Tells whether a request's reply is still wanted when it comes. */
	public interface Wanted {
		boolean still();
	}

	/**
	 * Hands callBack a reply only while wanted holds when it comes, so a reply for a list that
	 * has since changed is dropped; start and failure pass on as they are.
	 */
	public static HttpCallBackObj whileWanted(final HttpCallBackObj callBack, final Wanted wanted) {
		return new HttpCallBackObj() {
			@Override
			public void onStart(int id) {
				callBack.onStart(id);
			}

			@Override
			public void onSuccess(Response response) {
				if (wanted.still()) {
					callBack.onSuccess(response);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg, int id) {
				callBack.onFailure(error, msg, id);
			}
		};
	}

}
