/*
 * Checks how ParserPreprocessor turns identifiers into words. Class names get abbreviations
 * replaced, method names get lowercase prepositions and conjunctions plus a final period, and
 * attribute names get a capitalised first word. Blank input gives null. JUnit builds a new
 * instance per test, so each test gets its own preprocessor field.
 */
package kr.ac.caldania.ce.se.badsmell.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class ParserPreprocessorTest {

	private final ParserPreprocessor preprocessor = new ParserPreprocessor();

	@Test
	public void splitsIdentifiersIntoJavaWords() {
		// URL stays whole because a run of capitals is split before its last capital when a
		// lowercase letter follows, here the V.
		assertEquals(Arrays.asList("get", "URL", "Value"), preprocessor.parseJavaWords("getURLValue"));
		assertEquals(Arrays.asList("HTML", "Parser"), preprocessor.parseJavaWords("HTMLParser"));
		// The underscore is a word of its own, since letters and symbols never share a word.
		assertEquals(Arrays.asList("MAX", "_", "VALUE"), preprocessor.parseJavaWords("MAX_VALUE"));
		// A digit stays attached to the word before it, giving String2.
		assertEquals(Arrays.asList("to", "String2"), preprocessor.parseJavaWords("toString2"));
	}

	@Test
	public void replacesAbbreviationsInClassNames() {
		HashMap<String, String> abbreviations = new HashMap<String, String>();
		abbreviations.put("Str", "String");
		// The map is set on this test's own preprocessor instance.
		preprocessor.setAbbrebiations(abbreviations);
		// Str is matched as a whole Java word and replaced. Words are joined by single spaces and,
		// unlike method names, get no period.
		assertEquals("Http String Builder", preprocessor.preprocessClass("HttpStrBuilder"));
	}

	@Test
	public void lowercasesPrepositionsAndConjunctionsInMethodNames() {
		// Of and And are lowercased while Value, Key and Name keep their capitals.
		assertEquals("get Value of Key and Name.", preprocessor.preprocessMethods("getValueOfKeyAndName"));
		assertEquals("is Empty or Null.", preprocessor.preprocessMethods("isEmptyOrNull"));
	}

	@Test
	public void capitalisesTheFirstWordOfAttributeNames() {
		// count is capitalised to Count, of is lowercased, and no period is added.
		assertEquals("Count of Items", preprocessor.preprocessAttributes("countOfItems"));
	}

	@Test
	public void blankOrNullIdentifiersGiveNull() {
		for (String identifier : new String[] { null, "", "  " }) {
			assertNull(preprocessor.preprocessClass(identifier));
			assertNull(preprocessor.preprocessMethods(identifier));
			assertNull(preprocessor.preprocessAttributes(identifier));
		}
	}
}
