package lj;

import com.google.protobuf.GeneratedMessageLite;

// protobuf-javalite's GeneratedMessageLite.MethodToInvoke under its minified name; a() = values().
public final class ag_2 {
    public static GeneratedMessageLite.MethodToInvoke[] a() {
        return GeneratedMessageLite.MethodToInvoke.values();
    }
}
