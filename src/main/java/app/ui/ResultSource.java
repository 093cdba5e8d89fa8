/*
 * Declares one method that returns a k_2 of String, selected by the currentOnly flag.
 */
package app.ui;

import jo.k_2;

public interface ResultSource {

    k_2<String> observeValues(boolean currentOnly);
}
