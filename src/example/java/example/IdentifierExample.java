package example;

import java.util.ArrayList;
import java.util.List;

import edu.mit.jwi.item.POS;
import edu.stanford.nlp.ling.TaggedWord;
import kr.ac.caldania.ce.se.badsmell.common.ParserPreprocessor;
import kr.ac.caldania.ce.se.badsmell.common.StanfordParserMgr;
import kr.ac.caldania.ce.se.badsmell.common.WordNetUtil;

/**
 * Example: each method identifier given on the command line becomes a sentence, its words are
 * tagged by the parser, and each open-class word is looked up in WordNet for its root word.
 */
public class IdentifierExample {

	public static void main(String[] args) {
		ParserPreprocessor preprocessor = new ParserPreprocessor();
		for (String identifier : args) {
			String sentence = preprocessor.preprocessMethods(identifier);
			System.out.println("identifier: " + identifier);
			System.out.println("sentence:   " + sentence);

			ArrayList<TaggedWord> taggedWords = StanfordParserMgr.getInstance().parse(sentence);
			System.out.println("tagged:     " + taggedWords);

			List<String> rootWords = new ArrayList<String>();
			for (TaggedWord taggedWord : taggedWords) {
				POS pos = WordNetUtil.convertPentreeBankToWordNetPOS(taggedWord.tag());
				if (pos != null)
					rootWords.add(taggedWord.word() + " -> "
							+ WordNetUtil.getRootWord(taggedWord.word().toLowerCase(), pos));
			}
			System.out.println("root words: " + rootWords);
		}
	}
}
