// Stand-in for protobuf-lite's renamed Reader, the input a message schema merges from (the renamed
// class is in no published jar).
package com.google.protobuf;

public interface d {
}
