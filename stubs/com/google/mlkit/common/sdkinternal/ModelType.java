// Stand-in for ML Kit's ModelType (an AAR): the kinds of downloadable models.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    UNKNOWN, BASE, AUTOML, TRANSLATE, CUSTOM
}
