/*
 * Exercises WordNetUtil's static lookups: root words, parts of speech, synsets and synonym lemmas,
 * and tag conversion between Penn Treebank and WordNet. Most lookups are also fed a made-up string
 * to pin down the empty result.
 */
package kr.ac.caldania.ce.se.badsmell.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.POS;

public class WordNetUtilTest {

	@Test
	public void findsTheRootWord() {
		assertEquals("earn", WordNetUtil.getRootWord("earned", POS.VERB));
		// A word with no root gives an empty string, not null.
		assertEquals("", WordNetUtil.getRootWord("qzxvbnm", POS.VERB));
	}

	@Test
	public void findsThePartsOfSpeechOfAWord() {
		// constraint must have only the noun part of speech. An unknown word gives an empty set.
		assertEquals(Collections.singleton(POS.NOUN), WordNetUtil.getPOSs("constraint"));
		assertTrue(WordNetUtil.getPOSs("qzxvbnm").isEmpty());
	}

	@Test
	public void findsSynsetsPerPartOfSpeech() {
		HashMap<POS, List<ISynset>> synsets = WordNetUtil.getSynonyms("fetch");
		assertFalse(synsets.get(POS.VERB).isEmpty());
		// A part of speech with no synsets is absent from the map rather than mapped to an empty
		// list.
		assertFalse(synsets.containsKey(POS.ADJECTIVE));
	}

	@Test
	public void findsSynonymLemmasOneListASense() {
		// There is one inner list per verb sense, each holding that sense's lemmas, so the queried
		// word must appear in every one.
		List<List<String>> senses = WordNetUtil.getSynonyms("remove", POS.VERB);
		assertFalse(senses.isEmpty());
		for (List<String> lemmas : senses)
			assertTrue(lemmas.contains("remove"));
		// An unknown word gives an empty outer list.
		assertTrue(WordNetUtil.getSynonyms("qzxvbnm", POS.VERB).isEmpty());
	}

	@Test
	public void findsAllSynonymWords() {
		// The flat word set must include bring.
		assertTrue(WordNetUtil.getSynonymWords("fetch").contains("bring"));
	}

	@Test
	public void convertsTagsBothWays() {
		// Inflected tags such as NNS and VBZ map to the same part of speech as their base forms.
		// IN, blank, null and punctuation give null, which is the value IdentifierExample tests to
		// skip a word.
		assertEquals(POS.NOUN, WordNetUtil.convertPentreeBankToWordNetPOS("NNS"));
		assertEquals(POS.VERB, WordNetUtil.convertPentreeBankToWordNetPOS("VBZ"));
		assertEquals(POS.ADJECTIVE, WordNetUtil.convertPentreeBankToWordNetPOS("JJ"));
		assertEquals(POS.ADVERB, WordNetUtil.convertPentreeBankToWordNetPOS("RB"));
		assertNull(WordNetUtil.convertPentreeBankToWordNetPOS("IN"));
		assertNull(WordNetUtil.convertPentreeBankToWordNetPOS(" "));
		assertNull(WordNetUtil.convertPentreeBankToWordNetPOS(null));
		assertNull(WordNetUtil.convertPentreeBankToWordNetPOS("."));
		// The reverse direction yields the base tags VB and NN.
		assertEquals("VB", WordNetUtil.convertWordNetPOSToPentreeBank(POS.VERB));
		assertEquals("NN", WordNetUtil.convertWordNetPOSToPentreeBank(POS.NOUN));
	}
}
