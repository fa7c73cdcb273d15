package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import com.google.protobuf.InvalidProtocolBufferException;

// Stand-in for ML Kit's shaded protobuf InvalidProtocolBufferException: wraps protobuf-javalite's own.
public class zzaqw extends InvalidProtocolBufferException {
    public zzaqw(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
