/*
 * The HttpRequest builder under the name ApiRequest: createPost and createGet give an ApiRequest,
 * and addParam keeps that type so a chain can be stored as an ApiRequest; everything else
 * (setters, request, JsonCallback) is HttpRequest's own.
 */
package app.reward.net;

public class ApiRequest extends HttpRequest {

    private ApiRequest(boolean isPost) {
        super(isPost);
    }

    public static ApiRequest createPost(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(true);
        request.setBaseUrl(baseUrl);
        request.setPath(path);
        return request;
    }

    public static ApiRequest createGet(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(false);
        request.setBaseUrl(baseUrl);
        request.setPath(path);
        return request;
    }

    @Override
    public ApiRequest addParam(String key, Object value) {
        super.addParam(key, value);
        return this;
    }
}
