// Compile stand-in for the IM SDK's internal list formatter for logs (not served).
package com.netease.nimlib.util;

import java.util.List;

public class ListFormatter {
    public static String format(List<?> list) {
        return String.valueOf(list);
    }
}
