package mz;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's SequencesKt (_Sequences part) under its obfuscated name. */
public final class k0_2 {
    private k0_2() {
    }

    public static <T> List<T> I3(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
