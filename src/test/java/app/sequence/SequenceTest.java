/*
 * Checks the lazy sequence pieces against the fixed sequence 1 to 6: how DropSequence skips,
 * merges and chains, how filtering follows its sendWhen flag, flat mapping over empty inner
 * iterators, mapping, counting and filtering child views, the single-use sequence, and the small
 * function objects.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tuples.ValuePair;
import views.ChildViewSequence;

@RunWith(RobolectricTestRunner.class)
public class SequenceTest {

    /**
     * A lambda serves as an ItemSequence; each call builds a new iterator, so every test can walk
     * it many times.
     */
    static final ItemSequence<Integer> NUMBERS = () -> Arrays.asList(1, 2, 3, 4, 5, 6).iterator();

    @Test
    public void dropSkipsLazilyAndMergesOrChainsFurtherDrops() {
        List<Integer> read = new ArrayList<>();
        // The mapper records each number pulled through it, showing exactly how far the drop has
        // read.
        ItemSequence<Integer> source = () -> new MappingSequence<Integer, Integer>(NUMBERS, n -> {
            read.add(n);
            return n;
        }).iterator();
        Iterator<Integer> iterator = new DropSequence<>(source, 2).iterator();
        // Creating the iterator reads nothing; the first next reads 1, 2 and 3 and returns 3.
        assertTrue(read.isEmpty());
        assertEquals(3, (int) iterator.next());
        assertEquals(Arrays.asList(1, 2, 3), read);

        // Dropping 2 from a drop of 3 becomes one drop of 5 over the same source instead of
        // nesting, leaving only 6.
        ItemSequence<Integer> merged = new DropSequence<>(NUMBERS, 3).drop(2);
        assertSame(NUMBERS, ((DropSequence<Integer>) merged).sequence);
        assertEquals(5, ((DropSequence<Integer>) merged).count);
        assertEquals(Collections.singletonList(6), SequenceOpsKt.toList(merged));

        // Adding 1 to Integer.MAX_VALUE would overflow, so this drop is nested in a new drop of 1
        // instead, and the result is empty.
        DropSequence<Integer> chained = (DropSequence<Integer>) new DropSequence<>(NUMBERS, Integer.MAX_VALUE).drop(1);
        assertEquals(1, chained.count);
        assertTrue(chained.sequence instanceof DropSequence);
        assertFalse(chained.iterator().hasNext());

        // A negative count fails at construction with this exact message.
        try {
            new DropSequence<>(NUMBERS, -1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("count must be non-negative, but was -1.", e.getMessage());
        }
    }

    @Test
    public void filterKeepsTheItemsWhosePredicateEqualsSendWhen() {
        // filter keeps the items whose predicate is true; sendWhen false keeps those whose
        // predicate is false.
        assertEquals(Arrays.asList(2, 4, 6), SequenceOpsKt.toList(SequenceOpsKt.filter(NUMBERS, n -> n % 2 == 0)));
        assertEquals(Arrays.asList(1, 3, 5), SequenceOpsKt.toList(new FilteringSequence<>(NUMBERS, false, n -> n % 2 == 0)));
        // With no match, hasNext is false and stays false when asked again.
        Iterator<Integer> none = new FilteringSequence<>(NUMBERS, true, n -> n > 9).iterator();
        assertFalse(none.hasNext());
        assertFalse(none.hasNext());
    }

    @Test
    public void flatMapSkipsEmptyInnerIterators() {
        // Each n gives n % 3 copies of itself: 1 gives [1], 2 gives [2, 2], 3 and 6 give empty
        // lists that must be stepped over.
        ItemSequence<Integer> flat = new FlatMapSequence<Integer, List<Integer>, Integer>(NUMBERS,
                n -> n % 3 == 0 ? Collections.emptyList() : Collections.nCopies(n % 3, n), List::iterator);
        assertEquals(Arrays.asList(1, 2, 2, 4, 5, 5), SequenceOpsKt.toList(flat));
    }

    @Test
    public void mapsAndCountsViewsAndGivesSingleUseSequences() {
        assertEquals(Arrays.asList(10, 20, 30, 40, 50, 60), SequenceOpsKt.toList(new MappingSequence<Integer, Integer>(NUMBERS, n -> n * 10)));
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++)
            layout.addView(new View(RuntimeEnvironment.getApplication()));
        // Three children are counted, and filtering by identity keeps only the first.
        assertEquals(3, SequenceOpsKt.count(new ChildViewSequence(layout)));
        assertEquals(Collections.singletonList(layout.getChildAt(0)), SequenceOpsKt.toList(
                SequenceOpsKt.filter(new ChildViewSequence(layout), v -> v == layout.getChildAt(0))));

        // A sequence over an existing iterator can be walked once; the second iterator call must
        // throw IllegalStateException.
        ItemSequence once = SequenceBase.asSequence(Arrays.asList(7, 8).iterator());
        assertEquals(Arrays.asList(7, 8), SequenceOpsKt.toList(once));
        try {
            once.iterator();
            fail();
        } catch (IllegalStateException expected) {
        }
        // SequenceIterable lets a sequence be used in a for-each loop.
        for (Object item : new SequenceIterable(NUMBERS))
            assertTrue((Integer) item <= 6);
    }

    @Test
    public void functionsAnswerForTheirArguments() {
        try {
            // The thrown message must name index 4.
            new ElementAtFunction(4).invoke(4);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("Sequence doesn't contain element at index 4.", e.getMessage());
        }
        // NullCheckFunction gives true for null and false for a string; ToPairFunction puts its
        // two arguments into a ValuePair in order.
        assertEquals(true, NullCheckFunction.INSTANCE.invoke(null));
        assertEquals(false, NullCheckFunction.INSTANCE.invoke("x"));
        ValuePair pair = (ValuePair) ToPairFunction.INSTANCE.invoke("a", 1);
        assertEquals("a", pair.first);
        assertEquals(1, pair.second);
    }
}
