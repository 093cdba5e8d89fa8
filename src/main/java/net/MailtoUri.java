/*
 * Parses a mailto string into a map from lowercased parameter names to decoded values, and can
 * write that map back out as a mailto string. The static checks test the scheme of a Uri or a
 * string. parse and parseUri build an instance, merging the address part before any '?' into the
 * "to" entry. The getters then read fixed keys from the shared parameters map.
 */
package net;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import util.Checks;

/**
 * Helper class for parsing mailto URIs.
 */
public final class MailtoUri {
    public static final String SCHEME = "mailto";
    public static final String SUBJECT = "subject";
    public static final String CC = "cc";
    public static final String TO = "to";
    public static final String BODY = "body";
    public static final String BCC = "bcc";
    /**
     * "mailto:" is used both for the prefix test in isMailtoString and as the start of the string
     * built by toString.
     */
    public static final String SCHEME_PREFIX = SCHEME + ":";

    public HashMap<String, String> parameters = new HashMap<>();

    public static boolean isMailtoUri(@Nullable Uri uri) {
        return uri != null && SCHEME.equals(uri.getScheme());
    }


    public static boolean isMailtoString(@Nullable String uri) {
        if (uri == null) {
            return false;
        }
        else {
            return uri.startsWith(SCHEME_PREFIX);
        }
    }

    @NonNull
    public static MailtoUri parse(@NonNull String uri) throws ParseException {
        Checks.requireNonNull(uri);
        if (!isMailtoString(uri)) {
            throw new ParseException("Not a mailto scheme");
        }

        // The fragment is cut off before the query is split, so text after '#' never ends up in
        // the last parameter's value.
        int hfIndex = uri.indexOf('#');
        String truncatedUri;
        if (hfIndex != -1) {
            // Shave off anything after the hash.
            truncatedUri = uri.substring(0, hfIndex);
        } else {
            truncatedUri = uri;
        }
        // Extract the query string. Everything before is the to list.
        int qsIndex = truncatedUri.indexOf('?');
        String query, toList;
        if (qsIndex == -1) {
            query = null;
            // Skip the scheme and the colon
            toList = Uri.decode(truncatedUri.substring(SCHEME.length() + 1));
        } else {
            query = truncatedUri.substring(qsIndex + 1);
            toList = Uri.decode(truncatedUri.substring(SCHEME.length() + 1, qsIndex));
        }

        MailtoUri m = new MailtoUri();
        if (query != null) {
            for (String qsParam : query.split("&")) {
                // The limit of 2 keeps any further '=' inside the value, so "body=x=y" gives the
                // value "x=y". A parameter with no '=' is stored with a null value.
                String[] keyValue = qsParam.split("=", 2);
                if (keyValue.length == 0) {
                    continue;
                }
                // Keys are lowercased with Locale.ROOT, so "Subject" and "SUBJECT" land on the
                // same entry. When a key repeats, the later value overwrites the earlier one.
                String key = Uri.decode(keyValue[0]).toLowerCase(Locale.ROOT);
                String value = null;
                if (keyValue.length > 1) {
                    value = Uri.decode(keyValue[1]);
                }
                m.parameters.put(key, value);
            }
        }

        // Any "to" value from the query is appended after the path addresses, so
        // "mailto:a@x?to=b@y" yields "a@x, b@y". Without a query "to", the path part alone is
        // stored, and it may be an empty string.
        String previousTo = m.getTo();
        if (previousTo != null) {
            // If we have both a 'to' field entry and a to=, we join
            // them with a ','.
            toList = toList + ", " + previousTo;
        }
        m.parameters.put(TO, toList);
        return m;
    }

    @NonNull
    public static MailtoUri parseUri(@NonNull Uri uri) throws ParseException {
        return MailtoUri.parse(uri.toString());
    }


    @Nullable
    public String getBcc() {
        return parameters.get(BCC);
    }

    @Nullable
    public String getBody() {
        return parameters.get(BODY);
    }

    @Nullable
    public String getCc() {
        return parameters.get(CC);
    }

    @Nullable
    public String getTo() {
        return parameters.get(TO);
    }


    @Nullable
    public Map<String, String> getParameters() {
        return parameters;
    }



    @Nullable
    public String getSubject() {
        return parameters.get(SUBJECT);
    }

    @NonNull
    @Override
    public String toString() {
        // The output always contains '?' and ends with '&', and the path addresses come out as an
        // encoded "to" parameter rather than before the '?'. Entry order follows the HashMap.
        StringBuilder sb = new StringBuilder(SCHEME_PREFIX);
        sb.append('?');
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            sb.append(Uri.encode(entry.getKey()));
            sb.append('=');
            sb.append(Uri.encode(entry.getValue()));
            sb.append('&');
        }
        return sb.toString();
    }
}
