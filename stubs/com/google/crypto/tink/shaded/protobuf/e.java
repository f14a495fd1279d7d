// Stand-in for Tink's shaded, renamed protobuf message base class (in no published jar).
package com.google.crypto.tink.shaded.protobuf;

public abstract class e {
}
