/*
 * Splits a delimited string into keys tagged with a ScopeCode, nesting segments by recursion.
 * parse calls parseSegment until the input is used up, each call consuming one segment and its
 * children, and every key goes into one builder whose result parse returns.
 */
package app.parse;

import java.util.List;

import km.w_2;

import nm.e3_2;
import nm.h4_2;

@jm.b_2
public final class ScopeParser {

    public static final w_2 joiner = w_2.p("");

    public static e3_2<String, ScopeCode> parse(CharSequence input) {
        e3_2.b_2<String, ScopeCode> builder = e3_2.g();
        int length = input.length();
        for (int i = 0; i < length; ) {
            List<CharSequence> container = h4_2.y();
            i += parseSegment(container, input, i, builder);
        }
        e3_2<String, ScopeCode> result = builder.a();
        return result;
    }

    /**
     * Reads up to the next of & ? ! : , and inserts the reversed text at index 0 of container, so
     * innermost comes first; any delimiter but & records a key from joiner.k over container. A
     * closing ? or , ends this level; otherwise children are parsed until one is followed by a
     * closing character. Returns characters consumed, 4 for "a:b,".
     */
    public static int parseSegment(List<CharSequence> container, CharSequence input, int start, e3_2.b_2<String, ScopeCode> builder) {
        int length = input.length();
        int j = start;
        char key = 0;
        boolean complete = true;
        while (j < length) {
            key = input.charAt(j);
            if (key == '&' || key == '?' || key == '!' || key == ':' || key == ',') {
                complete = false;
                break;
            }
            j++;
        }
        CharSequence s = input.subSequence(start, j);
        CharSequence reverse = reverse2(s);
        container.add(0, reverse);
        if (key == '!' || key == '?' || key == ':' || key == ',') {
            String k = joiner.k(container);
            if (k.length() > 0) {
                builder.d(k, ScopeCode.fromCode(key));
            }
        }
        // With no delimiter found, j also moves one past the end, which stops parse's loop.
        j++;
        if (key == '?' || key == ',') {
            container.remove(0);
            return j - start;
        }
        if (!complete) {
            for (; j < length; ) {
                j += parseSegment(container, input, j, builder);
                if (j < length && (input.charAt(j) == '?' || input.charAt(j) == ',')) {
                    j++;
                    break;
                }
            }
        }

        container.remove(0);
        return j - start;
    }

    public static CharSequence reverse2(CharSequence input) {
        StringBuilder stringBuilder = new StringBuilder(input);
        return stringBuilder.reverse();
    }
}
