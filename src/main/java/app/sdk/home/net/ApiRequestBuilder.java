/*
 * The HttpRequest builder (app.reward.net.HttpRequest) under the name ApiRequestBuilder:
 * createPost and addParam give an ApiRequestBuilder so a built request can be kept in a variable
 * of this type; sending and JsonCallback are HttpRequest's own.
 */
package app.sdk.home.net;

import app.reward.net.HttpRequest;

public class ApiRequestBuilder extends HttpRequest {

    private ApiRequestBuilder(boolean isPost) {
        super(isPost);
    }

    public static ApiRequestBuilder createPost(String baseUrl, String path) {
        ApiRequestBuilder request = new ApiRequestBuilder(true);
        request.setBaseUrl(baseUrl);
        request.setPath(path);
        return request;
    }

    @Override
    public ApiRequestBuilder addParam(String key, Object value) {
        super.addParam(key, value);
        return this;
    }
}
