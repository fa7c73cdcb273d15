package core;

import com.google.protobuf.ExtensionRegistryLite;

// protobuf-javalite's ExtensionRegistryLite under the core naming (its constructors are closed to subclasses).
public final class ExtensionCatalog {
    final ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
}
