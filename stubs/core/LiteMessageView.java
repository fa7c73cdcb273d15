package core;

import lj.mh_2;

// protobuf-javalite's MessageLiteOrBuilder under the core naming.
public interface LiteMessageView extends mh_2 {
}
