// Stand-in for ML Kit's RemoteModel (an AAR): a model to download, known by name, type and, once fetched, hash.
package com.google.mlkit.common.model;

import com.google.mlkit.common.sdkinternal.ModelType;

public class RemoteModel {
    public final String modelName;
    public final ModelType modelType;
    public String modelHash;

    public RemoteModel(String modelName, ModelType modelType) {
        this.modelName = modelName;
        this.modelType = modelType;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelHash() {
        return modelHash;
    }

    public ModelType getModelType() {
        return modelType;
    }
}
