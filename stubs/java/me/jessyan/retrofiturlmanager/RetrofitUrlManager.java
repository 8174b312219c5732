// Stand-in for RetrofitUrlManager's me.jessyan.retrofiturlmanager.RetrofitUrlManager (library not
// served here). with(builder) adds an interceptor to an OkHttp builder; once a global domain is set,
// that interceptor sends every request to it: scheme, host and port become the domain's, and the
// leading path segments that belong to the base URL (as many as the base URL given to
// startAdvancedModel has; as many as the domain has when no base URL was given) are replaced by the
// domain's own path segments. With no global domain, requests pass unchanged.
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));
    private volatile HttpUrl baseUrl;
    private volatile int pathSize;
    private volatile HttpUrl globalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Records the base URL whose path segments the global domain's path replaces. */
    public void startAdvancedModel(String baseUrl) {
        startAdvancedModel(HttpUrl.get(baseUrl));
    }

    public void startAdvancedModel(HttpUrl baseUrl) {
        this.pathSize = segments(baseUrl).size();
        this.baseUrl = baseUrl;
    }

    public boolean isAdvancedModel() {
        return baseUrl != null;
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public int getPathSize() {
        return pathSize;
    }

    /** Sends every request made through with(builder) to this URL (null or removeGlobalDomain() stops it). */
    public void setGlobalDomain(String globalDomain) {
        // A null domain clears the global domain here, unlike RetrofitUrlManager, which rejects
        // null.
        this.globalDomain = globalDomain == null ? null : HttpUrl.get(globalDomain);
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    public void removeGlobalDomain() {
        this.globalDomain = null;
    }

    /** The request as it is sent: pointed at the global domain when one is set. */
    public Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        HttpUrl url = request.url();
        List<String> domainSegments = segments(domain);
        // Without a base URL, this drops as many leading request segments as the domain has.
        // RetrofitUrlManager instead keeps the whole request path after the domain's segments.
        int replaced = baseUrl != null ? pathSize : domainSegments.size();
        List<String> requestSegments = url.encodedPathSegments();
        StringBuilder path = new StringBuilder();
        for (String segment : domainSegments) path.append('/').append(segment);
        for (int i = Math.min(replaced, requestSegments.size()); i < requestSegments.size(); i++) {
            path.append('/').append(requestSegments.get(i));
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(path.length() == 0 ? "/" : path.toString())
                .build();
        return request.newBuilder().url(newUrl).build();
    }

    /** The URL's path segments without the empty one a trailing slash leaves. */
    private static List<String> segments(HttpUrl url) {
        List<String> segments = new ArrayList<>(url.encodedPathSegments());
        if (!segments.isEmpty() && segments.get(segments.size() - 1).isEmpty()) {
            segments.remove(segments.size() - 1);
        }
        return segments;
    }
}
