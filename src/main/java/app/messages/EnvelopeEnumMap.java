package app.messages;

import lj.ag_2;

public final class EnvelopeEnumMap {
    public static final int[] fieldMap;

    static {
        ag_2.a();
        fieldMap = new int[7];

        try {
            fieldMap[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[4] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[6] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[0] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            fieldMap[1] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
