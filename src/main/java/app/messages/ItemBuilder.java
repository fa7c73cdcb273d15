/*
 * Builder for Item whose two constructors both begin from Item's shared default instance.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class ItemBuilder extends vf_2 implements mh_2 {
    public ItemBuilder(ItemOrdinalMap ordinalMap) {
        super(Item.getDefaultInstance());
    }

    public ItemBuilder() {
        super(Item.getDefaultInstance());
    }
}
