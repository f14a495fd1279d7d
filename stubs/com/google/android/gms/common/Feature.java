// Stand-in for Google Play services' Feature (an AAR): a named API feature and its version.
package com.google.android.gms.common;

public class Feature {
    final String name;
    final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
