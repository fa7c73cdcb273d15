package model;

/** A data object whose @SerializedField fields are its serialized form. */
public interface Payload {
}
