package utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.CollectionUtils;

public class UriUtils {

    /**
     * Append the key and value to the given URL.
     *
     * @param baseUrl baseUrl
     * @param key     key
     * @param value   value
     * @return the URL together with the query parameter
     */
    public static String appendParam(String baseUrl, String key, String value) {
        String uri = baseUrl;
        // When key or value is null, baseUrl is returned as given, even if it is null or empty.
        if (key != null && value != null) {
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put(key, value);
            uri = appendQueryParams(baseUrl, queryParams);
        }
        return uri;
    }

    /**
     * Append the queryParams to the given URL.
     *
     * @param baseUrl     baseUrl
     * @param queryParams queryParams
     * @return the URL together with the query parameter
     */
    public static String appendQueryParams(String baseUrl, Map<String, String> queryParams) {
        // An empty map or an empty URL returns "", not baseUrl.
        if (CollectionUtils.isEmpty(queryParams) || TextUtils.isEmpty(baseUrl)) {
            return "";
        }

        Uri uri = Uri.parse(baseUrl);
        Uri.Builder uriBuilder = uri.buildUpon();
        // Parameters are appended after the existing ones. A key that is already present keeps its
        // old values, so it repeats.
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build().toString();
    }

    /**
     * @param url          url
     * @param mayOtherUrl  mayOtherUrl
     * @param ignoreHashed ignoreHashed
     * @param ignoreParams ignoreParams
     * @return Whether the two url is the same.
     */
    public static boolean isSameUrlWithOptions(String url, String mayOtherUrl, boolean ignoreHashed, boolean ignoreParams) {
        boolean isSameUrl = false;
        // A null or empty URL on either side never matches, even when both sides are empty.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mayOtherUrl)) {
            // With no options set, this compares the exact strings. Otherwise both sides are
            // rebuilt through Uri the same way before they are compared.
            if (!ignoreHashed && !ignoreParams) {
                isSameUrl = TextUtils.equals(url, mayOtherUrl);
            } else {
                Uri uri1 = Uri.parse(url);
                Uri uri2 = Uri.parse(mayOtherUrl);
                Uri.Builder uriBuilder1 = uri1.buildUpon();
                Uri.Builder uriBuilder2 = uri2.buildUpon();
                if (ignoreHashed) {
                    // Both sides get the same empty fragment, so only the remaining parts decide
                    // the result.
                    uriBuilder1 = uriBuilder1.fragment("");
                    uriBuilder2 = uriBuilder2.fragment("");
                }

                if (ignoreParams) {
                    uriBuilder1.clearQuery();
                    uriBuilder2.clearQuery();
                }

                uri1 = uriBuilder1.build();
                uri2 = uriBuilder2.build();
                isSameUrl = TextUtils.equals(uri1.toString(), uri2.toString());
            }
        }
        return isSameUrl;
    }

    /**
     * Remove all the query params end with '_android' in the given uri.
     */
    @Nullable
    public static Uri removeAndroidParams(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Values are read from the unchanged uri before the builder clears its query. Every value
        // of a repeated key is kept.
        Set<String> queries = uri.getQueryParameterNames();
        Map<String, List<String>> queryMap = new HashMap<>();
        for (String query : queries) {
            // The suffix match is case-sensitive.
            if (query.endsWith("_android")) {
                continue;
            }
            queryMap.put(query, uri.getQueryParameters(query));
        }
        // The surviving parameters come back in HashMap order, which may differ from the input.
        // Values are decoded here and then re-encoded when appended.
        Uri.Builder builder = uri.buildUpon();
        builder.clearQuery();
        for (Map.Entry<String, List<String>> entry : queryMap.entrySet()) {
            String key = entry.getKey();
            for (String value : entry.getValue()) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build();
    }

    /**
     * Remove the given query params from the given uri.
     */
    @Nullable
    public static Uri removeParams(Uri uri, Set<String> params) {
        if (uri == null) {
            return null;
        }
        // A null set leaves the uri unchanged. An empty set still rebuilds it and may reorder its
        // parameters.
        if (params == null) {
            return uri;
        }
        Set<String> queries = uri.getQueryParameterNames();
        Map<String, List<String>> queryMap = new HashMap<>();
        for (String query : queries) {
            if (params.contains(query)) {
                continue;
            }
            queryMap.put(query, uri.getQueryParameters(query));
        }
        Uri.Builder builder = uri.buildUpon();
        builder.clearQuery();
        for (Map.Entry<String, List<String>> entry : queryMap.entrySet()) {
            String key = entry.getKey();
            for (String value : entry.getValue()) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build();
    }

    /**
     * @param url url
     * @return URL host without prefixed www.
     */
    public static String getHostWithoutWww(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return "";
        }
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host;
    }

    /**
     * @param url url
     * @return The parent path of the url.
     */
    public static String getParentPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        // For example, "/a/b/c.html" becomes "/a/b", "/c.html" becomes "/", and "/a/b/" becomes
        // "/a/b".
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        int parentPathIndex = path.lastIndexOf("/");
        if (parentPathIndex == -1) {
            return "/";
        } else {
            return "/" + path.substring(0, parentPathIndex);
        }
    }

    /**
     * @param url url
     * @param key key
     * @return The value of the query key.
     */
    public static String getQueryValue(String url, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            // url is not checked here. A key that is absent gives null, while an empty key gives
            // "".
            String value = Uri.parse(url).getQueryParameter(key);
            return value;
        }
    }

    /**
     * @param url url
     * @return The url scheme.
     */
    public static String getScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            // This returns null when the URL has no scheme, even though empty input gives "".
            String scheme = Uri.parse(url).getScheme();
            return scheme;
        }
    }

    /**
     * @param mayHtmlUrl mayHtmlUrl
     * @return Whether it is a url to HTML file.
     */
    public static boolean isHtmlUrl(String mayHtmlUrl) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(mayHtmlUrl);
        // The comparison is case-sensitive, so an "HTML" extension does not count.
        return TextUtils.equals(extension, "html") || TextUtils.equals(extension, "htm");
    }

    /**
     * @param url url
     * @return Whether it is an http app url.
     */
    public static boolean isHttpAppUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            Uri data = Uri.parse(url);
            String scheme = data.getScheme();
            if (scheme != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                List<String> segments = data.getPathSegments();
                return TextUtils.equals("a", CollectionUtils.getFirst(segments));
            }

            return false;
        }
    }

    /**
     * Replace the value of the given key in the given URL.
     * If the key is not exists, a new query will be appended to the given URL.
     *
     * @param baseUrl  baseUrl
     * @param key      key
     * @param newValue newValue
     * @return The replaced URL.
     */
    public static String replaceQueryParam(String baseUrl, String key, String newValue) {
        // A null key or value is passed on as is, unlike appendParam, which skips the null case.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put(key, newValue);
        return replaceQueryParams(baseUrl, queryParams);
    }

    /**
     * @param baseUrl     baseUrl
     * @param queryParams queryParams
     * @return Since the url replaces the corresponding query parameters in the queryParams.
     */
    public static String replaceQueryParams(String baseUrl, Map<String, String> queryParams) {
        // An empty map or an empty URL returns "", not baseUrl.
        if (CollectionUtils.isEmpty(queryParams) || TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        Uri uri = Uri.parse(baseUrl);
        Uri.Builder uriBuilder = uri.buildUpon();
        Set<String> originQueries = uri.getQueryParameterNames();
        Map<String, List<String>> newQueries = new HashMap<>();
        for (String query : originQueries) {
            newQueries.put(query, uri.getQueryParameters(query));
        }
        // Each given key replaces all existing values of that key with its single new value. Keys
        // that are not present are added.
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            String key = entry.getKey();
            List<String> originValues = new ArrayList<>();
            String newValue = entry.getValue();
            originValues.add(newValue);
            newQueries.put(key, originValues);
        }
        // The rebuilt query follows HashMap order, not the original parameter order.
        uriBuilder.clearQuery();
        for (Map.Entry<String, List<String>> entry : newQueries.entrySet()) {
            String key = entry.getKey();
            for (String value : entry.getValue()) {
                uriBuilder.appendQueryParameter(key, value);
            }
        }
        String newUri = uriBuilder.build().toString();
        return newUri;
    }

    /**
     * @param url         url
     * @param mayOtherUrl mayOtherUrl
     * @return Whether the two url is the same.
     */
    public static boolean isSameUrl(String url, String mayOtherUrl) {
        // This is an exact string comparison. Parameter order, encoding and fragment all count.
        return isSameUrlWithOptions(url, mayOtherUrl, false, false);
    }
}
