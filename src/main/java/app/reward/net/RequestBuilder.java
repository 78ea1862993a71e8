/*
 * The HttpRequest builder under the name RequestBuilder. Its JsonCallback is HttpRequest's, with
 * the user info from a response's "ext" object handed on to onExtSuccess.
 */
package app.reward.net;

import app.model.data.UserInfo;

public class RequestBuilder extends HttpRequest {

    private RequestBuilder(boolean isPost) {
        super(isPost);
    }

    public abstract static class JsonCallback<T> extends HttpRequest.JsonCallback<T> {

        public JsonCallback(Class<T> clazz) {
            super(clazz);
        }

        @Override
        public void onExt(UserInfo userInfo) {
            onExtSuccess(userInfo);
        }

        public void onExtSuccess(UserInfo userInfo) {
        }
    }
}
