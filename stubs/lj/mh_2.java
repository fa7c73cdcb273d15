package lj;

import com.google.protobuf.MessageLiteOrBuilder;

// protobuf-javalite's MessageLiteOrBuilder under its minified name.
public interface mh_2 extends MessageLiteOrBuilder {
}
