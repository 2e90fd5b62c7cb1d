package kr.ac.caldania.ce.se.badsmell.common;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.parser.lexparser.LexicalizedParser;
import edu.stanford.nlp.process.Tokenizer;
import edu.stanford.nlp.trees.PennTreebankLanguagePack;
import edu.stanford.nlp.trees.Tree;
import edu.stanford.nlp.trees.TreebankLanguagePack;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lazily created single instance holding the loaded English PCFG model, with parse trees cached by
 * exact sentence text.
 */
public class StanfordParserMgr {

	private static StanfordParserMgr parserMgrInstance;
	
	private LexicalizedParser lp = null;
	private TreebankLanguagePack tlp  =null;
	
	private HashMap<String, Tree> parsingResultCache = new HashMap<String, Tree>();
	
	/**
	 * The first call pays the model loading cost.
	 */
	public static StanfordParserMgr getInstance() {
		if (parserMgrInstance ==null)
			parserMgrInstance = new StanfordParserMgr();
		return parserMgrInstance;
	}

	/**
	 * default 생성자로 Parser 생성 
	 */
	private StanfordParserMgr() {

		String grammar = "edu/stanford/nlp/models/lexparser/englishPCFG.ser.gz";
		
		// -maxLength limits parsing to sentences of at most 80 tokens.
		String[] options = { "-maxLength", "80", "-retainTmpSubcategories" };

		lp = LexicalizedParser.loadModel(grammar, options);
		
	    tlp = new PennTreebankLanguagePack();
	}

	/**
	 * 주어진 문장을 파싱하여 단어마다 tag를 붙인 ArrayList<TaggedWord>을 반환한다.
	 * @param sentence
	 * @return
	 */
	public ArrayList<TaggedWord> parse(String sentence) {

		Tree parse = parsingResultCache.get(sentence);

		if (parse == null) {

			Tokenizer<? extends HasWord> toke = tlp.getTokenizerFactory()
					.getTokenizer(new StringReader(sentence));

			List<? extends HasWord> tokens = toke.tokenize();

			parse = lp.apply(tokens);

			// The reduced subtree is what gets cached, so getRootTree also returns it rather than
			// the parser's top node.
			parse = extractDistributedPoint(parse);

			parsingResultCache.put(sentence, parse);
		}
		ArrayList<TaggedWord> taggedWords = null;
		if (parse != null)
			taggedWords = parse.taggedYield();
		
		return taggedWords;
	}

	/**
	 * Descends through single-child nodes of the parse tree and returns the
	 * first node that has more than one child (or no children).
	 * @param parse
	 * @return
	 */
	private Tree extractDistributedPoint(Tree parse) {
		
		// For ROOT -> S -> (NP VP) this returns S; a leaf returns itself.
		List<Tree> children =parse.getChildrenAsList();
		int size = children.size();

		//쪼개지므로, 일단 그대로 둠
		if (size>1)
			return parse;
		
		//자식이 하나이면 그 자식으로 내려간다
		else if (size ==1)
			return extractDistributedPoint(children.get(0));
		
		return parse;
	}

	/**
	 * 문장의 parsing Tree의 root 노드를 사용자가 요구하는 경우, 그를 반환한다.
	 * @param sentence
	 * @return
	 */
	public Tree getRootTree(String sentence) {
		Tree tree = parsingResultCache.get(sentence); 
		
		// parse fills the cache as a side effect; the second lookup reads that entry.
		if (tree ==null)
			parse(sentence);
		
		tree = parsingResultCache.get(sentence); 
		return tree;
	}
}
