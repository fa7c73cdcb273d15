/*
 * A LiteBuilder subclass that passes ItemListMessage's default instance to its parent constructor.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class ItemListMessageBuilder extends LiteBuilder implements LiteMessageView {
    public ItemListMessageBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
}
