/*
 * Message type holding a single items field. Its y method names Item.class in the table given to
 * bg_2.v. Its builder type is EnumMapHolder4.
 */
package app.messages;

import lj.bg_2;
import lj.kg_2;
import lj.mh_2;

public final class ItemCollection extends bg_2 implements mh_2 {
    private static final ItemCollection DEFAULT_INSTANCE;
    private kg_2 items = bg_2.s();

    public static ItemCollection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
            case 3:
                return new ItemCollection();
            case 4:
                // EnumMapHolder4's constructors start from this class's default instance, so each
                // builder returned here begins from the default state.
                return new EnumMapHolder4();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ItemCollection itemCollection = new ItemCollection();
        DEFAULT_INSTANCE = itemCollection;
        bg_2.w(ItemCollection.class, itemCollection);
    }
}
