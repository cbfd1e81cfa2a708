/*
 * Each getter reads the TypedArray only when the XML element itself sets the named attribute in
 * the Android namespace. Otherwise it returns the caller's default, or null for strings, even if
 * the array holds a value for that index. The index must refer to the same attribute, which is not
 * checked.
 */
package app.core;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

/** Reads styled attributes only when the parser has the attribute in the Android namespace. */
public final class XmlAttrs {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static boolean hasAttr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID_NS, name) != null;
    }

    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String name, int index, float def) {
        return hasAttr(parser, name) ? a.getFloat(index, def) : def;
    }

    public static int getIntAttr(TypedArray a, XmlPullParser parser, String name, int index, int def) {
        return hasAttr(parser, name) ? a.getInt(index, def) : def;
    }

    public static String getStringAttr(TypedArray a, XmlPullParser parser, String name, int index) {
        return hasAttr(parser, name) ? a.getString(index) : null;
    }
}
