package core;

import com.google.protobuf.Internal;

import app.messages.StatusVerifier;

// The record code enum of RecordMessage; its numbers are those of app.messages.StatusVerifier.
public final class RecordCode {
    public static Internal.EnumVerifier verifier() {
        return StatusVerifier.instance;
    }
}
