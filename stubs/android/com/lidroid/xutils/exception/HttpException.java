// Stand-in for xUtils 2's HttpException (com.lidroid.xutils), which no registry serves: why a request failed (I/O error or a non-2xx status).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
