/*
 * Contract for supplying a page's title and subtitle as strings.
 */
package app.ui;

public interface PageTitles {

    String getTitle();
    
    String getSubtitle();
}
