/*
 * Runs three main methods with System.out redirected into a buffer and checks the printed text.
 * Every test goes through output, so each one sees only what its own main printed.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import kr.ac.caldania.ce.se.badsmell.common.ParserPreprocessor;
import kr.ac.caldania.ce.se.badsmell.common.WordNetUtil;

/**
 * The programs as the README runs them.
 */
public class MainsTest {

	/**
	 * Swaps System.out for an auto-flushing stream over a byte buffer, runs the given main, and
	 * restores the old stream in finally so a thrown exception cannot leave later tests printing
	 * into the buffer. The bytes are decoded with the platform default charset.
	 */
	private static String output(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void parserPreprocessorMainPrintsTheClassPhrase() {
		// trim drops the trailing line separator, so the match holds whatever separator the
		// platform prints.
		assertEquals("preprocessedClass:Abstract Resource Collection Wrapper",
				output(() -> ParserPreprocessor.main(new String[0])).trim());
	}

	@Test
	public void wordNetUtilMainPrintsNoPartOfSpeechForTheInflectedWord() {
		// Only the end of the output is pinned: it must close with an empty list's printed form.
		assertTrue(output(() -> WordNetUtil.main(new String[0])).trim().endsWith("[]"));
	}

	@Test
	public void exampleGoesFromIdentifierToRootWords() {
		// removeItemFromList splits into remove, Item, From and List. From is lowercased as a
		// preposition and a period is appended. The root words then leave out from, whose tag maps
		// to no WordNet part of speech.
		String printed = output(() -> IdentifierExample.main(new String[] { "removeItemFromList" }));
		assertTrue(printed.contains("sentence:   remove Item from List."));
		assertTrue(printed.contains("remove/VB"));
		assertTrue(printed.contains("root words: [remove -> remove, Item -> item, List -> list]"));
	}
}
