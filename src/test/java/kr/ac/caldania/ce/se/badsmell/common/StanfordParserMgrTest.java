/*
 * Checks the shared parser: word tagging of a preprocessed sentence, and the root tree lookup with
 * its cache.
 */
package kr.ac.caldania.ce.se.badsmell.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import edu.stanford.nlp.trees.Tree;

public class StanfordParserMgrTest {

	private final StanfordParserMgr parserMgr = StanfordParserMgr.getInstance();

	@Test
	public void tagsTheWordsOfASentence() {
		// The expected text is the list's toString of word/tag pairs, with the period as its own
		// token.
		assertEquals("[get/VB, Value/NNP, of/IN, Key/NNP, ./.]",
				parserMgr.parse("get Value of Key.").toString());
	}

	@Test
	public void rootTreeIsTheFirstNodeWithSeveralChildrenAndIsCached() {
		Tree tree = parserMgr.getRootTree("remove Item from List.");
		assertTrue(tree.numChildren() > 1);
		// The node returned lies below the ROOT label. A repeat call for the same sentence must
		// return the very same object.
		assertNotEquals("ROOT", tree.label().value());
		assertSame(tree, parserMgr.getRootTree("remove Item from List."));
	}
}
