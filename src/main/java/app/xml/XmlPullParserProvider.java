/*
 * Creates a new XmlPullParserFactory on each call. The factory processes namespaces, does not
 * report namespace prefixes, does not process DOCDECL and does not validate. Any
 * XmlPullParserException from creating the factory or setting a feature goes straight to the
 * caller.
 */
package app.xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParserProvider {

    public static XmlPullParserFactory createParserFactory() throws XmlPullParserException {

        XmlPullParserFactory pullParserFactory;

        pullParserFactory = XmlPullParserFactory.newInstance();
        pullParserFactory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // This feature is set by its full URI string, unlike the others, which use XmlPullParser
        // constants.
        pullParserFactory.setFeature("http://xmlpull.org/v1/doc/features.html#report-namespace-prefixes", false);
        pullParserFactory.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);
        pullParserFactory.setFeature(XmlPullParser.FEATURE_VALIDATION, false);
        return pullParserFactory;
    }
}
