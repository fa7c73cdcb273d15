package app.messages;

/** The constructor-marker type that ResultBuilder3 takes; nothing reads a switch map from it. */
public final class ResultEnumMap {
}
