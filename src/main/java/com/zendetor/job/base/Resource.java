/*
 * One answer of the API: success with its data, a failure with the server's code and message, or
 * an error (no answer). handler passes it to the matching OnCallback method, then onCompleted.
 */
package com.zendetor.job.base;

public class Resource {
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int ERROR = 2;

    public final int state;
    public final Object data;
    public final String code;
    public final String msg;
    public final Throwable error;

    private Resource(int state, Object data, String code, String msg, Throwable error) {
        this.state = state;
        this.data = data;
        this.code = code;
        this.msg = msg;
        this.error = error;
    }

    public static Resource success(Object data) {
        return new Resource(SUCCESS, data, "200", null, null);
    }

    public static Resource failure(String code, String msg) {
        return new Resource(FAILURE, null, code, msg, null);
    }

    public static Resource error(Throwable error) {
        return new Resource(ERROR, null, null, null, error);
    }

    @SuppressWarnings("unchecked")
    public <T> void handler(BaseActivity.OnCallback<T> callback) {
        if (state == SUCCESS) {
            callback.onSuccess((T) data);
        } else if (state == FAILURE) {
            callback.onFailure(code, msg);
        } else {
            callback.onError(error);
        }
        callback.onCompleted();
    }
}
