/*
 * Extendable builder seeded with RecordMessage's shared default instance, adding no setters of its
 * own.
 */
package app.messages;

import core.ExtendableLiteBuilder;
import core.LiteMessageView;

public final class RecordBuilder extends ExtendableLiteBuilder implements LiteMessageView {
    public RecordBuilder() {
        super(RecordMessage.getDefaultInstance());
    }
}
