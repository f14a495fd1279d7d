// Stand-in for protobuf-lite's renamed message base class (in no published jar).
package com.google.protobuf;

public abstract class e {
}
