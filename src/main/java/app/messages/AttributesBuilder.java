/*
 * Builder seeded with AttributesMessage's shared default instance; it adds no setters of its own.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class AttributesBuilder extends LiteBuilder implements LiteMessageView {
    public AttributesBuilder() {
        super(AttributesMessage.getDefaultInstance());
    }
}
