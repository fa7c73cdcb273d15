/*
 * A LiteBuilder subclass seeded with TypedValueMessage's default instance; its body holds only the
 * constructor.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class TypedValueMessageBuilder extends LiteBuilder implements LiteMessageView {
    public TypedValueMessageBuilder() {
        super(TypedValueMessage.getDefaultInstance());
    }
}
