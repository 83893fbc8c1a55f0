// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils), which no registry serves: sends for real with Apache HttpClient 4.5 off the main thread, callbacks on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

    private static final int TIMEOUT = 15 * 1000; // 连接、读取超时（毫秒）

    // 后台发送线程（守护线程，不拦住进程退出）
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HttpUtils");
            thread.setDaemon(true);
            return thread;
        }
    });

    // 每个 HttpUtils 一个客户端，cookie（JSESSIONID）留在它的 cookie store 里
    private final DefaultHttpClient httpClient;
    private long currentCacheExpiry;

    public HttpUtils() {
        // 连接池管理器：多个请求可同时发出；只注册 http（后台地址是 http://）
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        PoolingClientConnectionManager manager = new PoolingClientConnectionManager(registry);
        manager.setDefaultMaxPerRoute(10);
        httpClient = new DefaultHttpClient(manager);
        httpClient.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, TIMEOUT);
        httpClient.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, TIMEOUT);
    }

    // 只记下时长：这里不缓存应答，每次都向服务器请求
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        this.currentCacheExpiry = currRequestExpiry;
        return this;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public <T> void moreSend(HttpRequest.HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        send(method, url, params, callBack);
    }

    /**
     * 把字段按 UTF-8 表单放进 POST 请求体（请求 bean 都用 POST）。
     * 回调顺序：onStart，然后 onSuccess（result 为应答正文）或 onFailure，都在主线程。
     */
    public <T> void send(final HttpRequest.HttpMethod method, String url, RequestParams params,
            final RequestCallBack<T> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<NameValuePair> fields = params == null ? null : params.getBodyParams();
        final String requestUrl = url;
        callBack.setRequestUrl(requestUrl);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpPost request = null;
                try {
                    request = new HttpPost(requestUrl);
                    if (fields != null && !fields.isEmpty()) {
                        request.setEntity(new UrlEncodedFormEntity(fields, "UTF-8"));
                    }
                    HttpResponse response = httpClient.execute(request);
                    int status = response.getStatusLine().getStatusCode();
                    final String body = response.getEntity() == null ? ""
                            : EntityUtils.toString(response.getEntity(), "UTF-8");
                    if (status < 300) {
                        handler.post(new Runnable() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void run() {
                                callBack.onSuccess(new ResponseInfo<T>((T) body));
                            }
                        });
                    } else {
                        postFailure(handler, callBack, new HttpException(
                                status + " " + response.getStatusLine().getReasonPhrase()));
                    }
                } catch (Exception e) {
                    if (request != null) {
                        request.abort();
                    }
                    postFailure(handler, callBack, new HttpException(e));
                }
            }
        });
    }

    private static <T> void postFailure(Handler handler, final RequestCallBack<T> callBack,
            final HttpException error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }
}
