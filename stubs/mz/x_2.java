package mz;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's SequencesKt (SequencesJVM part) under its obfuscated name. */
public final class x_2 {
    private x_2() {
    }

    public static <T> Sequence<T> j(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
