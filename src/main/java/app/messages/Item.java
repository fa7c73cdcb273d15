/*
 * Message type with enabled, name and tags fields; the class-load block builds the one shared
 * default instance, and y hands out that instance, new Item and ItemBuilder objects, or a constant
 * 1 for the initialization query.
 */
package app.messages;

import lj.bg_2;
import lj.kg_2;
import lj.mh_2;

public final class Item extends bg_2 implements mh_2 {
    private static final Item DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled;
    private String name = "";
    /**
     * Starts from whatever bg_2.s() returns, not from null.
     */
    private kg_2 tags = bg_2.s();

    public static Item getDefaultInstance() {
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
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        bg_2.w(Item.class, item);
    }
}
