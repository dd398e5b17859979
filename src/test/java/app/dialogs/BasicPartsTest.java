/*
 * Plain JVM tests, with no Robolectric, for small value and utility types. They cover a writer
 * that buffers only the text after the last newline, a font-scale pair whose equality follows
 * float bit patterns, a flag setter, and fixed lists of display choices.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class BasicPartsTest {
    @Test
    public void lineBufferWriterKeepsOnlyTheCurrentLine() throws Exception {
        LineBufferWriter writer = new LineBufferWriter();
        // A carriage return alone does not end a line, so "ab\r" stays buffered.
        writer.write("ab\r");
        assertEquals("ab\r", writer.buffer.toString());
        // Writing "cd\nef" drops everything up to and including the last newline, leaving "ef".
        // Both flush and close then empty the buffer.
        writer.write("cd\nef");
        assertEquals("ef", writer.buffer.toString());
        writer.flush();
        assertEquals("", writer.buffer.toString());
        writer.write("gh");
        writer.close();
        assertEquals("", writer.buffer.toString());
    }

    @Test
    public void customFontScaleComparesBitPatterns() {
        // NaN equals NaN while 0f and -0f differ, in both fields. That is equality by
        // floatToIntBits rather than by ==, and hashCode matches it.
        assertEquals(new CustomFontScale(Float.NaN, 1f), new CustomFontScale(Float.NaN, 1f));
        assertEquals(new CustomFontScale(Float.NaN, 1f).hashCode(), new CustomFontScale(Float.NaN, 1f).hashCode());
        assertNotEquals(new CustomFontScale(0f, 1f), new CustomFontScale(-0f, 1f));
        assertNotEquals(new CustomFontScale(1f, 0f), new CustomFontScale(1f, -0f));
    }

    @Test
    public void flagSetterSetsTheFlag() {
        AtomicBoolean flag = new AtomicBoolean();
        new FlagSetter(flag, 3).run();
        assertTrue(flag.get());
    }

    @Test
    public void displayOptionsListTheirChoices() {
        assertEquals(List.of("auto", "none"), DisplayOptions.autoOrNone.choices);
        assertEquals(List.of("dot", "sesame", "circle"), DisplayOptions.dotSesameCircle.choices);
        assertEquals(List.of("filled", "open"), DisplayOptions.filledOrOpen.choices);
        assertEquals(List.of("after", "before", "outside"), DisplayOptions.afterBeforeOutside.choices);
        // WHITESPACE splits on a run of spaces and tabs, so "a \t b" gives two parts with no empty
        // strings.
        assertArrayEquals(new String[] {"a", "b"}, DisplayOptions.WHITESPACE.split("a \t b"));
    }
}
