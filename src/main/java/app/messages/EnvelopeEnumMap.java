package app.messages;

/** The constructor-marker type that EnvelopeBuilder2 takes; nothing reads a switch map from it. */
public final class EnvelopeEnumMap {
}
