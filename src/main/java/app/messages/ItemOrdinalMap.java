package app.messages;

/** The constructor-marker type that ItemBuilder and EnumMapHolder4 take; nothing reads a switch map from it. */
public final class ItemOrdinalMap {
}
